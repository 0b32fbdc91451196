/*
 * Collects initializers keyed by TypeKey in a LinkedHashMap and turns them into an
 * InitializerFactory. register refuses a second entry for the same key. build copies the entries
 * into an array, in map iteration order, for the factory.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function1;

public final class InitializerRegistry {

    public final LinkedHashMap initializers;

    /**
     * Mode 1 makes an access-ordered map, so gets move entries to the end and change the order
     * build sees; every other mode keeps insertion order.
     */
    public InitializerRegistry(int i) {
        switch (i) {
            case 1:
                this.initializers = new LinkedHashMap(0, 0.75f, true);
                return;
            case 2:
                this.initializers = new LinkedHashMap();
                return;
            default:
                this.initializers = new LinkedHashMap();
                return;
        }
    }

    public void register(TypeKey clazz, Function1 initializer) {
        // A null initializer throws NullPointerException here, before anything is stored.
        initializer.getClass();
        if (this.initializers.containsKey(clazz)) {
            throw new IllegalArgumentException(("A `initializer` with the same `clazz` has already been added: " + clazz.getName() + ".").toString());
        }
        this.initializers.put(clazz, new InitializerEntry(clazz, initializer));
    }

    public InitializerFactory build() {
        Collection collectionValues = this.initializers.values();
        collectionValues.getClass();
        // The entries are copied into a new array, so later registrations do not alter the array
        // handed to an already built factory.
        InitializerEntry[] entries = (InitializerEntry[]) collectionValues.toArray(new InitializerEntry[0]);
        return new InitializerFactory(Arrays.copyOf(entries, entries.length));
    }
}
