// Stand-in for androidx.activity's default dark-mode check of SystemBarStyle.auto (a private lambda), used by MainActivity.
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class NightModeCheck implements Function1<Resources, Boolean> {
    public static final NightModeCheck CHECK = new NightModeCheck();

    private NightModeCheck() {}

    @Override
    public Boolean invoke(Resources resources) {
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
