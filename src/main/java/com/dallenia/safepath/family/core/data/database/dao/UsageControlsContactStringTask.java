/*
 * Deletes usage-control contacts matching one string, by device id for variant 0 and by id
 * otherwise, through the DAO's prepared shared statements. deleteWhere acquires the statement,
 * binds the value, runs the delete inside a transaction and releases the statement afterwards.
 * call runs deleteWhere and returns null.
 */
package com.dallenia.safepath.family.core.data.database.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class UsageControlsContactStringTask implements Callable<Object> {
    // 0 deletes by device id, anything else deletes by id.
    public final int variant;
    public final UsageControlsContactDao_Impl contactDao;
    /**
     * Bound to placeholder 1; a null value is bound as SQL NULL.
     */
    public final String value;

    public UsageControlsContactStringTask(UsageControlsContactDao_Impl contactDao, String value, int variant) {
        this.variant = variant;
        this.contactDao = contactDao;
        this.value = value;
    }

    public final void deleteWhere() {
        switch (this.variant) {
            case 0: {
                UsageControlsContactDao_Impl dao = this.contactDao;
                SupportSQLiteStatement statement = UsageControlsContactDao_Impl.getPreparedStmtOfDeleteByDeviceId(dao).acquire();
                String str = this.value;
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str);
                }
                // The outer try hands the shared statement back on success and on failure, even
                // when the delete or the transaction throws.
                try {
                    UsageControlsContactDao_Impl.getDb(dao).beginTransaction();
                    try {
                        // The count of deleted rows returned here is discarded; a value that
                        // matches no rows simply deletes nothing.
                        statement.executeUpdateDelete();
                        UsageControlsContactDao_Impl.getDb(dao).setTransactionSuccessful();
                    } finally {
                        // Ending without setTransactionSuccessful, as when executeUpdateDelete
                        // throws, rolls the delete back.
                        UsageControlsContactDao_Impl.getDb(dao).endTransaction();
                    }
                } finally {
                    UsageControlsContactDao_Impl.getPreparedStmtOfDeleteByDeviceId(dao).release(statement);
                }
                return;
            }
            default: {
                UsageControlsContactDao_Impl dao = this.contactDao;
                SupportSQLiteStatement statement = UsageControlsContactDao_Impl.getPreparedStmtOfDeleteById(dao).acquire();
                String str = this.value;
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str);
                }
                try {
                    UsageControlsContactDao_Impl.getDb(dao).beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        UsageControlsContactDao_Impl.getDb(dao).setTransactionSuccessful();
                    } finally {
                        UsageControlsContactDao_Impl.getDb(dao).endTransaction();
                    }
                } finally {
                    UsageControlsContactDao_Impl.getPreparedStmtOfDeleteById(dao).release(statement);
                }
                return;
            }
        }
    }

    @Override
    public final Object call() {
        switch (this.variant) {
            case 0:
                deleteWhere();
                // Returns null because a Callable needs a value and the delete reports none to
                // callers.
                return null;
            default:
                deleteWhere();
                return null;
        }
    }
}
