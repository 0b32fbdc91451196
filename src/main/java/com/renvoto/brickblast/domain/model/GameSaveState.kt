package com.renvoto.brickblast.domain.model

/** A game in progress, as saved for Continue. */
data class GameSaveState(
    val round: Int,
    val score: Int,
    val totalBalls: Int,
    val coinsThisSession: Int,
    val mode: GameMode,
    val challengeLevel: Int,
    val timeAttackRemaining: Float,
    val launcherX: Float,
    val nextLauncherX: Float,
    val hasNextLauncher: Boolean,
    val bricksJson: String,
    val collectablesJson: String,
    val timestamp: Long
)
