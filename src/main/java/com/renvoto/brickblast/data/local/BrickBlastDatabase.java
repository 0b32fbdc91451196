/*
 * Declares the Room database's six DAO accessors; BrickBlastDatabase_Impl supplies them, one for
 * each table of high scores, achievements, stats, upgrades, wallet and game save.
 */
package com.renvoto.brickblast.data.local;

import unnamed.AchievementDao;
import unnamed.GameSaveDao;
import unnamed.HighScoreDao;
import androidx.room.RoomDatabase;
import unnamed.StatsDao;
import unnamed.UpgradesDao;
import unnamed.WalletDao;

public abstract class BrickBlastDatabase extends RoomDatabase {
    public abstract StatsDao playerStatsDao();
    public abstract AchievementDao achievementDao();
    public abstract UpgradesDao playerUpgradesDao();
    public abstract HighScoreDao highScoreDao();
    public abstract GameSaveDao gameSaveDao();
    public abstract WalletDao playerWalletDao();
}
