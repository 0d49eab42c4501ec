/*
 * Holds, through constructor injection, the current group and user, the signed-in user's profile
 * and the event publisher that an acknowledgement is built from and sent with. The constructor
 * only stores them.
 */
package com.fenlazo.locator.bizlogic.location.impl;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.location.CheckinAcknowledgeService;
import com.fenlazo.locator.bizlogic.me.MeService;
import com.fenlazo.locator.data.network.pubsub.EventPublisher;

import javax.inject.Inject;

/**
 * Acknowledges check-ins by publishing the acknowledgement to the current group, as the signed-in
 * user.
 */
public class CheckinAcknowledgeServiceImpl implements CheckinAcknowledgeService {

    /**
     * Source of the current group that acknowledgements are published to.
     */
    public final CurrentGroupAndUserService currentGroupAndUserService;
    public final MeService meService;
    public final EventPublisher eventPublisher;

    @Inject
    public CheckinAcknowledgeServiceImpl(CurrentGroupAndUserService currentGroupAndUserService, MeService meService,
                                         EventPublisher eventPublisher) {
        this.currentGroupAndUserService = currentGroupAndUserService;
        this.meService = meService;
        this.eventPublisher = eventPublisher;
    }
}
