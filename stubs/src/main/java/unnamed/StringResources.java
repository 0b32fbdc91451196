// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

/** Compose's stringResource and Int.sp, and the speed icon built once for every speed boost button. */
public final class StringResources {
    public static ImageVector cachedSpeedIcon;

    private StringResources() {
    }

    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String stringResource(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }
}
