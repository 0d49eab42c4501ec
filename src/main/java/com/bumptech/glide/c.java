package com.bumptech.glide;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dallenia.safepath.family.core.StringResourceIds;

import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorTypesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * The app's view and error helpers that the shrinker moved into this package (not a part of Glide); only the
 * members that the files call stand here (others add theirs).
 */
public final class c {

    private c() {
    }

    /**
     * An address as one line of text (the check-in and safe zone screens): its address lines joined
     * with ", ", or its locality when it has no lines.
     */
    public static String addressLine(android.location.Address address) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            String line = address.getAddressLine(i);
            if (line != null && !line.isEmpty()) {
                if (text.length() > 0) {
                    text.append(", ");
                }
                text.append(line);
            }
        }
        if (text.length() == 0 && address.getLocality() != null) {
            text.append(address.getLocality());
        }
        return text.toString();
    }

    /** Makes a click on the view call the handler with the clicked view. */
    public static void setOnClick(View view, Function1<? super View, Unit> handler) {
        view.setOnClickListener(v -> handler.invoke(v));
    }

    /** Whether the error asks for the legal documents to be accepted (first or again). */
    public static boolean Y(Throwable throwable) {
        return ErrorTypesKt.errorTypeOf(throwable) == ErrorType.LEGAL_DOCUMENTS_ACCEPTANCE;
    }

    /**
     * A distance in metres as the user reads it: feet below a tenth of a mile and miles above in
     * the locales that measure in miles (US, Liberia, Myanmar), metres below a kilometre and
     * kilometres above elsewhere; at most one decimal.
     */
    public static String distanceText(Context context, double meters) {
        String country = Locale.getDefault().getCountry();
        boolean imperial = "US".equals(country) || "LR".equals(country) || "MM".equals(country);
        NumberFormat format = NumberFormat.getInstance(Locale.getDefault());
        format.setMaximumFractionDigits(1);
        if (imperial) {
            double miles = meters / 1609.344;
            if (miles < 0.1) {
                return context.getString(StringResourceIds.feet_distance, format.format(Math.round(meters * 3.28084)));
            }
            return context.getString(StringResourceIds.miles_distance, format.format(miles));
        }
        if (meters < 1000) {
            return context.getString(StringResourceIds.meters_distance, format.format(Math.round(meters)));
        }
        return context.getString(StringResourceIds.kilometers_distance, format.format(meters / 1000));
    }

    /**
     * The colour that the theme gives the attribute; where the theme has none (or it is not a
     * colour), the fallback colour resource.
     */
    public static int themeColor(Context context, int attr, int fallbackColorRes) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)) {
            if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                return value.data;
            }
            if (value.resourceId != 0) {
                return ContextCompat.getColor(context, value.resourceId);
            }
        }
        return ContextCompat.getColor(context, fallbackColorRes);
    }

    /** Whether a cellular data network is up (mobile data on and connected). */
    public static boolean isCellularConnected(Context context) {
        return hasTransport(context, android.net.NetworkCapabilities.TRANSPORT_CELLULAR);
    }

    /** The name (SSID) of the Wi-Fi network the device is on, without its quotes; null when it has none. */
    public static String wifiName(Context context) {
        android.net.wifi.WifiManager wifiManager = com.att.halox.common.utils.CheckUtils.getWifiManager(context);
        if (wifiManager == null || wifiManager.getConnectionInfo() == null) {
            return null;
        }
        String ssid = wifiManager.getConnectionInfo().getSSID();
        if (ssid != null && ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    /** Whether the device has an active network connection. */
    public static boolean isConnected(Context context) {
        android.net.ConnectivityManager connectivityManager =
                com.att.halox.common.utils.CheckUtils.getConnectivityManager(context);
        if (connectivityManager == null) {
            return false;
        }
        android.net.NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /** Whether a VPN is up on the device (the app's own local VPN or another). */
    public static boolean isVpnActive(Context context) {
        return hasTransport(context, android.net.NetworkCapabilities.TRANSPORT_VPN);
    }

    private static boolean hasTransport(Context context, int transport) {
        android.net.ConnectivityManager connectivityManager =
                com.att.halox.common.utils.CheckUtils.getConnectivityManager(context);
        if (connectivityManager == null) {
            return false;
        }
        for (android.net.Network network : connectivityManager.getAllNetworks()) {
            android.net.NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
            if (capabilities != null && capabilities.hasTransport(transport)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A geocoded address as one line of text (addressLine), or an empty string when the geocoder found none,
     * so that a missing address shows as nothing (notifications, history and trip lists). The
     * callers all ask for the full line (true); false keeps only the address's first line.
     */
    public static String addressLineOrEmpty(android.location.Address address, boolean fullLine) {
        if (address == null) {
            return "";
        }
        if (fullLine || address.getMaxAddressLineIndex() < 0) {
            return addressLine(address);
        }
        String line = address.getAddressLine(0);
        return line == null ? addressLine(address) : line;
    }

    /**
     * The tooltip host (TooltipRenderer's visible path): shows the content beside the anchor of the
     * state's position, hiding the tooltips on an outside touch when closeOnOutsideClick is set.
     */
    public static void tooltipPopupHost(com.dallenia.safepath.family.designsystem.component.tooltip.TooltipState state,
            boolean closeOnOutsideClick,
            kotlin.jvm.functions.Function2<? super androidx.compose.runtime.Composer, ? super Integer, ?> content,
            androidx.compose.runtime.Composer composer, int changed) {
        // The host checks its arguments itself, so no change bits are passed on; a composable lambda
        // answers Unit.
        com.dallenia.safepath.family.designsystem.component.tooltip.internal.TooltipPopupKt.TooltipPopupHost(
                state, closeOnOutsideClick, (kotlin.jvm.functions.Function2) content, composer, 0);
    }

    /**
     * The carrier sign-in SDK's EAP-AKA token cache: keeps the token just fetched with the IMSI of
     * its SIM and the time, which EapAkaProcessor reads back for 60 seconds.
     */
    public static void cacheAkaToken(Context context, androidx.compose.ui.input.pointer.CachedAkaToken token) {
        context.getSharedPreferences("aka_token_FILE_NAME", Context.MODE_PRIVATE).edit()
                .putString("deviceIMSI", token.imsi)
                .putLong("theTimeStamp", token.timeStamp)
                .putString("akaToken", token.token)
                .apply();
    }
}
