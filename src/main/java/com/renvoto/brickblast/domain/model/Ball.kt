/*
 * Stores a ball's position, velocity and radius with two state flags; only the id and radius are
 * fixed.
 */
package com.renvoto.brickblast.domain.model

class Ball(
    val id: Int,
    var x: Float,
    var y: Float,
    var vx: Float,
    var vy: Float,
    val radius: Float,
    var active: Boolean = false,
    var launched: Boolean = false
) {
    /** Id of the brick touched in the last substep, -1 when none. */
    @JvmField
    var lastHitBrickId: Long = -1L
}
