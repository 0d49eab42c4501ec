/*
 * Keeps a per-tag record on the device in SQLite: one row per MAC address in a tags table, plus a
 * second table that maps a MAC to a company id with an update time. Connection events, battery
 * level, blacklist expiry, session keys and the JSON of the last server request and response are
 * all written into the same tags row. Any of these writers may create the row through an
 * update-else-insert step, and each insert that has no real connection time stores
 * last_connection_ts as 0. Session keys pass through KeystoreHelper on write and on read, and the
 * plaintext key column is filled on write only when encryption fails. Most public methods are
 * synchronized on the single instance that get returns, and building that instance resets the
 * connected flags and deletes rows older than their retention window.
 */
package com.talvario.sdk;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvario.sdk.internal.types.LogChunkDesc;
import com.talvario.sdk.internal.types.TagConnectionRequest;
import com.talvario.sdk.internal.types.TagConnectionResponse;
import com.talvario.sdk.internal.types.TagSessionKey;
import com.talvario.sdk.internal.types.TagStatus;
import com.talvario.sdk.security.KeystoreHelper;
import com.talvario.sdk.types.TagSummary;
import com.talvario.sdk.types.Version;
import com.talvario.sdk.util.GsonHelper;
import com.talvario.sdk.util.Sp;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The database file is opened by the constructor's first write, and that is when onCreate or
 * onUpgrade runs; later calls reuse the open handle through getDatabase.
 */
class TagDb extends SQLiteOpenHelper {
    private static final String TAG = "TagDb";

    /**
     * Passed to the helper, so raising it makes the helper call onUpgrade with the stored version;
     * a new schema step needs its own case there, or older databases fall to the drop-and-recreate
     * default.
     */
    private static final int DB_VERSION = 6;
    private static TagDb instance;

    // tag connections are not blacklisted by default
    private static final long TAG_CONNECTION_BLACKLIST_TIME_DEFAULT = 0;
    /**
     * 4 * 60 * 60 * 1000 = 14,400,000 ms, the fallback age limit that cleanStaleRows applies to
     * tag_companies rows.
     */
    private static final long DEFAULT_TAG_COMPANY_ID_CACHE = 4 * 60 * 60 * 1000; // 4 hrs

    private static final String TABLE_TAGS = "tags";

    private static final String COLUMN_MAC = "mac";
    private static final String COLUMN_IS_CONNECTED = "is_connected";
    private static final String COLUMN_HARDWARE_VERSION_MAJOR = "hardware_version_major";
    private static final String COLUMN_HARDWARE_VERSION_MINOR = "hardware_version_minor";
    private static final String COLUMN_FIRMWARE_VERSION_MAJOR = "firmware_version_major";
    private static final String COLUMN_FIRMWARE_VERSION_MINOR = "firmware_version_minor";
    private static final String COLUMN_BATTERY = "battery";
    private static final String COLUMN_LAST_CONNECTION_TS = "last_connection_ts";
    private static final String COLUMN_TRIP_COUNT = "trip_count";
    private static final String COLUMN_PHONE_CONNECTION_COUNT = "phone_connection_count";
    private static final String COLUMN_FIRMWARE_VERSION_BETA = "firmware_version_beta";
    private static final String COLUMN_FIRMWARE_VERSION_APP_ID = "firmware_version_app_id";
    private static final String COLUMN_LAT = "lat";
    private static final String COLUMN_LON = "lon";
    private static final String COLUMN_EPOCH = "epoch";
    private static final String COLUMN_TAG_CONNECTION_COUNT = "tag_connection_count";
    private static final String COLUMN_IS_PENDING_REGISTER = "is_pending_register";
    private static final String COLUMN_REGISTER_REQUEST = "register_request";
    private static final String COLUMN_REGISTER_RESPONSE = "register_response";

    /**
     * putSessionKeyValues builds these column names from a "primary" or "secondary" prefix plus
     * suffixes, so renaming any of these six strings also needs that method's string building
     * changed.
     */
    private static final String COLUMN_PRIMARY_SESSION_KEY = "primary_session_key";
    private static final String COLUMN_SECONDARY_SESSION_KEY = "secondary_session_key";
    private static final String COLUMN_PRIMARY_SESSION_KEY_ENCRYPTED = "primary_session_key_encrypted";
    private static final String COLUMN_SECONDARY_SESSION_KEY_ENCRYPTED = "secondary_session_key_encrypted";
    private static final String COLUMN_PRIMARY_SESSION_KEY_HASH = "primary_session_key_hash";
    private static final String COLUMN_SECONDARY_session_key_hash = "secondary_session_key_hash";

    /**
     * Holds an absolute expiry time compared against Clock.now(); 0 means not blacklisted.
     */
    private static final String COLUMN_CONNECT_BLACKLIST_TIME = "connect_blacklist_time";

    // this database will map a tag to a specific company id
    private static final String TABLE_TAG_COMPANIES = "tag_companies";
    private static final String COLUMN_COMPANY_ID = "company_id";
    private static final String COLUMN_UPDATE_TS = "update_ts";

