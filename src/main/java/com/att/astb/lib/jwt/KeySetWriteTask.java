/*
 * A Runnable that writes one KeyEntity through the DAO on whatever thread runs it: mode 0 updates
 * the stored row and any other value inserts it. Each write runs in its own transaction.
 */
package com.att.astb.lib.jwt;


import com.att.astb.lib.room.KeyDao;
import com.att.astb.lib.room.KeyEntity;
import com.google.android.gms.gcm.e;

public final class KeySetWriteTask implements Runnable {

    public final int mode;
    public final KeyDao dao;
    public final KeyEntity key;

    public KeySetWriteTask(final KeyDao dao, final KeyEntity key, final int mode) {
        this.mode = mode;
        this.dao = dao;
        this.key = key;
    }

    @Override
    public void run() {
        // saveKeySet passes 0 when the kid is already stored and 1 when it is not.
        switch (mode) {
            case 0: {
                // Update the existing key set
                e daoImpl = (e) dao;
                daoImpl.b_2.assertNotSuspendingTransaction();
                daoImpl.b_2.beginTransaction();
                try {
                    daoImpl.updateAdapter.handle(key);
                    // Marking success lets endTransaction commit. If handle throws, endTransaction
                    // in finally rolls the write back and the exception reaches the executor.
                    daoImpl.b_2.setTransactionSuccessful();
                } finally {
                    daoImpl.b_2.endTransaction();
                }
                return;
            }
            default: {
                // Insert a new key set
                e daoImpl = (e) dao;
                daoImpl.b_2.assertNotSuspendingTransaction();
                daoImpl.b_2.beginTransaction();
                try {
                    // Same transaction pattern as the update, so a failed insert leaves the table
                    // unchanged.
                    daoImpl.insertAdapter.insert(key);
                    daoImpl.b_2.setTransactionSuccessful();
                } finally {
                    daoImpl.b_2.endTransaction();
                }
                return;
            }
        }
    }
}
