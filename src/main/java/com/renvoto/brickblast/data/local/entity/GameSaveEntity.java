/*
 * Immutable row of the game_save table, holding one game in progress keyed by saveKey. It records
 * round, score, ball and coin counts, mode, timer, launcher positions, the board as two JSON
 * strings, a timestamp and an active-save flag. The constructor rejects null text fields. equals,
 * hashCode and toString cover all fifteen fields in declaration order.
 */
package com.renvoto.brickblast.data.local.entity;

import unnamed.HashUtil;
import unnamed.ObjectsUtil;

public final class GameSaveEntity {
    public final String saveKey;
    public final int round;
    public final int score;
    public final int totalBalls;
    public final int coinsThisSession;
    public final String mode;
    public final int challengeLevel;
    public final float timeAttackRemaining;
    public final float launcherX;
    public final float nextLauncherX;
    /**
     * nextLauncherX always holds a value whatever this flag says, since its column is NOT NULL.
     */
    public final boolean hasNextLauncher;
    /**
     * JSON text of the board's bricks and of its collectables; this class stores the strings
     * without parsing them.
     */
    public final String bricksJson;
    public final String collectablesJson;
    public final long timestamp;
    public final boolean hasActiveSave;

    public GameSaveEntity(String saveKey, int round, int score, int totalBalls, int coinsThisSession, String mode, int challengeLevel, float timeAttackRemaining, float launcherX, float nextLauncherX, boolean hasNextLauncher, String bricksJson, String collectablesJson, long timestamp, boolean hasActiveSave) {
        // Null checks on the four String fields; the ints, floats and booleans need none.
        saveKey.getClass();
        mode.getClass();
        bricksJson.getClass();
        collectablesJson.getClass();
        this.saveKey = saveKey;
        this.round = round;
        this.score = score;
        this.totalBalls = totalBalls;
        this.coinsThisSession = coinsThisSession;
        this.mode = mode;
        this.challengeLevel = challengeLevel;
        this.timeAttackRemaining = timeAttackRemaining;
        this.launcherX = launcherX;
        this.nextLauncherX = nextLauncherX;
        this.hasNextLauncher = hasNextLauncher;
        this.bricksJson = bricksJson;
        this.collectablesJson = collectablesJson;
        this.timestamp = timestamp;
        this.hasActiveSave = hasActiveSave;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GameSaveEntity)) return false;
        if (!ObjectsUtil.areEqual(this.saveKey, ((GameSaveEntity)other).saveKey)) return false;
        if (this.round != ((GameSaveEntity)other).round) return false;
        if (this.score != ((GameSaveEntity)other).score) return false;
        if (this.totalBalls != ((GameSaveEntity)other).totalBalls) return false;
        if (this.coinsThisSession != ((GameSaveEntity)other).coinsThisSession) return false;
        if (!ObjectsUtil.areEqual(this.mode, ((GameSaveEntity)other).mode)) return false;
        if (this.challengeLevel != ((GameSaveEntity)other).challengeLevel) return false;
        // Float.compare, unlike !=, treats NaN as equal to NaN and tells 0.0f from -0.0f: a
        // remaining time of 0.0f against -0.0f counts as unequal here, although 0.0f == -0.0f is
        // true.
        if (Float.compare(this.timeAttackRemaining, ((GameSaveEntity)other).timeAttackRemaining) != 0) return false;
        if (Float.compare(this.launcherX, ((GameSaveEntity)other).launcherX) != 0) return false;
        if (Float.compare(this.nextLauncherX, ((GameSaveEntity)other).nextLauncherX) != 0) return false;
        if (this.hasNextLauncher != ((GameSaveEntity)other).hasNextLauncher) return false;
        if (!ObjectsUtil.areEqual(this.bricksJson, ((GameSaveEntity)other).bricksJson)) return false;
        if (!ObjectsUtil.areEqual(this.collectablesJson, ((GameSaveEntity)other).collectablesJson)) return false;
        if (this.timestamp != ((GameSaveEntity)other).timestamp) return false;
        return this.hasActiveSave == ((GameSaveEntity)other).hasActiveSave;
    }

    @Override
    public final int hashCode() {
        // Starts from saveKey's hash times 31 and folds each later field through HashUtil in
        // equals' order; hasActiveSave adds 1231 for true or 1237 for false last, as
        // Boolean.hashCode gives.
        int result = HashUtil.combineInt(this.round, this.saveKey.hashCode() * 31, 31);
        result = HashUtil.combineInt(this.score, result, 31);
        result = HashUtil.combineInt(this.totalBalls, result, 31);
        result = HashUtil.combineInt(this.coinsThisSession, result, 31);
        result = HashUtil.combineString(result, 31, this.mode);
        result = HashUtil.combineInt(this.challengeLevel, result, 31);
        result = HashUtil.combineFloat(this.timeAttackRemaining, result, 31);
        result = HashUtil.combineFloat(this.launcherX, result, 31);
        result = HashUtil.combineFloat(this.nextLauncherX, result, 31);
        result = HashUtil.combineBoolean(result, 31, this.hasNextLauncher);
        result = HashUtil.combineString(result, 31, this.bricksJson);
        result = HashUtil.combineString(result, 31, this.collectablesJson);
        result = HashUtil.combineLong(result, 31, this.timestamp);
        return result + Boolean.hashCode(this.hasActiveSave);
    }

    @Override
    public final String toString() {
        // Prints every field, both JSON strings included, so the text grows with the saved board.
        StringBuilder stringBuilder = new StringBuilder("GameSaveEntity(saveKey=");
        stringBuilder.append(this.saveKey);
        stringBuilder.append(", round=");
        stringBuilder.append(this.round);
        stringBuilder.append(", score=");
        stringBuilder.append(this.score);
        stringBuilder.append(", totalBalls=");
        stringBuilder.append(this.totalBalls);
        stringBuilder.append(", coinsThisSession=");
        stringBuilder.append(this.coinsThisSession);
        stringBuilder.append(", mode=");
        stringBuilder.append(this.mode);
        stringBuilder.append(", challengeLevel=");
        stringBuilder.append(this.challengeLevel);
        stringBuilder.append(", timeAttackRemaining=");
        stringBuilder.append(this.timeAttackRemaining);
        stringBuilder.append(", launcherX=");
        stringBuilder.append(this.launcherX);
        stringBuilder.append(", nextLauncherX=");
        stringBuilder.append(this.nextLauncherX);
        stringBuilder.append(", hasNextLauncher=");
        stringBuilder.append(this.hasNextLauncher);
        stringBuilder.append(", bricksJson=");
        stringBuilder.append(this.bricksJson);
        stringBuilder.append(", collectablesJson=");
        stringBuilder.append(this.collectablesJson);
        stringBuilder.append(", timestamp=");
        stringBuilder.append(this.timestamp);
        stringBuilder.append(", hasActiveSave=");
        stringBuilder.append(this.hasActiveSave);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
