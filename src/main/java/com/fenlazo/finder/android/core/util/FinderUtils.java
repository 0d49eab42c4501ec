package com.fenlazo.finder.android.core.util;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import android.telephony.PhoneNumberUtils;
import android.telephony.SmsManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.fenlazo.finder.android.core.R;
import com.fenlazo.finder.android.core.manager.CrashManager;
import com.fenlazo.finder.android.core.manager.LandmarkManager;
import com.cydalix.waplauncher.model.finderapimodel.Address;
import com.fenlazo.finder.android.core.model.Asset;
import com.fenlazo.finder.android.core.model.Contact;
import com.fenlazo.finder.android.core.model.Landmark;
import com.fenlazo.finder.android.core.model.LocateAddressData;
import com.fenlazo.finder.android.core.model.LocateData;
import com.fenlazo.finder.android.core.model.SMSData;
import com.cydalix.waplauncher.model.finderapimodel.Weekday;
import com.fenlazo.finder.android.core.ui.CustomPopupBuilder;
import com.fenlazo.finder.android.core.ui.TrackedTextView;
import com.fenlazo.util.android.FenlaZoApplication;
import com.fenlazo.util.debug.Log;
import com.fenlazo.util.java.Conf;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Static helpers shared across the app. Most of them read limits and formats from Conf and
 * resources from the application context, so they assume the application has been initialised.
 */
public class FinderUtils {

    /**
     * Holds one Typeface per asset path for the life of the process, so each font file is loaded
     * from assets only once. The map is not synchronized, so fill it from the UI thread.
     */
    private static Map<String, Typeface> fontCache = new HashMap<String, Typeface>();

    /**
     * Method to validate Email Address
     *
     * @param email
     */
    public static boolean validateEmailAddress(String email) {
        Matcher matcher;
        // Surrounding whitespace is ignored, but a null email throws.
        matcher = Patterns.EMAIL_ADDRESS.matcher(email.trim());
        return matcher.matches();
    }

    /**
     * Method to validate Password
     * Password must contain both digits and non-digits, no symbols, and have a length within the configured limits.
     *
     * @param password
     */
    public static boolean validatePassword(String password) {
        // The length must fall within the inclusive Conf range. The password may not be all
        // non-digits or all digits, and may contain nothing but letters and digits. Example:
        // "abc123" passes when the minimum is 6 or less, while "abc12!" fails.
        return (password.length() >= Conf.getInt("MINIMUM_PASWORD_LENGTH") && password
                .length() <= Conf.getInt("MAXIMUM_PASWORD_LENGTH")
                && !containsOnlyCharacters(password) && !Utils.containsOnlyNumbers(password) && !containsAnySymbols(password));
    }

    /**
     * Method to validate Phone Number
     * <p/>
     * Phone Number should have the configured number of digits after separators are removed.
     *
     * @param phoneNumber
     */
    public static boolean validatePhoneNumber(@Nullable String phoneNumber) {
        // The length is compared exactly against MIN_PHONE_NUMBER_LENGTH, so a number that is
        // longer is rejected just like one that is shorter.
        return !TextUtils.isEmpty(phoneNumber) && Utils.getPhoneNumberWithoutSeparator(phoneNumber).length() == Conf.getInt("MIN_PHONE_NUMBER_LENGTH");
    }

