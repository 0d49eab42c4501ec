/*
 * Runs the dao's shared update-by-url statement as a Callable and returns how many rows it
 * changed. It acquires the statement, binds file name, flag, length and url to placeholders 1 to
 * 4, and executes inside a transaction. It then hands the statement back for reuse. If the update
 * throws, the transaction is not marked successful, so it rolls back.
 */
package com.dallenia.safepath.family.core.data.database.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class VoiceMessageUpdateTask implements Callable {
    public final VoiceMessageDao_Impl dao;
    public final String fileName;
    public final boolean flag;
    public final int length;
    public final String url;

    public VoiceMessageUpdateTask(VoiceMessageDao_Impl dao2, String string2, boolean bl, int n, String string3) {
        this.dao = dao2;
        this.fileName = string2;
        this.flag = bl;
        this.length = n;
        this.url = string3;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement h2 = VoiceMessageDao_Impl.getPreparedStmtOfUpdateMessageByUrl(dao).acquire();
        String string3 = this.fileName;
        // A null string is bound as SQL NULL instead of going to bindString.
        if (string3 == null) {
            h2.bindNull(1);
        } else {
            h2.bindString(1, string3);
        }
        h2.bindLong(2, this.flag ? 1L : 0L);
        // The int length is widened to long for bindLong, so it keeps its value; for example, 42
        // binds as 42.
        h2.bindLong(3, this.length);
        String string4 = this.url;
        if (string4 == null) {
            h2.bindNull(4);
        } else {
            h2.bindString(4, string4);
        }
        Integer result;
        // The release sits in the outer finally, so the shared statement returns to the dao even
        // when execution throws.
        try {
            VoiceMessageDao_Impl.getDb(dao).beginTransaction();
            try {
                result = h2.executeUpdateDelete();
                VoiceMessageDao_Impl.getDb(dao).setTransactionSuccessful();
            } finally {
                VoiceMessageDao_Impl.getDb(dao).endTransaction();
            }
        } finally {
            VoiceMessageDao_Impl.getPreparedStmtOfUpdateMessageByUrl(dao).release(h2);
        }
        return result;
    }
}
