/*
 * Writes usage controls contacts through Room delete or update statements on
 * usage_controls_contacts, chosen by kind. Kind 0 deletes the row whose id matches. Any other
 * value rewrites every column of the row found by id, using UPDATE OR ABORT so that a constraint
 * conflict aborts the statement. bind casts the entity and passes it to bindContact. That method
 * fills one placeholder for a delete or six for an update, and converts state and phone number
 * through the dao's converters.
 */
package com.dallenia.safepath.family.core.data.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallenia.safepath.family.core.data.model.callandtext.UsageControlsContact;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class UsageControlsContactMutationAdapter extends EntityDeletionOrUpdateAdapter {
    // 0 deletes by id, any other value updates the whole row
    public final int kind;
    public final UsageControlsContactDao_Impl dao;

    public UsageControlsContactMutationAdapter(UsageControlsContactDao_Impl dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
        NullChecks.checkNotNullParameter(database, "database");
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0: {
                return "DELETE FROM `usage_controls_contacts` WHERE `id` = ?";
            }
        }
        // id is both set and matched, so placeholder 5 is the new id and placeholder 6 is the id
        // that finds the row.
        return "UPDATE OR ABORT `usage_controls_contacts` SET `name` = ?,`state` = ?,`deviceId` = ?,`phoneNumber` = ?,`id` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement hVar, Object object) {
        switch (this.kind) {
            default: {
                this.bindContact(hVar, (UsageControlsContact)object);
                return;
            }
        }
    }

    public final void bindContact(SupportSQLiteStatement hVar, UsageControlsContact object) {
        switch (this.kind) {
            case 0: {
                // A delete binds only the id. A null id binds NULL, and because "id = NULL" is
                // never true in SQL, no row is deleted.
                if (object.getId() == null) {
                    hVar.bindNull(1);
                } else {
                    hVar.bindString(1, object.getId());
                }
                return;
            }
            default: {
                String string3;
                if (object.getName() == null) {
                    hVar.bindNull(1);
                } else {
                    hVar.bindString(1, object.getName());
                }
                if ((string3 = UsageControlsContactDao_Impl.getConverters(dao).toOrdinal(object.getState())) == null) {
                    hVar.bindNull(2);
                } else {
                    hVar.bindString(2, string3);
                }
                if (object.getDeviceId() == null) {
                    hVar.bindNull(3);
                } else {
                    hVar.bindString(3, object.getDeviceId());
                }
                if ((string3 = UsageControlsContactDao_Impl.getConverters(dao).phoneNumberToString(object.getPhoneNumber())) == null) {
                    hVar.bindNull(4);
                } else {
                    hVar.bindString(4, string3);
                }
                if (object.getId() == null) {
                    hVar.bindNull(5);
                } else {
                    hVar.bindString(5, object.getId());
                }
                // The id is bound a second time for the WHERE clause. Since 5 and 6 get the same
                // value, this update never changes a row's key. For example, a contact with id "a"
                // binds "a" to both, so the row keyed "a" keeps the key "a".
                if (object.getId() == null) {
                    hVar.bindNull(6);
                } else {
                    hVar.bindString(6, object.getId());
                }
            }
        }
    }
}
