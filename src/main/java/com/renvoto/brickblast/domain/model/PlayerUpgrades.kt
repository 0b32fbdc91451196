/*
 * Holds the upgrade levels and the game values derived from them. Each getter reads its level
 * directly, with no clamping.
 */
package com.renvoto.brickblast.domain.model

/**
 * Purchased upgrade levels; level 1 is the unupgraded start. Each level adds 1 ball damage, 1
 * starting ball, 10% coins or 2% critical-hit chance, and the next level costs 100 coins times the
 * current level.
 */
data class PlayerUpgrades(
    val ballDamageLevel: Int = 1,
    val startingBallsLevel: Int = 1,
    val coinMultiplierLevel: Int = 1,
    val criticalHitLevel: Int = 1
) {
    fun ballDamage(): Int = ballDamageLevel

    fun startingBalls(): Int = startingBallsLevel

    /**
     * Level 1 gives 1.0; level 4 gives 1 + 3 × 0.1, about 1.3, in float arithmetic.
     */
    fun coinMultiplier(): Float = 1f + (coinMultiplierLevel - 1) * 0.1f

    /**
     * Level 1 gives 0; level 6 gives 5 × 0.02 = 0.10, a 10% chance.
     */
    fun criticalHitChance(): Float = (criticalHitLevel - 1) * 0.02f

    /**
     * The when is exhaustive over UpgradeType, so a new upgrade needs a branch here and in the
     * class's fields.
     */
    fun levelOf(type: UpgradeType): Int = when (type) {
        UpgradeType.BALL_DAMAGE -> ballDamageLevel
        UpgradeType.STARTING_BALLS -> startingBallsLevel
        UpgradeType.COIN_MULTIPLIER -> coinMultiplierLevel
        UpgradeType.CRITICAL_HIT -> criticalHitLevel
    }

    /**
     * The cost grows linearly with the current level: level 3 costs 300 coins to raise to 4.
     */
    fun upgradeCost(type: UpgradeType): Int = 100 * levelOf(type)
}
