package com.fenlazo.locator.events;

/** The card that offers premium to this user was dismissed. */
public class DismissUpsellPremiumCardEvent {
    private final String userId;

    public DismissUpsellPremiumCardEvent(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
