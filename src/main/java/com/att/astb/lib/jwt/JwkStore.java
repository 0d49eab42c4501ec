/*
 * Stores JSON Web Keys for id_token validation. processJwks turns each entry of a JWKS document's
 * "keys" array into a KeyEntity and hands it to saveKeySet. saveKeySet reads every row of the
 * jsonwebkeyset table on the calling thread to see whether that kid is already stored, then queues
 * an update or an insert on SdkRoomDatabase.executor. getKeySetByKid reads a single key back by
 * kid. Because writes are queued, a key just processed may not yet be readable.
 */
package com.att.astb.lib.jwt;

import android.content.Context;
import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.att.astb.lib.room.KeyDao;
import com.att.astb.lib.room.KeyEntity;
import com.att.astb.lib.room.SdkRoomDatabase;
import com.att.astb.lib.util.LogUtil;
import com.google.android.gms.gcm.e;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class JwkStore {

    public static final String	LOG_TAG	= JwkStore.class.getCanonicalName() + " - ";

    //	Process JSON Web Key Keys for id_token validation
    public static void processJwks(JSONObject jwksJson, Context context) {
        String	mname	= LOG_TAG;

        // An empty object cannot hold a "keys" array, so return before getJSONArray would throw.
        if (jwksJson.length() == 0) {
            return;
        }

        try {
            // getJSONArray throws when "keys" is absent or not an array, and the catch below then
            // only logs. An exception partway through the loop stops it, so earlier keys are saved
            // and later ones are not.
            JSONArray	jwksArr	= jwksJson.getJSONArray("keys");
            String		type	= "";

            for (int jj = 0; jj < jwksArr.length(); jj++) {
                JSONObject	jsonObject	= jwksArr.getJSONObject(jj);

                if (jsonObject != null) {
                    LogUtil.LogMe(mname + "processJwksJson Json: " + jsonObject.toString());

                    KeyEntity	storedKey	= new KeyEntity();

                    // optString yields "" for a missing member, so absent fields are stored as
                    // empty strings rather than null.
                    storedKey.kid				= jsonObject.optString("kid");
                    storedKey.keyUse			= jsonObject.optString("use");
                    storedKey.keyAlgorithm		= jsonObject.optString("alg");
                    storedKey.familyAlgorithm	= jsonObject.optString("kty");

                    // RSA modulus and exponent, kept as the strings given, and verifyIdToken
                    // rejects a key if either is empty.
                    storedKey.modulus			= jsonObject.optString("n");
                    storedKey.exponent			= jsonObject.optString("e");

                    JSONArray	jsonArray	= jsonObject.optJSONArray("x5c");

                    // Only the first certificate of the x5c chain is kept. With no chain, type is
                    // reset to "" so the previous entry's certificate does not carry over, since
                    // type is declared outside the loop.
                    if (jsonArray != null && jsonArray.length() > 0) {
                        type	= jsonArray.optString(0);
                    } else {
                        type	= "";
                    }

                    storedKey.keyCert			= type;
                    storedKey.certThumbprint	= jsonObject.optString("x5t");
                    storedKey.certS256			= jsonObject.optString("x5t#S256");

                    // Each key is saved on its own, with its own table read and its own queued
                    // write.
                    saveKeySet(context, storedKey);
                }
            }
        } catch (Exception e) {
            LogUtil.LogMe(mname + "processJwksJson Exception: " + e.getMessage());
        }
    }

    /**
     * Returns null if the lookup throws, and the error is only logged, so callers must handle a
     * null key.
     */
    public static KeyEntity getKeySetByKid(Context context, String kid) {
        KeyEntity keySet = null;
        try {
            keySet = ((e) SdkRoomDatabase.getInstance(context).getSdkDao()).getKey(kid);
        } catch (Exception e) {
            LogUtil.LogMe(LOG_TAG + "getKeySetByKid error - " + e.getMessage());
        }
        return keySet;
    }

    // Save JSON Web Key Keys for id_token validation
    public static void saveKeySet(Context context, KeyEntity jwks) {
        String	mname	= LOG_TAG;

        LogUtil.LogMe(mname + "saveJsonWebKeySet to Room DB START");

        // The DAO is cast to e to reach its RoomDatabase field b_2 and its write adapters
        // directly.
        KeyDao	dao		= SdkRoomDatabase.getInstance(context).getSdkDao();
        e		daoImpl	= (e) dao;

        // Read all stored key sets to find out whether this kid is already present
        RoomSQLiteQuery		query	= RoomSQLiteQuery.acquire("SELECT * FROM jsonwebkeyset", 0);
        // Throws if called inside a suspending transaction, and the query below runs synchronously
        // on the calling thread.
        daoImpl.b_2.assertNotSuspendingTransaction();
        // false means the cursor is not copied, and null means no cancellation signal.
        Cursor	cursor	= DBUtil.query(daoImpl.b_2, query, false, null);

        List<KeyEntity>	jwksList;
        try {
            // getColumnIndexOrThrow throws if the table lacks the column, and the exception leaves
            // saveKeySet, landing in processJwks's catch when called from there.
            int	kidIndex				= CursorUtil.getColumnIndexOrThrow(cursor, "kid");
            int	keyUseIndex				= CursorUtil.getColumnIndexOrThrow(cursor, "key_use");
            int	keyAlgorithmIndex		= CursorUtil.getColumnIndexOrThrow(cursor, "key_algorithm");
            int	familyAlgorithmIndex	= CursorUtil.getColumnIndexOrThrow(cursor, "family_algorithm");
            int	modulusIndex			= CursorUtil.getColumnIndexOrThrow(cursor, "modulus");
            int	exponentIndex			= CursorUtil.getColumnIndexOrThrow(cursor, "exponent");
            int	keyCertIndex			= CursorUtil.getColumnIndexOrThrow(cursor, "key_cert");
            int	certThumbprintIndex		= CursorUtil.getColumnIndexOrThrow(cursor, "cert_thumbprint");
            int	certS256Index			= CursorUtil.getColumnIndexOrThrow(cursor, "cert_s256");

            jwksList	= new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                KeyEntity	entry	= new KeyEntity();

                // Each SQL NULL column is kept as null in the entity.
                entry.kid				= cursor.isNull(kidIndex) ? null : cursor.getString(kidIndex);
                entry.keyUse			= cursor.isNull(keyUseIndex) ? null : cursor.getString(keyUseIndex);
                entry.keyAlgorithm		= cursor.isNull(keyAlgorithmIndex) ? null : cursor.getString(keyAlgorithmIndex);
                entry.familyAlgorithm	= cursor.isNull(familyAlgorithmIndex) ? null : cursor.getString(familyAlgorithmIndex);
                entry.modulus			= cursor.isNull(modulusIndex) ? null : cursor.getString(modulusIndex);
                entry.exponent			= cursor.isNull(exponentIndex) ? null : cursor.getString(exponentIndex);
                entry.keyCert			= cursor.isNull(keyCertIndex) ? null : cursor.getString(keyCertIndex);
                entry.certThumbprint	= cursor.isNull(certThumbprintIndex) ? null : cursor.getString(certThumbprintIndex);
                entry.certS256			= cursor.isNull(certS256Index) ? null : cursor.getString(certS256Index);

                jwksList.add(entry);
            }
        } finally {
            // The cursor and the pooled query are released even when reading fails.
            cursor.close();
            query.release();
        }

        // A full-table scan whose loop does not stop at a match, and bExist only records whether
        // any stored row has the same kid.
        boolean	bExist	= false;
        for (KeyEntity keyEntity : jwksList) {
            if (keyEntity.kid.equals(jwks.kid)) {
                bExist	= true;
            }
        }

        // Mode 0 makes KeySetWriteTask update and mode 1 insert. Both run later on the executor,
        // so this method returns before the row is written.
        if (bExist) {
            LogUtil.LogMe(mname + "saveJsonWebKeySet: Entry exists. Update!");

            Runnable	task	= new KeySetWriteTask(dao, jwks, 0);

            SdkRoomDatabase.executor.execute(task);
        } else {
            LogUtil.LogMe(mname + "saveJsonWebKeySet: Entry doesn't exist. Insert!");

            Runnable	task	= new KeySetWriteTask(dao, jwks, 1);

            SdkRoomDatabase.executor.execute(task);
        }

        LogUtil.LogMe(mname + "saveJsonWebKeySet to Room DB END");
    }
}
