/*
 * Hands out Amplitude-backed analytics tracker objects through one shared factory instance. Most
 * getters keep one tracker per event key in a shared map. On the first call the key lookup finds
 * nothing, so the getter creates the matching AmplitudeAnalytics tracker and stores it, and later
 * calls return that same object. A smaller set of getters skips the map and returns a new tracker
 * on every call. Every getter and removeTracker is synchronized on the single factory instance, so
 * lookups, inserts and removals through these methods run one at a time. removeTracker drops a
 * cached entry by its key, and the next matching getter then builds a fresh tracker.
 */
package com.fenlazo.finder.android.core.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Implementation of AnalyticsFactory for supporting Amplitude Analytics
 *
 */
public class AmplitudeTrackerFactory implements AnalyticsFactory {

    /**
     * Created once when the class is initialized. With the private constructor below, this is the
     * only AmplitudeTrackerFactory that exists, so the monitor that every synchronized method
     * locks is the same object for all callers.
     */
    private static final AmplitudeTrackerFactory instance = new AmplitudeTrackerFactory();
    /**
     * Private so that no code outside this class can make a second factory; a second one would
     * have its own lock while still sharing the static tracker map below.
     */
    private AmplitudeTrackerFactory() {}
    /**
     * Returns the object built at class initialization and creates nothing itself, so repeated
     * calls from any thread yield the same factory and therefore the same lock.
     */
    public static synchronized AmplitudeTrackerFactory getInstance() {
        return instance;
    }

    /**
     * Cache of trackers keyed by event name, for example "signin" or "locate_request". The getters
     * and removeTracker in this class reach it only while holding the factory's lock. Values are
     * stored as the general AnalyticsTracker type and cast back by the getter that owns the key,
     * so a key must only ever hold the tracker type its getter expects, or that getter's cast
     * throws ClassCastException.
     */
    static final Map<String, AnalyticsTracker> trackers = new HashMap<String, AnalyticsTracker>();

    @Override
    public synchronized Trackers.SignInTracker getSignInTrackerBuilder() {
        // HashMap.get returns null when the key is absent, which is how a first call is detected.
        // The cast targets the interface this method returns, matching what the branch below
        // stores under the same key.
        Trackers.SignInTracker tracker = (Trackers.SignInTracker) trackers.get("signin");
        // Worked trace: on the first call the map has no "signin" entry, so a new AmpSignInTracker
        // is created and stored, and the map grows by one. A second call finds it and returns that
        // same object without creating another. After removeTracker("signin") the lookup is null
        // again, and a new tracker takes its place.
        if (tracker == null) {
            tracker = new AmplitudeAnalytics.AmpSignInTracker();
            // Storing before returning is what makes later calls reuse this object; without the
            // put, every call would create a new tracker, as the uncached getters do.
            trackers.put("signin", tracker);
        }
        // Every caller of this getter receives the same object, so whatever one caller sets on it
        // is still there for the next caller until the entry is removed.
        return tracker;
    }

    @Override
    public synchronized Trackers.SignInForgotCredentialsTracker getSignInForgotCredentialsTrackerBuilder() {
        // Same lookup-or-create pattern under its own key. This string must match exactly what
        // callers pass to removeTracker, because HashMap compares keys with String.equals, which
        // is case sensitive; "signin_forgotcredentials" would not remove this entry.
        Trackers.SignInForgotCredentialsTracker tracker = (Trackers.SignInForgotCredentialsTracker) trackers.get("signin_forgotCredentials");
        if (tracker == null) {
            tracker = new AmplitudeAnalytics.AmpSignInForgotCredentialsTracker();
            trackers.put("signin_forgotCredentials", tracker);
        }
        return tracker;
    }

    @Override
    public synchronized Trackers.LandingViewTracker getLandingViewTrackerBuilder() {
        // Never reads or fills the map: every call returns a new AmpLandingViewTracker, so nothing
        // set on one instance carries over to the next, and removeTracker has no entry to drop for
        // this tracker.
        return new AmplitudeAnalytics.AmpLandingViewTracker();
    }

