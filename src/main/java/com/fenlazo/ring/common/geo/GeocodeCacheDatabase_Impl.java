package com.fenlazo.ring.common.geo;

import android.content.Context;
import android.database.Cursor;

import d.t.e_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Database implementation using SQLite and Room.
 */
public final class GeocodeCacheDatabase_Impl extends GeocodeCacheDatabase {
  public volatile GeocodeCacheDao _geocodeCacheDao;

  /**
   * Builds the open helper. The callback creates, drops and validates the GeocodeEntity table.
   */
  @Override
  public d.v.a.c_2 a(d.t.a config) {
    final e_2 _openCallback = new e_2(config, new e_2.a(1) {
      // Column types and NOT NULL flags here must match the expected map in e(), or validation
      // throws. The hash written to room_master_table is the same string passed as the first hash
      // argument below, so change both together.
      @Override
      public void a(d.v.a.b _db) {
        ((d.v.a.g.a)_db).c.execSQL("CREATE TABLE IF NOT EXISTS `GeocodeEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `cacheKey` TEXT NOT NULL, `posLon` REAL NOT NULL, `posLat` REAL NOT NULL, `streetAddress` TEXT NOT NULL, `city` TEXT NOT NULL, `state` TEXT NOT NULL, `geocodeLon` REAL NOT NULL, `geocodeLat` REAL NOT NULL, `lastAccess` INTEGER NOT NULL)");
        ((d.v.a.g.a)_db).c.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        ((d.v.a.g.a)_db).c.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"2536e44dcc90e9013d6a2531e1751dec\")");
      }

      // Drops only GeocodeEntity; room_master_table is left in place.
      @Override
      public void b(d.v.a.b _db) {
        ((d.v.a.g.a)_db).c.execSQL("DROP TABLE IF EXISTS `GeocodeEntity`");
      }

      @Override
      public void c(d.v.a.b _db) {
        // Does nothing when g is null. The size is read once, before the loop.
        if (GeocodeCacheDatabase_Impl.this.g != null) {
          int _size = GeocodeCacheDatabase_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            GeocodeCacheDatabase_Impl.this.g.get(_i).a();
          }
        }
      }

      @Override
      public void d(d.v.a.b _db) {
        GeocodeCacheDatabase_Impl.this.a_4 = _db;
        GeocodeCacheDatabase_Impl.this.a(_db);
        if (GeocodeCacheDatabase_Impl.this.g != null) {
          int _size = GeocodeCacheDatabase_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            GeocodeCacheDatabase_Impl.this.g.get(_i).b();
          }
        }
      }

