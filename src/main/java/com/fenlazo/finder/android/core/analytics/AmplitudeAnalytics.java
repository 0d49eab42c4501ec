/*
 * Sends app analytics to Amplitude through the AmplitudeUtil wrapper. Static helpers set up the
 * SDK, attach the account id and forward events and user-property updates, and they swallow the
 * not-initialised and JSON exceptions so those failures do not reach the caller. Each nested
 * tracker subclasses a base in Trackers and overrides doSend. Most of them copy their fields into
 * a property map, optionally update user properties through an Identify, track one named event,
 * and then ask AmplitudeTrackerFactory to remove the tracker registered under that event name.
 * Locate requests record their id in a static per-asset table that getLocateIdForAsset reads back,
 * and getUniqueLocateId hands out ids from DataStore.
 */
package com.fenlazo.finder.android.core.analytics;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.annotation.Nullable;
import androidx.collection.LongSparseArray;
import android.text.TextUtils;

import com.amplitude.api.Identify;
import com.fenlazo.amplitude.AmplitudeUtil;
import com.fenlazo.finder.android.core.exception.AssetLocationFailure;
import com.fenlazo.finder.android.core.util.DataStore;
import com.fenlazo.finder.android.core.util.OnboardingTask;
import com.fenlazo.util.java.Conf;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static state and nested tracker classes, and the private constructor stops instances
 * from being created.
 */
public class AmplitudeAnalytics {

    /**
     * Read once when the class loads. A missing key yields false, which initAmplitude turns into
     * opt-out, so events go out only when configuration enables them.
     */
    private final static boolean amplitudeEnabled = Conf.getBool("ANALYTICS_SEND_AMPLITUDE", false);

    /**
     * Maps an asset id to the latest locate id requested for it. It is filled only through
     * putLocateId from AmpLocateRequestTracker, and nothing here removes entries, so they last as
     * long as the class stays loaded.
     */
    private static LongSparseArray<Long> locateIdsByAssetId = new LongSparseArray<>();

    private AmplitudeAnalytics() {
    }

    public static void initAmplitude(Activity application){
        AmplitudeUtil.initAmplitude(application);

        try {
            // Opt-out is the inverse of the enabled flag: with ANALYTICS_SEND_AMPLITUDE false, the
            // SDK is still initialised but opted out. If AmplitudeUtil reports it is not
            // initialised, the flag is simply not applied.
            AmplitudeUtil.setOptOut(!amplitudeEnabled);
        } catch (AmplitudeUtil.NotInitializedException e) {
            // Something has gone wrong
        }
    }

    public static void setUserAccountId(@Nullable Long accountId){
        // A null id is ignored and leaves the SDK's current user id in place. Otherwise the number
        // is sent as its decimal string, so 1234L becomes "1234".
        if (accountId != null) {
            try {
                AmplitudeUtil.setUserId(String.valueOf(accountId));
            } catch (AmplitudeUtil.NotInitializedException e) {
                // Something has gone wrong
            }
        }
    }

    /**
     * Applies a user-property update. If AmplitudeUtil throws NotInitializedException, the update
     * is discarded with no retry.
     */
    private static void identifyUser(Identify identifyObject){
        try {
            AmplitudeUtil.identifyUserProperty(identifyObject);
        } catch (AmplitudeUtil.NotInitializedException e) {
            // Something has gone wrong
        }
    }


    /**
     * Sends one event. eventProperties may be null, either because a property-less tracker passes
     * null directly or because toJsonObject failed.
     */
    private static void trackEvent(String eventName, JSONObject eventProperties){
        try {
            AmplitudeUtil.trackEvent(eventName, eventProperties);
        } catch (AmplitudeUtil.NotInitializedException e) {
            // Something has gone wrong
        }
    }


    /**
     * Returns null when the map cannot be converted, so the event is still tracked, just without
     * properties, rather than being skipped.
     */
    @Nullable private static JSONObject toJsonObject(Map<String, Object> properties) {
        JSONObject result = null;

        try {
            result = AmplitudeUtil.toJsonObject(properties);
        } catch (JSONException e) {
            // Well, we tried
        }
        return result;
    }

    /**
     * Reports only the simple class name, so an IllegalStateException gives
     * "IllegalStateException". The message is left out, unlike in getExceptionDescription.
     */
    @Nullable private static String getExceptionName(@Nullable Exception e) {
        return e == null ? null : e.getClass().getSimpleName();
    }

    /**
     * Same result as getExceptionName but accepts any Throwable, which lets it take the cause
     * unwrapped from an AssetLocationFailure.
     */
    @Nullable private static String getThrowableName(@Nullable Throwable e) {
        return e == null ? null : e.getClass().getSimpleName();
    }

    /**
     * Returns the simple class name of the exception, followed by ":" and its message when
     * the exception has one.
     */
    @Nullable private static String getExceptionDescription(@Nullable Exception e) {
        String result = null;
        if (e != null) {
            result = e.getClass().getSimpleName();
            if (e.getMessage() != null) {
                // Example: an IOException with message "timeout" gives "IOException:timeout", and
                // with a null message it stays "IOException". An empty message is not null, so it
                // gives "IOException:".
                result += ":"+e.getMessage();
            }
        }
        return result;
    }


