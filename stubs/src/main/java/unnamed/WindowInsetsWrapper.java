// Stand-in for a library internal used by InsetsAnimationListener; no job runs through it.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsWrapper {
    public final InsetsValues values;

    public WindowInsetsWrapper(WindowInsetsCompat compat) {
        this.values = new InsetsValues(compat);
    }

    public static WindowInsetsWrapper fromWindowInsets(View view, WindowInsets insets) {
        return new WindowInsetsWrapper(WindowInsetsCompat.toWindowInsetsCompat(insets, view));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WindowInsetsWrapper && values.compat.equals(((WindowInsetsWrapper) other).values.compat);
    }

    @Override
    public int hashCode() {
        return values.compat.hashCode();
    }
}
