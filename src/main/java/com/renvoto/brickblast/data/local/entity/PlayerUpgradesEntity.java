/*
 * Immutable row of the player_upgrades table holding the levels of four upgrades: ball damage,
 * starting balls, coin multiplier and critical hit. The masked constructor builds the id-1 row
 * with the chosen levels reset to 1, and the full constructor sets every field. equals, hashCode
 * and toString cover all five fields.
 */
package com.renvoto.brickblast.data.local.entity;

import unnamed.HashUtil;

public final class PlayerUpgradesEntity {
    public final int id;
    public final int ballDamageLevel;
    public final int startingBallsLevel;
    public final int coinMultiplierLevel;
    public final int criticalHitLevel;

    // Each set bit in mask replaces the matching argument with its default level of one; marker is ignored.
    public PlayerUpgradesEntity(int ballDamageLevel, int startingBallsLevel, int coinMultiplierLevel, int criticalHitLevel, int mask, int marker) {
        // Example: mask 0x1E (2+4+8+0x10) gives id 1 with all four levels at 1; mask 0x08 resets
        // only coinMultiplierLevel. Bit 1 is never read.
        this(1, (mask & 2) != 0 ? 1 : ballDamageLevel, (mask & 4) != 0 ? 1 : startingBallsLevel, (mask & 8) != 0 ? 1 : coinMultiplierLevel, (mask & 0x10) != 0 ? 1 : criticalHitLevel);
    }

    /**
     * Levels are stored as given, with no range check.
     */
    public PlayerUpgradesEntity(int id, int ballDamageLevel, int startingBallsLevel, int coinMultiplierLevel, int criticalHitLevel) {
        this.id = id;
        this.ballDamageLevel = ballDamageLevel;
        this.startingBallsLevel = startingBallsLevel;
        this.coinMultiplierLevel = coinMultiplierLevel;
        this.criticalHitLevel = criticalHitLevel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlayerUpgradesEntity)) return false;
        if (this.id != ((PlayerUpgradesEntity)other).id) return false;
        if (this.ballDamageLevel != ((PlayerUpgradesEntity)other).ballDamageLevel) return false;
        if (this.startingBallsLevel != ((PlayerUpgradesEntity)other).startingBallsLevel) return false;
        if (this.coinMultiplierLevel != ((PlayerUpgradesEntity)other).coinMultiplierLevel) return false;
        return this.criticalHitLevel == ((PlayerUpgradesEntity)other).criticalHitLevel;
    }

    @Override
    public final int hashCode() {
        // The id-1 row starts the hash at 31; each level is folded through HashUtil, and
        // criticalHitLevel is added last with no multiply.
        int result = Integer.hashCode(this.id) * 31;
        result = HashUtil.combineInt(this.ballDamageLevel, result, 31);
        result = HashUtil.combineInt(this.startingBallsLevel, result, 31);
        result = HashUtil.combineInt(this.coinMultiplierLevel, result, 31);
        return result + Integer.hashCode(this.criticalHitLevel);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("PlayerUpgradesEntity(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", ballDamageLevel=");
        stringBuilder.append(this.ballDamageLevel);
        stringBuilder.append(", startingBallsLevel=");
        stringBuilder.append(this.startingBallsLevel);
        stringBuilder.append(", coinMultiplierLevel=");
        stringBuilder.append(this.coinMultiplierLevel);
        stringBuilder.append(", criticalHitLevel=");
        stringBuilder.append(this.criticalHitLevel);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
