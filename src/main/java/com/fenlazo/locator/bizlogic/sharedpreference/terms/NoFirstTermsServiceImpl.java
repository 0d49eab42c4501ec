package com.fenlazo.locator.bizlogic.sharedpreference.terms;

import com.fenlazo.locator.app.PostEulaInitializer;

import dagger.Lazy;

import javax.inject.Inject;

/**
 * The first-terms service of the builds that ask for no first terms.
 */
public class NoFirstTermsServiceImpl extends BaseFirstTermsServiceImpl {
    @Inject
    public NoFirstTermsServiceImpl(Lazy<PostEulaInitializer> postEulaInitializer) {
        super(postEulaInitializer);
    }
}
