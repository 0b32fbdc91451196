/*
 * Abstract base for lists that change only by producing new lists: insertAt, minus, replaceAt and
 * similar methods return an ImmutableList. The read-only methods rest on indexOf and listIterator
 * from subclasses.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ImmutableList extends AbstractListBase {
    public abstract ImmutableList insertAt(int index, Object element);

    public abstract ImmutableList minus(ElementCollection elements);

    public abstract ImmutableList minusAt(int index);

    public abstract ListBuilder newBuilder();

    public abstract ImmutableList replaceAt(int index, Object element);

    public abstract ImmutableList withElement(Object element);

    @Override
    public final boolean contains(Object element) {
        return indexOf(element) != -1;
    }

    @Override
    public final boolean containsAll(Collection<? extends Object> elements) {
        // An empty collection is always contained. Otherwise each element is checked with
        // contains, and the first miss returns false.
        Iterable iterable = (Iterable) elements;
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return true;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    public ImmutableList plus(Collection elements) {
        // Copies through a fresh builder, leaving this list unchanged.
        ListBuilder builder = newBuilder();
        builder.addAll(elements);
        return builder.build();
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        // Returns a SubList over this list for the given index range.
        return new SubList(this, fromIndex, toIndex);
    }

    public ImmutableList() {
        super(0);
    }
}
