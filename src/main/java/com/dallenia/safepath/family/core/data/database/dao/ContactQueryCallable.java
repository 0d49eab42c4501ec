/*
 * Runs a prepared SELECT against the contacts table and turns the rows into Contact objects, for
 * use as a Room query callable. Kind 0 returns every row as a list. Any other kind reads only the
 * first row and throws EmptyResultSetException when there is none. Both paths find columns by
 * name, turn NULL columns into null fields and decode stored strings through the DAO's converters.
 * The RoomSQLiteQuery stays held for the callable's lifetime and is released in finalize.
 */
package com.dallenia.safepath.family.core.data.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.EmptyResultSetException;

import com.dallenia.safepath.family.core.data.model.callandtext.Contact;
import com.dallenia.safepath.family.core.data.model.callandtext.ContactNameSource;
import com.dallenia.safepath.family.core.data.model.callandtext.TrustState;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ContactQueryCallable implements Callable {
    public final int kind;
    public final ContactDao_Impl dao;
    public final RoomSQLiteQuery _statement;

    public ContactQueryCallable(ContactDao_Impl dao, RoomSQLiteQuery statement, int kind) {
        this.kind = kind;
        this.dao = dao;
        this._statement = statement;
    }

    @Override
    public final Object call() {
        int i = this.kind;
        Contact contact = null;
        String str = null;
        switch (i) {
            case 0:
                // The query runs on the DAO's database each time call() is invoked, so the same
                // callable can be re-run.
                Cursor query = androidx.room.util.DBUtil.query(ContactDao_Impl.getDb(this.dao), this._statement, false, null);
                try {
                    // Columns are looked up by name once, before the loop, so the positions of
                    // columns in SELECT * do not matter. A missing column makes
                    // getColumnIndexOrThrow throw.
                    int columnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "contactId");
                    int columnIndex2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndex3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "trustState");
                    int columnIndex4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "phoneNumbers");
                    int columnIndex5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "rank");
                    int columnIndex6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "systemContact");
                    int columnIndex7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "contactNameSource");
                    int columnIndex8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "deviceId");
                    // The list is sized to the cursor's row count up front.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Each nullable column is checked with isNull before it is read, so SQL
                        // NULL becomes a Java null instead of a default value.
                        String string = query.isNull(columnIndex) ? null : query.getString(columnIndex);
                        String string2 = query.isNull(columnIndex2) ? null : query.getString(columnIndex2);
                        TrustState trustStateFromString = ContactDao_Impl.getConverters(this.dao).trustStateFromString(
                                query.isNull(columnIndex3) ? null : query.getString(columnIndex3));
                        List<com.google.i18n.phonenumbers.Phonenumber.PhoneNumber> phoneNumbersFromString = ContactDao_Impl.getConverters(this.dao).phoneNumbersFromString(
                                query.isNull(columnIndex4) ? null : query.getString(columnIndex4));
                        int i2 = query.getInt(columnIndex5);
                        // systemContact maps 0 to false, any other number to true, and NULL to
                        // null. For example, a stored 2 reads as true.
                        Integer valueOf = query.isNull(columnIndex6) ? null : Integer.valueOf(query.getInt(columnIndex6));
                        arrayList.add(new Contact(string, string2, trustStateFromString, phoneNumbersFromString, i2, valueOf == null ? null : Boolean.valueOf(valueOf.intValue() != 0), ContactDao_Impl.getConverters(this.dao).toContactNameSource(
                                query.isNull(columnIndex7) ? null : query.getString(columnIndex7)), query.isNull(columnIndex8) ? null : query.getString(columnIndex8)));
                    }
                    // A table with no matching rows returns an empty list, not an error.
                    return arrayList;
                } finally {
                    // The cursor is closed on every exit, including exceptions from converters or
                    // from the missing-column check.
                    query.close();
                }
            default:
                Cursor query2 = androidx.room.util.DBUtil.query(ContactDao_Impl.getDb(this.dao), this._statement, false, null);
                try {
                    int columnIndex9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "contactId");
                    int columnIndex10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "name");
                    int columnIndex11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "trustState");
                    int columnIndex12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "phoneNumbers");
                    int columnIndex13 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "rank");
                    int columnIndex14 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "systemContact");
                    int columnIndex15 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "contactNameSource");
                    int columnIndex16 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "deviceId");
                    // Only the first row is read, and any further rows are ignored.
                    if (query2.moveToFirst()) {
                        String string3 = query2.isNull(columnIndex9) ? null : query2.getString(columnIndex9);
                        String string4 = query2.isNull(columnIndex10) ? null : query2.getString(columnIndex10);
                        TrustState trustStateFromString2 = ContactDao_Impl.getConverters(this.dao).trustStateFromString(
                                query2.isNull(columnIndex11) ? null : query2.getString(columnIndex11));
                        List<com.google.i18n.phonenumbers.Phonenumber.PhoneNumber> phoneNumbersFromString2 = ContactDao_Impl.getConverters(this.dao).phoneNumbersFromString(
                                query2.isNull(columnIndex12) ? null : query2.getString(columnIndex12));
                        int i3 = query2.getInt(columnIndex13);
                        Integer valueOf2 = query2.isNull(columnIndex14) ? null : Integer.valueOf(query2.getInt(columnIndex14));
                        Boolean valueOf3 = valueOf2 == null ? null : Boolean.valueOf(valueOf2.intValue() != 0);
                        ContactNameSource contactNameSource = ContactDao_Impl.getConverters(this.dao).toContactNameSource(
                                query2.isNull(columnIndex15) ? null : query2.getString(columnIndex15));
                        // When deviceId is NULL, str keeps its initial null.
                        if (!query2.isNull(columnIndex16)) {
                            str = query2.getString(columnIndex16);
                        }
                        contact = new Contact(string3, string4, trustStateFromString2, phoneNumbersFromString2, i3, valueOf3, contactNameSource, str);
                    }
                    // contact stays null only when the cursor had no rows, so a row whose columns
                    // are all NULL still returns a Contact.
                    if (contact != null) {
                        return contact;
                    }
                    // The SQL text is added to the exception message to show which query came back
                    // empty.
                    throw new EmptyResultSetException("Query returned empty result set: ".concat(this._statement.getSql()));
                } finally {
                    query2.close();
                }
        }
    }

    /**
     * The pooled statement is released only when this callable is garbage-collected, so it stays
     * bound while the callable can still be re-run.
     */
    @Override
    public final void finalize() {
        switch (this.kind) {
            case 0:
                this._statement.release();
                return;
            default:
                this._statement.release();
                return;
        }
    }
}