    /**
     * Formats a toggle for event properties: true gives "on" and false gives "off".
     */
    private static String toOnOff(boolean value) {
        return value ? "on" : "off";
    }

    /**
     * Returns null when no locate request has been tracked for the asset, because
     * LongSparseArray.get yields null for a missing key. Callers receive a boxed Long and must
     * handle that null.
     */
    public static Long getLocateIdForAsset(long assetId) {
        return locateIdsByAssetId.get(assetId);
    }

    /**
     * A second request for the same asset overwrites the first: locates 7 then 9 for asset 42
     * leave get(42) returning 9.
     */
    private static void putLocateId(long assetId, long locateId) {
        locateIdsByAssetId.put(assetId, locateId);
    }

    public static Long getUniqueLocateId() {
        // Hands out the stored value and only then asks DataStore to advance it, so the caller
        // gets the value read before the increment. If DataStore holds 5, this returns 5.
        long result = DataStore.getUniqueLocateId();

        DataStore.incrementUniqueLocateId();

        return result;
    }

    //
    // -------------------------------------------------------- Trackers ---------------------------------------------------------------
    //

    public static class AmpPushSurveyCompleteTracker extends Trackers.PushSurveyCompleteTracker {

        /**
         * Like most trackers below, doSend copies fields into a map, tracks the event, and then
         * removes the tracker registered under the event's own name.
         */
        @Override
        void doSend() {
            Map<String, Object> properties = new HashMap<>();
            properties.put("success", success);

            trackEvent("push_surveyCompleted", toJsonObject(properties));

            // The removal key is written as the same literal as the event name, so keep the two
            // strings in step when renaming either one.
            AmplitudeTrackerFactory.getInstance().removeTracker("push_surveyCompleted");
        }
    }

    public static class AmpPushSurveyOpenedTracker extends Trackers.PushSurveyOpenedTracker {

        @Override
        void doSend() {
            Map<String, Object> properties = new HashMap<>();
            // hash and title are passed through unchanged, so null values reach toJsonObject as
            // they are.
            properties.put("hash", hash);
            properties.put("title", title);

            trackEvent("push_surveyOpened", toJsonObject(properties));

            AmplitudeTrackerFactory.getInstance().removeTracker("push_surveyOpened");
        }
    }

    public static class AmpFeatureGuideCallToActionTracker extends Trackers.FeatureGuideCallToActionTracker {

        @Override
        void doSend() {
            Map<String, Object> properties = new HashMap<>();
            properties.put("feature", feature);

            trackEvent("featureGuide_CTA", toJsonObject(properties));

            AmplitudeTrackerFactory.getInstance().removeTracker("featureGuide_CTA");
        }
    }

    public static class AmpFeatureGuideExitTracker extends Trackers.FeatureGuideExitTracker {

        @Override
        void doSend() {
            Map<String, Object> properties = new HashMap<>();
            properties.put("feature", feature);


            trackEvent("featureGuide_exit", toJsonObject(properties));

            AmplitudeTrackerFactory.getInstance().removeTracker("featureGuide_exit");
        }
    }

    public static class AmpFeatureGuideViewTracker extends Trackers.FeatureGuideViewTracker {

        @Override
        void doSend() {
            Map<String, Object> properties = new HashMap<>();
            properties.put("feature", feature);


            trackEvent("featureGuide_view", toJsonObject(properties));

            AmplitudeTrackerFactory.getInstance().removeTracker("featureGuide_view");
        }
    }

    public static class AmpChildModeSelectTracker extends Trackers.ChildModeSelectTracker {

        @Override
        void doSend() {
            Map<String, Object> properties = new HashMap<>();
            properties.put("source", source);


            trackEvent("childMode_select", toJsonObject(properties));

            AmplitudeTrackerFactory.getInstance().removeTracker("childMode_select");
        }
    }

    public static class AmpChildModeCheckinTracker extends Trackers.ChildModeCheckinTracker {

        @Override
        void doSend() {
            Map<String, Object> properties = new HashMap<>();
            properties.put("message", message);
            properties.put("emoticon", emoticon);
            // success is derived from error rather than stored. A null error reports success true
            // with error null, and any error reports success false along with the error object
            // itself.
            properties.put("success", error == null);
            properties.put("error", error);


            trackEvent("childMode_checkin", toJsonObject(properties));

            AmplitudeTrackerFactory.getInstance().removeTracker("childMode_checkin");
        }
    }

    public static class AmpReengagementTracker extends Trackers.ReengagementTracker {

        @Override
        void doSend() {
            Map<String, Object> properties = new HashMap<>();
            // userType is sent under the all-lowercase key usertype.
            properties.put("usertype", userType);
            properties.put("carrot", carrot);
            properties.put("cta", cta);


            trackEvent("push_reengageOpened", toJsonObject(properties));

            AmplitudeTrackerFactory.getInstance().removeTracker("push_reengageOpened");
        }
    }


