package com.fenlazo.locator.bizlogic.noaction.impl;

import com.fenlazo.locator.bizlogic.noaction.NoActionSubscriberService;
import com.fenlazo.locator.presentation.notification.NoActionPopupNotification;
import com.fenlazo.ring.commons.entities.event.MessageEvent;

import javax.inject.Inject;

/**
 * Shows each pushed event of a notice that asks nothing of the user as its popup notification.
 */
public class NoActionSubscriberServiceImpl implements NoActionSubscriberService {

    public final NoActionPopupNotification noActionPopupNotification;

    @Inject
    public NoActionSubscriberServiceImpl(NoActionPopupNotification noActionPopupNotification) {
        this.noActionPopupNotification = noActionPopupNotification;
    }

    @Override
    public void onEvent(MessageEvent event) {
        noActionPopupNotification.showNoActionPopup(event);
    }
}
