// Stand-in for a library internal used by ImmutableList (kotlin's AbstractList); no job runs through it.
package unnamed;

import java.util.AbstractList;

public abstract class AbstractListBase extends AbstractList<Object> {
    public AbstractListBase(int modCount) {
        this.modCount = modCount;
    }
}
