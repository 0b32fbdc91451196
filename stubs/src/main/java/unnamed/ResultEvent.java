// Stand-in for a library internal used by OnResultListener; no job runs through it.
package unnamed;

public interface ResultEvent {
}
