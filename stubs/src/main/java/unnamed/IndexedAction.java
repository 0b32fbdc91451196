// Stand-in for a library internal used by SingleSubscriptionSnapshotManager (a numbered write-observer lambda); no job runs through it.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndexedAction implements Function2<Object, Object, Object> {
    public final int index;
    public final Object owner;

    public IndexedAction(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object changed, Object snapshot) {
        return Unit.INSTANCE;
    }
}