    @Override
    public synchronized Trackers.LandingCarouselViewTracker getLandingCarouselViewTrackerBuilder() {
        // Cached under "landing_carouselView"; unlike the landing view getter above, repeated
        // calls here share one tracker.
        Trackers.LandingCarouselViewTracker tracker = (Trackers.LandingCarouselViewTracker) trackers.get("landing_carouselView");
        if (tracker == null) {
            tracker = new AmplitudeAnalytics.AmpLandingCarouselViewTracker();
            trackers.put("landing_carouselView", tracker);
        }
        return tracker;
    }

    @Override
    public synchronized Trackers.LandingCarouselExitTracker getLandingCarouselExitTrackerBuilder() {
        Trackers.LandingCarouselExitTracker tracker = (Trackers.LandingCarouselExitTracker) trackers.get("landing_carouselExit");
        if (tracker == null) {
            tracker = new AmplitudeAnalytics.AmpLandingCarouselExitTracker();
            trackers.put("landing_carouselExit", tracker);
        }
        return tracker;
    }

    @Override
    public synchronized Trackers.InstallReferrerTracker getInstallReferrerTrackerBuilder() {
        // Because this method holds the factory lock, two threads calling at once cannot both see
        // null and store two different trackers; the second waits until the first has finished its
        // put and then finds the stored object.
        Trackers.InstallReferrerTracker tracker = (Trackers.InstallReferrerTracker) trackers.get("installReferrer");
        if (tracker == null) {
            tracker = new AmplitudeAnalytics.AmpInstallReferrerTracker();
            trackers.put("installReferrer", tracker);
        }
        return tracker;
    }

    @Override
    public synchronized Trackers.SignUpLandingLearnMoreTracker getSignUpLandingLearnMoreTrackerBuilder() {
        // This getter and the ones that follow, through the choose-lines view getter, all return a
        // new object per call and leave the map unchanged.
        return new AmplitudeAnalytics.AmpSignUpLandingLearnMoreTracker();
    }

    @Override
    public synchronized Trackers.SignUpLandingStartFunnelTracker getSignUpLandingStartFunnelTrackerBuilder() {
        return new AmplitudeAnalytics.AmpSignUpLandingStartFunnelTracker();
    }

    @Override
    public synchronized Trackers.SignUpLandingCallToActionTracker getSignUpLandingCallToActionTrackerBuilder() {
        return new AmplitudeAnalytics.AmpSignUpLandingCallToActionTracker();
    }

    @Override
    public synchronized Trackers.SignUpPhoneNumberViewTracker getSignUpPhoneNumberViewTrackerBuilder() {
        // The phone-number view tracker is created fresh here, whereas the phone-number tracker
        // from getSignUpPhoneNumberTrackerBuilder is cached under "signup_phoneNumber"; they are
        // different types and never share an object.
        return new AmplitudeAnalytics.AmpSignUpPhoneNumberViewTracker();
    }

    @Override
    public synchronized Trackers.TermsAppAcceptedTracker getTermsAppAcceptedTrackerBuilder() {
        return new AmplitudeAnalytics.AmpTermsAppAcceptedTracker();
    }

    @Override
    public synchronized Trackers.SignUpAccountDetailsViewTracker getSignUpAccountDetailsViewTrackerBuilder() {
        return new AmplitudeAnalytics.AmpSignUpAccountDetailsViewTracker();
    }

    @Override
    public synchronized Trackers.SignUpValidateDeviceViewTracker getSignUpValidateDeviceViewTrackerBuilder() {
        return new AmplitudeAnalytics.AmpSignUpValidateDeviceViewTracker();
    }

    @Override
    public synchronized Trackers.SignUpChooseLinesViewTracker getSignUpChooseLinesViewTrackerBuilder() {
        return new AmplitudeAnalytics.AmpSignUpChooseLinesViewTracker();
    }

    @Override
    public synchronized Trackers.SignUpPhoneNumberTracker getSignUpPhoneNumberTrackerBuilder() {
        // The cached sign-up step trackers begin here, each under its own "signup_" key. These
        // keys are all distinct, so no two getters read the same entry and their casts cannot
        // clash.
        Trackers.SignUpPhoneNumberTracker tracker = (Trackers.SignUpPhoneNumberTracker) trackers.get("signup_phoneNumber");
        if (tracker == null) {
            tracker = new AmplitudeAnalytics.AmpSignUpPhoneNumberTracker();
            trackers.put("signup_phoneNumber", tracker);
        }
        return tracker;
    }

