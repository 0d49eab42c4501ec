/*
 * Gives the content-filter setup screens one call per screen view, button press or skip; every
 * method body is empty, so a call has no effect and any argument, null included, is accepted.
 */
package com.fenlazo.locator.events;

import javax.inject.Inject;

/**
 * The analytics events of setting up content filters. The app's analytics tracker is not in the tree, so no event is
 * sent yet: each event only has its place in the code that raises it.
 */
public class CFOnboardingEvents {
    @Inject
    public CFOnboardingEvents() {
    }

    /**
     * Parameter order differs between methods: most take userId then source, but
     * trackContentFiltersDashboardView, trackOnboardingLandingView and trackOnboardingSyncView
     * take source first, so a caller passing plain strings must check each signature.
     */
    public void trackAddFromContacts(String userId, String source) {
    }

    public void trackAddManually(String userId, String source) {
    }

    public void trackContactsView(String userId, String source) {
    }

    public void trackContentFiltersDashboardView(String source, String displayName) {
    }

    /**
     * Source comes first here and in trackFromContactsManually; arg2 is taken and ignored like
     * every other argument.
     */
    public void trackFromContactsCTA(String source, String arg2) {
    }

    public void trackFromContactsManually(String source, String arg2) {
    }

    public void trackHowToAddContactView(String userId, String source) {
    }

    /**
     * Age is an Integer here, so a caller may pass null, while the filter events below take a
     * primitive int that can't be null.
     */
    public void trackOnboardingAgeCTA(String userId, String source, Integer age) {
    }

    public void trackOnboardingAgeSkip(String userId) {
    }

    public void trackOnboardingAgeView(String userId, String source) {
    }

    public void trackOnboardingDisclaimer(String userId, String source) {
    }

    public void trackOnboardingLandingView(String source, String type, String userId) {
    }

    public void trackOnboardingLandingViewCTA(String source, String type, String userId) {
    }

    public void trackOnboardingPairAction(String userId, String source, String type) {
    }

    public void trackOnboardingPairActionView(String userId, String source, String type) {
    }

    public void trackOnboardingPairCTA(String userId, String source) {
    }

    public void trackOnboardingPairView(String userId, String source) {
    }

    public void trackOnboardingSyncView(String source, String userId) {
    }

    public void trackOnboardingFilterView(String userId, String categoryName, int age, String source) {
    }

    public void trackOnboardingFilterCTA(String userId, String categoryName, int age, String source) {
    }

    public void trackOnboardingFilterSkip(String userId, String categoryName, int age, String source) {
    }

    public void trackOnboardingFilterCustomize(String userId, String categoryName, int age, String source) {
    }
}
