// Stand-in for a library internal used by IndexedIterator; no job runs through it.
package unnamed;

public class IndexedSet {
    public int size;
    public Object[] array = new Object[0];

    public Object removeAt(int index) {
        Object old = array[index];
        System.arraycopy(array, index + 1, array, index, size - index - 1);
        size--;
        array[size] = null;
        return old;
    }
}
