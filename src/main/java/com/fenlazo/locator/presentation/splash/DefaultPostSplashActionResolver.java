package com.fenlazo.locator.presentation.splash;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;

import javax.inject.Inject;

/**
 * The post-splash resolver of the default flavour, over the current group and user. No caller in the tree asks
 * a resolver for its action yet, so it only holds its service.
 */
public class DefaultPostSplashActionResolver implements PostSplashActionResolver {
    public final CurrentGroupAndUserService currentGroupAndUserService;

    @Inject
    public DefaultPostSplashActionResolver(CurrentGroupAndUserService currentGroupAndUserService) {
        this.currentGroupAndUserService = currentGroupAndUserService;
    }
}
