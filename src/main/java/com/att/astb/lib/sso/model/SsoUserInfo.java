/*
 * Holds one SSO entry as public mutable fields: tokens, user and app identity, the auth method and
 * type, and flags. The constructor fills in a creation timestamp and a default version. toJson
 * writes every field under fixed upper-case keys, and fromJson reads those keys back into a new
 * instance. Writing turns null strings into empty strings, so a round trip gives "" where null
 * was. Reading gives null for any string key the JSON lacks.
 */
package com.att.astb.lib.sso.model;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.att.astb.lib.util.LogUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * SsoUserInfo Class
 */
public final class SsoUserInfo {

    public String accessToken;
    public String refreshToken;
    public String idToken;
    public String userId;
    public String dateTime;
    public String appId;
    public String friendlyAppName;
    public Boolean usedForSso;
    public SsoAuthMethod authMethod;
    public SsoAuthType authType;
    public String version;
    public String accountType;
    public String appPackageName;
    /**
     * Stored under USER_REMOVED_FLAG, which fromJson requires, unlike the string keys.
     */
    public boolean userRemovedFlag;

    public SsoUserInfo() {
        final Date date = new Date();
        version = "1.0.22";

        // The pattern gives day name, month name, day, 24-hour time, zone and year, with US
        // English names on every device locale.
        SimpleDateFormat myDateFormat = new SimpleDateFormat("EEE MMM d HH:mm:ss zz yyyy", Locale.US);
        String strDate = null;
        try {
            strDate = myDateFormat.format(date);
        } catch (Exception e) {
            LogUtil.LogMe(e.getMessage());
        }
        // If formatting throws, dateTime stays null and construction still completes.
        dateTime = strDate;
        usedForSso = false;
    }

    /**
     * Returns String or Null.
     */
    public static String getStringOrNull(JSONObject json, String key) throws JSONException {
        // Gives null for an empty key or for a key the object lacks. Any present key goes through
        // getString.
        return TextUtils.isEmpty(key) || !json.has(key) ? null : json.getString(key);
    }


    /**
     * gets from Json.
     */
    public static SsoUserInfo fromJson(String json) throws JSONException {
        // Null or empty input gives null rather than an instance. Malformed JSON makes the
        // JSONObject constructor throw JSONException.
        if (!TextUtils.isEmpty(json)) {
            SsoUserInfo userInfo = new SsoUserInfo();
            JSONObject jsonUserInfo = new JSONObject(json);
            // Each read below overwrites the constructor's defaults, so a missing VERSION or
            // DATETIME leaves null, not the default version or timestamp.
            userInfo.version = getStringOrNull(jsonUserInfo, "VERSION");
            userInfo.accessToken = getStringOrNull(jsonUserInfo, "SSO_ACCESS_TOKEN");
            userInfo.refreshToken = getStringOrNull(jsonUserInfo, "SSO_REFRESH_TOKEN");
            userInfo.idToken = getStringOrNull(jsonUserInfo, "SSO_ID_TOKEN");
            userInfo.userId = getStringOrNull(jsonUserInfo, "USER_ID");
            userInfo.dateTime = getStringOrNull(jsonUserInfo, "DATETIME");
            userInfo.appId = getStringOrNull(jsonUserInfo, "APP_ID");
            userInfo.friendlyAppName = getStringOrNull(jsonUserInfo, "FRIENDLY_APPNAME");
            // parseBoolean yields true only for "true" in any letter case. A missing key passes
            // null, which reads as false.
            userInfo.usedForSso = Boolean.parseBoolean(getStringOrNull(jsonUserInfo, "USED_FOR_SSO"));
            // AUTH_METHOD and AUTH_TYPE must hold an exact constant name. A missing key passes
            // null and an unknown name is rejected, and both cases throw an unchecked exception
            // from valueOf rather than JSONException.
            userInfo.authMethod = SsoAuthMethod.valueOf(getStringOrNull(jsonUserInfo, "AUTH_METHOD"));
            userInfo.authType = SsoAuthType.valueOf(getStringOrNull(jsonUserInfo, "AUTH_TYPE"));

            Log.e("KY", "User Infor STats " + jsonUserInfo.getBoolean("USER_REMOVED_FLAG"));
            // getBoolean throws JSONException when USER_REMOVED_FLAG is missing or cannot be read
            // as a boolean, so old entries without it fail to load.
            userInfo.userRemovedFlag = jsonUserInfo.getBoolean("USER_REMOVED_FLAG");

            userInfo.accountType = getStringOrNull(jsonUserInfo, "ACCOUNT_TYPE");
            userInfo.appPackageName = getStringOrNull(jsonUserInfo, "APP_PACKAGE_NAME");
            return userInfo;
        }

        return null;
    }

    /**
     * These getters turn null into "". toJson uses them, so it writes no JSON null for these
     * fields.
     */
    public String getAppId() {
        return appId != null ? appId : "";
    }

    public String getRefreshToken() {
        return refreshToken != null ? refreshToken : "";
    }

    public String getUserId() {
        return userId != null ? userId : "";
    }

    public boolean isUserRemoved() {
        Log.e("KY", "Returing : " + userRemovedFlag);
        return userRemovedFlag;
    }

    /**
     * get String value for  json.
     */
    public String toJson() throws JSONException {
        JSONObject jsonUserInfo = new JSONObject();
        // authMethod and authType must be set before calling, because toString is called on both.
        jsonUserInfo.put("AUTH_METHOD", authMethod.toString());
        jsonUserInfo.put("AUTH_TYPE", authType.toString());
        jsonUserInfo.put("SSO_ACCESS_TOKEN", accessToken != null ? accessToken : "");
        jsonUserInfo.put("SSO_REFRESH_TOKEN", getRefreshToken());
        jsonUserInfo.put("SSO_ID_TOKEN", idToken != null ? idToken : "");
        jsonUserInfo.put("USER_ID", getUserId());
        jsonUserInfo.put("DATETIME", dateTime != null ? dateTime : "");
        jsonUserInfo.put("APP_ID", getAppId());
        jsonUserInfo.put("FRIENDLY_APPNAME", friendlyAppName != null ? friendlyAppName : "");
        // Written as a JSON boolean, which fromJson reads back as text through getStringOrNull and
        // then parseBoolean.
        jsonUserInfo.put("USED_FOR_SSO", usedForSso);
        jsonUserInfo.put("VERSION", version != null ? version : "");
        jsonUserInfo.put("USER_REMOVED_FLAG", isUserRemoved());
        jsonUserInfo.put("ACCOUNT_TYPE", accountType != null ? accountType : "");
        jsonUserInfo.put("APP_PACKAGE_NAME", appPackageName != null ? appPackageName : "");
        return jsonUserInfo.toString();
    }

    @NonNull
    @Override
    public String toString() {
        // Builds a log line that leaves out the access and refresh tokens. authMethod must be
        // non-null here as well.
        return String.format("User Info : AuthType(%s), AuthMethod(%s), AppVersion(%s), AuthToken(%s), UserID(%s), DateTime(%s), AppID(%s), FriendlyName(%s), IsFineForSSO(%s), UserRemovedFlag(%s), AccountType(%s), AppPackageName(%s)",
                authType, authMethod.toString(), version != null ? version : "", idToken != null ? idToken : "", getUserId(), dateTime != null ? dateTime : "", getAppId(), friendlyAppName != null ? friendlyAppName : "", usedForSso, isUserRemoved(), accountType != null ? accountType : "", appPackageName != null ? appPackageName : "");
    }
}
