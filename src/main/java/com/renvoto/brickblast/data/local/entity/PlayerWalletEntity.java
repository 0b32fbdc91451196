/*
 * Immutable wallet row holding only the coin balance; the table's id is not stored and appears
 * only as a constant 1 in hashCode and toString.
 */
package com.renvoto.brickblast.data.local.entity;

public final class PlayerWalletEntity {
    public final long coins;

    // Bit 2 of mask replaces coins with its default of zero.
    public PlayerWalletEntity(int mask, long coins) {
        long value = (mask & 2) != 0 ? 0L : coins;
        this.coins = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof PlayerWalletEntity) {
            // Coins alone decide equality, since the class keeps no id.
            if (this.coins == ((PlayerWalletEntity)other).coins) return true;
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int idHash = Integer.hashCode(1);
        // Example: 100 coins give 1 * 31 + 100 = 131, as Long.hashCode(100) is 100.
        return idHash * 31 + Long.hashCode(this.coins);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("PlayerWalletEntity(id=1, coins=");
        stringBuilder.append(this.coins);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
