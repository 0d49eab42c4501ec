/*
 * Supplies the SQL for one of four reusable message statements, chosen by the variant.
 * SharedSQLiteStatement calls createQuery to compile the statement and then lets it be reused.
 */
package com.dallenia.safepath.family.core.data.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MessageSharedStatement extends SharedSQLiteStatement {
    // Selects which statement createQuery returns.
    public final int variant;

    public MessageSharedStatement(RoomDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                return "DELETE FROM message";
            case 1:
                // Deletes the oldest rows of one conversation: bind the conversation id at 1 and
                // the row count at 2. A count of 3 removes the three earliest rows by createdAt.
                return "DELETE FROM message WHERE id IN (SELECT id FROM message WHERE conversation_id = ? ORDER BY createdAt ASC LIMIT ?)";
            case 2:
                return "UPDATE message SET seen = 1 WHERE conversation_id = ? AND seen = 0";
            default:
                return "DELETE FROM message WHERE conversation_id = ?";
        }
    }
}
