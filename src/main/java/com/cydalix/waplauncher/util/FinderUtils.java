package com.cydalix.waplauncher.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import com.cydalix.finder.mobile.SignInActivity;
import com.cydalix.waplauncher.FinderMapActivity;
import com.cydalix.waplauncher.HistoryActivity;
import com.cydalix.waplauncher.MyFamilyActivity;
import com.cydalix.waplauncher.PlacesActivity;
import com.cydalix.waplauncher.R;
import com.cydalix.waplauncher.SettingsActivity;
import com.cydalix.waplauncher.dialog.MapModeDialogActivity;
import com.cydalix.waplauncher.model.AssetInfo;
import com.cydalix.waplauncher.util.logging.FMLogger;

import java.io.InputStream;
import java.util.Locale;
import java.util.Properties;

/**
 * Helpers of the Finder screens: connectivity, phone book, phone numbers, the options menu, the
 * map mode and zoom, the sign-in screen and the stored sign-in settings.
 */
public class FinderUtils {

    /** The time zones that an account can take, without the "US/" prefix. */
    public static final String[] TIME_ZONES = {"Eastern", "Central", "Mountain", "Pacific", "Alaska", "Hawaii"};

    /** The half-day labels, by Calendar.AM_PM. */
    public static final String[] AM_PM_TIME = {"AM", "PM"};

    private static final String PREFERENCES = "finder_settings";
    private static final String KEY_MAP_MODE = "map_mode";
    private static final String KEY_PASSWORD_PROMPT = "password_prompt_option";
    private static final String KEY_MANUAL_LOGOUT = "manual_logout";
    private static final String KEY_LAST_SIGNED_OUT = "last_signed_out_time";
    private static final String NOTIFICATION_CHANNEL = "finder_locate";
    private static final int NOTIFICATION_ID = 100;
    private static final int MAP_MODE_REQUEST = 5001;
    private static final int MAP_MODE_SATELLITE = 2002;
    private static final int MAP_MODE_HYBRID = 2003;
    private static final double EARTH_CIRCUMFERENCE_METERS = 40075016.686;

    private static final String TAG = FinderUtils.class.getSimpleName();
    private static final FMLogger logger = FMLogger.getLogger("com.cydalix.waplauncher.util");

