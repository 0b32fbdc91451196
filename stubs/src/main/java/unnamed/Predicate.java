// Stand-in for a library internal used by DispatchLambda (the next-destination step of a graph's start chain); no job runs through it.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Predicate implements Function1<Object, Object> {
    public final int kind;

    public Predicate(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object destination) {
        return destination instanceof NavGraph ? ((NavGraph) destination).startDestination : null;
    }
}
