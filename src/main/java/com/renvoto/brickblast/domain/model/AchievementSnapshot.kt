package com.renvoto.brickblast.domain.model

/** The totals that achievements are measured against. */
data class AchievementSnapshot(
    val bricksDestroyed: Long,
    val highestRound: Int,
    val totalCoinsEarned: Long,
    val totalBallsOwned: Long,
    val totalPlayTimeMs: Long,
    val totalGamesPlayed: Int
)
