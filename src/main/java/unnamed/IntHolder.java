/*
 * Pairs a fixed size with a mutable flag that starts false.
 */
package unnamed;

public final class IntHolder {

    public final int size;
    public boolean flag;

    public IntHolder(int size) {
        this.size = size;
    }
}
