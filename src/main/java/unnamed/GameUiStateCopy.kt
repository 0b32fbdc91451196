package unnamed

import com.renvoto.brickblast.domain.model.GamePhase

/** Kotlin's named-argument copy of [GameUiState]: every field not named keeps its value. */
fun GameUiState.copy(
    score: Int = this.score,
    round: Int = this.round,
    totalBalls: Int = this.totalBalls,
    coins: Int = this.coins,
    phase: GamePhase = this.phase,
    isAiming: Boolean = this.isAiming,
    timeRemaining: Float? = this.timeRemaining,
    showTrajectory: Boolean = this.showTrajectory,
    particleEffects: Boolean = this.particleEffects,
    achievementAutoDismiss: Boolean = this.achievementAutoDismiss,
    newAchievements: List<*> = this.newAchievements,
    screenWidth: Float = this.screenWidth,
    screenHeight: Float = this.screenHeight,
    showContinueOffer: Boolean = this.showContinueOffer,
    continueAdLoading: Boolean = this.continueAdLoading,
    coinsEarnedThisRun: Int = this.coinsEarnedThisRun,
    walletCoins: Long = this.walletCoins,
    freeSpeedBoostsRemaining: Int = this.freeSpeedBoostsRemaining,
    speedBoostActive: Boolean = this.speedBoostActive,
    speedBoostDenied: Boolean = this.speedBoostDenied
): GameUiState = GameUiState(
    score, round, totalBalls, coins, phase, isAiming, timeRemaining, showTrajectory, particleEffects,
    achievementAutoDismiss, newAchievements, screenWidth, screenHeight, showContinueOffer, continueAdLoading,
    coinsEarnedThisRun, walletCoins, freeSpeedBoostsRemaining, speedBoostActive, speedBoostDenied
)
