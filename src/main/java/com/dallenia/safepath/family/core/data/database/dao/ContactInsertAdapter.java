/*
 * Binds a Contact to an eight-column INSERT into the contacts table for Room's insertion
 * machinery. The kind number picks the conflict rule: kind 0 uses INSERT OR ABORT and any other
 * kind uses INSERT OR REPLACE. Room asks createQuery for the SQL and then calls bind once per
 * entity. bindContact fills placeholders 1 to 8 in the same column order as the SQL. Some fields
 * go through the DAO's shared converters before binding.
 */
package com.dallenia.safepath.family.core.data.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallenia.safepath.family.core.data.model.callandtext.Contact;

public final class ContactInsertAdapter extends EntityInsertionAdapter {
    public final int kind;
    public final ContactDao_Impl dao;

    public ContactInsertAdapter(ContactDao_Impl dao, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        int i = this.kind;
        // With OR ABORT, a row that breaks a constraint such as a duplicate key fails the
        // statement and leaves the table unchanged.
        if (i == 0) {
            return "INSERT OR ABORT INTO `contacts` (`contactId`,`name`,`trustState`,`phoneNumbers`,`rank`,`systemContact`,`contactNameSource`,`deviceId`) VALUES (?,?,?,?,?,?,?,?)";
        } else if (i != 1) {
            return "INSERT OR REPLACE INTO `contacts` (`contactId`,`name`,`trustState`,`phoneNumbers`,`rank`,`systemContact`,`contactNameSource`,`deviceId`) VALUES (?,?,?,?,?,?,?,?)";
        } else {
            return "INSERT OR REPLACE INTO `contacts` (`contactId`,`name`,`trustState`,`phoneNumbers`,`rank`,`systemContact`,`contactNameSource`,`deviceId`) VALUES (?,?,?,?,?,?,?,?)";
        }
    }

    /**
     * The entity is cast to Contact, so passing any other type throws ClassCastException before
     * anything is bound.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        int i = this.kind;
        if (i != 0) {
            bindContact(statement, (Contact) entity);
        } else {
            bindContact(statement, (Contact) entity);
        }
    }

    /**
     * Placeholder indexes 1 to 8 must follow the column list in createQuery. Adding or reordering
     * a column means changing both places together.
     */
    public final void bindContact(SupportSQLiteStatement statement, Contact value) {
        if (kind == 0) {
            // Null strings are bound as SQL NULL because bindString does not accept null.
            if (value.getContactId() == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, value.getContactId());
            }
            if (value.getName() == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, value.getName());
            }
            // The trust state is stored as the string the converter returns. If the converter
            // returns null, the column gets NULL.
            String string = ContactDao_Impl.getConverters(this.dao).trustStateToString(value.getTrustState());
            if (string == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, string);
            }
            String string2 = ContactDao_Impl.getConverters(this.dao).phoneNumbersToString(value.getPhoneNumbers());
            if (string2 == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, string2);
            }
            // Rank is bound as a number with no null check, unlike every other column here.
            statement.bindLong(5, value.getRank());
            // A Boolean becomes 1 or 0, and null stays null so the column gets NULL. For example,
            // TRUE binds 1, FALSE binds 0 and null binds NULL.
            Integer num = null;
            if (value.getSystemContact() != null) {
                num = value.getSystemContact() ? 1 : 0;
            }
            if (num == null) {
                statement.bindNull(6);
            } else {
                statement.bindLong(6, (long) num.intValue());
            }
            // The name source is stored as the string that toOrdinal returns, and a null result
            // becomes NULL.
            String ordinal = ContactDao_Impl.getConverters(this.dao).toOrdinal(value.getContactNameSource());
            if (ordinal == null) {
                statement.bindNull(7);
            } else {
                statement.bindString(7, ordinal);
            }
            if (value.getDeviceId() == null) {
                statement.bindNull(8);
            } else {
                statement.bindString(8, value.getDeviceId());
            }
        } else {
            if (value.getContactId() == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, value.getContactId());
            }
            if (value.getName() == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, value.getName());
            }
            String string3 = ContactDao_Impl.getConverters(this.dao).trustStateToString(value.getTrustState());
            if (string3 == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, string3);
            }
            String string4 = ContactDao_Impl.getConverters(this.dao).phoneNumbersToString(value.getPhoneNumbers());
            if (string4 == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, string4);
            }
            statement.bindLong(5, value.getRank());
            Integer num = null;
            if (value.getSystemContact() != null) {
                num = value.getSystemContact() ? 1 : 0;
            }
            if (num == null) {
                statement.bindNull(6);
            } else {
                statement.bindLong(6, (long) num.intValue());
            }
            String ordinal = ContactDao_Impl.getConverters(this.dao).toOrdinal(value.getContactNameSource());
            if (ordinal == null) {
                statement.bindNull(7);
            } else {
                statement.bindString(7, ordinal);
            }
            if (value.getDeviceId() == null) {
                statement.bindNull(8);
            } else {
                statement.bindString(8, value.getDeviceId());
            }
        }
    }
}
