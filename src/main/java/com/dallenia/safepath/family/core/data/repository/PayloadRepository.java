/*
 * Stores voice messages through VoiceMessageDao, exposed through the MigrationStep operations.
 * replaceAll creates a message by inserting it and then mapping the new row id. get streams one
 * message by id, update writes a message and then emits it, and deleteById looks up the current
 * row before handing it to a delete handler built with this repository and the id. saveAll, getAll
 * and refresh throw UnsupportedOperationException.
 */
package com.dallenia.safepath.family.core.data.repository;

import com.dallenia.safepath.family.core.activity.drive.DriveActionHandler;
import com.dallenia.safepath.family.core.activity.privacy.DispatchFunction;
import com.dallenia.safepath.family.core.data.database.dao.VoiceMessageDao;
import com.dallenia.safepath.family.core.data.local.VoiceMessageFileManager;
import com.dallenia.safepath.family.core.data.model.VoiceMessage;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.core.Flowable;

public final class PayloadRepository implements MigrationStep {

    public final VoiceMessageDao voiceMessageDao;
    public final VoiceMessageFileManager voiceMessageFileManager;

    public PayloadRepository(VoiceMessageDao voiceMessageDao, VoiceMessageFileManager voiceMessageFileManager) {
        NullChecks.checkNotNullParameter(voiceMessageDao, "voiceMessageDao");
        NullChecks.checkNotNullParameter(voiceMessageFileManager, "voiceMessageFileManager");
        this.voiceMessageDao = voiceMessageDao;
        this.voiceMessageFileManager = voiceMessageFileManager;
    }

    @Override
    public final io.reactivex.rxjava3.core.Completable saveAll(Object entity) {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public final io.reactivex.rxjava3.core.Maybe replaceAll(Object entity) {
        // The cast means a non-VoiceMessage argument fails with ClassCastException.
        return createMessage((VoiceMessage) entity);
    }

    /**
     * The insert yields the new row id as a Single<Long>, which is passed, along with the entity
     * and this repository, to the mapping function that builds the resulting Maybe. Nothing is
     * written until that Maybe is subscribed.
     */
    public final io.reactivex.rxjava3.core.Maybe createMessage(VoiceMessage entity) {
        NullChecks.checkNotNullParameter(entity, "entity");
        timber.log.Timber.d("create(" + entity + ')');

        // Save message in the database
        io.reactivex.rxjava3.core.Single<Long> insert = voiceMessageDao.insert(entity);
        com.google.android.datatransport.runtime.scheduling.jobscheduling.f onInserted = new com.google.android.datatransport.runtime.scheduling.jobscheduling.f(5,
                entity, this);
        insert.getClass();
        return insert.flatMapMaybe((io.reactivex.rxjava3.functions.Function) onInserted);
    }

    public final io.reactivex.rxjava3.core.Completable deleteById(long j) {
        timber.log.Timber.d("deleteById(" + j + ')');
        // firstElement takes only the first row the DAO emits. If the Flowable completes without a
        // row, the Maybe is empty and the delete handler never runs.
        return voiceMessageDao.getById(j).firstElement().flatMapCompletable(new DriveActionHandler(this, j, 3));
    }

    public final Flowable getById(long j) {
        timber.log.Timber.d("get(" + j + ')');
        io.reactivex.rxjava3.core.Flowable<VoiceMessage> byId = voiceMessageDao.getById(j);
        byId.getClass();
        // distinctUntilChanged drops a row equal to the one just emitted, so subscribers are not
        // notified again for an unchanged message.
        final io.reactivex.rxjava3.core.Flowable source = byId.distinctUntilChanged();

        return source.map(new DispatchFunction(this, 14));
    }

    @Override
    public final io.reactivex.rxjava3.core.Flowable get(Object messageId) {
        // Any Number is accepted as the key; for example, an Integer 7 becomes the id 7L.
        return getById(((Number) messageId).longValue());
    }

    @Override
    public final io.reactivex.rxjava3.core.Flowable getAll() {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public final io.reactivex.rxjava3.core.Completable refresh() {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public final io.reactivex.rxjava3.core.Maybe update(Object o) {
        VoiceMessage[] messages = new VoiceMessage[1];
        VoiceMessage entity = (VoiceMessage) o;
        messages[0] = entity;
        NullChecks.checkNotNullParameter(entity, "entity");
        // The same entity is emitted only after the DAO update completes; a failed update yields
        // the error and no entity.
        return voiceMessageDao.update(messages).andThen(io.reactivex.rxjava3.core.Maybe.just(entity));
    }
}
