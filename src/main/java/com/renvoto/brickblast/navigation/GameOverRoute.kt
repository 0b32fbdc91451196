package com.renvoto.brickblast.navigation

import kotlinx.serialization.Serializable

/**
 * GameOver Screen Route
 */
@Serializable
data class GameOverRoute(
    val score: Int,
    val round: Int,
    val mode: String,
    val challengeLevel: Int = 1,
    val coinsEarned: Int = 0
)
