package com.dallenia.safepath.family.core.data.database.dao;

import androidx.room.z;

import com.dallenia.safepath.family.core.data.model.callandtext.Contact;

/**
 * Binds a Contact to an INSERT; kind 0 aborts on a key conflict and any other kind replaces the
 * existing row.
 */
public final class ContactInsertAdapter extends androidx.room.e {
    public final int kind;
    public final ContactDao_Impl dao;

    public ContactInsertAdapter(ContactDao_Impl dao, z database, int kind) {
        super(database);
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    public final String b() {
        int i = this.kind;
        if (i == 0) {
            // The eight placeholders follow the column order that bindContact fills, indexes 1 to
            // 8.
            return "INSERT OR ABORT INTO `contacts` (`contactId`,`name`,`trustState`,`phoneNumbers`,`rank`,`systemContact`,`contactNameSource`,`deviceId`) VALUES (?,?,?,?,?,?,?,?)";
        } else if (i != 1) {
            return "INSERT OR REPLACE INTO `contacts` (`contactId`,`name`,`trustState`,`phoneNumbers`,`rank`,`systemContact`,`contactNameSource`,`deviceId`) VALUES (?,?,?,?,?,?,?,?)";
        } else {
            return "INSERT OR REPLACE INTO `contacts` (`contactId`,`name`,`trustState`,`phoneNumbers`,`rank`,`systemContact`,`contactNameSource`,`deviceId`) VALUES (?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void d(androidx.sqlite.db.h statement, Object entity) {
        int i = this.kind;
        if (i != 0) {
            bindContact(statement, (Contact) entity);
        } else {
            bindContact(statement, (Contact) entity);
        }
    }

    /**
     * Both branches bind the same way; nullable fields become SQL NULL, and rank is always bound
     * because it is a primitive.
     */
    public final void bindContact(androidx.sqlite.db.h statement, Contact value) {
        if (kind == 0) {
            if (value.getContactId() == null) {
                statement.w0(1);
            } else {
                statement.u(1, value.getContactId());
            }
            if (value.getName() == null) {
                statement.w0(2);
            } else {
                statement.u(2, value.getName());
            }
            String string = ContactDao_Impl.getConverters(this.dao).trustStateToString(value.getTrustState());
            if (string == null) {
                statement.w0(3);
            } else {
                statement.u(3, string);
            }
            String string2 = ContactDao_Impl.getConverters(this.dao).phoneNumbersToString(value.getPhoneNumbers());
            if (string2 == null) {
                statement.w0(4);
            } else {
                statement.u(4, string2);
            }
            statement.X(5, value.getRank());
            Integer num = null;
            // A Boolean is stored as 1 or 0, and null stays NULL; the reader maps it back by
            // "non-zero is true".
            if (value.getSystemContact() != null) {
                num = value.getSystemContact() ? 1 : 0;
            }
            if (num == null) {
                statement.w0(6);
            } else {
                statement.X(6, (long) num.intValue());
            }
            // The name source is stored through its toOrdinal text form, which toContactNameSource
            // reads back.
            String ordinal = ContactDao_Impl.getConverters(this.dao).toOrdinal(value.getContactNameSource());
            if (ordinal == null) {
                statement.w0(7);
            } else {
                statement.u(7, ordinal);
            }
            if (value.getDeviceId() == null) {
                statement.w0(8);
            } else {
                statement.u(8, value.getDeviceId());
            }
        } else {
            if (value.getContactId() == null) {
                statement.w0(1);
            } else {
                statement.u(1, value.getContactId());
            }
            if (value.getName() == null) {
                statement.w0(2);
            } else {
                statement.u(2, value.getName());
            }
            String string3 = ContactDao_Impl.getConverters(this.dao).trustStateToString(value.getTrustState());
            if (string3 == null) {
                statement.w0(3);
            } else {
                statement.u(3, string3);
            }
            String string4 = ContactDao_Impl.getConverters(this.dao).phoneNumbersToString(value.getPhoneNumbers());
            if (string4 == null) {
                statement.w0(4);
            } else {
                statement.u(4, string4);
            }
            statement.X(5, value.getRank());
            Integer num = null;
            if (value.getSystemContact() != null) {
                num = value.getSystemContact() ? 1 : 0;
            }
            if (num == null) {
                statement.w0(6);
            } else {
                statement.X(6, (long) num.intValue());
            }
            String ordinal = ContactDao_Impl.getConverters(this.dao).toOrdinal(value.getContactNameSource());
            if (ordinal == null) {
                statement.w0(7);
            } else {
                statement.u(7, ordinal);
            }
            if (value.getDeviceId() == null) {
                statement.w0(8);
            } else {
                statement.u(8, value.getDeviceId());
            }
        }
    }
}
