/*
 * Supplies the Room open helper, invalidation tracker and DAO for the geocode cache.
 * createOpenHelper wires a version-1 delegate that creates the GeocodeEntity table and the
 * identity-hash table, forwards create and open events to the registered callbacks, and checks
 * after a migration that the table matches the expected schema. The DAO is built lazily once and
 * then shared. clearAllTables empties the table and then compacts the database file.
 */
package com.fenlazo.ring.common.geo;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Database implementation using SQLite and Room.
 */
public final class GeocodeCacheDatabase_Impl extends GeocodeCacheDatabase {
  /**
   * volatile so that the unsynchronized first read in getDao sees a fully built instance written
   * by another thread.
   */
  public volatile GeocodeCacheDao _geocodeCacheDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      // Column types and NOT NULL flags here must match the expected map in validateMigration(), or validation
      // throws. The hash written to room_master_table is the same string passed as the first hash
      // argument below, so change both together.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GeocodeEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `cacheKey` TEXT NOT NULL, `posLon` REAL NOT NULL, `posLat` REAL NOT NULL, `streetAddress` TEXT NOT NULL, `city` TEXT NOT NULL, `state` TEXT NOT NULL, `geocodeLon` REAL NOT NULL, `geocodeLat` REAL NOT NULL, `lastAccess` INTEGER NOT NULL)");
        // Holds one row, with id 42, that stores the schema's identity hash, which Room compares
        // on open to detect a changed schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2536e44dcc90e9013d6a2531e1751dec')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `GeocodeEntity`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Does nothing when mCallbacks is null. The size is read once, before the loop.
        if (GeocodeCacheDatabase_Impl.this.mCallbacks != null) {
          int _size = GeocodeCacheDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            GeocodeCacheDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Records the opened database and starts invalidation tracking before any registered
        // callback's onOpen runs.
        GeocodeCacheDatabase_Impl.this.mDatabase = _db;
        GeocodeCacheDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (GeocodeCacheDatabase_Impl.this.mCallbacks != null) {
          int _size = GeocodeCacheDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            GeocodeCacheDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void validateMigration(SupportSQLiteDatabase _db) {
        // In each Column, the boolean is the NOT NULL flag and the last argument is the
        // primary-key position, 1 for id and 0 elsewhere, so id is the only nullable column.
        final HashMap<String, TableInfo.Column> _columnsGeocodeEntity = new HashMap<String, TableInfo.Column>(10);
        _columnsGeocodeEntity.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsGeocodeEntity.put("cacheKey", new TableInfo.Column("cacheKey", "TEXT", true, 0));
        _columnsGeocodeEntity.put("posLon", new TableInfo.Column("posLon", "REAL", true, 0));
        _columnsGeocodeEntity.put("posLat", new TableInfo.Column("posLat", "REAL", true, 0));
        _columnsGeocodeEntity.put("streetAddress", new TableInfo.Column("streetAddress", "TEXT", true, 0));
        _columnsGeocodeEntity.put("city", new TableInfo.Column("city", "TEXT", true, 0));
        _columnsGeocodeEntity.put("state", new TableInfo.Column("state", "TEXT", true, 0));
        _columnsGeocodeEntity.put("geocodeLon", new TableInfo.Column("geocodeLon", "REAL", true, 0));
        _columnsGeocodeEntity.put("geocodeLat", new TableInfo.Column("geocodeLat", "REAL", true, 0));
        _columnsGeocodeEntity.put("lastAccess", new TableInfo.Column("lastAccess", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGeocodeEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGeocodeEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGeocodeEntity = new TableInfo("GeocodeEntity", _columnsGeocodeEntity, _foreignKeysGeocodeEntity, _indicesGeocodeEntity);
        // Reads the columns, foreign keys and indices of the existing table.
        final TableInfo _existingGeocodeEntity = TableInfo.read(_db, "GeocodeEntity");
        // Any difference in columns, types, nullability, keys, foreign keys or indices fails the
        // open, and the message shows both schemas.
        if (! _infoGeocodeEntity.equals(_existingGeocodeEntity)) {
          throw new IllegalStateException("Migration didn't properly handle GeocodeEntity(com.fenlazo.ring.common.geo.GeocodeEntity).\n"
                  + " Expected:\n" + _infoGeocodeEntity + "\n"
                  + " Found:\n" + _existingGeocodeEntity);
        }
      }
    }, "2536e44dcc90e9013d6a2531e1751dec", "525178b877ad8713535b76d5055d92e7");
    final Context _context = config.context;
    final String _name = config.name;
    // A null context is rejected before the SQLite configuration is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    // The factory taken from the configuration decides which SQLite implementation opens the file.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Only GeocodeEntity is tracked, so observers hear only about changes to that table.
    return new InvalidationTracker(this, "GeocodeEntity");
  }

  /**
   * Empties the cache table in one transaction, then folds the log into the main file and
   * compacts it (outside the transaction, which VACUUM needs).
   */
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the delete, checkpoint and VACUUM all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `GeocodeEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after endTransaction, whether the delete committed or rolled back.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public GeocodeCacheDao getDao() {
    // Once the DAO exists, this fast path skips the lock. The recheck inside the lock stops two
    // racing threads from each building a DAO.
    if (_geocodeCacheDao != null) {
      return _geocodeCacheDao;
    } else {
      synchronized(this) {
        if(_geocodeCacheDao == null) {
          _geocodeCacheDao = new GeocodeCacheDao_Impl(this);
        }
        return _geocodeCacheDao;
      }
    }
  }
}