    public static class AmpPushScheduleTracker extends Trackers.PushScheduleTracker {

        @Override
        void doSend() {
            Map<String, Object> properties = new HashMap<>();
            properties.put("success", success);
            properties.put("nearPlace", nearPlace);
            properties.put("withPlace", withPlace);
            // The asset id is reported under the name familyMemberId.
            properties.put("familyMemberId", assetId);


            trackEvent("push_schedule", toJsonObject(properties));

            AmplitudeTrackerFactory.getInstance().removeTracker("push_schedule");
        }
    }

    public static class AmpOSPermissionPromptTracker extends Trackers.OSPermissionPromptTracker {

        @Override
        void doSend() {
            Map<String, Object> properties = new HashMap<>();
            properties.put("permission", permission);
            // approved compares against the Android grant constant, so PERMISSION_GRANTED gives
            // true and PERMISSION_DENIED gives false.
            properties.put("approved", grantValue == PackageManager.PERMISSION_GRANTED);


            trackEvent("osPermission_prompt", toJsonObject(properties));

            AmplitudeTrackerFactory.getInstance().removeTracker("osPermission_prompt");
        }
    }

    public static class AmpOnboardingProgressBarViewTracker extends Trackers.OnboardingProgressBarViewTracker {

        @Override
        void doSend() {
            Map<String, Object> properties = new HashMap<>();
            properties.put("source", source);


            trackEvent("onboarding_progressBarView", toJsonObject(properties));

            AmplitudeTrackerFactory.getInstance().removeTracker("onboarding_progressBarView");
        }
    }


    public static class AmpOnboardingProgressBarTapTracker extends Trackers.OnboardingProgressBarTapTracker {

        @Override
        void doSend() {
            Map<String, Object> properties = new HashMap<>();
            properties.put("source", source);

            // setOnce records progressBarEngagement only the first time it is set for the user.
            // Later taps leave that property alone but still track an event.
            identifyUser(new Identify().setOnce("progressBarEngagement", true));
            trackEvent("onboarding_progressBarTap", toJsonObject(properties));

            AmplitudeTrackerFactory.getInstance().removeTracker("onboarding_progressBarTap");
        }
    }

    public static class AmpOnboardingProgressBarStepTapTracker extends Trackers.OnboardingProgressBarStepTapTracker {

        @Override
        void doSend() {
            Map<String, Object> properties = new HashMap<>();
            // The step reported comes from the tracker's type field.
            properties.put("step", type);

            trackEvent("onboarding_progressBarStepTap", toJsonObject(properties));

            AmplitudeTrackerFactory.getInstance().removeTracker("onboarding_progressBarStepTap");
        }
    }

    public static class AmpOnboardingProgressBarListViewTracker extends Trackers.OnboardingProgressBarListViewTracker {

        @Override
        void doSend() {
            Map<String, Object> properties = new HashMap<>();

            // Every OnboardingTask value is visited, so taskMap must hold an entry for each one. A
            // missing entry unboxes null into the int below and throws before any event is sent.
            for (OnboardingTask task : OnboardingTask.values()) {

                // Only 1 counts as complete. A value of 0, 2 or anything else is reported as
                // "incomplete".
                int completed = taskMap.get(task);
                switch (task){
                    case ADD_PLACE:
                        // Example: ADD_PLACE mapped to 1 and ADD_FAMILY_MEMBER mapped to 0 yields
                        // addPlace "complete" and addChild "incomplete".
                        properties.put("addPlace",(completed == 1) ? "complete" : "incomplete");
                        break;
                    case ADD_FAMILY_MEMBER:
                        properties.put("addChild",(completed == 1) ? "complete" : "incomplete");
                        break;
                    case CREATE_SAFETY_CHECK:
                        properties.put("addSchedule",(completed == 1) ? "complete" : "incomplete");
                        break;
                    case EDIT_FAMILY_VISITED:
                        properties.put("personalizeChild",(completed == 1) ? "complete" : "incomplete");
                        break;
                    case IMPROVE_LOCATION_RESULTS:
                        properties.put("improveResults",(completed == 1) ? "complete" : "incomplete");
                        break;
                    // Tasks without a case add no property, but their map entry has already been
                    // read and unboxed above.
                    default:
                        break;
                }

            }


            trackEvent("onboarding_progressBarListView", toJsonObject(properties));

            AmplitudeTrackerFactory.getInstance().removeTracker("onboarding_progressBarListView");
        }
    }

    public static class AmpOnboardingProgressBarCloseTapTracker extends Trackers.OnboardingProgressBarCloseTapTracker {

        @Override
        void doSend() {
            // Sends the event with no properties and does not call removeTracker, as is true of
            // every property-less tracker in this file.
            trackEvent("onboarding_progressBarCloseTap", null);
        }
    }

    public static class AmpOnboardingLocatingIphonesNoTracker extends Trackers.OnboardingLocatingIphonesNoTracker {

