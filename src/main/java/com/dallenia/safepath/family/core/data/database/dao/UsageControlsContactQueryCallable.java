/*
 * Runs a prepared Room query on the contact DAO's database and maps rows to UsageControlsContact
 * objects: variant 0 returns a list of every row, and any other variant returns the first row or
 * null. Both paths look up the five columns by name and build each contact from its name and state
 * through the constructor. They then set device id, phone number and id, using the DAO's
 * converters for state and phone number. The cursor is closed in finally on every path, and the
 * query stays bound until finalize releases it.
 */
package com.dallenia.safepath.family.core.data.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.dallenia.safepath.family.core.data.model.callandtext.UsageControlsContact;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class UsageControlsContactQueryCallable implements Callable {
    // 0 loads all matching contacts, anything else loads the first one.
    public final int variant;
    public final UsageControlsContactDao_Impl contactDao;
    public final RoomSQLiteQuery query;

    public UsageControlsContactQueryCallable(UsageControlsContactDao_Impl contactDao, RoomSQLiteQuery query, int variant) {
        this.variant = variant;
        this.contactDao = contactDao;
        this.query = query;
    }

    @Override
    public final Object call() {
        int variant = this.variant;
        // Holds the id for the single-row branch; it stays null when the id column is NULL.
        String str = null;
        RoomSQLiteQuery roomQuery = this.query;
        UsageControlsContactDao_Impl dao = this.contactDao;
        switch (variant) {
            case 0: {
                // false and null tell Room not to copy the cursor and give it no cancellation
                // signal.
                Cursor cursor = androidx.room.util.DBUtil.query(UsageControlsContactDao_Impl.getDb(dao), roomQuery, false, null);
                try {
                    int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int stateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "state");
                    int deviceIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "deviceId");
                    int phoneNumberIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "phoneNumber");
                    // Each column is looked up by name, and the lookup throws if the result set
                    // lacks it.
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        // State is stored as text and turned back into the contact state by the
                        // DAO's converter, which receives null for a NULL column.
                        UsageControlsContact contact = new UsageControlsContact(name, UsageControlsContactDao_Impl.getConverters(dao).toUsageControlsContactState(cursor.isNull(stateIndex) ? null : cursor.getString(stateIndex)));
                        contact.setDeviceId(cursor.isNull(deviceIdIndex) ? null : cursor.getString(deviceIdIndex));
                        // Phone numbers are stored as a string and rebuilt by
                        // phoneNumberFromString.
                        contact.setPhoneNumber(UsageControlsContactDao_Impl.getConverters(dao).phoneNumberFromString(cursor.isNull(phoneNumberIndex) ? null : cursor.getString(phoneNumberIndex)));
                        contact.setId(cursor.isNull(idIndex) ? null : cursor.getString(idIndex));
                        arrayList.add(contact);
                    }
                    // An empty result set yields an empty list.
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            default: {
                Cursor cursor = androidx.room.util.DBUtil.query(UsageControlsContactDao_Impl.getDb(dao), roomQuery, false, null);
                try {
                    int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int stateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "state");
                    int deviceIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "deviceId");
                    int phoneNumberIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "phoneNumber");
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    UsageControlsContact result = null;
                    // Only the first row is read; with no rows the method returns null rather than
                    // throwing.
                    if (cursor.moveToFirst()) {
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        UsageControlsContact contact = new UsageControlsContact(name, UsageControlsContactDao_Impl.getConverters(dao).toUsageControlsContactState(cursor.isNull(stateIndex) ? null : cursor.getString(stateIndex)));
                        contact.setDeviceId(cursor.isNull(deviceIdIndex) ? null : cursor.getString(deviceIdIndex));
                        contact.setPhoneNumber(UsageControlsContactDao_Impl.getConverters(dao).phoneNumberFromString(cursor.isNull(phoneNumberIndex) ? null : cursor.getString(phoneNumberIndex)));
                        if (!cursor.isNull(idIndex)) {
                            str = cursor.getString(idIndex);
                        }
                        contact.setId(str);
                        result = contact;
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    @Override
    public final void finalize() {
        switch (this.variant) {
            case 0:
                this.query.release();
                return;
            default:
                this.query.release();
                return;
        }
    }
}
