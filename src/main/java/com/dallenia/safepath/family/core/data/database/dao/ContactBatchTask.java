/*
 * Runs one batch write of Contact rows through the ContactDao_Impl adapters inside a single
 * database transaction, as a Callable. The kind number fixed at construction picks the operation:
 * 0 updates, 1 inserts, and any other value deletes. call() only runs execute() and returns null,
 * so callers get completion or an exception rather than a result.
 */
package com.dallenia.safepath.family.core.data.database.dao;

import com.dallenia.safepath.family.core.data.model.callandtext.Contact;

import java.util.concurrent.Callable;

public final class ContactBatchTask implements Callable {
    public final int kind;
    public final ContactDao_Impl dao;
    public final Contact[] contacts;

    public ContactBatchTask(ContactDao_Impl dao, Contact[] contacts, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.contacts = contacts;
    }

    // kind selects the adapter that handles the contacts inside one transaction.
    public final void execute() {
        switch (this.kind) {
            // Kind 0 updates each contact through the DAO's update adapter.
            case 0:
                ContactDao_Impl.getDb(this.dao).beginTransaction();
                try {
                    ContactDao_Impl.getUpdateAdapterOfContact(this.dao).handleMultiple(this.contacts);
                    // This is reached only if the adapter call returned normally, so an exception
                    // skips it and endTransaction in the finally block rolls back the whole batch.
                    ContactDao_Impl.getDb(this.dao).setTransactionSuccessful();
                } finally {
                    ContactDao_Impl.getDb(this.dao).endTransaction();
                }
                return;
            // Kind 1 inserts all contacts with the DAO's insertion adapter.
            case 1:
                ContactDao_Impl.getDb(this.dao).beginTransaction();
                try {
                    ContactDao_Impl.getInsertionAdapterOfContact(this.dao).insert(this.contacts);
                    ContactDao_Impl.getDb(this.dao).setTransactionSuccessful();
                } finally {
                    ContactDao_Impl.getDb(this.dao).endTransaction();
                }
                return;
            // Every kind other than 0 and 1, for example 2 or -1, deletes the contacts.
            default:
                ContactDao_Impl.getDb(this.dao).beginTransaction();
                try {
                    ContactDao_Impl.getDeletionAdapterOfContact(this.dao).handleMultiple(this.contacts);
                    ContactDao_Impl.getDb(this.dao).setTransactionSuccessful();
                } finally {
                    ContactDao_Impl.getDb(this.dao).endTransaction();
                }
                return;
        }
    }

    /**
     * Every kind takes the same path through execute(), and the result is always null.
     */
    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                execute();
                return null;
            case 1:
                execute();
                return null;
            default:
                execute();
                return null;
        }
    }
}
