/*
 * Receives the carrier SDK's authentication result and completes the token Single. A failure is
 * logged and turned into an EapThirdPartyAuthException. A success stores the access token in
 * shared preferences and then emits it.
 */
package com.att.securefamilyplus.data.service.thirdpartyauth;

import android.content.SharedPreferences;

import com.att.astb.lib.comm.util.beans.DeviceUserInfo;
import com.att.astb.lib.comm.util.handler.AuthenticationResponse;
import com.att.astb.lib.exceptions.SDKError;

import io.reactivex.rxjava3.core.SingleEmitter;

public final class EapAuthCallback implements AuthenticationResponse {
    public final ThirdPartyAuthServiceImpl authManager;
    public final SingleEmitter<String> emitter;

    public EapAuthCallback(ThirdPartyAuthServiceImpl authManager,
            SingleEmitter<String> emitter) {
        this.authManager = authManager;
        this.emitter = emitter;
    }

    @Override
    public final void onFailure(SDKError error) {
        authManager.getTimber().i("getThirdPartyAuthToken|HaloC onFailure error|code: %s; msg: %s",
                error.getError_code(), error.getError_msg());
        // The description is logged at debug level, separately from the code and message.
        authManager.getTimber().d("getThirdPartyAuthToken|HaloC onFailure error|description: %s",
                error.getError_description());
        emitter.onError(new EapThirdPartyAuthException());
    }

    @Override
    public final void onSuccess(DeviceUserInfo deviceUserInfo) {
        authManager.getTimber().d("Eap call successful");
        String token = deviceUserInfo.getAccessToken();
        SharedPreferences.Editor editor = authManager.getSharedPreferences().edit();
        if (editor != null) {
            // Stored under the key PREFS_CARRIER_AUTH_TOKEN_VALUE; a null editor skips the write,
            // but the token is still emitted.
            SharedPreferences.Editor tokenEditor = editor.putString("PREFS_CARRIER_AUTH_TOKEN_VALUE", token);
            if (tokenEditor != null) {
                // commit writes synchronously, so the stored token is in place before subscribers
                // see it.
                tokenEditor.commit();
            }
        }
        emitter.onSuccess(token);
    }
}
