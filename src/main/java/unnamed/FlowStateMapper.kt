/*
 * Turns each value collected from an upstream flow into one domain result and passes it to
 * downstream, with stateIndex choosing the conversion. The conversions cover challenge progress
 * from preferences, the unwrapping of a data-store state, whether a list is empty, high-score
 * rows, a nullable count, upgrades, statistics and achievements. Each branch casts the value to
 * the type it expects, so a value of the wrong type fails with ClassCastException.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import com.renvoto.brickblast.data.local.entity.AchievementEntity
import com.renvoto.brickblast.data.local.entity.HighScoreEntity
import com.renvoto.brickblast.data.local.entity.PlayerStatsEntity
import com.renvoto.brickblast.data.local.entity.PlayerUpgradesEntity
import com.renvoto.brickblast.domain.model.Achievement
import com.renvoto.brickblast.domain.model.AchievementDefinitions
import com.renvoto.brickblast.domain.model.ChallengeProgress
import com.renvoto.brickblast.domain.model.PlayerStatistics
import com.renvoto.brickblast.domain.model.PlayerUpgrades
import com.renvoto.brickblast.ui.screens.CHALLENGE_LEVELS
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps every collected value with the mapping selected by [stateIndex]
 * and emits the result to [downstream].
 */
class FlowStateMapper(
    val downstream: FlowCollector<Any?>,
    val stateIndex: Int,
) : FlowCollector<Any?> {

    constructor(
        downstream: FlowCollector<Any?>,
        repository: PlayerDataRepository,
        stateIndex: Int,
    ) : this(downstream, stateIndex)

    /**
     * Each call either emits one value downstream or throws.
     */
    override suspend fun emit(value: Any?) {
        when (stateIndex) {
            0 -> {
                val preferences = value as Preferences
                // A missing level key means level 1.
                val highestLevel = preferences[ChallengeRepository.CHALLENGE_LEVEL_KEY] ?: 1
                val raw = preferences[ChallengeRepository.COMPLETED_CHALLENGES_KEY]
                // The value is split on commas and pieces that are not integers are dropped, so
                // "3,x,3,5" gives {3, 5}. A missing key gives an empty set.
                val completed = raw
                    ?.split(',')
                    ?.mapNotNull { it.toIntOrNull() }
                    ?.toSet()
                    ?: emptySet()
                // The level is clamped, so 0 becomes 1 and anything above CHALLENGE_LEVELS becomes
                // CHALLENGE_LEVELS. coerceIn throws if CHALLENGE_LEVELS is below 1.
                downstream.emit(ChallengeProgress(highestLevel.coerceIn(1, CHALLENGE_LEVELS), completed))
                return
            }

            1 -> {
                // FinalState rethrows its stored cause, which ends collection. Only DataState
                // reaches downstream. Read-error and uninitialized states raise
                // IllegalStateException through error().
                return when (value) {
                    is FinalState<*> -> throw value.cause
                    is DataState<*> -> downstream.emit(value.data)
                    is ReadErrorState<*>, is UninitializedState -> error(
                        "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542",
                    )

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            2 -> {
                // An empty list emits false and a list with at least one element emits true.
                downstream.emit((value as List<*>).isNotEmpty())
                return
            }

            3 -> {
                @Suppress("UNCHECKED_CAST")
                val highScores = value as List<HighScoreEntity>
                // Keeps the input order. Each row becomes (score, round, mode).
                downstream.emit(highScores.map { Triple<Int, Int, String>(it.score, it.round, it.mode) })
                return
            }

            4 -> {
                // A null count is emitted as 0.
                val count: Long = (value as Long?) ?: 0L
                downstream.emit(count)
                return
            }

            5 -> {
                // A null row falls back to the default PlayerUpgrades().
                val upgradesEntity = value as PlayerUpgradesEntity?
                downstream.emit(
                    if (upgradesEntity != null) PlayerUpgrades(
                        ballDamageLevel = upgradesEntity.ballDamageLevel,
                        startingBallsLevel = upgradesEntity.startingBallsLevel,
                        coinMultiplierLevel = upgradesEntity.coinMultiplierLevel,
                        criticalHitLevel = upgradesEntity.criticalHitLevel,
                    ) else PlayerUpgrades(),
                )
                return
            }

            6 -> {
                // The arguments are positional, so their order must match the PlayerStatistics
                // constructor parameters.
                val statsEntity = value as PlayerStatsEntity?
                downstream.emit(
                    if (statsEntity != null) PlayerStatistics(statsEntity.highestRound, statsEntity.totalBricksDestroyed, statsEntity.totalBallsLaunched, statsEntity.totalPlayTimeMs, statsEntity.totalCoinsEarned, statsEntity.totalGamesPlayed) else PlayerStatistics(),
                )
                return
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val achievementEntities = value as List<AchievementEntity>
                // Rows are indexed by id, and if two rows share an id the later one replaces the
                // earlier.
                val entitiesById = LinkedHashMap<String, AchievementEntity>()
                val iterator = achievementEntities.iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    entitiesById.put(next.id, next)
                }
                // The output follows the order and size of AchievementDefinitions.ALL. Stored rows
                // whose id is not in ALL are left out.
                downstream.emit(
                    AchievementDefinitions.ALL.map { definition ->
                        val achievementEntity = entitiesById.get(definition.id)
                        if (achievementEntity != null) {
                            val id = achievementEntity.id
                            Achievement(
                                id = id,
                                metric = AchievementDefinitions.metricFor(id),
                                title = achievementEntity.title,
                                description = achievementEntity.description,
                                target = achievementEntity.target,
                                progress = achievementEntity.progress,
                                unlocked = achievementEntity.unlocked,
                                unlockedAt = achievementEntity.unlockedAt,
                            )
                        } else {
                            // A definition with no stored row is emitted in its default form from
                            // toAchievement.
                            AchievementDefinitions.toAchievement(definition)
                        }
                    },
                )
                return
            }
        }
    }
}
