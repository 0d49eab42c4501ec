/*
 * Checks an id_token and returns a JwtValidationResult. It starts from a passing result and
 * returns it unchanged when RemoteConfigLoader.isJwtVerificationEnabled is false. Otherwise it
 * reads kid from the token header, looks up the stored key, and passes modulus and exponent to
 * getPublicKey with a k0 built from the token, clientId, nonce, result and user. A missing key
 * records 2004, and a state mismatch then records 2003.
 */
package com.att.astb.lib.jwt;

import android.text.TextUtils;
import android.util.Base64;

import androidx.navigation.k0;

import com.android.billingclient.api.x;
import com.att.astb.lib.room.KeyEntity;
import com.att.astb.lib.util.LogUtil;
import com.att.halox.HaloCHotUpdate.utils.RemoteConfigLoader;
import com.att.halox.common.beans.AccountTypes;
import com.google.android.material.shape.e;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public abstract class JwtValidator {

    public static final String	LOG_TAG	= JwtValidator.class.getCanonicalName() + ": ";

    /**
     * A static flag shared by all callers, reset to false at the start of every verifyIdToken
     * call.
     */
    public static boolean	validationFailed	= false;

    /**
     * Verifies the id_token and returns the validation result.
     */
    public static JwtValidationResult verifyIdToken(String idtoken, String nonce, String rUser, String reqState, String respState, String clientId) {
        String	mname	= LOG_TAG;

        LogUtil.LogMe(mname + "params to verify - nonce: " + nonce + ", rUser: " + rUser + ", reqState: " + reqState + ", respState: " + respState + ", clientId: " + clientId);

        JwtValidationResult	result	= new JwtValidationResult();

        // Start from a passing result, and each failed check below overwrites it.
        result.valid		= true;
        result.errorCode	= "";
        result.errorMessage	= "";
        validationFailed	= false;



        try {

            if (!(RemoteConfigLoader.isJwtVerificationEnabled(e.b_2))) {
                return result;
            }

            JSONObject	jsonObject	= new JSONObject();

            try {
                // Only the first dot-separated segment, the header, is decoded as base64url. If
                // decoding or parsing fails, the empty catch leaves jsonObject empty and kid falls
                // back to "", so the method goes on instead of aborting.
                String		decodedId	= idtoken.split("\\.")[0];
                byte[]		decodedIdToken	= Base64.decode(decodedId, Base64.URL_SAFE);
                String		decodedIdJwt	= new String(decodedIdToken, StandardCharsets.UTF_8);

                jsonObject	= new JSONObject(decodedIdJwt);
            } catch (Exception ex) {
            }

            String	kid	= jsonObject.optString("kid", "");

            rUser	= AccountTypes.removeDummyUserIdDomain(rUser);

            KeyEntity	key	= JwkStore.getKeySetByKid(e.b_2, kid);

            // The key check runs only when e.d_2 is non-null, a key was found and both its modulus
            // and exponent are non-empty. Otherwise the result is set to 2004 and an
            // ID_TOKEN_VALIDATION_FAILURE entry with the user and code goes to e.t.
            if (!(e.d_2 == null || key == null || TextUtils.isEmpty(key.modulus) || TextUtils.isEmpty(key.exponent))) {
                e.d_2.getHaloJwtVerifier(e.b_2).getPublicKey(key.modulus, key.exponent, new k0(idtoken, clientId, nonce, result, rUser,2));
            } else {
                result.valid		= false;
                result.errorCode	= "2004";
                result.errorMessage	= x.m("2004");

                e.t("", "", "ID_TOKEN_VALIDATION_FAILURE", rUser, "2004", x.m("2004"), "SDK_FAILURE", "");
            }

            // Compared only when both states are non-empty, so "abc" against "abd" fails with 2003
            // while an empty respState skips the check. Running after the key check, 2003 replaces
            // an earlier 2004.
            if (!(TextUtils.isEmpty(reqState) || TextUtils.isEmpty(respState) || reqState.equals(respState))) {
                String	errorMessage	= x.m("2003");

                result.valid		= false;
                result.errorCode	= "2003";
                result.errorMessage	= errorMessage;

                e.t("", "", "ID_TOKEN_VALIDATION_FAILURE", rUser, "2003", x.m("2003"), "SDK_FAILURE", "");
            }
        } catch (Exception e) {
            LogUtil.LogMe(mname + "JWT error - " + e.getMessage());

            result.valid		= false;
            result.errorCode	= "2004";
            result.errorMessage	= x.m("2004");
        }
        return result;
    }
}
