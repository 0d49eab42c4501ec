package com.dallenia.safepath.family.shared.data.service;

import com.dallenia.safepath.family.shared.data.model.LegalDocument;

import java.util.List;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

/**
 * The legal documents service, as the screens, workers and view models take it in; the callers
 * cast it to the implementation for its other operations.
 */
public interface LegalDocumentService {

    /** Fetches the documents in the device's language and stores them. */
    Completable refresh();

    /** The stored documents; nothing when none are stored. */
    Flowable<List<LegalDocument>> getAll();

    /** Fetches, stores and emits the documents. */
    Single<List<LegalDocument>> legalDocuments();

    /** Keeps the result of a documents request for its later subscribers. */
    LegalDocumentCache legalDocumentCache();

    interface LegalDocumentCache {
        Single<List<LegalDocument>> cache(Single<List<LegalDocument>> source);
    }
}
