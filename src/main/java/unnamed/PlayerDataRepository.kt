/*
 * Keeps the player's coin balance, statistics, upgrade levels and achievement rows in DAO-backed
 * storage, and exposes them as flows and suspend reads that fall back to default objects when no
 * row exists. Reads and coin writes first call an ensure method that inserts a default row if it
 * is missing. Speed boost activation and upgrade purchases both pay through spendCoins, which
 * checks the balance before writing the new total. Unlocking achievements runs migration first, so
 * legacy ids are folded in, every definition has a row, and undefined rows are deleted before
 * progress is raised from a statistics snapshot.
 */
package unnamed

import com.renvoto.brickblast.data.local.entity.AchievementEntity
import com.renvoto.brickblast.data.local.entity.PlayerStatsEntity
import com.renvoto.brickblast.data.local.entity.PlayerUpgradesEntity
import com.renvoto.brickblast.data.local.entity.PlayerWalletEntity
import com.renvoto.brickblast.data.local.entity.copy
import com.renvoto.brickblast.domain.model.Achievement
import com.renvoto.brickblast.domain.model.AchievementDefinitions
import com.renvoto.brickblast.domain.model.AchievementSnapshot
import com.renvoto.brickblast.domain.model.PlayerStatistics
import com.renvoto.brickblast.domain.model.PlayerUpgrades
import com.renvoto.brickblast.domain.model.SpeedBoostActivationOutcome
import com.renvoto.brickblast.domain.model.SpeedBoostActivationResult
import com.renvoto.brickblast.domain.model.UpgradeType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Aggregates the player's persistent data (wallet, statistics, upgrades,
 * achievements) stored in Room, and migrates legacy achievement rows.
 */
