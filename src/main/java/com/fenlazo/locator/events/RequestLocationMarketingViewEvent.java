package com.fenlazo.locator.events;

import com.fenlazo.locator.presentation.dashboard.upsellpremium.UpsellSource;
import com.fenlazo.ring.commons.entities.User;

/** The dashboard asks to open the location offer (premium) for this user, from this source. */
public class RequestLocationMarketingViewEvent {
    private final UpsellSource upsellSource;
    private final User user;

    public RequestLocationMarketingViewEvent(UpsellSource upsellSource, User user) {
        this.upsellSource = upsellSource;
        this.user = user;
    }

    public UpsellSource getUpsellSource() {
        return upsellSource;
    }

    public User getUser() {
        return user;
    }
}
