/*
 * Contact DAO that turns each call into a deferred RxJava Completable or Single over the contacts
 * table. The constructor builds the insert, delete, update and delete-all statement helpers around
 * the shared database. The static accessors hand those helpers, the converters and the database to
 * the task and callable classes, which run the SQL once a subscriber arrives. Nothing touches the
 * database before subscription, and each new subscription runs the work again.
 */
package com.dallenia.safepath.family.core.data.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;

import com.dallenia.safepath.family.core.data.database.converter.Converters;
import com.dallenia.safepath.family.core.data.model.callandtext.Contact;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.Collections;
import java.util.List;

public final class ContactDao_Impl implements ContactDao {
    /**
     * One Converters instance per DAO, handed to the helper classes through getConverters.
     */
    private final Converters __converters = new Converters();
    private final RoomDatabase __db;
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfContact;
    private final EntityInsertionAdapter __insertionAdapterOfContact;
    private final EntityInsertionAdapter __insertionAdapterOfContact_1;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfContact;

    public ContactDao_Impl(@NonNull RoomDatabase db) {
        this.__db = db;
        // Two insertion adapters of the same class, built with 0 and 1 and reached through
        // getInsertionAdapterOfContact and getInsertionAdapterOfContact1.
        this.__insertionAdapterOfContact = new ContactInsertAdapter(this, db, 0);
        this.__insertionAdapterOfContact_1 = new ContactInsertAdapter(this, db, 1);
        // One helper class serves both delete and update; the int argument, 0 or 1, tells them
        // apart.
        this.__deletionAdapterOfContact = new ContactMutationAdapter(this, db, 0);
        this.__updateAdapterOfContact = new ContactMutationAdapter(this, db, 1);
        this.__preparedStmtOfDeleteAll = new androidx.work.impl.model.DeleteAllStatement(this, db, 1);
    }

    // Accessors for the helper classes that run the statements of this DAO.
    public static Converters getConverters(ContactDao_Impl impl) {
        return impl.__converters;
    }

    public static RoomDatabase getDb(ContactDao_Impl impl) {
        return impl.__db;
    }

    public static EntityDeletionOrUpdateAdapter getDeletionAdapterOfContact(ContactDao_Impl impl) {
        return impl.__deletionAdapterOfContact;
    }

    public static EntityInsertionAdapter getInsertionAdapterOfContact(ContactDao_Impl impl) {
        return impl.__insertionAdapterOfContact;
    }

    public static EntityInsertionAdapter getInsertionAdapterOfContact1(ContactDao_Impl impl) {
        return impl.__insertionAdapterOfContact_1;
    }

    public static SharedSQLiteStatement getPreparedStmtOfDeleteAll(ContactDao_Impl impl) {
        return impl.__preparedStmtOfDeleteAll;
    }

    public static EntityDeletionOrUpdateAdapter getUpdateAdapterOfContact(ContactDao_Impl impl) {
        return impl.__updateAdapterOfContact;
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // Returns an empty list, so the database's required-converter map holds an empty entry for
        // ContactDao.
        return Collections.emptyList();
    }

    @Override
    public Completable delete(Contact... values) {
        // delete, insert and update share ContactBatchTask and differ only in the int they pass:
        // 2, 1 and 0.
        return io.reactivex.rxjava3.core.Completable.fromCallable(new ContactBatchTask(this, values, 2));
    }

    @Override
    public Completable deleteAll() {
        // The task object is created on every call, but it runs only on subscription; it receives
        // this DAO and the int 3.
        return io.reactivex.rxjava3.core.Completable.fromCallable(new com.android.billingclient.api.s(this, 3));
    }

    @Override
    public Single<List<Contact>> getAll() {
        // RxRoom.createSingle runs the callable on subscription; the query has no placeholders, so
        // the acquire count is 0.
        return androidx.room.rxjava3.RxRoom.createSingle(new ContactQueryCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM contacts", 0), 0));
    }

    @Override
    public Single<Contact> getContact(String contactId) {
        // The acquire count of 1 matches the single placeholder, and binding positions start at 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM contacts WHERE contactId =?", 1);
        // A null id is bound as SQL NULL; because contactId = NULL is never true in SQL, no row
        // matches, not even a row whose id is null.
        if (contactId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, contactId);
        }
        return androidx.room.rxjava3.RxRoom.createSingle(new ContactQueryCallable(this, query, 1));
    }

    @Override
    public Completable insert(Contact... values) {
        return io.reactivex.rxjava3.core.Completable.fromCallable(new ContactBatchTask(this, values, 1));
    }

    @Override
    public Completable insertContact(Contact contact) {
        // insertContact and insertContacts use the shared DaoCallable with codes 9 and 10, and the
        // geofence DAO uses 11 and 12 of the same class.
        return io.reactivex.rxjava3.core.Completable.fromCallable(new androidx.loader.content.DaoCallable(9, this, contact));
    }

    @Override
    public Completable insertContacts(List<Contact> list) {
        return io.reactivex.rxjava3.core.Completable.fromCallable(new androidx.loader.content.DaoCallable(10, this, list));
    }

    @Override
    public Completable update(Contact... values) {
        return io.reactivex.rxjava3.core.Completable.fromCallable(new ContactBatchTask(this, values, 0));
    }
}
