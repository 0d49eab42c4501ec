package com.google.android.material.shape;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

import com.att.astb.lib.constants.AuthenticationMethod;
import com.att.astb.lib.util.ConsumerSdkConfig;
import com.att.astb.lib.util.ErrorLogTask;
import com.att.halox.common.oauth.OAuthContext;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The sign-in SDK's shared state, which the shrinker moved into this package: the app context
 * (b_2), the app's SDK configuration (c_2), the auth platform (d_2), the device authentication
 * methods the app allows (e_2) and the users seen in this run (f_2); t posts an error log.
 */
public final class e {

    public static Context b_2;
    public static ConsumerSdkConfig c_2;
    public static OAuthContext d_2;
    public static Set<AuthenticationMethod> e_2 = new HashSet<>();
    public static Set<String> f_2 = new HashSet<>();

    private static final ExecutorService LOG_EXECUTOR = Executors.newSingleThreadExecutor();

    /** Posts an error log entry to the error logging endpoint, off the caller's thread. */
    public static void t(String transactionId, String iamSessionId, String eventId, String userName, String errorCode,
                         String errorDescription, String category, String authRequestId) {
        LOG_EXECUTOR.execute(new ErrorLogTask(transactionId, iamSessionId, eventId, userName, errorCode,
                errorDescription, category, authRequestId));
    }

    /**
     * The variant of a binding that the app uses, from the variants the component offers by key:
     * the core's default is keyed 0 and the app's own override 1, so the highest key wins.
     */
    public static Object S(Map<Integer, ?> variants) {
        Object chosen = null;
        int chosenKey = Integer.MIN_VALUE;
        for (Map.Entry<Integer, ?> variant : variants.entrySet()) {
            if (variant.getKey() >= chosenKey) {
                chosenKey = variant.getKey();
                chosen = variant.getValue();
            }
        }
        return chosen;
    }

    /** A new dialog of the app's look on the given window context, not yet shown. */
    public static MaterialDialog y(Context context) {
        return new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
    }

    /**
     * A new dialog of the app's look showing the given view as its content (scrollable when asked),
     * not yet shown; behavior is the dialog's behavior, or null for the default one.
     */
    public static MaterialDialog A(Context context, android.view.View view, boolean scrollable,
            com.afollestad.materialdialogs.DialogBehavior behavior) {
        MaterialDialog dialog = new MaterialDialog(context,
                behavior != null ? behavior : MaterialDialog.getDEFAULT_BEHAVIOR());
        com.afollestad.materialdialogs.customview.DialogCustomViewExtKt.customView(dialog, null, view,
                scrollable, false, false, false);
        return dialog;
    }
}
