/*
 * Keeps the SSO users as one JSON array string under a versioned key in the
 * EncryptedSharedPreferences that k1.encryptedPreferences returns for attsdk_default. The
 * constructor moves an older copy of that entry out of the plain attsdk_default preferences,
 * passing it through ErrorListener.decrypt2, and deletes a BuildListUsers key from both stores. It
 * reads e.b_2 directly, so e.b_2 must be set before a manager is created. Every write reads the
 * whole list with getUserList, changes it in memory and rewrites it with persistUsers. When e.b_2
 * is null, reads return an empty list and writes store nothing.
 */
package com.att.astb.lib.sso;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.security.crypto.EncryptedSharedPreferences;

import com.att.astb.lib.sso.model.SsoAuthMethod;
import com.att.astb.lib.sso.model.SsoUserInfo;
import com.att.astb.lib.util.ErrorListener;
import com.att.astb.lib.util.LogUtil;
import com.google.android.material.shape.e;
import com.google.firebase.crashlytics.internal.model.k1;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SsoPrefManager {
    /**
     * Any change to this format leaves data saved under the old key unreadable by getUserList.
     */
    public final String prefsKey = String.format("SHARED_PREF_%s_%s", SsoAuthMethod.SSONATIVEAPP, "1.0.22");

    public SsoPrefManager() {
        SharedPreferences legacySharedPreferences = e.b_2.getSharedPreferences("attsdk_default", Context.MODE_PRIVATE);
        EncryptedSharedPreferences secureSharedPreferences = null;

        try {

            // Moves a legacy entry from the plain preferences into the secure ones
            String dbInstance;
            dbInstance = legacySharedPreferences.getString(this.prefsKey, null);

            // Migration runs only while the plain preferences still hold the entry. The plain copy
            // is removed only after the secure write was queued, so if no secure store is
            // available the entry stays for the next construction.
            if (!TextUtils.isEmpty(dbInstance)) {
                ErrorListener token = new ErrorListener(e.b_2, 1);

                if (!TextUtils.isEmpty(dbInstance)) {

                    dbInstance = token.decrypt2(dbInstance);

                    EncryptedSharedPreferences prefInstance;
                    if (e.b_2 != null) {
                        prefInstance = k1.encryptedPreferences("attsdk_default");
                    } else {
                        prefInstance = null;
                    }

                    if (prefInstance != null) {
                        prefInstance.edit().putString(this.prefsKey, dbInstance).apply();
                        legacySharedPreferences.edit().remove(this.prefsKey).apply();
                    }
                }
            }

            // Deleted from both stores on every construction.
            String userRefPrefsKey = String.format("SHARED_PREF_%s_%s", "BuildListUsers", "1.0.22");
            legacySharedPreferences.edit().remove(userRefPrefsKey).apply();

            if (e.b_2 != null) {
                secureSharedPreferences = k1.encryptedPreferences("attsdk_default");
            }

            if (secureSharedPreferences != null) {
                secureSharedPreferences.edit().remove(userRefPrefsKey).apply();
            }


        } catch (Exception ex) {
            LogUtil.LogMe(ex.getMessage());
        }

    }

    /**
     * Replaces the stored value wholesale with the given users in list order. An empty list stores
     * an empty array, and a serialization failure leaves the old value in place.
     */
    public final void persistUsers(ArrayList<SsoUserInfo> userInfoList) {
        try {
            JSONArray jsonArray = new JSONArray();

            for (SsoUserInfo sSOUserInfo : userInfoList) {
                JSONObject jsonObject = new JSONObject(sSOUserInfo.toJson());
                jsonArray.put(jsonObject);

                LogUtil.LogMe("SSOSharedPrefenceManager - updatedUserInfo is : userId :" + sSOUserInfo.getUserId());
            }

            EncryptedSharedPreferences prefInstance;
            if (e.b_2 != null) {
                prefInstance = k1.encryptedPreferences("attsdk_default");
            } else {
                prefInstance = null;
            }

            if (prefInstance != null) {
                prefInstance.edit().putString(this.prefsKey, jsonArray.toString()).apply();
            }

        } catch (Exception ignored) {
            LogUtil.LogMe("SSOSharedPrefenceManager - persistUsers error: " + ignored.getMessage());
        }

    }

    /**
     * Saves a signed-in user's token as this app's SSO entry (the user's tokens, client id and
     * account type, signed in through this native app with the given type), replacing the user's
     * earlier entry.
     */
    public final void saveToken(com.att.astb.lib.comm.util.beans.Token token, com.att.astb.lib.sso.model.SsoAuthType authType) {
        SsoUserInfo userInfo = new SsoUserInfo();
        userInfo.userId = token.getUserId();
        userInfo.appId = token.getClientID();
        userInfo.accessToken = token.getTokenValue();
        userInfo.refreshToken = token.getRefresh_token();
        userInfo.idToken = token.getId_token();
        userInfo.accountType = token.getAccountType();
        userInfo.authMethod = SsoAuthMethod.SSONATIVEAPP;
        userInfo.authType = authType;
        // Without a context the package name stays unset.
        if (e.b_2 != null) {
            userInfo.appPackageName = e.b_2.getPackageName();
        }
        this.saveUserInfo(userInfo);
    }

    /**
     * Two users are the same when their ids match exactly and their account types match, with null
     * treated as empty. Only the last match is removed, and the new entry is appended at the end
     * before the whole list is rewritten.
     */
    public final void saveUserInfo(SsoUserInfo userInfo) {
        boolean isUserExists = false;
        SsoUserInfo existingUserInfo = null;

        try {
            ArrayList<SsoUserInfo> userInfoList = this.getUserList();

            for (SsoUserInfo sSOUserInfo : userInfoList) {
                String accountType = sSOUserInfo.accountType;
                if (accountType == null) {
                    accountType = "";
                }

                String accountType2 = userInfo.accountType;
                if (accountType2 == null) {
                    accountType2 = "";
                }
                if (sSOUserInfo.getUserId().equals(userInfo.getUserId()) && accountType.equals(accountType2)) {
                    isUserExists = true;
                    existingUserInfo = sSOUserInfo;
                }
            }

            if (isUserExists && existingUserInfo != null) {
                userInfoList.remove(existingUserInfo);
            }

            userInfoList.add(userInfo);
            this.persistUsers(userInfoList);
        } catch (Exception ex) {
            androidx.core.provider.MoreSharedSnippets.logError(ex, new StringBuilder("SSOSharedPrefenceManager - SSO saveUserInfo error: "));
        }

    }

    /**
     * Matches on id alone, whatever the account type. The first match is kept but flagged as
     * removed, with its tokens and friendly name blanked, and moved to the end of the stored list.
     * Unknown ids and an empty list write nothing.
     */
    public final void updateUserAfterLogout(String userID) {
        ArrayList<SsoUserInfo> userInfoList = this.getUserList();
        SsoUserInfo updateUserInfo = null;
        if (userInfoList.size() == 0) {
            return;
        }

        for (SsoUserInfo sSOUserInfo : userInfoList) {
            String tempUserId = sSOUserInfo.getUserId();
            LogUtil.LogMe("SSOSharedPrefenceManager - updateUserAfterLogout userId : " + userID + ", tempUserId : " + tempUserId);
            if (tempUserId.equals(userID)) {
                updateUserInfo = sSOUserInfo;
                // The removal goes through the list being iterated, so break is needed to stop
                // before the iterator advances again.
                userInfoList.remove(sSOUserInfo);
                break;
            }
        }

        if (updateUserInfo != null) {
            updateUserInfo.userRemovedFlag = true;
            updateUserInfo.accessToken = "";
            updateUserInfo.refreshToken = "";
            updateUserInfo.idToken = "";
            updateUserInfo.friendlyAppName = "";
            userInfoList.add(updateUserInfo);
            this.persistUsers(userInfoList);
        }
    }

    /**
     * Builds a new list on each call. It is empty when there is no context or stored value. A
     * parse error keeps the entries read before it, and entries for which SsoUserInfo.fromJson
     * returns null are dropped.
     */
    public final ArrayList<SsoUserInfo> getUserList() {
        ArrayList<SsoUserInfo> userInfoList = new ArrayList<>();

        try {

            EncryptedSharedPreferences prefInstance;
            if (e.b_2 != null) {
                prefInstance = k1.encryptedPreferences("attsdk_default");
            } else {
                prefInstance = null;
            }

            String dbInstance = null;
            if (prefInstance != null) {
                dbInstance = prefInstance.getString(this.prefsKey, null);
            }

            if (!TextUtils.isEmpty(dbInstance)) {
                userInfoList = new ArrayList<SsoUserInfo>();

                if (!dbInstance.isEmpty()) {
                    JSONArray jsonArray = new JSONArray(dbInstance);

                    for (int userLogonIndex = 0; userLogonIndex < jsonArray.length(); ++userLogonIndex) {
                        JSONObject jsonObject = (JSONObject) jsonArray.get(userLogonIndex);
                        SsoUserInfo ssoUserInfo = SsoUserInfo.fromJson(jsonObject.toString());
                        if (ssoUserInfo != null) {
                            userInfoList.add(ssoUserInfo);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            LogUtil.LogMe(ex.getMessage());
            // A SecurityException deletes the whole attsdk_default preferences file, losing every
            // key in it, not just the user list.
            if (ex instanceof SecurityException) {
                e.b_2.deleteSharedPreferences("attsdk_default");
            }
        }

        return userInfoList;
    }
}
