/*
 * Collects the fixed string values used as analytics event property values (sources, actions,
 * types, statuses, permissions, day sets, connection kinds), placed beside empty marker
 * annotations that carry the group names. Every field is a public static final String with a
 * literal initializer, so it is a compile-time constant that the compiler copies into each class
 * that reads it; a changed value reaches callers only once they are recompiled. The single method
 * checks a rating-prompt action string against two of these constants. Some constants in different
 * groups hold identical text, so a received value cannot show which constant produced it.
 */
package com.fenlazo.finder.android.core.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Holds only static constants and one static check; the nested annotation types are members of it,
 * so other code refers to them as AmplitudeValueConstants.Name.
 */
public class AmplitudeValueConstants {
    /**
     * Private so nothing outside can create an instance; every member is static and used through
     * the class name.
     */
    private AmplitudeValueConstants() {}


    // onboarding
    @Retention(RetentionPolicy.SOURCE)
    public @interface EventValueOnboardingSource {
    }

    /**
     * SOURCE retention means the compiler discards this annotation, so it is absent from class
     * files and invisible to reflection; like the other annotation types here it declares no
     * elements and constrains no value by itself.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface EventValueTipViewTip {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface EventValueOnboardingStatus {
    }

    /**
     * Each value is the exact text reported, case included, so editing one changes what appears in
     * the collected data and separates it from values recorded earlier.
     */
    public static final String EVENT_VALUE_SOURCE_FEATURE_GUIDE = "featureGuide";
    public static final String EVENT_VALUE_SOURCE_RECOMMENDATION = "recommendation";
    public static final String EVENT_VALUE_SOURCE_FAILED_LOCATE = "failedLocate";
    public static final String EVENT_VALUE_SOURCE_SIDENAV = "sidenav";
    public static final String EVENT_VALUE_SOURCE_SPARKLE = "sparkle";
    public static final String EVENT_VALUE_SOURCE_LANDING_SCREEN = "landingScreen";
    public static final String EVENT_VALUE_TIP_IMPROVE_LOCATION_RESULTS = "improveLocationResults";
    public static final String EVENT_VALUE_SOURCE_SETTINGS = "settings";
    public static final String EVENT_VALUE_SOURCE_ONBOARDING = "onboarding";
    public static final String EVENT_VALUE_SOURCE_PROGRESS_BAR = "progressBar";

    /**
     * The texts "positive" and "negative" are shared with EVENT_VALUE_ACTION_POSITIVE and
     * EVENT_VALUE_ACTION_NEGATIVE, so these status constants also make isFirstRatingPrompt return
     * true.
     */
    public static final String EVENT_VALUE_STATUS_POSITIVE = "positive";
    public static final String EVENT_VALUE_STATUS_NEGATIVE = "negative";
    public static final String EVENT_VALUE_STATUS_COMPLETE = "complete";
    public static final String EVENT_VALUE_STATUS_INCOMPLETE = "incomplete";

    // onboardingType
    @Retention(RetentionPolicy.SOURCE)
    public @interface EventValueOnboardingType {
    }

    /**
     * These camelCase type values differ from the feature value "create_schedule" below, so the
     * two schedule-creation strings are not interchangeable when matched.
     */
    public static final String EVENT_VALUE_TYPE_PLACE_CREATE = "placeCreate";
    public static final String EVENT_VALUE_TYPE_SCHEDULE_CREATE = "scheduleCreate";
    public static final String EVENT_VALUE_TYPE_LAST_KNOWN_LOCATE = "lastKnownLocate";
    public static final String EVENT_VALUE_TYPE_IMPROVE_RESULTS = "improveResults";
    public static final String EVENT_VALUE_TYPE_PERSONALIZE_FAMILY = "personalizeFamily";

    // feature guide
    @Retention(RetentionPolicy.SOURCE)
    public @interface EventValueFeatureGuideFeature {
    }

    public static final String EVENT_VALUE_FEATURE_CREATE_SCHEDULE = "create_schedule";

    @Retention(RetentionPolicy.SOURCE)
    public @interface EventValueRatingPromptAction {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface EventValueRatingFeedbackAction {
    }

    // location permission, etc
    @Retention(RetentionPolicy.SOURCE)
    public @interface EventValuePermission {
    }

    /**
     * These are short camelCase labels, not the platform permission identifiers, so code that
     * reports a permission result has to map the permission to one of them itself.
     */
    public static final String EVENT_VALUE_PERMISSION_ACCESS_FINE_LOCATION = "accessFineLocation";
    public static final String EVENT_VALUE_PERMISSION_ACCESS_COARSE_LOCATION = "accessCoarseLocation";
    public static final String EVENT_VALUE_PERMISSION_READ_PHONE_STATE = "readPhoneState";
    public static final String EVENT_VALUE_PERMISSION_RECEIVE_SMS = "receiveSMS";
    public static final String EVENT_VALUE_PERMISSION_READ_CONTACTS = "readContacts";
    public static final String EVENT_VALUE_PERMISSION_WRITE_EXTERNAL_STORAGE = "writeExternalStorage";

