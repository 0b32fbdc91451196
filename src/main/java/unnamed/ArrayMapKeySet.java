/*
 * Presents the keys of a CompactMap as a java.util.Set view. Lookups, size, iteration and removals
 * go straight to the backing map, so the view reflects the map's current contents, and adding
 * elements throws. equals and hashCode follow the Set contract, so the view compares equal to any
 * other set holding the same keys.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ArrayMapKeySet implements Set {
    public final CompactMap map;

    public ArrayMapKeySet(CompactMap arrayMap) {
        this.map = arrayMap;
    }

    @Override
    public final boolean add(Object obj) {
        // A key alone has no value to store, so additions are refused.
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.map.containsAllKeys(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal when the sizes match and every element of the other set is a key here. Exceptions
        // thrown while testing elements count as not equal.
        if (obj instanceof Set) {
            Set set = (Set) obj;
            try {
                CompactMap arrayMap = this.map;
                if (arrayMap.count == set.size() && arrayMap.containsAllKeys(set)) {
                    return true;
                }
            } catch (NullPointerException | ClassCastException unused) {
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        CompactMapBase base = this.map;
        int i = 0;
        // Sum of the key hash codes with null counted as 0, the Set hashCode rule, so it agrees
        // with any other set of the same keys.
        for (int i2 = base.count - 1; i2 >= 0; i2--) {
            Object key = base.keyAt(i2);
            i += key == null ? 0 : key.hashCode();
        }
        return i;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new IndexedIterator(this.map, 0);
    }

    @Override
    public final boolean remove(Object obj) {
        CompactMapBase base = this.map;
        int index = base.indexOfKey(obj);
        // A negative index means the key is absent, so nothing changes and false is returned.
        if (index < 0) {
            return false;
        }
        base.removeAt(index);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return this.map.removeAllKeys(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        CompactMapBase base = this.map;
        int i = base.count;
        int i2 = i - 1;
        // Indices are visited from last to first, so removing at i2 leaves the lower indices still
        // to check in place.
        while (i2 >= 0) {
            if (!collection.contains(base.keyAt(i2))) {
                base.removeAt(i2);
            }
            i2--;
        }
        // True when anything was removed: 5 keys with 2 dropped gives 5 != 3.
        return i != base.count;
    }

    @Override
    public final int size() {
        return this.map.count;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        CompactMapBase base = this.map;
        int i = base.count;
        // A too-small array is replaced by a new one of the same component type and exact size. A
        // larger one gets null right after the last key.
        if (objArr.length < i) {
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), i);
        }
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = base.keyAt(i2);
        }
        if (objArr.length > i) {
            objArr[i] = null;
        }
        return objArr;
    }

    @Override
    public final Object[] toArray() {
        CompactMapBase base = this.map;
        int i = base.count;
        Object[] objArr = new Object[i];
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = base.keyAt(i2);
        }
        return objArr;
    }
}
