package com.renvoto.brickblast.navigation

import kotlinx.serialization.Serializable

/**
 * Destination route for the victory screen.
 */
@Serializable
data class VictoryRoute(
    val score: Int,
    val round: Int,
    val mode: String,
    val challengeLevel: Int = 1,
    val coinsEarned: Int = 0
)
