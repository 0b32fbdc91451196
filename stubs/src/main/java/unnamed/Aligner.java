// Stand-in for a library internal used by OffsetCalculator; no job runs through it.
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface Aligner {
    long align(long size, long space, LayoutDirection layoutDirection);
}
