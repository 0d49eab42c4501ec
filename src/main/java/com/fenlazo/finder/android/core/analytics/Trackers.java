package com.fenlazo.finder.android.core.analytics;

import android.support.annotation.Nullable;

import com.fenlazo.finder.android.core.model.AccountData;
import com.fenlazo.finder.android.core.util.OnboardingTask;

import java.util.Map;

//CHECKSTYLE OFF: InnerTypeLast
//CHECKSTYLE OFF: OneTopLevelClass

/**
 * Contains high level event trackers
 */
public class Trackers {

    /**
     * Tracks when a user completes a push survey
     */
    public abstract static class PushSurveyCompleteTracker extends AnalyticsTracker {

        /**
         * Package-private, so code in this package can read the value when building the event.
         */
        Boolean success;

        /**
         * Setters return this so calls can be chained before sending, as in every tracker in this
         * file.
         */
        public PushSurveyCompleteTracker success(Boolean success) {
            this.success = success;
            return this;
        }

        public boolean canSend() {
            // success is a boxed Boolean so "not yet set" (null) can be told apart from false. A
            // false result still passes this check.
            return success != null;
        }
    }

    /**
     * Tracks when a user opens a push survey
     */
    public abstract static class PushSurveyOpenedTracker extends AnalyticsTracker {

        String hash;
        String title;

        public PushSurveyOpenedTracker hash(String hash) {
            this.hash = hash;
            return this;
        }

        public PushSurveyOpenedTracker title(String title) {
            this.title = title;
            return this;
        }

        public boolean canSend() {
            // Both hash and title are required; either one null returns false.
            return hash != null && title != null;
        }
    }

    /**
     * Tracks when a user clicks a CTA in feature guide screen
     */
    public abstract static class FeatureGuideCallToActionTracker extends AnalyticsTracker {

        String feature;

        public FeatureGuideCallToActionTracker(){}

        public FeatureGuideCallToActionTracker feature(String feature) {
            this.feature = feature;
            return this;
        }

        public boolean canSend() {
            // feature is the only field and must be set.
            return feature != null;
        }
    }

    /**
     * Tracks when a user exits feature guide screen
     */
    public abstract static class FeatureGuideExitTracker extends AnalyticsTracker {

        String feature;

        public FeatureGuideExitTracker(){}

        public FeatureGuideExitTracker feature(String feature) {
            this.feature = feature;
            return this;
        }

        public boolean canSend() {
            // feature is the only field and must be set.
            return feature != null;
        }
    }

    /**
     * Tracks when a user views a feature guide
     */
    public abstract static class FeatureGuideViewTracker extends AnalyticsTracker {

        String feature;

        public FeatureGuideViewTracker(){}

        public FeatureGuideViewTracker feature(String feature) {
            this.feature = feature;
            return this;
        }

        public boolean canSend() {
            // feature is the only field and must be set.
            return feature != null;
        }
    }

    /**
     * Tracks when a user initiates, or returns to, a child's phone session
     */
    public abstract static class ChildModeSelectTracker extends AnalyticsTracker {

        String source;

        public ChildModeSelectTracker(){}

        public ChildModeSelectTracker source(String source) {
            this.source = source;
            return this;
        }

        public boolean canSend() {
            // source is the only field and must be set.
            return source != null;
        }
    }

    /**
     * Tracks when a user checks in from the child's mode
     */
    public abstract static class ChildModeCheckinTracker extends AnalyticsTracker {

        String message;
        String emoticon;
        Exception error;

        public ChildModeCheckinTracker(){}

        public ChildModeCheckinTracker message(String message) {
            this.message = message;
            return this;
        }

        public ChildModeCheckinTracker emoticon(String emoticon) {
            this.emoticon = emoticon;
            return this;
        }

        public ChildModeCheckinTracker error(Exception error) {
            this.error = error;
            return this;
        }

        public boolean canSend() {
            // A check-in passes with a message or an error; the emoticon is optional. An emoticon
            // alone with no message returns false.
            return message != null || error != null;
        }
    }

    /**
     * Tracks when a user taps on a re-engagement push notification
     */
    public abstract static class ReengagementTracker extends AnalyticsTracker {

        /**
         * May be null; canSend does not require it.
         */
        @Nullable String cta;
        String carrot;
        String userType;

        public ReengagementTracker(){}

        public ReengagementTracker cta(String cta) {
            this.cta = cta;
            return this;
        }

