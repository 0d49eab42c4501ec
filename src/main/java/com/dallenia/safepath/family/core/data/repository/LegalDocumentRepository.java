/*
 * Keeps the list of legal documents in SharedPreferences as JSON under prefs_legal_document and
 * refreshes it from LegalDocumentApi. refresh requests the documents for the device's default
 * locale and hands the response to storeDocuments. storeDocuments writes a non-empty list and
 * reads it back through cachedDocuments. refresh then discards the value, so callers see only
 * completion or a RepositoryException. getAll and saveAll work on the same cache; replaceAll, get
 * and update always throw UnsupportedOperationException.
 */
package com.dallenia.safepath.family.core.data.repository;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallenia.safepath.family.core.data.remote.LegalDocumentApi;
import com.dallenia.safepath.family.shared.data.model.LegalDocument;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import com.dallenia.safepath.family.shared.exception.RepositoryException;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorTypesKt;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Response;

public final class LegalDocumentRepository implements MigrationStep {
    /**
     * Captures the generic List<LegalDocument> type, which a plain Class object cannot express, so
     * Gson writes and reads the list with the same element type.
     */
    public static final Type legalDocumentType = new TypeToken<List<LegalDocument>>() {
    }.getType();
    public final Gson gson;
    public final SharedPreferences prefs;
    public final LegalDocumentApi remoteApi;

    public LegalDocumentRepository(LegalDocumentApi legalDocumentApi, SharedPreferences sharedPreferences, Gson gson) {
        this.remoteApi = legalDocumentApi;
        this.prefs = sharedPreferences;
        this.gson = gson;
    }

    @Override
    public Flowable getAll() {
        // The stored list is copied into a new ArrayList before emission; with nothing stored the
        // Flowable completes without items.
        return cachedDocuments().map(list -> (List<LegalDocument>) new ArrayList<>(list)).toFlowable();
    }

    /** The stored documents; empty when none are stored. */
    public Maybe<List<LegalDocument>> cachedDocuments() {
        // A missing key reaches Gson as null and Gson returns null, which fromCallable turns into
        // completion without a value; malformed JSON surfaces as an error from this Maybe.
        return Maybe.fromCallable(() -> this.gson.fromJson(this.prefs.getString("prefs_legal_document", null), legalDocumentType));
    }

    @Override
    public Completable refresh() {
        // toLanguageTag gives a BCP 47 tag for the default locale, for example en-US.
        Single<Response<List<LegalDocument>>> request = this.remoteApi.getLegalDocuments(Locale.getDefault().toLanguageTag());
        // The inner step handles the response; any error is logged and wrapped as a
        // RepositoryException, and the value is dropped so only completion reaches the caller.
        return request.flatMap(this::storeDocuments).onErrorResumeNext(error -> {
            timber.log.Timber.e(error);
            return Single.error(new RepositoryException(ErrorTypesKt.errorTypeOf(error)));
        }).ignoreElement();
    }

    /**
     * A successful non-empty answer is stored and read back; an empty one or a failed response is
     * an error.
     */
    public Single<List<LegalDocument>> storeDocuments(Response<List<LegalDocument>> response) {
        if (response.isSuccessful()) {
            List<LegalDocument> list = response.body();
            // A null or empty list is rejected, so an empty answer never overwrites documents
            // already stored.
            if (list != null && !list.isEmpty()) {
                this.prefs.edit().putString("prefs_legal_document", this.gson.toJson(list, legalDocumentType)).apply();
                // apply updates the in-memory preferences before this read, so toSingle finds the
                // list just written rather than failing on an empty Maybe.
                return cachedDocuments().toSingle();
            }
            RepositoryException error = new RepositoryException(ErrorType.UNKNOWN_ERROR);
            timber.log.Timber.e(error);
            return Single.error(error);
        }
        // A failed status is typed from the response itself, not from a thrown exception.
        RepositoryException error = new RepositoryException(ErrorTypesKt.errorTypeOf(response));
        timber.log.Timber.e(error);
        return Single.error(error);
    }

    @Override
    public Completable saveAll(Object legalDocument) {
        LegalDocument document = (LegalDocument) legalDocument;
        // The argument only has to pass the cast; the stored list is cleared whatever it holds.
        this.prefs.edit().remove("prefs_legal_document").apply();
        // After the removal the read completes empty, so the returned Completable completes
        // without error.
        return cachedDocuments().ignoreElement();
    }

    @Override
    public Maybe replaceAll(Object entities) {
        LegalDocument document = (LegalDocument) entities;
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public Flowable get(Object id) {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public Maybe update(Object entity) {
        LegalDocument document = (LegalDocument) entity;
        throw new UnsupportedOperationException("Not implemented");
    }
}
