/*
 * Implements VoiceMessageDao on Room for the voicemessage table. The constructor builds one
 * insertion adapter, three mutation adapters and four shared statements, each selected by a kind
 * number. Static accessors expose them to the task callables that run the SQL. Read methods return
 * a Flowable from RxRoom.createFlowable that watches the voicemessage table and re-runs its query
 * when that table changes. Write methods wrap a task in a Completable, Single or Maybe, so they
 * run only on subscription.
 */
package com.dallenia.safepath.family.core.data.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

import com.dallenia.safepath.family.core.data.model.VoiceMessage;
import com.dallenia.safepath.family.core.data.model.VoiceMessageUpload;

import java.util.Collections;
import java.util.List;

public final class VoiceMessageDao_Impl implements VoiceMessageDao {
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfVoiceMessage;
    private final EntityInsertionAdapter __insertionAdapterOfVoiceMessage;
    private final RoomDatabase __db;
    private final SharedSQLiteStatement
            __preparedStmtOfDeleteAll;
    private final SharedSQLiteStatement __preparedStmtOfDeleteById;
    private final SharedSQLiteStatement
            __preparedStmtOfUpdateMessageByFileName;
    private final SharedSQLiteStatement
            __preparedStmtOfUpdateMessageByUrl;
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfVoiceMessage;
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfVoiceMessageUploadAsVoiceMessage;

    public VoiceMessageDao_Impl(@NonNull RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfVoiceMessage = new androidx.work.impl.model.MessageInsertionAdapter(this, database, 9);
        // The three mutation adapters differ only by kind, 0 to 2. The field each one is stored in
        // decides which accessor returns it.
        this.__deletionAdapterOfVoiceMessage = new VoiceMessageMutationAdapter(database, 0);
        this.__updateAdapterOfVoiceMessage = new VoiceMessageMutationAdapter(database, 1);
        this.__updateAdapterOfVoiceMessageUploadAsVoiceMessage = new VoiceMessageMutationAdapter(database,
                2);
        // Kinds 0 to 3 of VoiceMessageUpdateQuery back four separate shared statements, so each
        // can be reused without clashing with the others.
        this.__preparedStmtOfUpdateMessageByUrl = new VoiceMessageUpdateQuery(database, 0);
        this.__preparedStmtOfUpdateMessageByFileName = new VoiceMessageUpdateQuery(database, 1);
        this.__preparedStmtOfDeleteAll = new VoiceMessageUpdateQuery(database, 2);
        this.__preparedStmtOfDeleteById = new VoiceMessageUpdateQuery(database, 3);
    }

    // Accessors used by the tasks and adapters that work on this DAO.
    public static RoomDatabase getDb(VoiceMessageDao_Impl impl) {
        return impl.__db;
    }

    public static EntityDeletionOrUpdateAdapter getDeletionAdapterOfVoiceMessage(VoiceMessageDao_Impl impl) {
        return impl.__deletionAdapterOfVoiceMessage;
    }

    public static EntityInsertionAdapter getInsertionAdapterOfVoiceMessage(VoiceMessageDao_Impl impl) {
        return impl.__insertionAdapterOfVoiceMessage;
    }

    public static SharedSQLiteStatement getPreparedStmtOfDeleteAll(VoiceMessageDao_Impl impl) {
        return impl.__preparedStmtOfDeleteAll;
    }

    public static SharedSQLiteStatement getPreparedStmtOfDeleteById(VoiceMessageDao_Impl impl) {
        return impl.__preparedStmtOfDeleteById;
    }

    public static SharedSQLiteStatement getPreparedStmtOfUpdateMessageByFileName(VoiceMessageDao_Impl impl) {
        return impl.__preparedStmtOfUpdateMessageByFileName;
    }

