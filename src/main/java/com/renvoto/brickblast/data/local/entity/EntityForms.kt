/*
 * Top-level functions named after the Java entity classes give Kotlin callers default and named
 * arguments. Each one fills in the constructor's first argument itself: 0 for the wallet and for a
 * high score, 1 for upgrades and stats. The extension copy on AchievementEntity does the same job
 * for copying.
 */
package com.renvoto.brickblast.data.local.entity

// Kotlin call forms of the Java entities: defaults, named arguments and copy.

fun PlayerWalletEntity(coins: Long = 0L): PlayerWalletEntity = PlayerWalletEntity(0, coins)

/**
 * Every level defaults to 1, which matches the unupgraded start in PlayerUpgrades.
 */
fun PlayerUpgradesEntity(
    ballDamageLevel: Int = 1,
    startingBallsLevel: Int = 1,
    coinMultiplierLevel: Int = 1,
    criticalHitLevel: Int = 1
): PlayerUpgradesEntity = PlayerUpgradesEntity(1, ballDamageLevel, startingBallsLevel, coinMultiplierLevel, criticalHitLevel)

fun PlayerStatsEntity(
    highestRound: Int = 0,
    totalBricksDestroyed: Long = 0L,
    totalBallsLaunched: Long = 0L,
    totalPlayTimeMs: Long = 0L,
    totalCoinsEarned: Long = 0L,
    totalGamesPlayed: Int = 0
): PlayerStatsEntity = PlayerStatsEntity(
    1, highestRound, totalBricksDestroyed, totalBallsLaunched, totalPlayTimeMs, totalCoinsEarned, totalGamesPlayed
)

/** id 0 lets the database assign the next id. */
fun HighScoreEntity(score: Int, round: Int, mode: String, achievedAt: Long): HighScoreEntity =
    HighScoreEntity(0L, score, round, mode, achievedAt)

/**
 * Each parameter defaults to the receiver's current value, so callers name only the fields they
 * change. The work goes to the entity's static copy, with the receiver passed first.
 */
fun AchievementEntity.copy(
    id: String = this.id,
    progress: Long = this.progress,
    unlocked: Boolean = this.unlocked,
    unlockedAt: Long? = this.unlockedAt
): AchievementEntity = AchievementEntity.copy(this, id, progress, unlocked, unlockedAt, 0)
