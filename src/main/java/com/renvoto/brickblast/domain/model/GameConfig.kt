/*
 * Describes how a run is set up: its mode, plus a challenge level and a time limit in seconds,
 * both of which default to 0.
 */
package com.renvoto.brickblast.domain.model

data class GameConfig(
    val mode: GameMode = GameMode.CLASSIC,
    val challengeLevel: Int = 0,
    val timeLimitSeconds: Int = 0
)
