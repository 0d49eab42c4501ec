package com.fenlazo.ring.common.analytics;

import javax.inject.Inject;

/**
 * The events of the onboarding wizard.
 */
public class OnboardingWizardEvent extends BaseAnalytics {

    @Inject
    public OnboardingWizardEvent() {
    }

    public void trackPlaceAlertsCta() {
        track("onboarding_place_alerts_cta");
    }
}
