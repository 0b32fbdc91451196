// Stand-in for a library internal used by Ruler; no job runs through it.
package unnamed;

public interface LayoutCoordinates {
    long getSize();

    long localPositionOf(LayoutCoordinates sourceCoordinates, long relativeToSource);
}
