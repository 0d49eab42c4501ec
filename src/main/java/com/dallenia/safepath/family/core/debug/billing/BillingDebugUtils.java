package com.dallenia.safepath.family.core.debug.billing;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.billingclient.api.ProductDetails;
import com.dallenia.maps.api.LatLng2;
import com.dallenia.maps.api.LatLngBounds;
import com.dallenia.maps.api.MapProvider2;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.fragment.callandtext.contact.edit.ContactEditFragment;
import com.dallenia.safepath.family.core.fragment.quest.AddQuestFragment;
import com.dallenia.safepath.family.core.helpers.PhoneNumberInputHelper;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

/**
 * Small shared helpers of the app: the state flags kept in preferences, the form checks of names
 * and phone numbers, the map and badge drawings and the fragments opened with their arguments.
 */
public final class BillingDebugUtils {
    static final String PREFS_NAME = "app_state_flags";
    static final String PREFS_SIGNED_IN = "PREFS_SIGNED_IN";
    static final String PREFS_BILLING_DEBUG_MODE = "PREFS_BILLING_DEBUG_MODE";
    static final String PREFS_ACTIVITY_STATE = "PREFS_ACTIVITY_STATE";
    static final String PREFS_GEOFENCE_NOT_AVAILABLE = "PREFS_GEOFENCE_NOT_AVAILABLE";
    static final String PREFS_REFRESH_REQUIRED = "PREFS_REFRESH_REQUIRED";
    static final String PREFS_LOCATION_SERVICES_ENABLED = "PREFS_LOCATION_SERVICES_ENABLED";
    static final String PREFS_BILLING_WORK = "PREFS_BILLING_WORK";
    static final String PREFS_PERMISSION_SCHEDULE = "PREFS_PERMISSION_SCHEDULE";

    /** Names longer than this are refused by the name checks. */
    public static final int MAX_NAME_LENGTH = 50;
    /** The meters in one degree of latitude. */
    static final double METERS_PER_DEGREE = 111_320.0;

    private static volatile String pushToken;