    @Override
    public synchronized Trackers.SignUpAccountDetailsTracker getSignUpAccountDetailsTrackerBuilder() {
        Trackers.SignUpAccountDetailsTracker tracker = (Trackers.SignUpAccountDetailsTracker) trackers.get("signup_accountDetails");
        if (tracker == null) {
            tracker = new AmplitudeAnalytics.AmpSignUpAccountDetailsTracker();
            trackers.put("signup_accountDetails", tracker);
        }
        return tracker;
    }

    @Override
    public synchronized Trackers.SignUpValidateDeviceTracker getSignUpValidateDeviceTrackerBuilder() {
        Trackers.SignUpValidateDeviceTracker tracker = (Trackers.SignUpValidateDeviceTracker) trackers.get("signup_validateDevice");
        if (tracker == null) {
            tracker = new AmplitudeAnalytics.AmpSignUpValidateDeviceTracker();
            trackers.put("signup_validateDevice", tracker);
        }
        return tracker;
    }

    @Override
    public synchronized Trackers.SignUpChooseLinesTracker getSignUpChooseLinesTrackerBuilder() {
        Trackers.SignUpChooseLinesTracker tracker = (Trackers.SignUpChooseLinesTracker) trackers.get("signup_chooseLines");
        if (tracker == null) {
            tracker = new AmplitudeAnalytics.AmpSignUpChooseLinesTracker();
            trackers.put("signup_chooseLines", tracker);
        }
        return tracker;
    }

    @Override
    public synchronized Trackers.SignUpCompleteTracker getSignUpCompleteTrackerBuilder() {
        // The completion tracker is cached, so a caller that asks for it twice during sign-up gets
        // the same object both times unless "signup_complete" was removed in between.
        Trackers.SignUpCompleteTracker tracker = (Trackers.SignUpCompleteTracker) trackers.get("signup_complete");
        if (tracker == null) {
            tracker = new AmplitudeAnalytics.AmpSignUpCompleteTracker();
            trackers.put("signup_complete", tracker);
        }
        return tracker;
    }

    @Override
    public synchronized Trackers.AccountLinesEditTracker getAccountLinesEditTrackerBuilder() {
        // Account-line trackers use the "lines_" prefix rather than "account_", so removeTracker
        // has to be given "lines_edit" or "lines_remove" exactly.
        Trackers.AccountLinesEditTracker tracker = (Trackers.AccountLinesEditTracker) trackers.get("lines_edit");
        if (tracker == null) {
            tracker = new AmplitudeAnalytics.AmpAccountLinesEditTracker();
            trackers.put("lines_edit", tracker);
        }
        return tracker;
    }

    @Override
    public synchronized Trackers.AccountLineRemoveTracker getAccountLineRemoveTrackerBuilder() {
        Trackers.AccountLineRemoveTracker tracker = (Trackers.AccountLineRemoveTracker) trackers.get("lines_remove");
        if (tracker == null) {
            tracker = new AmplitudeAnalytics.AmpAccountLineRemoveTracker();
            trackers.put("lines_remove", tracker);
        }
        return tracker;
    }

    @Override
    public synchronized Trackers.AccountUnsubscribeTracker getAccountUnsubscribeTrackerBuilder() {
        Trackers.AccountUnsubscribeTracker tracker = (Trackers.AccountUnsubscribeTracker) trackers.get("account_unsubscribe");
        if (tracker == null) {
            tracker = new AmplitudeAnalytics.AmpAccountUnsubscribeTracker();
            trackers.put("account_unsubscribe", tracker);
        }
        return tracker;
    }

    @Override
    public synchronized Trackers.UnsubscribeAttemptTracker getUnsubscribeAttemptTrackerBuilder() {
        // Unsubscribe attempts get a new tracker on every call, while the unsubscribe tracker
        // above is cached under "account_unsubscribe"; the two do not share state.
        return new AmplitudeAnalytics.AmpUnsubscribeAttemptTracker();
    }

    @Override
    public synchronized Trackers.ExitFeedbackSubmittedTracker getExitFeedbackSubmittedTrackerBuilder() {
        return new AmplitudeAnalytics.AmpExitFeedbackSubmittedTracker();
    }

