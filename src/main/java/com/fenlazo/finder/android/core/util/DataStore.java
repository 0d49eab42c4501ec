/*
 * Stores and reads the app's settings and session values, each as a typed key in a shared WMCache
 * instance. Every public method is a static getter or setter that wraps one cache get or put, and
 * most getters replace a missing value with a fixed or Conf-supplied default. A few getters also
 * write: getDensity and getShowRatedMyAppDate store the value they compute, and the
 * password-prompt and map-mode readers rewrite old integer codes into the current form. Two keys
 * turn legacy String values into Booleans, and recordLogin reads the prompt option before deciding
 * whether to save the password.
 */
package com.fenlazo.finder.android.core.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.fenlazo.finder.android.core.model.Contact;
import com.fenlazo.finder.android.core.model.LongLat;
import com.fenlazo.finder.android.core.model.ScheduleCheck;
import com.fenlazo.finder.android.core.model.SmsSentData;
import com.fenlazo.util.android.FenlaZoApplication;
import com.fenlazo.util.java.Conf;
import com.fenlazo.util.java.TypeReference;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import proguard.annotation.Keep;

/**
 * Has only static members, so callers use it without an instance, and all state lives in the cache
 * and the key objects below.
 */
public class DataStore {

    /**
     * Fetched once when the class loads; every accessor goes through this one instance.
     */
    private static WMCache cache = WMCache.getInstance();
    /**
     * Each key passes a name string and a region to the cache, and that string, not the field
     * name, is what labels the entry. Several differ from their field, such as loggedIn using
     * "has_paid_account" and hasRatedMyApp using "show_rate_my_app".
     */
    private static final WMCache.Key<List<Contact>, Serializable> recipientList = new WMCache.Key<List<Contact>, Serializable>("recipient_list", WMCache.Region.DISK) { };
    private static final WMCache.Key<String, Serializable> density = new WMCache.Key<String, Serializable>("device_density_disk", WMCache.Region.DISK) { };
    private static final WMCache.Key<Boolean, Serializable> mainMapVisibility = new WMCache.Key<Boolean, Serializable>("main_map_visibility", WMCache.Region.DISK) {
        // Together with convertLegacy, declares that an older value of this entry may be a String
        // that has to be turned into the Boolean type.
        @Override
        public TypeReference getLegacyType() {
            return new TypeReference<String>(){};
        }

        @Override
        public <T> Boolean convertLegacy(T legacyValue) {
            // Only the exact string "1" maps to true; "0", "true" and null all give false.
            return legacyValue != null && legacyValue.equals("1");
        }
    };
    private static final WMCache.Key<Boolean, Serializable> loggedIn = new WMCache.Key<Boolean, Serializable>("has_paid_account", WMCache.Region.DISK) { };
    private static final WMCache.Key<Boolean, Serializable> manualLogout = new WMCache.Key<Boolean, Serializable>("manual_logout", WMCache.Region.DISK) { };
    private static final WMCache.Key<Calendar, Serializable> loginDate = new WMCache.Key<Calendar, Serializable>("login_date", WMCache.Region.DISK) { };
    private static final WMCache.Key<Boolean, Serializable> showLandingScreen = new WMCache.Key<Boolean, Serializable>("show_landing_screen", WMCache.Region.DISK) { };
    private static final WMCache.Key<Long, Serializable> logoutTime = new WMCache.Key<Long, Serializable>("logoutTime", WMCache.Region.DISK) { };
    private static final WMCache.Key<Integer, Serializable> passwordPromptOption = new WMCache.Key<Integer, Serializable>("password_prompt_option", WMCache.Region.DISK) { };
    private static final WMCache.Key<Serializable, Serializable> authToken = new WMCache.Key<Serializable, Serializable>("authToken", WMCache.Region.DISK) { };
    /**
     * Uses the MEMORY region, unlike most keys. In this class it is written only by recordLogin
     * and never read.
     */
    private static final WMCache.Key<Long, Serializable> loggedInTime = new WMCache.Key<Long, Serializable>("loggedInTime", WMCache.Region.MEMORY) { };
    /**
     * Passes PLAIN encoding and SYNC write method explicitly, as finderApiUrlCacheTime and
     * pbkdf2Seed also do; the other keys use the two-argument constructor.
     */
    private static final WMCache.Key<String, Serializable> serviceUrl = new WMCache.Key<String, Serializable>("service_url", WMCache.Region.DISK, WMCache.Encoding.PLAIN, WMCache.WriteMethod.SYNC) { };
    private static final WMCache.Key<List<String>, Serializable> stockImageBitmapPaths = new WMCache.Key<List<String>, Serializable>("stockimage_bitmap_paths", WMCache.Region.DISK) { };
    private static final WMCache.Key<String, Serializable> phone = new WMCache.Key<String, Serializable>("phone", WMCache.Region.DISK) { };
    private static final WMCache.Key<boolean[], Serializable> mapModes = new WMCache.Key<boolean[], Serializable>("map_modes", WMCache.Region.DISK) { };
    private static final WMCache.Key<Integer, Serializable> mapMode = new WMCache.Key<Integer, Serializable>("map_mode", WMCache.Region.DISK) { };
    private static final WMCache.Key<Boolean, Serializable> firstTos = new WMCache.Key<Boolean, Serializable>("first_tos", WMCache.Region.DISK) {
        @Override
        public TypeReference getLegacyType() {
            return new TypeReference<String>(){};
        }

        @Override
        public <T> Boolean convertLegacy(T legacyValue) {
            // Inverts the legacy text: a stored "true" becomes false (not the first time), and any
            // other string or null becomes true.
            return legacyValue == null || !legacyValue.equals("true");
        }
    };
    private static final WMCache.Key<Long, Serializable> finderApiUrlCacheTime = new WMCache.Key<Long, Serializable>("finder_api_url_cache_time", WMCache.Region.DISK, WMCache.Encoding.PLAIN, WMCache.WriteMethod.SYNC) { };
    private static final WMCache.Key<Boolean, Serializable> autoLocateAll = new WMCache.Key<Boolean, Serializable>("auto_locate_all", WMCache.Region.DISK) { };
    private static final WMCache.Key<Boolean, Serializable> statusBarNotification = new WMCache.Key<Boolean, Serializable>("status_bar_notification", WMCache.Region.DISK) { };
    private static final WMCache.Key<SmsSentData, Serializable> smsSendData = new WMCache.Key<SmsSentData, Serializable>("sms_send_data", WMCache.Region.MEMORY) { };
    private static final WMCache.Key<Integer, Serializable> lastLocationZoomLevel = new WMCache.Key<Integer, Serializable>("last_located_location_zoom_level", WMCache.Region.DISK) { };
    private static final WMCache.Key<String, Serializable> settingsNotification = new WMCache.Key<String, Serializable>("settings_notification", WMCache.Region.DISK) { };
    private static final WMCache.Key<Boolean, Serializable> getStartedDialog = new WMCache.Key<Boolean, Serializable>("get_started_dialog", WMCache.Region.DISK) { };
    private static final WMCache.Key<LongLat, Serializable> parentLatLong = new WMCache.Key<LongLat, Serializable>("parent_lat_long", WMCache.Region.DISK) { };
    private static final WMCache.Key<Long, Serializable> lastSelectedChildId = new WMCache.Key<Long, Serializable>("last_selected_child_id", WMCache.Region.DISK) { };
    private static final WMCache.Key<Integer, Serializable> maxNumberOfChildren = new WMCache.Key<Integer, Serializable>("max_number_of_children", WMCache.Region.DISK) { };
    /**
     * Holds the seed string in PLAIN encoding with SYNC writes, separate from the password key
     * below.
     */
    private static final WMCache.Key<String, Serializable> pbkdf2Seed = new WMCache.Key<String, Serializable>("pbkdf2_seed", WMCache.Region.DISK, WMCache.Encoding.PLAIN, WMCache.WriteMethod.SYNC) { };
    /**
     * The only key here built with PBKDF2 encoding.
     */
    private static final WMCache.Key<String, Serializable> password = new WMCache.Key<String, Serializable>("password", WMCache.Region.DISK, WMCache.Encoding.PBKDF2) { };
    private static final WMCache.Key<Boolean, Serializable> iphoneProvisioningSeen = new WMCache.Key<Boolean, Serializable>("iphone_provisioning_seen", WMCache.Region.DISK) { };
    private static final WMCache.Key<Boolean, Serializable> featureGuideSeen = new WMCache.Key<Boolean, Serializable>("feature_guide_seen", WMCache.Region.DISK) { };
    private static final WMCache.Key<Boolean, Serializable> wifiForcedOff = new WMCache.Key<Boolean, Serializable>("is_wifi_forced_off", WMCache.Region.DISK) { };
    private static final WMCache.Key<Boolean, Serializable> kidBadge = new WMCache.Key<Boolean, Serializable>("kid_badge", WMCache.Region.DISK) { };
    private static final WMCache.Key<String, Serializable> googlePlayReferrerSource = new WMCache.Key<String, Serializable>("google_play_referrer_source", WMCache.Region.DISK) { };
    private static final WMCache.Key<Boolean, Serializable> firstApplicationLaunch = new WMCache.Key<Boolean, Serializable>("first_application_launch", WMCache.Region.DISK) { };
    private static final WMCache.Key<Boolean, Serializable> shouldAutoLocate = new WMCache.Key<Boolean, Serializable>("should_autolocate", WMCache.Region.DISK) { };
    private static final WMCache.Key<Boolean, Serializable> hasRatedMyApp = new WMCache.Key<Boolean, Serializable>("show_rate_my_app", WMCache.Region.DISK) { };
    private static final WMCache.Key<Long, Serializable> showRatedMyAppDate = new WMCache.Key<Long, Serializable>("show_rate_my_app_date", WMCache.Region.DISK) { };
    private static final WMCache.Key<Boolean, Serializable> firstTimePermissionRequest = new WMCache.Key<Boolean, Serializable>("first_time_permission_request", WMCache.Region.DISK) { };
    private static final WMCache.Key<Boolean, Serializable> showAddFamilyMember = new WMCache.Key<Boolean, Serializable>("show_add_family_member", WMCache.Region.DISK) { };
    private static final WMCache.Key<Boolean, Serializable> showAddPlace = new WMCache.Key<Boolean, Serializable>("show_add_place", WMCache.Region.DISK) { };
    private static final WMCache.Key<Boolean, Serializable> showCreateScheduleCheck = new WMCache.Key<Boolean, Serializable>("show_create_schedule_check", WMCache.Region.DISK) { };
    private static final WMCache.Key<Boolean, Serializable> showViewHistory = new WMCache.Key<Boolean, Serializable>("show_view_history", WMCache.Region.DISK) { };
    private static final WMCache.Key<Boolean, Serializable> showImproveLocationResults = new WMCache.Key<Boolean, Serializable>("show_improve_location_results", WMCache.Region.DISK) { };
    private static final WMCache.Key<Boolean, Serializable> editFamilyVisited = new WMCache.Key<Boolean, Serializable>("edit_family_visited", WMCache.Region.DISK) { };
    private static final WMCache.Key<Boolean, Serializable> clickOnboardingBar = new WMCache.Key<Boolean, Serializable>("click_onboarding_bar", WMCache.Region.DISK) { };
    private static final WMCache.Key<Boolean, Serializable> finishOnboarding = new WMCache.Key<Boolean, Serializable>("finish_onboarding", WMCache.Region.DISK) { };
    private static final WMCache.Key<Boolean, Serializable> sideMenuProgressBarClosed = new WMCache.Key<Boolean, Serializable>("side_menu_progress_bar_closed", WMCache.Region.DISK) { };
    /**
     * From here on, keys are built with the diamond operator and no anonymous subclass body.
     */
    private static final WMCache.Key<Integer, Serializable> successfulLocationCount = new WMCache.Key<>("successful_location_count", WMCache.Region.DISK);
    private static final WMCache.Key<Boolean, Serializable> scheduleCheckRecommendation = new WMCache.Key<>("schedule_check_recommendation", WMCache.Region.DISK);
    private static final WMCache.Key<Boolean, Serializable> actionScheduleCheckRecommendation = new WMCache.Key<>("action_schedule_check_recommendation", WMCache.Region.DISK);
    private static final WMCache.Key<ScheduleCheck, Serializable> scheduleCheckRecommendationData = new WMCache.Key<>("schedule_check_recommendation_data", WMCache.Region.DISK);
    private static final WMCache.Key<Long, Serializable> amplitudeLocateId = new WMCache.Key<>("amplitude_locate_id", WMCache.Region.DISK);

