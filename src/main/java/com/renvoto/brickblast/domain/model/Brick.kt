/*
 * Stores a brick's box, hit points and destroy-animation state; position, hp and the animation
 * fields change, while size and maxHp stay fixed.
 */
package com.renvoto.brickblast.domain.model

class Brick(
    val id: Long,
    var x: Float,
    var y: Float,
    val width: Float,
    val height: Float,
    var hp: Int,
    val maxHp: Int,
    var destroyAnimProgress: Float = 0f,
    var isDestroying: Boolean = false
) {
    /** Query stamp of the physics grid, so a brick in several cells is tested once per query. */
    @JvmField
    var collisionStamp: Int = 0
}
