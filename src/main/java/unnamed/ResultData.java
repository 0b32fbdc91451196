/*
 * Wraps PrimaryButton and SecondaryButton in restartable groups. Each helper opens a group,
 * resolves defaulted arguments from the $default mask, composes the button, and registers a
 * restart lambda that repeats the call with the same inputs. The private constructor leaves only
 * these static helpers.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The app's menu buttons, composed from Java with an explicit composer. */
public final class ResultData {
    private ResultData() {
    }

    /** A filled button; $default bits 4 and 8 leave modifier and enabled at Modifier and true. */
    public static void primaryButton(String text, Function0 onClick, Modifier modifier, boolean enabled, Composer c, int $changed, int $default) {
        Composer $composer = c.startRestartGroup(-1273043532);
        // Reassigning the parameters here means the restart lambda receives the already-resolved
        // modifier and enabled values.
        if (($default & 4) != 0) {
            modifier = Modifier.Companion;
        }
        if (($default & 8) != 0) {
            enabled = true;
        }
        AppButtonsKt.PrimaryButton(text, onClick, modifier, enabled, $composer, 0, 0);
        ScopeUpdateScope scope = $composer.endRestartGroup();
        // endRestartGroup gives null when nothing in the group can be invalidated, and then no
        // restart lambda is registered.
        if (scope != null) {
            scope.updateScope(new TextFieldLambda(text, onClick, modifier, enabled, $changed, $default));
        }
    }

    /** An outlined button; $default bit 4 leaves modifier at Modifier. */
    public static void secondaryButton(String text, Function0 onClick, Modifier modifier, Composer c, int $changed, int $default) {
        Composer $composer = c.startRestartGroup(1406237815);
        Modifier resolved = ($default & 4) != 0 ? Modifier.Companion : modifier;
        AppButtonsKt.SecondaryButton(text, onClick, resolved, true, $composer, 0, 8);
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((composer, changed) -> {
                // The lambda calls secondaryButton again with resolved and the original $default,
                // so bit 4 resolves to Modifier again.
                secondaryButton(text, onClick, resolved, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                return Unit.INSTANCE;
            });
        }
    }
}
