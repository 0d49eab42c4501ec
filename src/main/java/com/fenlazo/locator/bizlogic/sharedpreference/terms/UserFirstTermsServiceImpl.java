package com.fenlazo.locator.bizlogic.sharedpreference.terms;

import com.fenlazo.locator.app.PostEulaInitializer;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.ring.common.locator.data.stores.TokensStore;

import dagger.Lazy;

import javax.inject.Inject;

/**
 * The first-terms service of the signed-in user's terms: the terms belong to the current user, who
 * is known through the tokens store and the current group and user.
 */
public class UserFirstTermsServiceImpl extends BaseFirstTermsServiceImpl {
    public final TokensStore tokensStore;
    public final CurrentGroupAndUserService currentGroupAndUserService;

    @Inject
    public UserFirstTermsServiceImpl(TokensStore tokensStore,
                                     CurrentGroupAndUserService currentGroupAndUserService,
                                     Lazy<PostEulaInitializer> postEulaInitializer) {
        super(postEulaInitializer);
        this.tokensStore = tokensStore;
        this.currentGroupAndUserService = currentGroupAndUserService;
    }
}
