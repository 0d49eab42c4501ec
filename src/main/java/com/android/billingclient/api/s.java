package com.android.billingclient.api;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallenia.safepath.family.core.data.database.dao.ContactDao_Impl;
import com.dallenia.safepath.family.core.data.database.dao.GeofenceEventDao_Impl;
import com.dallenia.safepath.family.core.data.database.dao.MessageDao_Impl;
import com.dallenia.safepath.family.core.data.database.dao.UsageControlsContactDao_Impl;
import com.dallenia.safepath.family.core.data.database.dao.VoiceMessageDao_Impl;

import java.util.concurrent.Callable;

/**
 * The app's clear-table task of a Room DAO (moved into this package by the shrinker), by kind: 3
 * the contacts, 4 the geofence events, 5 the messages, 6 the usage-controls contacts, 7 the voice
 * messages. It runs the DAO's shared DELETE statement in a transaction and returns null.
 */
public final class s implements Callable {
    public final Object dao;
    public final int kind;

    public s(Object dao, int kind) {
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        RoomDatabase database;
        SharedSQLiteStatement shared;
        switch (this.kind) {
            case 3:
                database = ContactDao_Impl.getDb((ContactDao_Impl) this.dao);
                shared = ContactDao_Impl.getPreparedStmtOfDeleteAll((ContactDao_Impl) this.dao);
                break;
            case 4:
                database = GeofenceEventDao_Impl.getDb((GeofenceEventDao_Impl) this.dao);
                shared = GeofenceEventDao_Impl.getPreparedStmtOfDeleteAll((GeofenceEventDao_Impl) this.dao);
                break;
            case 5:
                database = MessageDao_Impl.getDb((MessageDao_Impl) this.dao);
                shared = MessageDao_Impl.getPreparedStmtOfDeleteMessages((MessageDao_Impl) this.dao);
                break;
            case 6:
                database = UsageControlsContactDao_Impl.getDb((UsageControlsContactDao_Impl) this.dao);
                shared = UsageControlsContactDao_Impl.getPreparedStmtOfDeleteAll((UsageControlsContactDao_Impl) this.dao);
                break;
            case 7:
                database = VoiceMessageDao_Impl.getDb((VoiceMessageDao_Impl) this.dao);
                shared = VoiceMessageDao_Impl.getPreparedStmtOfDeleteAll((VoiceMessageDao_Impl) this.dao);
                break;
            default:
                throw new IllegalArgumentException("Unknown kind " + this.kind);
        }
        SupportSQLiteStatement statement = shared.acquire();
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
                return null;
            } finally {
                database.endTransaction();
            }
        } finally {
            shared.release(statement);
        }
    }
}
