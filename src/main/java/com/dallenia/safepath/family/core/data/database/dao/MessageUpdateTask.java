/*
 * Runs the statement from getPreparedStmtOfDeleteOldestMessages for one conversation inside a
 * transaction and returns the number of rows it changed. The conversation id is bound as parameter
 * 1 and limit as parameter 2.
 */
package com.dallenia.safepath.family.core.data.database.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class MessageUpdateTask implements Callable {
    public final MessageDao_Impl dao;
    public final String conversationId;
    public final int limit;

    public MessageUpdateTask(MessageDao_Impl messageDao_Impl, String str, int i) {
        this.dao = messageDao_Impl;
        this.conversationId = str;
        this.limit = i;
    }

    @Override
    public final Object call() {
        MessageDao_Impl messageDao_Impl = this.dao;
        SupportSQLiteStatement statement = MessageDao_Impl.getPreparedStmtOfDeleteOldestMessages(messageDao_Impl).acquire();
        String str = this.conversationId;
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        // limit is bound as a 64-bit integer with no range check, so a zero or negative value goes
        // to SQLite unchanged.
        statement.bindLong(2, this.limit);
        try {
            MessageDao_Impl.getDb(messageDao_Impl).beginTransaction();
            try {
                Integer valueOf = Integer.valueOf(statement.executeUpdateDelete());
                MessageDao_Impl.getDb(messageDao_Impl).setTransactionSuccessful();
                return valueOf;
            } finally {
                MessageDao_Impl.getDb(messageDao_Impl).endTransaction();
            }
        } finally {
            // Released last, after endTransaction, so the shared statement is returned even if
            // execution throws.
            MessageDao_Impl.getPreparedStmtOfDeleteOldestMessages(messageDao_Impl).release(statement);
        }
    }
}
