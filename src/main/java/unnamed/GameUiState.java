/*
 * Holds one snapshot of the game screen in final fields: score and round counters, ball and coin
 * totals, the game phase, settings toggles, new achievements, screen size, the continue offer and
 * the speed boost status. A changed state is made with copy, which takes every field plus a bit
 * mask that chooses which fields keep their old values. equals, hashCode and toString cover every
 * stored field. hashCode and toString also include a frame of 0 and a speed boost cost of 70,
 * which are not stored.
 */
package unnamed;

import com.renvoto.brickblast.domain.model.GamePhase;

import java.util.List;

public final class GameUiState {
    public final int score;
    public final int round;
    public final int totalBalls;
    public final int coins;
    public final GamePhase phase;
    public final boolean isAiming;
    /**
     * Nullable, and null in the default state; hashCode counts a null as 0.
     */
    public final Float timeRemaining;
    public final boolean showTrajectory;
    public final boolean particleEffects;
    public final boolean achievementAutoDismiss;
    /**
     * Raw list of newly earned achievements; it must be non-null and may be empty, as in the
     * default state.
     */
    public final List newAchievements;
    public final float screenWidth;
    public final float screenHeight;
    public final boolean showContinueOffer;
    public final boolean continueAdLoading;
    public final int coinsEarnedThisRun;
    public final long walletCoins;
    public final int freeSpeedBoostsRemaining;
    public final boolean speedBoostActive;
    public final boolean speedBoostDenied;

    public GameUiState(int score, int round, int totalBalls, int coins, GamePhase phase, boolean isAiming, Float timeRemaining,
                       boolean showTrajectory, boolean particleEffects, boolean achievementAutoDismiss, List newAchievements, float screenWidth, float screenHeight,
                       boolean showContinueOffer, boolean continueAdLoading, int coinsEarnedThisRun, long walletCoins,
                       int freeSpeedBoostsRemaining, boolean speedBoostActive, boolean speedBoostDenied) {
        // getClass() throws NullPointerException on a null argument, so every built state has a
        // non-null phase and achievement list. The list is stored as given, not copied.
        phase.getClass();
        newAchievements.getClass();
        this.score = score;
        this.round = round;
        this.totalBalls = totalBalls;
        this.coins = coins;
        this.phase = phase;
        this.isAiming = isAiming;
        this.timeRemaining = timeRemaining;
        this.showTrajectory = showTrajectory;
        this.particleEffects = particleEffects;
        this.achievementAutoDismiss = achievementAutoDismiss;
        this.newAchievements = newAchievements;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.showContinueOffer = showContinueOffer;
        this.continueAdLoading = continueAdLoading;
        this.coinsEarnedThisRun = coinsEarnedThisRun;
        this.walletCoins = walletCoins;
        this.freeSpeedBoostsRemaining = freeSpeedBoostsRemaining;
        this.speedBoostActive = speedBoostActive;
        this.speedBoostDenied = speedBoostDenied;
    }

    /** The state before a game is loaded: round 1, one ball, aiming, effects and trajectory on. */
    public GameUiState() {
        this(0, 1, 1, 0, GamePhase.AIMING, false, null, true, true, true, java.util.Collections.emptyList(), 0f, 0f,
                false, false, 0, 0L, 0, false, false);
    }