        public ReengagementTracker carrot(String carrot) {
            this.carrot = carrot;
            return this;
        }

        public ReengagementTracker userType(String userType) {
            this.userType = userType;
            return this;
        }

        public boolean canSend() {
            // cta is marked @Nullable and is left out of this check on purpose, so a tap with no
            // cta still passes. carrot and userType are both required.
            return carrot != null && userType != null;
        }
    }

    /**
     * Tracks when a user creates or edits a push schdeule
     */
    public abstract static class PushScheduleTracker extends AnalyticsTracker {

        Boolean success;
        Boolean withPlace;
        Boolean nearPlace;
        Integer assetId;

        public PushScheduleTracker(){}

        public PushScheduleTracker success(Boolean success) {
            this.success = success;
            return this;
        }

        public PushScheduleTracker withPlace(Boolean withPlace) {
            this.withPlace = withPlace;
            return this;
        }

        public PushScheduleTracker nearPlace(Boolean nearPlace) {
            this.nearPlace = nearPlace;
            return this;
        }

        public PushScheduleTracker assetId(Integer assetId) {
            this.assetId = assetId;
            return this;
        }

        public boolean canSend() {
            // Every field is required. Because these are boxed types, a Boolean false or an
            // assetId of 0 still counts as set; only null fails.
            return success != null && withPlace != null && nearPlace != null && assetId != null;
        }
    }

    /**
     * Tracks when a user responds to the os permission prompt
     */
    public abstract static class OSPermissionPromptTracker extends AnalyticsTracker {

        String permission;
        Integer grantValue;

        public OSPermissionPromptTracker(){}

        public OSPermissionPromptTracker permission(String permission) {
            this.permission = permission;
            return this;
        }

        public OSPermissionPromptTracker grantValue(Integer grantValue) {
            this.grantValue = grantValue;
            return this;
        }

        public boolean canSend() {
            // grantValue is an Integer so that null means "no response recorded". Any number,
            // including 0 or a negative value, passes.
            return permission != null && grantValue != null;
        }
    }

    /**
     * Tracks when a user views the onboarding progress bar
     */
    public abstract static class OnboardingProgressBarViewTracker extends AnalyticsTracker {

        String source;

        public OnboardingProgressBarViewTracker(){}

        public OnboardingProgressBarViewTracker source(String source) {
            this.source = source;
            return this;
        }

        public boolean canSend() {
            // source is the only field and must be set.
            return source != null;
        }
    }

    /**
     * Tracks when a user first taps on the onboarding progress bar
     */
    public abstract static class OnboardingProgressBarTapTracker extends AnalyticsTracker {

        String source;

        public OnboardingProgressBarTapTracker(){}

        public OnboardingProgressBarTapTracker source(String source) {
            this.source = source;
            return this;
        }

        public boolean canSend() {
            // source is the only field and must be set.
            return source != null;
        }
    }

    /**
     * Tracks when a user taps on an onboarding progress bar onboarding step
     */
    public abstract static class OnboardingProgressBarStepTapTracker extends AnalyticsTracker {

        String type;

        public OnboardingProgressBarStepTapTracker(){}

        public OnboardingProgressBarStepTapTracker type(String type) {
            this.type = type;
            return this;
        }

        public boolean canSend() {
            // type is the only field and must be set.
            return type != null;
        }
    }

    /**
     * Tracks when a user views the onboarding progress bar's list of onboarding steps
     * from the perspective a specific task
     */
    public abstract static class OnboardingProgressBarListViewTracker extends AnalyticsTracker {

        /**
         * The map is stored by reference. Later changes the caller makes to the same map are
         * visible through this field.
         */
        Map<OnboardingTask, Integer> taskMap;

        public OnboardingProgressBarListViewTracker(){}

        /**
         * Stores the caller's map by reference; the map is not copied here.
         */
        public OnboardingProgressBarListViewTracker taskMap(Map<OnboardingTask, Integer> taskMap) {
            this.taskMap = taskMap;
            return this;
        }

        public boolean canSend() {
            // Only the map reference is checked. An empty map is non-null, so it returns true.
            return taskMap != null;
        }
    }

    /**
     * Tracks when a user taps on the close button for the onboarding progress bar modal
     */
    public abstract static class OnboardingProgressBarCloseTapTracker extends AnalyticsTracker {
        /**
         * Carries no fields, so there is nothing to validate before sending.
         */
        public OnboardingProgressBarCloseTapTracker(){}
    }

