// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed;

import android.view.View;
import android.view.ViewParent;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static ViewParent getParent(View view) {
        return view.getParent();
    }
}
