/*
 * Stands in for ABExperimentService with fixed answers: setup and flag calls do nothing, each
 * lifecycle call returns an already-completed Completable, and getVariant gives a constant
 * baseline variant per key. No state is kept, so calls need no particular order and initialize is
 * not required before getVariant.
 */
package com.fenlazo.locator.bizlogic.optimizely

import android.app.Application
import com.fenlazo.ring.commons.entities.optimizely.ABKey
import com.fenlazo.ring.commons.entities.optimizely.LandingVariant
import com.fenlazo.ring.commons.entities.optimizely.OnboardingPairingVariant
import com.fenlazo.ring.commons.entities.optimizely.PairAllFlowVariant
import com.fenlazo.ring.commons.entities.optimizely.PairingUpsellVariant
import com.fenlazo.ring.commons.entities.optimizely.SelectPlanVariant
import com.fenlazo.ring.commons.entities.optimizely.Variant
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class NoOpABExperimentServiceImpl @Inject constructor() : ABExperimentService {

    override fun initialize(app: Application, fireBaseId: String) {
        // Intentionally blank bc this is a NoOp impl
    }

    override fun setShouldUsePairAllVariantFlow(shouldUse: Boolean) {
        // Intentionally blank bc this is a NoOp impl
    }

    override fun getVariant(key: ABKey): Single<out Variant> {
        // As an expression with no else branch, this when must cover every ABKey, so adding a key
        // forces a new branch here; three keys get a fresh Control instance per call, while
        // PAIR_ALL_FLOW and SELECT_PLAN get NotInExperiment and None.
        return when(key) {
            ABKey.GET_STARTED -> Single.just(LandingVariant.Control())
            ABKey.PAIRING_UPSELL -> Single.just(PairingUpsellVariant.Control())
            ABKey.PAIRING_ONBOARDING -> Single.just(OnboardingPairingVariant.Control())
            ABKey.PAIR_ALL_FLOW -> Single.just(PairAllFlowVariant.NotInExperiment)
            ABKey.SELECT_PLAN -> Single.just(SelectPlanVariant.None)
        }
    }

    /**
     * Completes immediately on subscribe, as do the other complete and track methods below.
     */
    override fun completeSync(): Completable {
        return Completable.complete()
    }

    override fun completeRefresh(): Completable {
        return Completable.complete()
    }

    override fun completeTracking(): Completable {
        return Completable.complete()
    }

    override fun completeFlush(): Completable {
        return Completable.complete()
    }

    override fun completeInit(): Completable {
        return Completable.complete()
    }

    override fun trackConversion(): Completable {
        return Completable.complete()
    }
}
