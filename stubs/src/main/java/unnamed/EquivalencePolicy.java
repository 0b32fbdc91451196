// Stand-in for a library internal used by PolicyAndToneGenerator (Compose's SnapshotMutationPolicy); no job runs through it.
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;

public interface EquivalencePolicy extends SnapshotMutationPolicy<Object> {
}
