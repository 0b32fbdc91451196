/*
 * Immutable row of the high_scores table: one run's score, round reached, mode and timestamp, with
 * an id that SQLite assigns. Only mode is null-checked, and equals, hashCode and toString cover
 * all five fields.
 */
package com.renvoto.brickblast.data.local.entity;

import unnamed.HashUtil;
import unnamed.ObjectsUtil;

public final class HighScoreEntity {
    /**
     * Long to match the AUTOINCREMENT integer key column.
     */
    public final long id;
    public final int score;
    public final int round;
    public final String mode;
    public final long timestamp;

    public HighScoreEntity(long id, int score, int round, String mode, long timestamp) {
        mode.getClass();
        this.id = id;
        this.score = score;
        this.round = round;
        this.mode = mode;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HighScoreEntity)) return false;
        if (this.id != ((HighScoreEntity)other).id) return false;
        if (this.score != ((HighScoreEntity)other).score) return false;
        if (this.round != ((HighScoreEntity)other).round) return false;
        if (!ObjectsUtil.areEqual(this.mode, ((HighScoreEntity)other).mode)) return false;
        return this.timestamp == ((HighScoreEntity)other).timestamp;
    }

    @Override
    public final int hashCode() {
        // Example: id 1 starts the hash at 31, since Long.hashCode(1) is 1; the timestamp's hash
        // is added last with no further multiply.
        int result = Long.hashCode(this.id) * 31;
        result = HashUtil.combineInt(this.score, result, 31);
        result = HashUtil.combineInt(this.round, result, 31);
        result = HashUtil.combineString(result, 31, this.mode);
        return result + Long.hashCode(this.timestamp);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("HighScoreEntity(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", score=");
        stringBuilder.append(this.score);
        stringBuilder.append(", round=");
        stringBuilder.append(this.round);
        stringBuilder.append(", mode=");
        stringBuilder.append(this.mode);
        stringBuilder.append(", timestamp=");
        stringBuilder.append(this.timestamp);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