    @Override
    public synchronized Trackers.ExitFeedbackViewTracker getExitFeedbackViewTrackerBuilder() {
        // The exit-feedback view tracker is cached, while the exit-feedback submitted tracker just
        // above is created fresh on every call.
        Trackers.ExitFeedbackViewTracker tracker = (Trackers.ExitFeedbackViewTracker) trackers.get("exitFeedback_view");
        if (tracker == null) {
            tracker = new AmplitudeAnalytics.AmpExitFeedbackViewTracker();
            trackers.put("exitFeedback_view", tracker);
        }
        return tracker;
    }

    @Override
    public synchronized Trackers.FeedbackViewTracker getFeedbackViewTrackerBuilder() {
        Trackers.FeedbackViewTracker tracker = (Trackers.FeedbackViewTracker) trackers.get("feedback_view");
        if (tracker == null) {
            tracker = new AmplitudeAnalytics.AmpFeedbackViewTracker();
            trackers.put("feedback_view", tracker);
        }
        return tracker;
    }

    @Override
    public synchronized Trackers.NotificationsEditTracker getNotificationsEditTrackerBuilder() {
        Trackers.NotificationsEditTracker tracker = (Trackers.NotificationsEditTracker) trackers.get("notifications_edit");
        if (tracker == null) {
            tracker = new AmplitudeAnalytics.AmpNotificationsEditTracker();
            trackers.put("notifications_edit", tracker);
        }
        return tracker;
    }

    @Override
    public synchronized Trackers.PasswordChangeTracker getPasswordChangeTrackerBuilder() {
        Trackers.PasswordChangeTracker tracker = (Trackers.PasswordChangeTracker) trackers.get("password_change");
        if (tracker == null) {
            tracker = new AmplitudeAnalytics.AmpPasswordChangeTracker();
            trackers.put("password_change", tracker);
        }
        return tracker;
    }

    @Override
    public synchronized Trackers.PasswordPromptTracker getPasswordPromptTrackerBuilder() {
        Trackers.PasswordPromptTracker tracker = (Trackers.PasswordPromptTracker) trackers.get("password_prompt");
        if (tracker == null) {
            tracker = new AmplitudeAnalytics.AmpPasswordPromptTracker();
            trackers.put("password_prompt", tracker);
        }
        return tracker;
    }

    @Override
    public synchronized Trackers.EmailEditTracker getEmailEditTrackerBuilder() {
        Trackers.EmailEditTracker tracker = (Trackers.EmailEditTracker) trackers.get("email_edit");
        if (tracker == null) {
            tracker = new AmplitudeAnalytics.AmpEmailEditTracker();
            trackers.put("email_edit", tracker);
        }
        return tracker;
    }

    @Override
    public synchronized Trackers.AutoLocateEditTracker getAutoLocateEditTrackerBuilder() {
        // The key is "settings_autoLocatesEdit", with a "settings_" prefix and a plural that the
        // method name lacks, so removal has to use this exact string.
        Trackers.AutoLocateEditTracker tracker = (Trackers.AutoLocateEditTracker) trackers.get("settings_autoLocatesEdit");
        if (tracker == null) {
            tracker = new AmplitudeAnalytics.AmpAutoLocateEditTracker();
            trackers.put("settings_autoLocatesEdit", tracker);
        }
        return tracker;
    }

    @Override
    public synchronized Trackers.TermsCarrierViewTracker getTermsCarrierViewTrackerBuilder() {
        // Terms and privacy view trackers are cached under "terms_carrierViewed",
        // "terms_appViewed" and "privacy_viewed"; the terms-accepted tracker, by contrast, is
        // uncached.
        Trackers.TermsCarrierViewTracker tracker = (Trackers.TermsCarrierViewTracker) trackers.get("terms_carrierViewed");
        if (tracker == null) {
            tracker = new AmplitudeAnalytics.AmpTermsCarrierViewTracker();
            trackers.put("terms_carrierViewed", tracker);
        }
        return tracker;
    }

    @Override
    public synchronized Trackers.TermsAppViewTracker getTermsAppViewTrackerBuilder() {
        Trackers.TermsAppViewTracker tracker = (Trackers.TermsAppViewTracker) trackers.get("terms_appViewed");
        if (tracker == null) {
            tracker = new AmplitudeAnalytics.AmpTermsAppViewTracker();
            trackers.put("terms_appViewed", tracker);
        }
        return tracker;
    }