        @Override
        void doSend() {
            trackEvent("onboarding_locatingIphonesNo", null);
        }
    }

    public static class AmpOnboardingLocatingIphonesYesTracker extends Trackers.OnboardingLocatingIphonesYesTracker {

        @Override
        void doSend() {
            trackEvent("onboarding_locatingIphonesYes", null);
        }
    }

    public static class AmpOnboardingLocatingIphonesViewTracker extends Trackers.OnboardingLocatingIphonesViewTracker {

        @Override
        void doSend() {
            trackEvent("onboarding_locatingIphonesView", null);
        }
    }

    public static class AmpRatingFeedbackTracker extends Trackers.RatingFeedbackTracker {

        @Override
        void doSend() {
            Map<String, Object> properties = new HashMap<>();
            properties.put("result", result);


            trackEvent("appRating_feedback", toJsonObject(properties));

            AmplitudeTrackerFactory.getInstance().removeTracker("appRating_feedback");
        }
    }

    public static class AmpRatingPromptTracker extends Trackers.RatingPromptTracker {

        @Override
        void doSend() {
            Map<String, Object> properties = new HashMap<>();
            properties.put("action", action);

            // Only actions that AmplitudeValueConstants treats as the first rating prompt update
            // positiveRating. Any other action produces only the event.
            if (AmplitudeValueConstants.isFirstRatingPrompt(action)) {
                // This is an exact, case-sensitive match: "positive" sets true, and any other
                // first-prompt action sets false.
                boolean positive = action.equals("positive");
                identifyUser(new Identify().set("positiveRating", positive));
            }

            trackEvent("appRating_prompt", toJsonObject(properties));

            AmplitudeTrackerFactory.getInstance().removeTracker("appRating_prompt");
        }
    }

    public static class AmpLogoutTracker extends Trackers.LogoutTracker {

        @Override
        void doSend() {
            trackEvent("logout", null);
        }
    }

    public static class AmpPlacesDeleteTracker extends Trackers.PlacesDeleteTracker {

        @Override
        void doSend() {
            Map<String, Object> properties = new HashMap<>();
            // Only the outcome is sent; the error itself is not included in this event.
            properties.put("success", error == null);

            trackEvent("places_delete", toJsonObject(properties));

            AmplitudeTrackerFactory.getInstance().removeTracker("places_delete");
        }
    }

    public static class AmpPlacesEditTracker extends Trackers.PlacesEditTracker {

        @Override
        void doSend() {
            Map<String, Object> properties = new HashMap<>();
            properties.put("action", action);
            properties.put("success", error == null);

            trackEvent("places_edit", toJsonObject(properties));

            AmplitudeTrackerFactory.getInstance().removeTracker("places_edit");
        }
    }

    public static class AmpPlacesAddTracker extends Trackers.PlacesAddTracker {

        @Override
        void doSend() {
            Map<String, Object> properties = new HashMap<>();
            properties.put("source", source);
            properties.put("method", method);
            properties.put("success", error == null);

            Identify identifyObject = new Identify();
            // placeCount grows by 1 on every send, with no check of error, while placeEngagement
            // is overwritten with true each time.
            identifyObject.add("placeCount", 1);
            identifyObject.set("placeEngagement", true);

            identifyUser(identifyObject);
            trackEvent("places_add", toJsonObject(properties));

            AmplitudeTrackerFactory.getInstance().removeTracker("places_add");
        }
    }

    public static class AmpSchedulesEditTracker extends Trackers.SchedulesEditTracker {

        @Override
        void doSend() {
            Map<String, Object> properties = new HashMap<>();
            properties.put("action", action);
            // Toggle fields are sent under short keys: emailToggle as email, smsToggle as sms and
            // pushToggle as push.
            properties.put("days", days);
            properties.put("time", time);
            properties.put("email", emailToggle);
            properties.put("sms", smsToggle);
            properties.put("push", pushToggle);
            properties.put("emailCC", emailCC);

            trackEvent("schedules_edit", toJsonObject(properties));

            AmplitudeTrackerFactory.getInstance().removeTracker("schedules_edit");
        }
    }

    public static class AmpSchedulesAddTracker extends Trackers.SchedulesAddTracker {

        @Override
        void doSend() {
            Map<String, Object> properties = new HashMap<>();
            properties.put("days", days);
            properties.put("time", time);
            properties.put("email", emailToggle);
            properties.put("sms", smsToggle);
            properties.put("push", pushToggle);
            properties.put("emailCC", emailCC);
            // placeExists is reported as place, and source is sent here but not in schedules_edit.
            properties.put("place", placeExists);
            properties.put("source", source);

            // scheduleCount grows by one per send. This tracker sends no success value.
            identifyUser(new Identify().add("scheduleCount", 1));
            trackEvent("schedules_add", toJsonObject(properties));

            AmplitudeTrackerFactory.getInstance().removeTracker("schedules_add");
        }
    }

    public static class AmpSchedulesViewedTracker extends Trackers.SchedulesViewedTracker {

