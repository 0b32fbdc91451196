// Stand-in for a library internal used by ImmutableList; no job runs through it.
package unnamed;

import java.util.AbstractList;

public final class SubList extends AbstractList<Object> {
    public final ImmutableList source;
    public final int fromIndex;
    public final int toIndex;

    public SubList(ImmutableList source, int fromIndex, int toIndex) {
        this.source = source;
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
    }

    @Override
    public Object get(int index) {
        return source.get(fromIndex + index);
    }

    @Override
    public int size() {
        return toIndex - fromIndex;
    }
}
