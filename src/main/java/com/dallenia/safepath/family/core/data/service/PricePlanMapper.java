/*
 * A Function bound to a PricePlanService that turns price plan replies and failures into Maybe
 * results, chosen by mode. Modes 0 and 3 log a throwable and emit it wrapped in a
 * RepositoryException. Mode 1 emits a single plan, or an error from createUnknownError when the
 * plan is null. Mode 2 filters a successful reply's list and hands the kept items to a new mapper
 * in the default mode, which emits them when non-empty and an unknown error when empty.
 */
package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.core.data.model.PricePlan;
import com.dallenia.safepath.family.shared.exception.RepositoryException;

import java.util.List;

public final class PricePlanMapper implements io.reactivex.rxjava3.functions.Function {

    public final int mode;
    public final PricePlanService owner;

    public PricePlanMapper(PricePlanService pricePlanService, int i) {
        this.mode = i;
        this.owner = pricePlanService;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                Throwable th = (Throwable) obj;
                timber.log.Timber.e(th);
                return io.reactivex.rxjava3.core.Maybe.error(new RepositoryException(kotlin.reflect.f0.errorType(th)));
            case 1:
                PricePlan pricePlan = (PricePlan) obj;
                if (pricePlan != null) {
                    return io.reactivex.rxjava3.core.Maybe.just(pricePlan);
                }
                return io.reactivex.rxjava3.core.Maybe.error(PricePlanService.createUnknownError());
            case 2:
                retrofit2.Response response = (retrofit2.Response) obj;
                if (response.isSuccessful()) {
                    List list = (List) response.body();
                    if (list != null) {
                        // toList always emits one list, even when nothing passes the filter, so an
                        // empty result still reaches the default mode's check and becomes an
                        // error.
                        return io.reactivex.rxjava3.core.Flowable.fromIterable(list).filter(new androidx.compose.ui.graphics.colorspace.e(9)).toList().flatMapMaybe(new PricePlanMapper(this.owner, 4));
                    }
                    // A success with a null body counts as an unknown error, not an empty result.
                    return io.reactivex.rxjava3.core.Maybe.error(PricePlanService.createUnknownError());
                }
                // A failed reply is logged and emitted as a RepositoryException built from the
                // response's error type.
                RepositoryException repositoryException = new RepositoryException(kotlin.reflect.f0.responseErrorType(response));
                timber.log.Timber.e(repositoryException);
                return io.reactivex.rxjava3.core.Maybe.error(repositoryException);
            case 3:
                Throwable failure = (Throwable) obj;
                timber.log.Timber.e(failure);
                return io.reactivex.rxjava3.core.Maybe.error(new RepositoryException(kotlin.reflect.f0.errorType(failure)));
            default:
                List plans = (List) obj;
                if (!plans.isEmpty()) {
                    return io.reactivex.rxjava3.core.Maybe.just(plans);
                }
                return io.reactivex.rxjava3.core.Maybe.error(PricePlanService.createUnknownError());
        }
    }
}
