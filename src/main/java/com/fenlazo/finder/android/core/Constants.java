/*
 * Holds shared constant values: intent-extra keys, fixed account values, flag names, request and
 * result codes for child activities, schedule check type names, and the push-notification source
 * enum. Nothing here has behaviour; callers pass or compare these values, so changing any string
 * or number changes what existing senders and receivers must agree on.
 */
package com.fenlazo.finder.android.core;

public final class Constants {

    /**
     * Has the same value as EXTRA_KEY_EMAIL, so either name reads the same entry.
     */
    public static final String KEY_EMAIL = "email";
    /**
     * Fixed account values grouped in pairs; both password constants hold the same string.
     */
    public static final String TEST_ACCOUNT_SIGNED_IN = "2222222222";
    public static final String TEST_ACCOUNT_SIGNED_IN_PW = "TEST_PASSWORD_PLACEHOLDER";
    public static final String TEST_ACCOUNT_SIGNUP = "3333333333";
    public static final String TEST_ACCOUNT_SIGNUP_PW = "TEST_PASSWORD_PLACEHOLDER";
    public static final String TEST_ACCOUNT_SIGNUP_EMAIL = "test@finder.example";

    /**
     * Extra keys are mostly prefixed with the package name so they stay distinct from other keys
     * in a shared bundle; EXTRA_KEY_EMAIL and EXTRA_CHECK_IN_LOCATION are not prefixed.
     */
    public static final String EXTRA_KEY_ASSET_ID = "com.fenlazo.finder.android.core.ASSET_ID";
    public static final String EXTRA_KEY_INVOKING_SCREEN = "com.fenlazo.finder.android.core.INVOKING_SCREEN";
    public static final String EXTRA_KEY_HISTORY_LOCATION_DATA = "com.fenlazo.finder.android.core.HISTORY_LOCATION_DATA";
    public static final String EXTRA_KEY_FROM_PAGE = "com.fenlazo.finder.android.core.FROM_PAGE";
    public static final String EXTRA_KEY_LOAD_PAGE = "com.fenlazo.finder.android.core.LOAD_PAGE";
    public static final String EXTRA_KEY_LOCATION_DATA = "com.fenlazo.finder.android.core.LOCATION_DATA";
    public static final String EXTRA_KEY_LANDMARK = "com.fenlazo.finder.android.core.LANDMARK";
    public static final String EXTRA_KEY_SHOW_PRIVACY_LINK = "com.fenlazo.finder.android.core.EXTRA_SHOW_PRIVACY_LINK";
    public static final String EXTRA_KEY_EMAIL = "email";
    public static final String EXTRA_KEY_PUSH_NOTIFICATION_DATA_SOURCE = "com.fenlazo.finder.android.core.PUSH_NOTIFICATION_DATA_SOURCE";

    public static final String EXTRA_KEY_SCHEDULE_CHECK = "com.fenlazo.finder.android.core.SCHEDULE_CHECK";
    public static final String EXTRA_KEY_SCHEDULE_CHECK_OPEN_MODE = "com.fenlazo.finder.android.core.SCHEDULE_CHECK_OPEN_MODE";
    /**
     * These keys contain ".action." in their value although they are extra keys; the value, not
     * the constant name, is what senders and readers must match.
     */
    public static final String EXTRA_KEY_SCHEDULE_CHECK_FEATURE_GUIDE = "com.fenlazo.finder.android.core.action.EXTRA_KEY_SCHEDULE_CHECK_FEATURE_GUIDE";
    public static final String EXTRA_KEY_SCHEDULE_CHECK_RECOMMENDATION = "com.fenlazo.finder.android.core.action.SCHEDULE_CHECK_RECOMMENDATION";
    public static final String EXTRA_KEY_SCHEDULE_CHECK_REENGAGEMENT_PUSH = "com.fenlazo.finder.android.core.action.EXTRA_KEY_SCHEDULE_CHECK_REENGAGEMENT_PUSH";

    public static final String EXTRA_KEY_VIEW_PLACES_DATA = "com.fenlazo.finder.android.core.EXTRA_KEY_VIEW_PLACES_DATA";
    public static final String EXTRA_CHECK_IN_LOCATION = "CHECK_IN_LOCATION";
    public static final String EXTRA_SIGNUP_INFO = "com.fenlazo.finder.android.core.signup.SIGNUP_INFO";
    public static final String EXTRA_FROM_LANDING_FLOW = "com.fenlazo.finder.android.core.signup.FROM_LANDING_FLOW"; //flagging forward navigation from landing page.

