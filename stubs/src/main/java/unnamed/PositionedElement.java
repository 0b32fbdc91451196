// Stand-in for a library internal used by Interpolator2; no job runs through it.
package unnamed;

public interface PositionedElement {
    long getPackedSize();

    long mapPosition(PositionedElement source, long position);
}
