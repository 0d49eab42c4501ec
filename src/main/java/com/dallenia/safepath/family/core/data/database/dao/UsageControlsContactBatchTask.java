/*
 * Writes an array of UsageControlsContact rows through the contact DAO's deletion, update or
 * insertion adapter, chosen by the variant, inside one database transaction. call runs
 * writeContacts and returns null, so callers get completion or the thrown exception but no row
 * counts or ids. Every branch follows the same order: begin the transaction, run the adapter on
 * the whole array, mark it successful, and end it in finally.
 */
package com.dallenia.safepath.family.core.data.database.dao;

import com.dallenia.safepath.family.core.data.model.callandtext.UsageControlsContact;

import java.util.concurrent.Callable;

public final class UsageControlsContactBatchTask implements Callable<Object> {
    // 0 deletes, 1 updates, anything else inserts the contacts.
    public final int variant;
    public final UsageControlsContactDao_Impl contactDao;
    public final UsageControlsContact[] contacts;

    public UsageControlsContactBatchTask(UsageControlsContactDao_Impl contactDao, UsageControlsContact[] contacts, int variant) {
        this.variant = variant;
        this.contactDao = contactDao;
        this.contacts = contacts;
    }

    /**
     * If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
     * rolls back the whole batch, so either all contacts are written or none are.
     */
    public final void writeContacts() {
        switch (this.variant) {
            case 0: {
                UsageControlsContactDao_Impl dao = this.contactDao;
                UsageControlsContactDao_Impl.getDb(dao).beginTransaction();
                try {
                    // handleMultiple binds and runs the adapter's delete for each contact in the
                    // array in turn.
                    UsageControlsContactDao_Impl.getDeletionAdapterOfUsageControlsContact(dao).handleMultiple(this.contacts);
                    UsageControlsContactDao_Impl.getDb(dao).setTransactionSuccessful();
                } finally {
                    UsageControlsContactDao_Impl.getDb(dao).endTransaction();
                }
                return;
            }
            case 1: {
                UsageControlsContactDao_Impl dao = this.contactDao;
                UsageControlsContactDao_Impl.getDb(dao).beginTransaction();
                try {
                    UsageControlsContactDao_Impl.getUpdateAdapterOfUsageControlsContact(dao).handleMultiple(this.contacts);
                    UsageControlsContactDao_Impl.getDb(dao).setTransactionSuccessful();
                } finally {
                    UsageControlsContactDao_Impl.getDb(dao).endTransaction();
                }
                return;
            }
            default: {
                UsageControlsContactDao_Impl dao = this.contactDao;
                UsageControlsContactDao_Impl.getDb(dao).beginTransaction();
                try {
                    // Inserts use the insertion adapter's insert method, while delete and update use
                    // handleMultiple on their adapters.
                    UsageControlsContactDao_Impl.getInsertionAdapterOfUsageControlsContact(dao).insert(this.contacts);
                    // This must come after the write and before endTransaction; without it the
                    // inserts are rolled back.
                    UsageControlsContactDao_Impl.getDb(dao).setTransactionSuccessful();
                } finally {
                    UsageControlsContactDao_Impl.getDb(dao).endTransaction();
                }
                return;
            }
        }
    }

    @Override
    public final Object call() {
        switch (this.variant) {
            case 0:
                writeContacts();
                // null is returned because a Callable must return a value and the writes produce
                // none.
                return null;
            case 1:
                writeContacts();
                return null;
            default:
                writeContacts();
                return null;
        }
    }
}
