/*
 * Declares the methods that hand out tracker objects, one method per analytics event type, each
 * returning a type nested in Trackers. Code that reports an event asks an implementation of this
 * interface for the matching tracker instead of constructing it, so the concrete tracker classes
 * and how they are built stay inside the implementation. The interface states only return types;
 * whether a call yields a new object or a reused one is up to the implementing class.
 */
package com.fenlazo.finder.android.core.analytics;

/**
 * Every method is implicitly public and abstract; adding one forces each implementing class to
 * provide it, or those classes no longer compile.
 */
public interface AnalyticsFactory {
    /**
     * Like every method here it takes no arguments, so nothing about the specific event passes
     * through the factory.
     */
    Trackers.SignInTracker getSignInTrackerBuilder();

    Trackers.SignInForgotCredentialsTracker getSignInForgotCredentialsTrackerBuilder();

    Trackers.AutoLocateEditTracker getAutoLocateEditTrackerBuilder();

    Trackers.FeedbackViewTracker getFeedbackViewTrackerBuilder();

    Trackers.LandingViewTracker getLandingViewTrackerBuilder();

    Trackers.PlacesEditTracker getPlacesEditTrackerBuilder();

    Trackers.PlacesAddTracker getPlacesAddTrackerBuilder();

    Trackers.PlacesDeleteTracker getPlacesDeleteTrackerBuilder();

    Trackers.LogoutTracker getLogoutTrackerBuilder();

    Trackers.PasswordPromptTracker getPasswordPromptTrackerBuilder();

    Trackers.PrivacyViewTracker getPrivacyViewTrackerBuilder();

    Trackers.RatingFeedbackTracker getRatingFeedbackTrackerBuilder();

    Trackers.ExitFeedbackSubmittedTracker getExitFeedbackSubmittedTrackerBuilder();

    Trackers.PushScheduleTracker getPushScheduleTrackerBuilder();

    Trackers.PushSurveyCompleteTracker getPushSurveyCompleteTrackerBuilder();

    Trackers.RatingPromptTracker getRatingPromptTrackerBuilder();

    Trackers.EmailEditTracker getEmailEditTrackerBuilder();

    Trackers.ReengagementTracker getReengagementTrackerBuilder();

    Trackers.SchedulesAddTracker getSchedulesAddTrackerBuilder();

    Trackers.SchedulesEditTracker getSchedulesEditTrackerBuilder();

    Trackers.OSPermissionPromptTracker getOSPermissionPromptTrackerBuilder();

    Trackers.SchedulesViewedTracker getSchedulesViewedTrackerBuilder();

    Trackers.MapEditTracker getMapEditTrackerBuilder();

    Trackers.NotificationsEditTracker getNotificationsEditTrackerBuilder();

    /**
     * Locate requests and their outcomes use separate trackers: this one, and the success and fail
     * trackers further down, each have their own method.
     */
    Trackers.LocateRequestTracker getLocateRequestTrackerBuilder();

    Trackers.PushSurveyOpenedTracker getPushSurveyOpenedTrackerBuilder();

    Trackers.TipViewTracker getTipViewTrackerBuilder();

    Trackers.ChildModeCheckinTracker getChildModeCheckinTrackerBuilder();

    Trackers.ExitFeedbackViewTracker getExitFeedbackViewTrackerBuilder();

    Trackers.ChildContactCallTracker getChildContactCallTrackerBuilder();

    Trackers.ChildContactSmsTracker getChildContactSmsTrackerBuilder();

    Trackers.UnsubscribeAttemptTracker getUnsubscribeAttemptTrackerBuilder();

    Trackers.AccountUnsubscribeTracker getAccountUnsubscribeTrackerBuilder();

    Trackers.AccountLineRemoveTracker getAccountLineRemoveTrackerBuilder();

    Trackers.AccountLinesEditTracker getAccountLinesEditTrackerBuilder();

    Trackers.PasswordChangeTracker getPasswordChangeTrackerBuilder();

