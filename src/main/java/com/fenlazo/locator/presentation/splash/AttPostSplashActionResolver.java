package com.fenlazo.locator.presentation.splash;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.me.MeService;
import com.fenlazo.ring.common.locator.bizlogic.emails.EmailsService;

import javax.inject.Inject;

/**
 * The carrier's post-splash resolver, over the account, the current group and user and the e-mails. No caller in
 * the tree asks a resolver for its action yet, so it only holds its services.
 */
public class AttPostSplashActionResolver implements PostSplashActionResolver {
    public final MeService meService;
    public final CurrentGroupAndUserService currentGroupAndUserService;
    public final EmailsService emailsService;

    @Inject
    public AttPostSplashActionResolver(MeService meService, CurrentGroupAndUserService currentGroupAndUserService,
                                       EmailsService emailsService) {
        this.meService = meService;
        this.currentGroupAndUserService = currentGroupAndUserService;
        this.emailsService = emailsService;
    }
}
