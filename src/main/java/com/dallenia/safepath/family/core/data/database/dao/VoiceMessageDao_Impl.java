package com.dallenia.safepath.family.core.data.database.dao;

import androidx.annotation.NonNull;
import androidx.room.c0;
import androidx.room.f0;
import androidx.room.z;

import com.dallenia.safepath.family.core.data.model.VoiceMessage;
import com.dallenia.safepath.family.core.data.model.VoiceMessageUpload;

import java.util.Collections;
import java.util.List;

/**
 * Room-backed implementation of VoiceMessageDao; reads by id or url are Flowables that re-query
 * when the voicemessage table changes.
 */
public final class VoiceMessageDao_Impl implements VoiceMessageDao {
    private final androidx.room.d __deletionAdapterOfVoiceMessage;
    private final androidx.room.e __insertionAdapterOfVoiceMessage;
    private final z __db;
    private final f0
            __preparedStmtOfDeleteAll;
    private final f0 __preparedStmtOfDeleteById;
    private final f0
            __preparedStmtOfUpdateMessageByFileName;
    private final f0
            __preparedStmtOfUpdateMessageByUrl;
    private final androidx.room.d __updateAdapterOfVoiceMessage;
    private final androidx.room.d __updateAdapterOfVoiceMessageUploadAsVoiceMessage;

    public VoiceMessageDao_Impl(@NonNull z database) {
        this.__db = database;
        this.__insertionAdapterOfVoiceMessage = new androidx.work.impl.model.b(this, database, 9);
        this.__deletionAdapterOfVoiceMessage = new VoiceMessageMutationAdapter(database, 0);
        this.__updateAdapterOfVoiceMessage = new VoiceMessageMutationAdapter(database, 1);
        // Kind 2 updates a VoiceMessage row from a VoiceMessageUpload entity; kinds 0 and 1 handle
        // deletion and update of a VoiceMessage.
        this.__updateAdapterOfVoiceMessageUploadAsVoiceMessage = new VoiceMessageMutationAdapter(database,
                2);
        // The kind numbers 0 to 3 fix which SQL each prepared statement holds, so they must stay
        // in step with the accessors below.
        this.__preparedStmtOfUpdateMessageByUrl = new VoiceMessageUpdateQuery(database, 0);
        this.__preparedStmtOfUpdateMessageByFileName = new VoiceMessageUpdateQuery(database, 1);
        this.__preparedStmtOfDeleteAll = new VoiceMessageUpdateQuery(database, 2);
        this.__preparedStmtOfDeleteById = new VoiceMessageUpdateQuery(database, 3);
    }

    // Accessors used by the tasks and adapters that work on this DAO.
    public static z getDb(VoiceMessageDao_Impl impl) {
        return impl.__db;
    }

    public static androidx.room.d getDeletionAdapterOfVoiceMessage(VoiceMessageDao_Impl impl) {
        return impl.__deletionAdapterOfVoiceMessage;
    }

    public static androidx.room.e getInsertionAdapterOfVoiceMessage(VoiceMessageDao_Impl impl) {
        return impl.__insertionAdapterOfVoiceMessage;
    }

    public static f0 getPreparedStmtOfDeleteAll(VoiceMessageDao_Impl impl) {
        return impl.__preparedStmtOfDeleteAll;
    }

    public static f0 getPreparedStmtOfDeleteById(VoiceMessageDao_Impl impl) {
        return impl.__preparedStmtOfDeleteById;
    }

    public static f0 getPreparedStmtOfUpdateMessageByFileName(VoiceMessageDao_Impl impl) {
        return impl.__preparedStmtOfUpdateMessageByFileName;
    }

