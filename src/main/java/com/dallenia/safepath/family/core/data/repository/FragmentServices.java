package com.dallenia.safepath.family.core.data.repository;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.functions.Function;

/**
 * The scheduled alerts' list reply steps: kind 0 passes the alerts of a successful reply on (none
 * for an empty body; an unsuccessful reply fails with its error type), kind 1 turns a failure
 * into a failed single of a RepositoryException.
 */
public final class FragmentServices implements Function {
    /** The alerts of the reply (Response<List<ScheduledAlert>> to a single of its list). */
    public static final FragmentServices alertsResponseMapper = new FragmentServices(0);
    /** The load's failure as the repository's error. */
    public static final FragmentServices alertsBodyMapper = new FragmentServices(1);

    public final int kind;

    public FragmentServices(int kind) {
        this.kind = kind;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        if (kind == 0) {
            retrofit2.Response response = (retrofit2.Response) obj;
            NullChecks.checkNotNullParameter(response, "response");
            if (!response.isSuccessful()) {
                return kotlin.reflect.f0.singleResponseError(response);
            }
            List alerts = (List) response.body();
            return io.reactivex.rxjava3.core.Single.just(alerts != null ? alerts : Collections.emptyList());
        }
        Throwable throwable = (Throwable) obj;
        NullChecks.checkNotNullParameter(throwable, "throwable");
        return kotlin.reflect.f0.singleError(throwable);
    }
}
