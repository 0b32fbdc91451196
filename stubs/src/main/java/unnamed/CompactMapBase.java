// Stand-in for a library internal used by ArrayMapKeySet; no job runs through it.
package unnamed;

public class CompactMapBase extends IndexedMap {
    public int count;
    public Object[] keys = new Object[0];
    public Object[] values = new Object[0];

    @Override
    public Object keyAt(int index) {
        return keys[index];
    }

    @Override
    public Object valueAt(int index) {
        return values[index];
    }

    public int indexOfKey(Object key) {
        for (int i = 0; i < count; i++) {
            if (ObjectsUtil.areEqual(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Object removeAt(int index) {
        Object old = values[index];
        System.arraycopy(keys, index + 1, keys, index, count - index - 1);
        System.arraycopy(values, index + 1, values, index, count - index - 1);
        count--;
        size = count;
        keys[count] = null;
        values[count] = null;
        return old;
    }
}
