/*
 * Room DAO for the jsonwebkeyset table, whose rows are KeyEntity objects. The constructor builds
 * two adapters, an insert that replaces and an update that matches on kid, and both write the nine
 * columns through bindKey. getKey reads one row back by kid through readText. bindText and
 * readText turn null fields into SQL NULL and back again.
 */
package com.google.android.gms.gcm;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.att.astb.lib.room.KeyDao;
import com.att.astb.lib.room.KeyEntity;

/**
 * The key DAO of the sign-in SDK's database: it inserts (or replaces), updates and reads the
 * JSON Web Keys of the jsonwebkeyset table.
 */
public final class e implements KeyDao {
    /** The database the statements run on. */
    public final RoomDatabase b_2;
    /** Inserts a key, replacing a stored key with the same kid. */
    public final EntityInsertionAdapter<KeyEntity> insertAdapter;
    /** Updates the stored key with the same kid. */
    public final EntityDeletionOrUpdateAdapter<KeyEntity> updateAdapter;
    public final int kind;

    public e(RoomDatabase database, int kind) {
        this.b_2 = database;
        this.kind = kind;
        this.insertAdapter = new EntityInsertionAdapter<KeyEntity>(database) {
            @Override
            protected String createQuery() {
                // The placeholder order here must match the indexes 1 to 9 in bindKey.
                return "INSERT OR REPLACE INTO `jsonwebkeyset` (`kid`,`key_use`,`key_algorithm`,`family_algorithm`,`modulus`,`exponent`,`key_cert`,`cert_thumbprint`,`cert_s256`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, KeyEntity entity) {
                bindKey(statement, entity);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<KeyEntity>(database) {
            @Override
            protected String createQuery() {
                // Nine SET values, then the WHERE kid at slot 10; since SET kid gets the same
                // entity.kid, an update never changes a row's kid.
                return "UPDATE OR ABORT `jsonwebkeyset` SET `kid` = ?,`key_use` = ?,`key_algorithm` = ?,`family_algorithm` = ?,`modulus` = ?,`exponent` = ?,`key_cert` = ?,`cert_thumbprint` = ?,`cert_s256` = ? WHERE `kid` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, KeyEntity entity) {
                bindKey(statement, entity);
                // Without slot 10 the WHERE placeholder would stay unbound, which SQLite treats as
                // NULL, so kid = NULL would match no row.
                bindText(statement, 10, entity.kid);
            }
        };
    }

    /**
     * Indexes follow the column order of both queries; adding or moving a column means changing
     * both query strings and this method.
     */
    static void bindKey(SupportSQLiteStatement statement, KeyEntity entity) {
        bindText(statement, 1, entity.kid);
        bindText(statement, 2, entity.keyUse);
        bindText(statement, 3, entity.keyAlgorithm);
        bindText(statement, 4, entity.familyAlgorithm);
        bindText(statement, 5, entity.modulus);
        bindText(statement, 6, entity.exponent);
        bindText(statement, 7, entity.keyCert);
        bindText(statement, 8, entity.certThumbprint);
        bindText(statement, 9, entity.certS256);
    }

    /**
     * bindString does not take null, so null fields are bound as SQL NULL instead.
     */
    static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /**
     * The stored key with this key id, or null when there is none.
     */
    public KeyEntity getKey(String kid) {
        // The second argument is the placeholder count, one for kid.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM jsonwebkeyset WHERE kid = ?", 1);
        if (kid == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, kid);
        }
        b_2.assertNotSuspendingTransaction();
        // No in-memory copy of the cursor and no cancellation signal.
        Cursor cursor = DBUtil.query(b_2, query, false, null);
        try {
            // An empty result gives null; when rows exist, only the first is read.
            if (!cursor.moveToFirst()) {
                return null;
            }
            KeyEntity entry = new KeyEntity();
            entry.kid = readText(cursor, "kid");
            entry.keyUse = readText(cursor, "key_use");
            entry.keyAlgorithm = readText(cursor, "key_algorithm");
            entry.familyAlgorithm = readText(cursor, "family_algorithm");
            entry.modulus = readText(cursor, "modulus");
            entry.exponent = readText(cursor, "exponent");
            entry.keyCert = readText(cursor, "key_cert");
            entry.certThumbprint = readText(cursor, "cert_thumbprint");
            entry.certS256 = readText(cursor, "cert_s256");
            return entry;
        } finally {
            // Runs on the null return too, closing the cursor and handing the query back to Room's
            // pool.
            cursor.close();
            query.release();
        }
    }

    static String readText(Cursor cursor, String column) {
        // Throws when the column is absent, so a renamed column fails loudly instead of reading as
        // null.
        int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }
}