    private BillingDebugUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static void putFlag(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getFlag(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    /** The user has signed in (set once the account is stored after authentication). */
    public static void setSignedIn(Context context, boolean signedIn) {
        putFlag(context, PREFS_SIGNED_IN, signedIn);
    }

    public static void setBillingDebugMode(Context context, boolean enabled) {
        putFlag(context, PREFS_BILLING_DEBUG_MODE, enabled);
    }

    public static void setActivityState(Context context, boolean pending) {
        putFlag(context, PREFS_ACTIVITY_STATE, pending);
    }

    /** The system refused the geofences (geofence error 1000: location access is off). */
    public static void setGeofenceNotAvailable(Context context, boolean notAvailable) {
        putFlag(context, PREFS_GEOFENCE_NOT_AVAILABLE, notAvailable);
    }

    /** The safe zones must be loaded again (cleared once they are refreshed). */
    public static void setRefreshRequired(Context context, boolean required) {
        putFlag(context, PREFS_REFRESH_REQUIRED, required);
    }

    public static void setLocationServicesEnabled(Context context, boolean enabled) {
        putFlag(context, PREFS_LOCATION_SERVICES_ENABLED, enabled);
        if (enabled) {
            // With location back on, the geofences can be registered again.
            putFlag(context, PREFS_GEOFENCE_NOT_AVAILABLE, false);
        }
    }

    public static void updateBillingWork(Context context, boolean registered) {
        putFlag(context, PREFS_BILLING_WORK, registered);
    }

    public static void schedule(Context context, boolean pending) {
        putFlag(context, PREFS_PERMISSION_SCHEDULE, pending);
    }

    /** The push token last handed in by the push service (kept for this process). */
    public static void setPushToken(String token) {
        pushToken = token;
    }

    public static String getPushToken() {
        return pushToken;
    }

    public static void showToast(int messageRes, Context context) {
        if (context != null) {
            Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A name is valid when it is not blank and not longer than MAX_NAME_LENGTH; an invalid one
     * is told to the user.
     */
    public static boolean validateName(Context context, String name) {
        if (TextUtils.isEmpty(name == null ? null : name.trim())) {
            showToast(StringResourceIds.device_details_profile_name_empty, context);
            return false;
        }
        if (name.trim().length() > MAX_NAME_LENGTH) {
            showToast(StringResourceIds.error_name_too_long, context);
            return false;
        }
        return true;
    }

    public static boolean isValidName(Context context, String name) {
        return validateName(context, name);
    }

    public static boolean isDebugCommand(Context context, String name) {
        return validateName(context, name);
    }

    /**
     * The number typed in the helper parses for its region and is a valid number; an empty input
     * passes only when allowEmpty is set. With showError an invalid number is told to the user.
     */
    public static boolean validatePhoneNumber(Context context, PhoneNumberInputHelper helper,
                                              boolean allowEmpty, boolean showError) {
        String input = helper.getPhoneInput();
        if (TextUtils.isEmpty(input)) {
            if (!allowEmpty && showError) {
                showToast(StringResourceIds.validate_invalid_phone_number, context);
            }
            return allowEmpty;
        }
        boolean valid = isValid(input, helper.hasDefaultRegion ? null : helper.getRegionCode());
        if (!valid && showError) {
            showToast(StringResourceIds.validate_invalid_phone_number, context);
        }
        return valid;
    }

    public static boolean isValidNumber(Context context, PhoneNumberInputHelper helper,
                                        boolean allowEmpty, boolean showError) {
        return validatePhoneNumber(context, helper, allowEmpty, showError);
    }

    /** A typed number in international form (with its + and country code); else told to the user. */
    public static boolean isValidPhone(Context context, String phoneNumber) {
        boolean valid = !TextUtils.isEmpty(phoneNumber) && isValid(phoneNumber, null);
        if (!valid) {
            showToast(StringResourceIds.validate_invalid_phone_number, context);
        }
        return valid;
    }

    private static boolean isValid(String input, String region) {
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        try {
            Phonenumber.PhoneNumber number = util.parse(input, region);
            return util.isValidNumber(number);
        } catch (NumberParseException e) {
            timber.log.Timber.d(e);
            return false;
        }
    }

    /** The product's name with its first price (one-time offer, else first subscription phase). */
    public static String formatDetails(ProductDetails product) {
        String price = null;
        if (product.getOneTimePurchaseOfferDetails() != null) {
            price = product.getOneTimePurchaseOfferDetails().getFormattedPrice();
        } else if (product.getSubscriptionOfferDetails() != null && !product.getSubscriptionOfferDetails().isEmpty()
                && !product.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().isEmpty()) {
            price = product.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
        }
        return price == null ? product.getName() : product.getName() + " - " + price;
    }

    /** What tells two products apart beyond their names: the id and the type. */
    public static String getKey(ProductDetails product) {
        return product.getProductId() + ":" + product.getProductType();
    }

    /** Bounds of a square of the given side (meters) around center, from the map's builder. */
    public static LatLngBounds boundsForRadius(LatLng2 center, int sideMeters, MapProvider2 mapProvider) {
        double halfLat = (sideMeters / 2.0) / METERS_PER_DEGREE;
        double cos = Math.cos(Math.toRadians(center.getLatitude()));
        double halfLng = cos == 0 ? 180.0 : halfLat / cos;
        return mapProvider.newLatLngBoundsBuilder()
                .include(mapProvider.newLatLng(center.getLatitude() + halfLat, center.getLongitude() + halfLng))
                .include(mapProvider.newLatLng(center.getLatitude() - halfLat, center.getLongitude() - halfLng))
                .build();
    }

    /**
     * A round marker: a circle filled with fillColor of the given diameter (pixels), ringed by
     * a stroke of strokeColor and strokeWidth.
     */
    public static Bitmap createCircleBitmap(float strokeWidth, int diameter, int fillColor, int strokeColor) {
        int size = Math.max(1, diameter + (int) Math.ceil(strokeWidth * 2));
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        float center = size / 2f;
        float radius = Math.max(0f, diameter / 2f);
        Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        fill.setStyle(Paint.Style.FILL);
        fill.setColor(fillColor);
        canvas.drawCircle(center, center, radius, fill);
        if (strokeWidth > 0) {
            Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG);
            stroke.setStyle(Paint.Style.STROKE);
            stroke.setStrokeWidth(strokeWidth);
            stroke.setColor(strokeColor);
            canvas.drawCircle(center, center, radius, stroke);
        }
        return bitmap;
    }

    /**
     * The badge drawn over an avatar: a round dot of width x height, placed offsetY pixels from
     * the top of its bitmap, white-ringed with strokeWidth; null for an empty size.
     */
    public static Bitmap createBadge(float strokeWidth, int offsetY, int width, int height) {
        if (width <= 0 || height <= 0) {
            return null;
        }
        int top = Math.max(0, offsetY);
        Bitmap bitmap = Bitmap.createBitmap(width, top + height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        float radius = Math.min(width, height) / 2f;
        Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        fill.setColor(Color.RED);
        canvas.drawCircle(width / 2f, top + height / 2f, radius, fill);
        Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(strokeWidth);
        ring.setColor(Color.WHITE);
        canvas.drawCircle(width / 2f, top + height / 2f, Math.max(0f, radius - strokeWidth / 2f), ring);
        return bitmap;
    }

    /** The contact's details screen for this profile and contact. */
    public static ContactEditFragment newContactDetailsFragment(long profileId, String contactId) {
        Bundle bundle = new Bundle();
        bundle.putLong("EXTRA_PROFILE_ID", profileId);
        bundle.putString("EXTRA_CONTACT_ID", contactId);
        ContactEditFragment fragment = new ContactEditFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /** The quest editor for this device and quest id. */
    public static AddQuestFragment createAddQuestFragment(String udid, String itemId) {
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_DEVICE_UDID", udid);
        bundle.putString("EXTRA_ITEM_ID_KEY", itemId);
        AddQuestFragment fragment = new AddQuestFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
