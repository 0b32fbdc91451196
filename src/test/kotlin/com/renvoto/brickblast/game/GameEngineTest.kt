/*
 * Checks BrickGameEngine directly, without a view: a test adds bricks and pickups, calls an engine
 * action, then reads fields such as hp, coins, score, round and phase. Each test builds a fresh
 * engine with a fixed board and brick size, so the coordinates below line up with columns and
 * rows. step() pushes a single ball through the engine's own physics object, with callbacks and
 * listeners bound to the engine. Collisions therefore go through the same hit and reward hooks a
 * real run uses.
 */
package com.renvoto.brickblast.game

import androidx.test.core.app.ApplicationProvider
import com.renvoto.brickblast.domain.model.Ball
import com.renvoto.brickblast.domain.model.Brick
import com.renvoto.brickblast.domain.model.Collectable
import com.renvoto.brickblast.domain.model.GameConfig
import com.renvoto.brickblast.domain.model.GameMode
import com.renvoto.brickblast.domain.model.GamePhase
import com.renvoto.brickblast.domain.model.PlayerUpgrades
import com.renvoto.brickblast.domain.model.PowerUpType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.BoardBounds
import unnamed.BrickGameEngine
import unnamed.EngineCallback
import unnamed.EngineListener

/** The engine's rules and the ball physics, on a 1000-unit board with 5 columns of 192-unit bricks. */
@RunWith(RobolectricTestRunner::class)
class GameEngineTest {
    /**
     * The board spans 0..1000 across and 0..1800 down; with bricks 192 wide, a column's centre is
     * its x plus 96, as the pickups below use.
     */
    private val engine = BrickGameEngine(ApplicationProvider.getApplicationContext()).apply {
        board = BoardBounds(0f, 0f, 1000f, 1800f, 64f, 1760f)
        floorY = 1760f
        brickWidth = 192f
        brickHeight = 138f
    }

    /**
     * Each brick takes the next id, starts at full health with hp given as both current and
     * maximum, and is added to the engine's list.
     */
    private fun brick(x: Float, y: Float, hp: Int) = Brick(engine.nextBrickId++, x, y, 192f, 138f, hp, hp).also { engine.bricks.add(it) }

    /** One physics step of 1/60 s for [ball] with the engine's own hooks. */
    private fun step(ball: Ball, kind: Int = 2): Boolean {
        // The ball list is reset to just this ball, and the grid version changes on every call, so
        // each step passes a version the physics has not been given before.
        engine.balls.clear()
        engine.balls.add(ball)
        engine.brickGridVersion++
        return engine.physics.stepBallPhysics(
            engine.balls, engine.bricks, engine.collectables, engine.board, engine.brickGridVersion, 1,
            EngineCallback(engine, kind), EngineListener(engine, kind), EngineListener(engine, kind + 1),
            EngineCallback(engine, kind + 1), 1 / 60f
        )
    }

    @Test
    fun ballBreakingBrickIsRewarded() {
        val target = brick(400f, 500f, 1)
        var reported: Brick? = null
        engine.onBrickHit = { reported = it }
        // Moving up into the brick's bottom edge: it takes the hit, breaks and pays its reward.
        val ball = Ball(0, 496f, 650f, 0f, -1320f, 12f, true, true)
        repeat(10) { step(ball) }
        assertTrue(target.isDestroying)
        assertEquals(1L, engine.bricksDestroyed)
        assertEquals(1, engine.coins)
        assertEquals(1 + 10, engine.score)
        assertEquals(target, reported)
        assertTrue("reflected downwards", ball.vy > 0f)
    }

    @Test
    fun ballReflectsOffWallsAndLandsOnFloor() {
        // Moving left 10 units per step from x 20, the ball's left edge passes 0 on the first
        // step, so after three steps it is moving right.
        val ball = Ball(0, 20f, 900f, -600f, -600f, 12f, true, true)
        repeat(3) { step(ball) }
        assertTrue(ball.vx > 0f)
        // Moving down 15 units per step from 1780, it would pass the bottom at 1800; the step
        // returns false, the ball goes inactive and rests at 1800 minus its radius of 12.
        val falling = Ball(1, 500f, 1780f, 0f, 900f, 12f, true, true)
        assertFalse(step(falling))
        assertFalse(falling.active)
        assertEquals(1800f - 12f, falling.y, 0.01f)
    }

