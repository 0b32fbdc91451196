// Stand-in for the splash-screen install of androidx.core:core-splashscreen (SplashScreen.Impl; not on the class path), used by MainActivity.
package unnamed;

import android.app.Activity;
import android.util.TypedValue;

public class EdgeToEdgeHelper {
    public final Activity activity;

    public EdgeToEdgeHelper(int id, Activity activity) {
        this.activity = activity;
    }

    /** Switches to the theme the splash theme names as the one to use after it, if the theme names one. */
    public void enable() {
        int attr = activity.getResources().getIdentifier("postSplashScreenTheme", "attr", activity.getPackageName());
        TypedValue value = new TypedValue();
        if (attr != 0 && activity.getTheme().resolveAttribute(attr, value, true) && value.resourceId != 0) {
            activity.setTheme(value.resourceId);
        }
    }
}
