package com.fenlazo.locator.events;

/** A family member checked in with their location. */
public class ChildLocationCheckInEvent {
    private final String userId;

    public ChildLocationCheckInEvent(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        return "ChildLocationCheckInEvent{userId=" + userId + "}";
    }
}
