package com.fenlazo.locator.bizlogic.optimizely;

import android.app.Application;

import com.fenlazo.ring.commons.entities.optimizely.ABKey;
import com.fenlazo.ring.commons.entities.optimizely.Variant;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * The A/B experiments of the app: the variant of each experiment that this user is in, and the
 * steps of the experiment client's life (start, sync, refresh, tracking, flush).
 */
public interface ABExperimentService {
    void initialize(Application app, String fireBaseId);

    void setShouldUsePairAllVariantFlow(boolean shouldUse);

    Single<? extends Variant> getVariant(ABKey key);

    Completable completeSync();

    Completable completeRefresh();

    Completable completeTracking();

    Completable completeFlush();

    Completable completeInit();

    Completable trackConversion();
}
