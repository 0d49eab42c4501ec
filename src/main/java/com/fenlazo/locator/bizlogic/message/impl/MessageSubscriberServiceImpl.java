/*
 * Hands each message event, as received, to the injected popup notification and adds no filtering
 * or state of its own.
 */
package com.fenlazo.locator.bizlogic.message.impl;

import com.fenlazo.locator.bizlogic.message.MessageSubscriberService;
import com.fenlazo.locator.presentation.notification.MessagePopupNotification;
import com.fenlazo.ring.commons.entities.event.MessageEvent;

import javax.inject.Inject;

/**
 * Shows each pushed event of a message from the family's servers as its popup notification.
 */
public class MessageSubscriberServiceImpl implements MessageSubscriberService {

    public final MessagePopupNotification messagePopupNotification;

    @Inject
    public MessageSubscriberServiceImpl(MessagePopupNotification messagePopupNotification) {
        this.messagePopupNotification = messagePopupNotification;
    }

    @Override
    public void onEvent(MessageEvent event) {
        // Called synchronously, so the popup work runs on the thread that delivers the event, and
        // any exception reaches that caller.
        messagePopupNotification.showMessagePopup(event);
    }
}
