// Stand-in for a library internal used by OffsetCalculator; no job runs through it.
package unnamed;

public interface Aligner {
    long align(long size, long space, ro0 layoutDirection);
}
