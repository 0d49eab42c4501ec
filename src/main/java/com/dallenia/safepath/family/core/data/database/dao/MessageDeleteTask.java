/*
 * Runs one of two shared prepared statements from MessageDao_Impl against a single conversation
 * id, chosen by classId. One is fetched by getPreparedStmtOfMarkAllMessagesAsRead, the other by
 * getPreparedStmtOfRemoveMessagesByConversationId. Each path acquires the statement, binds the id
 * as parameter 1, executes it inside a transaction and releases it afterwards.
 */
package com.dallenia.safepath.family.core.data.database.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class MessageDeleteTask implements Callable {
    // 0 marks all messages as read, any other value removes messages
    public final int classId;
    public final MessageDao_Impl dao;
    /**
     * Bound as the only parameter of either statement; a null value is bound as SQL NULL rather
     * than rejected.
     */
    public final String conversationId;

    public MessageDeleteTask(MessageDao_Impl messageDao_Impl, String str, int i) {
        this.classId = i;
        this.dao = messageDao_Impl;
        this.conversationId = str;
    }

    @Override
    public final Object call() {
        switch (this.classId) {
            case 0:
                MessageDao_Impl messageDao_Impl = this.dao;
                SupportSQLiteStatement statement = MessageDao_Impl.getPreparedStmtOfMarkAllMessagesAsRead(messageDao_Impl).acquire();
                String str = this.conversationId;
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str);
                }
                // The outer finally releases the statement after the transaction has ended,
                // whether or not the update threw, so the shared statement can be acquired again.
                try {
                    MessageDao_Impl.getDb(messageDao_Impl).beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        MessageDao_Impl.getDb(messageDao_Impl).setTransactionSuccessful();
                        // This branch discards the affected-row count and returns null.
                        return null;
                    } finally {
                        MessageDao_Impl.getDb(messageDao_Impl).endTransaction();
                    }
                } finally {
                    MessageDao_Impl.getPreparedStmtOfMarkAllMessagesAsRead(messageDao_Impl).release(statement);
                }
            default:
                MessageDao_Impl messageDao_Impl2 = this.dao;
                SupportSQLiteStatement statement2 = MessageDao_Impl.getPreparedStmtOfRemoveMessagesByConversationId(messageDao_Impl2).acquire();
                String str2 = this.conversationId;
                if (str2 == null) {
                    statement2.bindNull(1);
                } else {
                    statement2.bindString(1, str2);
                }
                try {
                    MessageDao_Impl.getDb(messageDao_Impl2).beginTransaction();
                    try {
                        // The row count from executeUpdateDelete is boxed so it can be returned
                        // through call; for example, removing 3 rows returns 3.
                        Integer valueOf = Integer.valueOf(statement2.executeUpdateDelete());
                        MessageDao_Impl.getDb(messageDao_Impl2).setTransactionSuccessful();
                        return valueOf;
                    } finally {
                        MessageDao_Impl.getDb(messageDao_Impl2).endTransaction();
                    }
                } finally {
                    MessageDao_Impl.getPreparedStmtOfRemoveMessagesByConversationId(messageDao_Impl2).release(statement2);
                }
        }
    }
}