    @Override
    public synchronized Trackers.PrivacyViewTracker getPrivacyViewTrackerBuilder() {
        Trackers.PrivacyViewTracker tracker = (Trackers.PrivacyViewTracker) trackers.get("privacy_viewed");
        if (tracker == null) {
            tracker = new AmplitudeAnalytics.AmpPrivacyViewTracker();
            trackers.put("privacy_viewed", tracker);
        }
        return tracker;
    }

    @Override
    public synchronized Trackers.TipViewTracker getTipViewTrackerBuilder() {
        Trackers.TipViewTracker tracker = (Trackers.TipViewTracker) trackers.get("tip_viewed");
        if (tracker == null) {
            tracker = new AmplitudeAnalytics.AmpTipViewTracker();
            trackers.put("tip_viewed", tracker);
        }
        return tracker;
    }

    @Override
    public synchronized Trackers.LocateRequestTracker getLocateRequestTrackerBuilder() {
        // The locate request, success and fail trackers each hold their own cached entry, so a
        // request tracker and its outcome trackers are separate objects that persist
        // independently.
        Trackers.LocateRequestTracker tracker = (Trackers.LocateRequestTracker) trackers.get("locate_request");
        if (tracker == null) {
            tracker = new AmplitudeAnalytics.AmpLocateRequestTracker();
            trackers.put("locate_request", tracker);
        }
        return tracker;
    }

    @Override
    public synchronized Trackers.LocateResultSuccessTracker getLocateResultSuccessTrackerBuilder() {
        Trackers.LocateResultSuccessTracker tracker = (Trackers.LocateResultSuccessTracker) trackers.get("locate_resultSuccess");
        if (tracker == null) {
            tracker = new AmplitudeAnalytics.AmpLocateResultSuccessTracker();
            trackers.put("locate_resultSuccess", tracker);
        }
        return tracker;
    }

    @Override
    public synchronized Trackers.LocateResultFailTracker getLocateResultFailTrackerBuilder() {
        Trackers.LocateResultFailTracker tracker = (Trackers.LocateResultFailTracker) trackers.get("locate_resultFail");
        if (tracker == null) {
            tracker = new AmplitudeAnalytics.AmpLocateResultFailTracker();
            trackers.put("locate_resultFail", tracker);
        }
        return tracker;
    }

    @Override
    public synchronized Trackers.MapEditTracker getMapEditTrackerBuilder() {
        Trackers.MapEditTracker tracker = (Trackers.MapEditTracker) trackers.get("map_edit");
        if (tracker == null) {
            tracker = new AmplitudeAnalytics.AmpMapEditTracker();
            trackers.put("map_edit", tracker);
        }
        return tracker;
    }

    @Override
    public synchronized Trackers.ChildContactCallTracker getChildContactCallTrackerBuilder() {
        Trackers.ChildContactCallTracker tracker = (Trackers.ChildContactCallTracker) trackers.get("child_contactCall");
        if (tracker == null) {
            tracker = new AmplitudeAnalytics.AmpChildContactCallTracker();
            trackers.put("child_contactCall", tracker);
        }
        return tracker;
    }

    @Override
    public synchronized Trackers.ChildContactSmsTracker getChildContactSmsTrackerBuilder() {
        Trackers.ChildContactSmsTracker tracker = (Trackers.ChildContactSmsTracker) trackers.get("child_contactSMS");
        if (tracker == null) {
            tracker = new AmplitudeAnalytics.AmpChildContactSmsTracker();
            trackers.put("child_contactSMS", tracker);
        }
        return tracker;
    }

    @Override
    public synchronized Trackers.LogoutTracker getLogoutTrackerBuilder() {
        // The logout and history-viewed trackers are not cached; each call hands back a new
        // object, and neither key appears in the map.
        return new AmplitudeAnalytics.AmpLogoutTracker();
    }

    @Override
    public synchronized Trackers.HistoryViewedTracker getHistoryViewedTrackerBuilder() {
        return new AmplitudeAnalytics.AmpHistoryViewedTracker();
    }

