// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed;

import kotlin.jvm.functions.Function1;

/** The block a request runs with its argument; kind 19 hands the argument back as the result. */
public final class RequestBlock implements Function1 {
    public final int kind;

    public RequestBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        return argument;
    }
}
