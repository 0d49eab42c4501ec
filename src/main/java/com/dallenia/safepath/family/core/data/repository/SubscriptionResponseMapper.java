/*
 * RxJava function for SubscriptionRepository.replaceAll with two modes chosen by action: 0 maps
 * the Retrofit Response of the send, and any other code maps a thrown error. Both modes pass the
 * failure to SubscriptionRepository.handleError before emitting it as a Maybe error. So when a
 * reply rejects the subscription with a listed code, the stored copy is cleared while the caller
 * still sees the failure.
 */
package com.dallenia.safepath.family.core.data.repository;

import retrofit2.Response;

public final class SubscriptionResponseMapper implements io.reactivex.rxjava3.functions.Function {
    public final int action;
    public final SubscriptionRepository subscriptionRepository;

    public SubscriptionResponseMapper(SubscriptionRepository subscriptionRepository, int action) {
        this.action = action;
        this.subscriptionRepository = subscriptionRepository;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.action;
        SubscriptionRepository subscriptionRepository = this.subscriptionRepository;
        switch (i) {
            case 0: {
                // Server response: drop the local copy once it was accepted
                Response response = (Response) obj;
                io.reactivex.rxjava3.core.Maybe result;
                if (response.isSuccessful()) {
                    timber.log.Timber.d("Deleting local InAppSubscription", new Object[0]);
                    subscriptionRepository.preferences.edit().remove("PREFS_IN_APP_SUBSCRIPTION").apply();
                    // Success completes empty, so the caller gets completion and no value.
                    result = io.reactivex.rxjava3.core.Maybe.empty();
                } else {
                    timber.log.Timber.d("Failed to send subscription.", new Object[0]);
                    // This error, built from the response and retrofit, is what handleError
                    // inspects; it clears the stored copy only if it is a RequestErrorException
                    // with one of the listed codes.
                    Exception error = kotlin.reflect.f0.responseError(response, subscriptionRepository.retrofit);
                    SubscriptionRepository.handleError(subscriptionRepository, error);
                    result = io.reactivex.rxjava3.core.Maybe.error(error);
                }
                return result;
            }
            default: {
                Throwable throwable = (Throwable) obj;
                timber.log.Timber.w(throwable);
                // The converted error, not the original throwable, is what handleError checks and
                // what the Maybe carries.
                Throwable error = kotlin.reflect.f0.repositoryError(throwable);
                SubscriptionRepository.handleError(subscriptionRepository, error);
                return io.reactivex.rxjava3.core.Maybe.error(error);
            }
        }
    }
}