    /**
     * Tracks when a users says no to parental controls being set up for their linked iphones
     */
    public abstract static class OnboardingLocatingIphonesNoTracker extends AnalyticsTracker {
        public OnboardingLocatingIphonesNoTracker(){}
    }

    /**
     * Tracks when a users says yes to parental controls being set up for their linked iphones
     */
    public abstract static class OnboardingLocatingIphonesYesTracker extends AnalyticsTracker {
        public OnboardingLocatingIphonesYesTracker(){}
    }

    /**
     * Tracks when a users views the parental controls screen
     */
    public abstract static class OnboardingLocatingIphonesViewTracker extends AnalyticsTracker {
        public OnboardingLocatingIphonesViewTracker(){}
    }

    /**
     * Tracks when a users response to the rating prompt
     */
    public abstract static class RatingFeedbackTracker extends AnalyticsTracker {

        String action;
        String result;

        public RatingFeedbackTracker(){}

        public RatingFeedbackTracker action(String action) {
            this.action = action;
            return this;
        }

        public RatingFeedbackTracker result(String result) {
            this.result = result;
            return this;
        }

        public boolean canSend() {
            // Both action and result must be set.
            return action != null && result != null;
        }
    }

    /**
     * Tracks when a user responds to a rating prompt
     */
    public abstract static class RatingPromptTracker extends AnalyticsTracker {

        String action;

        public RatingPromptTracker(){}

        public RatingPromptTracker action(String action) {
            this.action = action;
            return this;
        }

        public boolean canSend() {
            // action is the only field and must be set.
            return action != null;
        }
    }

    /**
     * Tracks when a user deletes a place
     */
    public abstract static class PlacesDeleteTracker extends AnalyticsTracker {

        /**
         * This tracker has only an optional error and no canSend check of its own.
         */
        Exception error;

        public PlacesDeleteTracker(){}

        public PlacesDeleteTracker error(Exception error) {
            this.error = error;
            return this;
        }
    }

    /**
     * Tracks when a user makes a change to a place
     */
    public abstract static class PlacesEditTracker extends AnalyticsTracker {

        String action;
        Exception error;

        public PlacesEditTracker(){}

        public PlacesEditTracker action(String action) {
            this.action = action;
            return this;
        }

        public PlacesEditTracker error(Exception error) {
            this.error = error;
            return this;
        }

        public boolean canSend() {
            // Only action is required; error is an optional extra.
            return action != null;
        }
    }


    /**
     * Tracks when a user adds a place
     */
    public abstract static class PlacesAddTracker extends AnalyticsTracker {

        String source;
        String method;
        Exception error;

        public PlacesAddTracker(){}

        public PlacesAddTracker source(String source) {
            this.source = source;
            return this;
        }

        public PlacesAddTracker method(String method) {
            this.method = method;
            return this;
        }

        public PlacesAddTracker error(Exception error) {
            this.error = error;
            return this;
        }

        public boolean canSend() {
            // Either a complete success (both source and method set) or a bare error passes. A
            // source without a method, and no error, returns false.
            return (source != null && method != null) || error != null;
        }
    }


    /**
     * Tracks when a user makes a change to a schdeule
     */
    public abstract static class SchedulesEditTracker extends AnalyticsTracker {

        String days;
        String time;
        String emailToggle;
        String smsToggle;
        String pushToggle;
        String emailCC;
        String action;

        public SchedulesEditTracker(){}

        public SchedulesEditTracker action(String action) {
            this.action = action;
            return this;
        }

        public SchedulesEditTracker days(String days) {
            this.days = days;
            return this;
        }

        public SchedulesEditTracker emailToggle(String emailToggle) {
            this.emailToggle = emailToggle;
            return this;
        }

        public SchedulesEditTracker smsToggle(String smsToggle) {
            this.smsToggle = smsToggle;
            return this;
        }

        public SchedulesEditTracker pushToggle(String pushToggle) {
            this.pushToggle = pushToggle;
            return this;
        }

        public SchedulesEditTracker emailCC(String emailCC) {
            this.emailCC = emailCC;
            return this;
        }

        public SchedulesEditTracker time(String time) {
            this.time = time;
            return this;
        }

        public boolean canSend() {
            // All seven string fields, including action, must be non-null. A partial edit with any
            // field left unset returns false.
            return days != null && time != null && emailToggle != null && smsToggle != null &&
                    pushToggle != null && emailCC != null && action != null;
        }
    }

