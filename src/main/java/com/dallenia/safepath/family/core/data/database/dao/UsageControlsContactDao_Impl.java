package com.dallenia.safepath.family.core.data.database.dao;

import androidx.annotation.NonNull;
import androidx.room.c0;
import androidx.room.f0;
import androidx.room.z;

import com.dallenia.safepath.family.core.data.database.converter.Converters;
import com.dallenia.safepath.family.core.data.model.callandtext.UsageControlsContact;

import java.util.Collections;
import java.util.List;

/**
 * Room-backed implementation of UsageControlsContactDao; every write is deferred into an Rx
 * Completable, so nothing touches the database until the caller subscribes.
 */
public final class UsageControlsContactDao_Impl implements UsageControlsContactDao {
    private final z __db;
    private final androidx.room.d __deletionAdapterOfUsageControlsContact;
    private final androidx.room.e __insertionAdapterOfUsageControlsContact;
    private final androidx.room.e __insertionAdapterOfUsageControlsContact_1;
    private final f0 __preparedStmtOfDeleteAll;
    private final f0 __preparedStmtOfDeleteByDeviceId;
    private final f0 __preparedStmtOfDeleteById;
    private final androidx.room.d __updateAdapterOfUsageControlsContact;
    private final Converters __converters = new Converters();

    public UsageControlsContactDao_Impl(@NonNull z database) {
        this.__db = database;
        // The two insertion adapters differ only by the kind passed in; insert and
        // insertContact(s) pick between them through the static accessors.
        this.__insertionAdapterOfUsageControlsContact = new UsageControlsContactInsertAdapter(this, database, 0);
        this.__insertionAdapterOfUsageControlsContact_1 = new UsageControlsContactInsertAdapter(this, database, 1);
        this.__deletionAdapterOfUsageControlsContact = new UsageControlsContactMutationAdapter(this, database, 0);
        this.__updateAdapterOfUsageControlsContact = new UsageControlsContactMutationAdapter(this, database, 1);
        // The three delete statements are told apart by the kind number, so the order 0, 1, 2 must
        // match what UsageControlsContactDeleteTask and the deleteAll task expect.
        this.__preparedStmtOfDeleteById = new UsageControlsContactDeleteQuery(database, 0);
        this.__preparedStmtOfDeleteByDeviceId = new UsageControlsContactDeleteQuery(database, 1);
        this.__preparedStmtOfDeleteAll = new UsageControlsContactDeleteQuery(database, 2);
    }

    // Accessors used by the tasks and adapters that work on this DAO.
    public static Converters getConverters(UsageControlsContactDao_Impl impl) {
        return impl.__converters;
    }

    public static z getDb(UsageControlsContactDao_Impl impl) {
        return impl.__db;
    }

    public static androidx.room.d getDeletionAdapterOfUsageControlsContact(UsageControlsContactDao_Impl impl) {
        return impl.__deletionAdapterOfUsageControlsContact;
    }

    public static androidx.room.e getInsertionAdapterOfUsageControlsContact(UsageControlsContactDao_Impl impl) {
        return impl.__insertionAdapterOfUsageControlsContact;
    }

    public static androidx.room.e getInsertionAdapterOfUsageControlsContact_1(UsageControlsContactDao_Impl impl) {
        return impl.__insertionAdapterOfUsageControlsContact_1;
    }

    public static f0 getPreparedStmtOfDeleteAll(UsageControlsContactDao_Impl impl) {
        return impl.__preparedStmtOfDeleteAll;
    }

    public static f0 getPreparedStmtOfDeleteByDeviceId(UsageControlsContactDao_Impl impl) {
        return impl.__preparedStmtOfDeleteByDeviceId;
    }

