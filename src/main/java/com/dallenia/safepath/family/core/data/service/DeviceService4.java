package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.core.data.remote.LegalDocumentApi;
import com.dallenia.safepath.family.core.data.repository.LegalDocumentRepository;
import com.dallenia.safepath.family.core.data.repository.MigrationStep;
import com.dallenia.safepath.family.shared.data.model.LegalDocument;
import com.dallenia.safepath.family.shared.data.service.LegalDocumentService;

import java.util.List;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

/**
 * The legal documents service: the stored documents, their refresh, and the accepts that turn API
 * responses into Completables, with failures mapped to RepositoryException.
 */
public final class DeviceService4 implements LegalDocumentService {
    public final MigrationStep deviceRepository;
    public final LegalDocumentApi legalDocumentApi;

    public DeviceService4(LegalDocumentRepository repository, LegalDocumentApi api) {
        this.deviceRepository = repository;
        this.legalDocumentApi = api;
    }

    /** Accepts the legal documents for the profile with this id. */
    public final Completable removeDevice(long j) {
        // Maps a non-success response to an error with code 1, then code 2 turns any thrown error
        // into a logged RepositoryException.
        return this.legalDocumentApi.acceptProfileLegalDocument(j).flatMapCompletable(new ResponseCompletableMapper(this, 1))
                .onErrorResumeNext(new ResponseCompletableMapper(this, 2));
    }

    /** Accepts the legal documents for the account. */
    public final Completable syncDevices() {
        // Same pipeline as removeDevice, using codes 3 and 4.
        return this.legalDocumentApi.acceptAccountLegalDocument().flatMapCompletable(new ResponseCompletableMapper(this, 3))
                .onErrorResumeNext(new ResponseCompletableMapper(this, 4));
    }

    public final Flowable getDevices() {
        return this.deviceRepository.getAll();
    }

    public final Completable refreshDevices() {
        return this.deviceRepository.refresh();
    }

    /** Fetches the documents in the device's language, stores them and emits them. */
    public final Single<List<LegalDocument>> getLegalDocuments() {
        return syncLegalDocuments().andThen(getAll().firstOrError());
    }

    /** Fetches the documents in the device's language and stores them. */
    public final Completable syncLegalDocuments() {
        return refresh();
    }

    @Override
    public final Completable refresh() {
        return this.deviceRepository.refresh();
    }

    @Override
    public final Flowable<List<LegalDocument>> getAll() {
        return this.deviceRepository.getAll();
    }

    @Override
    public final Single<List<LegalDocument>> legalDocuments() {
        return getLegalDocuments();
    }

    @Override
    public final LegalDocumentCache legalDocumentCache() {
        return Single::cache;
    }
}
