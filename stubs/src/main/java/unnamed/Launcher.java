// Stand-in for a library internal used by DispatchLambda; no job runs through it.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public class Launcher {
    public final LaunchRegistry registry = new LaunchRegistry();
    public final MutableState<Boolean> pending = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
}
