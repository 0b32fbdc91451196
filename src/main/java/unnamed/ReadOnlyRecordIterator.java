/*
 * Walks the sibling records of a GroupTable from start up to end, yielding a GroupRef for each
 * record and jumping over each record's nested span. The table version captured at construction
 * must stay unchanged, and removal is not supported.
 */
package unnamed;

import java.util.Iterator;

public final class ReadOnlyRecordIterator implements Iterator, MappedMarker {
    public int cursor;
    public final int end;
    public final int expectedModCount;
    public final GroupTable group;

    public ReadOnlyRecordIterator(GroupTable table, int start, int end) {
        this.group = table;
        this.end = end;
        this.cursor = start;
        this.expectedModCount = table.version;
        // Creating the iterator while the table is being written throws.
        if (table.writing) {
            TableErrors.throwConcurrentModification();
        }
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.end;
    }

    @Override
    public final Object next() {
        GroupTable table = this.group;
        int version = table.version;
        int expected = this.expectedModCount;
        // Any version change after construction makes next throw; hasNext does not check the
        // version.
        if (version != expected) {
            TableErrors.throwConcurrentModification();
        }
        int current = this.cursor;
        // each record spans 5 ints; slot 3 holds its size, used to skip to the next sibling
        this.cursor = table.groups[(current * 5) + 3] + current;
        return new GroupRef(table, current, expected);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
