package com.renvoto.brickblast.domain.model

/** The player's settings and shop choices. */
data class AppSettings(
    val soundEnabled: Boolean = true,
    val musicEnabled: Boolean = true,
    val particleEffects: Boolean = true,
    val richExplosions: Boolean = true,
    val showTrajectory: Boolean = true,
    val achievementAutoDismiss: Boolean = true,
    val selectedSkin: String = "classic",
    val selectedColorPackId: String = BoardVisualTheme.CLASSIC_ID,
    val ownedColorPackIds: Set<String> = setOf(BoardVisualTheme.CLASSIC_ID)
)