        @Override
        void doSend() {
            Map<String, Object> properties = new HashMap<>();
            properties.put("source", source);

            trackEvent("schedules_viewed", toJsonObject(properties));

            AmplitudeTrackerFactory.getInstance().removeTracker("schedules_viewed");
        }
    }

    public static class AmpHistoryViewedTracker extends Trackers.HistoryViewedTracker {

        @Override
        void doSend() {
            trackEvent("history_viewed", null);
        }
    }

    public static class AmpChildContactSmsTracker extends Trackers.ChildContactSmsTracker {

        @Override
        void doSend() {
            Map<String, Object> properties = new HashMap<>();
            // source is fixed to navBar whichever screen triggered the send, and the asset id is
            // reported as lineId.
            properties.put("source", "navBar");
            properties.put("lineId", assetId);

            // childSMSCount is incremented before the event is tracked.
            identifyUser(new Identify().add("childSMSCount", 1));
            trackEvent("child_contactSMS", toJsonObject(properties));

            AmplitudeTrackerFactory.getInstance().removeTracker("child_contactSMS");
        }
    }

    public static class AmpChildContactCallTracker extends Trackers.ChildContactCallTracker {

        @Override
        void doSend() {
            Map<String, Object> properties = new HashMap<>();
            properties.put("source", "navBar");
            properties.put("lineId", assetId);

            // childCallCount is a separate counter from childSMSCount, so calls and texts are
            // tallied apart.
            identifyUser(new Identify().add("childCallCount", 1));
            trackEvent("child_contactCall", toJsonObject(properties));

            AmplitudeTrackerFactory.getInstance().removeTracker("child_contactCall");
        }
    }


    public static class AmpMapEditTracker extends Trackers.MapEditTracker {

        @Override
        void doSend() {
            Map<String, Object> properties = new HashMap<>();
            // Example: satellite on and traffic off gives satellite "on" and traffic "off".
            properties.put("satellite", toOnOff(satelliteToggle));
            properties.put("traffic", toOnOff(trafficToggle));

            trackEvent("map_edit", toJsonObject(properties));

            AmplitudeTrackerFactory.getInstance().removeTracker("map_edit");
        }
    }


    public static class AmpLocateResultFailTracker extends Trackers.LocateResultFailTracker {

        @Override
        void doSend() {
            Map<String, Object> properties = new HashMap<>();
            properties.put("locateId", locateId);
            properties.put("latency", latency);
            // An AssetLocationFailure is unwrapped so the report names its cause. One wrapping a
            // SocketTimeoutException reports "SocketTimeoutException", and one with a null cause
            // reports null.
            if (error instanceof AssetLocationFailure){
                Throwable actual = ((AssetLocationFailure) error).getCause();
                properties.put("error", getThrowableName(actual));
            }
            else{
                // Any other error, including null, reports its own simple name, or null.
                properties.put("error", getExceptionName(error));
            }


            // onDemandLocateFailures grows on every failure. By contrast, successes are counted
            // only for on-demand locates in AmpLocateResultSuccessTracker.
            identifyUser(new Identify().add("onDemandLocateFailures", 1));
            trackEvent("locate_resultFail", toJsonObject(properties));

            AmplitudeTrackerFactory.getInstance().removeTracker("locate_resultFail");
        }
    }

    public static class AmpLocateResultSuccessTracker extends Trackers.LocateResultSuccessTracker {

        @Override
        void doSend() {
            Map<String, Object> properties = new HashMap<>();
            properties.put("locateId", locateId);
            properties.put("uncertainty", uncertainty);
            properties.put("latency", latency);
            properties.put("source", source);
            properties.put("type", type);
            properties.put("lastKnownLocateAge", lastKnownLocateAge);

            // The literal comes first, so a null type simply skips the increment. Only the exact
            // string "on-demand" is counted.
            if ("on-demand".equals(type)) {
                identifyUser(new Identify().add("onDemandLocateSuccesses", 1));
            }

            trackEvent("locate_resultSuccess", toJsonObject(properties));

            AmplitudeTrackerFactory.getInstance().removeTracker("locate_resultSuccess");
        }
    }

    public static class AmpLocateRequestTracker extends Trackers.LocateRequestTracker {

        @Override
        void doSend() {
            Map<String, Object> properties = new HashMap<>();
            properties.put("locateId", locateId);
            properties.put("lineId", assetId);
            properties.put("source", source);
            // success and error are put as explicit nulls so both keys exist in the map. How they
            // appear in JSON is up to AmplitudeUtil.toJsonObject.
            properties.put("success", null);
            properties.put("error", null);

            // The id is recorded before tracking, so getLocateIdForAsset returns it even if the
            // event is dropped by the SDK.
            putLocateId(assetId, locateId);


            trackEvent("locate_request", toJsonObject(properties));

            AmplitudeTrackerFactory.getInstance().removeTracker("locate_request");
        }
    }


    public static class AmpTipViewTracker extends Trackers.TipViewTracker {

