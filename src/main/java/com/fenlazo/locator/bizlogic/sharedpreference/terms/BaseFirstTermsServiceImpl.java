package com.fenlazo.locator.bizlogic.sharedpreference.terms;

import com.fenlazo.locator.app.PostEulaInitializer;
import com.fenlazo.locator.bizlogic.appsflyer.AppsFlyerService;
import com.fenlazo.ring.common.analytics.BurgerSpecificAnalytics;
import com.fenlazo.ring.common.locator.bizlogic.signinterms.FirstTermsService;

import dagger.Lazy;

import javax.inject.Inject;

/**
 * The base of the first-terms services: the libraries started once the terms are accepted
 * (PostEulaInitializer, created lazily) and the install attribution and analytics that the
 * acceptance is told to.
 */
public abstract class BaseFirstTermsServiceImpl extends FirstTermsService {
    public final Lazy<PostEulaInitializer> postEulaInitializer;

    @Inject
    public AppsFlyerService appsFlyerService;

    @Inject
    public BurgerSpecificAnalytics burgerSpecificAnalytics;

    public BaseFirstTermsServiceImpl(Lazy<PostEulaInitializer> postEulaInitializer) {
        this.postEulaInitializer = postEulaInitializer;
    }
}
