// Stand-in for a library internal used by DefaultCache (a static composition local); no job runs through it.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StaticLocal {
    public final Function0<Object> defaultFactory;

    public StaticLocal(Function0<Object> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }
}