    @Override
    public synchronized Trackers.SchedulesViewedTracker getSchedulesViewedTrackerBuilder() {
        Trackers.SchedulesViewedTracker tracker = (Trackers.SchedulesViewedTracker) trackers.get("schedules_viewed");
        if (tracker == null) {
            tracker = new AmplitudeAnalytics.AmpSchedulesViewedTracker();
            trackers.put("schedules_viewed", tracker);
        }
        return tracker;
    }

    @Override
    public synchronized Trackers.SchedulesAddTracker getSchedulesAddTrackerBuilder() {
        Trackers.SchedulesAddTracker tracker = (Trackers.SchedulesAddTracker) trackers.get("schedules_add");
        if (tracker == null) {
            tracker = new AmplitudeAnalytics.AmpSchedulesAddTracker();
            trackers.put("schedules_add", tracker);
        }
        return tracker;
    }

    @Override
    public synchronized Trackers.SchedulesEditTracker getSchedulesEditTrackerBuilder() {
        Trackers.SchedulesEditTracker tracker = (Trackers.SchedulesEditTracker) trackers.get("schedules_edit");
        if (tracker == null) {
            tracker = new AmplitudeAnalytics.AmpSchedulesEditTracker();
            trackers.put("schedules_edit", tracker);
        }
        return tracker;
    }

    @Override
    public synchronized Trackers.PlacesAddTracker getPlacesAddTrackerBuilder() {
        Trackers.PlacesAddTracker tracker = (Trackers.PlacesAddTracker) trackers.get("places_add");
        if (tracker == null) {
            tracker = new AmplitudeAnalytics.AmpPlacesAddTracker();
            trackers.put("places_add", tracker);
        }
        return tracker;
    }

    @Override
    public synchronized Trackers.PlacesEditTracker getPlacesEditTrackerBuilder() {
        Trackers.PlacesEditTracker tracker = (Trackers.PlacesEditTracker) trackers.get("places_edit");
        if (tracker == null) {
            tracker = new AmplitudeAnalytics.AmpPlacesEditTracker();
            trackers.put("places_edit", tracker);
        }
        return tracker;
    }

    @Override
    public synchronized Trackers.PlacesDeleteTracker getPlacesDeleteTrackerBuilder() {
        Trackers.PlacesDeleteTracker tracker = (Trackers.PlacesDeleteTracker) trackers.get("places_delete");
        if (tracker == null) {
            tracker = new AmplitudeAnalytics.AmpPlacesDeleteTracker();
            trackers.put("places_delete", tracker);
        }
        return tracker;
    }

    @Override
    public synchronized Trackers.RatingPromptTracker getRatingPromptTrackerBuilder() {
        // The rating trackers are cached under "appRating_" keys, which are not derived from the
        // method names.
        Trackers.RatingPromptTracker tracker = (Trackers.RatingPromptTracker) trackers.get("appRating_prompt");
        if (tracker == null) {
            tracker = new AmplitudeAnalytics.AmpRatingPromptTracker();
            trackers.put("appRating_prompt", tracker);
        }
        return tracker;
    }

    @Override
    public synchronized Trackers.RatingFeedbackTracker getRatingFeedbackTrackerBuilder() {
        Trackers.RatingFeedbackTracker tracker = (Trackers.RatingFeedbackTracker) trackers.get("appRating_feedback");
        if (tracker == null) {
            tracker = new AmplitudeAnalytics.AmpRatingFeedbackTracker();
            trackers.put("appRating_feedback", tracker);
        }
        return tracker;
    }

    @Override
    public synchronized Trackers.OnboardingLocatingIphonesViewTracker getOnboardingLocatingIphonesViewTrackerBuilder() {
        // The iPhone-locating onboarding trackers and the progress-bar close-tap tracker return a
        // new object per call, while the other progress-bar trackers below are cached.
        return new AmplitudeAnalytics.AmpOnboardingLocatingIphonesViewTracker();
    }

    @Override
    public synchronized Trackers.OnboardingLocatingIphonesYesTracker getOnboardingLocatingIphonesYesTrackerBuilder() {
        return new AmplitudeAnalytics.AmpOnboardingLocatingIphonesYesTracker();
    }

