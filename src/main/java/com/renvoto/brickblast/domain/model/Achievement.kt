/*
 * One achievement as displayed: its metric and target, the player's progress, and its unlock
 * state. AchievementDefinitions builds locked entries with null unlockedAt.
 */
package com.renvoto.brickblast.domain.model

data class Achievement(
    val id: String,
    val metric: AchievementMetric,
    val title: String,
    val description: String,
    val target: Long,
    val progress: Long,
    val unlocked: Boolean,
    val unlockedAt: Long?
)
