/*
 * Holds what the subscription banner shows: its message, the labels of its close and action
 * buttons, and the Runnable each button runs. Every value is fixed in the constructor and returned
 * unchanged by its getter.
 */
package com.fenlazo.locator.presentation.dashboard.dashboardbanner;

/**
 * What the subscription banner shows: its message, the texts of its close and action buttons, and
 * what each button does.
 */
public class SubscriptionBannerViewModel {

    private final String message;
    private final String closeButtonText;
    private final Runnable closeListener;
    private final String actionButtonText;
    private final Runnable actionListener;

    /**
     * No argument is checked. A null text or listener is stored as given and reaches whoever reads
     * it.
     */
    public SubscriptionBannerViewModel(String message, String closeButtonText, Runnable closeListener,
                                       String actionButtonText, Runnable actionListener) {
        this.message = message;
        this.closeButtonText = closeButtonText;
        this.closeListener = closeListener;
        this.actionButtonText = actionButtonText;
        this.actionListener = actionListener;
    }

    public String getMessage() {
        return message;
    }

    public String getCloseButtonText() {
        return closeButtonText;
    }

    public Runnable getCloseListener() {
        return closeListener;
    }

    public String getActionButtonText() {
        return actionButtonText;
    }

    public Runnable getActionListener() {
        return actionListener;
    }
}
