package com.fenlazo.locator.presentation.dashboard;

/**
 * Implemented by dashboard card controllers that can switch to another user.
 * {@link DashboardView#setDisplayedUserId(String)} iterates through all child routers and
 * calls setNewUserId on every root controller that implements this interface.
 */
public interface SwappableUserId {

    /**
     * Receives the id that setDisplayedUserId logs as the parent user id.
     */
    void setNewUserId(String userId);
}
