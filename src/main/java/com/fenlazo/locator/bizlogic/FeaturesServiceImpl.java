/*
 * Turns the signed-in user's Me stream into a stream of known feature lists, emitting again only
 * when the list changes.
 */
package com.fenlazo.locator.bizlogic;

import com.fenlazo.locator.data.manager.MeDataManager;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.entities.Me;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The account's features, read from the signed-in user's Me. A feature name that this version
 * does not know is left out.
 */
public class FeaturesServiceImpl implements FeaturesService {

    public final MeDataManager meDataManager;

    @Inject
    public FeaturesServiceImpl(MeDataManager meDataManager) {
        this.meDataManager = meDataManager;
    }

    @Override
    public Flowable<List<Feature>> getFeaturesStream() {
        // distinctUntilChanged compares lists with equals, so a new Me whose features give the
        // same list in the same order emits nothing.
        return meDataManager.getMeStream().map(this::toFeatures).distinctUntilChanged();
    }

    private List<Feature> toFeatures(Me me) {
        List<Feature> features = new ArrayList<>();
        // A Me with no feature list gives an empty list, not an error.
        if (me.features != null) {
            for (String name : me.features) {
                try {
                    // A name must match an enum constant exactly, including case. For example,
                    // HOME_NETWORK maps, but home_network is logged and skipped.
                    features.add(Feature.valueOf(name));
                } catch (IllegalArgumentException e) {
                    Log.d("unknown feature %s", name);
                }
            }
        }
        return features;
    }
}