    /**
     * Tracks when a user adds a new schedule
     */
    public abstract static class SchedulesAddTracker extends AnalyticsTracker {

        String days;
        String time;
        String emailToggle;
        String smsToggle;
        String pushToggle;
        String emailCC;
        String source;
        Boolean placeExists;

        public SchedulesAddTracker(){}

        public SchedulesAddTracker days(String days) {
            this.days = days;
            return this;
        }

        public SchedulesAddTracker emailToggle(String emailToggle) {
            this.emailToggle = emailToggle;
            return this;
        }

        public SchedulesAddTracker smsToggle(String smsToggle) {
            this.smsToggle = smsToggle;
            return this;
        }

        public SchedulesAddTracker pushToggle(String pushToggle) {
            this.pushToggle = pushToggle;
            return this;
        }

        public SchedulesAddTracker emailCC(String emailCC) {
            this.emailCC = emailCC;
            return this;
        }

        public SchedulesAddTracker placeExists(Boolean placeExists) {
            this.placeExists = placeExists;
            return this;
        }

        public SchedulesAddTracker time(String time) {
            this.time = time;
            return this;
        }

        public SchedulesAddTracker source(String source) {
            this.source = source;
            return this;
        }

        public boolean canSend() {
            // Seven fields are required here: days, time, the three toggles, emailCC and
            // placeExists. source is not among them, so a null source still passes.
            return days != null && time != null && emailToggle != null && smsToggle != null &&
                    pushToggle != null && emailCC != null && placeExists != null;
        }
    }

    /**
     * Tracks when a user opens the schdules page
     */
    public abstract static class SchedulesViewedTracker extends AnalyticsTracker {

        String source;

        public SchedulesViewedTracker(){}

        public SchedulesViewedTracker source(String source) {
            this.source = source;
            return this;
        }

        public boolean canSend() {
            // source is the only field and must be set.
            return source != null;
        }
    }

    /**
     * Tracks when a user opens the history page
     */
    public abstract static class HistoryViewedTracker extends AnalyticsTracker {
        /**
         * Carries no fields, so there is nothing to validate before sending.
         */
        public HistoryViewedTracker(){}
    }

    /**
     * Tracks when a user session is logged out
     */
    public abstract static class LogoutTracker extends AnalyticsTracker {
        /**
         * Carries no fields, so there is nothing to validate before sending.
         */
        public LogoutTracker(){}
    }

    /**
     * Tracks when a user opens the text messaging app for a child device
     */
    public abstract static class ChildContactSmsTracker extends AnalyticsTracker {

        Long assetId;

        public ChildContactSmsTracker(){}

        public ChildContactSmsTracker assetId(Long assetId) {
            this.assetId = assetId;
            return this;
        }

        public boolean canSend() {
            // assetId is a Long; a value of 0 passes, and only null fails.
            return assetId != null;
        }
    }

    /**
     * Tracks when a user opens the dialer for a child device
     */
    public abstract static class ChildContactCallTracker extends AnalyticsTracker {

        Long assetId;

        public ChildContactCallTracker(){}

        public ChildContactCallTracker assetId(Long assetId) {
            this.assetId = assetId;
            return this;
        }

        public boolean canSend() {
            // assetId is a Long; a value of 0 passes, and only null fails.
            return assetId != null;
        }
    }

    /**
     * Tracks when a user changes their map visiblity settings
     */
    public abstract static class MapEditTracker extends AnalyticsTracker {

        Boolean satelliteToggle;
        Boolean trafficToggle;

        public MapEditTracker(){}

        public MapEditTracker satelliteToggle(Boolean satelliteToggle) {
            this.satelliteToggle = satelliteToggle;
            return this;
        }

        public MapEditTracker trafficToggle(Boolean trafficToggle) {
            this.trafficToggle = trafficToggle;
            return this;
        }

        public boolean canSend() {
            // Both toggles are required. Each is a boxed Boolean, so false passes and only null
            // fails.
            return satelliteToggle != null && trafficToggle != null;
        }
    }

    /**
     * Tracks when a failure when a locate request fails
     */
    public abstract static class LocateResultFailTracker extends AnalyticsTracker {

        Long locateId;
        Long latency;
        Exception error;

        public LocateResultFailTracker(){}

        public LocateResultFailTracker locateId(Long locateId) {
            this.locateId = locateId;
            return this;
        }

        public LocateResultFailTracker latency(Long latency) {
            this.latency = latency;
            return this;
        }

