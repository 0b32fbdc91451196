/*
 * Lifetime player totals, all starting at zero; play time is in milliseconds.
 */
package com.renvoto.brickblast.domain.model

data class PlayerStatistics(
    val highestRound: Int = 0,
    val totalBricksDestroyed: Long = 0L,
    val totalBallsLaunched: Long = 0L,
    val totalPlayTimeMs: Long = 0L,
    val totalCoinsEarned: Long = 0L,
    val totalGamesPlayed: Int = 0
)
