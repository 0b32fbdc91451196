package com.renvoto.brickblast.data.local;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.AchievementDao;
import unnamed.ConverterProvider;
import unnamed.DaoFactory;
import unnamed.GameSaveDao;
import unnamed.HighScoreDao;
import unnamed.InvalidationTracker;
import unnamed.KClass;
import unnamed.LazyHolder;
import unnamed.OpenHelper;
import unnamed.OpenHelperCreator;
import unnamed.Reflection;
import unnamed.StatsDao;
import unnamed.UpgradesDao;
import unnamed.WalletDao;

/**
 * Room database implementation. Each DAO is built on first request through its own holder.
 */
public final class BrickBlastDatabase_Impl
extends BrickBlastDatabase {
    public final LazyHolder highScoreDaoLazy;
    public final LazyHolder achievementDaoLazy;
    public final LazyHolder playerStatsDaoLazy;
    public final LazyHolder playerUpgradesDaoLazy;
    public final LazyHolder playerWalletDaoLazy;
    public final LazyHolder gameSaveDaoLazy;

    /**
     * The DaoFactory index selects the DAO: 0 high scores, 1 achievements, 2 stats, 3 upgrades, 4
     * wallet, 5 game save. Each accessor's cast depends on this mapping.
     */
    public BrickBlastDatabase_Impl() {
        DaoFactory daoFactory = new DaoFactory(this, 0);
        this.highScoreDaoLazy = new LazyHolder(daoFactory);
        daoFactory = new DaoFactory(this, 1);
        this.achievementDaoLazy = new LazyHolder(daoFactory);
        daoFactory = new DaoFactory(this, 2);
        this.playerStatsDaoLazy = new LazyHolder(daoFactory);
        daoFactory = new DaoFactory(this, 3);
        this.playerUpgradesDaoLazy = new LazyHolder(daoFactory);
        daoFactory = new DaoFactory(this, 4);
        this.playerWalletDaoLazy = new LazyHolder(daoFactory);
        daoFactory = new DaoFactory(this, 5);
        this.gameSaveDaoLazy = new LazyHolder(daoFactory);
    }

    @Override
    public final List createAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        ArrayList arrayList = new ArrayList();
        return arrayList;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        // Table names the tracker watches for changes. A table missing here gets no invalidation
        // notifications.
        InvalidationTracker invalidationTracker = new InvalidationTracker(this, linkedHashMap, linkedHashMap2, "high_scores", "achievements", "player_stats", "player_upgrades", "player_wallet", "game_save");
        return invalidationTracker;
    }

    @Override
    public final OpenHelper createOpenHelper() {
        OpenHelperCreator openHelperCreator = new OpenHelperCreator(this);
        return openHelperCreator;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        LinkedHashSet genericSet = new LinkedHashSet();
        return genericSet;
    }

    @Override
    public final LinkedHashMap getRequiredTypeConverters() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        KClass kClass = Reflection.getOrCreateKotlinClass(HighScoreDao.class);
        ConverterProvider converterProvider = ConverterProvider.INSTANCE;
        linkedHashMap.put(kClass, converterProvider);
        kClass = Reflection.getOrCreateKotlinClass(AchievementDao.class);
        linkedHashMap.put(kClass, converterProvider);
        kClass = Reflection.getOrCreateKotlinClass(StatsDao.class);
        linkedHashMap.put(kClass, converterProvider);
        kClass = Reflection.getOrCreateKotlinClass(UpgradesDao.class);
        linkedHashMap.put(kClass, converterProvider);
        kClass = Reflection.getOrCreateKotlinClass(WalletDao.class);
        linkedHashMap.put(kClass, converterProvider);
        kClass = Reflection.getOrCreateKotlinClass(GameSaveDao.class);
        linkedHashMap.put(kClass, converterProvider);
        return linkedHashMap;
    }

    /**
     * Delegates to the holder built with factory index 1.
     */
    @Override
    public final AchievementDao achievementDao() {
        return (AchievementDao)this.achievementDaoLazy.getValue();
    }

    @Override
    public final GameSaveDao gameSaveDao() {
        return (GameSaveDao)this.gameSaveDaoLazy.getValue();
    }

    @Override
    public final HighScoreDao highScoreDao() {
        return (HighScoreDao)this.highScoreDaoLazy.getValue();
    }

    @Override
    public final StatsDao playerStatsDao() {
        return (StatsDao)this.playerStatsDaoLazy.getValue();
    }

    @Override
    public final UpgradesDao playerUpgradesDao() {
        return (UpgradesDao)this.playerUpgradesDaoLazy.getValue();
    }

    @Override
    public final WalletDao playerWalletDao() {
        return (WalletDao)this.playerWalletDaoLazy.getValue();
    }
}
