/*
 * Converts bricks and pickups between the game's model objects and JSON strings, going through the
 * flat records BrickSave and CollectableSave. Encoding maps each Brick or Collectable to a record
 * and tags each pickup with its kind. Decoding reads the records back into model objects.
 * restoreBoard decodes both strings, appends the results to a BrickGameEngine's lists and raises
 * the engine's two id counters. One shared Json instance does all the work.
 */
package com.renvoto.brickblast.data.local

import com.renvoto.brickblast.domain.model.Brick
import com.renvoto.brickblast.domain.model.Collectable
import com.renvoto.brickblast.domain.model.PowerUpType
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import unnamed.BrickGameEngine

/**
 * Holds Brick's constructor fields, in constructor order, but not its collisionStamp. The
 * animation fields have defaults, so JSON that lacks them still decodes to a brick that is not
 * being destroyed.
 */
@Serializable
data class BrickSave(
    val id: Long,
    val x: Float,
    val y: Float,
    val width: Float,
    val height: Float,
    val hp: Int,
    val maxHp: Int,
    val destroyAnimProgress: Float = 0f,
    val isDestroying: Boolean = false
)

/** [type] is "ball", "coin" or "powerup"; [amount] is used by coins, [powerUp] by power-ups. */
@Serializable
data class CollectableSave(
    val type: String,
    val id: Long,
    val x: Float,
    val y: Float,
    val radius: Float,
    val collected: Boolean = false,
    val amount: Int = 0,
    val powerUp: String? = null
)

/**
 * The save codec: bricks and pickups to JSON for a game save, and back onto the engine's board.
 */
object GameSaveSerializer {
    /**
     * With ignoreUnknownKeys, keys in the JSON that the save records do not declare are skipped
     * instead of making decoding throw.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Every element is cast to Brick, so a list holding anything else throws ClassCastException
     * before any JSON is written.
     */
    fun encodeBricks(bricks: List<*>): String = json.encodeToString(
        bricks.map { (it as Brick).run { BrickSave(id, x, y, width, height, hp, maxHp, destroyAnimProgress, isDestroying) } }
    )

    fun encodeCollectables(collectables: List<*>): String = json.encodeToString(
        collectables.map { c ->
            c as Collectable
            // The when covers the sealed Collectable exhaustively, so a new subclass will not
            // compile until it gets a tag here. Each tag must match a branch in
            // decodeCollectables.
            when (c) {
                is Collectable.ExtraBall -> CollectableSave("ball", c.id, c.x, c.y, c.radius, c.collected)
                is Collectable.Coin -> CollectableSave("coin", c.id, c.x, c.y, c.radius, c.collected, amount = c.amount)
                is Collectable.PowerUpCollectable ->
                    CollectableSave("powerup", c.id, c.x, c.y, c.radius, c.collected, powerUp = c.powerUpType.name)
            }
        }
    )

    fun decodeBricks(bricksJson: String): List<Brick> =
        json.decodeFromString<List<BrickSave>>(bricksJson).map {
            // The record's fields go back in the same positional order that encodeBricks read
            // them.
            Brick(it.id, it.x, it.y, it.width, it.height, it.hp, it.maxHp, it.destroyAnimProgress, it.isDestroying)
        }

    fun decodeCollectables(collectablesJson: String): List<Collectable> =
        json.decodeFromString<List<CollectableSave>>(collectablesJson).map {
            // Any tag other than "coin" or "powerup" becomes an ExtraBall, including "ball". A
            // "powerup" record with a null powerUp throws NullPointerException, and a name that is
            // not in PowerUpType makes valueOf throw IllegalArgumentException.
            when (it.type) {
                "coin" -> Collectable.Coin(it.id, it.x, it.y, it.radius, it.collected, it.amount)
                "powerup" -> Collectable.PowerUpCollectable(it.id, it.x, it.y, it.radius, it.collected, PowerUpType.valueOf(it.powerUp!!))
                else -> Collectable.ExtraBall(it.id, it.x, it.y, it.radius, it.collected)
            }
        }

    /**
     * Puts the saved bricks and pickups on the engine's board. The id counters move past the
     * restored ids, so new rows do not reuse them.
     */
    fun restoreBoard(engine: BrickGameEngine, bricksJson: String, collectablesJson: String) {
        // Both strings are decoded before anything is added, so if either decode throws, the
        // engine's lists are left as they were.
        val bricks = decodeBricks(bricksJson)
        val collectables = decodeCollectables(collectablesJson)
        // Appends to the engine's lists; whatever bricks and pickups the engine already holds stay
        // in place.
        engine.bricks.addAll(bricks)
        engine.collectables.addAll(collectables)
        // Example: saved ids 3, 7 and 12 with a counter of 5 give maxOf(5, 13) = 13. An empty list
        // gives maxOf(counter, 1), so the counter never goes down.
        engine.nextBrickId = maxOf(engine.nextBrickId, (bricks.maxOfOrNull { it.id } ?: 0L) + 1L)
        engine.nextCollectableId = maxOf(engine.nextCollectableId, (collectables.maxOfOrNull { it.id } ?: 0L) + 1L)
    }
}
