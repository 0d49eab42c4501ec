/*
 * Implements GeocodeCacheDao over a Room database that holds a single GeocodeEntity table. The
 * constructor builds three reusable write statements: an INSERT OR REPLACE adapter, an update of
 * lastAccess by id, and a delete of rows at or below a lastAccess threshold. Each write runs in
 * its own transaction. Each read builds a fresh RoomSQLiteQuery and maps every cursor row to a
 * GeocodeEntity by column name, then closes the cursor and releases the query in finally.
 */
package com.fenlazo.ring.common.geo;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO implementation using SQLite and Room.
 */
public final class GeocodeCacheDao_Impl implements GeocodeCacheDao {
  /**
   * Shared with the adapters below; it supplies the transactions and runs the queries.
   */
  public final RoomDatabase database;

  /**
   * Binds all ten entity fields in column order, and because of OR REPLACE a row whose key already
   * exists is replaced instead of the insert failing.
   */
  public final EntityInsertionAdapter<GeocodeEntity> insertionAdapter;

  /**
   * Reused statement, so each acquire must be paired with a release, as updateLastAccess does in
   * its finally.
   */
  public final SharedSQLiteStatement updateAdapter;

  public final SharedSQLiteStatement deleteAdapter;

  public GeocodeCacheDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<GeocodeEntity>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `GeocodeEntity`(`id`,`cacheKey`,`posLon`,`posLat`,`streetAddress`,`city`,`state`,`geocodeLon`,`geocodeLat`,`lastAccess`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GeocodeEntity value) {
        // A null id binds NULL, which for an INTEGER PRIMARY KEY AUTOINCREMENT column lets SQLite
        // assign the next id.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getCacheKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCacheKey());
        }
        // Coordinates and lastAccess are primitives, so they are bound without null checks.
        stmt.bindDouble(3, value.getPosLon());
        stmt.bindDouble(4, value.getPosLat());
        if (value.getStreetAddress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStreetAddress());
        }
        if (value.getCity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getState());
        }
        stmt.bindDouble(8, value.getGeocodeLon());
        stmt.bindDouble(9, value.getGeocodeLat());
        stmt.bindLong(10, value.getLastAccess());
      }
    };
    this.updateAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "UPDATE GeocodeEntity SET lastAccess= ? WHERE id = ?";
      }
    };
    this.deleteAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM GeocodeEntity WHERE lastAccess <= ?";
      }
    };
  }

  @Override
  public void insert(GeocodeEntity geocode) {
    // If the insert throws before setTransactionSuccessful, endTransaction rolls it back.
    database.beginTransaction();
    try {
      insertionAdapter.insert(geocode);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<GeocodeEntity> getAll() {
    final String _sql = "SELECT * FROM GeocodeEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = database.query(_statement);
    try {
      // Column indexes are looked up by name once per query, so the column order of SELECT * does
      // not matter, and a missing column throws IllegalArgumentException.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCacheKey = _cursor.getColumnIndexOrThrow("cacheKey");
      final int _cursorIndexOfPosLon = _cursor.getColumnIndexOrThrow("posLon");
      final int _cursorIndexOfPosLat = _cursor.getColumnIndexOrThrow("posLat");
      final int _cursorIndexOfStreetAddress = _cursor.getColumnIndexOrThrow("streetAddress");
      final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfGeocodeLon = _cursor.getColumnIndexOrThrow("geocodeLon");
      final int _cursorIndexOfGeocodeLat = _cursor.getColumnIndexOrThrow("geocodeLat");
      final int _cursorIndexOfLastAccess = _cursor.getColumnIndexOrThrow("lastAccess");
      // Presized to the row count, so an empty table yields an empty list, not null.
      final List<GeocodeEntity> _result = new ArrayList<GeocodeEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GeocodeEntity _item;
        final Long _tmpId;
        // id is a nullable Long, so SQL NULL maps to null rather than to the 0 that getLong would
        // give.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpCacheKey;
        // getString returns null for SQL NULL, so the text columns need no isNull check.
        _tmpCacheKey = _cursor.getString(_cursorIndexOfCacheKey);
        final double _tmpPosLon;
        _tmpPosLon = _cursor.getDouble(_cursorIndexOfPosLon);
        final double _tmpPosLat;
        _tmpPosLat = _cursor.getDouble(_cursorIndexOfPosLat);
        final String _tmpStreetAddress;
        _tmpStreetAddress = _cursor.getString(_cursorIndexOfStreetAddress);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        final double _tmpGeocodeLon;
        _tmpGeocodeLon = _cursor.getDouble(_cursorIndexOfGeocodeLon);
        final double _tmpGeocodeLat;
        _tmpGeocodeLat = _cursor.getDouble(_cursorIndexOfGeocodeLat);
        final long _tmpLastAccess;
        _tmpLastAccess = _cursor.getLong(_cursorIndexOfLastAccess);
        _item = new GeocodeEntity(_tmpId,_tmpCacheKey,_tmpPosLon,_tmpPosLat,_tmpStreetAddress,_tmpCity,_tmpState,_tmpGeocodeLon,_tmpGeocodeLat,_tmpLastAccess);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping throws, and release returns the query object to Room's shared pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getRowCount() {
    final String _sql = "SELECT COUNT(1) FROM GeocodeEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = database.query(_statement);
    try {
      final int _result;
      // COUNT yields one row, so the else branch only guards an empty cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateLastAccess(Long id, long lastAccess) {
    // Acquired before the transaction and released after it ends, so the shared statement goes
    // back whether or not the update succeeds.
    final SupportSQLiteStatement _stmt = updateAdapter.acquire();
    database.beginTransaction();
    try {
      // Parameter 1 is the new lastAccess and parameter 2 is the id, matching "SET lastAccess= ?
      // WHERE id = ?". A null id binds NULL, and since "id = NULL" is never true, no row changes.
      _stmt.bindLong(1, lastAccess);
      if (id == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindLong(2, id);
      }
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateAdapter.release(_stmt);
    }
  }

  @Override
  public int deleteOlderThan(Long lastAccessThreshold) {
    final SupportSQLiteStatement _stmt = deleteAdapter.acquire();
    database.beginTransaction();
    try {
      // A threshold of 1000 removes a row stamped 1000 but keeps one stamped 1001. A null
      // threshold compares with NULL and deletes nothing.
      if (lastAccessThreshold == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindLong(1, lastAccessThreshold);
      }
      // The number of rows deleted, returned after the transaction commits in finally.
      final int _result = _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
      deleteAdapter.release(_stmt);
    }
  }

  @Override
  public List<GeocodeEntity> findByCacheKey(String cacheKey) {
    final String _sql = "SELECT * FROM GeocodeEntity WHERE cacheKey = ?";
    // One bind argument. A null key binds NULL, and "cacheKey = NULL" matches no row, so the
    // result is empty.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cacheKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cacheKey);
    }
    final Cursor _cursor = database.query(_statement);
    try {
      // Uses the same mapping as getAll, so both must change together if GeocodeEntity's columns
      // change.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCacheKey = _cursor.getColumnIndexOrThrow("cacheKey");
      final int _cursorIndexOfPosLon = _cursor.getColumnIndexOrThrow("posLon");
      final int _cursorIndexOfPosLat = _cursor.getColumnIndexOrThrow("posLat");
      final int _cursorIndexOfStreetAddress = _cursor.getColumnIndexOrThrow("streetAddress");
      final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfGeocodeLon = _cursor.getColumnIndexOrThrow("geocodeLon");
      final int _cursorIndexOfGeocodeLat = _cursor.getColumnIndexOrThrow("geocodeLat");
      final int _cursorIndexOfLastAccess = _cursor.getColumnIndexOrThrow("lastAccess");
      final List<GeocodeEntity> _result = new ArrayList<GeocodeEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GeocodeEntity _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpCacheKey;
        _tmpCacheKey = _cursor.getString(_cursorIndexOfCacheKey);
        final double _tmpPosLon;
        _tmpPosLon = _cursor.getDouble(_cursorIndexOfPosLon);
        final double _tmpPosLat;
        _tmpPosLat = _cursor.getDouble(_cursorIndexOfPosLat);
        final String _tmpStreetAddress;
        _tmpStreetAddress = _cursor.getString(_cursorIndexOfStreetAddress);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        final double _tmpGeocodeLon;
        _tmpGeocodeLon = _cursor.getDouble(_cursorIndexOfGeocodeLon);
        final double _tmpGeocodeLat;
        _tmpGeocodeLat = _cursor.getDouble(_cursorIndexOfGeocodeLat);
        final long _tmpLastAccess;
        _tmpLastAccess = _cursor.getLong(_cursorIndexOfLastAccess);
        _item = new GeocodeEntity(_tmpId,_tmpCacheKey,_tmpPosLon,_tmpPosLat,_tmpStreetAddress,_tmpCity,_tmpState,_tmpGeocodeLon,_tmpGeocodeLat,_tmpLastAccess);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
