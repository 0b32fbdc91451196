// Stand-in for a library internal used by BorderStroke; no job runs through it.
package unnamed;

public interface StrokeBrush {
}
