// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed;

import androidx.compose.ui.Modifier;

/** The empty Modifier companion. */
public final class ModifierCompanion {
    public static final Modifier INSTANCE = Modifier.Companion;

    private ModifierCompanion() {
    }
}
