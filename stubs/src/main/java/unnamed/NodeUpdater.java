// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The inline Updater steps of Compose's Layout, as the speed boost button names them. */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static <T> void set(Function2<ComposeUiNode, T, Unit> setter, Composer composer, T value) {
        Updater.set(setter, composer, value);
    }

    public static void endUpdate(Composer composer) {
        Updater.markUpdated(composer);
    }
}