    @Test
    fun damageDoublesWithPowerUpAndCriticalHit() {
        // The two hits build on each other: hp is 88 after the first, and the second, with double
        // damage off and default upgrades, takes it to 85.
        engine.upgrades = PlayerUpgrades(ballDamageLevel = 3, criticalHitLevel = 51)
        engine.baseDamage = engine.upgrades.ballDamage()
        engine.doubleDamage = true
        val b = brick(0f, 0f, 100)
        engine.damageBrick(b)
        assertEquals(100 - 12, b.hp)
        engine.upgrades = PlayerUpgrades()
        engine.doubleDamage = false
        engine.damageBrick(b)
        assertEquals(100 - 15, b.hp)
    }

    @Test
    fun pickupsTakeEffect() {
        // Starting from one ball, the extra-ball pickup adds one and the coin pickup adds its
        // amount of 3.
        engine.ballCount = 1
        engine.collect(Collectable.ExtraBall(1, 10f, 10f))
        engine.collect(Collectable.Coin(2, 10f, 10f, amount = 3))
        assertEquals(2, engine.ballCount)
        assertEquals(3, engine.coins)
        assertEquals(15, engine.score)

        val near = brick(400f, 400f, 50)
        val far = brick(0f, 1500f, 50)
        // The bomb lands at the near brick's centre (400 + 96, 400 + 69); the far brick, 1100
        // units lower, keeps its hp.
        engine.collect(Collectable.PowerUpCollectable(3, 496f, 469f, powerUpType = PowerUpType.BOMB))
        assertTrue(near.isDestroying)
        assertEquals(50, far.hp)

        // The fire column at x 96 lies in the far brick's column (0..192), so it breaks that
        // brick.
        engine.collect(Collectable.PowerUpCollectable(4, 96f, 10f, powerUpType = PowerUpType.FIRE_COLUMN))
        assertTrue(far.isDestroying)

        engine.collect(Collectable.PowerUpCollectable(5, 96f, 10f, powerUpType = PowerUpType.DOUBLE_DAMAGE))
        assertTrue(engine.doubleDamage)
        assertEquals(PowerUpType.DOUBLE_DAMAGE, (engine.activePowerUps.single() as com.renvoto.brickblast.domain.model.ActivePowerUp).type)

        // Double balls takes the count from 2 to 4 and shows one floating text at full alpha.
        engine.collect(Collectable.PowerUpCollectable(6, 96f, 10f, powerUpType = PowerUpType.DOUBLE_BALLS))
        assertEquals(4, engine.ballCount)
        assertEquals(1f, (engine.floatingTexts.single() as com.renvoto.brickblast.domain.model.FloatingText).alpha, 0f)
    }

    @Test
    fun roundAdvanceShiftsRowsAndSpawnsNewRow() {
        val b = brick(0f, 0f, 5)
        val pickup = Collectable.Coin(1, 96f, 1700f, amount = 1).also { engine.collectables.add(it) }
        // One round moves every brick down by its height plus an 8-unit gap: 0 + 138 + 8 = 146.
        engine.advanceRound()
        assertEquals(2, engine.round)
        assertEquals(146f, b.y, 0f)
        // The new top row's extra ball is checked below at half a brick height, 69, under the
        // board top of 0.
        assertEquals(6, engine.coins)
        assertEquals(GamePhase.AIMING, engine.phase)
        // CLASSIC always puts an extra ball in the new row; a pickup pushed past the bottom line is dropped.
        assertTrue(engine.collectables.any { it is Collectable.ExtraBall && it.y == 69f })
        assertFalse(engine.collectables.contains(pickup))
    }

    @Test
    fun brickReachingBottomLineEndsGame() {
        // Placed so that after the 146-unit shift its bottom edge is one unit past the bottom
        // line; that round ends the game and the counter stays at 1.
        brick(0f, engine.getBottomLine() - 138f - 146f + 1f, 5)
        engine.advanceRound()
        assertEquals(GamePhase.GAME_OVER, engine.phase)
        assertEquals(1, engine.round)
    }

    @Test
    fun hardcoreRowsAreHarderThanClassic() {
        // At round 6 a classic row tops out at 8 hp, while the same round in hardcore starts at
        // 12.
        engine.round = 6
        engine.spawnRow()
        assertTrue(engine.bricks.all { (it as Brick).hp <= 8 })
        engine.bricks.clear()
        engine.config = GameConfig(GameMode.HARDCORE)
        engine.spawnRow()
        assertTrue(engine.bricks.all { (it as Brick).hp >= 12 })
    }
}
