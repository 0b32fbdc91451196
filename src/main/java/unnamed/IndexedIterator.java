/*
 * Iterator over the keys or values of an IndexedMap, or over the elements of an IndexedSet. It
 * reads by position from 0 up to a count fixed at construction. remove deletes through the
 * collection's removeAt at the last returned position and adjusts both the position and the count,
 * so it must follow a successful next.
 */
package unnamed;

import java.util.Iterator;

public final class IndexedIterator implements Iterator, MappedMarker {
    // 0: map keys, 1: map values, 2: set elements
    public int mode;
    public Object source;
    public boolean canRemove;
    /**
     * Position of the next element to read.
     */
    public int index;
    /**
     * Number of elements to visit. It is set once from the collection's size, so only removals
     * made through this iterator change it.
     */
    public int total;

    public IndexedIterator(IndexedMap map, int mode) {
        this(map.size);
        this.mode = mode;
        this.source = map;
    }

    public IndexedIterator(IndexedSet set) {
        this(set.size);
        this.mode = 2;
        this.source = set;
    }

    /**
     * Sets only total. When called directly, it leaves mode at 0 and source at null.
     */
    public IndexedIterator(int total) {
        this.total = total;
    }

    @Override
    public final boolean hasNext() {
        int current = this.index;
        int limit = this.total;
        // Both branches test index < total, so mode does not affect the result.
        switch (this.mode) {
            case 0:
                if (current < limit) {
                    return true;
                }
                return false;
            default:
                if (current < limit) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int current = this.index;
            int kind = this.mode;
            Object target = this.source;
            // For example, a map iterated in mode 1 at index 2 returns valueAt(2).
            Object element = kind != 0 ? kind != 1 ? ((IndexedSet) target).array[current] : ((IndexedMap) target).valueAt(current) : ((IndexedMap) target).keyAt(current);
            this.index++;
            this.canRemove = true;
            return element;
        }
        Errors.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        if (this.canRemove) {
            // Steps back to the removed position and lowers total, so the next call reads that
            // position again with one fewer element to go. canRemove is cleared, so a second
            // remove without an intervening next throws.
            int current = this.index - 1;
            this.index = current;
            int kind = this.mode;
            Object target = this.source;
            switch (kind) {
                case 0:
                    ((IndexedMap) target).removeAt(current);
                    this.total--;
                    this.canRemove = false;
                    return;
                case 1:
                    ((IndexedMap) target).removeAt(current);
                    this.total--;
                    this.canRemove = false;
                    return;
                default:
                    ((IndexedSet) target).removeAt(current);
                    this.total--;
                    this.canRemove = false;
                    return;
            }
        }
        Errors.throwIllegalState("Call next() before removing an element.");
    }
}
