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
import io.reactivex.rxjava3.internal.operators.maybe.p;
import io.reactivex.rxjava3.internal.operators.maybe.q;
import io.reactivex.rxjava3.internal.operators.maybe.u;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Locale;

import retrofit2.Response;

/**
 * Caches legal documents in SharedPreferences as JSON and refreshes them from the remote API.
 */
public final class LegalDocumentRepository implements MigrationStep {
    /**
     * Gson needs the full generic type to rebuild List<LegalDocument> instead of a list of maps.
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
    public h getAll() {
        // Reads the cache, then copies the list so callers get their own ArrayList.
        return new p(new q(new androidx.work.impl.utils.h(this, 12)), new ResultMapper(2), 1).l();
    }

    @Override
    public b refresh() {
        // Requests documents in the device's current locale as a language tag.
        Single<Response<List<LegalDocument>>> request = this.remoteApi.getLegalDocuments(Locale.getDefault().toLanguageTag());
        // The inner step handles the response; any error is logged and wrapped by ResultMapper
        // kind 1, and the value is dropped so only completion reaches the caller.
        return new io.reactivex.rxjava3.internal.operators.single.k(
                new io.reactivex.rxjava3.internal.operators.single.k(request, new androidx.room.rxjava3.a(this, 13), 0),
                new ResultMapper(1), 2).f();
    }

    @Override
    public b saveAll(Object legalDocument) {
        LegalDocument document = (LegalDocument) legalDocument;
        // Clears the stored document before re-reading the cache; the passed document itself is
        // not stored.
        this.prefs.edit().remove("prefs_legal_document").apply();
        return new u(new q(new androidx.work.impl.utils.h(this, 12)));
    }

    @Override
    public k replaceAll(Object entities) {
        LegalDocument document = (LegalDocument) entities;
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public h get(Object id) {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public k update(Object entity) {
        LegalDocument document = (LegalDocument) entity;
        throw new UnsupportedOperationException("Not implemented");
    }
}