    /**
     * Holds the same string as the pbkdf2Seed key's name, so other code can refer to that entry's
     * name without the private key object.
     */
    public static final String FUCK_YOU = "pbkdf2_seed";

    @Keep
    public static void init() {
    }

    public static void setIPhoneProvisioningSeen(boolean iPhoneProvisioningSeen) {
        cache.put(iphoneProvisioningSeen, iPhoneProvisioningSeen);
    }

    public static boolean getIPhoneProvisioningSeen() {
        Boolean val = cache.get(iphoneProvisioningSeen);
        return val != null ? val : false;
    }

    public static void setFeatureGuideSeen(boolean featureGuideSeen) {
        cache.put(DataStore.featureGuideSeen, featureGuideSeen);
    }

    public static boolean getFeatureGuideSeen() {
        Boolean val = cache.get(featureGuideSeen);
        // Defaults to true when unset, unlike the false default of the neighbouring flags.
        return val != null ? val : true;
    }

    public static void setWifiForcedOff(boolean wifiForcedOff) {
        cache.put(DataStore.wifiForcedOff, wifiForcedOff);
    }

    public static boolean getWifiForcedOff() {
        Boolean val = cache.get(wifiForcedOff);
        return val != null ? val : false;
    }

    public static void setShouldAutoLocate(boolean autoLocate) {
        cache.put(shouldAutoLocate, autoLocate);
    }

