package com.google.firebase.crashlytics.internal.model;

import android.content.Context;
import android.util.Base64;

import com.att.astb.lib.comm.util.beans.Token;
import com.att.astb.lib.comm.util.handler.SDKTokenResponser;
import com.att.astb.lib.exceptions.SDKError;
import com.att.astb.lib.ui.FinishBaseActivityEvent;
import com.att.astb.lib.util.VariableKeeper;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * The sign-in SDK's helpers, which the shrinker gathered under this name.
 */
public final class k1 {

    private k1() {
    }

    /** The user id that an id token's claims (or a device auth answer) name; empty when none. */
    public static String userIdOf(JSONObject claims) {
        if (claims == null) {
            return "";
        }
        return claims.optString("userid", claims.optString("sub", ""));
    }

    /** The claims of a JWT (its decoded payload); an empty object when it is not a JWT. */
    public static JSONObject jwtClaims(String jwt) {
        if (jwt == null) {
            return new JSONObject();
        }
        String[] parts = jwt.split("\\.");
        if (parts.length < 2) {
            return new JSONObject();
        }
        try {
            byte[] payload = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            return new JSONObject(new String(payload, StandardCharsets.UTF_8));
        } catch (IllegalArgumentException | JSONException e) {
            return new JSONObject();
        }
    }

    /**
     * The class that a string resource names (the resource's text is the class's full name), as
     * the screens open their targets by resource; null when no such class is there.
     */
    public static Class classNamedBy(int resId, Context context) {
        try {
            return Class.forName(context.getString(resId));
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** The login SDK's language, as the common sign-in library holds it. */
    public static com.att.halox.common.conf.CCLanguage sdkLanguage() {
        return com.att.halox.common.base.HaloXCommonCore.mLanguage;
    }

    /**
     * Reports an SDK error (its code and message) to the app's receiver that waits for a token,
     * when one is waiting.
     */
    public static void reportSdkError(String errorCode, String errorMessage) {
        SDKTokenResponser responser = VariableKeeper.sdkTokenResponser;
        if (responser != null) {
            responser.onFailure(new SDKError(errorCode, errorMessage));
        }
    }

    /** A new transaction id for an error report or a sign-in page (the server gives none). */
    public static String newTransactionId() {
        return java.util.UUID.randomUUID().toString();
    }

    /** An error answer's description (its error code) as a report carries it: empty when absent. */
    public static String errorDescription(String description) {
        return description == null ? "" : description.trim();
    }

    /**
     * Hands the token of a finished sign-in to the app's receiver that waits for it (the path of
     * the screens and listeners that have no sign-in listener of their own).
     */
    public static void deliverToken(Token token) {
        SDKTokenResponser responser = VariableKeeper.sdkTokenResponser;
        if (responser != null) {
            responser.onSuccess(token);
        }
    }

    /**
     * Cancels the sign-in without a listener: the sign-in screens close and the waiting receiver
     * gets the cancel as a failure, with the code that the listener path reports.
     */
    public static void cancelSignIn() {
        EventBus.getDefault().post(new FinishBaseActivityEvent());
        reportSdkError("CANCEL_LOGIN_FLOW", "The sign-in was canceled");
    }

    /** The SDK's preferences file of this name, its keys and values encrypted under the app's master key. */
    public static androidx.security.crypto.EncryptedSharedPreferences encryptedPreferences(String name) {
        Context context = com.google.android.material.shape.e.b_2;
        try {
            androidx.security.crypto.MasterKey masterKey = new androidx.security.crypto.MasterKey.Builder(context)
                    .setKeyScheme(androidx.security.crypto.MasterKey.KeyScheme.AES256_GCM).build();
            return (androidx.security.crypto.EncryptedSharedPreferences) androidx.security.crypto.EncryptedSharedPreferences.create(context, name, masterKey,
                    androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        } catch (java.security.GeneralSecurityException | java.io.IOException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
