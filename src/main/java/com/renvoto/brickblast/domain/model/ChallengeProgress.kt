package com.renvoto.brickblast.domain.model

/** Highest unlocked challenge level and the levels completed. */
data class ChallengeProgress(val highestLevel: Int, val completed: Set<Int>)