    public static boolean shouldAutoLocate() {
        Boolean val = cache.get(shouldAutoLocate);
        return val != null ? val : false;
    }

    public static void putMaxNumberOfChildren(int number) {
        cache.put(maxNumberOfChildren, number);
    }

    public static int getMaxNumberOfChildren() {
        Integer val = cache.get(maxNumberOfChildren);
        // An unset limit reads as 0.
        return val == null ? 0 : val;
    }

    /**
     * Saves the device density as a preference.
     */
    public static void putDensity(Float density) {
        // Stored as text by string concatenation, so 2.75f becomes "2.75", which getDensity reads
        // back with Float.parseFloat.
        cache.put(DataStore.density, "" + density);
    }

    /**
     * Attempts to retrieve the device density.
     * If the density has not yet been stored in the preferences then it will retrieve the density by the DisplayMetrics.
     */
    public static float getDensity() {
        // Returns the stored density when present. Otherwise it measures the default display,
        // stores the result and returns it.
        Context context = FenlaZoApplication.getAppContext();
        float density = 0;
        String densityString = cache.get(DataStore.density);
        if (densityString != null) {
            density = Float.parseFloat(densityString);
        }

        // If the window service is unavailable, the method returns 0 and stores nothing, so the
        // next call tries the measurement again.
        if (densityString == null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (windowManager != null) {
                windowManager.getDefaultDisplay().getMetrics(displayMetrics);
                density = displayMetrics.density;
                // Saving the measured value lets later calls skip the display query.
                putDensity(density);
            }
        }
        return density;
    }