class PlayerDataRepository(
    private val walletDao: WalletDao,
    private val upgradesDao: UpgradesDao,
    private val statsDao: StatsDao,
    private val achievementDao: AchievementDao,
    private val freeBoostPolicy: FreeBoostPolicy
) {

    /**
     * Emits 0 while no wallet row exists, so collectors never see null.
     */
    val walletFlow: Flow<Long> = walletDao.observeWallet()
        .map { entity -> entity?.coins ?: 0L }

    /**
     * A missing row maps to a default PlayerUpgrades instead of null.
     */
    val upgradesFlow: Flow<PlayerUpgrades> = upgradesDao.observeUpgrades()
        .map { entity ->
            entity?.toDomain() ?: PlayerUpgrades()
        }

    val statsFlow: Flow<PlayerStatistics> = statsDao.observeStats()
        .map { entity ->
            entity?.toDomain() ?: PlayerStatistics()
        }

    @JvmField
    val achievementsFlow: Flow<List<Achievement>> = achievementDao.observe()
        .map { entities -> entities.map { it.toDomain() } }

    /**
     * A null balance means there is no wallet row yet, so a default entity is written.
     */
    suspend fun ensurePlayerWallet() {
        if (walletDao.getBalance() == null) {
            walletDao.updateWallet(PlayerWalletEntity())
        }
    }

    suspend fun ensurePlayerUpgrades() {
        if (upgradesDao.getUpgrades() == null) {
            upgradesDao.insert(PlayerUpgradesEntity())
        }
    }

    suspend fun ensurePlayerStats() {
        if (statsDao.getStats() == null) {
            statsDao.insert(PlayerStatsEntity())
        }
    }

    suspend fun migrateAchievements() {
        // Only the first emission of the observe flow is read. The map is mutable so that merged
        // and newly added rows are tracked, and its final key set decides which rows are deleted.
        val existingById = achievementDao.observe().first().associateBy { it.id }.toMutableMap()
        val updatedEntities = mutableListOf<AchievementEntity>()

        val legacyMappings = mapOf(
            "destroy_100_bricks" to "bricks_100",
            "reach_round_50" to "round_50",
            "collect_500_coins" to "coins_500",
            "own_50_balls" to "balls_50"
        )

        // Legacy rows fold into their new ids: the higher progress wins, unlocked if either was
        // unlocked, and the new row's unlock time is kept when it has one. The legacy id stays
        // in the map, so the obsolete-id check below deletes its row.
        legacyMappings.forEach { (legacyId, newId) ->
            val legacy = existingById[legacyId] ?: return@forEach
            val current = existingById[newId]
            // Example: legacy progress 80 and locked, new row progress 40 and locked, gives a
            // merged row with progress 80 that is still locked. With no new row, the legacy row is
            // copied under the new id.
            val merged = when {
                current == null -> legacy.copy(id = newId)
                else -> current.copy(
                    progress = maxOf(current.progress, legacy.progress),
                    unlocked = current.unlocked || legacy.unlocked,
                    unlockedAt = current.unlockedAt ?: legacy.unlockedAt
                )
            }
            existingById[newId] = merged
            updatedEntities.add(merged)
        }

        // Any definition still missing after the merge gets a fresh row built from that
        // definition.
        AchievementDefinitions.ALL.forEach { definition ->
            if (!existingById.containsKey(definition.id)) {
                val entity = AchievementDefinitions.toAchievement(definition).toEntity()
                existingById[definition.id] = entity
                updatedEntities.add(entity)
            }
        }

        // Merged and new rows are written in one call, which is skipped when nothing changed.
        if (updatedEntities.isNotEmpty()) {
            achievementDao.insertAll(updatedEntities)
        }

        // Delete rows whose ids are not in the current definition list.
        val obsoleteIds = existingById.keys.filterNot { id ->
            AchievementDefinitions.ALL.any { it.id == id }
        }
        // Deletion runs after insertAll, so merged progress is stored before a legacy row is
        // removed.
        obsoleteIds.forEach { achievementDao.deleteById(it) }
    }

    suspend fun syncAchievements() {
        val stats = getPlayerStatistics()
        // Owned balls are passed as 0L. Because unlockAchievements keeps the larger of stored and
        // new progress, stored progress for that metric is not lowered.
        val snapshot = AchievementSnapshot(
            bricksDestroyed = stats.totalBricksDestroyed,
            highestRound = stats.highestRound,
            totalCoinsEarned = stats.totalCoinsEarned,
            totalBallsOwned = 0L,
            totalPlayTimeMs = stats.totalPlayTimeMs,
            totalGamesPlayed = stats.totalGamesPlayed
        )
        // The list of newly unlocked achievements is not used here.
        unlockAchievements(snapshot)
    }

    suspend fun unlockAchievements(snapshot: AchievementSnapshot): List<Achievement> {
        migrateAchievements()
        val newlyUnlocked = mutableListOf<Achievement>()

        // Read after migration, so every current definition has a row here.
        val entities = achievementDao.observe().first()
        entities.forEach { entity ->
            val metric = AchievementDefinitions.metricFor(entity.id)
            val newProgress = AchievementDefinitions.progressFor(metric, snapshot)
            // Progress never decreases. Stored 120 with a snapshot value of 90 stays 120.
            val progress = maxOf(entity.progress, newProgress)

            // An unlocked row stays unlocked. With target 100, progress reaching 100 unlocks it.
            val unlocked = entity.unlocked || progress >= entity.target

            // Only rows that cross their target in this call go into the returned list.
            if (unlocked && !entity.unlocked) {
                val updated = entity.copy(
                    progress = progress,
                    unlocked = true,
                    unlockedAt = System.currentTimeMillis()
                )
                newlyUnlocked.add(updated.toDomain())
            }

            // Rows that were already unlocked keep their original unlock time, and locked rows get
            // null. Every row is written, even when nothing changed.
            val unlockedAt = if (unlocked) entity.unlockedAt ?: System.currentTimeMillis() else null
            achievementDao.updateProgress(entity.id, progress, unlocked, unlockedAt)
        }

        return newlyUnlocked
    }

    suspend fun getPlayerStatistics(): PlayerStatistics {
        ensurePlayerStats()
        // The fallback covers a read that still returns null after the ensure call.
        return statsDao.getStats()?.toDomain() ?: PlayerStatistics()
    }

    suspend fun getPlayerUpgrades(): PlayerUpgrades {
        ensurePlayerUpgrades()
        return upgradesDao.getUpgrades()?.toDomain() ?: PlayerUpgrades()
    }

    suspend fun getWalletBalance(): Long {
        ensurePlayerWallet()
        return walletDao.getBalance() ?: 0L
    }

    /**
     * This is a read-then-write: the stored balance becomes the current balance plus amount.
     */
    suspend fun addCoins(amount: Long) {
        ensurePlayerWallet()
        val current = walletDao.getBalance() ?: 0L
        walletDao.updateWallet(PlayerWalletEntity(coins = current + amount))
    }

    /**
     * Returns false and writes nothing when the balance is short. For example, a balance of 50
     * against a cost of 70 fails.
     */
    suspend fun spendCoins(amount: Long): Boolean {
        ensurePlayerWallet()
        val current = walletDao.getBalance() ?: 0L
        if (current < amount) {
            return false
        }
        walletDao.updateWallet(PlayerWalletEntity(coins = current - amount))
        return true
    }

    /**
     * A free boost from the policy takes precedence and spends nothing. Otherwise the 70-coin cost
     * is paid first from the caller's free coins and then from the wallet. Example: 30 free coins
     * and a balance of 50 give 80 ≥ 70, so 30 come from the free pool and 40 are spent from the
     * wallet. With 100 free coins, 70 come from the pool and the wallet is untouched.
     */
    suspend fun activateSpeedBoost(freeCoinsAvailable: Int): SpeedBoostActivationOutcome {
        if (freeBoostPolicy.isFreeBoostAvailable()) {
            return SpeedBoostActivationOutcome(SpeedBoostActivationResult.ActivatedFree)
        }

        val fullCost = 70
        val currentBalance = getWalletBalance()
        // Negative free-coin counts are treated as zero.
        val auxiliaryFunds = freeCoinsAvailable.coerceAtLeast(0)
        if (auxiliaryFunds + currentBalance < fullCost) {
            return SpeedBoostActivationOutcome(SpeedBoostActivationResult.InsufficientCoins)
        }
        val fromFreePool = auxiliaryFunds.coerceAtMost(fullCost)
        val remainingCost = fullCost - fromFreePool
        if (remainingCost > 0 && !spendCoins(remainingCost.toLong())) {
            return SpeedBoostActivationOutcome(SpeedBoostActivationResult.InsufficientCoins)
        }
        // Reports how many free coins were used; this method does not change that pool itself.
        return SpeedBoostActivationOutcome(
            result = SpeedBoostActivationResult.ActivatedPaid,
            spentFreeCoins = fromFreePool
        )
    }

    /**
     * The cost comes from the current levels through upgradeCost. Coins are spent before the level
     * is written, so a failed spend leaves the levels unchanged.
     */
    suspend fun purchaseUpgrade(type: UpgradeType): Boolean {
        val upgrades = getPlayerUpgrades()
        val cost = upgrades.upgradeCost(type)
        if (!spendCoins(cost.toLong())) {
            return false
        }

        val updatedUpgrades = when (type) {
            UpgradeType.BALL_DAMAGE -> upgrades.copy(ballDamageLevel = upgrades.ballDamageLevel + 1)
            UpgradeType.STARTING_BALLS -> upgrades.copy(startingBallsLevel = upgrades.startingBallsLevel + 1)
            UpgradeType.COIN_MULTIPLIER -> upgrades.copy(coinMultiplierLevel = upgrades.coinMultiplierLevel + 1)
            UpgradeType.CRITICAL_HIT -> upgrades.copy(criticalHitLevel = upgrades.criticalHitLevel + 1)
        }
        // The whole upgrades object is written back, with only the chosen level raised by one.
        upgradesDao.insert(updatedUpgrades.toEntity())
        return true
    }

    /**
     * transform gets the stored statistics, or defaults, as its receiver, and its result replaces
     * the stored row. For example, { copy(totalGamesPlayed = totalGamesPlayed + 1) } counts one
     * game.
     */
    suspend fun updatePlayerStatistics(transform: PlayerStatistics.() -> PlayerStatistics) {
        ensurePlayerStats()
        val updated = transform(statsDao.getStats()?.toDomain() ?: PlayerStatistics())
        statsDao.insert(updated.toEntity())
    }

    private fun PlayerStatsEntity.toDomain(): PlayerStatistics = PlayerStatistics(
        highestRound = highestRound,
        totalBricksDestroyed = totalBricksDestroyed,
        totalBallsLaunched = totalBallsLaunched,
        totalPlayTimeMs = totalPlayTimeMs,
        totalCoinsEarned = totalCoinsEarned,
        totalGamesPlayed = totalGamesPlayed
    )

    private fun PlayerStatistics.toEntity(): PlayerStatsEntity = PlayerStatsEntity(
        highestRound = highestRound,
        totalBricksDestroyed = totalBricksDestroyed,
        totalBallsLaunched = totalBallsLaunched,
        totalPlayTimeMs = totalPlayTimeMs,
        totalCoinsEarned = totalCoinsEarned,
        totalGamesPlayed = totalGamesPlayed
    )

    private fun PlayerUpgradesEntity.toDomain(): PlayerUpgrades = PlayerUpgrades(
        ballDamageLevel = ballDamageLevel,
        startingBallsLevel = startingBallsLevel,
        coinMultiplierLevel = coinMultiplierLevel,
        criticalHitLevel = criticalHitLevel
    )

    private fun PlayerUpgrades.toEntity(): PlayerUpgradesEntity = PlayerUpgradesEntity(
        ballDamageLevel = ballDamageLevel,
        startingBallsLevel = startingBallsLevel,
        coinMultiplierLevel = coinMultiplierLevel,
        criticalHitLevel = criticalHitLevel
    )

    /**
     * The metric is not stored on the entity; it is derived from the id, and toEntity below drops
     * it.
     */
    private fun AchievementEntity.toDomain(): Achievement = Achievement(
        id,
        AchievementDefinitions.metricFor(id),
        title,
        description,
        target,
        progress,
        unlocked,
        unlockedAt
    )

    private fun Achievement.toEntity(): AchievementEntity = AchievementEntity(
        id,
        title,
        description,
        target,
        progress,
        unlocked,
        unlockedAt
    )
}