        @Override
        void doSend() {
            Map<String, Object> properties = new HashMap<>();
            properties.put("tip", tip);
            properties.put("source", source);

            trackEvent("tip_viewed", toJsonObject(properties));

            AmplitudeTrackerFactory.getInstance().removeTracker("tip_viewed");
        }
    }

    public static class AmpPrivacyViewTracker extends Trackers.PrivacyViewTracker {

        @Override
        void doSend() {
            Map<String, Object> properties = new HashMap<>();
            properties.put("source", source);

            trackEvent("privacy_viewed", toJsonObject(properties));

            AmplitudeTrackerFactory.getInstance().removeTracker("privacy_viewed");
        }
    }


    public static class AmpTermsAppViewTracker extends Trackers.TermsAppViewTracker {

        @Override
        void doSend() {
            Map<String, Object> properties = new HashMap<>();
            // source is fixed to "signup" here, while the carrier terms event takes it from the
            // tracker.
            properties.put("source", "signup");

            trackEvent("terms_appViewed", toJsonObject(properties));

            AmplitudeTrackerFactory.getInstance().removeTracker("terms_appViewed");
        }
    }

    public static class AmpTermsCarrierViewTracker extends Trackers.TermsCarrierViewTracker {

        @Override
        void doSend() {
            Map<String, Object> properties = new HashMap<>();
            properties.put("source", source);

            trackEvent("terms_carrierViewed", toJsonObject(properties));

            AmplitudeTrackerFactory.getInstance().removeTracker("terms_carrierViewed");
        }
    }

    public static class AmpAutoLocateEditTracker extends Trackers.AutoLocateEditTracker {

        @Override
        void doSend() {
            Map<String, Object> properties = new HashMap<>();
            // The toggle is reported as action "on" or "off" rather than as a boolean.
            properties.put("action", toOnOff(toggle));

            trackEvent("settings_autoLocatesEdit", toJsonObject(properties));

            AmplitudeTrackerFactory.getInstance().removeTracker("settings_autoLocatesEdit");
        }
    }

    public static class AmpEmailEditTracker extends Trackers.EmailEditTracker {

        @Override
        void doSend() {
            Map<String, Object> properties = new HashMap<>();
            properties.put("source", "settings");

            trackEvent("email_edit", toJsonObject(properties));

            AmplitudeTrackerFactory.getInstance().removeTracker("email_edit");
        }
    }

    public static class AmpPasswordPromptTracker extends Trackers.PasswordPromptTracker {

        @Override
        void doSend() {
            Map<String, Object> properties = new HashMap<>();
            // Only type varies between sends; source is always "settings" for this event.
            properties.put("source", "settings");
            properties.put("type", type);

            trackEvent("password_prompt", toJsonObject(properties));

            AmplitudeTrackerFactory.getInstance().removeTracker("password_prompt");
        }
    }

    public static class AmpPasswordChangeTracker extends Trackers.PasswordChangeTracker {

        @Override
        void doSend() {
            Map<String, Object> properties = new HashMap<>();
            properties.put("source", "settings");

            trackEvent("password_change", toJsonObject(properties));

            AmplitudeTrackerFactory.getInstance().removeTracker("password_change");
        }
    }

    public static class AmpNotificationsEditTracker extends Trackers.NotificationsEditTracker {

        @Override
        void doSend() {
            Map<String, Object> properties = new HashMap<>();
            properties.put("source", "settings");
            properties.put("action", toOnOff(toggle));

            trackEvent("notifications_edit", toJsonObject(properties));

            AmplitudeTrackerFactory.getInstance().removeTracker("notifications_edit");
        }
    }

    public static class AmpFeedbackViewTracker extends Trackers.FeedbackViewTracker {

        @Override
        void doSend() {
            Map<String, Object> properties = new HashMap<>();
            properties.put("source", source);

            trackEvent("feedback_view", toJsonObject(properties));

            AmplitudeTrackerFactory.getInstance().removeTracker("feedback_view");
        }
    }

    public static class AmpExitFeedbackViewTracker extends Trackers.ExitFeedbackViewTracker {

        @Override
        void doSend() {
            Map<String, Object> properties = new HashMap<>();
            properties.put("source", source);

            trackEvent("exitFeedback_view", toJsonObject(properties));

            AmplitudeTrackerFactory.getInstance().removeTracker("exitFeedback_view");
        }
    }

    public static class AmpExitFeedbackSubmittedTracker extends Trackers.ExitFeedbackSubmittedTracker {

        @Override
        void doSend() {
            trackEvent("exitFeedback_submitted", null);
        }
    }

    public static class AmpUnsubscribeAttemptTracker extends Trackers.UnsubscribeAttemptTracker {

        @Override
        void doSend() {
            // Only sets a user property: no event is tracked and removeTracker is not called.
            identifyUser(new Identify().set("unsubscribeEngagement", true));
        }
    }

    public static class AmpAccountUnsubscribeTracker extends Trackers.AccountUnsubscribeTracker {

