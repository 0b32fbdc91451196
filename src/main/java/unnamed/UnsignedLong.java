/*
 * Wraps a raw long whose bits are read as an unsigned 64-bit value. Ordering compares the values
 * as unsigned, and equality and hashing use the raw bits.
 */
package unnamed;

public final class UnsignedLong implements Comparable {

    public static final UnsignedLongCompanion Companion = new UnsignedLongCompanion();

    public final long data;

    public UnsignedLong(long data) {
        this.data = data;
    }

    /**
     * For example, −1L (all bits set) XOR MIN_VALUE becomes MAX_VALUE, and 1 becomes MIN_VALUE +
     * 1, so −1 ranks above 1. A non-UnsignedLong argument throws ClassCastException.
     */
    @Override
    public int compareTo(Object obj) {
        // Flipping the sign bit makes the signed comparison order the values as unsigned.
        return ObjectsUtil.compare(this.data ^ Long.MIN_VALUE, ((UnsignedLong) obj).data ^ Long.MIN_VALUE);
    }

    @Override
    public boolean equals(Object obj) {
        // Equal bit patterns mean equal values, so the hash stays consistent with equals.
        return (obj instanceof UnsignedLong) && this.data == ((UnsignedLong) obj).data;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.data);
    }

    @Override
    public String toString() {
        return LongFormatter.format(10, this.data);
    }
}
