package com.fenlazo.locator.events;

import javax.inject.Inject;

/**
 * The analytics events of content-filter feedback. The app's analytics tracker is not in the tree, so no event is
 * sent yet: each event only has its place in the code that raises it.
 */
public class CFFeedbackAnalytics {
    @Inject
    public CFFeedbackAnalytics() {
    }
}
