/*
 * Handles the service-info response for the saved users. It parses the body as JSON, drops users
 * the server lists under deletedIDs, and stores each remaining user's service block in that user's
 * preferences and in the user bean. The userList passed in is edited in place and then posted,
 * with the raw response, to the callback on the given Handler. Parsing or storage failures are
 * logged and do not stop that post.
 */
package com.att.astb.lib.services;

import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;

import androidx.emoji2.text.n;
import androidx.security.crypto.f;

import com.att.astb.lib.comm.util.beans.userLogonInfo;
import com.att.astb.lib.util.ErrorListener;
import com.att.astb.lib.util.LogUtil;
import com.google.android.material.shape.e;
import com.google.firebase.crashlytics.internal.model.k1;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class UserServiceInfoResponse extends com.dalvarel.YesHttp.core.StreamResponseHandler {
    public final List<userLogonInfo> userList;
    public final boolean skipServiceUpdate;
    public final boolean ignoreDeletedIds;
    public final Handler handler;
    public final ServiceInfoCallback callback;

    public UserServiceInfoResponse(boolean ignoreDeletedIds, List<userLogonInfo> userList, boolean skipServiceUpdate, Handler handler, ServiceInfoCallback callback) {
        this.ignoreDeletedIds = ignoreDeletedIds;
        this.userList = userList;
        this.skipServiceUpdate = skipServiceUpdate;
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public final void responseMe(String response) {
        try {
            LogUtil.LogMe("UserServiceInfoHelper success");

            JSONObject res = new JSONObject(response);

            // Each deletedIDs entry goes through k1.d0 and k1.s0 before matching, and entries that
            // come back empty are skipped.
            if (!ignoreDeletedIds && res.has("deletedIDs")) {
                JSONArray deletedIds = res.getJSONArray("deletedIDs");
                if (deletedIds != null && deletedIds.length() > 0) {
                    deletedIdLoop:
                    for (int i = 0; i < deletedIds.length(); i++) {
                        String encDeletedId = deletedIds.getString(i);
                        String id = k1.d0(encDeletedId);
                        if (!TextUtils.isEmpty(id)) {

                            k1.s0(id);

                            // Drop the first saved user whose id matches the deleted one
                            Iterator iterator = this.userList.iterator();

                            // Scans for the next user with a non-empty id. Running out of users
                            // moves on to the next deleted id.
                            while (true) {
                                userLogonInfo bean;
                                do {
                                    if (!iterator.hasNext()) {
                                        continue deletedIdLoop;
                                    }

                                    bean = (userLogonInfo) iterator.next();
                                } while (TextUtils.isEmpty(bean.getUserid()));

                                // Matching ignores case. The list is edited directly rather than
                                // through the iterator, so the scan stops right after the removal
                                // instead of advancing the stale iterator.
                                if (bean.getUserid().equalsIgnoreCase(id)) {
                                    this.userList.remove(bean);
                                    break;
                                }
                            }
                        }
                    }
                }
            }


            if (!skipServiceUpdate) {
                ErrorListener cipher = new ErrorListener(e.b_2, 1);

                for (userLogonInfo userLogonInfo : this.userList) {
                    // The response holds each user's service block under that user's refresh token
                    // as the key. For example, holder "t1" reads res["t1"].
                    if (!TextUtils.isEmpty(userLogonInfo.getTempRefreshTokenHolder()) && res.has(userLogonInfo.getTempRefreshTokenHolder())) {
                        String serviceInfo = res.getJSONObject(userLogonInfo.getTempRefreshTokenHolder()).toString();
                        SharedPreferences prefs = k1.Z(userLogonInfo.getUserid());
                        // Service info is written only when the preferences exist and already hold
                        // a userid. Preferences that are not an f instance receive the text
                        // through cipher.encrypt2 first.
                        if (prefs != null) {
                            if (!TextUtils.isEmpty(prefs.getString("userid", null))) {
                                if (prefs instanceof f) {
                                    prefs.edit().putString("haloCServiceInfo", serviceInfo).apply();
                                } else {
                                    prefs.edit().putString("haloCServiceInfo", cipher.encrypt2(serviceInfo)).apply();
                                }
                            }
                        }

                        // The bean is updated even when nothing was written to the preferences.
                        userLogonInfo.setTempServiceInfoHolder(serviceInfo);
                    }
                }
            }
        } catch (Exception ex) {
            androidx.core.provider.MoreSharedSnippets.logError(ex, new StringBuilder("UserServiceInfoHelper exception: "));
        }

        // Posted outside the try, so the callback runs on the Handler's thread whether or not
        // parsing failed, with the list as edited so far.
        this.handler.post(new n(this.callback, this.userList, response, 9));

    }
}
