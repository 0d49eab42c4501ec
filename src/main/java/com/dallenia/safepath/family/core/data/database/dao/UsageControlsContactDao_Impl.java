/*
 * Implements UsageControlsContactDao on Room for the usage_controls_contacts table. The
 * constructor builds insertion adapters, mutation adapters and shared delete statements once, each
 * picked by a kind number. Static accessors hand them to the helper callables, which do the actual
 * database work. Every DAO method only wraps such a callable in an RxJava Completable, Single or
 * Maybe, so nothing touches the database until the result is subscribed. Lookups by phone number
 * encode the number with the DAO's Converters before binding.
 */
package com.dallenia.safepath.family.core.data.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

import com.dallenia.safepath.family.core.data.database.converter.Converters;
import com.dallenia.safepath.family.core.data.model.callandtext.UsageControlsContact;

import java.util.Collections;
import java.util.List;

public final class UsageControlsContactDao_Impl implements UsageControlsContactDao {
    private final RoomDatabase __db;
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfUsageControlsContact;
    private final EntityInsertionAdapter __insertionAdapterOfUsageControlsContact;
    private final EntityInsertionAdapter __insertionAdapterOfUsageControlsContact_1;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByDeviceId;
    private final SharedSQLiteStatement __preparedStmtOfDeleteById;
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfUsageControlsContact;
    /**
     * One Converters instance per DAO. It encodes phone numbers here, and helper classes reach it
     * through getConverters.
     */
    private final Converters __converters = new Converters();

    /**
     * The kind number passed to each helper picks its statement. Changing a number swaps what the
     * field, and so its accessor, actually does.
     */
    public UsageControlsContactDao_Impl(@NonNull RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfUsageControlsContact = new UsageControlsContactInsertAdapter(this, database, 0);
        this.__insertionAdapterOfUsageControlsContact_1 = new UsageControlsContactInsertAdapter(this, database, 1);
        this.__deletionAdapterOfUsageControlsContact = new UsageControlsContactMutationAdapter(this, database, 0);
        this.__updateAdapterOfUsageControlsContact = new UsageControlsContactMutationAdapter(this, database, 1);
        this.__preparedStmtOfDeleteById = new UsageControlsContactDeleteQuery(database, 0);
        this.__preparedStmtOfDeleteByDeviceId = new UsageControlsContactDeleteQuery(database, 1);
        this.__preparedStmtOfDeleteAll = new UsageControlsContactDeleteQuery(database, 2);
    }

    // Accessors used by the tasks and adapters that work on this DAO.
    public static Converters getConverters(UsageControlsContactDao_Impl impl) {
        return impl.__converters;
    }

    public static RoomDatabase getDb(UsageControlsContactDao_Impl impl) {
        return impl.__db;
    }

    public static EntityDeletionOrUpdateAdapter getDeletionAdapterOfUsageControlsContact(UsageControlsContactDao_Impl impl) {
        return impl.__deletionAdapterOfUsageControlsContact;
    }

    public static EntityInsertionAdapter getInsertionAdapterOfUsageControlsContact(UsageControlsContactDao_Impl impl) {
        return impl.__insertionAdapterOfUsageControlsContact;
    }

    public static EntityInsertionAdapter getInsertionAdapterOfUsageControlsContact_1(UsageControlsContactDao_Impl impl) {
        return impl.__insertionAdapterOfUsageControlsContact_1;
    }

    public static SharedSQLiteStatement getPreparedStmtOfDeleteAll(UsageControlsContactDao_Impl impl) {
        return impl.__preparedStmtOfDeleteAll;
    }

    public static SharedSQLiteStatement getPreparedStmtOfDeleteByDeviceId(UsageControlsContactDao_Impl impl) {
        return impl.__preparedStmtOfDeleteByDeviceId;
    }