        public LocateResultFailTracker error(Exception error) {
            this.error = error;
            return this;
        }

        public boolean canSend() {
            // Only the error gates this event. locateId and latency may stay null and canSend
            // still returns true.
            return error != null;
        }
    }

    /**
     * Tracks when a users locate request succeds
     */
    public abstract static class LocateResultSuccessTracker extends AnalyticsTracker {

        String type;
        Long locateId;
        Long uncertainty;
        String source;
        Long lastKnownLocateAge;
        Long latency;

        public LocateResultSuccessTracker(){}

        public LocateResultSuccessTracker source(String source) {
            this.source = source;
            return this;
        }

        public LocateResultSuccessTracker type(String type) {
            this.type = type;
            return this;
        }

        public LocateResultSuccessTracker locateId(Long locateId) {
            this.locateId = locateId;
            return this;
        }

        public LocateResultSuccessTracker uncertainty(Long uncertainty) {
            this.uncertainty = uncertainty;
            return this;
        }

        public LocateResultSuccessTracker latency(Long latency) {
            this.latency = latency;
            return this;
        }

        public LocateResultSuccessTracker lastKnownLocateAge(Long lastKnownLocateAge) {
            this.lastKnownLocateAge = lastKnownLocateAge;
            return this;
        }

        public boolean canSend() {
            // Only type and locateId are required. uncertainty, source, lastKnownLocateAge and
            // latency are optional extras.
            return type != null && locateId != null;
        }
    }

    /**
     * Tracks when a users locate request completes
     */
    public abstract static class LocateRequestTracker extends AnalyticsTracker {

        Long locateId;
        Long assetId;
        String source;

        public LocateRequestTracker(){}

        public LocateRequestTracker locateId(Long locateId) {
            this.locateId = locateId;
            return this;
        }

        public LocateRequestTracker assetId(Long assetId) {
            this.assetId = assetId;
            return this;
        }

        public LocateRequestTracker source(String source) {
            this.source = source;
            return this;
        }

        public boolean canSend() {
            // All three of locateId, assetId and source must be set; leaving any one null returns
            // false.
            return locateId != null && assetId != null && source != null;
        }
    }

    /**
     * Tracks when a user opens a tip
     */
    public abstract static class TipViewTracker extends AnalyticsTracker {

        String tip;
        String source;

        public TipViewTracker(){}

        public TipViewTracker tip(String tip) {
            this.tip = tip;
            return this;
        }

        public TipViewTracker source(String source) {
            this.source = source;
            return this;
        }

        public boolean canSend() {
            // Both tip and source must be set.
            return tip != null && source != null;
        }
    }

    /**
     * Tracks when a user opens a privacy page
     */
    public abstract static class PrivacyViewTracker extends AnalyticsTracker {

        String source;

        public PrivacyViewTracker(){}

        public PrivacyViewTracker source(String source) {
            this.source = source;
            return this;
        }

        public boolean canSend() {
            // source is the only field and must be set.
            return source != null;
        }
    }

    /**
     * Tracks a user when they open the terms of service from the app
     */
    public abstract static class TermsAppViewTracker extends AnalyticsTracker {

        String source;

        public TermsAppViewTracker(){}

        public TermsAppViewTracker source(String source) {
            this.source = source;
            return this;
        }

        public boolean canSend() {
            // source is the only field and must be set.
            return source != null;
        }
    }

    /**
     * Tracks when a user opens carrier terms of service from the app
     */
    public abstract static class TermsCarrierViewTracker extends AnalyticsTracker {

        String source;

        public TermsCarrierViewTracker(){}

        public TermsCarrierViewTracker source(String source) {
            this.source = source;
            return this;
        }

        public boolean canSend() {
            // source is the only field and must be set.
            return source != null;
        }
    }

    /**
     * Tracks when a user toggles auto locate from the app
     */
    public abstract static class AutoLocateEditTracker extends AnalyticsTracker {

        Boolean toggle;

        public AutoLocateEditTracker(){}

        public AutoLocateEditTracker toggle(Boolean toggle) {
            this.toggle = toggle;
            return this;
        }

        public boolean canSend() {
            // toggle is a boxed Boolean: false passes, only an unset toggle fails.
            return toggle != null;
        }
    }

    /**
     * Tracks when a user edits their email
     */
    public abstract static class EmailEditTracker extends AnalyticsTracker {

        /**
         * Unlike most tracker fields, source is public and can be set directly as well as through
         * the setter.
         */
        public String source;

