/*
 * Binds Contact entities to one of two Room write statements on the contacts table, chosen once by
 * the classId passed to the constructor: a delete keyed on contactId, or a full-row update keyed
 * on contactId. Room asks createQuery for the SQL and calls bind for each entity. bind hands off
 * to bindContact, which switches on classId again so the parameters bound match the chosen
 * statement. The DAO reference is kept only to reach its type converters while binding.
 */
package com.dallenia.safepath.family.core.data.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallenia.safepath.family.core.data.model.callandtext.Contact;

public final class ContactMutationAdapter extends EntityDeletionOrUpdateAdapter {
    // 0 selects the delete statement, any other value the update statement
    public final int classId;
    /**
     * Used only as the argument to ContactDao_Impl.getConverters when turning trust state, phone
     * numbers and name source into column text.
     */
    public final ContactDao_Impl dao;

    public ContactMutationAdapter(ContactDao_Impl contactDao_Impl, RoomDatabase database, int i) {
        super(database);
        this.classId = i;
        this.dao = contactDao_Impl;
    }

    @Override
    public final String createQuery() {
        switch (this.classId) {
            case 0:
                return "DELETE FROM `contacts` WHERE `contactId` = ?";
            default:
                return "UPDATE OR ABORT `contacts` SET `contactId` = ?,`name` = ?,`trustState` = ?,`phoneNumbers` = ?,`rank` = ?,`systemContact` = ?,`contactNameSource` = ?,`deviceId` = ? WHERE `contactId` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // Both branches do the same thing; the choice between one and nine bound parameters is
        // made inside bindContact.
        switch (this.classId) {
            case 0:
                bindContact(statement, (Contact) obj);
                return;
            default:
                bindContact(statement, (Contact) obj);
                return;
        }
    }

    public final void bindContact(SupportSQLiteStatement statement, Contact contact) {
        switch (this.classId) {
            case 0:
                // The delete binds only the key. A null contactId becomes SQL NULL, and since NULL
                // = NULL is not true, the delete then matches no row.
                if (contact.getContactId() == null) {
                    statement.bindNull(1);
                    return;
                } else {
                    statement.bindString(1, contact.getContactId());
                    return;
                }
            default:
                if (contact.getContactId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, contact.getContactId());
                }
                if (contact.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, contact.getName());
                }
                // A converted value can come back null, so each one is checked and bound as NULL
                // rather than passed to bindString.
                String trustStateToString = ContactDao_Impl.getConverters(this.dao).trustStateToString(contact.getTrustState());
                if (trustStateToString == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, trustStateToString);
                }
                String phoneNumbersToString = ContactDao_Impl.getConverters(this.dao).phoneNumbersToString(contact.getPhoneNumbers());
                if (phoneNumbersToString == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, phoneNumbersToString);
                }
                statement.bindLong(5, contact.getRank());
                Boolean systemContact = contact.getSystemContact();
                // Three-way mapping: null stays NULL, true becomes 1 and false becomes 0, so the
                // column can tell an unknown value from false.
                Integer valueOf = systemContact == null ? null : Integer.valueOf(systemContact.booleanValue() ? 1 : 0);
                if (valueOf == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, valueOf.intValue());
                }
                String ordinal = ContactDao_Impl.getConverters(this.dao).toOrdinal(contact.getContactNameSource());
                if (ordinal == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, ordinal);
                }
                if (contact.getDeviceId() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, contact.getDeviceId());
                }
                // Parameter 9 fills the WHERE clause with the same contactId set in parameter 1,
                // so the row is found by its current key and the key is rewritten unchanged; for a
                // contact with id c1, both slots get c1.
                if (contact.getContactId() == null) {
                    statement.bindNull(9);
                    return;
                } else {
                    statement.bindString(9, contact.getContactId());
                    return;
                }
        }
    }
}
