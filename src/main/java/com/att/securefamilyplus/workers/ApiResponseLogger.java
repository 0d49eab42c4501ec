package com.att.securefamilyplus.workers;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.functions.e;

import retrofit2.x0;

/**
 * Stateless; the single shared instance logs each API response body at debug level and passes
 * nothing on.
 */
public final class ApiResponseLogger implements e {
    public static final ApiResponseLogger INSTANCE = new ApiResponseLogger();

    @Override
    public final void accept(Object obj) {
        x0 x0Var = (x0) obj;
        NullChecks.checkNotNullParameter(x0Var, "response");
        timber.log.d.a.a(android.support.v4.media.c.n("API Response: ", x0Var.a()));
    }
}
