/*
 * Turns a Retrofit response from a scheduled alert create or update call into a CompletableSource
 * for RxJava chains. A successful response yields CompletableEmpty.INSTANCE. A failed one is
 * logged and becomes an error, built with the holder's Retrofit when the status is 400. The kind
 * only chooses the debug message: 0 for create, any other value for update.
 */
package com.dallenia.safepath.family.core.data.repository;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import retrofit2.Response;

public final class ScheduledAlertResponseMapper implements io.reactivex.rxjava3.functions.Function {
    public final int kind;
    public final RemoteHolder holder;

    public ScheduledAlertResponseMapper(RemoteHolder remoteHolder, int i) {
        this.kind = i;
        this.holder = remoteHolder;
    }

    public final io.reactivex.rxjava3.core.CompletableSource mapResponse(
            Response createScheduledAlertResponse) {
        // Stays the result for successful responses, so they complete without error.
        io.reactivex.rxjava3.core.Completable mapResult = io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE;
        int i = this.kind;
        RemoteHolder msapiHolder = this.holder;
        switch (i) {
            case 0:
                NullChecks.checkParameterNotNull(createScheduledAlertResponse, "response");
                if (!createScheduledAlertResponse.isSuccessful()) {
                    timber.log.Timber.Tree log = timber.log.Timber.Forest;
                    log.d("Failed to create Scheduled Alert.");
                    // Only status 400 gets an error built with the holder's Retrofit, logged at
                    // warn level before it is returned; any other failure code is passed to
                    // completableResponseError instead.
                    if (createScheduledAlertResponse.code() == 400) {
                        Exception error = kotlin.reflect.f0.responseError(createScheduledAlertResponse, msapiHolder.retrofit);
                        log.w(error);
                        mapResult = io.reactivex.rxjava3.core.Completable.error(error);
                    } else {
                        mapResult = kotlin.reflect.f0.completableResponseError(createScheduledAlertResponse);
                    }
                }
                break;
            // Same steps as case 0 with the update message; for example, kind 1 with status 500
            // logs "Failed to update Scheduled Alert." and returns completableResponseError's
            // result.
            default:
                NullChecks.checkParameterNotNull(createScheduledAlertResponse, "response");
                if (!createScheduledAlertResponse.isSuccessful()) {
                    timber.log.Timber.Tree log = timber.log.Timber.Forest;
                    log.d("Failed to update Scheduled Alert.");
                    if (createScheduledAlertResponse.code() == 400) {
                        Exception error = kotlin.reflect.f0.responseError(createScheduledAlertResponse, msapiHolder.retrofit);
                        log.w(error);
                        mapResult = io.reactivex.rxjava3.core.Completable.error(error);
                    } else {
                        mapResult = kotlin.reflect.f0.completableResponseError(createScheduledAlertResponse);
                    }
                }
                break;
        }
        return mapResult;
    }

    @Override
    public final Object apply(
            Object response) {
        // Both branches call mapResponse, which reads kind itself; an argument that is not a
        // Response throws ClassCastException.
        switch (this.kind) {
            case 0:
                return this.mapResponse((Response) response);
            default:
                return this.mapResponse((Response) response);
        }
    }
}
