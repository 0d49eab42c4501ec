/*
 * Writes a batch of voice messages through the dao's Room adapters inside one transaction, wrapped
 * as a Callable. kind picks the operation: 0 inserts, 1 deletes, and any other value updates. call
 * always returns null after runInTransaction, so the caller gets no row counts back. The task
 * holds the array it was given and reads it only when it runs.
 */
package com.dallenia.safepath.family.core.data.database.dao;

import com.dallenia.safepath.family.core.data.model.VoiceMessage;

import java.util.concurrent.Callable;

public final class VoiceMessageBatchTask implements Callable {
    // 0 inserts, 1 deletes, any other value updates the messages
    public final int kind;
    public final VoiceMessageDao_Impl dao;
    public final VoiceMessage[] messages;

    public VoiceMessageBatchTask(VoiceMessageDao_Impl dao2, VoiceMessage[] object, int n) {
        this.kind = n;
        this.dao = dao2;
        this.messages = object;
    }

    /**
     * Every branch keeps the same order: begin the transaction, run the adapter, mark success,
     * then end it in finally. If the adapter throws, setTransactionSuccessful is skipped and
     * endTransaction rolls back the whole batch, so either all messages in the array are written
     * or none are.
     */
    public final void runInTransaction() {
        switch (this.kind) {
            default: {
                VoiceMessageDao_Impl.getDb(dao).beginTransaction();
                try {
                    // handleMultiple runs the adapter's statement once for each message. An empty
                    // array commits an empty transaction.
                    VoiceMessageDao_Impl.getUpdateAdapterOfVoiceMessage(dao).handleMultiple(this.messages);
                    VoiceMessageDao_Impl.getDb(dao).setTransactionSuccessful();
                    return;
                }
                finally {
                    VoiceMessageDao_Impl.getDb(dao).endTransaction();
                }
            }
            case 1: {
                VoiceMessageDao_Impl.getDb(dao).beginTransaction();
                try {
                    VoiceMessageDao_Impl.getDeletionAdapterOfVoiceMessage(dao).handleMultiple(this.messages);
                    VoiceMessageDao_Impl.getDb(dao).setTransactionSuccessful();
                    return;
                }
                finally {
                    VoiceMessageDao_Impl.getDb(dao).endTransaction();
                }
            }
            case 0: {
                VoiceMessageDao_Impl.getDb(dao).beginTransaction();
                try {
                    VoiceMessageDao_Impl.getInsertionAdapterOfVoiceMessage(dao).insert(this.messages);
                    VoiceMessageDao_Impl.getDb(dao).setTransactionSuccessful();
                    return;
                }
                finally {
                    VoiceMessageDao_Impl.getDb(dao).endTransaction();
                }
            }
        }
    }

    @Override
    public final Object call() {
        // All three branches make the same call; kind only matters inside runInTransaction.
        switch (this.kind) {
            default: {
                this.runInTransaction();
                return null;
            }
            case 1: {
                this.runInTransaction();
                return null;
            }
            case 0: {
                this.runInTransaction();
                return null;
            }
        }
    }
}
