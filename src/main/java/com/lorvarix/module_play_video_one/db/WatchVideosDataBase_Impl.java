/*
 * Supplies the Room database with its open helper, invalidation tracker and DAO. createOpenHelper
 * wraps a RoomOpenHelper delegate that creates, drops, validates and opens the schema, and hands
 * it to the configured SQLite factory. onOpen stores the opened database and starts invalidation
 * tracking on shiting_old. watchDao lazily creates one WatchDao_Impl per database.
 */
package com.lorvarix.module_play_video_one.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of WatchVideosDataBase (version 2, one table: shiting_old), written in the
 * shape room-compiler 2.6.1 generates. A database without room_master_table (such as the shipped
 * shiting.db) is checked against the schema below on first open and then stamped with the
 * identity hash.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WatchVideosDataBase_Impl extends WatchVideosDataBase {
  // Volatile so that the unlocked read in watchDao sees an instance fully published under the
  // lock.
  private volatile WatchDao _watchDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Version 2 is compared with the version stored in the file; a lower stored version makes
    // RoomOpenHelper run migrations or, where allowed, dropAllTables followed by createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // id is the NOT NULL primary key and collect must be non-null; onValidateSchema expects
        // exactly this shape.
        db.execSQL("CREATE TABLE IF NOT EXISTS `shiting_old` (`id` INTEGER NOT NULL, `oss_file` TEXT, `name` TEXT, `kind_fst` TEXT, `collect` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash so later opens can compare it with the one passed to
        // RoomOpenHelper below instead of checking the schema again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f58ee71c8393dc1ea6082e336e26df43')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs only on a destructive fallback; callbacks hear onDestructiveMigration after the
        // table is gone, and createAllTables then rebuilds it.
        db.execSQL("DROP TABLE IF EXISTS `shiting_old`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase and the invalidation tracker are set up before user callbacks run, so an
        // onOpen callback can already query and be observed.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes Room's FTS sync triggers before any migration changes tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The Column arguments are name, SQL type, NOT NULL, primary-key position (1 for id, 0 for
        // the rest), default value and origin.
        final HashMap<String, TableInfo.Column> _columnsShitingOld = new HashMap<String, TableInfo.Column>(5);
        _columnsShitingOld.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShitingOld.put("oss_file", new TableInfo.Column("oss_file", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShitingOld.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShitingOld.put("kind_fst", new TableInfo.Column("kind_fst", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShitingOld.put("collect", new TableInfo.Column("collect", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShitingOld = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShitingOld = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShitingOld = new TableInfo("shiting_old", _columnsShitingOld, _foreignKeysShitingOld, _indicesShitingOld);
        // Reads the table as it is in the file; a missing table or any column difference, such as
        // collect declared without NOT NULL, makes the comparison fail.
        final TableInfo _existingShitingOld = TableInfo.read(db, "shiting_old");
        if (!_infoShitingOld.equals(_existingShitingOld)) {
          // An invalid result makes RoomOpenHelper throw IllegalStateException with this Expected
          // and Found text, so a mismatched file stops the open.
          return new RoomOpenHelper.ValidationResult(false, "shiting_old(com.lorvarix.module_play_video_one.db.WatchVideosBean).\n"
                  + " Expected:\n" + _infoShitingOld + "\n"
                  + " Found:\n" + _existingShitingOld);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f58ee71c8393dc1ea6082e336e26df43", "5d3919d5a4a45ee56ab30516906f59ce");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only shiting_old is tracked, with no FTS shadow tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "shiting_old");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed on the builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `shiting_old`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the converter classes that WatchDao_Impl reports, so Room can match them with
    // converters added through the builder.
    _typeConvertersMap.put(WatchDao.class, WatchDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so upgrades rely on migrations given to the builder or on
    // the destructive fallback.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public WatchDao watchDao() {
    // The fast path skips the lock once the DAO exists, and the check repeated inside the lock
    // keeps two threads from each creating one.
    if (_watchDao != null) {
      return _watchDao;
    } else {
      synchronized(this) {
        if(_watchDao == null) {
          _watchDao = new WatchDao_Impl(this);
        }
        return _watchDao;
      }
    }
  }
}
