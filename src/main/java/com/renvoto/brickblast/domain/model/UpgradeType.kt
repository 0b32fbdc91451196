/*
 * The four upgrades; PlayerUpgrades.levelOf maps each one to its level field.
 */
package com.renvoto.brickblast.domain.model

enum class UpgradeType { BALL_DAMAGE, STARTING_BALLS, COIN_MULTIPLIER, CRITICAL_HIT }
