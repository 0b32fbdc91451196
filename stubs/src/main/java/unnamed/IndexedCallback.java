// Stand-in for a library internal used by SingleSubscriptionSnapshotManager (a numbered read-observer lambda); no job runs through it.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndexedCallback implements Function1 {
    public final int index;
    public final Object owner;

    public IndexedCallback(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