        public EmailEditTracker(){}

        public EmailEditTracker source(String source) {
            this.source = source;
            return this;
        }

        public boolean canSend() {
            // source is the only field and must be set.
            return source != null;
        }
    }

    /**
     * Tracks when a user is prompted for thier password
     */
    public abstract static class PasswordPromptTracker extends AnalyticsTracker {

        String type;
        String source;

        public PasswordPromptTracker(){}

        public PasswordPromptTracker type(String type) {
            this.type = type;
            return this;
        }

        public PasswordPromptTracker source(String source) {
            this.source = source;
            return this;
        }

        public boolean canSend() {
            // Both type and source must be set.
            return type != null && source != null;
        }
    }

    /**
     * Tracks when a user changes their password
     */
    public abstract static class PasswordChangeTracker extends AnalyticsTracker {

        /**
         * Unlike most tracker fields, source is public and can be set directly as well as through
         * the setter.
         */
        public String source;

        public PasswordChangeTracker(){}

        public PasswordChangeTracker source(String source) {
            this.source = source;
            return this;
        }

        public boolean canSend() {
            // source is the only field and must be set.
            return source != null;
        }
    }

    /**
     * Tracks when a user changes their notifications preferences
     */
    public abstract static class NotificationsEditTracker extends AnalyticsTracker {

        Boolean toggle;

        public NotificationsEditTracker(){}

        public NotificationsEditTracker toggle(Boolean toggle) {
            this.toggle = toggle;
            return this;
        }

        public boolean canSend() {
            // toggle is a boxed Boolean: false passes, only an unset toggle fails.
            return toggle != null;
        }
    }

    /**
     * Tracks when a user views the exit feedback screen
     */
    public abstract static class ExitFeedbackViewTracker extends AnalyticsTracker {

        String source;

        public ExitFeedbackViewTracker(){}

        public ExitFeedbackViewTracker source(String source) {
            this.source = source;
            return this;
        }

        public boolean canSend() {
            // source is the only field and must be set.
            return source != null;
        }
    }

    /**
     * Tracks when a user submits the exit feedback survey
     */
    public abstract static class ExitFeedbackSubmittedTracker extends AnalyticsTracker {
        /**
         * Carries no fields, so there is nothing to validate before sending.
         */
        public ExitFeedbackSubmittedTracker(){}
    }

    /**
     * Tracks when a user views feedback
     */
    public abstract static class FeedbackViewTracker extends AnalyticsTracker {

        String source;
        String url;

        public FeedbackViewTracker(){}

        public FeedbackViewTracker source(String source) {
            this.source = source;
            return this;
        }

        public FeedbackViewTracker url(String url) {
            this.url = url;
            return this;
        }

        public boolean canSend() {
            // url is optional; only source is required.
            return source != null;
        }
    }

    /**
     * Tracks when a user attempts to unsubscribe
     */
    public abstract static class UnsubscribeAttemptTracker extends AnalyticsTracker {
        /**
         * Carries no fields, so there is nothing to validate before sending.
         */
        public UnsubscribeAttemptTracker(){}
    }

    /**
     * Tracks when a user performs an action from the your account pannel
     */
    public abstract static class AccountUnsubscribeTracker extends AnalyticsTracker {

        String action;
        Exception error;

        public AccountUnsubscribeTracker(){}

        public AccountUnsubscribeTracker action(String action) {
            this.action = action;
            return this;
        }

        public AccountUnsubscribeTracker error(Exception error) {
            this.error = error;
            return this;
        }

        public boolean canSend() {
            // Only action is required; the error can be attached or left null.
            return action != null;
        }
    }

    /**
     * Tracks when a user removes an account line
     */
    public abstract static class AccountLineRemoveTracker extends AnalyticsTracker {

        /**
         * This tracker has only an optional error and no canSend check of its own.
         */
        Exception error;

        public AccountLineRemoveTracker(){}

        public AccountLineRemoveTracker error(Exception error) {
            this.error = error;
            return this;
        }
    }

    /**
     * Tracks when a user edits a line from the your account panel
     */
    public abstract static class AccountLinesEditTracker extends AnalyticsTracker {

        String action;
        String source;
        Integer linesNamed;
        Exception error;

        public AccountLinesEditTracker(){}

        public AccountLinesEditTracker action(String action) {
            this.action = action;
            return this;
        }

        public AccountLinesEditTracker source(String source) {
            this.source = source;
            return this;
        }

