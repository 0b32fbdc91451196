// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed;

import androidx.compose.runtime.MutableState;

/** Compose's MutableState. */
public interface MutableValue extends MutableState<Object> {
}
