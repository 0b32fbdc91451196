package com.renvoto.brickblast.navigation

import kotlinx.serialization.Serializable

/**
 * Game Screen Route
 */
@Serializable
data class GameRoute(
    val mode: String = "CLASSIC",
    val challengeLevel: Int = 1,
    val continueGame: Boolean = false
)
