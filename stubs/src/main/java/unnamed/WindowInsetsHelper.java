// Stand-in for a library internal used by InsetsAnimationListener; no job runs through it.
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsHelper {
    private WindowInsetsHelper() {
    }

    public static WindowInsetsWrapper getRootInsets(View view) {
        WindowInsetsCompat compat = ViewCompat.getRootWindowInsets(view);
        return compat == null ? null : new WindowInsetsWrapper(compat);
    }
}
