/*
 * Writes usage controls contacts through a Room insert statement whose conflict policy is set by
 * kind: 0 aborts when a row clashes, and any other value replaces the old row. Room asks
 * createQuery for the SQL, then calls bind once for each entity. bind casts the entity and hands
 * it to bindContact, which fills the five placeholders in the column order of the INSERT. State
 * and phone number are first turned into strings by converters reached through the dao.
 */
package com.dallenia.safepath.family.core.data.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallenia.safepath.family.core.data.model.callandtext.UsageControlsContact;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class UsageControlsContactInsertAdapter extends EntityInsertionAdapter {
    // 0 inserts with OR ABORT, any other value with OR REPLACE
    public final int kind;
    public final UsageControlsContactDao_Impl dao;

    /**
     * The dao is kept so that bindContact can reach its type converters at bind time.
     */
    public UsageControlsContactInsertAdapter(UsageControlsContactDao_Impl dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
        NullChecks.checkNotNullParameter(database, "database");
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0: {
                return "INSERT OR ABORT INTO `usage_controls_contacts` (`name`,`state`,`deviceId`,`phoneNumber`,`id`) VALUES (?,?,?,?,?)";
            }
        }
        return "INSERT OR REPLACE INTO `usage_controls_contacts` (`name`,`state`,`deviceId`,`phoneNumber`,`id`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement hVar, Object object) {
        switch (this.kind) {
            default: {
                // The cast throws ClassCastException if anything other than a UsageControlsContact
                // is passed in.
                this.bindContact(hVar, (UsageControlsContact)object);
                return;
            }
        }
    }

    public final void bindContact(SupportSQLiteStatement hVar, UsageControlsContact object) {
        switch (this.kind) {
            default: {
                String string2;
                if (object.getName() == null) {
                    hVar.bindNull(1);
                } else {
                    hVar.bindString(1, object.getName());
                }
                // A null from the converter is bound as SQL NULL, so the state column is left
                // empty instead of the bind failing.
                if ((string2 = UsageControlsContactDao_Impl.getConverters(dao).toOrdinal(object.getState())) == null) {
                    hVar.bindNull(2);
                } else {
                    hVar.bindString(2, string2);
                }
                if (object.getDeviceId() == null) {
                    hVar.bindNull(3);
                } else {
                    hVar.bindString(3, object.getDeviceId());
                }
                if ((string2 = UsageControlsContactDao_Impl.getConverters(dao).phoneNumberToString(object.getPhoneNumber())) == null) {
                    hVar.bindNull(4);
                } else {
                    hVar.bindString(4, string2);
                }
                // The id binds last because it is the last column listed in the INSERT. Reordering
                // either the SQL or these binds would shift values into the wrong columns.
                if (object.getId() == null) {
                    hVar.bindNull(5);
                } else {
                    hVar.bindString(5, object.getId());
                }
                return;
            }
        }
    }
}
