/*
 * Applies one batch of Message rows through the DAO's update, insertion or deletion adapter,
 * selected by classId, inside a single transaction per call. call delegates to performWrite and
 * returns null in every branch, so no row counts reach the caller.
 */
package com.dallenia.safepath.family.core.data.database.dao;

import com.dallenia.safepath.family.core.data.model.Message;

import java.util.concurrent.Callable;

public final class MessageWriteTask implements Callable<Object> {
    // 0 updates, 1 inserts, any other value deletes
    public final int classId;
    public final MessageDao_Impl dao;
    /**
     * Handed to the adapter as it is; rows are written in array order.
     */
    public final Message[] messages;

    public MessageWriteTask(MessageDao_Impl messageDao_Impl, Message[] messageArr, int i) {
        this.classId = i;
        this.dao = messageDao_Impl;
        this.messages = messageArr;
    }

    public final void performWrite() {
        switch (this.classId) {
            case 0:
                MessageDao_Impl messageDao_Impl = this.dao;
                MessageDao_Impl.getDb(messageDao_Impl).beginTransaction();
                try {
                    // If handleMultiple throws, setTransactionSuccessful is skipped, and
                    // endTransaction in the finally rolls back any rows already updated in this
                    // batch.
                    MessageDao_Impl.getUpdateAdapterOfMessage(messageDao_Impl).handleMultiple(this.messages);
                    MessageDao_Impl.getDb(messageDao_Impl).setTransactionSuccessful();
                } finally {
                    MessageDao_Impl.getDb(messageDao_Impl).endTransaction();
                }
                return;
            case 1:
                MessageDao_Impl messageDao_Impl2 = this.dao;
                MessageDao_Impl.getDb(messageDao_Impl2).beginTransaction();
                try {
                    // A failure partway through the array rolls back earlier inserts from the same
                    // call, because success is marked only after insert returns.
                    MessageDao_Impl.getInsertionAdapterOfMessage(messageDao_Impl2).insert(this.messages);
                    MessageDao_Impl.getDb(messageDao_Impl2).setTransactionSuccessful();
                } finally {
                    MessageDao_Impl.getDb(messageDao_Impl2).endTransaction();
                }
                return;
            default:
                MessageDao_Impl messageDao_Impl3 = this.dao;
                MessageDao_Impl.getDb(messageDao_Impl3).beginTransaction();
                try {
                    MessageDao_Impl.getDeletionAdapterOfMessage(messageDao_Impl3).handleMultiple(this.messages);
                    MessageDao_Impl.getDb(messageDao_Impl3).setTransactionSuccessful();
                } finally {
                    MessageDao_Impl.getDb(messageDao_Impl3).endTransaction();
                }
                return;
        }
    }

    @Override
    public final Object call() {
        // The switch only returns null; the branch choice that matters is made in performWrite.
        switch (this.classId) {
            case 0:
                performWrite();
                return null;
            case 1:
                performWrite();
                return null;
            default:
                performWrite();
                return null;
        }
    }
}
