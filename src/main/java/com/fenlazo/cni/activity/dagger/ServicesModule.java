package com.fenlazo.cni.activity.dagger;

import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.ring.commons.ui.feedback.FeedbackService;

/**
 * Hands the usage-activity screens the host app's user finder, and (in its nested module) the
 * feedback service, as given to {@code WebAppUsageActivityProject}.
 */
public class ServicesModule {
    private final UserFinderService userFinderService;

    public ServicesModule(UserFinderService userFinderService) {
        this.userFinderService = userFinderService;
    }

    public UserFinderService provideUserFinderService() {
        return userFinderService;
    }

    public static class FeedbackServiceModule {
        private final FeedbackService feedbackService;

        public FeedbackServiceModule(FeedbackService feedbackService) {
            this.feedbackService = feedbackService;
        }

        public FeedbackService provideFeedbackService() {
            return feedbackService;
        }
    }
}
