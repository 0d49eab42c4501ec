package com.fenlazo.ring.commons.ui.feedback;

/**
 * The moments in the parent's flows after which the app may ask for feedback.
 */
public enum FeedbackEvent {
    PLACE_SAVED,
    TIME_RESTRICTIONS_BACK,
    SET_NIGHT_HOURS_SAVE,
    SET_SCHOOL_HOURS_SAVE,
    NIGHT_HOURS_REMOVE,
    SCHOOL_HOURS_REMOVE
}
