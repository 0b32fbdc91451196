package com.renvoto.brickblast.domain.model

/** [spentFreeCoins]: coins of the running game spent on a paid boost. */
data class SpeedBoostActivationOutcome(
    val result: SpeedBoostActivationResult,
    val spentFreeCoins: Int = 0
)
