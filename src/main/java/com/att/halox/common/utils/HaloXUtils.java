/*
 * Static helpers for SIM and carrier checks, the password rule, a signing-fingerprint check, a
 * listing of the app's own classes and the system private-key chooser. Other methods pass straight
 * through to PluginManagerImpl and IDroidUtils. The class's own mutable state is a static set of
 * notification listeners, which getListeners returns directly.
 */
package com.att.halox.common.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.security.KeyChain;
import android.telephony.TelephonyManager;

import androidx.work.impl.j0;

import com.att.halox.common.conf.API4HaloE;
import com.att.halox.common.core.FireBaseNotificationListener;
import com.dorrira.MyDroidLib.util.IDroidUtils;
import com.dorrira.OpenCarrierDetector.Carrier;

import dalvik.system.DexFile;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

public class HaloXUtils {
    private static final String SHA256CERT_FINGUREPRINT = "C7F79ABA69D3A75CFA4FA03599D08EEBC5D1C0EEB1C390CF6CA87940D4F192AD";
    /**
     * The whole input must be 6 to 32 characters, with at least one digit, one lowercase letter,
     * one uppercase letter and one of @ # $ %. For example, Abc12@ matches and abc12@ does not.
     */
    private static final Pattern pwdPtrnRul = Pattern.compile("((?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%]).{6,32})");

    // only builds the SD log marker path; nothing else is done with it
    public static void enableSDLog(Context context) {
        String sdkeeppath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "d33600715c5e79c155e268fbf99556tt.txt";
        if ("".equals(sdkeeppath)) {
            return;
        }
    }

