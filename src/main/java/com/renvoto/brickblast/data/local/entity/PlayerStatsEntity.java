/*
 * Immutable row of the player_stats table holding lifetime totals: best round, bricks, balls, play
 * time, coins and games. The masked constructor builds a row with id 1 and zeroes the chosen
 * fields, while the full constructor sets every field, id included. equals, hashCode and toString
 * cover all seven fields.
 */
package com.renvoto.brickblast.data.local.entity;

import unnamed.HashUtil;

public final class PlayerStatsEntity {
    public final int id;
    public final int highestRound;
    public final long totalBricksDestroyed;
    public final long totalBallsLaunched;
    public final long totalPlayTimeMs;
    public final long totalCoinsEarned;
    public final int totalGamesPlayed;

    // Each set bit in mask replaces the matching argument with its default of zero.
    public PlayerStatsEntity(int highestRound, long totalBricksDestroyed, long totalBallsLaunched, long totalPlayTimeMs, long totalCoinsEarned, int totalGamesPlayed, int mask) {
        // id is fixed at 1 and bit 1 is never read. Example: mask 0x7E, the bits 2 through 0x40,
        // gives id 1 with every total zero; mask 0x02 zeroes only highestRound and keeps the other
        // arguments.
        this(1, (mask & 2) != 0 ? 0 : highestRound, (mask & 4) != 0 ? 0L : totalBricksDestroyed, (mask & 8) != 0 ? 0L : totalBallsLaunched, (mask & 0x10) != 0 ? 0L : totalPlayTimeMs,
                (mask & 0x20) != 0 ? 0L : totalCoinsEarned, (mask & 0x40) != 0 ? 0 : totalGamesPlayed);
    }

    /**
     * Takes id as given, so rows with an id other than 1 can only be built here.
     */
    public PlayerStatsEntity(int id, int highestRound, long totalBricksDestroyed, long totalBallsLaunched, long totalPlayTimeMs, long totalCoinsEarned, int totalGamesPlayed) {
        this.id = id;
        this.highestRound = highestRound;
        this.totalBricksDestroyed = totalBricksDestroyed;
        this.totalBallsLaunched = totalBallsLaunched;
        this.totalPlayTimeMs = totalPlayTimeMs;
        this.totalCoinsEarned = totalCoinsEarned;
        this.totalGamesPlayed = totalGamesPlayed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlayerStatsEntity)) return false;
        if (this.id != ((PlayerStatsEntity)other).id) return false;
        if (this.highestRound != ((PlayerStatsEntity)other).highestRound) return false;
        if (this.totalBricksDestroyed != ((PlayerStatsEntity)other).totalBricksDestroyed) return false;
        if (this.totalBallsLaunched != ((PlayerStatsEntity)other).totalBallsLaunched) return false;
        if (this.totalPlayTimeMs != ((PlayerStatsEntity)other).totalPlayTimeMs) return false;
        if (this.totalCoinsEarned != ((PlayerStatsEntity)other).totalCoinsEarned) return false;
        return this.totalGamesPlayed == ((PlayerStatsEntity)other).totalGamesPlayed;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode(id) is id itself, so the id-1 row starts at 31; totalGamesPlayed is
        // added last with no multiply.
        int result = Integer.hashCode(this.id) * 31;
        result = HashUtil.combineInt(this.highestRound, result, 31);
        result = HashUtil.combineLong(result, 31, this.totalBricksDestroyed);
        result = HashUtil.combineLong(result, 31, this.totalBallsLaunched);
        result = HashUtil.combineLong(result, 31, this.totalPlayTimeMs);
        result = HashUtil.combineLong(result, 31, this.totalCoinsEarned);
        return result + Integer.hashCode(this.totalGamesPlayed);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("PlayerStatsEntity(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", highestRound=");
        stringBuilder.append(this.highestRound);
        stringBuilder.append(", totalBricksDestroyed=");
        stringBuilder.append(this.totalBricksDestroyed);
        stringBuilder.append(", totalBallsLaunched=");
        stringBuilder.append(this.totalBallsLaunched);
        stringBuilder.append(", totalPlayTimeMs=");
        stringBuilder.append(this.totalPlayTimeMs);
        stringBuilder.append(", totalCoinsEarned=");
        stringBuilder.append(this.totalCoinsEarned);
        stringBuilder.append(", totalGamesPlayed=");
        stringBuilder.append(this.totalGamesPlayed);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