    public static void setFinderApiUrlCacheTime(long newCacheTime) {
        cache.put(finderApiUrlCacheTime, newCacheTime);
    }

    public static Long getFinderApiUrlCacheTime() {
        // Returns a boxed Long that is null when nothing has been stored, unlike the boolean
        // getters, which substitute a default.
        return cache.get(finderApiUrlCacheTime);
    }


    public static void setLoggedIn(boolean loggedIn) {
        cache.put(DataStore.loggedIn, loggedIn);
    }

    public static boolean getLoggedIn() {
        Boolean val = cache.get(loggedIn);
        return val == null ? false : val;
    }

    public static void saveMainMapVisibilityStatus(boolean newB) {
        cache.put(mainMapVisibility, newB);
    }

    public static boolean getMainMapVisibilityStatus() {
        Boolean val = cache.get(mainMapVisibility);
        return val == null ? false : val;
    }

    public static boolean isManuallyLoggedOut() {
        Boolean val = cache.get(manualLogout);
        return val == null ? false : val;
    }

    public static void setManualLoggedOut(boolean loggedOut) {
        cache.put(manualLogout, loggedOut);
    }

    public static void putLandingScreenStatus(boolean enabled) {
        cache.put(showLandingScreen, enabled);
    }

    public static boolean getLandingScreenStatus() {
        Boolean val = cache.get(showLandingScreen);
        // Without a stored status, the landing screen is shown when no phone number is stored.
        return val != null ? val : cache.get(phone) == null;
    }

    public static void putRecipientList(List<Contact> recipientList) {
        cache.put(DataStore.recipientList, recipientList);
    }

    public static List<Contact> getRecipientList() {
        return cache.get(recipientList);
    }