    /**
     * readTagSummary reads this cursor by position: 0 mac, 1 is_connected, 2-3 hardware
     * major/minor, 4-5 firmware major/minor, 6 battery, 7 last connection, 8 trip count, 9 phone
     * count, 10 beta, 11 app id, 12-14 lat/lon/epoch, 15 tag count, 16 blacklist time. Reordering
     * this array silently changes what each field receives.
     */
    private static final String[] summaryColumns = new String[]{COLUMN_MAC, COLUMN_IS_CONNECTED, COLUMN_HARDWARE_VERSION_MAJOR, COLUMN_HARDWARE_VERSION_MINOR, COLUMN_FIRMWARE_VERSION_MAJOR, COLUMN_FIRMWARE_VERSION_MINOR, COLUMN_BATTERY, COLUMN_LAST_CONNECTION_TS, COLUMN_TRIP_COUNT, COLUMN_PHONE_CONNECTION_COUNT, COLUMN_FIRMWARE_VERSION_BETA, COLUMN_FIRMWARE_VERSION_APP_ID, COLUMN_LAT, COLUMN_LON, COLUMN_EPOCH, COLUMN_TAG_CONNECTION_COUNT, COLUMN_CONNECT_BLACKLIST_TIME};

    /**
     * Positions used by getTagSessionKeys and getSessionKeyFromDatabase: 1-2 plaintext keys, 3-4
     * hashes, 5-6 encrypted keys, each pair primary first. The secondary value is found by adding
     * an offset of 1 to the primary index.
     */
    private static final String[] sessionKeyColumns = new String[]{
            COLUMN_MAC,
            COLUMN_PRIMARY_SESSION_KEY,
            COLUMN_SECONDARY_SESSION_KEY,
            COLUMN_PRIMARY_SESSION_KEY_HASH,
            COLUMN_SECONDARY_session_key_hash,
            COLUMN_PRIMARY_SESSION_KEY_ENCRYPTED,
            COLUMN_SECONDARY_SESSION_KEY_ENCRYPTED
    };

    private static final String[] blacklistColumns = new String[]{COLUMN_MAC, COLUMN_CONNECT_BLACKLIST_TIME};

    private static final String[] phoneCountColumns = new String[]{COLUMN_PHONE_CONNECTION_COUNT};

    private final String[] companyColumns = new String[]{COLUMN_COMPANY_ID};

    /**
     * Encrypts session keys before they are stored and decrypts them on read; it is assigned after
     * the constructor's first database writes, none of which use it.
     */
    private final KeystoreHelper cryptor;

    // run a cleanup to delete old rows in the database
    private void cleanStaleRows() {
        int count;

        // clean tags db
        long now = Clock.now();
        // The 14-day window is 1,209,600,000 ms, which still fits in int arithmetic. With now =
        // 2,000,000,000, rows whose last connection is below 790,400,000 are deleted.
        count = getDatabase().delete(TABLE_TAGS, COLUMN_LAST_CONNECTION_TS + " < ?", new String[]{now - 14 * 24 * 60 * 60 * 1000 + ""});
        if (count > 0) {
            CLog.i(TAG, "cleaning " + count + " tags from db");
        }

        // clean tag companies
        long duration = Sp.getPreferenceAsLong(Sp.get(), DEFAULT_TAG_COMPANY_ID_CACHE, "tag_company_id_cache_duration", DEFAULT_TAG_COMPANY_ID_CACHE + "");
        // Company rows age by update_ts, which setCompanyId refreshes on every write. A company id
        // therefore expires duration ms after it was last set, 14,400,000 by default, but only
        // when this cleanup runs.
        count = getDatabase().delete(TABLE_TAG_COMPANIES, COLUMN_UPDATE_TS + " < ?", new String[]{now - duration + ""});
        if (count > 0) {
            CLog.i(TAG, "cleaning " + count + " tag_companies from db");
        }
    }

    // clear any state that the tag has from the server
    public synchronized void clearServerState(String tagMacAddress) {
        // Resets the pending flag and nulls both JSON columns while keeping the row, its keys and
        // its counters. For a MAC with no row, the update matches nothing and no row is created.
        ContentValues cv = new ContentValues();
        cv.put(COLUMN_IS_PENDING_REGISTER, 0);
        cv.putNull(COLUMN_REGISTER_REQUEST);
        cv.putNull(COLUMN_REGISTER_RESPONSE);
        getDatabase().update(TABLE_TAGS, cv, COLUMN_MAC + " = ?", new String[]{tagMacAddress});
        CLog.d(TAG, "clearServerState mac=" + tagMacAddress);
    }

    /**
     * No where clause, so every row is zeroed. The constructor and recordTagConnection call this
     * so that at most one row carries the connected flag.
     */
    public synchronized void clearConnectedTags() {
        CLog.d(TAG, "clearConnectedTags");
        ContentValues cv = new ContentValues();
        cv.put(COLUMN_IS_CONNECTED, 0);
        getDatabase().update(TABLE_TAGS, cv, null, null);
    }

    /**
     * Checks only the first row of the list, which is ordered newest last_connection_ts first,
     * because recordTagConnection stamps the connected tag with the current time. Returns null for
     * an empty list, a failed read, or a newest row that is not flagged connected.
     */
    public TagSummary getConnectedTag() {
        List<TagSummary> list = getTagSummaryList();
        if (list != null && list.size() != 0) {
            TagSummary summary = list.get(0);
            if (summary.isConnected) {
                return summary;
            }
        }
        return null;
    }