    /**
     * True only when external storage is mounted and the marker file exists in its root.
     */
    public static boolean isSDLogEnabled(Context context) {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return false;
        }
        String sdkeeppath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "d33600715c5e79c155e268fbf99556tt.txt";
        File className = new File(sdkeeppath);
        return className.exists();
    }

    public static void enableFabric(final FabricAnalytics fabricAnalytics) {
        // Replaces any sink stored earlier; null is stored as given.
        j0.a_3 = fabricAnalytics;
    }

    /**
     * Scans this app's own code file and keeps class names under com.att.halox that contain no $,
     * which leaves out nested and anonymous classes. On an I/O error, the names found so far are
     * returned and the error is logged.
     */
    public static List<String> getAllClasses(Context context) {
        ArrayList ret = new ArrayList<>();
        DexFile df = null;
        try {
            String sourcePath = context.getPackageCodePath();
            df = new DexFile(sourcePath);
            Enumeration entries = df.entries();
            String name;
            while (entries.hasMoreElements()) {
                name = (String) entries.nextElement();
                if (name.startsWith("com.att.halox") && !name.contains("$")) {
                    ret.add(name);
                }
            }
        } catch (IOException e) {
            LogUtils.e(PluginManagerImpl.class.getSimpleName(), e.getMessage());
        } finally {
            // Once opened, the dex file is closed whether or not the scan succeeded.
            if (df != null) {
                try {
                    df.close();
                } catch (IOException e) {
                    LogUtils.e(PluginManagerImpl.class.getSimpleName(), e.getMessage());
                }
            }
        }
        return ret;
    }

    /**
     * Shows the system key chooser with no key-type, issuer, host or preselected-alias filter and
     * port -1. The chosen alias goes to a CertAliasCallback built with the activity and api.
     */
    public static void processHaloELogic(Activity activity, API4HaloE api) {
        // from KeyChain to select an private key
        KeyChain.choosePrivateKeyAlias(activity, new CertAliasCallback(activity, api), new String[0], null, null, -1, null);
    }

    public static boolean checkApkExist(Context context, String packageName) {
        return IDroidUtils.isPackageExists(context, packageName);
    }

    public static void invokePlugin(Context context, String caller, String methodName, Object objs) {
        PluginManagerImpl.getInstance(context).invokePlugin(context, caller, methodName, objs);
    }

    public static String getMCC_MNC(String operatorCode) {
        // Returns the first six characters. Blank input or fewer than six characters give an empty
        // string; for example, 12345678 gives 123456 and 12345 gives an empty string.
        if (com.google.firebase.crashlytics.internal.common.x.isBlank(operatorCode) || operatorCode.length() < 6) {
            return "";
        } else {
            return operatorCode.substring(0, 6);
        }
    }

    public static boolean isFNDevice(Context context, String operatorCode) {
        if (!IDroidUtils.ishasSimCard(context)) {
            LogUtils.d("HaloXUtils", "no SIM card in isFNDevice function,return false ");
            return false;
        }
        String mcc_mnc = HaloXUtils.getMCC_MNC(operatorCode);
        LogUtils.d("HaloXUtils", "the MCC_MNC in isFNDevice function is:" + mcc_mnc);
        // A code shorter than six characters reaches the detector as an empty string. Only
        // US_FirstNet or US_FirstNetLab give true.
        Carrier carrier = new com.google.firebase.inappmessaging.internal.OpenCarrierDetector().detectCarrier(mcc_mnc);
        if (Carrier.US_FirstNet.equals(carrier) || Carrier.US_FirstNetLab.equals(carrier)) {
            LogUtils.d("HaloXUtils", "the MCC_MNC  is US_FirstNet,return true.");
            return true;
        } else {
            return false;
        }
    }

    public static boolean isSIMReady(Context context) {
        try {
            TelephonyManager phoneMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            int sim_state = phoneMgr.getSimState();
            // Only SIM_STATE_READY gives true. Every other state, including ones not listed, and
            // any exception, such as a missing telephony service, give false.
            switch (sim_state) {
                case TelephonyManager.SIM_STATE_ABSENT:
                    return false;
                case TelephonyManager.SIM_STATE_NETWORK_LOCKED:
                    return false;
                case TelephonyManager.SIM_STATE_PIN_REQUIRED:
                    return false;

                case TelephonyManager.SIM_STATE_PUK_REQUIRED:
                    return false;
                case TelephonyManager.SIM_STATE_READY:
                    return true;
                case TelephonyManager.SIM_STATE_UNKNOWN:
                    return false;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    public static boolean isMobileIronInstalled(Context context) {
        return HaloXUtils.checkApkExist(context, "com.mobileiron");
    }

    public static boolean isAttSignedApk(Context context) {
        if (context == null) {
            return false;
        }
        String APP_CERT = IDroidUtils.getApkSHA256FingurePrint(context);
        // Exact, case-sensitive match of the app's signing fingerprint against the fixed constant.
        return SHA256CERT_FINGUREPRINT.equals(APP_CERT);
    }

    public static boolean isPasswordValid(String userInputPassword) {
        // Callers must not pass null, since Pattern.matcher throws on null input.
        return pwdPtrnRul.matcher(userInputPassword).matches();
    }

    public static void registerNotificationListener(FireBaseNotificationListener listener) {
        if (listener != null) {
            // Null is ignored; the set keeps one copy of each listener by equals and hashCode, and
            // every caller of getListeners shares it.
            HaloXUtils.getListeners().add(listener);
        }
    }
     public static boolean isPluginAvaiable(Context context,String pluginName) {
        return PluginManagerImpl.getInstance(context).isPluginAvaiable(pluginName);
    }

    private static final Set<FireBaseNotificationListener> listeners = new HashSet<>();

    public static Set<FireBaseNotificationListener> getListeners() {
        return listeners;
    }

    public static void uninstallPlugin(String pluginId) {
        com.google.android.material.shape.e pluginHost = PluginManagerImpl.sharedShape;
        // Does nothing when no plugin host has been set in PluginManagerImpl.sharedShape.
        if (pluginHost != null) {
            pluginHost.uninstallPlugin(pluginId);
        }
    }
}
