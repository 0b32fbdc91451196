/*
 * Pickups are one of three kinds that share an id, a position, a radius and a collected flag. Only
 * y and collected are mutable, so a pickup can move vertically and be marked as taken, but never
 * moves sideways. GameSaveSerializer turns each kind into a tagged record and back.
 */
package com.renvoto.brickblast.domain.model

/** A pickup on the board, collected when a ball touches it. */
sealed class Collectable {
    abstract val id: Long
    abstract val x: Float
    abstract var y: Float
    abstract val radius: Float
    abstract var collected: Boolean

    /**
     * An extra ball carries nothing beyond the shared fields; GameSaveSerializer saves it under
     * the "ball" tag.
     */
    class ExtraBall(
        override val id: Long,
        override val x: Float,
        override var y: Float,
        override val radius: Float = DEFAULT_RADIUS,
        override var collected: Boolean = false
    ) : Collectable()

    /**
     * amount has no default, so every coin must state its value; it is saved as
     * CollectableSave.amount.
     */
    class Coin(
        override val id: Long,
        override val x: Float,
        override var y: Float,
        override val radius: Float = DEFAULT_RADIUS,
        override var collected: Boolean = false,
        val amount: Int
    ) : Collectable()

    /**
     * powerUpType is saved by its enum name and read back with valueOf.
     */
    class PowerUpCollectable(
        override val id: Long,
        override val x: Float,
        override var y: Float,
        override val radius: Float = DEFAULT_RADIUS,
        override var collected: Boolean = false,
        val powerUpType: PowerUpType
    ) : Collectable()

    companion object {
        /**
         * Used only when a constructor is not given a radius; decoding a save always passes the
         * stored radius.
         */
        const val DEFAULT_RADIUS = 22f
    }
}