    @Retention(RetentionPolicy.SOURCE)
    public @interface EventValueToggleAction {
    }

    // places
    @Retention(RetentionPolicy.SOURCE)
    public @interface EventValuePlacesSource {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface EventValuePlacesAction {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface EventValuePlacesMethod {
    }

    public static final String EVENT_VALUE_SOURCE_MAP = "map";
    public static final String EVENT_VALUE_SOURCE_NAV_BAR = "navBar";
    public static final String EVENT_VALUE_SOURCE_SEARCH = "search";

    // for places action
    public static final String EVENT_VALUE_ACTION_EDIT = "edit";

    // schedules
    @Retention(RetentionPolicy.SOURCE)
    public @interface EventValueSchedulesDays {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface EventValueSchedulesAction {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface EventValueSchedulesSource {
    }

    public static final String EVENT_VALUE_DAYS_EVERYDAY = "everyday";
    public static final String EVENT_VALUE_DAYS_WEEK = "week";
    public static final String EVENT_VALUE_DAYS_WEEKEND = "weekend";
    public static final String EVENT_VALUE_DAYS_CUSTOM = "custom";
    public static final String EVENT_VALUE_DAYS_DAY = "day";

    // locates
    @Retention(RetentionPolicy.SOURCE)
    public @interface EventValueLocateResultType {
    }

    // source
    @Retention(RetentionPolicy.SOURCE)
    public @interface EventValueLocateRequestSource {
    }

    public static final String EVENT_VALUE_TYPE_SCHEDULED = "scheduled";
    /**
     * Contains a hyphen, unlike the camelCase values around it; any comparison or filter on this
     * value must use the exact text "on-demand".
     */
    public static final String EVENT_VALUE_TYPE_ON_DEMAND = "on-demand";
    public static final String EVENT_VALUE_TYPE_DAILY = "daily";
    public static final String EVENT_VALUE_TYPE_NEVER = "never";
    public static final String EVENT_VALUE_SOURCE_CHILD_ICON = "childIcon";
    public static final String EVENT_VALUE_SOURCE_MANUAL_ENTRY = "manualEntry";
    public static final String EVENT_VALUE_SOURCE_AUTO = "auto";

    @Retention(RetentionPolicy.SOURCE)
    public @interface EventValueLocateResultSource {
    }

    /**
     * The text "schedule" differs from "scheduled" in EVENT_VALUE_TYPE_SCHEDULED by one letter,
     * and the two are separate values.
     */
    public static final String EVENT_VALUE_SOURCE_SCHEDULE = "schedule";

    @Retention(RetentionPolicy.SOURCE)
    public @interface EventValueTipViewSource {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface EventValuePrivacyViewSource {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface EventValueAppTermsViewSource {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface EventValueCarrierTermsViewSource {
    }

    /**
     * These texts are all lowercase, "signin" and "signup", unlike the camelCase texts of the
     * other sources.
     */
    public static final String EVENT_VALUE_SOURCE_SIGN_IN = "signin";
    public static final String EVENT_VALUE_SOURCE_SIGN_UP = "signup";

    public static final String EVENT_VALUE_SOURCE_DIABLO = "diablo";
    public static final String EVENT_VALUE_SOURCE_CARRIER = "carrier";

    @Retention(RetentionPolicy.SOURCE)
    public @interface EventValuePasswordPromptType {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface EventValueEmailEditSource {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface EventValuePasswordPromptSource {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface EventValuePasswordChangeSource {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface EventValueExitFeedbackSource {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface EventValueFeedbackSource {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface EventValueUnsubscribeAction {
    }

    public static final String EVENT_VALUE_SOURCE_EXIT_SURVEY = "exitSurvey";

    public static final String EVENT_VALUE_TYPE_SSO = "sso";
    public static final String EVENT_VALUE_TYPE_PASSWORD = "password";
    public static final String EVENT_VALUE_TYPE_USER_PASSWORD = "userPassword";
    public static final String EVENT_VALUE_ACTION_UNSUBSCRIBE = "unsubscribe";
    public static final String EVENT_VALUE_ACTION_EXIT = "exit";

