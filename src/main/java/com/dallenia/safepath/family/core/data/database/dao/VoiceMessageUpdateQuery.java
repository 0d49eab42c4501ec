/*
 * Supplies the SQL for the voice message dao's shared statements, chosen by kind. Kind 0 updates
 * file name, downloaded and length by url, and kind 1 updates url and uploaded by file name. Kind
 * 2 empties the table.
 */
package com.dallenia.safepath.family.core.data.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class VoiceMessageUpdateQuery extends SharedSQLiteStatement {
    public final int kind;

    public VoiceMessageUpdateQuery(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0: {
                return "UPDATE voicemessage SET fileName = ?, downloaded = ?, length = ? WHERE url = ?";
            }
            case 1: {
                return "UPDATE voicemessage SET url = ?, uploaded = ? WHERE fileName = ?";
            }
            case 2: {
                return "DELETE FROM voicemessage";
            }
        }
        // Any other kind deletes one row, and its only placeholder is the id.
        return "DELETE FROM voicemessage WHERE id = ?";
    }
}