        public AccountLinesEditTracker linesNamed(Integer linesNamed) {
            this.linesNamed = linesNamed;
            return this;
        }

        public AccountLinesEditTracker error(Exception error) {
            this.error = error;
            return this;
        }

        public boolean canSend() {
            // A non-null error alone passes, so a failed edit can be reported without an action or
            // source. On success both action and source are needed. linesNamed never affects the
            // result.
            return (action != null && source != null) || error != null;
        }
    }

    /**
     * Tracks when a user completes the signup process
     */
    public abstract static class SignUpCompleteTracker extends AnalyticsTracker {

        AccountData data;
        Exception error;

        public SignUpCompleteTracker(){}

        public SignUpCompleteTracker data(AccountData data) {
            this.data = data;
            return this;
        }

        public SignUpCompleteTracker error(Exception error) {
            this.error = error;
            return this;
        }

        public boolean canSend() {
            // Passes with either the account data or an error. Neither is required when the other
            // is present.
            return data != null || error != null;
        }
    }

    /**
     * Tracks when a user chooses how many lines to name
     */
    public abstract static class SignUpChooseLinesTracker extends AnalyticsTracker {

        Integer lineCount;
        Integer linesNamed;
        Exception error;

        public SignUpChooseLinesTracker(){}

        public SignUpChooseLinesTracker lineCount(Integer lineCount) {
            this.lineCount = lineCount;
            return this;
        }

        public SignUpChooseLinesTracker linesNamed(Integer linesNamed) {
            this.linesNamed = linesNamed;
            return this;
        }

        public SignUpChooseLinesTracker error(Exception error) {
            this.error = error;
            return this;
        }

        public boolean canSend() {
            // lineCount or an error passes; linesNamed is optional. For example, lineCount 3 with
            // linesNamed null returns true.
            return lineCount != null || error != null;
        }
    }

    /**
     * Tracks when a user validates the device
     */
    public abstract static class SignUpValidateDeviceTracker extends AnalyticsTracker {

        String source;
        Exception error;

        public SignUpValidateDeviceTracker(){}

        public SignUpValidateDeviceTracker source(String source) {
            this.source = source;
            return this;
        }

        public SignUpValidateDeviceTracker error(Exception error) {
            this.error = error;
            return this;
        }

        public boolean canSend() {
            // Only source gates this event, so an error with no source returns false.
            return source != null;
        }
    }

    /**
     * Tracks when a user opens the account details sign up screen
     */
    public abstract static class SignUpAccountDetailsTracker extends AnalyticsTracker {

        /**
         * This is the only field, and no canSend is defined in this class, so a null errorMessage
         * is not checked here.
         */
        String errorMessage;

