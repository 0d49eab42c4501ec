/*
 * Reads an integer, a string and two flags from resources through the given Context. Each call
 * queries the resources again, and a missing entry makes the lookup throw
 * Resources.NotFoundException.
 */
package com.dallenia.safepath.family.vpn.api.util;

import android.content.Context;

import com.dallenia.safepath.family.vpn.api.R;

public class Utils {

    public static int getCustomerIdentifier(Context context) {
        return context.getResources().getInteger(R.integer.customer_identifier);
    }

    public static String getVpnLibraryName(Context context) {
        return context.getString(R.string.vpn_library_name);
    }

    public static boolean isNativeLogsEnabled(Context context) {
        return context.getResources().getBoolean(R.bool.native_logs_enabled);
    }

    public static boolean isPcapEnabled(Context context) {
        return context.getResources().getBoolean(R.bool.pcap_enabled);
    }
}