        @Override
        void doSend() {
            Map<String, Object> properties = new HashMap<>();
            properties.put("action", action);
            // The property is true when error is null, matching every other tracker here, which
            // reports success as error == null.
            properties.put("success", error == null);
            properties.put("source", "settings");

            // unsubscribeVisitor is set on every send, whatever the outcome of the action.
            identifyUser(new Identify().set("unsubscribeVisitor", true));
            trackEvent("account_unsubscribe", toJsonObject(properties));

            AmplitudeTrackerFactory.getInstance().removeTracker("account_unsubscribe");
        }
    }

    public static class AmpAccountLineRemoveTracker extends Trackers.AccountLineRemoveTracker {

        @Override
        void doSend() {
            Map<String, Object> properties = new HashMap<>();
            properties.put("success", error == null);
            // Only the error's class name is sent, never its message.
            properties.put("error", getExceptionName(error));

            trackEvent("lines_remove", toJsonObject(properties));

            AmplitudeTrackerFactory.getInstance().removeTracker("lines_remove");
        }
    }

    public static class AmpAccountLinesEditTracker extends Trackers.AccountLinesEditTracker {

        @Override
        void doSend() {
            Map<String, Object> properties = new HashMap<>();
            properties.put("action", action);
            properties.put("source", source);
            properties.put("success", error == null);

            // A null or non-positive count skips the identify. For example, linesNamed 3 adds 3 to
            // the user property, while 0 leaves it untouched.
            if (linesNamed != null && linesNamed > 0) {
                identifyUser(new Identify().add("linesNamed", linesNamed));
            }
            trackEvent("lines_edit", toJsonObject(properties));

            AmplitudeTrackerFactory.getInstance().removeTracker("lines_edit");
        }
    }

    public static class AmpSignUpCompleteTracker extends Trackers.SignUpCompleteTracker {

        @Override
        void doSend() {
            if (data != null && error != null) {
            }

            Map<String, Object> properties = new HashMap<>();
            // success is true when data is present and null otherwise, not false, so failures show
            // only through the error name.
            properties.put("success", (data == null) ? null : true);
            properties.put("error", getExceptionName(error));

            if (data != null) {
                // The account id is set before the identify and the event, so both are issued
                // after it is in place. A null id from data is ignored by setUserAccountId.
                setUserAccountId((data.getId()));
                identifyUser(new Identify().set("completedSignUp", true));
            }
            trackEvent("signup_complete", toJsonObject(properties));

            AmplitudeTrackerFactory.getInstance().removeTracker("signup_complete");
        }
    }

    public static class AmpSignUpChooseLinesTracker extends Trackers.SignUpChooseLinesTracker {

        @Override
        void doSend() {
            Map<String, Object> properties = new HashMap<>();
            properties.put("lineCount", lineCount);
            properties.put("linesNamed", linesNamed);
            properties.put("success", error == null);

            // User properties replace null counts with 0, while the event properties above keep
            // the raw values. A null lineCount therefore appears as null in the event and as 0 on
            // the user.
            Identify identifyObject = new Identify().set("lineCount", (lineCount != null) ? lineCount.intValue() : 0);
            identifyObject.set("linesNamed", (linesNamed != null) ? linesNamed.intValue() : 0);
            identifyUser(identifyObject);
            trackEvent("signup_chooseLines", toJsonObject(properties));

            AmplitudeTrackerFactory.getInstance().removeTracker("signup_chooseLines");
        }
    }

    public static class AmpSignUpValidateDeviceTracker extends Trackers.SignUpValidateDeviceTracker {

        @Override
        void doSend() {
            Map<String, Object> properties = new HashMap<>();
            properties.put("source", source);
            properties.put("success", error == null);
            // Uses the description form, so the message travels with the class name, unlike
            // lines_remove, which sends only the name.
            properties.put("error", getExceptionDescription(error));

            trackEvent("signup_validateDevice", toJsonObject(properties));

            AmplitudeTrackerFactory.getInstance().removeTracker("signup_validateDevice");
        }
    }

    public static class AmpSignUpAccountDetailsTracker extends Trackers.SignUpAccountDetailsTracker {

        @Override
        void doSend() {
            Map<String, Object> properties = new HashMap<>();
            // success comes from the message: null or "" counts as success, and any non-empty text
            // as failure. The text itself is sent as error.
            properties.put("success", TextUtils.isEmpty(errorMessage));
            properties.put("error", errorMessage);

            trackEvent("signup_accountDetails", toJsonObject(properties));

            AmplitudeTrackerFactory.getInstance().removeTracker("signup_accountDetails");
        }
    }

    public static class AmpSignUpPhoneNumberTracker extends Trackers.SignUpPhoneNumberTracker {

        @Override
        void doSend() {
            Map<String, Object> properties = new HashMap<>();
            properties.put("source", source);
            // No success property is sent here, so the outcome shows only through error, which is
            // null when no error is set.
            properties.put("error", getExceptionDescription(error));

            trackEvent("signup_phoneNumber", toJsonObject(properties));

            AmplitudeTrackerFactory.getInstance().removeTracker("signup_phoneNumber");
        }
    }

