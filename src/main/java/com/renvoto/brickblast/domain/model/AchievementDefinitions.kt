/*
 * Holds the fixed list of achievements, resolves the metric of any id, and reads each metric's
 * progress from an AchievementSnapshot. metricFor first looks for an exact id in ALL. Failing
 * that, it takes the first AchievementMetric, in enum order, whose key appears anywhere in the id;
 * with no match it returns ROUND. For example, "destroy_100_bricks" is not in ALL, but it contains
 * "bricks", so it maps to BRICKS.
 */
package com.renvoto.brickblast.domain.model

/** The achievements of the game. Ids read "<metric key>_<target>". */
object AchievementDefinitions {
    /**
     * One achievement rule: the player unlocks it once the metric's progress reaches target.
     */
    data class Def(val id: String, val metric: AchievementMetric, val target: Long)

    /**
     * Builds the id from the metric key and the target, e.g. BRICKS with 1000 gives "bricks_1000".
     * Two entries with the same metric and target would therefore share an id.
     */
    private fun def(metric: AchievementMetric, target: Long) = Def("${metric.key}_$target", metric, target)

    @JvmField
    val ALL: List<Def> = listOf(
        def(AchievementMetric.ROUND, 10),
        def(AchievementMetric.ROUND, 50),
        def(AchievementMetric.ROUND, 100),
        def(AchievementMetric.ROUND, 1_000_000),
        def(AchievementMetric.BRICKS, 100),
        def(AchievementMetric.BRICKS, 1_000),
        def(AchievementMetric.BRICKS, 10_000),
        def(AchievementMetric.COINS, 500),
        def(AchievementMetric.COINS, 5_000),
        def(AchievementMetric.BALLS, 50),
        def(AchievementMetric.BALLS, 100),
        def(AchievementMetric.PLAY_TIME, 3_600_000),
        def(AchievementMetric.GAMES, 10),
        def(AchievementMetric.GAMES, 100)
    )

    /** The metric named in the id; legacy ids such as "destroy_100_bricks" name it too. */
    fun metricFor(id: String): AchievementMetric =
        ALL.firstOrNull { it.id == id }?.metric
            ?: AchievementMetric.entries.firstOrNull { id.contains(it.key) }
            ?: AchievementMetric.ROUND

    /**
     * The when is exhaustive, so a new metric must be mapped here. ROUND and GAMES widen their Int
     * totals to Long. BALLS reads totalBallsOwned, not a launch count.
     */
    fun progressFor(metric: AchievementMetric, snapshot: AchievementSnapshot): Long = when (metric) {
        AchievementMetric.ROUND -> snapshot.highestRound.toLong()
        AchievementMetric.BRICKS -> snapshot.bricksDestroyed
        AchievementMetric.COINS -> snapshot.totalCoinsEarned
        AchievementMetric.BALLS -> snapshot.totalBallsOwned
        AchievementMetric.PLAY_TIME -> snapshot.totalPlayTimeMs
        AchievementMetric.GAMES -> snapshot.totalGamesPlayed.toLong()
    }

    /** A locked achievement with no progress. Title and description are shown from metric and target. */
    fun toAchievement(def: Def): Achievement =
        Achievement(def.id, def.metric, def.id, def.id, def.target, 0L, false, null)
}