    public static SharedSQLiteStatement getPreparedStmtOfUpdateMessageByUrl(VoiceMessageDao_Impl impl) {
        return impl.__preparedStmtOfUpdateMessageByUrl;
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public static EntityDeletionOrUpdateAdapter getUpdateAdapterOfVoiceMessage(VoiceMessageDao_Impl impl) {
        return impl.__updateAdapterOfVoiceMessage;
    }

    public static EntityDeletionOrUpdateAdapter getUpdateAdapterOfVoiceMessageUploadAsVoiceMessage(VoiceMessageDao_Impl impl) {
        return impl.__updateAdapterOfVoiceMessageUploadAsVoiceMessage;
    }

    @Override
    public io.reactivex.rxjava3.core.Completable delete(VoiceMessage... voiceMessageArr) {
        // VoiceMessageBatchTask numbers its kinds 0 for insert, 1 for delete and 2 for update.
        // This differs from the Contact batch task, where 0 updates, 1 inserts and any other value
        // deletes.
        return io.reactivex.rxjava3.core.Completable.fromCallable(new VoiceMessageBatchTask(this, voiceMessageArr, 1));
    }

    @Override
    public io.reactivex.rxjava3.core.Completable deleteAll() {
        return io.reactivex.rxjava3.core.Completable.fromCallable(new com.android.billingclient.api.s(this, 7));
    }

    @Override
    public io.reactivex.rxjava3.core.Completable deleteById(long id) {
        return io.reactivex.rxjava3.core.Completable.fromCallable(new com.google.firebase.crashlytics.internal.common.DeleteByIdCallable(this, id, 1));
    }

    @Override
    public io.reactivex.rxjava3.core.Flowable<VoiceMessage> getById(long id) {
        // The id is bound as a long. The resulting Flowable emits again whenever the voicemessage
        // table changes.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM voicemessage WHERE id = ?", 1);
        query.bindLong(1, id);
        // The false argument runs the query outside a transaction, and the table-name array lists
        // the table whose changes re-trigger it.
        return androidx.room.rxjava3.RxRoom.createFlowable(this.__db, false, new String[]{"voicemessage"}, new VoiceMessageQueryTask(this, query, 1));
    }

    @Override
    public io.reactivex.rxjava3.core.Flowable<List<VoiceMessage>> getMessage(String url) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM voicemessage WHERE url = ?", 1);
        // A null url binds NULL, which never satisfies "url = ?", so the Flowable emits an empty
        // list.
        if (url == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, url);
        }
        return androidx.room.rxjava3.RxRoom.createFlowable(this.__db, false, new String[]{"voicemessage"}, new VoiceMessageQueryTask(this, query, 0));
    }

    @Override
    public io.reactivex.rxjava3.core.Completable insert(VoiceMessage... voiceMessageArr) {
        return io.reactivex.rxjava3.core.Completable.fromCallable(new VoiceMessageBatchTask(this, voiceMessageArr, 0));
    }

    @Override
    public io.reactivex.rxjava3.core.Single<Long> insert(VoiceMessage voiceMessage) {
        // This single-message insert returns a Single<Long>, while the varargs insert above only
        // completes.
        return io.reactivex.rxjava3.core.Single.fromCallable(new androidx.loader.content.DaoCallable(15, this, voiceMessage));
    }

    @Override
    public io.reactivex.rxjava3.core.Maybe<Integer> updateMessageByFileName(String fileName, String value, boolean flag) {
        // The task takes its arguments in a different order from this method: value, flag, then
        // fileName last.
        return io.reactivex.rxjava3.core.Maybe.fromCallable(new VoiceMessageFileNameUpdateTask(this, value, flag, fileName));
    }

    @Override
    public io.reactivex.rxjava3.core.Maybe<Integer> updateMessageByUrl(String url, String value, boolean flag, int status) {
        // The url is passed last to the task, after value, flag and status, so the argument order
        // differs from this method's signature.
        return io.reactivex.rxjava3.core.Maybe.fromCallable(new VoiceMessageUpdateTask(this, value, flag, status, url));
    }

    @Override
    public io.reactivex.rxjava3.core.Completable update(VoiceMessage... voiceMessageArr) {
        return io.reactivex.rxjava3.core.Completable.fromCallable(new VoiceMessageBatchTask(this, voiceMessageArr, 2));
    }

    @Override
    public io.reactivex.rxjava3.core.Completable update(VoiceMessageUpload voiceMessageUpload) {
        // Updates from a VoiceMessageUpload go through a separate callable.
        return io.reactivex.rxjava3.core.Completable.fromCallable(new androidx.loader.content.DaoCallable(16, this, voiceMessageUpload));
    }
}
