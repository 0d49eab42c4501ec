/*
 * Declares the SDK's Room database and hands out one shared instance of it, created lazily with
 * double-checked locking. A static pool of two threads is also exposed for background work.
 */
package com.att.astb.lib.room;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class SdkRoomDatabase extends RoomDatabase {

    // Create threads
    public static final ExecutorService executor = Executors.newFixedThreadPool(2);

    public abstract KeyDao getSdkDao();

    public static volatile SdkRoomDatabase INSTANCE;

    /**
     * The database is built with the context from the first call that finds INSTANCE null. Later
     * callers get that same INSTANCE, whatever context they pass. The volatile field and the
     * second null check inside the class lock stop two threads from each building a database.
     */
    public static SdkRoomDatabase getInstance(final Context context) {

        if (INSTANCE == null) {
            synchronized (SdkRoomDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context,
                            SdkRoomDatabase.class, "haloc_sdk_database").build();
                }
            }
        }

        return INSTANCE;
    }
}