    public static boolean isInternetConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    /**
     * Opens the sign-in screen with the given error message, closing the screens above it.
     */
    public static void startSignInActivity(Activity activity, String errorMessage) {
        Intent intent = new Intent(activity, SignInActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("error_message", errorMessage);
        activity.startActivity(intent);
        activity.finish();
    }

    /** Sends the user through sign-in again once the session has timed out. */
    public static void reLogin(Activity activity) {
        startSignInActivity(activity, activity.getString(R.string.exception_login_time_out));
    }

    /**
     * Fills the options menu: the map screen (isMapScreen) offers the map mode, the other screens
     * the way back to the map; all offer the history, places, family and settings screens.
     */
    public static void createOptionMenu(final Activity activity, Menu menu, boolean isMapScreen) {
        menu.clear();
        if (isMapScreen) {
            menu.add(R.string.menu_map_mode).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    Intent intent = new Intent(activity, MapModeDialogActivity.class);
                    intent.putExtra("map_mode", getMapMode(activity));
                    activity.startActivityForResult(intent, MAP_MODE_REQUEST);
                    return true;
                }
            });
        } else {
            menu.add(R.string.menu_map).setIntent(new Intent(activity, FinderMapActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
        menu.add(R.string.menu_history).setIntent(new Intent(activity, HistoryActivity.class));
        menu.add(R.string.menu_places).setIntent(new Intent(activity, PlacesActivity.class));
        menu.add(R.string.menu_my_family).setIntent(new Intent(activity, MyFamilyActivity.class));
        menu.add(R.string.menu_settings).setIntent(new Intent(activity, SettingsActivity.class));
    }

    public static int getMapMode(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getInt(KEY_MAP_MODE, 2001);
    }

    public static void putMapMode(Context context, int mapMode) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putInt(KEY_MAP_MODE, mapMode).apply();
    }

    /** Shows the satellite images for the satellite (2002) and hybrid (2003) modes. */
    public static void setMapMode(com.google.android.maps.MapView mapView, int mapMode) {
        if (mapView != null) {
            mapView.setSatellite(mapMode == MAP_MODE_SATELLITE || mapMode == MAP_MODE_HYBRID);
        }
    }

    /**
     * Zooms the map in as far as the accuracy circle of radiusInMeters still fits the height
     * that the other views (occupiedHeight) leave free, and the width; animate keeps the
     * current centre, else the map jumps.
     */
    public static void setZoomLevel(Context context, int radiusInMeters, com.google.android.maps.MapView mapView,
                                    int occupiedHeight, boolean animate) {
        if (mapView == null) {
            return;
        }
        int height = context.getResources().getDisplayMetrics().heightPixels - occupiedHeight;
        int width = context.getResources().getDisplayMetrics().widthPixels;
        int fitPixels = Math.max(1, Math.min(height, width));
        double diameter = Math.max(1, 2.0 * radiusInMeters);
        int zoom = mapView.getMaxZoomLevel();
        while (zoom > 1 && diameter / EARTH_CIRCUMFERENCE_METERS * 256 * Math.pow(2, zoom) > fitPixels) {
            zoom--;
        }
        mapView.getController().setZoom(zoom);
        if (animate) {
            mapView.getController().animateTo(mapView.getMapCenter());
        }
    }

    /** Cuts the text to the width in pixels, measured with the paint, ending it with an ellipsis. */
    public static String getTruncatedString(String text, int width, TextPaint paint) {
        if (text == null) {
            return null;
        }
        return TextUtils.ellipsize(text, paint, width, TextUtils.TruncateAt.END).toString();
    }

    /** Makes a long name smaller, so that it fits the family bar's slot. */
    public static void setTextSize(TextView textView, String name) {
        float size = name.length() > 12 ? 10 : name.length() > 8 ? 12 : 14;
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public static String getFormattedPhoneNumber(String phoneNumber) {
        if (phoneNumber == null) {
            return "";
        }
        String formatted = PhoneNumberUtils.formatNumber(phoneNumber, Locale.US.getCountry());
        return formatted != null ? formatted : phoneNumber;
    }

    /** A phone number is valid with ten digits, separators aside. */
    public static boolean validatePhoneNumber(String phoneNumber) {
        return phoneNumber != null && phoneNumber.replaceAll("[^0-9]", "").length() == 10;
    }

    public static boolean validateEmailAddress(String email) {
        return com.fenlazo.finder.android.core.util.FinderUtils.validateEmailAddress(email);
    }

    public static int getPasswordPromptOption(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getInt(KEY_PASSWORD_PROMPT, 1001);
    }

    public static void putPasswordPromptOption(Context context, int option) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putInt(KEY_PASSWORD_PROMPT, option).apply();
    }

    public static void putManualLogoutStatus(Context context, boolean loggedOut) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putBoolean(KEY_MANUAL_LOGOUT, loggedOut).apply();
    }

    public static void storeLastSignedOutTime(Context context) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                .putLong(KEY_LAST_SIGNED_OUT, System.currentTimeMillis()).apply();
    }

    /** Tells the screens that the family members changed. */
    public static void broadcastAssetsUpdated(Context context) {
        context.sendBroadcast(new Intent("assets_updated"));
    }

    /** Tells the screens that the places or schedules changed. */
    public static void broadcastScheduleUpdate(Context context) {
        context.sendBroadcast(new Intent("REFRESH_SCHEDULE"));
    }

    /** Shows the error message; its OK button closes the screen. */
    public static void showErrorDialogAndFinishActivity(final Activity activity, String message) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        activity.finish();
                    }
                })
                .show();
    }

    /**
     * Puts the result of a locate request in the notification bar: the member was located
     * (located), else the failure message; it opens the map screen.
     */
    public static void notifyLocationResult(Context context, boolean located, String failedMessage, AssetInfo asset) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel(NOTIFICATION_CHANNEL,
                context.getString(R.string.app_name_finder), NotificationManager.IMPORTANCE_DEFAULT));
        String name = asset != null ? asset.getName() : "";
        String text = located ? context.getString(R.string.notification_located, name)
                : (failedMessage != null ? failedMessage : context.getString(R.string.notification_locate_failed, name));
        Intent intent = new Intent(context, FinderMapActivity.class);
        if (asset != null) {
            intent.putExtra(FinderMapActivity.CHILD_ID, asset.getChildId());
        }
        PendingIntent pending = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL)
                .setSmallIcon(R.drawable.finder_notification_icon)
                .setContentTitle(context.getString(R.string.app_name_finder))
                .setContentText(text)
                .setContentIntent(pending)
                .setAutoCancel(true)
                .build());
    }

    /** The contact name that the phone book holds for the member's number, or null. */
    public static String getNameFromPhoneBook(Context context, AssetInfo asset) {
        String name = null;
        try (Cursor cursor = queryPhoneBook(context, asset, ContactsContract.PhoneLookup.DISPLAY_NAME)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (RuntimeException e) {
            logger.error(TAG, "getNameFromPhoneBook", "Phone book not readable: " + e);
        }
        return name;
    }

    /** The contact photo that the phone book holds for the member's number, or null. */
    public static Bitmap getBitmapFromPhoneBook(Context context, AssetInfo asset) {
        Bitmap photo = null;
        try (Cursor cursor = queryPhoneBook(context, asset, ContactsContract.PhoneLookup._ID)) {
            if (cursor != null && cursor.moveToFirst()) {
                Uri contact = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, cursor.getString(0));
                InputStream stream = ContactsContract.Contacts.openContactPhotoInputStream(
                        context.getContentResolver(), contact);
                if (stream != null) {
                    photo = BitmapFactory.decodeStream(stream);
                    stream.close();
                }
            }
        } catch (Exception e) {
            logger.error(TAG, "getBitmapFromPhoneBook", "Phone book not readable: " + e);
        }
        return photo;
    }

    private static Cursor queryPhoneBook(Context context, AssetInfo asset, String column) {
        if (asset == null || TextUtils.isEmpty(asset.getPhoneNumber())) {
            return null;
        }
        ContentResolver resolver = context.getContentResolver();
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                Uri.encode(asset.getPhoneNumber()));
        return resolver.query(uri, new String[]{column}, null, null, null);
    }

    /** The Finder server's settings (server_url, carrier, api_version) from the app's assets. */
    public static Properties getAssetProperties(Context context) {
        Properties properties = new Properties();
        try (InputStream stream = context.getAssets().open("finder.properties")) {
            properties.load(stream);
        } catch (Exception e) {
            logger.error(TAG, "getAssetProperties", "No Finder settings: " + e);
        }
        return properties;
    }
}