    /**
     * No type converters are required from outside; the Converters instance is created here and
     * shared through getConverters.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public static f0 getPreparedStmtOfDeleteById(UsageControlsContactDao_Impl impl) {
        return impl.__preparedStmtOfDeleteById;
    }

    public static androidx.room.d getUpdateAdapterOfUsageControlsContact(UsageControlsContactDao_Impl impl) {
        return impl.__updateAdapterOfUsageControlsContact;
    }

    @Override
    public io.reactivex.rxjava3.core.Completable delete(UsageControlsContact... usageControlsContactArr) {
        // Deferred Completable around a batch task; kind 0 selects deletion, matching the adapter
        // order used by update (1) and insert (2).
        return new io.reactivex.rxjava3.internal.operators.completable.d(
                new UsageControlsContactBatchTask(this, usageControlsContactArr, 0), 4);
    }

    @Override
    public io.reactivex.rxjava3.core.Completable deleteAll() {
        return new io.reactivex.rxjava3.internal.operators.completable.d(
                new com.android.billingclient.api.s(this, 6), 4);
    }

    @Override
    public io.reactivex.rxjava3.core.Completable deleteByDeviceId(String deviceId) {
        return new io.reactivex.rxjava3.internal.operators.completable.d(
                new UsageControlsContactDeleteTask(this, deviceId, 1), 4);
    }

    @Override
    public io.reactivex.rxjava3.core.Completable deleteById(String id) {
        // deleteById and deleteByDeviceId share one task class; kind 0 binds an id and kind 1
        // binds a device id.
        return new io.reactivex.rxjava3.internal.operators.completable.d(
                new UsageControlsContactDeleteTask(this, id, 0), 4);
    }

    @Override
    public io.reactivex.rxjava3.core.Single<List<UsageControlsContact>> getAll() {
        // Wrapped as a Single, so the list is read once per subscription and is not re-emitted
        // when the table changes.
        return androidx.room.rxjava3.c.b(new UsageControlsContactQueryCallable(this, c0.c(0, "SELECT * FROM usage_controls_contacts"), 0));
    }

    @Override
    public io.reactivex.rxjava3.core.Maybe<UsageControlsContact> getContactByMdn(com.google.i18n.phonenumbers.n phoneNumber, String deviceId) {
        // Two placeholders: index 1 is the converted phone number and index 2 the device id.
        c0 query = c0.c(2, "SELECT * FROM usage_controls_contacts WHERE phoneNumber = ? AND deviceId = ?");
        String phoneNumberToString = this.__converters.phoneNumberToString(phoneNumber);
        // A number the converter turns into null is bound as SQL NULL, and "phoneNumber = NULL"
        // never matches, so the Maybe then completes empty.
        if (phoneNumberToString == null) {
            query.w0(1);
        } else {
            query.u(1, phoneNumberToString);
        }
        if (deviceId == null) {
            query.w0(2);
        } else {
            query.u(2, deviceId);
        }
        // A Maybe: no row gives an empty completion instead of an error.
        return new io.reactivex.rxjava3.internal.operators.maybe.q(new UsageControlsContactQueryCallable(this, query, 1));
    }

    @Override
    public io.reactivex.rxjava3.core.Completable insert(UsageControlsContact... usageControlsContactArr) {
        return new io.reactivex.rxjava3.internal.operators.completable.d(
                new UsageControlsContactBatchTask(this, usageControlsContactArr, 2), 4);
    }

    @Override
    public io.reactivex.rxjava3.core.Completable insertContact(UsageControlsContact usageControlsContact) {
        return new io.reactivex.rxjava3.internal.operators.completable.d(
                new androidx.loader.content.g(14, this, usageControlsContact), 4);
    }

    @Override
    public io.reactivex.rxjava3.core.Completable insertContacts(List<? extends UsageControlsContact> list) {
        return new io.reactivex.rxjava3.internal.operators.completable.d(
                new androidx.loader.content.g(13, this, list), 4);
    }

    @Override
    public io.reactivex.rxjava3.core.Completable update(UsageControlsContact... usageControlsContactArr) {
        return new io.reactivex.rxjava3.internal.operators.completable.d(
                new UsageControlsContactBatchTask(this, usageControlsContactArr, 1), 4);
    }
}