    /**
     * Returns only the contacts whose checked flag is Boolean.TRUE, in their stored order.
     */
    public static List<Contact> getSelectedRecipients() {
        List<Contact> decodedRecipients = cache.get(recipientList);
        List<Contact> filteredRecipients = new ArrayList<Contact>();
        if (decodedRecipients != null) {
            for (Contact regContact : decodedRecipients) {
                // isChecked yields a Boolean, so the null test prevents an unboxing
                // NullPointerException. Null list entries are skipped.
                if (regContact != null && regContact.isChecked() != null && regContact.isChecked()) {
                    filteredRecipients.add(regContact);
                }
            }
        } else {
            // The return value distinguishes the cases: null when no list is stored, an empty list
            // when a list exists but nothing in it is checked.
            filteredRecipients = null;
        }
        return filteredRecipients;
    }

    /**
     * Clears the SMS-sent flag on every non-null contact and then writes the list back. Without
     * the final put, the change would depend on the cache handing out the same object it keeps.
     */
    public static void resetRecipientListSendState() {
        List<Contact> recipientList = cache.get(DataStore.recipientList);
        if (recipientList == null) {
            return;
        }
        for (Contact entry : recipientList) {
            if (entry != null) {
                entry.setIsSmsSent(false);
            }
        }
        putRecipientList(recipientList);
    }

    public static List<String> getStockImageBitmapPaths() {
        return cache.get(stockImageBitmapPaths);
    }

    public static void saveStockImageBitmapPaths(List<String> paths) {
        cache.put(stockImageBitmapPaths, paths);
    }

    public static void storeLastSelectedChildId(Long lastSelectedChildId) {
        cache.put(DataStore.lastSelectedChildId, lastSelectedChildId);
    }

    public static Long getLastSelectedChildId() {
        return cache.get(lastSelectedChildId);
    }

    public static void storeLastSignedOutTime() {
        // Records wall-clock milliseconds since the epoch, which getLastSignedOutTime returns as a
        // Long, or null when unset.
        long logoutTime = System.currentTimeMillis();
        cache.put(DataStore.logoutTime, logoutTime);
    }

    public static Long getLastSignedOutTime() {
        return cache.get(logoutTime);
    }

    public static void putLoginDate(Calendar calendar) {
        cache.put(loginDate, calendar);
    }

    public static Calendar getLoginDate() {
        return cache.get(loginDate);
    }

    public static void clearLoginDate() {
        // Writing null is how this class clears a key. clearLogoutTime and applyMapMode do the
        // same.
        cache.put(loginDate, null);
    }

    public static void clearLogoutTime() {
        cache.put(logoutTime, null);
    }

    public static void clear() {
        // Delegates to the cache's clearCache; which entries go is decided there, not by the keys
        // here.
        cache.clearCache();
    }

    public static int getPasswordPromptOption() {
        Integer val = cache.get(passwordPromptOption);
        // With no stored option, Conf's OPTION_NEVER is returned without being saved. A stored
        // value first goes through normalizePasswordPromptOption.
        return val != null ? normalizePasswordPromptOption(val) : Conf.getInt("OPTION_NEVER");
    }

    /**
     * Maps the old codes 1001, 1002 and 1003 to Conf's OPTION_EVERY_SIGN_IN, OPTION_ONCE_PER_DAY
     * and OPTION_NEVER. Any other value is taken as already current and returned unchanged.
     */
    private static int normalizePasswordPromptOption(final int value) {
        int newVal = value;
        boolean normalized = true;
        switch(value) {
            case 1001:
                newVal = Conf.getInt("OPTION_EVERY_SIGN_IN");;
                break;
            case 1002:
                newVal = Conf.getInt("OPTION_ONCE_PER_DAY");
                break;
            case 1003:
                newVal = Conf.getInt("OPTION_NEVER");
                break;
            default:
                normalized = false;
                break;
        }
        // Only a translated code is written back, so a stored 1002 is replaced by the Conf value
        // and later reads skip the switch.
        if (normalized) {
            putPasswordPromptOption(newVal);
        }
        return newVal;
    }

    public static void putPasswordPromptOption(int option) {
        cache.put(DataStore.passwordPromptOption, option);
    }

    /**
     * Always stores the phone number and login time. The password is stored unless the prompt
     * option is every sign-in.
     */
    public static void recordLogin(String userPhoneNumber, String pwd) {
        cache.put(DataStore.phone, userPhoneNumber);

        // Reading the option here may also rewrite an old code, through
        // normalizePasswordPromptOption, before the comparison.
        if (getPasswordPromptOption() != Conf.getInt("OPTION_EVERY_SIGN_IN")) {
            setPassword(pwd);
        }

        // The timestamp goes to a MEMORY-region key.
        cache.put(loggedInTime, System.currentTimeMillis());
    }

