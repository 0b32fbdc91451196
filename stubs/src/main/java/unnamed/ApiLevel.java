// Library name used by RandomBase for the platform API level kotlin.random reads; hands on to Build.VERSION.SDK_INT.
package unnamed;

import android.os.Build;

public final class ApiLevel {
    public static final Integer current = Build.VERSION.SDK_INT;

    private ApiLevel() {
    }
}
