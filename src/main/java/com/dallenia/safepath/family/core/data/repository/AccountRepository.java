/*
 * Wraps account data behind the MigrationStep repository interface, with the integer kind choosing
 * what source holds and which branch each method takes. With kind 2, set by the Gson and
 * SharedPreferences constructor, it stores UserProperties as JSON under the key X-user-properties.
 * On that path update writes the value and reads it back through readCachedProperties, and get
 * returns the same cache as a Flowable. With kind 1, source is cast to RemoteAuthService and get
 * fetches linked account details, with ResultMapper kinds 7 and 8 handling the response and
 * failures. getAll and refresh always throw UnsupportedOperationException.
 */
package com.dallenia.safepath.family.core.data.repository;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dallenia.safepath.family.core.analytics.UserProperties;
import com.dallenia.safepath.family.core.data.model.LinkedAccountDetails;
import com.dallenia.safepath.family.core.data.remote.RemoteAuthService;
import com.dallenia.safepath.family.shared.exception.RepositoryException;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import retrofit2.Response;

public final class AccountRepository implements MigrationStep {

    /**
     * Cast to Gson by the properties methods; AccountRepositoryCallback casts this same field to
     * Retrofit, so whoever uses the three-argument constructor decides which type it must hold.
     */
    public final Object gson;
    /**
     * Selects the branch taken in get, update, saveAll, replaceAll and fetchLinkedAccount; the
     * two-argument constructor fixes it at 2.
     */
    public final int kind;
    /**
     * Held as Object and cast at use: SharedPreferences on the kind 2 path, RemoteAuthService on
     * the linked-account path; a mismatched type fails with ClassCastException.
     */
    public final Object source;

    public AccountRepository(int kind, Object source, Object gson) {
        this.kind = kind;
        this.gson = gson;
        this.source = source;
    }

    /**
     * Success with a body emits the body; success with no body emits UNKNOWN_ERROR; any other
     * response is turned into a RepositoryException of its error type.
     */
    public static Single mapResponse(AccountRepository repository, Response response) {
        // getClass acts only as a null check: a null repository throws NullPointerException before
        // the response is read.
        repository.getClass();
        if (response.isSuccessful()) {
            Object body = response.body();
            if (body != null) {
                return Single.just(body);
            }
            RepositoryException repositoryException = new RepositoryException(ErrorType.UNKNOWN_ERROR);
            timber.log.Timber.e(repositoryException);
            return Single.error(repositoryException);
        }
        return Single.error(new RepositoryException(response));
    }

    public AccountRepository(Gson gson, SharedPreferences sharedPreferences) {
        this.kind = 2;
        this.gson = gson;
        this.source = sharedPreferences;
    }

    public final Maybe readCachedProperties() {
        // With a null default, a missing key reaches Gson as null; Gson returns null for null
        // input, which becomes an empty Maybe below.
        String string = ((SharedPreferences) this.source).getString("X-user-properties", null);
        try {
            UserProperties userProperties = ((Gson) this.gson).fromJson(string, UserProperties.class);
            if (userProperties != null) {
                return Maybe.just(userProperties);
            }
            return io.reactivex.rxjava3.core.Maybe.empty();
        } catch (JsonSyntaxException e) {
            timber.log.Timber.e(e);
            return Maybe.error(new RepositoryException(ErrorType.UNKNOWN_ERROR));
        }
    }

    @Override
    public final Completable saveAll(Object entity) {
        int kind = this.kind;
        if (kind == 0) {
            List list = (List) entity;
            return null;
        } else if (kind != 1) {
            UserProperties userProperties = (UserProperties) entity;
            throw new UnsupportedOperationException("Not implemented");
        } else {
            LinkedAccountDetails linkedAccountDetails = (LinkedAccountDetails) entity;
            throw new UnsupportedOperationException("Not implemented");
        }
    }

    @Override
    public final Maybe replaceAll(Object account) {
        int kind = this.kind;
        if (kind == 0) {
            List list = (List) account;
            return null;
        } else if (kind != 1) {
            UserProperties userProperties = (UserProperties) account;
            throw new UnsupportedOperationException("Not implemented");
        } else {
            LinkedAccountDetails linkedAccountDetails = (LinkedAccountDetails) account;
            throw new UnsupportedOperationException("Not implemented");
        }
    }

    public final Flowable fetchLinkedAccount(String accountId) {
        // Kind 0 throws here, so get with kind 0 also ends in UnsupportedOperationException.
        if (this.kind == 0) {
            throw new UnsupportedOperationException("Not implemented");
        }
        Single request = ((RemoteAuthService) this.source).getLinkedAccountDetails(accountId);
        ResultMapper mapper = new ResultMapper(7);
        // Null check on the request before operators are attached to it.
        request.getClass();
        // ResultMapper kind 7 turns the Response into a one-item Flowable of LinkedAccountDetails
        // or an error Flowable; upstream failures go to ResultMapper kind 8, which logs them.
        return request.flatMapPublisher(mapper).onErrorReturn(new ResultMapper(8));
    }

    @Override
    public final Flowable get(Object accountId) {
        int kind = this.kind;
        if (kind == 0) {
            return fetchLinkedAccount((String) accountId);
        } else if (kind != 1) {
            // Any kind other than 0 and 1 reads the cache; accountId is ignored and the Flowable
            // emits at most one UserProperties.
            return readCachedProperties().toFlowable();
        } else {
            return fetchLinkedAccount((String) accountId);
        }
    }

    @Override
    public final Flowable getAll() {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public final Completable refresh() {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public final Maybe update(Object account) {
        String json;
        int kind = this.kind;
        if (kind == 0) {
            List list = (List) account;
            return null;
        } else if (kind != 1) {
            UserProperties properties = (UserProperties) account;
            SharedPreferences.Editor edit = ((SharedPreferences) this.source).edit();
            // A null argument writes null, which SharedPreferences treats as removing the key, so
            // the following read yields an empty Maybe.
            if (properties != null) {
                json = ((Gson) this.gson).toJson(properties);
            } else {
                json = null;
            }
            edit.putString("X-user-properties", json).apply();
            // apply updates the in-memory preferences at once and writes to disk later, so this
            // read already sees the value just stored.
            return readCachedProperties();
        } else {
            LinkedAccountDetails linkedAccountDetails = (LinkedAccountDetails) account;
            throw new UnsupportedOperationException("Not implemented");
        }
    }
}