    /**
     * EVENT_VALUE_CREDENTIAL_SOURCE_MSISDN and EVENT_VALUE_TYPE_MSISDN below hold the same text
     * "msisdn", so a value equal to it matches both.
     */
    public static final String EVENT_VALUE_CREDENTIAL_SOURCE_MSISDN = "msisdn";
    public static final String EVENT_VALUE_CREDENTIAL_SOURCE_ENTERED = "entered";
    public static final String EVENT_VALUE_CREDENTIAL_SOURCE_SAVED = "saved";
    public static final String EVENT_VALUE_TYPE_MSISDN = "msisdn";

    @Retention(RetentionPolicy.SOURCE)
    public @interface EventValueLinesEditSource {
    }

    public static final String EVENT_VALUE_TYPE_ALWAYS = "always";

    @Retention(RetentionPolicy.SOURCE)
    public @interface EventValueLinesEditAction {
    }

    public static final String EVENT_VALUE_ACTION_SELECTED_LINES_CHANGED = "selectedLinesChanged";

    @Retention(RetentionPolicy.SOURCE)
    public @interface EventValueSignUpSource {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface EventValueLandingSource {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface EventValueLandingPreload {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface EventValueSignInType {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface EventValueSignInSource {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface EventValueSignInForgotCredentialType {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface EventValueSignInForgotCredentialSource {
    }

    public static final String EVENT_VALUE_SOURCE_LAUNCH = "launch";

    public static final String EVENT_VALUE_PRELOAD_NONE = "none";
    public static final String EVENT_VALUE_PRELOAD_VPL = "vpl";

    @Retention(RetentionPolicy.SOURCE)
    public @interface EventValueSignInCredentialSource {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface EventValueSignInConnection {
    }

    public static final String EVENT_VALUE_CONNECTION_WIFI = "wifi";
    /**
     * Same text as EVENT_VALUE_SOURCE_CARRIER; equals() cannot tell a connection value from a
     * source value.
     */
    public static final String EVENT_VALUE_CONNECTION_CARRIER = "carrier";

    public static final String EVENT_VALUE_SOURCE_CPC = "cpc";
    public static final String EVENT_VALUE_SOURCE_DIRECT = "direct";
    public static final String EVENT_VALUE_SOURCE_FACEBOOK = "facebook";
    public static final String EVENT_VALUE_ACTION_AUTOCOMPLETE = "autocomplete";
    public static final String EVENT_VALUE_ACTION_PHOTO = "photo";
    /**
     * Uses an underscore, unlike the camelCase action values nearby, and must be reported exactly
     * as written.
     */
    public static final String EVENT_VALUE_ACTION_CARRIER_LINK = "carrier_link";


    public static final String EVENT_VALUE_ACTION_HELP = "help";
    public static final String EVENT_VALUE_ACTION_MANUAL = "manual";
    public static final String EVENT_VALUE_ACTION_NAME = "name";
    public static final String EVENT_VALUE_ACTION_LONG_PRESS = "longPress";
    public static final String EVENT_VALUE_ACTION_RATE = "rate";
    public static final String EVENT_VALUE_ACTION_DECLINE = "decline";
    public static final String EVENT_VALUE_ACTION_REMIND = "remind";
    public static final String EVENT_VALUE_ACTION_FEEDBACK = "feedback";
    public static final String EVENT_VALUE_ACTION_REMOVE = "remove";

    public static final String EVENT_VALUE_ACTION_POSITIVE = "positive";
    public static final String EVENT_VALUE_ACTION_NEGATIVE = "negative";
    public static final String EVENT_VALUE_ACTION_EMAIL = "email";
    public static final String EVENT_VALUE_ACTION_RENAME = "rename";

    /**
     * Toggle states are the lowercase texts "on" and "off"; a boolean must be converted to one of
     * these before it is reported.
     */
    public static final String EVENT_VALUE_TOGGLE_ON = "on";
    public static final String EVENT_VALUE_TOGGLE_OFF = "off";

    // child mode
    @Retention(RetentionPolicy.SOURCE)
    public @interface EventValueChildModeSource {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface EventValueChildModeMessage {
    }

    /**
     * Same text as EVENT_VALUE_DAYS_CUSTOM, so the two constants compare equal.
     */
    public static final String EVENT_VALUE_MESSAGE_CUSTOM = "custom";

    /**
     * Returns true only when the argument is exactly "negative" or "positive"; for example
     * "remind" or "Positive" gives false, because equals is case-sensitive. It calls equals on the
     * argument itself, so a null argument throws NullPointerException instead of returning false.
     */
    public static boolean isFirstRatingPrompt(String analyticsActionRemindLater) {
        return analyticsActionRemindLater.equals(EVENT_VALUE_ACTION_NEGATIVE) || analyticsActionRemindLater.equals(EVENT_VALUE_ACTION_POSITIVE);
    }
}