    public static f0 getPreparedStmtOfUpdateMessageByUrl(VoiceMessageDao_Impl impl) {
        return impl.__preparedStmtOfUpdateMessageByUrl;
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public static androidx.room.d getUpdateAdapterOfVoiceMessage(VoiceMessageDao_Impl impl) {
        return impl.__updateAdapterOfVoiceMessage;
    }

    public static androidx.room.d getUpdateAdapterOfVoiceMessageUploadAsVoiceMessage(VoiceMessageDao_Impl impl) {
        return impl.__updateAdapterOfVoiceMessageUploadAsVoiceMessage;
    }

    @Override
    public io.reactivex.rxjava3.core.Completable delete(VoiceMessage... voiceMessageArr) {
        return new io.reactivex.rxjava3.internal.operators.completable.d(
                new VoiceMessageBatchTask(this, voiceMessageArr, 0), 4);
    }

    @Override
    public io.reactivex.rxjava3.core.Completable deleteAll() {
        return new io.reactivex.rxjava3.internal.operators.completable.d(
                new com.android.billingclient.api.s(this, 7), 4);
    }

    @Override
    public io.reactivex.rxjava3.core.Completable deleteById(long id) {
        return new io.reactivex.rxjava3.internal.operators.completable.d(
                new com.google.firebase.crashlytics.internal.common.m(this, id, 1), 4);
    }

    @Override
    public io.reactivex.rxjava3.core.Flowable<VoiceMessage> getById(long id) {
        // The id is bound as a long, so no null branch is needed.
        c0 query = c0.c(1, "SELECT * FROM voicemessage WHERE id = ?");
        query.X(1, id);
        // Observes the voicemessage table: each change to it re-runs this query and emits again.
        return androidx.room.rxjava3.c.a(this.__db, new String[]{"voicemessage"}, new VoiceMessageQueryTask(this, query, 1));
    }

    @Override
    public io.reactivex.rxjava3.core.Flowable<List<VoiceMessage>> getMessage(String url) {
        c0 query = c0.c(1, "SELECT * FROM voicemessage WHERE url = ?");
        // A null url binds SQL NULL; "url = NULL" matches no row, so the Flowable emits an empty
        // list.
        if (url == null) {
            query.w0(1);
        } else {
            query.u(1, url);
        }
        return androidx.room.rxjava3.c.a(this.__db, new String[]{"voicemessage"}, new VoiceMessageQueryTask(this, query, 0));
    }

    @Override
    public io.reactivex.rxjava3.core.Completable insert(VoiceMessage... voiceMessageArr) {
        return new io.reactivex.rxjava3.internal.operators.completable.d(
                new VoiceMessageBatchTask(this, voiceMessageArr, 2), 4);
    }

    @Override
    public io.reactivex.rxjava3.core.Single<Long> insert(VoiceMessage voiceMessage) {
        // Single that yields the row id of the inserted message, unlike the vararg insert, which
        // only signals completion.
        return new io.reactivex.rxjava3.internal.operators.single.b(
                new androidx.loader.content.g(15, this, voiceMessage), 1);
    }

    @Override
    public io.reactivex.rxjava3.core.Maybe<Integer> updateMessageByFileName(String fileName, String value, boolean flag) {
        // Emits the number of rows the UPDATE changed; fileName is the match key, while value and
        // flag are the new contents.
        return new io.reactivex.rxjava3.internal.operators.maybe.q(new VoiceMessageFileNameUpdateTask(this, value, flag, fileName));
    }

    @Override
    public io.reactivex.rxjava3.core.Maybe<Integer> updateMessageByUrl(String url, String value, boolean flag, int status) {
        // Same as updateMessageByFileName but matched on url and also writing status.
        return new io.reactivex.rxjava3.internal.operators.maybe.q(new VoiceMessageUpdateTask(this, value, flag, status, url));
    }

    @Override
    public io.reactivex.rxjava3.core.Completable update(VoiceMessage... voiceMessageArr) {
        return new io.reactivex.rxjava3.internal.operators.completable.d(
                new VoiceMessageBatchTask(this, voiceMessageArr, 1), 4);
    }

    @Override
    public io.reactivex.rxjava3.core.Completable update(VoiceMessageUpload voiceMessageUpload) {
        return new io.reactivex.rxjava3.internal.operators.completable.d(
                new androidx.loader.content.g(16, this, voiceMessageUpload), 4);
    }
}