        public SignUpAccountDetailsTracker errorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
            return this;
        }
    }

    /**
     * Tracks when there is an error or a user completes the signup process
     */
    public abstract static class SignUpPhoneNumberTracker extends AnalyticsTracker {

        String source;
        Exception error;

        public SignUpPhoneNumberTracker(){}

        public SignUpPhoneNumberTracker source(String source) {
            this.source = source;
            return this;
        }

        public SignUpPhoneNumberTracker error(Exception error) {
            this.error = error;
            return this;
        }

        public boolean canSend() {
            // Passes with either a source or an error, so an error with no source is enough.
            return source != null || error != null;
        }
    }

    /**
     * Tracks when a user views the signup select lines screen
     */
    public abstract static class SignUpChooseLinesViewTracker extends AnalyticsTracker {
        /**
         * Carries no fields, so there is nothing to validate before sending.
         */
        public SignUpChooseLinesViewTracker(){}
    }

    /**
     * Tracks when a user views the signup validate device screen
     */
    public abstract static class SignUpValidateDeviceViewTracker extends AnalyticsTracker {
        public SignUpValidateDeviceViewTracker(){}
    }

    /**
     * Tracks when a user views the signup account details screen
     */
    public abstract static class SignUpAccountDetailsViewTracker extends AnalyticsTracker {
        public SignUpAccountDetailsViewTracker(){}
    }

    /**
     * Tracks when a user accepts the terms of service from the app
     */
    public abstract static class TermsAppAcceptedTracker extends AnalyticsTracker {
        /**
         * Carries no fields, so there is nothing to validate before sending.
         */
        public TermsAppAcceptedTracker(){}
    }

    /**
     * Tracks when a user views the signup phone number selection screen
     */
    public abstract static class SignUpPhoneNumberViewTracker extends AnalyticsTracker {
        public SignUpPhoneNumberViewTracker(){}
    }

    /**
     * Tracks when a user clicks the CTA to sign up from the sign up landing screen
     */
    public abstract static class SignUpLandingCallToActionTracker extends AnalyticsTracker {
        /**
         * Carries no fields, so there is nothing to validate before sending.
         */
        public SignUpLandingCallToActionTracker(){}
    }

    /**
     * Tracks when a user starts the signup process and enters the funnel
     */
    public abstract static class SignUpLandingStartFunnelTracker extends AnalyticsTracker  {
        /**
         * Carries no fields, so there is nothing to validate before sending.
         */
        public SignUpLandingStartFunnelTracker(){}
    }

    /**
     * Tracks when a user clicks to go and learn more about the app
     */
    public abstract static class SignUpLandingLearnMoreTracker extends AnalyticsTracker  {
        /**
         * Carries no fields, so there is nothing to validate before sending.
         */
        public SignUpLandingLearnMoreTracker(){}
    }

    /**
     * Tracks application install
     */
    public abstract static class InstallReferrerTracker extends AnalyticsTracker {

        /**
         * source, campaign and keywords are all optional here; no canSend is defined in this
         * class.
         */
        String source;
        String campaign;
        String keywords;

        public InstallReferrerTracker source(String source) {
            this.source = source;
            return this;
        }

        public InstallReferrerTracker campaign(String campaign) {
            this.campaign = campaign;
            return this;
        }

        public InstallReferrerTracker keywords(String keywords) {
            this.keywords = keywords;
            return this;
        }
    }

    /**
     * Tracks when the user exits out of the landing carousel
     */
    public abstract static class LandingCarouselExitTracker extends AnalyticsTracker {

        Integer stepNum;

        public LandingCarouselExitTracker(){}

        public LandingCarouselExitTracker stepNum(Integer stepNum) {
            this.stepNum = stepNum;
            return this;
        }

        public boolean canSend() {
            // stepNum is boxed, so step 0 passes; only null fails.
            return stepNum != null;
        }
    }

    /**
     * Tracks when the user views the landing carousel
     */
    public abstract static class LandingCarouselViewTracker extends AnalyticsTracker {

        Integer stepNum;

        public LandingCarouselViewTracker(){}

        public LandingCarouselViewTracker stepNum(Integer stepNum) {
            this.stepNum = stepNum;
            return this;
        }

        public boolean canSend() {
            // stepNum is boxed, so step 0 passes; only null fails.
            return stepNum != null;
        }
    }

    /**
     * Tracks user views the landing screen
     */
    public abstract static class LandingViewTracker extends AnalyticsTracker {

        String source;
        String preload;

        public LandingViewTracker(){}

        public LandingViewTracker preload(String preload) {
            this.preload = preload;
            return this;
        }

        public LandingViewTracker source(String source) {
            this.source = source;
            return this;
        }

        public boolean canSend() {
            // preload is optional; only source is required.
            return source != null;
        }
    }

    /**
     * Tracks user when they press the forgot credentials button
     */
    public abstract static class SignInForgotCredentialsTracker extends AnalyticsTracker {

        String source;
        String type;

        public SignInForgotCredentialsTracker(){}

        public SignInForgotCredentialsTracker type(String type) {
            this.type = type;
            return this;
        }

        public SignInForgotCredentialsTracker source(String source) {
            this.source = source;
            return this;
        }

        public boolean canSend() {
            // Both type and source must be set.
            return type != null && source != null;
        }
    }

    /**
     * Tracks user when they log in
     */
    public abstract static class SignInTracker extends AnalyticsTracker {

        Exception error;
        String credentialSource;
        String source;
        String type;

        public SignInTracker(){}

        public SignInTracker type(String type) {
            this.type = type;
            return this;
        }

        public SignInTracker source(String source) {
            this.source = source;
            return this;
        }

        public SignInTracker credentialSource(String credentialSource) {
            this.credentialSource = credentialSource;
            return this;
        }

        /**
         * Setting an error is enough for canSend to pass, whatever the other fields hold.
         */
        public SignInTracker error(Exception error) {
            this.error = error;
            return this;
        }

        public boolean canSend() {
            // Two ways to pass: a successful sign-in must set type, source and credentialSource
            // together, while a failed one needs only a non-null error. An error alone passes even
            // if all three strings are null.
            return (type != null && source != null && credentialSource != null) || error != null;
        }
    }
}
