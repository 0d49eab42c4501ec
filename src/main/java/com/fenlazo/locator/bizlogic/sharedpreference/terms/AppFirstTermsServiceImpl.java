package com.fenlazo.locator.bizlogic.sharedpreference.terms;

import com.fenlazo.locator.app.PostEulaInitializer;

import dagger.Lazy;

import javax.inject.Inject;

/**
 * The first-terms service of the app's own terms: the terms are the app's, for every user of this install.
 */
public class AppFirstTermsServiceImpl extends BaseFirstTermsServiceImpl {
    @Inject
    public AppFirstTermsServiceImpl(Lazy<PostEulaInitializer> postEulaInitializer) {
        super(postEulaInitializer);
    }
}
