/*
 * Manages an in-app subscription that has to reach the server. replaceAll first stores it as JSON
 * under PREFS_IN_APP_SUBSCRIPTION and then sends it. SubscriptionResponseMapper handles both the
 * reply and thrown errors, and both of its branches pass failures to handleError. The stored copy
 * is removed after a successful send, or by handleError when the server rejects it with one of
 * three codes. get reads back through a callable built on this repository and routes read errors
 * to RepositoryMapper.FLOWABLE_EMPTY_ON_ERROR.
 */
package com.dallenia.safepath.family.core.data.repository;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.dallenia.safepath.family.core.data.model.InAppSubscription;
import com.dallenia.safepath.family.core.data.remote.SubscriptionService;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.exception.RequestErrorException;
import com.dallenia.safepath.family.shared.retrofit.errors.ConsentErrorCode;

import io.reactivex.rxjava3.core.Flowable;

import retrofit2.Retrofit;

public final class SubscriptionRepository implements MigrationStep {
    public final Gson gson;
    public final SharedPreferences preferences;
    public final retrofit2.Retrofit retrofit;
    public final SubscriptionService subscriptionService;

    /**
     * Only three of the four parameters are null-checked; subscriptionService is stored as given.
     */
    public SubscriptionRepository(SubscriptionService subscriptionService, SharedPreferences localDataSource, Gson gson, retrofit2.Retrofit retrofit) {
        NullChecks.checkNotNullParameter(localDataSource, "localDataSource");
        NullChecks.checkNotNullParameter(gson, "gson");
        NullChecks.checkNotNullParameter(retrofit, "retrofit");
        this.subscriptionService = subscriptionService;
        this.preferences = localDataSource;
        this.gson = gson;
        this.retrofit = retrofit;
    }

    /**
     * Acts only on RequestErrorException; any other throwable passes through without logging and
     * leaves the stored subscription alone.
     */
    public static final void handleError(SubscriptionRepository subscriptionRepository, Throwable throwable) {
        if (throwable instanceof RequestErrorException) {
            RequestErrorException requestErrorException = (RequestErrorException) throwable;
            ConsentErrorCode requestError = requestErrorException.getRequestError();
            // These errors mean the stored subscription will never be accepted
            if (requestError == ConsentErrorCode.UNAUTHORIZED || requestError == ConsentErrorCode.NOT_ALLOWED || requestError == ConsentErrorCode.CONFLICT) {
                timber.log.Timber.d("Deleting local InAppSubscription", new Object[0]);
                subscriptionRepository.preferences.edit().remove("PREFS_IN_APP_SUBSCRIPTION").apply();
            } else {
                // Every other request error keeps the stored subscription in preferences.
                timber.log.Timber.i("Unexpected error:%s", String.valueOf(requestErrorException.getRequestError()));
            }
        }
    }

    @Override
    public final io.reactivex.rxjava3.core.Completable saveAll(Object inAppSubscription) {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public final io.reactivex.rxjava3.core.Maybe replaceAll(Object obj) {
        InAppSubscription entity = (InAppSubscription) obj;
        NullChecks.checkNotNullParameter(entity, "entity");
        // Saving before sending means the subscription survives a failed send, such as no network,
        // because only a success or one of the three listed codes removes it.
        this.preferences.edit().putString("PREFS_IN_APP_SUBSCRIPTION", this.gson.toJson(entity)).apply();
        // toMaybe turns the Single into a Maybe so the success branch can complete empty.
        io.reactivex.rxjava3.core.Maybe request = this.subscriptionService.sendSubscription(entity).toMaybe();
        io.reactivex.rxjava3.core.Maybe handled = request.flatMap(new SubscriptionResponseMapper(this, 0));
        // Failures that never produced a Response, such as transport errors, land here and also go
        // through handleError. The result is still a Maybe error.
        return handled.onErrorResumeNext(new SubscriptionResponseMapper(this, 1));
    }

    @Override
    public final io.reactivex.rxjava3.core.Flowable get(Object obj) {
        io.reactivex.rxjava3.core.Flowable stored = io.reactivex.rxjava3.core.Maybe.fromCallable(new androidx.work.impl.utils.h(this, 11)).toFlowable();
        return stored.onErrorResumeNext(RepositoryMapper.FLOWABLE_EMPTY_ON_ERROR);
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
    public final io.reactivex.rxjava3.core.Maybe update(Object inAppSubscription) {
        throw new UnsupportedOperationException("Not implemented");
    }
}
