package com.dallenia.safepath.family.core.data.repository;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.functions.Function;

/**
 * A scheduled alert's reply steps: kind 0 passes the alert of a successful reply on (an
 * unsuccessful one fails with its error type), kind 1 turns a failure into a failed single of a
 * RepositoryException.
 */
public final class RepositoryFunctions implements Function {
    /** The alert of the reply (Response<ScheduledAlert> to a single of its body). */
    public static final RepositoryFunctions SCHEDULED_ALERT_RESPONSE = new RepositoryFunctions(0);
    /** The load's failure as the repository's error. */
    public static final RepositoryFunctions SCHEDULED_ALERT_RESULT = new RepositoryFunctions(1);

    public final int kind;

    public RepositoryFunctions(int kind) {
        this.kind = kind;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        if (kind == 0) {
            retrofit2.Response response = (retrofit2.Response) obj;
            NullChecks.checkNotNullParameter(response, "response");
            Object body = response.body();
            if (response.isSuccessful() && body != null) {
                return io.reactivex.rxjava3.core.Single.just(body);
            }
            return kotlin.reflect.f0.singleResponseError(response);
        }
        Throwable throwable = (Throwable) obj;
        NullChecks.checkNotNullParameter(throwable, "throwable");
        return kotlin.reflect.f0.singleError(throwable);
    }
}
