// Stand-in for a library internal used by MainMenuContent; no job runs through it.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The inline Updater steps of Compose's Layout, which Java cannot call. */
public final class Updater {
    private Updater() {
    }

    /** Applies value to the node when inserting or when it differs from the remembered one. */
    public static <T> void set(Function2<ComposeUiNode, T, Unit> setter, Composer composer, T value) {
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /**
     * The reconcile step that later ui versions run between the setters. The ui 1.9 Layout on the
     * class path has no such step, so there is nothing to apply.
     */
    public static void markUpdated(Composer composer) {
    }
}
