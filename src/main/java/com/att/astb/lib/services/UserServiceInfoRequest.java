/*
 * Builds a JSON POST request that sends a client id, the saved user ids and client-prefixed
 * refresh tokens, along with the header and timeout values the JsonRequest base reads. The
 * constructor only stores its inputs. buildJsonBody walks userList when the body is requested and
 * fills the shared body field. The two omit flags shape both the body and the read timeout.
 */
package com.att.astb.lib.services;

import android.text.TextUtils;

import com.att.astb.lib.comm.util.beans.userLogonInfo;
import com.att.astb.lib.util.LogUtil;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class UserServiceInfoRequest extends com.dalvarel.YesHttp.core.JsonRequest {
    public final String clientId;
    public final List<userLogonInfo> userList;
    /**
     * Reused by every buildJsonBody call, so repeated calls write into the same object, and put
     * replaces earlier values for the same key.
     */
    public final JSONObject body = new JSONObject();
    public final boolean omitSavedIds;
    public final boolean omitRefreshTokens;

    public UserServiceInfoRequest(String url, UserServiceInfoResponse response, androidx.transition.h requestCountManager, com.dalvarel.YesHttp.core.Logger2 readingDelayHandler, String clientId, List<userLogonInfo> userList, boolean omitSavedIds, boolean omitRefreshTokens) {
        super(url, response, requestCountManager, readingDelayHandler, (short) 2);
        this.clientId = clientId;
        this.userList = userList;
        this.omitSavedIds = omitSavedIds;
        this.omitRefreshTokens = omitRefreshTokens;
    }

    @Override
    public final int getConnectTimeout() {
        return 3000;
    }

    @Override
    public final void setHeaders(HashMap map) {
        map.put("Content-Type", "application/json");
        map.put("accept", "application/json");
        if (!TextUtils.isEmpty(com.afollestad.materialdialogs.utils.b.userAgent())) {
            map.put("User-Agent", com.afollestad.materialdialogs.utils.b.userAgent());
        }

    }

    @Override
    public final int getReadTimeout() {
        // Reading waits 2000 when refresh tokens are left out of the body, and 4000 otherwise.
        return this.omitRefreshTokens ? 2000 : 4000;
    }

    @Override
    public final String buildJsonBody() {
        JSONObject body = this.body;
        String clientID = this.clientId;

        try {
            body.put("clientID", clientID);
            JSONArray userIdJsonArray = new JSONArray();
            JSONArray refTokenIdJsonArray = new JSONArray();

            // Empty ids and empty refresh tokens are skipped separately, so the two arrays can
            // differ in length.
            for (userLogonInfo userInfo : this.userList) {

                if (!TextUtils.isEmpty(userInfo.getUserid())) {
                    userIdJsonArray.put(userInfo.getUserid());
                }

                if (!TextUtils.isEmpty(userInfo.getTempRefreshTokenHolder())) {
                    // Each token is prefixed with the client id. For example, client "abc" and
                    // holder "t1" give "abc:t1".
                    String refToken = clientID + ':' + userInfo.getTempRefreshTokenHolder();
                    refTokenIdJsonArray.put(refToken);
                }
            }

            if (!this.omitSavedIds) {
                body.put("savedIDs", userIdJsonArray);
            }

            // opType and refreshTokenList are sent only together, and only when at least one token
            // was collected.
            if (!this.omitRefreshTokens && refTokenIdJsonArray.length() > 0) {
                body.put("opType", "services");
                body.put("refreshTokenList", refTokenIdJsonArray);
            }
        } catch (JSONException e) {
            LogUtil.LogMe("UserServiceInfoHelper exception: " + e.getMessage());
        }

        return body.toString();
    }
}
