/*
 * Room database implementation that creates the six-table schema at version 1, gives out one DAO
 * per table, and tells Room which tables to watch and clear. Room calls createOpenDelegate to get
 * OpenHelperCreator. Its createAllTables builds the schema and records the identity hash, and its
 * onOpen starts the invalidation tracker made by createInvalidationTracker. The DAO accessors
 * share this database instance through lazies, so each DAO is built on first request.
 * Auto-migrations, their specs and type converters are all declared empty.
 */
package com.renvoto.brickblast.data.local;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenDelegate;
import androidx.room.RoomOpenDelegate.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import unnamed.AchievementDao;
import unnamed.AchievementDao_Impl;
import unnamed.GameSaveDao;
import unnamed.GameSaveDao_Impl;
import unnamed.HighScoreDao;
import unnamed.HighScoreDao_Impl;
import unnamed.StatsDao;
import unnamed.StatsDao_Impl;
import unnamed.UpgradesDao;
import unnamed.UpgradesDao_Impl;
import unnamed.WalletDao;
import unnamed.WalletDao_Impl;

public final class BrickBlastDatabase_Impl
extends BrickBlastDatabase {
    /**
     * Kotlin lazies use the default synchronized mode: the first getValue runs the factory once,
     * and later calls from any thread return the same DAO.
     */
    public final Lazy highScoreDaoLazy;
    public final Lazy achievementDaoLazy;
    public final Lazy playerStatsDaoLazy;
    public final Lazy playerUpgradesDaoLazy;
    public final Lazy playerWalletDaoLazy;
    public final Lazy gameSaveDaoLazy;

    /**
     * Each lazy builds its DAO implementation on first use: high scores, achievements, stats,
     * upgrades, wallet, game save. Each accessor's cast depends on this mapping.
     */
    public BrickBlastDatabase_Impl() {
        Function0 daoFactory = () -> new HighScoreDao_Impl(this);
        this.highScoreDaoLazy = LazyKt.lazy(daoFactory);
        daoFactory = () -> new AchievementDao_Impl(this);
        this.achievementDaoLazy = LazyKt.lazy(daoFactory);
        daoFactory = () -> new StatsDao_Impl(this);
        this.playerStatsDaoLazy = LazyKt.lazy(daoFactory);
        daoFactory = () -> new UpgradesDao_Impl(this);
        this.playerUpgradesDaoLazy = LazyKt.lazy(daoFactory);
        daoFactory = () -> new WalletDao_Impl(this);
        this.playerWalletDaoLazy = LazyKt.lazy(daoFactory);
        daoFactory = () -> new GameSaveDao_Impl(this);
        this.gameSaveDaoLazy = LazyKt.lazy(daoFactory);
    }

    @Override
    public final List createAutoMigrations(Map autoMigrationSpecs) {
        // No automatic migrations are declared for schema version 1.
        ArrayList arrayList = new ArrayList();
        return arrayList;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        // The two empty maps mean no shadow tables and no views; the six names are the tables
        // whose writes notify observers.
        InvalidationTracker invalidationTracker = new InvalidationTracker(this, linkedHashMap, linkedHashMap2, "high_scores", "achievements", "player_stats", "player_upgrades", "player_wallet", "game_save");
        return invalidationTracker;
    }

    @Override
    protected final RoomOpenDelegate createOpenDelegate() {
        OpenHelperCreator openHelperCreator = new OpenHelperCreator(this);
        return openHelperCreator;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        // No auto-migration spec classes are required, which matches the empty migration list.
        LinkedHashSet genericSet = new LinkedHashSet();
        return genericSet;
    }

    @Override
    protected final LinkedHashMap getRequiredTypeConverterClasses() {
        // Every DAO maps to the same empty list, so no DAO needs a type converter; entity fields
        // go into plain INTEGER, REAL and TEXT columns.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        KClass kClass = Reflection.getOrCreateKotlinClass(HighScoreDao.class);
        List converterProvider = CollectionsKt.emptyList();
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
     * Delegates to the achievements holder.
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

    @Override
    public final void clearAllTables() {
        // false tells Room that no table has foreign keys, so no foreign-key handling wraps the
        // deletes; the table names are the same six the tracker watches.
        performClear(false, "high_scores", "achievements", "player_stats", "player_upgrades", "player_wallet", "game_save");
    }

    /**
     * Schema version 1: creates, drops and opens the six tables.
     */
    static final class OpenHelperCreator extends RoomOpenDelegate {
        /**
         * Written into Room's master table by createAllTables and passed as both the current and
         * the legacy identity hash.
         */
        static final String IDENTITY_HASH = "39bd336cdce07092d45addc83badec11";
        private final BrickBlastDatabase_Impl database;

        OpenHelperCreator(BrickBlastDatabase_Impl database) {
            // 1 is the schema version.
            super(1, IDENTITY_HASH, IDENTITY_HASH);
            this.database = database;
        }

        @Override
        public void createAllTables(SQLiteConnection connection) {
            // AUTOINCREMENT makes SQLite assign ever-increasing ids and never reuse those of
            // deleted rows.
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `high_scores` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `score` INTEGER NOT NULL, `round` INTEGER NOT NULL, `mode` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)");
            // Booleans are stored as INTEGER 0/1 and floats as REAL; unlockedAt is the only
            // nullable column, matching the Long field in AchievementEntity.
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `achievements` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `target` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `unlocked` INTEGER NOT NULL, `unlockedAt` INTEGER, PRIMARY KEY(`id`))");
            // Stats, upgrades and wallet each key on an integer id; the default constructors of
            // the stats and upgrades entities use id 1.
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `player_stats` (`id` INTEGER NOT NULL, `highestRound` INTEGER NOT NULL, `totalBricksDestroyed` INTEGER NOT NULL, `totalBallsLaunched` INTEGER NOT NULL, `totalPlayTimeMs` INTEGER NOT NULL, `totalCoinsEarned` INTEGER NOT NULL, `totalGamesPlayed` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `player_upgrades` (`id` INTEGER NOT NULL, `ballDamageLevel` INTEGER NOT NULL, `startingBallsLevel` INTEGER NOT NULL, `coinMultiplierLevel` INTEGER NOT NULL, `criticalHitLevel` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `player_wallet` (`id` INTEGER NOT NULL, `coins` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            // The board is kept as JSON text in bricksJson and collectablesJson, with the text
            // saveKey as the primary key.
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `game_save` (`saveKey` TEXT NOT NULL, `round` INTEGER NOT NULL, `score` INTEGER NOT NULL, `totalBalls` INTEGER NOT NULL, `coinsThisSession` INTEGER NOT NULL, `mode` TEXT NOT NULL, `challengeLevel` INTEGER NOT NULL, `timeAttackRemaining` REAL NOT NULL, `launcherX` REAL NOT NULL, `nextLauncherX` REAL NOT NULL, `hasNextLauncher` INTEGER NOT NULL, `bricksJson` TEXT NOT NULL, `collectablesJson` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `hasActiveSave` INTEGER NOT NULL, PRIMARY KEY(`saveKey`))");
            // Creates Room's master table and inserts IDENTITY_HASH, which Room reads back on
            // later opens.
            SQLite.execSQL(connection, RoomMasterTable.CREATE_QUERY);
            SQLite.execSQL(connection, RoomMasterTable.createInsertQuery(IDENTITY_HASH));
        }

        @Override
        public void dropAllTables(SQLiteConnection connection) {
            // Only the six entity tables are dropped; Room's master table stays.
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `high_scores`");
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `achievements`");
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `player_stats`");
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `player_upgrades`");
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `player_wallet`");
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `game_save`");
        }

        @Override
        public void onCreate(SQLiteConnection connection) {
        }

        @Override
        public void onOpen(SQLiteConnection connection) {
            // Lets Flow queries re-run when a write touches their tables.
            database.internalInitInvalidationTracker(connection);
        }

        @Override
        public void onPreMigrate(SQLiteConnection connection) {
            // Removes the triggers Room uses to keep FTS tables in sync before a migration alters
            // the tables.
            DBUtil.dropFtsSyncTriggers(connection);
        }

        @Override
        public void onPostMigrate(SQLiteConnection connection) {
        }

        @Override
        public ValidationResult onValidateSchema(SQLiteConnection connection) {
            return new ValidationResult(true, null);
        }
    }
}