    /**
     * Each set bit in flags keeps that field from state, and each clear bit takes the matching
     * argument. Bits run from 1 (score), doubling through 4096 (screenHeight) in field order. Then
     * 8192 and 16384 cover the two continue fields, and 65536, 131072, 262144, 524288 and 2097152
     * cover coinsEarnedThisRun, walletCoins, freeSpeedBoostsRemaining, speedBoostActive and
     * speedBoostDenied.
     */
    public static GameUiState copy(GameUiState state, int score, int round, int totalBalls, int coins,
                                   GamePhase phase, boolean isAiming, Float timeRemaining,
                                   boolean showTrajectory, boolean particleEffects,
                                   boolean achievementAutoDismiss,
                                   List newAchievements, float screenWidth,
                                   float screenHeight, int coinsEarnedThisRun, long walletCoins,
                                   int freeSpeedBoosts, boolean speedBoostActive,
                                   boolean speedBoostDenied, int flags) {
        // Example: flags 17 (1 + 16) keeps the old score and phase and takes the other fields from
        // the arguments, while the two continue fields become false.
        int newScore = (flags & 1) != 0 ? state.score : score;
        int newRound = (flags & 2) != 0 ? state.round : round;
        int newTotalBalls = (flags & 4) != 0 ? state.totalBalls : totalBalls;
        int newCoins = (flags & 8) != 0 ? state.coins : coins;

        GamePhase newPhase = (flags & 16) != 0 ? state.phase : phase;

        boolean newIsAiming = (flags & 32) != 0 ? state.isAiming : isAiming;

        Float newTimeRemaining = (flags & 64) != 0 ? state.timeRemaining : timeRemaining;

        boolean newShowTrajectory = (flags & 128) != 0 ? state.showTrajectory : showTrajectory;

        boolean newParticleEffects = (flags & 256) != 0 ? state.particleEffects : particleEffects;

        boolean newAchievementAutoDismiss = (flags & 512) != 0 ? state.achievementAutoDismiss : achievementAutoDismiss;

        List newAchievementsList = (flags & 1024) != 0 ? state.newAchievements : newAchievements;

        float newScreenWidth = (flags & 2048) != 0 ? state.screenWidth : screenWidth;
        float newScreenHeight = (flags & 4096) != 0 ? state.screenHeight : screenHeight;
        // These two fields have no argument, so a clear bit resets them to false; a caller that
        // wants to keep a pending continue offer or ad load must set 8192 or 16384.
        boolean newShowContinueOffer = (flags & 8192) != 0 ? state.showContinueOffer : false;
        boolean newContinueAdLoading = (flags & 16384) != 0 ? state.continueAdLoading : false;
        int newCoinsEarnedThisRun = (flags & 65536) != 0 ? state.coinsEarnedThisRun : coinsEarnedThisRun;

        long newWalletCoins = (flags & 131072) != 0 ? state.walletCoins : walletCoins;

        int newFreeSpeedBoostsRemaining = (flags & 262144) != 0 ? state.freeSpeedBoostsRemaining : freeSpeedBoosts;

        boolean newSpeedBoostActive = (flags & 524288) != 0 ? state.speedBoostActive : speedBoostActive;

        boolean newSpeedBoostDenied = (flags & 2097152) != 0 ? state.speedBoostDenied : speedBoostDenied;

        // Fails with NullPointerException before construction if the chosen phase or achievement
        // list is null.
        newPhase.getClass();
        newAchievementsList.getClass();

        return new GameUiState(newScore, newRound, newTotalBalls, newCoins, newPhase, newIsAiming,
                newTimeRemaining, newShowTrajectory, newParticleEffects, newAchievementAutoDismiss,
                newAchievementsList, newScreenWidth, newScreenHeight, newShowContinueOffer,
                newContinueAdLoading, newCoinsEarnedThisRun, newWalletCoins,
                newFreeSpeedBoostsRemaining, newSpeedBoostActive, newSpeedBoostDenied);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GameUiState) {
                GameUiState other = (GameUiState) obj;
                if (score == other.score) {
                    if (round == other.round) {
                        if (totalBalls == other.totalBalls) {
                            if (coins == other.coins) {
                                if (phase == other.phase) {
                                    if (isAiming == other.isAiming) {
                                        if (ObjectsUtil.areEqual(timeRemaining, other.timeRemaining)) {
                                            if (showTrajectory == other.showTrajectory) {
                                                if (particleEffects == other.particleEffects) {
                                                    if (achievementAutoDismiss == other.achievementAutoDismiss) {
                                                        // Float.compare treats NaN as equal to NaN and 0.0f
                                                        // as different from -0.0f, unlike ==.
                                                        if (ObjectsUtil.areEqual(newAchievements, other.newAchievements) && Float.compare(screenWidth, other.screenWidth) == 0 && Float.compare(screenHeight, other.screenHeight) == 0) {
                                                            if (showContinueOffer == other.showContinueOffer && continueAdLoading == other.continueAdLoading && coinsEarnedThisRun == other.coinsEarnedThisRun && walletCoins == other.walletCoins && freeSpeedBoostsRemaining == other.freeSpeedBoostsRemaining && speedBoostActive == other.speedBoostActive && speedBoostDenied == other.speedBoostDenied) {
                                                                return true;
                                                            }
                                                            return false;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order through HashUtil helpers with 31 as the
        // multiplier, starting from the score hash times 31. The phase, timeRemaining and
        // newAchievements hashes are added directly.
        int hashCode = Integer.hashCode(score) * 31;
        int roundHash = HashUtil.hashInt(round, hashCode, 31);
        int totalBallsHash = HashUtil.hashInt(totalBalls, roundHash, 31);
        int coinsHash = HashUtil.hashInt(coins, totalBallsHash, 31);
        int aimingHash = HashUtil.hashBoolean((phase.hashCode() + coinsHash) * 31, 31, isAiming);
        Float f = timeRemaining;
        // A null timeRemaining contributes 0, so hashing the default state does not throw.
        int settingsHash = HashUtil.hashBoolean(HashUtil.hashBoolean(HashUtil.hashBoolean((aimingHash + (f == null ? 0 : f.hashCode())) * 31, 31, showTrajectory), 31, particleEffects), 31, achievementAutoDismiss);
        int achievementsHash = (newAchievements.hashCode() + settingsHash) * 31;
        int widthHash = HashUtil.hashFloat(screenWidth, achievementsHash, 31);
        // the constant frame (0) and speed boost cost (70) are hashed as well
        int frameHash = HashUtil.hashLong(HashUtil.hashBoolean(HashUtil.hashBoolean(HashUtil.hashFloat(screenHeight, widthHash, 31), 31, showContinueOffer), 31, continueAdLoading), 31, 0L);
        int walletHash = HashUtil.hashLong(HashUtil.hashInt(coinsEarnedThisRun, frameHash, 31), 31, walletCoins);
        int costHash = HashUtil.hashInt(70, HashUtil.hashBoolean(HashUtil.hashInt(freeSpeedBoostsRemaining, walletHash, 31), 31, speedBoostActive), 31);
        return Boolean.hashCode(speedBoostDenied) + costHash;
    }

    @Override
    public final String toString() {
        // HashUtil.startBuilder begins the text with the score, round and totalBalls labels, and
        // the remaining fields follow in declaration order. frame=0 and speedBoostCost=70 are
        // written as fixed text.
        return HashUtil.startBuilder("GameUiState(score=", score, ", round=", round, ", totalBalls=").append(totalBalls) + ", coins=" + coins + ", phase=" + phase + ", isAiming=" + isAiming + ", timeRemaining=" + timeRemaining + ", showTrajectory=" + showTrajectory + ", particleEffects=" + particleEffects + ", achievementAutoDismiss=" + achievementAutoDismiss + ", newAchievements=" + newAchievements + ", screenWidth=" + screenWidth + ", screenHeight=" + screenHeight + ", showContinueOffer=" + showContinueOffer + ", continueAdLoading=" + continueAdLoading + ", frame=0, coinsEarnedThisRun=" + coinsEarnedThisRun + ", walletCoins=" + walletCoins + ", freeSpeedBoostsRemaining=" + freeSpeedBoostsRemaining + ", speedBoostActive=" + speedBoostActive + ", speedBoostCost=70, speedBoostDenied=" + speedBoostDenied + ")";
    }

}