    @Override
    public synchronized Trackers.OnboardingLocatingIphonesNoTracker getOnboardingLocatingIphonesNoTrackerBuilder() {
        return new AmplitudeAnalytics.AmpOnboardingLocatingIphonesNoTracker();
    }

    @Override
    public synchronized Trackers.OnboardingProgressBarCloseTapTracker getOnboardingProgressBarCloseTapTrackerBuilder() {
        return new AmplitudeAnalytics.AmpOnboardingProgressBarCloseTapTracker();
    }

    @Override
    public synchronized Trackers.OnboardingProgressBarListViewTracker getOnboardingProgressBarListViewTrackerBuilder() {
        // Cached under "onboarding_progressBarListView"; the step-tap, tap and view siblings below
        // use the same "onboarding_" prefix with distinct suffixes, so none of them overwrite one
        // another.
        Trackers.OnboardingProgressBarListViewTracker tracker = (Trackers.OnboardingProgressBarListViewTracker) trackers.get("onboarding_progressBarListView");
        if (tracker == null) {
            tracker = new AmplitudeAnalytics.AmpOnboardingProgressBarListViewTracker();
            trackers.put("onboarding_progressBarListView", tracker);
        }
        return tracker;
    }

    @Override
    public synchronized Trackers.OnboardingProgressBarStepTapTracker getOnboardingProgressBarStepTapTrackerBuilder() {
        Trackers.OnboardingProgressBarStepTapTracker tracker = (Trackers.OnboardingProgressBarStepTapTracker) trackers.get("onboarding_progressBarStepTap");
        if (tracker == null) {
            tracker = new AmplitudeAnalytics.AmpOnboardingProgressBarStepTapTracker();
            trackers.put("onboarding_progressBarStepTap", tracker);
        }
        return tracker;
    }

    @Override
    public synchronized Trackers.OnboardingProgressBarTapTracker getOnboardingProgressBarTapTrackerBuilder() {
        Trackers.OnboardingProgressBarTapTracker tracker = (Trackers.OnboardingProgressBarTapTracker) trackers.get("onboarding_progressBarTap");
        if (tracker == null) {
            tracker = new AmplitudeAnalytics.AmpOnboardingProgressBarTapTracker();
            trackers.put("onboarding_progressBarTap", tracker);
        }
        return tracker;
    }

    @Override
    public synchronized Trackers.OnboardingProgressBarViewTracker getOnboardingProgressBarViewTrackerBuilder() {
        Trackers.OnboardingProgressBarViewTracker tracker = (Trackers.OnboardingProgressBarViewTracker) trackers.get("onboarding_progressBarView");
        if (tracker == null) {
            tracker = new AmplitudeAnalytics.AmpOnboardingProgressBarViewTracker();
            trackers.put("onboarding_progressBarView", tracker);
        }
        return tracker;
    }

    @Override
    public synchronized Trackers.OSPermissionPromptTracker getOSPermissionPromptTrackerBuilder() {
        Trackers.OSPermissionPromptTracker tracker = (Trackers.OSPermissionPromptTracker) trackers.get("osPermission_prompt");
        if (tracker == null) {
            tracker = new AmplitudeAnalytics.AmpOSPermissionPromptTracker();
            trackers.put("osPermission_prompt", tracker);
        }
        return tracker;
    }

    @Override
    public synchronized Trackers.PushScheduleTracker getPushScheduleTrackerBuilder() {
        Trackers.PushScheduleTracker tracker = (Trackers.PushScheduleTracker) trackers.get("push_schedule");
        if (tracker == null) {
            tracker = new AmplitudeAnalytics.AmpPushScheduleTracker();
            trackers.put("push_schedule", tracker);
        }
        return tracker;
    }

    @Override
    public synchronized Trackers.ReengagementTracker getReengagementTrackerBuilder() {
        // The key is "push_reengageOpened", which does not follow the method name, so removing
        // this entry needs this exact string.
        Trackers.ReengagementTracker tracker = (Trackers.ReengagementTracker) trackers.get("push_reengageOpened");
        if (tracker == null) {
            tracker = new AmplitudeAnalytics.AmpReengagementTracker();
            trackers.put("push_reengageOpened", tracker);
        }
        return tracker;
    }