    public static String getPassword() {
        String val = cache.get(password);
        // Both branches yield val, so this returns whatever the cache gives for the PBKDF2-encoded
        // key, or null.
        return val == null ? null : val;
    }

    public static void setPassword(String pw) {
        cache.put(password, pw);
    }

    public static String getPBKDF2Seed() {
        return cache.get(DataStore.pbkdf2Seed);
    }

    public static void setPBKDF2Seed(String seed) {
        cache.put(DataStore.pbkdf2Seed, seed);
    }

    public static Serializable getAuthToken() {
        return cache.get(DataStore.authToken);
    }

    public static void setAuthToken(Serializable serializable) {
        cache.put(DataStore.authToken, serializable);
    }

    public static String getServiceUrl() {
        return cache.get(serviceUrl);
    }

    public static void setServiceUrl(String serviceUrl) {
        cache.put(DataStore.serviceUrl, serviceUrl);
    }

    public static String getPhoneNumber() {
        return cache.get(phone);
    }

    public static void setPhoneNumber(String phone) {
        cache.put(DataStore.phone, phone);
    }

    /**
     * Flips one flag in the stored map-mode array and saves the whole array.
     */
    public static void toggleMapMode(int index) {
        boolean[] b = cache.get(mapModes);
        // With nothing stored, it starts from two false flags, so toggling index 1 saves [false,
        // true]. An index outside 0..1 throws on that new array.
        b = b == null ? new boolean[2] : b;
        b[index] = !b[index];
        cache.put(mapModes, b);
    }

    public static void setMapMode(boolean[] mapModes) {
        cache.put(DataStore.mapModes, mapModes);
    }

    /**
     * Always returns a new two-element array. A value under the old integer mapMode key takes
     * precedence over the mapModes array, and all false is the result when neither is stored.
     */
    public static boolean[] getMapModes() {
        boolean[] output = new boolean[2];
        boolean[] tmp = null;
        Integer modes = cache.get(mapMode);
        if (modes != null) {
            // applyMapMode fills output itself, so the copy loop below copies output onto itself
            // in that branch.
            tmp = applyMapMode(modes, output);
        } else {
            tmp = cache.get(mapModes);
        }
        // Copies element by element so the caller never gets the array object that was read from
        // the cache.
        if (tmp != null) {
            for (int i = 0; i < output.length; i++) {
                output[i] = tmp[i];
            }
        }
        return output;
    }

    /**
     * Turns an old integer mode into two flags: 0 or 2001 gives [false, false], 1 or 2002 gives
     * [true, false], and 2 or 2003 gives [true, true].
     */
    private static boolean[] applyMapMode(int value, boolean[] input) {
        boolean[] newVal = input;
        boolean normalized = true;
        switch(value) {
            case 0:
            case 2001:
                for (int i = 0; i < newVal.length; i++) {
                    newVal[i] = false;
                }
                break;
            case 1:
            case 2002:
                newVal[0] = true;
                newVal[1] = false;
                break;
            case 2:
            case 2003:
                for (int i = 0; i < newVal.length; i++) {
                    newVal[i] = true;
                }
                break;
            // For an unknown code the input comes back unchanged, which is all false from
            // getMapModes, and the integer key is left in place.
            default:
                normalized = false;
                break;
        }
        // Saving the array and clearing the integer key means the next getMapModes reads the array
        // directly instead of translating again.
        if (normalized) {
            cache.put(mapModes, newVal);
            cache.put(mapMode, null);
        }
        return newVal;
    }

    public static boolean isFirstTimeTos() {
        Boolean val = cache.get(firstTos);
        // Defaults to true. Together with the legacy conversion on the key, only an explicit false
        // (or a legacy "true") reads as not the first time.
        return val == null ? true : val;
    }

    public static void setFirstTimeTos() {
        // Takes no argument and always stores false, so this class offers no way to set the flag
        // back to true.
        cache.put(firstTos, false);
    }

    public static void setAutoLocateAll(boolean autoLocate) {
        cache.put(DataStore.autoLocateAll, autoLocate);
    }

    public static boolean getAutoLocateAll() {
        Boolean val = cache.get(autoLocateAll);
        // Falls back to Conf's AUTO_LOCATE_DEFAULT_USER_SETTING, read fresh on each call while
        // nothing is stored.
        return val == null ? Conf.getBool("AUTO_LOCATE_DEFAULT_USER_SETTING") : val;
    }

