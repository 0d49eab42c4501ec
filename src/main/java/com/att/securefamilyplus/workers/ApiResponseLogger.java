/*
 * Stateless RxJava consumer, shared through INSTANCE, that logs each Retrofit response body at
 * debug level through Timber. SignUpCallback attaches it with doOnSuccess to the account request.
 */
package com.att.securefamilyplus.workers;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.functions.Consumer;

import retrofit2.Response;

public final class ApiResponseLogger implements Consumer<Response<?>> {
    public static final ApiResponseLogger INSTANCE = new ApiResponseLogger();

    @Override
    public final void accept(Response<?> response) {
        NullChecks.checkNotNullParameter(response, "response");
        timber.log.Timber.Forest.d("API Response: " + response.body());
    }
}
