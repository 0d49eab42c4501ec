package com.dallenia.safepath.family.core.activity.main;

/**
 * The main screen's event for a banner's primary action; OnDismissClicked is its secondary one.
 */
public final class PrimaryEvent extends MainEvent {

    /**
     * Single shared instance; compare events against it by identity.
     */
    public static final PrimaryEvent instance = new PrimaryEvent();
}
