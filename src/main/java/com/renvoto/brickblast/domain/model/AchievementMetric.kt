/*
 * Lists what an achievement can count. Each entry's key starts its ids, and metricFor searches
 * unknown ids for that key.
 */
package com.renvoto.brickblast.domain.model

/** What an achievement counts; [key] is the prefix of its id (e.g. "bricks_100"). */
enum class AchievementMetric(val key: String) {
    ROUND("round"), BRICKS("bricks"), COINS("coins"), BALLS("balls"), PLAY_TIME("playtime"), GAMES("games")
}
