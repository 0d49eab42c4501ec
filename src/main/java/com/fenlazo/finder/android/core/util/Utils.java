package com.fenlazo.finder.android.core.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.PhoneNumberUtils;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;

import com.fenlazo.finder.android.core.R;
import com.fenlazo.finder.android.core.exception.PhoneNumberUnavailableException;
import com.fenlazo.finder.android.core.model.Accuracy;
import com.fenlazo.finder.android.core.model.Asset;
import com.fenlazo.finder.android.core.model.LongLat;
import com.fenlazo.util.android.FenlaZoApplication;
import com.fenlazo.util.java.Conf;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The locator's helpers for phone numbers, the phone book, the network state, locations and
 * bitmaps.
 */
public class Utils {

    /** The network state last reported by the connectivity receiver. */
    public enum ConnectionStatus {
        STATUS_CONNECTED,
        STATUS_DISCONNECTED
    }

    private static ConnectionStatus connectionStatus;

    /** The Finder's coordinates are kept in millionths of a degree. */
    private static final double MICRODEGREES = 1e6;

    private static Context context() {
        return FenlaZoApplication.getAppContext();
    }

    public static void setInternetConnectionStatus(ConnectionStatus status) {
        connectionStatus = status;
    }

    /** The state the receiver reported; before its first report, the connectivity service's. */
    public static boolean isInternetConnected() {
        if (connectionStatus != null) {
            return connectionStatus == ConnectionStatus.STATUS_CONNECTED;
        }
        ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean containsOnlyNumbers(String text) {
        return !TextUtils.isEmpty(text) && TextUtils.isDigitsOnly(text);
    }

    /** The SHA-1 digest of the text as lower-case hex, or null for null text. */
    public static String SHA1(String text) {
        if (text == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format(Locale.US, "%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /** The radius in meters within which the location lies: the mean of the ellipse's radii. */
    public static double convertConfidence(Accuracy accuracy) {
        return (accuracy.getMajorRadius() + accuracy.getMinorRadius()) / 2.0;
    }

    public static double distanceMeters(LongLat from, LongLat to) {
        float[] result = new float[1];
        Location.distanceBetween(from.getLatitude() / MICRODEGREES, from.getLongitude() / MICRODEGREES,
                to.getLatitude() / MICRODEGREES, to.getLongitude() / MICRODEGREES, result);
        return result[0];
    }

    /** Formats the number in the editable in place, in the style of the device's country. */
    public static void formatNumber(Editable number) {
        String formatted = PhoneNumberUtils.formatNumber(number.toString(), Locale.getDefault().getCountry());
        if (formatted != null) {
            number.replace(0, number.length(), formatted);
        }
    }

    public static String getPhoneNumberWithoutSeparator(String number) {
        return number == null ? null : number.replaceAll("[^0-9+]", "");
    }

    /** The number without the country code in front, when it has one. */
    public static String formatNumberForCountryCode(String number) {
        if (number == null) {
            return null;
        }
        String digits = getPhoneNumberWithoutSeparator(number).replace("+", "");
        String countryCode = String.valueOf(Conf.getInt("COUNTRY_CODE"));
        if (digits.length() == Conf.getInt("NUMBER_WITH_COUNTRY_CODE") - 1 && digits.startsWith(countryCode)) {
            digits = digits.substring(countryCode.length());
        }
        return digits;
    }

    /** The number as it is shown: without its country code, formatted for the device's country. */
    public static String getFormattedPhoneNumber(String number) {
        if (TextUtils.isEmpty(number)) {
            return number;
        }
        String national = formatNumberForCountryCode(number);
        String formatted = PhoneNumberUtils.formatNumber(national, Locale.getDefault().getCountry());
        return formatted != null ? formatted : national;
    }

    /** A short code is shown as its digits; any other number as a formatted phone number. */
    public static String formatNumberWithoutStateCode(String number) {
        if (number != null && number.length() < Conf.getInt("MIN_PHONE_NUMBER_LENGTH")) {
            return number;
        }
        return getFormattedPhoneNumber(number);
    }

    /** The line number of this device, or null when the SIM gives none. */
    public static String getNativePhoneNumber() {
        TelephonyManager tm = (TelephonyManager) context().getSystemService(Context.TELEPHONY_SERVICE);
        try {
            String number = tm == null ? null : tm.getLine1Number();
            return TextUtils.isEmpty(number) ? null : number;
        } catch (SecurityException e) {
            return null;
        }
    }

    /** The line number of this device without separators or country code. */
    public static String getMSISDN() throws PhoneNumberUnavailableException {
        String number = getNativePhoneNumber();
        if (number == null) {
            throw new PhoneNumberUnavailableException("This device gives no phone number.");
        }
        return getPhoneNumberWithoutSeparator(formatNumberForCountryCode(number));
    }

    /** Whether the number is the line number of this device. */
    public static boolean isMdnDeviceMdn(String mdn) {
        String own = getNativePhoneNumber();
        return own != null && mdn != null
                && getPhoneNumberWithoutSeparator(formatNumberForCountryCode(own))
                        .equals(getPhoneNumberWithoutSeparator(formatNumberForCountryCode(mdn)));
    }

    public static Bitmap getBitmapFromPhoneBook(String number) {
        return ContactsClass.getInstance().getBitmapFromPhoneBook(context(), number);
    }

    public static String getNameFromPhoneBook(Asset asset) {
        return ContactsClass.getInstance().getNameFromPhoneBook(context(), asset.getPhoneNumber());
    }

    public static String getEmailFromPhoneBook(String number) {
        return ContactsClass.getInstance().getEmailFromPhoneBook(context(), number);
    }

    /** Whether the member's name is more than its phone number. */
    public static boolean nameAndNumberDifferent(Asset member) {
        String name = member.getName();
        return name != null && !getPhoneNumberWithoutSeparator(name).equals(getPhoneNumberWithoutSeparator(member.getPhoneNumber()));
    }

    /** A name longer than the configured length is cut to it. */
    public static String shortLongNames(String name) {
        int max = Conf.getIntOrDefault("MAX_NAME_LENGTH", 20);
        return name != null && name.length() > max ? name.substring(0, max) : name;
    }

    /** Milliseconds for which a located position still counts as current. */
    public static long getMaxLocationAge() {
        return Conf.getLongOrDefault("MAX_LOCATION_AGE", 5 * 60 * 1000L);
    }

    /** The id of the device's time zone, in which the Finder keeps its times. */
    public static String getDeviceTimeZone() {
        return TimeZone.getDefault().getID();
    }

    /** The zip code of the device's last known location, or null when it is not known. */
    public static String getCurrentLocationZipCode() {
        LocationManager lm = (LocationManager) context().getSystemService(Context.LOCATION_SERVICE);
        if (lm == null || !Geocoder.isPresent()) {
            return null;
        }
        try {
            Location location = null;
            for (String provider : lm.getProviders(true)) {
                Location last = lm.getLastKnownLocation(provider);
                if (last != null && (location == null || last.getTime() > location.getTime())) {
                    location = last;
                }
            }
            if (location == null) {
                return null;
            }
            List<Address> addresses = new Geocoder(context(), Locale.getDefault())
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            return addresses == null || addresses.isEmpty() ? null : addresses.get(0).getPostalCode();
        } catch (SecurityException | IOException e) {
            return null;
        }
    }

    /** The address as one line, or the unknown-address text for none. */
    public static String getFullAddress(com.cydalix.waplauncher.model.finderapimodel.Address address) {
        String full = address == null ? null : address.getFullAddress();
        return full != null ? full : context().getString(R.string.unknown_address);
    }

    /** For a position of low accuracy only the city and state are told. */
    public static String getAddressWithLowAccuracy(com.cydalix.waplauncher.model.finderapimodel.Address address) {
        if (address == null || address.getCity() == null) {
            return getFullAddress(null);
        }
        return address.getState() != null ? address.getCity() + ", " + address.getState() : address.getCity();
    }

    /** The bytes of a JSON array of numbers (the API's session id). */
    public static byte[] getByteArray(JSONArray array) throws JSONException {
        byte[] bytes = new byte[array.length()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) array.getInt(i);
        }
        return bytes;
    }

    /** The bytes as a JSON array of numbers, as the API takes the session id. */
    public static JSONArray getJSONArray(byte[] bytes) {
        JSONArray array = new JSONArray();
        for (byte b : bytes) {
            array.put(b);
        }
        return array;
    }

    /** The bitmap cut to a circle. */
    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawOval(new RectF(rect), paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    /** The bitmap's shape filled with the colour. */
    public static Bitmap setColor(Bitmap bitmap, int color) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        new Canvas(output).drawBitmap(bitmap, 0, 0, paint);
        return output;
    }
}
