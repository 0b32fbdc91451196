// Stand-in for a library internal used by InitializerRegistry; no job runs through it.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class InitializerEntry {
    public final TypeKey clazz;
    public final Function1 initializer;

    public InitializerEntry(TypeKey clazz, Function1 initializer) {
        this.clazz = clazz;
        this.initializer = initializer;
    }
}
