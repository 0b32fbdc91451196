// Stand-in for a library internal used by IndexedIterator (through ArrayMapKeySet); no job runs through it.
package unnamed;

public abstract class IndexedMap {
    public int size;

    public abstract Object keyAt(int index);

    public abstract Object valueAt(int index);

    public abstract Object removeAt(int index);
}
