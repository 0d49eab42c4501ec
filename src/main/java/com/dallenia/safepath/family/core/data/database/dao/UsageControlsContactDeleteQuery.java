/*
 * Builds the SQL text for a reusable Room delete statement on usage_controls_contacts, picked once
 * from kind; kinds 0 and 1 each leave one placeholder for the caller to bind.
 */
package com.dallenia.safepath.family.core.data.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UsageControlsContactDeleteQuery extends SharedSQLiteStatement {
    // 0 deletes by id, 1 by device id, any other value deletes all rows
    public final int kind;

    public UsageControlsContactDeleteQuery(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0: {
                return "DELETE FROM usage_controls_contacts WHERE id = ?";
            }
            case 1: {
                return "DELETE FROM usage_controls_contacts WHERE deviceId = ?";
            }
        }
        // Every kind other than 0 or 1 ends here, so kind 2, for example, deletes every row and
        // takes no bound value.
        return "DELETE FROM usage_controls_contacts";
    }
}
