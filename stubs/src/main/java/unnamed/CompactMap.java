// Stand-in for a library internal used by ArrayMapKeySet; no job runs through it.
package unnamed;

import java.util.Collection;

public class CompactMap extends CompactMapBase {
    public void clear() {
        while (count > 0) {
            removeAt(count - 1);
        }
    }

    public boolean containsKey(Object key) {
        return indexOfKey(key) >= 0;
    }

    public boolean containsAllKeys(Collection collection) {
        for (Object key : collection) {
            if (!containsKey(key)) {
                return false;
            }
        }
        return true;
    }

    public boolean isEmpty() {
        return count == 0;
    }

    public boolean removeAllKeys(Collection collection) {
        int before = count;
        for (Object key : collection) {
            int index = indexOfKey(key);
            if (index >= 0) {
                removeAt(index);
            }
        }
        return before != count;
    }
}
