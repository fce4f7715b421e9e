/*
 * Builds and checks the SQLite schema behind AppDatabase: two TEXT-keyed tables, tb_login and
 * tb_country, plus Room's master table holding the schema identity hash. createOpenHelper wraps a
 * RoomOpenHelper delegate that creates or drops the tables and validates the on-disk columns
 * against the expected ones. On open, the delegate stores the database and starts invalidation
 * tracking before user callbacks run. clearAllTables empties both tables in one transaction, and
 * CountryDao() lazily builds one CountryDao_Impl that all callers share.
 */
package com.lm.login.dao;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of AppDatabase (login.db, version 2). The country table is the one
 * CountryDao_Impl reads and writes: tb_country keyed by id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile so that the unlocked read in CountryDao() sees an instance fully built by another
  // thread.
  private volatile CountryDao _countryDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // 2 is the schema version; the identity hash passed after this delegate is compared with the
    // one stored in room_master_table when the database opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // All four columns are NOT NULL and id is the primary key, which is exactly what
        // onValidateSchema expects below.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_login` (`id` TEXT NOT NULL, `phone` TEXT NOT NULL, `uuid` TEXT NOT NULL, `token` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_country` (`id` TEXT NOT NULL, `code` TEXT NOT NULL, `cn` TEXT NOT NULL, `en` TEXT NOT NULL, `mark` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash; INSERT OR REPLACE keeps exactly one such row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9cd0bc5b1695b890ce275261db733492')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops only the app tables; registered callbacks are then told that a destructive
        // migration happened.
        db.execSQL("DROP TABLE IF EXISTS `tb_login`");
        db.execSQL("DROP TABLE IF EXISTS `tb_country`");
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
        // mDatabase is set and the invalidation tracker initialised before any user onOpen
        // callback, so those callbacks can already work through Room.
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
        // Removes FTS sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Expected columns are all TEXT and not null; id is at primary-key position 1 and the
        // others at 0.
        final HashMap<String, TableInfo.Column> _columnsTbLogin = new HashMap<String, TableInfo.Column>(4);
        _columnsTbLogin.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbLogin.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbLogin.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbLogin.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbLogin = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbLogin = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbLogin = new TableInfo("tb_login", _columnsTbLogin, _foreignKeysTbLogin, _indicesTbLogin);
        final TableInfo _existingTbLogin = TableInfo.read(db, "tb_login");
        // TableInfo.equals compares columns, foreign keys and indices; any difference fails
        // validation, and the message carries both descriptions.
        if (!_infoTbLogin.equals(_existingTbLogin)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_login(com.lm.login.bean.LoginBean).\n"
                  + " Expected:\n" + _infoTbLogin + "\n"
                  + " Found:\n" + _existingTbLogin);
        }
        final HashMap<String, TableInfo.Column> _columnsTableCountry = new HashMap<String, TableInfo.Column>(5);
        _columnsTableCountry.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCountry.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCountry.put("cn", new TableInfo.Column("cn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCountry.put("en", new TableInfo.Column("en", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCountry.put("mark", new TableInfo.Column("mark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableCountry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableCountry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableCountry = new TableInfo("tb_country", _columnsTableCountry, _foreignKeysTableCountry, _indicesTableCountry);
        final TableInfo _existingTableCountry = TableInfo.read(db, "tb_country");
        // Reached only after tb_login passes, so the first mismatching table ends validation.
        if (!_infoTableCountry.equals(_existingTableCountry)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_country(com.lm.login.bean.CountryBean).\n"
                  + " Expected:\n" + _infoTableCountry + "\n"
                  + " Found:\n" + _existingTableCountry);
        }
        // Both tables match, so the open proceeds.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9cd0bc5b1695b890ce275261db733492", "9cd0bc5b1695b890ce275261db733492");
    // Builds the platform helper from the configured factory, using the database name from config
    // and the callback above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both tables are tracked, so observers of either table are notified of writes to it; there
    // are no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tb_login","tb_country");
  }

  @Override
  public void clearAllTables() {
    // Checks the calling thread before any blocking SQL runs.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or, on failure,
      // neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tb_login`");
      _db.execSQL("DELETE FROM `tb_country`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even if the deletes failed. The WAL checkpoint flushes the log into the main file,
      // and VACUUM, which cannot run inside a transaction, is skipped while an outer transaction
      // is still open.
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
    // CountryDao_Impl reports the type converters it needs, so Room can check that they were
    // supplied.
    _typeConvertersMap.put(CountryDao.class, CountryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so this set and the list below are empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public CountryDao CountryDao() {
    // Double-checked locking: once the DAO exists, the fast path skips the lock, and the second
    // null check inside the lock keeps two threads from each building an instance.
    if (_countryDao != null) {
      return _countryDao;
    } else {
      synchronized(this) {
        if(_countryDao == null) {
          _countryDao = new CountryDao_Impl(this);
        }
        return _countryDao;
      }
    }
  }
}
