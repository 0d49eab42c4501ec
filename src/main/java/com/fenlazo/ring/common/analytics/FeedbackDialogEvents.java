package com.fenlazo.ring.common.analytics;

import javax.inject.Inject;

/**
 * The rating dialog's analytics events (no event of it is tracked yet).
 */
public class FeedbackDialogEvents {
    @Inject
    public FeedbackDialogEvents() {
    }
}
