/*
 * Read-only map entry that also links to previous and next nodes, so entries can form a doubly
 * linked chain. setValue always throws UnsupportedOperationException. hashCode XORs the key and
 * value hashes.
 */
package unnamed;

import java.util.Map;

public final class MapEntryNode implements Map.Entry {

    public final Object key;

    public MapEntryNode previous;

    public MapEntryNode next;
    public final EntryValue value;

    public MapEntryNode(EntryKey key, EntryValue value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Only another MapEntryNode can match; keys are compared with equals, but values must be
        // the very same object.
        return (obj instanceof MapEntryNode) && this.key.equals(((MapEntryNode) obj).key) && this.value == ((MapEntryNode) obj).value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode() ^ this.value.hashCode();
    }

    @Override
    public final Object setValue(Object value) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    public final String toString() {
        return this.key + "=" + this.value;
    }
}
