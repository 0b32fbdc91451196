/*
 * Pairs an int index with a ValueItem; both fields are set once.
 */
package unnamed;

public final class IndexedValue {
    public final int index;
    public final ValueItem value;

    public IndexedValue(int index, ValueItem value) {
        this.index = index;
        this.value = value;
    }
}