    /**
     * Method to check if the string contains only characters.
     *
     * @param str
     */
    public static boolean containsOnlyCharacters(String str) {
        // Null or empty input counts as "not only characters", and validatePassword then treats it
        // as containing a digit.
        if ((str == null) || (str.length() == 0)) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            if (Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Method to check if the string contains symbols
     *
     * @param str
     *
     * @return the boolean
     */
    public static boolean containsAnySymbols(String str) {
        // Anything that is neither a letter nor a digit counts as a symbol, including spaces and
        // punctuation. Null or empty input has no symbols.
        if ((str == null) || (str.length() == 0)) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isLetter(str.charAt(i)) && !Character.isDigit(str.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Method to check that password lenght is within permissible range
     *
     * @param password
     */
    public static boolean checkPasswordLength(String password) {
        // Both bounds are inclusive.
        return (password.length() <= Conf.getInt("MAXIMUM_PASWORD_LENGTH")
                && password.length() >= Conf.getInt("MINIMUM_PASWORD_LENGTH"));
    }

    /**
     * Method to check that password lenght is within permissible range
     *
     * @param password
     */
    public static boolean checkMinumumPasswordLength(String password) {
        return (password.length() >= Conf.getInt("MINIMUM_PASWORD_LENGTH"));
    }

    /**
     * Method to check that password lenght is within permissible range
     *
     * @param password
     */
    public static boolean checkMaximumPasswordLength(String password) {
        return (password.length() <= Conf.getInt("MAXIMUM_PASWORD_LENGTH"));
    }

    /**
     * Sends the SMS text to every contact it was not yet sent to.
     *
     * @return false if no SMS text could be built
     */
    public static boolean sendSMS(String message, String locatedAddress, ArrayList<Contact> contacts) {
        boolean result = false;
        String[] arrSMSString;

        // The SMS text may be split into several parts, and every part is sent to each contact in
        // order.
        SMSData smsData = new SMSData(locatedAddress, message);
        arrSMSString = smsData.getSMSString();
        Context context = FenlaZoApplication.getAppContext();
        // A null text array means nothing is sent and the method returns false. Even an empty
        // contact list returns true here.
        if (arrSMSString != null) {
            //skip contacts whose sms is already marked as sent
            synchronized (contacts) {
                for (Contact contactObj : contacts) {
                    if (!contactObj.isSmsSent()) {
                        final SmsManager smsManager = SmsManager.getDefault();
                        // Separators are stripped so the number matches the one carried in the
                        // sent broadcast extra.
                        final String number = PhoneNumberUtils.stripSeparators(contactObj.getPhoneNumber().trim());

                        final PendingIntent pi = PendingIntent.getBroadcast(context, number.hashCode(),
                                new Intent(Conf.needStr("ACTION_SMS_SENT")).putExtra(
                                        Conf.needStr("INTENT_EXTRA_SMS_SENT"), number), 0);
                        for (String s : arrSMSString) {
                            smsManager.sendTextMessage(number, null, s, pi, null);
                        }
                        // The contact is flagged before any delivery result arrives, so calling
                        // the method again skips it whatever the outcome.
                        contactObj.setIsSmsSent(true);
                    }
                }
                result = true;
            }
        }
        return result;
    }

    /**
     * getEmoticonString method to convert emoy id to emotion string
     *
     * @param emoticonId
     *
     * @return emotion string
     */
    public static String getEmoticonString(int emoticonId) {
        String emoticon;

        // The ids run from 1 to 6. Any other value returns null, so callers must handle that case.
        switch (emoticonId) {
            case 1:
                emoticon = "happy";
                break;
            case 2:
                emoticon = "sad";
                break;
            case 3:
                emoticon = "wink";
                break;
            case 4:
                emoticon = "kiss";
                break;
            case 5:
                emoticon = "angry";
                break;
            case 6:
                emoticon = "studious";
                break;
            default:
                emoticon = null;
                break;
        }
        return emoticon;
    }

    /**
     * Method to check String contains any Speacial Character
     *
     * @param str
     */
    public static boolean hasSpecialChar(String str) {
        boolean hasSpecialChar = false;
        Context context = FenlaZoApplication.getAppContext();
        // A match is a substring match against any entry in the special_characters array. Null
        // input always returns false.
        for (String pass : context.getResources().getStringArray(R.array.special_characters)) {
            if (str != null && str.contains(pass)) {
                hasSpecialChar = true;
                break;
            }
        }
        return hasSpecialChar;
    }

    /**
     * checks if the given phone number is this device's number.
     *
     * @param contactPhoneNumber
     */
    public static boolean isSameDevice(@NonNull String contactPhoneNumber) {
        String phone = Utils.getNativePhoneNumber();
        // The device number is first normalised with its country code and then stripped of
        // separators. The argument must already be in that same form, because it is compared
        // exactly.
        return !TextUtils.isEmpty(phone) && contactPhoneNumber.equals(Utils.getPhoneNumberWithoutSeparator(Utils.formatNumberForCountryCode(phone)));
    }

    /**
     * Returns font using custom font name
     *
     * @return Typeface
     */
    public static Typeface getFont(String asset) {
        Typeface tf = null;
        try {
            tf = fontCache.get(asset);
            Context context = FenlaZoApplication.getAppContext();
            // The cache key is the untrimmed name, while the file that is loaded uses the trimmed
            // name. A null or blank name returns null without touching the cache.
            if (tf == null && asset != null && asset.trim().length() > 0) {
                tf = Typeface.createFromAsset(context.getAssets(), asset.trim());
                fontCache.put(asset, tf);
            }
        } catch (Exception e) {
            CrashManager.caught(e);
            Log.e("Font file not Found: " + asset);
            tf = null;
        }
        return tf;
    }

    /**
     * setAlertDialogFont set font to dialog box
     */
    public static void setAlertDialogFont(Dialog dlg) {
        Context context = FenlaZoApplication.getAppContext();
        //Set title font
        TextView tvTitle = (TextView) dlg.findViewById(context.getResources().getIdentifier("alertTitle", "id", "android"));
        if (tvTitle != null) {
            tvTitle.setTypeface(getFont(context.getString(R.string.font_name_bold)));
        }

        //Set dialog box font
        TextView tvMessage = (TextView) dlg.findViewById(android.R.id.message);
        if (tvMessage != null) {
            tvMessage.setTypeface(getFont(context.getString(R.string.font_name_default)));
        }

        //Set positive button font
        Button positiveButton = (Button) dlg.findViewById(android.R.id.button1);
        if (positiveButton != null) {
            positiveButton.setTypeface(getFont(context.getString(R.string.font_name_default)));
        }

        //Set negative button font
        Button negativeButton = (Button) dlg.findViewById(android.R.id.button2);
        if (negativeButton != null) {
            negativeButton.setTypeface(getFont(context.getString(R.string.font_name_default)));
        }
    }

    /**
     * @param cls
     *
     * @return Intent object
     *
     * @deprecated Use {@link #mappedIntent(Context, Class)} instead
     */
    @Deprecated
    public static Intent mappedIntent(Class<? extends Activity> cls) {
        return mappedIntent(FenlaZoApplication.getAppContext(), cls);
    }

    /**
     * Creates an Intent for the activity class that ActivityResolver maps the target activity to
     *
     * @param cls the target activity
     * @return The intent with the mapped activity class
     * @see ActivityResolver
     */
    public static Intent mappedIntent(Context context, Class<? extends Activity> cls) {
        // ActivityResolver may substitute a different Activity class for the requested one.
        return new Intent(context, ActivityResolver.map(context, cls));
    }

    /**
     * return Time in seconds.
     *
     * @return Time in seconds
     */
    public static long getTimeInSeconds(int hour, int minute) {
        // Converts a clock time to seconds since midnight. Example: 2:30 gives (2*60+30)*60 =
        // 9000.
        return (((hour * 60) + minute) * 60);
    }

    /**
     * Generate elapsed time string
     *
     * @param res
     * @param date
     *
     * @return string
     */
    public static String getElapsedTimeString(Resources res, Date date) {
        String time;
        Calendar now = Calendar.getInstance();
        int hours = now.get(Calendar.HOUR_OF_DAY);
        int minutes = now.get(Calendar.MINUTE);
        // This is the age of the date in whole seconds.
        int seconds = (int) ((System.currentTimeMillis() - date.getTime()) / 1000);

        // These are the seconds since local midnight, counting hours and minutes only. An age up
        // to this value means the date fell today, and up to one more day (86400) means yesterday.
        int todayInSeconds = (3600 * hours) + (60 * minutes);
        int yesterdayInSeconds = 86400 + todayInSeconds;

        if (seconds < 10) {
            time = res.getString(R.string.time_less_then_10s);
        } else if (seconds < 60) {
            // Ages from 10 to 59 seconds are rounded up to the next ten. Example: 23 shows 30
            // seconds, and an exact 40 stays 40.
            if (seconds % 10 != 0) {
                int seconds_latest = (seconds / 10) * 10 + 10;
                // Ages from 51 to 59 round up to 60, so they are shown as minutes instead. For
                // example, 55 gives 0 minutes plus 1, because the remainder of 55 is greater than
                // 30.
                if (seconds_latest == 60) {
                    int minutes_latest = seconds / 60;
                    if (seconds % 60 > 30)
                        minutes_latest++;
                    time = res.getQuantityString(R.plurals.time_minute, minutes_latest, minutes_latest);
                } else {
                    time = res.getString(R.string.time_less_then_minute, seconds_latest);
                }
            } else {
                time = res.getString(R.string.time_less_then_minute, seconds);
            }
        } else if (seconds < 3600) {
            // Minutes are rounded up only when the remainder exceeds 30 seconds. Example: 90
            // seconds shows 1 minute, and 91 seconds shows 2.
            int minutes_latest = seconds / 60;
            if (seconds % 60 > 30)
                minutes_latest++;
            time = res.getQuantityString(R.plurals.time_minute, minutes_latest, minutes_latest);
        } else if (seconds <= todayInSeconds) {
            time = new SimpleDateFormat(Conf.needStr("TIME_ZONE_FORMAT"), Locale.US).format(date) + " " + res.getString(R.string.history_today);
        } else if (seconds <= yesterdayInSeconds) {
            time = new SimpleDateFormat(Conf.needStr("TIME_ZONE_FORMAT"), Locale.US).format(date) + " " + res.getString(R.string.history_yesterday);
        } else {
            now.setTime(date);
            int day = now.get(Calendar.DAY_OF_WEEK);
            String[] days = res.getStringArray(R.array.days);
            // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so (day+5)%7 maps Monday to 0 and
            // Sunday to 6. The days array must therefore start at Monday.
            time = new SimpleDateFormat(Conf.needStr("TIME_ZONE_FORMAT"), Locale.US).format(date) + " " + days[(day + 5) % 7];
        }
        // Every branch is upper-cased, including the text taken from resources.
        return time.toUpperCase();
    }

    /**
     * Get string of current time form given time in seconds
     *
     * @param fromTime given time in seconds
     */
    public static String getCurrentTimeInString(long fromTime, String format) {
        // The calendar starts from the current date and seconds. Only the hour and minute are
        // replaced, taken from fromTime in seconds since midnight.
        Calendar calender = Calendar.getInstance();
        calender.set(Calendar.HOUR_OF_DAY, DateUtil.getHours(fromTime));
        calender.set(Calendar.MINUTE, DateUtil.getMinutesAfterTakingHours(fromTime));
        return new SimpleDateFormat(format, Locale.US).format(calender.getTime());
    }

    /**
     * getCurrentTimeInString method to return cuurent time in string
     *
     * @param cal
     * @param hr
     * @param min
     *
     * @deprecated Use #getCurrentTimeInString(long, String)
     */
    @Deprecated
    public static String getCurrentTimeInString(Calendar cal, int hr, int min) {
        // The passed Calendar is changed in place.
        cal.set(Calendar.MINUTE, min);
        cal.set(Calendar.HOUR_OF_DAY, hr);
        return String.format("%s %s",
                new SimpleDateFormat(Conf.needStr("TIME_ZONE_FORMAT"), Locale.US).format(cal.getTime()),
                DateUtil.getDefaultTimeZone().getDisplayName());
    }

    /**
     * Method to get all days string
     * <p/>
     * All Days string when all day should be selected
     * Weekdays When Monday to Friday selected including
     * Weekends When Sat and Sun selected
     *
     * @param weekdays
     * @param resources
     *
     * @return result
     */
    public static String getDaysString(Collection<Weekday> weekdays, Resources resources) {
        int size = weekdays.size();
        String result = "";
        // Seven entries show "everyday", one entry shows the full day name, and anything else
        // shows comma-separated short names in the collection's iteration order. An empty
        // collection gives "".
        if (size == 7) {
            result = resources.getString(R.string.everyday);
        } else if (size == 1) {
            String[] arrDaysComplete = resources.getStringArray(R.array.days_name_complete);
            return arrDaysComplete[WeekdaysUtil.getSelectedDay(weekdays)];
        } else {
            // The slots are ordered Monday through Sunday, matching the days_name_short array.
            boolean[] boolDays = {false, false, false, false, false, false, false};
            boolean isWeekdays = false;
            boolean isWeekends = false;
            String[] arrDaysShort = resources.getStringArray(R.array.days_name_short);

            for (Weekday day : weekdays) {
                if (day == Weekday.MONDAY) {
                    boolDays[0] = true;
                    result += arrDaysShort[0] + ",";
                } else if (day == Weekday.TUESDAY) {
                    boolDays[1] = true;
                    result += arrDaysShort[1] + ",";
                } else if (day == Weekday.WEDNESDAY) {
                    boolDays[2] = true;
                    result += arrDaysShort[2] + ",";
                } else if (day == Weekday.THURSDAY) {
                    boolDays[3] = true;
                    result += arrDaysShort[3] + ",";
                } else if (day == Weekday.FRIDAY) {
                    boolDays[4] = true;
                    result += arrDaysShort[4] + ",";
                } else if (day == Weekday.SATURDAY) {
                    boolDays[5] = true;
                    result += arrDaysShort[5] + ",";
                } else if (day == Weekday.SUNDAY) {
                    boolDays[6] = true;
                    result += arrDaysShort[6] + ",";
                }
            }
            if (boolDays[5] && boolDays[6])
                isWeekends = true;

            if (boolDays[0] && boolDays[1] && boolDays[2] && boolDays[3] && boolDays[4])
                isWeekdays = true;

            // The weekday and weekend labels are used only when the set is exactly those days.
            // Example: Monday to Friday plus Saturday lists all six short names.
            if (isWeekdays && size == 5) {
                result = resources.getString(R.string.weekdays);
            } else if (isWeekends && size == 2) {
                result = resources.getString(R.string.weekends);
            } else if (result.length() > 0) {
                result = result.substring(0, result.length() - 1); // To remove last comma
            }
        }
        return result;
    }

    public static LayoutInflater getLayoutInflater() {
        // Wrap the application context with the custom theme
        Context contextThemeWrapper = new ContextThemeWrapper(FenlaZoApplication.getAppContext(), R.style.Theme_LocatorTheme);
        // Clone the inflater using the ContextThemeWrapper
        return (LayoutInflater) contextThemeWrapper
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * get Device resolution and density
     *
     * @param activity
     *
     * @return density for current device
     */
    public static float getDeviceDensity(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        float density = metrics.density;
        // As a side effect, the density is stored in DataStore for later use.
        DataStore.putDensity(density);
        return density;
    }

    public static AlertDialog.Builder getDialogBuilder(
            final Context context) {
        return new AlertDialog.Builder(context);
    }

    public static CustomPopupBuilder getCustomPopupBuilder(final Context context) {
        return new CustomPopupBuilder(context);
    }

    public static AlertDialog getDialog(final AlertDialog.Builder builder) {
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(true);
        return alertDialog;

    }

    /**
     * Converts dp into corresponding density of device in pixel unit
     *
     * @param dp
     *
     * @return the value in pixels
     */
    public static float convertDpToPixel(float dp, Context mContext) {
        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        // One dp equals one px at 160 dpi. Example: 10 dp at 480 dpi gives 30 px.
        float px = dp * (metrics.densityDpi / 160f);
        return px;
    }

    /**
     * getDeviceMetrix method to get Device metric like widht and height
     *
     * @param context
     *
     * @return Device Metric
     */
    public static DisplayMetrics getDeviceMetrix(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    /**
     * numberOfChars method to place ... if text lenght too long
     */
    public static String numberOfChars(Context context, TrackedTextView textView, String str) {
        // The available width is the full screen width minus the view's padding, not the view's
        // own width.
        int width = getDeviceMetrix(context).widthPixels;
        width = width - textView.getPaddingLeft() - textView.getPaddingRight();

        int textWid = (int) textView.getPaint().measureText(textView.getText(), 0, textView.getText().length());
        int diffWidth = textWid - width;
        if (diffWidth > 0) {

            int dotsPixel = (int) textView.getPaint().measureText(".", 0, ".".length());
            // This is the width, in pixels, that has to be removed beyond the room needed for
            // three dots.
            int millisLeft = textWid - width - (dotsPixel * 3);
            // Characters are counted from the end of the string until their measured width covers
            // that excess. The count is one past that point, because it is incremented after each
            // measure.
            StringBuffer sB = new StringBuffer(str).reverse();
            int subString = 0;
            int width_ofstr = 0;
            while (width_ofstr < millisLeft) {
                width_ofstr = (int) textView.getPaint().measureText(sB.subSequence(0, subString), 0, sB
                        .subSequence(0, subString).length());
                subString++;
            }
            // The counted characters plus three more are dropped from the end to make room for
            // "...".
            str = str.subSequence(0, str.length() - subString - 3) + "...";
        }
        return str;
    }

    /**
     * Method to Parse Phone Number
     *
     * @param phnNumber
     */
    public static String getPhoneNumber(String phnNumber) {
        // The number of leading characters to skip is the country code's digit count plus one for
        // its prefix character. Example: code 1 skips two characters.
        Integer i = String.valueOf(Conf.getInt("COUNTRY_CODE")).length() + 1;
        // The number is trimmed only for the length check; the substring is taken from the
        // untrimmed value. Numbers of any other length are returned unchanged.
        if (phnNumber != null && phnNumber.trim().length() == Conf.getInt("NUMBER_WITH_COUNTRY_CODE")) {
            phnNumber = phnNumber.substring(i, Conf.getInt("NUMBER_WITH_COUNTRY_CODE"));
        }
        return phnNumber;
    }

    /**
     * Builds the address text and accuracy label for a locate result.
     *
     * @return addressModel, or null if the address is unknown
     */
    public static LocateAddressData getAddressModel(final LocateData locateData, final Context context) {
        LocateAddressData addressModel = null;
        Address reverseGeocodedAddress = locateData.getReverseGeocodedAddress();
        String locationName;
        // A reverse-geocoded address without a city is treated the same as having no address at
        // all.
        if (reverseGeocodedAddress != null && reverseGeocodedAddress.getCity() != null) {
            locationName = reverseGeocodedAddress.getFullAddress();
        } else {
            locationName = Utils.getFullAddress(null);
        }
        // If the text is either the unknown-address text or the default error text, the method
        // returns null.
        if (!locationName.equalsIgnoreCase(context.getResources().getString(R.string.unknown_address)) && !locationName.equalsIgnoreCase(context.getResources().getString(R.string.exception_default))) {
            List<Landmark> landmarks = null;
            if (locateData.getLongLat() != null) {
                // Landmarks are taken from the cache near the located point, using 500 as the
                // radius argument.
                landmarks = LandmarkManager.cachedLandmarksNearLocation(locateData.getLongLat(), 500);
            }
            String accuracyType = null;
            int accuracyColor = 0;
            // Low accuracy overrides the landmark name, so a nearby landmark is shown only for
            // medium or high accuracy.
            if (locateData.getAccuracyType() == LocateData.AccuracyType.ACCURACY_LOW) {
                locationName = Utils.getAddressWithLowAccuracy(reverseGeocodedAddress);
            } else if ((landmarks != null) && landmarks.size() != 0) {
                locationName = context.getString(R.string.address_located, landmarks.get(0).getName());
            } else {
                //add "located: " before formated address
                if (!locationName.startsWith(context.getString(R.string.address_located, ""))) {
                    locationName = context.getString(R.string.address_located, locationName);
                }
            }

            switch (locateData.getAccuracyType()) {
                case ACCURACY_HIGH:
                    accuracyType = context.getString(R.string.accuracy_high);
                    accuracyColor = ContextCompat.getColor(context, R.color.accuracy_high);
                    break;
                case ACCURACY_MEDIUM:
                    accuracyType = context.getString(R.string.accuracy_medium);
                    accuracyColor = ContextCompat.getColor(context, R.color.accuracy_medium);
                    break;
                case ACCURACY_LOW:
                    accuracyType = context.getString(R.string.accuracy_low);
                    accuracyColor = ContextCompat.getColor(context, R.color.accuracy_low);
                    break;
            }
            addressModel = new LocateAddressData();
            addressModel.address = locationName;
            addressModel.accuracyColor = accuracyColor;
            addressModel.accuracyType = accuracyType;
        }
        return addressModel;
    }

    /**
     * Function to check if google play services are available on the device.
     * Shows an error dialog or toast if they are not.
     *
     * @param ctx
     *
     * @return true if the services are available, false otherwise
     */
    public static boolean hasPlayServices(Context ctx) {

        boolean serviceOk = true;
        int errorCode;
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();

        errorCode = apiAvailability.isGooglePlayServicesAvailable(ctx);

        if (errorCode != ConnectionResult.SUCCESS) {
            // The resolution dialog needs an Activity. Any other context, or an error the user
            // cannot resolve, gets a toast instead.
            if (apiAvailability.isUserResolvableError(errorCode) && ctx instanceof Activity) {
                apiAvailability.getErrorDialog((Activity) ctx, errorCode, 9000).show();
            } else {
                Toast.makeText(ctx, apiAvailability.getErrorString(errorCode), Toast.LENGTH_LONG).show();
            }
            serviceOk = false;
        }
        return serviceOk;
    }

    /***
     * Determines if the given date in milliseconds is a weekday.
     * @param dateInMillis
     */
    public static boolean isWeekday(long dateInMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateInMillis);
        // This relies on Calendar numbering Monday through Friday as 2 to 6.
        return Calendar.MONDAY <= calendar.get(Calendar.DAY_OF_WEEK) &&
                Calendar.FRIDAY >= calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * Returns @param dateInMillis day as a @link{Weekday}
     * @param dateInMillis
     * @return Weekday or null if it is not a weekend day.
     */
    @Nullable
    public static Weekday getWeekendDay(long dateInMillis) {
        Weekday day = null;
        if(!isWeekday(dateInMillis)) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(dateInMillis);
            if ( calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY){
                day=Weekday.SUNDAY;
            }else if ( calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY){
                day = Weekday.SATURDAY;
            }
        }
        return day;
    }

    /** Capitalize each word in a sentence
     * @param from
     */
    public static String titleize(String from) {
        String result = from;
        // Only lowercase ASCII letters at the start of a word are matched. The matcher is rebuilt
        // after each replacement because the string has changed.
        Pattern p = Pattern.compile("\\b([a-z])");
        Matcher m = p.matcher(result);

        while (m.find()) {
            // capitalize lowercases its input first, but the input here is always a single letter,
            // so only that letter changes.
            result = m.replaceFirst(capitalize(m.group(1)));
            m = p.matcher(result);
        }
        return result;
    }

    /**
     * Capitalize just the first letter of a string
     * @param s
     */
    public static String capitalize(String s) {
        s = s.toLowerCase( );
        // An empty string throws here.
        return s.substring(0,1).toUpperCase() + s.substring(1);
    }

    public static RoundedBitmapDrawable getRoundedCornerDrawable(Resources resources, Bitmap bitmap, float cornerRadius){
        RoundedBitmapDrawable roundedCornerDrawable = RoundedBitmapDrawableFactory.create(resources, bitmap);
        roundedCornerDrawable.setCornerRadius(cornerRadius);
        return roundedCornerDrawable;
    }

    public static RoundedBitmapDrawable getCircularDrawable( Resources resources,@DrawableRes int drawableId ){
        return getCircularDrawable(resources,BitmapFactory.decodeResource( resources, drawableId ));
    }

    public static RoundedBitmapDrawable getCircularDrawable( Resources resources, Bitmap bitmap ){
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create( resources, bitmap );
        drawable.setCircular( true );
        return drawable;
    }


    public static boolean isAssetNamePresent(final Asset asset) {
        // The asset counts as named only when its name differs from its own phone number with
        // separators stripped. A null phone number throws.
        return asset != null && asset.getName()!=null && !asset.getName().equals(PhoneNumberUtils.stripSeparators(asset.getPhoneNumber().trim()));
    }
}