    public static class AmpSignUpChooseLinesViewTracker extends Trackers.SignUpChooseLinesViewTracker {

        @Override
        void doSend() {
            trackEvent("signup_chooseLinesView", null);
        }
    }

    public static class AmpSignUpValidateDeviceViewTracker extends Trackers.SignUpValidateDeviceViewTracker {

        @Override
        void doSend() {
            trackEvent("signup_validateDeviceView", null);
        }
    }

    public static class AmpSignUpAccountDetailsViewTracker extends Trackers.SignUpAccountDetailsViewTracker {
        @Override
        void doSend() {
            trackEvent("signup_accountDetailsView", null);
        }
    }

    public static class AmpTermsAppAcceptedTracker extends Trackers.TermsAppAcceptedTracker {

        @Override
        void doSend() {
            trackEvent("terms_appAccepted", null);
        }
    }

    public static class AmpSignUpPhoneNumberViewTracker extends Trackers.SignUpPhoneNumberViewTracker {
        @Override
        void doSend() {
            trackEvent("signup_phoneNumberView", null);
        }
    }

    public static class AmpSignUpLandingCallToActionTracker extends Trackers.SignUpLandingCallToActionTracker {
        @Override
        void doSend() {
            trackEvent("landing_CTA", null);
        }
    }

    public static class AmpSignUpLandingStartFunnelTracker extends Trackers.SignUpLandingStartFunnelTracker {

        @Override
        void doSend() {
            trackEvent("signup_startFunnel", null);
        }
    }

    public static class AmpSignUpLandingLearnMoreTracker extends Trackers.SignUpLandingLearnMoreTracker {

        @Override
        void doSend() {
            trackEvent("landing_learnMore", null);
        }
    }

    public static class AmpInstallReferrerTracker extends Trackers.InstallReferrerTracker {

        @Override
        void doSend() {
            // setOnce keeps the first referrer values recorded for the user, and later sends do
            // not overwrite them.
            identifyUser(new Identify()
                    .setOnce("utm_source", source)
                    .setOnce("utm_campaign", campaign)
                    .setOnce("keywords", keywords));

            // No event is tracked here. The tracker is removed under "installReferrer", a key that
            // matches none of the event names in this file.
            AmplitudeTrackerFactory.getInstance().removeTracker("installReferrer");
        }
    }

    public static class AmpLandingCarouselViewTracker extends Trackers.LandingCarouselViewTracker {

        @Override
        void doSend() {
            Map<String, Object> properties = new HashMap<>();
            properties.put("step", stepNum);

            trackEvent("landing_carouselView", toJsonObject(properties));

            AmplitudeTrackerFactory.getInstance().removeTracker("landing_carouselView");
        }
    }

    public static class AmpLandingCarouselExitTracker extends Trackers.LandingCarouselExitTracker {

        @Override
        void doSend() {
            Map<String, Object> properties = new HashMap<>();
            // Tracks the step at which the carousel was left, and does not call removeTracker
            // afterwards.
            properties.put("step", stepNum);

            trackEvent("landing_carouselExit", toJsonObject(properties));
        }
    }

    public static class AmpLandingViewTracker extends Trackers.LandingViewTracker {

        @Override
        void doSend() {
            Map<String, Object> properties = new HashMap<>();
            properties.put("source", source);
            properties.put("preload", preload);

            // The user keeps the first preload and source ever recorded, while each landing_view
            // event carries the values for that visit.
            identifyUser(new Identify()
                    .setOnce("preload", preload)
                    .setOnce("source", source));
            trackEvent("landing_view", toJsonObject(properties));

            AmplitudeTrackerFactory.getInstance().removeTracker("landing_view");
        }
    }

    public static class AmpSignInForgotCredentialsTracker extends Trackers.SignInForgotCredentialsTracker {

        @Override
        void doSend() {
            Map<String, Object> properties = new HashMap<>();
            // type and source are fixed literals, so every send of this event carries the same
            // properties.
            properties.put("type", "userPassword");
            properties.put("source", "signin");

            trackEvent("signin_forgotCredentials", toJsonObject(properties));

            AmplitudeTrackerFactory.getInstance().removeTracker("signin_forgotCredentials");
        }
    }

    public static class AmpSignInTracker extends Trackers.SignInTracker {

        @Override
        void doSend() {
            Map<String, Object> properties = new HashMap<>();
            properties.put("type", type);
            properties.put("source", source);
            // credentialSource is sent under the shorter key credSource.
            properties.put("credSource", credentialSource);
            // Both error and success are read from the error field here, which must happen before
            // the field is cleared below.
            properties.put("error", getExceptionDescription(error));
            properties.put("success", error == null);

            trackEvent("signin", toJsonObject(properties));

            // Only a successful sign-in removes the tracker. After a failure the same instance
            // stays registered with its error cleared, so its next send reports success unless a
            // new error is set first.
            if (error == null) {
                AmplitudeTrackerFactory.getInstance().removeTracker("signin");
            }
            else {
                error = null; // Clear the error; the tracker is kept
            }
        }
    }
}