    /**
     * Returns an empty list of converter classes for this DAO.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public static SharedSQLiteStatement getPreparedStmtOfDeleteById(UsageControlsContactDao_Impl impl) {
        return impl.__preparedStmtOfDeleteById;
    }

    public static EntityDeletionOrUpdateAdapter getUpdateAdapterOfUsageControlsContact(UsageControlsContactDao_Impl impl) {
        return impl.__updateAdapterOfUsageControlsContact;
    }

    @Override
    public io.reactivex.rxjava3.core.Completable delete(UsageControlsContact... usageControlsContactArr) {
        // The batch task kinds used here are 0 for delete, 1 for update and 2 for insert. These
        // numbers belong to UsageControlsContactBatchTask and are not interchangeable with other
        // task classes.
        return io.reactivex.rxjava3.core.Completable.fromCallable(new UsageControlsContactBatchTask(this, usageControlsContactArr, 0));
    }

    @Override
    public io.reactivex.rxjava3.core.Completable deleteAll() {
        return io.reactivex.rxjava3.core.Completable.fromCallable(new com.android.billingclient.api.s(this, 6));
    }

    @Override
    public io.reactivex.rxjava3.core.Completable deleteByDeviceId(String deviceId) {
        return io.reactivex.rxjava3.core.Completable.fromCallable(new UsageControlsContactStringTask(this, deviceId, 0));
    }

    @Override
    public io.reactivex.rxjava3.core.Completable deleteById(String id) {
        // deleteById and deleteByDeviceId share one task class; kind 0 binds a device id and kind 1
        // binds an id.
        return io.reactivex.rxjava3.core.Completable.fromCallable(new UsageControlsContactStringTask(this, id, 1));
    }

    @Override
    public io.reactivex.rxjava3.core.Single<List<UsageControlsContact>> getAll() {
        // The query takes no arguments. Kind 0 of the query callable is paired with a Single
        // holding the list of contacts.
        return androidx.room.rxjava3.RxRoom.createSingle(new UsageControlsContactQueryCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM usage_controls_contacts", 0), 0));
    }

    @Override
    public io.reactivex.rxjava3.core.Maybe<UsageControlsContact> getContactByMdn(com.google.i18n.phonenumbers.Phonenumber.PhoneNumber phoneNumber, String deviceId) {
        // The phone number is bound in its converted string form, so it has to match how the
        // column was written. A null number or deviceId binds NULL, and because "= NULL" is never
        // true in SQL, such a call matches no row.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM usage_controls_contacts WHERE phoneNumber = ? AND deviceId = ?", 2);
        String phoneNumberToString = this.__converters.phoneNumberToString(phoneNumber);
        if (phoneNumberToString == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, phoneNumberToString);
        }
        if (deviceId == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, deviceId);
        }
        // Maybe.fromCallable completes empty when the callable returns null and emits the value
        // otherwise.
        return io.reactivex.rxjava3.core.Maybe.fromCallable(new UsageControlsContactQueryCallable(this, query, 1));
    }

    @Override
    public io.reactivex.rxjava3.core.Completable insert(UsageControlsContact... usageControlsContactArr) {
        return io.reactivex.rxjava3.core.Completable.fromCallable(new UsageControlsContactBatchTask(this, usageControlsContactArr, 2));
    }

    @Override
    public io.reactivex.rxjava3.core.Completable insertContact(UsageControlsContact usageControlsContact) {
        return io.reactivex.rxjava3.core.Completable.fromCallable(new androidx.loader.content.DaoCallable(14, this, usageControlsContact));
    }

    @Override
    public io.reactivex.rxjava3.core.Completable insertContacts(List<? extends UsageControlsContact> list) {
        // insertContacts takes a List, while insert takes varargs. The two reach the database
        // through different callables.
        return io.reactivex.rxjava3.core.Completable.fromCallable(new androidx.loader.content.DaoCallable(13, this, list));
    }

    @Override
    public io.reactivex.rxjava3.core.Completable update(UsageControlsContact... usageControlsContactArr) {
        return io.reactivex.rxjava3.core.Completable.fromCallable(new UsageControlsContactBatchTask(this, usageControlsContactArr, 1));
    }
}