    /**
     * Differs from DEFAULT_CHILD_ID (0), so -1 can mark a missing child id without clashing with
     * the default.
     */
    public static final int INVALID_CHILD_ID = -1;

    /**
     * Each flag key below uses its own name as its value.
     */
    public static final String PUSH_DATA = "PUSH_DATA";
    public static final String OPTIMIZELY_ENABLE_STEP_HEADER = "OPTIMIZELY_ENABLE_STEP_HEADER";
    public static final String OPTIMIZELY_ENABLE_CAROUSEL_IMAGE_SET_A = "OPTIMIZELY_ENABLE_CAROUSEL_IMAGE_SET_A";
    public static final String OPTIMIZELY_ENABLE_CAROUSEL_IMAGE_SET_B = "OPTIMIZELY_ENABLE_CAROUSEL_IMAGE_SET_B";
    public static final String OPTIMIZELY_ENABLE_CAROUSEL_IMAGE_SET_C = "OPTIMIZELY_ENABLE_CAROUSEL_IMAGE_SET_C";
    public static final String OPTIMIZELY_ENABLE_SINGLE_ICON_VIEW = "OPTIMIZELY_ENABLE_SINGLE_ICON_VIEW";
    /**
     * OS Settings Activity to Enable GPS
     */
    public static final int SYSTEM_SETTING_ENABLE_GPS_REQUEST_CODE = 1000;
    /**
     *Result code for finishing activity on back press
     */
    public static final int RESULT_FINISH_RESULT_CODE = 101;
    /**
     * Request codes of the child activities
     */
    public static final int CHECKIN_EDIT_RECIPIENT_SCREEN_REQUEST_CODE = 2000;
    /**
     * Equal to the request code above it, so a caller can check either against 2000.
     */
    public static final int CHECKIN_EDIT_RECIPIENT_SCREEN_RESULT_CODE = 2000;
    /**
     * Request codes run from 2000 to 2012 with no repeats, so a result handler can tell the child
     * screens apart.
     */
    public static final int CHECKIN_TERM_OF_SRVICE_REQUEST_CODE = 2001;
    public static final int SIGNIN_REQUEST_CODE = 2002;
    public static final int CORPORATE_LIABLE_REQUEST_CODE = 2003;
    public static final int LEARN_PAGES_REQUEST_CODE = 2004;
    public static final int PLACE_ADD_REQUEST_CODE = 2005;
    public static final int ADD_EDIT_SCHEDULE_CHECK_REQUEST_CODE = 2006;
    public static final int UPDATE_SCHEDULE_CHECK_NOTIFICATION_SETTINGS_REQUEST_CODE= 2007;
    public static final int CAMERA_REQUEST_CODE = 2008;
    public static final int PHOTO_GALLARY_REQUEST_CODE = 2009;
    public static final int PHOTO_CROP_REQUEST_CODE = 2010;
    public static final int DIALOG_CODE_REQUEST_CODE = 2011;
    public static final int ERROR_ACTIVITY_REQUEST_CODE = 2012;

    //Schedule check types
    public static final String TYPE_SIMPLE_LOCATE = "SIMPLE_LOCATE";
    /**
     * Type names are matched exactly as written, case included; CTA_SCHEDULE_CHECK is lower-case
     * unlike the types.
     */
    public static final String TYPE_SCHEDULE_CHECK = "SCHEDULE_CHECK";
    public static final String TYPE_SURVEY = "SURVEY";
    public static final String TYPE_REENGAGE = "REENGAGE";
    public static final String CTA_SCHEDULE_CHECK = "create_schedule";
    /**
     * Default child id; INVALID_CHILD_ID holds the value that means no id.
     */
    public static final int DEFAULT_CHILD_ID = 0;

    /**
     * Enum which denotes the source of Push Notification received
     */
    public enum NotificationDataSource {
        BACKGROUND,         // Push notification is received while app is in background
        FOREGROUND          // Push notification is received while app is in foreground
    }
}
