/*
 * Answers a broadcast whose action is com.avast.android.common.IDS_REQUEST. If the static
 * CommonUtils.deviceId is still null, it first builds the id from digests of the build serial and
 * the secure ANDROID_ID setting and caches it there, then starts CommonSetup and logs a warning
 * naming the package. A null intent or any other action only logs a warning that the intent was
 * invalid.
 */
package com.avast.android.common.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import lib.common.android.base.util.CommonUtils;
import lib.kit.base.setup.CommonSetup;
import lib.text.format.util.Strings;

import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;

public class IdsRequestReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && "com.avast.android.common.IDS_REQUEST".equals(intent.getAction())) {
            StringBuilder sb = Strings.builder("$$ PackageName: ").append(context.getPackageName()).append(" ProfileId: ");
            // Device id: hash of the serial number followed by the hash of ANDROID_ID
            if (CommonUtils.deviceId == null) {
                try {
                    StringBuilder idBuilder = new StringBuilder();
                    // CommonUtils.digest can throw NoSuchAlgorithmException, so each digest sits
                    // inside the try and any failure is caught below.
                    idBuilder.append(CommonUtils.toHex(CommonUtils.digest(Build.SERIAL.getBytes(Charset.forName("UTF-8")))));
                    String string = Settings.Secure.getString(context.getContentResolver(), "android_id");
                    // The fallback bytes are digested in place of ANDROID_ID when the setting is
                    // null or empty, so the id still has two hex parts.
                    byte[] bytes = "id_not_available".getBytes(Charset.forName("UTF-8"));
                    if (!TextUtils.isEmpty(string)) {
                        bytes = string.getBytes(Charset.forName("UTF-8"));
                    }
                    idBuilder.append(CommonUtils.toHex(CommonUtils.digest(bytes)));
                    // Caching in the static field means later broadcasts in the same process skip
                    // the digests.
                    CommonUtils.deviceId = idBuilder.toString();
                } catch (NoSuchAlgorithmException unused) {
                    // On failure the whole id becomes the fallback text rather than a partial hex
                    // string.
                    CommonUtils.deviceId = "id_not_available";
                }
            }
            sb.append(CommonUtils.deviceId).toString();
            CommonSetup.getInstance().start();
            Log.w("common-ids", "$$ PackageName: " + context.getPackageName() + " AvastCommon not initialized. No other IDs available.");
            return;
        }
        Log.w("common-ids", Strings.builder("$$ PackageName: ").append(context.getPackageName()).append(" IdsRequestReceiver received invalid Intent").toString());
    }
}
