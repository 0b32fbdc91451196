// Stand-in for the API 31 splash-screen install of androidx.core:core-splashscreen (SplashScreen.Impl31; not on the class path), used by MainActivity.
package unnamed;

import android.app.Activity;

public final class EdgeToEdgeApi31 extends EdgeToEdgeHelper {
    public EdgeToEdgeApi31(Activity activity) {
        super(31, activity);
    }
}