      @Override
      public void e(d.v.a.b _db) {
        final HashMap<String, d.t.i.a.a_2> _columnsGeocodeEntity = new HashMap<String, d.t.i.a.a_2>(10);
        // id is nullable (false) with primary key position 1. Every other column is NOT NULL with
        // position 0, mirroring the CREATE TABLE statement.
        _columnsGeocodeEntity.put("id", new d.t.i.a.a_2("id", "INTEGER", false, 1));
        _columnsGeocodeEntity.put("cacheKey", new d.t.i.a.a_2("cacheKey", "TEXT", true, 0));
        _columnsGeocodeEntity.put("posLon", new d.t.i.a.a_2("posLon", "REAL", true, 0));
        _columnsGeocodeEntity.put("posLat", new d.t.i.a.a_2("posLat", "REAL", true, 0));
        _columnsGeocodeEntity.put("streetAddress", new d.t.i.a.a_2("streetAddress", "TEXT", true, 0));
        _columnsGeocodeEntity.put("city", new d.t.i.a.a_2("city", "TEXT", true, 0));
        _columnsGeocodeEntity.put("state", new d.t.i.a.a_2("state", "TEXT", true, 0));
        _columnsGeocodeEntity.put("geocodeLon", new d.t.i.a.a_2("geocodeLon", "REAL", true, 0));
        _columnsGeocodeEntity.put("geocodeLat", new d.t.i.a.a_2("geocodeLat", "REAL", true, 0));
        _columnsGeocodeEntity.put("lastAccess", new d.t.i.a.a_2("lastAccess", "INTEGER", true, 0));
        // The table declares no foreign keys and no explicitly created indices.
        final HashSet<d.t.i.a.b> _foreignKeysGeocodeEntity = new HashSet<d.t.i.a.b>(0);
        final HashSet<d.t.i.a.d_2> _indicesGeocodeEntity = new HashSet<d.t.i.a.d_2>(0);
        final d.t.i.a _infoGeocodeEntity = new d.t.i.a("GeocodeEntity", _columnsGeocodeEntity, _foreignKeysGeocodeEntity, _indicesGeocodeEntity);
        final d.v.a.g.a _frameworkDb = (d.v.a.g.a)_db;

        // Read the columns of the existing table.
        final Map<String, d.t.i.a.a_2> _existingColumns = new HashMap<String, d.t.i.a.a_2>();
        final Cursor _columnCursor = _frameworkDb.a("PRAGMA table_info(`" + "GeocodeEntity" + "`)");
        try {
          if (_columnCursor.getColumnCount() > 0) {
            final int _nameIndex = _columnCursor.getColumnIndex("name");
            final int _typeIndex = _columnCursor.getColumnIndex("type");
            final int _notNullIndex = _columnCursor.getColumnIndex("notnull");
            final int _pkIndex = _columnCursor.getColumnIndex("pk");
            while (_columnCursor.moveToNext()) {
              final String _name = _columnCursor.getString(_nameIndex);
              final String _type = _columnCursor.getString(_typeIndex);
              // notnull is 0 or 1. pk is the 1-based position in the primary key, and 0 for
              // columns outside it.
              final boolean _notNull = _columnCursor.getInt(_notNullIndex) != 0;
              final int _primaryKeyPosition = _columnCursor.getInt(_pkIndex);
              _existingColumns.put(_name, new d.t.i.a.a_2(_name, _type, _notNull, _primaryKeyPosition));
            }
          }
        } finally {
          _columnCursor.close();
        }

        // Read the foreign keys of the existing table.
        final Set<d.t.i.a.b> _existingForeignKeys = new HashSet<d.t.i.a.b>();
        final Cursor _foreignKeyCursor = _frameworkDb.a("PRAGMA foreign_key_list(`" + "GeocodeEntity" + "`)");
        try {
          final int _idIndex = _foreignKeyCursor.getColumnIndex("id");
          final int _seqIndex = _foreignKeyCursor.getColumnIndex("seq");
          final int _tableIndex = _foreignKeyCursor.getColumnIndex("table");
          final int _onDeleteIndex = _foreignKeyCursor.getColumnIndex("on_delete");
          final int _onUpdateIndex = _foreignKeyCursor.getColumnIndex("on_update");
          final List<d.t.i.a.c_2> _foreignKeyColumns = d.t.i.a.a(_foreignKeyCursor);
          final int _count = _foreignKeyCursor.getCount();
          for (int _i = 0; _i < _count; _i++) {
            _foreignKeyCursor.moveToPosition(_i);
            // foreign_key_list returns one row per column of a key, with seq 0 on the first. Only
            // those rows start a key, and its columns are gathered from every entry sharing its
            // id, so a composite key becomes one entry.
            if (_foreignKeyCursor.getInt(_seqIndex) == 0) {
              final int _id = _foreignKeyCursor.getInt(_idIndex);
              final List<String> _fromColumns = new ArrayList<String>();
              final List<String> _toColumns = new ArrayList<String>();
              for (d.t.i.a.c_2 _column : _foreignKeyColumns) {
                if (_column.c == _id) {
                  _fromColumns.add(_column.e);
                  _toColumns.add(_column.f);
                }
              }
              _existingForeignKeys.add(new d.t.i.a.b(_foreignKeyCursor.getString(_tableIndex), _foreignKeyCursor.getString(_onDeleteIndex),
                      _foreignKeyCursor.getString(_onUpdateIndex), _fromColumns, _toColumns));
            }
          }
        } finally {
          _foreignKeyCursor.close();
        }

        // Read the indices of the existing table; null when they can't be read completely.
        Set<d.t.i.a.d_2> _existingIndices = null;
        final Cursor _indexCursor = _frameworkDb.a("PRAGMA index_list(`" + "GeocodeEntity" + "`)");
        try {
          final int _nameIndex = _indexCursor.getColumnIndex("name");
          final int _originIndex = _indexCursor.getColumnIndex("origin");
          final int _uniqueIndex = _indexCursor.getColumnIndex("unique");
          if (_nameIndex != -1 && _originIndex != -1 && _uniqueIndex != -1) {
            HashSet<d.t.i.a.d_2> _indices = new HashSet<d.t.i.a.d_2>();
            while (_indexCursor.moveToNext()) {
              // Origin "c" marks indices made by CREATE INDEX. Those implied by UNIQUE or PRIMARY
              // KEY constraints are skipped.
              if (!"c".equals(_indexCursor.getString(_originIndex))) {
                continue;
              }
              final d.t.i.a.d_2 _index = d.t.i.a.a(_frameworkDb, _indexCursor.getString(_nameIndex),
                      _indexCursor.getInt(_uniqueIndex) == 1);
              // One unreadable index discards the whole set.
              if (_index == null) {
                _indices = null;
                break;
              }
              _indices.add(_index);
            }
            _existingIndices = _indices;
          }
        } finally {
          _indexCursor.close();
        }

        final d.t.i.a _existingGeocodeEntity = new d.t.i.a("GeocodeEntity", _existingColumns, _existingForeignKeys, _existingIndices);
        // The message lists both the expected and the found definitions, to show which column
        // differs.
        if (! _infoGeocodeEntity.equals(_existingGeocodeEntity)) {
          throw new IllegalStateException("Migration didn't properly handle GeocodeEntity(com.fenlazo.ring.common.geo.GeocodeEntity).\n"
                  + " Expected:\n" + _infoGeocodeEntity + "\n"
                  + " Found:\n" + _existingGeocodeEntity);
        }
      }
    }, "2536e44dcc90e9013d6a2531e1751dec", "525178b877ad8713535b76d5055d92e7");
    final Context _context = config.b;
    final String _name = config.c;
    // Checked before the helper is built, so a missing context fails here with a clear message.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final d.v.a.c_2.b _sqliteConfig = new d.v.a.c_2.b(_context, _name, _openCallback);
    final d.v.a.c_2 _helper = ((d.v.a.g.c_2) config.a).a(_sqliteConfig);
    return _helper;
  }

  @Override
  public d.t.c_2 c() {
    return new d.t.c_2(this, "GeocodeEntity");
  }

  @Override
  public GeocodeCacheDao getDao() {
    // Double-checked locking. The volatile field makes a thread that sees it non-null also see a
    // fully built DAO. The second check inside the lock stops two racing threads from each
    // creating one.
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
