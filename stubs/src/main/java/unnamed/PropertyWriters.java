// Stand-in for a library internal used by MultiActionFunction; no job runs through it.
package unnamed;

import kotlin.Unit;

public final class PropertyWriters {
    public static final PropertyRef[] properties = {new PropertyRef("index"), new PropertyRef("flag")};

    private PropertyWriters() {
    }

    public static void writeIndex(PropertyReceiver receiver, int index) {
        receiver.set(PropertyKeys.indexKey, index);
    }

    public static void writeDefault(PropertyReceiver receiver) {
        receiver.set(PropertyKeys.defaultKey, Unit.INSTANCE);
    }

    public static void writeFlag(PropertyReceiver receiver) {
        receiver.set(PropertyKeys.flagKey, Boolean.TRUE);
    }
}
