// Stand-in for a library internal used by PolicyAndToneGenerator; no job runs through it.
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface HorizontalArranger {
    void arrange(DensityScope density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);
}
