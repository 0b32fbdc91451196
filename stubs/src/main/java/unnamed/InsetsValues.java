// Stand-in for a library internal used by InsetsAnimationListener; no job runs through it.
package unnamed;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsValues {
    public final WindowInsetsCompat compat;

    public InsetsValues(WindowInsetsCompat compat) {
        this.compat = compat;
    }

    public EdgeInsets getInsets(int typeMask) {
        Insets insets = compat.getInsets(typeMask);
        return EdgeInsets.of(insets.left, insets.top, insets.right, insets.bottom);
    }
}