    /**
     * From here the sign-up methods give each step its own tracker; the matching view trackers for
     * choose lines, account details and validate device are declared separately below.
     */
    Trackers.SignUpLandingCallToActionTracker getSignUpLandingCallToActionTrackerBuilder();

    Trackers.SignUpLandingStartFunnelTracker getSignUpLandingStartFunnelTrackerBuilder();

    Trackers.SignUpLandingLearnMoreTracker getSignUpLandingLearnMoreTrackerBuilder();

    Trackers.SignUpPhoneNumberTracker getSignUpPhoneNumberTrackerBuilder();

    Trackers.SignUpPhoneNumberViewTracker getSignUpPhoneNumberViewTrackerBuilder();

    Trackers.SignUpChooseLinesTracker getSignUpChooseLinesTrackerBuilder();

    Trackers.SignUpAccountDetailsTracker getSignUpAccountDetailsTrackerBuilder();

    Trackers.SignUpCompleteTracker getSignUpCompleteTrackerBuilder();

    Trackers.SignUpValidateDeviceTracker getSignUpValidateDeviceTrackerBuilder();

    Trackers.HistoryViewedTracker getHistoryViewedTrackerBuilder();

    Trackers.SignUpChooseLinesViewTracker getSignUpChooseLinesViewTrackerBuilder();
    Trackers.SignUpAccountDetailsViewTracker getSignUpAccountDetailsViewTrackerBuilder();
    Trackers.SignUpValidateDeviceViewTracker getSignUpValidateDeviceViewTrackerBuilder();

    Trackers.TermsAppAcceptedTracker getTermsAppAcceptedTrackerBuilder();

    Trackers.TermsCarrierViewTracker getTermsCarrierViewTrackerBuilder();

    Trackers.TermsAppViewTracker getTermsAppViewTrackerBuilder();

    Trackers.InstallReferrerTracker getInstallReferrerTrackerBuilder();

    Trackers.LandingCarouselViewTracker getLandingCarouselViewTrackerBuilder();

    Trackers.LandingCarouselExitTracker getLandingCarouselExitTrackerBuilder();

    Trackers.FeatureGuideViewTracker getFeatureGuideViewTrackerBuilder();

    Trackers.FeatureGuideCallToActionTracker getFeatureGuideCallToActionTrackerBuilder();

    Trackers.FeatureGuideExitTracker getFeatureGuideExitTrackerBuilder();

    /**
     * Success and failure of a locate result come from different methods, so the caller must pick
     * the tracker before reporting.
     */
    Trackers.LocateResultSuccessTracker getLocateResultSuccessTrackerBuilder();

    Trackers.LocateResultFailTracker getLocateResultFailTrackerBuilder();

    /**
     * The onboarding progress bar has separate trackers for view, list view, tap, close tap and
     * step tap, so each interaction is requested through a different method.
     */
    Trackers.OnboardingProgressBarViewTracker getOnboardingProgressBarViewTrackerBuilder();

    Trackers.OnboardingProgressBarListViewTracker getOnboardingProgressBarListViewTrackerBuilder();

    Trackers.OnboardingProgressBarTapTracker getOnboardingProgressBarTapTrackerBuilder();

    Trackers.OnboardingProgressBarCloseTapTracker getOnboardingProgressBarCloseTapTrackerBuilder();

    Trackers.OnboardingProgressBarStepTapTracker getOnboardingProgressBarStepTapTrackerBuilder();

    /**
     * The yes and no outcomes here are requested through two separate methods, not one method with
     * a choice argument.
     */
    Trackers.OnboardingLocatingIphonesViewTracker getOnboardingLocatingIphonesViewTrackerBuilder();

    Trackers.OnboardingLocatingIphonesYesTracker getOnboardingLocatingIphonesYesTrackerBuilder();

    Trackers.OnboardingLocatingIphonesNoTracker getOnboardingLocatingIphonesNoTrackerBuilder();

    Trackers.ChildModeSelectTracker getChildModeSelectTrackerBuilder();
}