    /**
     * Like the getters above, this method is synchronized, so the lookup and insert here are
     * guarded by the same instance lock that the other cached getters hold.
     */
    @Override
    public synchronized Trackers.ChildModeCheckinTracker getChildModeCheckinTrackerBuilder() {
        // A null result here means either that this getter has not run before or that
        // "childMode_checkin" was removed since its last run; both cases lead to a fresh tracker
        // being stored.
        Trackers.ChildModeCheckinTracker tracker = (Trackers.ChildModeCheckinTracker) trackers.get("childMode_checkin");
        if (tracker == null) {
            tracker = new AmplitudeAnalytics.AmpChildModeCheckinTracker();
            trackers.put("childMode_checkin", tracker);
        }
        return tracker;
    }

    @Override
    public synchronized Trackers.ChildModeSelectTracker getChildModeSelectTrackerBuilder() {
        Trackers.ChildModeSelectTracker tracker = (Trackers.ChildModeSelectTracker) trackers.get("childMode_select");
        if (tracker == null) {
            tracker = new AmplitudeAnalytics.AmpChildModeSelectTracker();
            trackers.put("childMode_select", tracker);
        }
        return tracker;
    }

    @Override
    public synchronized Trackers.FeatureGuideCallToActionTracker getFeatureGuideCallToActionTrackerBuilder() {
        // The key "featureGuide_CTA" contains upper-case letters, so removal with any other casing
        // leaves this entry in place.
        Trackers.FeatureGuideCallToActionTracker tracker = (Trackers.FeatureGuideCallToActionTracker) trackers.get("featureGuide_CTA");
        if (tracker == null) {
            tracker = new AmplitudeAnalytics.AmpFeatureGuideCallToActionTracker();
            trackers.put("featureGuide_CTA", tracker);
        }
        return tracker;
    }

    @Override
    public synchronized Trackers.FeatureGuideExitTracker getFeatureGuideExitTrackerBuilder() {
        Trackers.FeatureGuideExitTracker tracker = (Trackers.FeatureGuideExitTracker) trackers.get("featureGuide_exit");
        if (tracker == null) {
            tracker = new AmplitudeAnalytics.AmpFeatureGuideExitTracker();
            trackers.put("featureGuide_exit", tracker);
        }
        return tracker;
    }

    @Override
    public synchronized Trackers.FeatureGuideViewTracker getFeatureGuideViewTrackerBuilder() {
        Trackers.FeatureGuideViewTracker tracker = (Trackers.FeatureGuideViewTracker) trackers.get("featureGuide_view");
        if (tracker == null) {
            tracker = new AmplitudeAnalytics.AmpFeatureGuideViewTracker();
            trackers.put("featureGuide_view", tracker);
        }
        return tracker;
    }

    @Override
    public synchronized Trackers.PushSurveyOpenedTracker getPushSurveyOpenedTrackerBuilder() {
        Trackers.PushSurveyOpenedTracker tracker = (Trackers.PushSurveyOpenedTracker) trackers.get("push_surveyOpened");
        if (tracker == null) {
            tracker = new AmplitudeAnalytics.AmpPushSurveyOpenedTracker();
            trackers.put("push_surveyOpened", tracker);
        }
        return tracker;
    }

    @Override
    public synchronized Trackers.PushSurveyCompleteTracker getPushSurveyCompleteTrackerBuilder() {
        // The key is "push_surveyCompleted" while the method and type say Complete, so
        // removeTracker needs the past-tense form to drop this entry.
        Trackers.PushSurveyCompleteTracker tracker = (Trackers.PushSurveyCompleteTracker) trackers.get("push_surveyCompleted");
        if (tracker == null) {
            tracker = new AmplitudeAnalytics.AmpPushSurveyCompleteTracker();
            trackers.put("push_surveyCompleted", tracker);
        }
        return tracker;
    }

    /* pkg */ final synchronized void removeTracker(String trackerName) {
        // Holds the same lock as the getters, so a removal cannot interleave with a
        // lookup-or-create. Removing an absent key, or a key that only an uncached getter would
        // use, leaves the map unchanged. Removing a cached key makes the next call to its getter
        // build a new tracker; callers that already hold the old object keep their reference but
        // no longer share it with later callers.
        trackers.remove(trackerName);
    }
}
