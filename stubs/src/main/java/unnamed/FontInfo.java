// Stand-in for a library internal used by TypefaceLoadCallable; no job runs through it.
package unnamed;

public interface FontInfo {
}
