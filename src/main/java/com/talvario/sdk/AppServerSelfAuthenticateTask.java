package com.talvario.sdk;

import android.content.SharedPreferences;

import com.talvario.sdk.internal.types.NetworkResultStatus;
import com.talvario.sdk.types.CoreProfile;
import com.talvario.sdk.types.DriveDetectorType;
import com.talvario.sdk.types.NetworkException;
import com.talvario.sdk.types.RegisterResponse;
import com.talvario.sdk.util.DebugUtils;
import com.talvario.sdk.util.GsonHelper;
import com.talvario.sdk.util.Sp;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * Registers or self-authenticates the user, then caches the returned profile and picks the default
 * drive detector.
 */
class AppServerSelfAuthenticateTask extends AppServerTask<CoreProfile, RegisterResponse<CoreProfile>> {

    private static final String TAG = "AppServerSelfAuthenticateTask";

    public AppServerSelfAuthenticateTask(CoreEnv api, CoreProfile coreProfile) {
        super(api, coreProfile, new TypeToken<CoreProfile>() {
        }.getType(), new TypeToken<RegisterResponse<CoreProfile>>() {
        }.getType(), TAG);
    }

    @Override
    public String getPath() {
        return "/mobile/v3/register";
    }

    @Override
    public NetworkResultStatus handleResult(RegisterResponse<CoreProfile> result) {
        // Any exception in this handler, such as a null result from an empty body, is turned
        // into LOCAL_FAILURE instead of propagating.
        try {
            CLog.v(TAG, "handleResult");

            String detail = "self-auth";

            Type profileType = new TypeToken<CoreProfile>() {
            }.getType();

            /* be really careful here, dont trust server to send legit data. */
            String userId = result.userID;
            // The user ID is set only when the server returns a non-empty userID and a profile.
            // Otherwise the raw body is logged for diagnosis and nothing is cached or applied.
            if (userId == null || userId.isEmpty() || result.profile == null) {
                CLog.w(TAG, "Received garbage user from server: " + result.rawBody);
                return NetworkResultStatus.LOCAL_FAILURE;
            } else {
                long shortId = result.profile.shortUserId;
                env.getUserManager().setUserID(result.userID, shortId, result.sessionId);
                CLog.i(TAG, "self-auth user=" + shortId);
                detail += " userid=" + shortId;
            }

            // Cache the profile in sharedprefs for use in app
            String profileJson = GsonHelper.getGson().toJson(result.profile, profileType);
            SharedPreferences sp = Sp.get();
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("com.talvario.drivewell.PROFILE_JSON", profileJson);

            String firstName = result.profile.firstName;
            // The first name is written only when present, so an earlier cached first name
            // survives a profile without one.
            if (firstName != null) {
                editor.putString("com.talvario.drivewell.PROFILE_FIRST_NAME", firstName);
            }
            // apply() commits the profile JSON and the first name together, asynchronously.
            editor.apply();

            // use the server side config to configure the default drive detector setting
            CLog.i(TAG, "tagUser=" + result.profile.tagUser);
            // A null tagUser leaves the configured detector unchanged. true selects TAG and false
            // selects PHONE_ONLY.
            if (result.profile.tagUser != null) {
                env.getConfiguration().setActiveDriveDetector(result.profile.tagUser ? DriveDetectorType.TAG
                        : DriveDetectorType.PHONE_ONLY);
                detail += " detector=" + (result.profile.tagUser ? DriveDetectorType.TAG
                        : DriveDetectorType.PHONE_ONLY);
            }

            // The detail string accumulates the user ID and detector actually applied, for the
            // debug toast.
            DebugUtils.toast(env.getContext(), TAG, detail, false);

            return NetworkResultStatus.SUCCESS;
        } catch (Exception e) {
            CLog.e(TAG, "Exception", e);
            return NetworkResultStatus.LOCAL_FAILURE;
        }
    }

    @Override
    public void handleNetworkError(NetworkException e) {
        CLog.w(TAG, "handleNetworkError code=" + code);
    }

    @Override
    public String getTag() {
        return TAG;
    }

}
