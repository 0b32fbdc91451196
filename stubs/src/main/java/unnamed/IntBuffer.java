// Stand-in for a library internal used by Constants; no job runs through it.
package unnamed;

public final class IntBuffer {
    public final int[] values;

    public IntBuffer(int capacity) {
        this.values = new int[capacity];
    }
}
