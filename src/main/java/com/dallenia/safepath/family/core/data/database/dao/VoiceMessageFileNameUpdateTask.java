/*
 * Runs the dao's shared update-by-file-name statement as a Callable and returns how many rows it
 * changed. It acquires the statement, binds file name, flag and url to placeholders 1 to 3, and
 * executes inside a transaction. It then hands the statement back so that other callers can reuse
 * it.
 */
package com.dallenia.safepath.family.core.data.database.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class VoiceMessageFileNameUpdateTask implements Callable {
    public final VoiceMessageDao_Impl dao;
    public final String fileName;
    public final boolean flag;
    public final String url;

    public VoiceMessageFileNameUpdateTask(VoiceMessageDao_Impl dao2, String string2, boolean bl, String string3) {
        this.dao = dao2;
        this.fileName = string2;
        this.flag = bl;
        this.url = string3;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement h3 = VoiceMessageDao_Impl.getPreparedStmtOfUpdateMessageByFileName(dao).acquire();
        String string3 = this.fileName;
        if (string3 == null) {
            h3.bindNull(1);
        } else {
            h3.bindString(1, string3);
        }
        // SQLite has no boolean type, so the flag is stored as 1 or 0.
        h3.bindLong(2, this.flag ? 1L : 0L);
        string3 = this.url;
        if (string3 == null) {
            h3.bindNull(3);
        } else {
            h3.bindString(3, string3);
        }
        Integer result;
        // The release sits in the outer finally, so the shared statement goes back to the dao even
        // if the update or the transaction throws.
        try {
            VoiceMessageDao_Impl.getDb(dao).beginTransaction();
            try {
                result = h3.executeUpdateDelete();
                VoiceMessageDao_Impl.getDb(dao).setTransactionSuccessful();
            } finally {
                VoiceMessageDao_Impl.getDb(dao).endTransaction();
            }
        } finally {
            VoiceMessageDao_Impl.getPreparedStmtOfUpdateMessageByFileName(dao).release(h3);
        }
        // The row count from executeUpdateDelete is boxed to Integer; 0 means no row matched.
        return result;
    }
}