    public static boolean isStatusBarNotification() {
        Boolean val = cache.get(statusBarNotification);
        // Same fallback pattern, using Conf's STATUS_BAR_NOTIFICATION_DEFAULT_USER_SETTING.
        return val == null ? Conf.getBool("STATUS_BAR_NOTIFICATION_DEFAULT_USER_SETTING") : val;
    }

    public static void setStatusBarNotification(boolean statusBarNotification) {
        cache.put(DataStore.statusBarNotification, statusBarNotification);
    }

    public static boolean isGetStartedDialogShown() {
        Boolean val = cache.get(getStartedDialog);
        // Defaults to true when never set.
        return val == null ? true : val;
    }

    public static void setGetStartedDialog(boolean getStartedDialog) {
        cache.put(DataStore.getStartedDialog, getStartedDialog);
    }

    public static SmsSentData getSmsSendData() {
        // Reads from a MEMORY-region key, unlike the disk-backed entries around it.
        return cache.get(smsSendData);
    }

    public static void setSmsSendData(SmsSentData data) {
        cache.put(smsSendData, data);
    }

    public static Integer getLastLocationZoomLevel() {
        return cache.get(lastLocationZoomLevel);
    }

    public static void setLastLocationZoomLevel(Integer zoomLevel) {
        cache.put(DataStore.lastLocationZoomLevel, zoomLevel);
    }

    public static String getPoorlyNamedTelefonicaNotificationString() {
        return cache.get(settingsNotification);
    }

    public static void setPoorlyNamedTelefonicaNotificationString(String settingsNotification) {
        cache.put(DataStore.settingsNotification, settingsNotification);
    }

    public static LongLat getParentLongLat() {
        return cache.get(parentLatLong);
    }

    public static void setParentLongLat(LongLat parentLatLong) {
        cache.put(DataStore.parentLatLong, parentLatLong);
    }

    public static boolean isBadgeLoadingEnabled() {
        Boolean val = cache.get(kidBadge);
        return val == null ? false : val;
    }

    public static void setBadgeLoadingEnabled(boolean badge) {
        cache.put(DataStore.kidBadge, badge);
    }

    public static void setGooglePlayReferrerSource(String source) {
        cache.put(googlePlayReferrerSource, source);
    }

    public static String getGooglePlayReferrerSource() {
        return cache.get(googlePlayReferrerSource);
    }

    public static void setFirstApplicationLaunch(boolean firstApplicationLaunch) {
        cache.put(DataStore.firstApplicationLaunch, firstApplicationLaunch);
    }

    public static boolean getFirstApplicationLaunch() {
        Boolean val = cache.get(firstApplicationLaunch);
        // Defaults to true when never set.
        return val == null ? true : val;
    }

    public static void setHasRatedMyApp(boolean showRateMyApp) {
        cache.put(DataStore.hasRatedMyApp, showRateMyApp);
    }

    public static boolean hasRatedMyApp() {
        Boolean val = cache.get(hasRatedMyApp);
        return val == null ? false : val;
    }

    /**
     * On first use, picks a time DAYS_TO_SHOW_APP_RATING days from now and stores it, so later
     * calls return that same instant rather than a moving target.
     */
    public static Long getShowRatedMyAppDate() {
        Long val = cache.get(showRatedMyAppDate);
        if (val == null) {
            // The 24L makes the product a long, so 7 days gives 7 * 86,400,000 = 604,800,000 ms,
            // and larger day counts do not overflow int arithmetic.
            long newVal = System.currentTimeMillis() + Conf.getInt("DAYS_TO_SHOW_APP_RATING") * 24L * 60 * 60 * 1000;
            setShowRatedMyAppDate(newVal);
            val = newVal;
        }
        return val;
    }

    public static void setShowRatedMyAppDate(long showRateMyAppDate) {
        cache.put(DataStore.showRatedMyAppDate, showRateMyAppDate);
    }

    public static boolean getFirstTimePermissionRequest() {
        Boolean val = cache.get(firstTimePermissionRequest);
        // Defaults to true when never set.
        return val == null ? true : val;
    }

    public static void setFirstTimePermissionRequest(boolean firstTimePermissionRequest) {
        cache.put(DataStore.firstTimePermissionRequest, firstTimePermissionRequest);
    }

    public static void setHasAddedFamilyMember(boolean hasAddedFamilyMember) {
        // The key's stored name is "show_add_family_member", but it holds the has-added flag
        // passed in here. Similar naming applies to the place, schedule-check, history and
        // location-results flags below.
        cache.put(DataStore.showAddFamilyMember, hasAddedFamilyMember);
    }

