/*
 * Immutable row of the achievements table holding an achievement's text, its target and progress,
 * and whether and when it was unlocked. The constructor rejects a null id, title or description.
 * copy derives a row with selected fields changed. equals, hashCode and toString compare, hash and
 * print all seven fields.
 */
package com.renvoto.brickblast.data.local.entity;

import unnamed.HashUtil;
import unnamed.ObjectsUtil;

public final class AchievementEntity {
    public final String id;
    public final String title;
    public final String description;
    public final long target;
    public final long progress;
    public final boolean unlocked;
    /**
     * The only nullable field, matching the nullable unlockedAt column.
     */
    public final Long unlockedAt;

    public AchievementEntity(String id, String title, String description, long target, long progress, boolean unlocked, Long unlockedAt) {
        // getClass() serves as a null check, throwing NullPointerException for a null argument.
        id.getClass();
        title.getClass();
        description.getClass();
        this.id = id;
        this.title = title;
        this.description = description;
        this.target = target;
        this.progress = progress;
        this.unlocked = unlocked;
        this.unlockedAt = unlockedAt;
    }

    // Each set bit in mask keeps the source entity's value instead of the given argument.
    public static AchievementEntity copy(AchievementEntity achievementEntity, String id, long progress, boolean unlocked, Long unlockedAt, int mask) {
        // Only id, progress, unlocked and unlockedAt can change; title, description and target
        // always come from the source. Example: mask 0x01 with progress 5 and unlocked true keeps
        // the old id and gives progress 5, unlocked true and the unlockedAt passed in. With bit 1
        // clear, a null id throws at the null check below.
        String newId = (mask & 1) != 0 ? achievementEntity.id : id;
        String title = achievementEntity.title;
        String description = achievementEntity.description;
        long target = achievementEntity.target;
        long newProgress = (mask & 0x10) != 0 ? achievementEntity.progress : progress;
        boolean newUnlocked = (mask & 0x20) != 0 ? achievementEntity.unlocked : unlocked;
        Long newUnlockedAt = (mask & 0x40) != 0 ? achievementEntity.unlockedAt : unlockedAt;
        newId.getClass();
        title.getClass();
        description.getClass();
        return new AchievementEntity(newId, title, description, target, newProgress, newUnlocked, newUnlockedAt);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AchievementEntity)) return false;
        if (!ObjectsUtil.areEqual(this.id, ((AchievementEntity)other).id)) return false;
        if (!ObjectsUtil.areEqual(this.title, ((AchievementEntity)other).title)) return false;
        if (!ObjectsUtil.areEqual(this.description, ((AchievementEntity)other).description)) return false;
        if (this.target != ((AchievementEntity)other).target) return false;
        if (this.progress != ((AchievementEntity)other).progress) return false;
        if (this.unlocked != ((AchievementEntity)other).unlocked) return false;
        if (!ObjectsUtil.areEqual(this.unlockedAt, ((AchievementEntity)other).unlockedAt)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields through HashUtil in the order equals compares them, starting from id's
        // hash times 31; a null unlockedAt adds 0.
        int result = HashUtil.combineString(this.id.hashCode() * 31, 31, this.title);
        result = HashUtil.combineString(result, 31, this.description);
        result = HashUtil.combineLong(result, 31, this.target);
        result = HashUtil.combineLong(result, 31, this.progress);
        result = HashUtil.combineBoolean(result, 31, this.unlocked);
        Long unlockedAt = this.unlockedAt;
        int unlockedAtHash = unlockedAt == null ? 0 : unlockedAt.hashCode();
        return result + unlockedAtHash;
    }

    @Override
    public final String toString() {
        // HashUtil builds the opening text from the labels and the id and title values; the
        // remaining fields are appended in declaration order.
        StringBuilder stringBuilder = HashUtil.startToString("AchievementEntity(id=", this.id, ", title=", this.title, ", description=");
        stringBuilder.append(this.description);
        stringBuilder.append(", target=");
        stringBuilder.append(this.target);
        stringBuilder.append(", progress=");
        stringBuilder.append(this.progress);
        stringBuilder.append(", unlocked=");
        stringBuilder.append(this.unlocked);
        stringBuilder.append(", unlockedAt=");
        stringBuilder.append(this.unlockedAt);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
