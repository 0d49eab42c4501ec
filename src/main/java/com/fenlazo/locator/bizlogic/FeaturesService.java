package com.fenlazo.locator.bizlogic;

import io.reactivex.Flowable;

import java.util.List;

/** The features that the signed-in user's account has. */
public interface FeaturesService {

    /** The account's features, again each time they change. */
    Flowable<List<Feature>> getFeaturesStream();

    enum Feature {
        HOME_NETWORK,
        ON_THE_GO_PROTECTION
    }
}