    public static boolean hasAddedFamilyMember() {
        Boolean val = cache.get(showAddFamilyMember);
        return val == null ? false : val;
    }

    public static void setHasAddedPlace(boolean hasAddedPlace) {
        cache.put(DataStore.showAddPlace, hasAddedPlace);
    }

    public static boolean hasAddedPlace() {
        Boolean val = cache.get(showAddPlace);
        return val == null ? false : val;
    }

    public static void setHasCreatedScheduleCheck(boolean hasCreatedScheduleCheck) {
        cache.put(DataStore.showCreateScheduleCheck, hasCreatedScheduleCheck);
    }

    public static boolean hasCreatedScheduleCheck() {
        Boolean val = cache.get(showCreateScheduleCheck);
        return val == null ? false : val;
    }

    public static void setHasViewedHistory(boolean hasViewedHistory) {
        cache.put(DataStore.showViewHistory, hasViewedHistory);
    }

    public static boolean hasViewedHistory() {
        Boolean val = cache.get(showViewHistory);
        return val == null ? false : val;
    }

    public static void setHasViewedImproveLocationResults(boolean hasViewedImproveLocationResults) {
        cache.put(DataStore.showImproveLocationResults, hasViewedImproveLocationResults);
    }

    public static boolean hasViewedImproveLocationResults() {
        Boolean val = cache.get(showImproveLocationResults);
        return val == null ? false : val;
    }

    public static void setHasClickedOnboardingBar(boolean hasClickedOnboardingBar) {
        cache.put(DataStore.clickOnboardingBar, hasClickedOnboardingBar);
    }

    public static boolean hasClickedOnboardingBar() {
        Boolean val = cache.get(clickOnboardingBar);
        return val == null ? false : val;
    }

    public static void setHasFinishedOnboarding(boolean hasFinshedOnboarding) {
        cache.put(DataStore.finishOnboarding, hasFinshedOnboarding);
    }

    public static boolean hasFinishedOnboarding() {
        Boolean val = cache.get(finishOnboarding);
        return val == null ? false : val;
    }

    /**
     * Denotes whether or not the user has ever visited the Edit Family screen.
     */
    public static void setEditFamilyScreenVisited(boolean visited) {
        // Uses the bare key field because the parameter is named visited and does not shadow it.
        cache.put(editFamilyVisited, visited);
    }

    /**
     * Denotes whether or not the user has ever visited the Edit Family screen.
     */
    public static boolean isEditFamilyVisited() {
        Boolean value = cache.get(editFamilyVisited);
        return value != null ? value : false;
    }

    public static void setSideMenuProgressBarClosed(boolean closed) {
        cache.put(DataStore.sideMenuProgressBarClosed, closed);
    }

    public static boolean isSideMenuPogressBarClosed() {
        Boolean value = cache.get(sideMenuProgressBarClosed);
        return value != null ? value : false;
    }

    public static void setSuccessfulLocationCount(int value) {
        cache.put(successfulLocationCount, value);
    }

    public static int getSuccessfulLocationCount() {
        Integer value = cache.get(successfulLocationCount);
        return value != null ? value : 0;
    }

    public static void setScheduleCheckRecommendation(Boolean value) {
        cache.put(scheduleCheckRecommendation, value);
    }

    public static boolean isScheduleCheckRecommended() {
        Boolean value = cache.get(scheduleCheckRecommendation);
        return value != null ? value : false;
    }

    public static void setActionTakenOnScheduleCheckRecommendation(Boolean value) {
        cache.put(actionScheduleCheckRecommendation, value);
    }

    public static boolean isActionTakenOnScheduleCheckRecommendation() {
        Boolean value = cache.get(actionScheduleCheckRecommendation);
        return value != null ? value : false;
    }

    public static void setScheduleCheckRecommendationData(ScheduleCheck recommendation) {
        cache.put(scheduleCheckRecommendationData, recommendation);
    }

    public static ScheduleCheck getScheduleCheckRecommendationData() {
        return cache.get(scheduleCheckRecommendationData);
    }

    /**
     * Reads, adds one and writes back, so with nothing stored the first call saves 1.
     */
    public static void incrementUniqueLocateId() {
        long currentId = getUniqueLocateId();
        long newId = currentId + 1L;
        cache.put(amplitudeLocateId, newId);
    }

    public static long getUniqueLocateId() {
        Long currentId = cache.get(amplitudeLocateId);
        // An unset counter reads as 0.
        return currentId != null ? currentId : 0;
    }
}