    //get a tag's primary and secondary session keys
    public synchronized List<TagSessionKey> getTagSessionKeys(String mac) {
        // A null MAC returns null, while a missing row or a query failure returns this list empty
        // or partly filled, so callers must handle both results.
        List<TagSessionKey> keysList = new ArrayList<>();

        if (mac == null) {
            return null;
        }

        Cursor cursor = null;

        try {
            cursor = getDatabase().query(TABLE_TAGS, sessionKeyColumns, COLUMN_MAC + " = ?", new String[]{mac},
                    null, null, null);
            while (cursor.moveToNext()) {
                // Despite the names, these hold decrypted key strings, or null if decryption
                // fails. Reading them may also rewrite the key columns of this row.
                String mac1 = getSessionKeyFromDatabase(cursor, true);
                String mac2 = getSessionKeyFromDatabase(cursor, false);

                String hash1 = null;
                // A key is listed only when its hash column is non-null. Example: primary hash set
                // and secondary hash null gives a one-element list holding only the primary key.
                if (!cursor.isNull(3)) {
                    hash1 = cursor.getString(3);
                    keysList.add(new TagSessionKey(mac1, hash1));
                }
                String hash2 = null;
                if (!cursor.isNull(4)) {
                    hash2 = cursor.getString(4);
                    keysList.add(new TagSessionKey(mac2, hash2));
                }
                CLog.v(TAG, "getTagSessionKeys hash0" + hash1 + " hash1 " + hash2);
            }

        } catch (Exception e) {
            CLog.e(TAG, "getTagSessionKeys ", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return keysList;
    }

    /**
     * Returns -1 when no row exists or the query fails; setCompanyId refuses negative ids, so -1
     * cannot be a stored value. Row age is not checked here, so expiry depends on cleanStaleRows.
     */
    public synchronized short getCompanyId(String mac) {

        Cursor cursor = null;

        try {
            cursor = getDatabase().query(TABLE_TAG_COMPANIES, companyColumns, COLUMN_MAC + "=?", new String[]{mac}, null, null, null, "1");
            if (cursor.getCount() <= 0) {
                CLog.d(TAG, "getCompanyId mac=" + mac + " no companyId found");
                return -1;
            }

            cursor.moveToNext();
            short companyId = cursor.getShort(0);
            CLog.d(TAG, "getCompanyId mac=" + mac + " companyId=" + companyId);

            return companyId;

        } catch (Exception e) {
            CLog.e(TAG, "getCompanyId ", e);

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return -1;
    }

    //get BlackList Time for a tag
    public synchronized long getTagConnectionBlacklistTime(@NonNull String mac) {
        Cursor cursor = null;

        try {
            cursor = getDatabase().query(TABLE_TAGS, blacklistColumns, COLUMN_MAC + " = ?", new String[]{mac},
                    null, null, null);
            if (cursor.moveToNext()) {
                long time = cursor.getLong(1);
                return time;
            }
        } catch (Exception e) {
            CLog.e(TAG, "getTagConnectionBlacklistTime ", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return TAG_CONNECTION_BLACKLIST_TIME_DEFAULT;
    }

    // record that there is a connection to this tag
    public synchronized void recordTagConnection(TagStatus tagStatus, long now) {

        // Clearing every row first means that, once the write below succeeds, this tag is the only
        // row flagged connected.
        clearConnectedTags();

        // if this is the first time, create the row, else update it
        Cursor cursor = null;
        ContentValues cv = null;
        try {
            cv = new ContentValues();
            // These connection fields are overwritten on every connection. Battery is left alone,
            // so a newly inserted row keeps the column default of -1 until setTagBatteryLevel
            // writes to it.
            cv.put(COLUMN_LAST_CONNECTION_TS, now);

            // mark this tag as the connected one
            cv.put(COLUMN_IS_CONNECTED, 1);
            cv.put(COLUMN_HARDWARE_VERSION_MAJOR, tagStatus.getHardwareVersion().major);
            cv.put(COLUMN_HARDWARE_VERSION_MINOR, tagStatus.getHardwareVersion().minor);
            cv.put(COLUMN_FIRMWARE_VERSION_MAJOR, tagStatus.getCurrentFirmwareVersion().major);
            cv.put(COLUMN_FIRMWARE_VERSION_MINOR, tagStatus.getCurrentFirmwareVersion().minor);
            cv.put(COLUMN_FIRMWARE_VERSION_BETA, tagStatus.getCurrentFirmwareVersion().beta);
            cv.put(COLUMN_TAG_CONNECTION_COUNT, tagStatus.getCountConnections());
            cv.put(COLUMN_TRIP_COUNT, tagStatus.getTripCount());
            // the battery level is not set here

            cursor = getDatabase().query(TABLE_TAGS, phoneCountColumns, COLUMN_MAC + "=?", new String[]{tagStatus.getTagMacAddress() + ""}, null, null, null, "1");
            // Existing row: the phone connection count is incremented, and a negative stored value
            // restarts at 1. Example: stored 4 becomes 5, and stored -1 becomes 1.
            if (cursor.getCount() > 0) {
                cursor.moveToNext();
                int count = cursor.getInt(0);
                if (count < 0) {
                    count = 1;
                } else {
                    count++;
                }

                cv.put(COLUMN_PHONE_CONNECTION_COUNT, count);
                getDatabase().update(TABLE_TAGS, cv, "mac = ?", new String[]{tagStatus.tagMacAddress});
                CLog.d(TAG, "recordTagConnection mac=" + tagStatus.tagMacAddress + " count=" + count);

            } else {

                // first
                cv.put(COLUMN_MAC, tagStatus.getTagMacAddress());
                // A new row starts its phone count at 1 and takes column defaults for every field
                // not in cv.
                cv.put(COLUMN_PHONE_CONNECTION_COUNT, 1);
                CLog.d(TAG, "recordTagConnection mac=" + tagStatus.getTagMacAddress() + " first connect");
                getDatabase().insert(TABLE_TAGS, null, cv);
            }
        } catch (Exception x) {
            CLog.e(TAG, "recordTagConnection", x);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }


    }

    // Empty the database
    public synchronized void clearAll() {
        // Deletes every row from both tables but keeps the schema. A failure in the first delete
        // skips the second, and the error is only logged.
        try {
            int count = getDatabase().delete(TABLE_TAGS, null, null);
            CLog.i(TAG, "Cleared " + count + " from tag database");
            count = getDatabase().delete(TABLE_TAG_COMPANIES, null, null);
            CLog.i(TAG, "Cleared " + count + " from tag companies database");
        } catch (Exception x) {
            CLog.e(TAG, "Clear tag database", x);
        }
    }

    public SQLiteDatabase getDatabase() {
        // The helper opens the database on the first call, running onCreate or onUpgrade if
        // needed, and returns the same open handle on later calls.
        return getWritableDatabase();
    }

    private TagSummary readTagSummary(Cursor cursor, long now) {
        // see summaryColumns for the column index
        String mac = cursor.getString(0);
        // The firmware Version is built from major and minor (4, 5) plus beta and app id (10, 11);
        // the hardware Version fills its last two parts with 0. isConnected is true only when the
        // stored value is exactly 1. The blacklist flag comes from a separate query per row, which
        // can re-enter the synchronized reader because Java monitors are reentrant.
        TagSummary summary =
                new TagSummary(mac, // mac
                        cursor.getInt(1) == 1, // isConnected
                        new Version((short) cursor.getInt(2), (short) cursor.getInt(3), (short) 0, (short) 0), // hardware version
                        new Version((short) cursor.getInt(4), (short) cursor.getInt(5), (short) cursor.getInt(10), (short) cursor.getInt(11)), // firmware version
                        cursor.getInt(6), // battery
                        cursor.getLong(7), // last connection ts
                        cursor.getInt(8), // trip count
                        cursor.getInt(15), // tag conn count
                        cursor.getInt(9), // phone conn count
                        isTagBlacklisted(mac)
                );
        return summary;
    }

    //set tag's blacklist time
    public synchronized void setTagConnectionBlacklistTime(@NonNull String mac, long time) {

        // Upsert: the query only tests whether the row exists. An insert must include
        // last_connection_ts because that column is not null, and 0 makes the row eligible for the
        // next stale-row cleanup.
        Cursor c = null;
        try {
            CLog.i(TAG, "setTagConnectionBlacklistTime " + mac + " time " + String.valueOf(time));
            ContentValues values = new ContentValues();
            values.put(COLUMN_CONNECT_BLACKLIST_TIME, time);

            // check if we have an existing row for this tag
            c = getDatabase().query(TABLE_TAGS, blacklistColumns, COLUMN_MAC + " = ?", new String[]{mac}, null, null, null);

            // if row exists, then update. Otherwise insert new row
            if (c.getCount() > 0) {
                getDatabase().update(TABLE_TAGS, values, COLUMN_MAC + " = ?", new String[]{mac});
            } else {
                values.put(COLUMN_MAC, mac);
                values.put(COLUMN_LAST_CONNECTION_TS, 0);
                getDatabase().insert(TABLE_TAGS, null, values);
            }
        } catch (Exception e) {
            CLog.e(TAG, "setTagConnectionBlacklistTime ", e);
        } finally {
            if (c != null) {
                c.close();
            }
        }


    }

    public synchronized void saveTagSessionKeys(String mac, TagSessionKey key0, @Nullable TagSessionKey key1) {

        Cursor c = null;
        try {

            if (mac == null) {
                CLog.d(TAG, "No mac address, skipping");
                return;
            }

            // Reads through getTagSessionKeys, which decrypts the keys and may rewrite the row
            // itself; this nested synchronized call is allowed because the lock is reentrant.
            List<TagSessionKey> keysList = getTagSessionKeys(mac);

            List<TagSessionKey> list = new ArrayList<>();
            // Compared with the stored list by List.equals, which needs the same size and
            // pairwise-equal elements in order: primary first, then secondary. When they match,
            // nothing is written.
            list.add(key0);
            list.add(key1);

            // if the keys havent changed, dont write to the database
            if (list.equals(keysList)) {
                CLog.v(TAG, "saveTagSessionKeys unchanged: " + mac + " key0 " + key0 + " key1 " + key1);
                return;
            }

            CLog.i(TAG, "saveTagSessionKeys " + mac + " key0 " + key0 + " key1 " + key1);

            ContentValues values = new ContentValues();
            // Six columns are always staged, three for each key, so a null key1 clears the
            // secondary key and its hash.
            putSessionKeyValues("primary", values, key0);
            putSessionKeyValues("secondary", values, key1);

            if (values.size() == 0) {
                return;
            }

            // The query only tests whether a row exists; a new row gets last_connection_ts 0 for
            // the same not-null reason as in the other inserts.
            c = getDatabase().query(TABLE_TAGS, sessionKeyColumns, COLUMN_MAC + " = ?", new String[]{mac}, null, null, null);

            // if row exists, then update. Otherwise insert new row
            if (c.getCount() > 0) {
                getDatabase().update(TABLE_TAGS, values, COLUMN_MAC + " = ?", new String[]{mac});
            } else {
                values.put(COLUMN_MAC, mac);
                values.put(COLUMN_LAST_CONNECTION_TS, 0);

                getDatabase().insert(TABLE_TAGS, null, values);
            }

        } catch (Exception e) {
            CLog.e(TAG, "saveTagSessionKeys ", e);
        } finally {
            if (c != null) {
                c.close();
            }

        }
    }

    private synchronized void putSessionKeyValues(String preName, ContentValues values, TagSessionKey key) {
        // With prefix "primary" the names are primary_session_key, primary_session_key_encrypted
        // and primary_session_key_hash, which match the column constants.
        String keyName = preName + "_session_key";
        String keyNameEncrypted = keyName + "_encrypted";
        String keyNameHash = keyName + "_hash";

        // A null key, or a key missing either its key or its hash, clears all three columns.
        if (key == null || key.key_b64 == null || key.hash_b64 == null) {
            values.putNull(keyNameEncrypted);
            values.putNull(keyName);
            values.putNull(keyNameHash);
        } else {

            try{
                // The hash is stored as given, and the key is stored encrypted with the plaintext
                // column nulled. After either branch exactly one of the two key columns holds a
                // value.
                values.put(keyNameEncrypted, cryptor.encryptString(key.key_b64));
                values.putNull(keyName);
            }catch (Exception e){
                // fall back to storing the key unencrypted
                CLog.w(TAG, "saveTagSessionKeyToContentValues " + e.getMessage());
                values.put(keyName, key.key_b64);
                values.putNull(keyNameEncrypted);
            }
            values.put(keyNameHash, key.hash_b64);
        }
    }

    private synchronized String getSessionKeyFromDatabase(@NonNull Cursor cursor, boolean isPrimary) {
        String unencryptedSessionKey;
        String encryptedSessionKey;
        // The offset selects the secondary column of each pair: 1 + offset for plaintext, 3 +
        // offset for the hash, 5 + offset for the encrypted key.
        int basecount = isPrimary ? 0 : 1;

        unencryptedSessionKey = cursor.getString(1 + basecount);
        encryptedSessionKey = cursor.getString(5 + basecount);
        String sessionKeyString;
        // When both columns are set, the key columns are rewritten from the plaintext:
        // re-encrypted with the plaintext nulled, or, if encryption fails again, the plaintext
        // kept and the encrypted column nulled. The value returned below still comes from the
        // encrypted string read from this cursor.
        if (unencryptedSessionKey != null && encryptedSessionKey != null) {
            CLog.di(TAG, "getSessionKeyStringFromDatabase", "Removing unnecessary unencrypted session key from database");
            String mac = cursor.getString(0);
            String hashB64 = cursor.getString(3 + basecount);

            ContentValues values = new ContentValues();
            putSessionKeyValues(isPrimary ? "primary" : "secondary", values, new TagSessionKey(unencryptedSessionKey, hashB64));
            if (cursor.getCount() > 0) {
                getDatabase().update(TABLE_TAGS, values, COLUMN_MAC + " = ?", new String[]{mac});
            } else {
                CLog.w(TAG, "Cursor has no rows but is trying to update the database");
            }
        }

        // No encrypted value returns the plaintext as is, possibly null; a decryption failure
        // returns null instead of throwing.
        if (encryptedSessionKey == null) {
            sessionKeyString = unencryptedSessionKey;
        } else {
            try {
                sessionKeyString = cryptor.decryptString(encryptedSessionKey);
            } catch (Exception ex) {
                CLog.e(TAG, "getSessionKeyStringFromDatabase decryption failed" + ex);
                sessionKeyString = null;
            }
        }
        return sessionKeyString;
    }

    // set the pending register property to true
    public synchronized void saveServerRequest(TagConnectionRequest request) {

        try {
            ContentValues cv = new ContentValues();
            // Marks the row as waiting for a server answer and stores the request as JSON. Only
            // JsonSyntaxException is caught, so other failures reach the caller.
            cv.put(COLUMN_IS_PENDING_REGISTER, 1);
            cv.put(COLUMN_REGISTER_REQUEST, GsonHelper.getGson().toJson(request, new TypeToken<TagConnectionRequest>() {
            }.getType()));

            // if row exists, then update. Otherwise insert new row
            int count = getDatabase().update(TABLE_TAGS, cv, COLUMN_MAC + " = ?", new String[]{request.tagMacAddress});
            // An update count of 0 means there is no row for this MAC, so one is inserted with
            // last_connection_ts 0. The logged count is the update result, 0 in that case.
            if (count == 0) {
                cv.put(COLUMN_MAC, request.tagMacAddress);
                cv.put(COLUMN_LAST_CONNECTION_TS, 0);
                getDatabase().insert(TABLE_TAGS, null, cv);
            }
            CLog.d(TAG, "saveServerRequest mac=" + request.tagMacAddress + " " + count);
        } catch (JsonSyntaxException e) {
            CLog.e(TAG, "saveServerRequest", e);
        }
    }

    // store the response and, on success, set the pending register property to false
    // note that we DO NOT clear the request
    public synchronized void saveServerResponse(@NonNull String mac, boolean isSuccess, @NonNull TagConnectionResponse response) {

        try {
            ContentValues cv = new ContentValues();
            // The pending flag is changed only on success; passing false leaves the stored flag as
            // it is. clearServerInstructions and recordPulledMissingChunk depend on this when they
            // rewrite the response.
            if (isSuccess) {
                cv.put(COLUMN_IS_PENDING_REGISTER, 0);
            }

            // Replaces the whole stored response; the stored request column is not touched.
            cv.put(COLUMN_REGISTER_RESPONSE, GsonHelper.getGson().toJson(response, new TypeToken<TagConnectionResponse>() {
            }.getType()));

            // if row exists, then update. Otherwise insert new row
            int count = getDatabase().update(TABLE_TAGS, cv, COLUMN_MAC + " = ?", new String[]{mac});
            if (count == 0) {
                cv.put(COLUMN_MAC, mac);
                cv.put(COLUMN_LAST_CONNECTION_TS, 0);
                getDatabase().insert(TABLE_TAGS, null, cv);
            }
            CLog.d(TAG, "saveServerResponse mac=" + mac);
        } catch (JsonSyntaxException e) {
            CLog.e(TAG, "saveServerResponse", e);
        }
    }

    // clear the list of instructions in the stored server response
    public synchronized void clearServerInstructions(@NonNull String mac) {
        // Load, modify and save all run under the same monitor, so no other synchronized writer
        // can change the response in between. Nothing is written when there are no instructions to
        // clear.
        TagConnectionResponse response = loadServerResponse(mac);
        if (response != null && response.instructions != null && response.instructions.size() != 0) {
            response.instructions.clear();
            saveServerResponse(mac, false, response);
        }
    }

    public synchronized void recordPulledMissingChunk(@NonNull String mac, @NonNull LogChunkDesc chunkDesc) {
        // List.remove(Object) removes the first element equal to chunkDesc, so the match depends
        // on LogChunkDesc equality. The response is saved only when a chunk was actually removed;
        // once the list is empty, later calls log the not-found error.
        TagConnectionResponse response = loadServerResponse(mac);
        if (response != null && response.missingLogChunks != null && response.missingLogChunks.size() != 0) {
            if (response.missingLogChunks.remove(chunkDesc)) {
                CLog.v(TAG, "recordPulledMissingChunk: removed chunk " + chunkDesc);
                saveServerResponse(mac, false, response);
            } else {
                CLog.e(TAG, "recordPulledMissingChunk: could not find chunk " + chunkDesc);
            }
        } else {
            CLog.e(TAG, "recordPulledMissingChunk: could not find server response");
        }
    }

    // set the battery level
    public synchronized void setTagBatteryLevel(String mac, int level) {
        // Update only: for a MAC with no row nothing is written and the logged count is 0, unlike
        // the setters that insert.
        ContentValues cv = new ContentValues();
        cv.put(COLUMN_BATTERY, level);
        int count = getDatabase().update(TABLE_TAGS, cv, COLUMN_MAC + " = ?", new String[]{mac});
        CLog.d(TAG, "setTagBatteryLevel mac=" + mac + " level=" + level + " count=" + count);
    }

    // set the company id for a tag
    public synchronized void setCompanyId(String mac, short companyId) {
        // Negative ids are refused so that -1 keeps meaning "none" in getCompanyId.
        if (companyId < 0) {
            CLog.e(TAG, "setCompanyId: tagMacAddress=" + mac + " companyId=" + companyId);
        } else {
            ContentValues cv = new ContentValues();
            cv.put(COLUMN_COMPANY_ID, companyId);
            // Refreshing update_ts on every write restarts the cache window that cleanStaleRows
            // measures from.
            cv.put(COLUMN_UPDATE_TS, Clock.now());

            // if row exists, then update. Otherwise insert new row
            int count = getDatabase().update(TABLE_TAG_COMPANIES, cv, COLUMN_MAC + " = ?", new String[]{mac});
            if (count == 0) {
                cv.put(COLUMN_MAC, mac);
                getDatabase().insert(TABLE_TAG_COMPANIES, null, cv);
            }
            CLog.d(TAG, "setCompanyId mac=" + mac + " companyId=" + companyId);
        }
    }

    public TagDb(Context context, KeystoreHelper cryptor) {
        // super only records the name and version. The first real open happens inside
        // clearConnectedTags, which also resets any connected flags left from an earlier run.
        super(context, "tags.talvario.db", null, DB_VERSION);
        CLog.d(TAG, "init");

        clearConnectedTags();
        this.cryptor = cryptor;

        // Runs once per instance, so with the singleton in get, stale rows are removed once per
        // process.
        cleanStaleRows();
    }

    /**
     * Creates one shared instance and builds it with the application context, so it does not keep
     * a shorter-lived context such as an Activity. Later calls ignore their context argument.
     */
    public static synchronized TagDb get(Context context) {
        if (instance == null) {
            CLog.d(TAG, "get");
            KeystoreHelper kh = KeystoreHelper.getInstance(context);
            instance = new TagDb(context.getApplicationContext(), kh);
        }
        return instance;
    }

    /**
     * Stores an absolute expiry: with now = 1,000,000 and 30 seconds, the stored value is
     * 1,030,000. The check and the write are separate locked calls, and the write always replaces
     * the old expiry, so a repeat call can lengthen or shorten the window. The log line is skipped
     * when the tag is already blacklisted.
     */
    public void blacklistTag(String mac, int secondsToBlacklist) {
        if (!isTagBlacklisted(mac))
            CLog.i(TAG, String.format(Locale.US, "Blacklisting tag %s for %d seconds ", mac, secondsToBlacklist));

        setTagConnectionBlacklistTime(mac, Clock.now() + secondsToBlacklist * 1000);
    }

    public void dump() {
        // Logs rows newest first, each with its position. A null list means the read failed, and
        // the method returns without logging anything.
        List<TagSummary> list = getTagSummaryList();
        if (list == null) {
            return;
        }
        int i = 0;
        for (TagSummary summary : list) {
            CLog.i(TAG, i + " " + summary);
            i++;
        }
        if (list.size() == 0) {
            CLog.i(TAG, "Database is empty");
        }
    }

    public synchronized void dumpFullDb() { // every column in the table in natural order

        CLog.i(TAG, "Dumping full tag db to logcat");

        // NOTE: Keep these indexes in sync with the columns in the cursor and the db column order

        Cursor cursor = null;
        try {
            // A null column array returns every column in the table's stored order. The indexes
            // below follow the column order declared in onCreate, sorted newest connection first.
            cursor = getDatabase().query(TABLE_TAGS, null, null, null, null, null, "last_connection_ts desc", null);

            while (cursor.moveToNext()) {
                CLog.i(TAG,
                        "mac=" + cursor.getString(0) +
                                " is_connected=" + cursor.getInt(1) +
                                " hardware_version_major=" + cursor.getInt(2) +
                                " hardware_version_minor=" + cursor.getInt(3) +
                                " firmware_version_major=" + cursor.getInt(4) +
                                " firmware_version_minor=" + cursor.getInt(5) +
                                " battery=" + cursor.getInt(6) +
                                " last_connection_ts=" + cursor.getLong(7) +
                                " trip_count=" + cursor.getInt(8) +
                                " phone_connection_count=" + cursor.getInt(9) +
                                " firmware_version_beta=" + cursor.getInt(10) +
                                " firmware_version_app_id=" + cursor.getInt(11) +
                                " lat=" + cursor.getFloat(12) +
                                " lon=" + cursor.getFloat(13) +
                                " epoch=" + cursor.getInt(14) +
                                " tag_connection_count=" + cursor.getInt(15) +
                                " is_pending_register=" + cursor.getInt(16) +
                                " register_request=" + cursor.getString(17) +
                                " register_response=" + cursor.getString(18) +
                                // plaintext session keys are not written to the log
                                " primary_session_key=" + (cursor.getString(19) == null ? "null" : "***") +
                                " secondary_session_key=" + (cursor.getString(20) == null ? "null" : "***") +
                                " primary_session_key_encrypted=" + cursor.getString(21) +
                                " secondary_session_key_encrypted=" + cursor.getString(22) +
                                " primary_session_key_hash=" + cursor.getString(23) +
                                " secondary_session_key_hash=" + cursor.getString(24) +
                                " connect_blacklist_time=" + cursor.getLong(25) +
                                ""
                );
            }
        } catch (Exception x) {
            CLog.e(TAG, "exception dumping full tag db", x);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public synchronized TagSummary getTagSummary(@NonNull String tagMacAddress) {
        Cursor cursor = null;
        try {
            long now = Clock.now();
            // The MAC is the primary key, so the limit of 1 only confirms that at most one row is
            // read. A missing row or an error returns null.
            cursor = getDatabase().query(TABLE_TAGS, summaryColumns, "mac=?", new String[]{tagMacAddress}, null, null, null, "1");
            if (cursor.getCount() <= 0) {
                return null;
            }
            cursor.moveToNext();

            return readTagSummary(cursor, now);

        } catch (Exception e) {
            CLog.e(TAG, "getTagSummary ", e);

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    public synchronized List<TagSummary> getTagSummaryList() {
        Cursor cursor = null;
        try {
            long now = Clock.now();
            // Newest first; getConnectedTag depends on this order. Returns an empty list when the
            // table is empty and null on failure, so callers can tell the two apart.
            cursor = getDatabase().query(TABLE_TAGS, summaryColumns, null, null, null, null, COLUMN_LAST_CONNECTION_TS + " desc", null);
            List<TagSummary> list = new ArrayList<>();
            while (cursor.moveToNext()) {
                list.add(readTagSummary(cursor, now));
            }
            return list;

        } catch (Exception e) {
            CLog.e(TAG, "getTagSummaryList ", e);

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Example: stored expiry 1,030,000 gives true at now 1,020,000 and false from 1,030,000 on; a
     * stored 0 is never blacklisted, whatever the clock reads.
     */
    public boolean isTagBlacklisted(String mac) {
        long blackListedTime = getTagConnectionBlacklistTime(mac);
        long now = Clock.now();
        if (blackListedTime == TAG_CONNECTION_BLACKLIST_TIME_DEFAULT) {
            return false;
        }
        return now < blackListedTime;
    }

    public synchronized TagConnectionRequest loadServerRequest(String mac) {

        Cursor cursor = null;

        try {
            // Returns null for a missing row, a null JSON column (for example after
            // clearServerState) or a parse failure. The pending flag is not checked here.
            cursor = getDatabase().query(TABLE_TAGS, new String[]{COLUMN_REGISTER_REQUEST}, COLUMN_MAC + "=?", new String[]{mac}, null, null, null, "1");
            if (cursor.getCount() <= 0) {
                return null;
            }

            cursor.moveToNext();

            String json = cursor.getString(0);
            if (json == null) {
                CLog.d(TAG, "loadServerRequest " + mac + " null");
                return null;
            }
            TagConnectionRequest req = GsonHelper.getGson().fromJson(json, new TypeToken<TagConnectionRequest>() {
            }.getType());
            CLog.d(TAG, "loadServerRequest " + mac + " " + req);
            return req;

        } catch (Exception e) {
            CLog.e(TAG, "loadServerRequest ", e);

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    public synchronized TagConnectionResponse loadServerResponse(@NonNull String mac) {

        Cursor cursor = null;

        try {
            // Same null cases as loadServerRequest; clearServerInstructions and
            // recordPulledMissingChunk treat null as having nothing to change.
            cursor = getDatabase().query(TABLE_TAGS, new String[]{COLUMN_REGISTER_RESPONSE}, COLUMN_MAC + "=?", new String[]{mac}, null, null, null, "1");
            if (cursor.getCount() <= 0) {
                return null;
            }

            cursor.moveToNext();

            String json = cursor.getString(0);
            if (json == null) {
                CLog.d(TAG, "loadServerResponse " + mac + " null");
                return null;
            }
            TagConnectionResponse resp = GsonHelper.getGson().fromJson(json, new TypeToken<TagConnectionResponse>() {
            }.getType());
            CLog.d(TAG, "loadServerResponse " + mac + " " + resp);
            return resp;

        } catch (Exception e) {
            CLog.e(TAG, "loadServerResponse ", e);

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Column order here is the order dumpFullDb reads by index. Because last_connection_ts is not
     * null without a default, every insert in this class supplies it. Battery starts at -1, and
     * the blacklist time starts as null.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        CLog.d(TAG, "Creating database");
        db.execSQL("CREATE TABLE " + TABLE_TAGS + "(" +
                COLUMN_MAC + " TEXT not null primary key, " +
                COLUMN_IS_CONNECTED + " INTEGER default 0, " +
                COLUMN_HARDWARE_VERSION_MAJOR + " INTEGER default 0, " +
                COLUMN_HARDWARE_VERSION_MINOR + " INTEGER default 0, " +
                COLUMN_FIRMWARE_VERSION_MAJOR + " INTEGER default 0, " +
                COLUMN_FIRMWARE_VERSION_MINOR + " INTEGER default 0, " +
                COLUMN_BATTERY + " INTEGER default -1, " +
                COLUMN_LAST_CONNECTION_TS + " INTEGER not null, " +
                COLUMN_TRIP_COUNT + " INTEGER default 0, " +
                COLUMN_PHONE_CONNECTION_COUNT + " INTEGER default 0, " +
                COLUMN_FIRMWARE_VERSION_BETA + " INTEGER default 0, " +
                COLUMN_FIRMWARE_VERSION_APP_ID + " INTEGER default 15677," +
                COLUMN_LAT + " REAL default 0," +
                COLUMN_LON + " REAL default 0," +
                COLUMN_EPOCH + " INTEGER default 0," +
                COLUMN_TAG_CONNECTION_COUNT + " INTEGER default 0," +
                COLUMN_IS_PENDING_REGISTER + " INTEGER default 0," +
                COLUMN_REGISTER_REQUEST + " TEXT," +
                COLUMN_REGISTER_RESPONSE + " TEXT, " +
                COLUMN_PRIMARY_SESSION_KEY + " TEXT default null, " +
                COLUMN_SECONDARY_SESSION_KEY + " TEXT default null, " +
                COLUMN_PRIMARY_SESSION_KEY_ENCRYPTED + " TEXT default null, " +
                COLUMN_SECONDARY_SESSION_KEY_ENCRYPTED + " TEXT default null, " +
                COLUMN_PRIMARY_SESSION_KEY_HASH + " TEXT default null, " +
                COLUMN_SECONDARY_session_key_hash + " TEXT default null, " +
                COLUMN_CONNECT_BLACKLIST_TIME + " INTEGER default null " +
                ")");
        // update_ts is not null, so setCompanyId includes it on insert as well as on update.
        db.execSQL("CREATE TABLE " + TABLE_TAG_COMPANIES + "(" +
                COLUMN_MAC + " TEXT not null primary key, " +
                COLUMN_COMPANY_ID + " INTEGER not null default 0, " +
                COLUMN_UPDATE_TS + " INTEGER not null)");
    }

    /**
     * A version different from DB_VERSION throws, which aborts opening the database instead of
     * running a partial upgrade.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        if (newVersion != DB_VERSION) {
            CLog.w(TAG, "someone updated the sqlite db version without updating OpenHelper");
            throw new SQLiteException("someone updated the sqlite db version without updating OpenHelper");
        }

        CLog.i(TAG, "Upgrading database");
        // Each case applies its step and falls through to the later steps. Versions 1 and 2 gain
        // the companies table, 4 gains the blacklist column, and 5 gains the encrypted key columns.
        switch (oldVersion) {
            case 1:
            case 2:
                sqLiteDatabase.execSQL("CREATE TABLE " + TABLE_TAG_COMPANIES + "(" +
                        COLUMN_MAC + " TEXT not null primary key, " +
                        COLUMN_COMPANY_ID + " INTEGER not null default 0, " +
                        COLUMN_UPDATE_TS + " INTEGER not null)");

            case 4:
                sqLiteDatabase.execSQL("ALTER TABLE " + TABLE_TAGS + " ADD COLUMN " + COLUMN_CONNECT_BLACKLIST_TIME + " INTEGER default null");

            case 5:
                sqLiteDatabase.execSQL("ALTER TABLE " + TABLE_TAGS + " ADD COLUMN " + COLUMN_PRIMARY_SESSION_KEY_ENCRYPTED + " TEXT default null");
                sqLiteDatabase.execSQL("ALTER TABLE " + TABLE_TAGS + " ADD COLUMN " + COLUMN_SECONDARY_SESSION_KEY_ENCRYPTED + " TEXT default null");
                break;

            // Any old version without a case, such as 3, drops both tables and recreates them, so
            // all stored tags, keys and company ids are lost.
            default:
                CLog.i(TAG, "Upgrading database by dropping tables and recreating.");
                sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_TAGS);
                sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_TAG_COMPANIES);
                onCreate(sqLiteDatabase);
                break;
        }
    }
}
