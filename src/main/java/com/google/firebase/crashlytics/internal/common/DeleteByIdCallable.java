/*
 * Deletes the voice message rows with one id as a Callable that returns null. It takes the DAO's
 * shared delete statement, binds the id to its only parameter, and runs it inside a database
 * transaction.
 */
package com.google.firebase.crashlytics.internal.common;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallenia.safepath.family.core.data.database.dao.VoiceMessageDao_Impl;

import java.util.concurrent.Callable;

/**
 * The app's delete-by-id task (moved into this package by the shrinker), by kind: 1 removes the
 * voice message with the id (VoiceMessageDao.deleteById) in a transaction and returns null.
 */
public final class DeleteByIdCallable implements Callable {
    public final Object dao;
    public final long id;
    public final int kind;

    public DeleteByIdCallable(Object dao, long id, int kind) {
        this.dao = dao;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        // The kind is checked when the task runs, not when it is built; only 1 is known.
        if (this.kind != 1) {
            throw new IllegalArgumentException("Unknown kind " + this.kind);
        }
        VoiceMessageDao_Impl voiceMessageDao = (VoiceMessageDao_Impl) this.dao;
        SharedSQLiteStatement shared = VoiceMessageDao_Impl.getPreparedStmtOfDeleteById(voiceMessageDao);
        SupportSQLiteStatement statement = shared.acquire();
        statement.bindLong(1, this.id);
        try {
            VoiceMessageDao_Impl.getDb(voiceMessageDao).beginTransaction();
            try {
                statement.executeUpdateDelete();
                // The transaction is marked successful only after the delete returns; if the
                // delete throws, endTransaction rolls it back.
                VoiceMessageDao_Impl.getDb(voiceMessageDao).setTransactionSuccessful();
                return null;
            } finally {
                VoiceMessageDao_Impl.getDb(voiceMessageDao).endTransaction();
            }
        } finally {
            // The outer finally releases the statement even when the delete throws, so the shared
            // statement can be used again.
            shared.release(statement);
        }
    }
}
