// Stand-in for a library internal used by MainMenuContent; no job runs through it.
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;

/**
 * The alignment function of Arrangement.spacedBy(space, alignment): free size and layout
 * direction to the group's offset. Kind 0 centres (Alignment.CenterVertically).
 */
public final class IndexedAlignment implements Function2<Integer, LayoutDirection, Integer> {
    public final int kind;

    public IndexedAlignment(int kind) {
        this.kind = kind;
    }

    @Override
    public Integer invoke(Integer size, LayoutDirection layoutDirection) {
        return Alignment.Companion.getCenterVertically().align(0, size);
    }
}
