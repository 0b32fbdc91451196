// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed;

/** A 32-bit unsigned integer (kotlin UInt). */
public final class UnsignedInt {
    public final int data;

    public UnsignedInt(int data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof UnsignedInt && ((UnsignedInt) obj).data == data;
    }

    @Override
    public int hashCode() {
        return data;
    }

    @Override
    public String toString() {
        return Integer.toUnsignedString(data);
    }
}
