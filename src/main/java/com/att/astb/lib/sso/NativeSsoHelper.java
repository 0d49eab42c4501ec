/*
 * Asks the SSO endpoint which locally saved users still have valid refresh tokens, using a
 * blocking HTTPS POST, and returns those users. makeNativeSsoApiCall sends up to five
 * appId:refreshToken pairs and reads the JSON reply. It saves the server's REAUTH_REQUIRED flag in
 * the default preferences and keeps each sent user whose refresh token appears as a key in a
 * returned entry. On a non-200 reply it captures the iam_on header into VariableKeeper and reports
 * a failure through e.t. The network work runs on the calling thread, so Android forbids calling
 * it from the main thread.
 */
package com.att.astb.lib.sso;

import android.content.Context;
import android.util.ArrayMap;

import com.att.astb.lib.sso.model.SsoUserInfo;
import com.att.astb.lib.util.LogUtil;
import com.att.astb.lib.util.VariableKeeper;
import com.att.halox.HaloCHotUpdate.utils.EndpointsManager;
import com.google.android.material.shape.e;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class NativeSsoHelper {
    /**
     * Stays null when the helper is built without a context.
     */
    public String packageName;
    public final Context context;
    public SsoPrefManager ssoPrefManager;

    public NativeSsoHelper(Context context) {
        this.context = context;
        if (context != null) {
            this.packageName = context.getPackageName();
        }

    }

    /**
     * Reads SsoUserInfo values from the map. It returns the confirmed users, an empty list on
     * errors, non-200 replies or a non-object body, and null when the server returns no authorized
     * users.
     */
    public final ArrayList makeNativeSsoApiCall(String clientId, ArrayMap userid) {
        // userInfoList holds the users actually sent, savedUserList the users the server
        // confirmed, and userIdList the list that is returned.
        ArrayList userIdList = new ArrayList();
        ArrayList userInfoList = new ArrayList();
        ArrayList savedUserList = new ArrayList();
        String nativeSssoUrl = EndpointsManager.getRequestUrlForSSO(e.b_2);
        LogUtil.LogMe("SSOHelper - makeNativeSssoApiCall : nativeSssoUrl : " + nativeSssoUrl);
        OutputStreamWriter os = null;
        BufferedReader br = null;
        HttpsURLConnection con = null;
        try {
            try {
                URL url = new URL(nativeSssoUrl);
                con = (HttpsURLConnection) url.openConnection();
                con.setRequestMethod("POST");
                con.setDoInput(true);
                con.setDoOutput(true);
                con.setRequestProperty("Content-Type", "application/json");
                JSONObject requestBody = new JSONObject();
                JSONArray refTokenIdJsonArray = new JSONArray();
                Iterator userIterator = userid.values().iterator();


                // At most five users with a refresh token are sent
                while (userIterator.hasNext()) {
                    SsoUserInfo info = (SsoUserInfo) userIterator.next();
                    LogUtil.LogMe("SSOHelper - makeNativeSssoApiCall : info.getUserid : " + info.getUserId());
                    // The cap is checked before each add. With seven eligible users, only the
                    // first five in the map's iteration order are sent and kept in userInfoList.
                    if (!info.getRefreshToken().equals("") && refTokenIdJsonArray.length() < 5) {
                        // Pairs the user's own app id with the token. For example, appId "a1" and
                        // token "r1" give "a1:r1".
                        refTokenIdJsonArray.put(info.getAppId() + ':' + info.getRefreshToken());
                        userInfoList.add(info);
                    }
                }

                requestBody.put("clientID", clientId);
                requestBody.put("refreshTokenList", refTokenIdJsonArray);
                LogUtil.LogMe("SSOHelper - Request Body : " + refTokenIdJsonArray.length() + " refresh tokens");
                // The body must be fully written and the stream closed before getResponseCode,
                // which waits for and reads the reply.
                os = new OutputStreamWriter(con.getOutputStream());
                LogUtil.LogMe("SSOHelper - Request Body :before write request on stream");
                os.write(requestBody.toString());
                LogUtil.LogMe("SSOHelper - Request Body :after write request on stream");
                os.close();
                int responseCode = con.getResponseCode();
                Map<String, List<String>> headerCollections = con.getHeaderFields();
                LogUtil.LogMe("SSOHelper - Response code : " + responseCode);
                StringBuffer buffer;
                if (responseCode == 200) {
                    br = new BufferedReader(new InputStreamReader(con.getInputStream()));
                    buffer = new StringBuffer();

                    String output;
                    while ((output = br.readLine()) != null) {
                        buffer.append(output);
                    }

                    br.close();
                    // Parsing with JSONTokener means a body that is not an object, such as an
                    // array, is skipped and the result stays empty.
                    JSONTokener tokener = new JSONTokener(buffer.toString());

                    boolean hasRT;
                    Object json = tokener.nextValue();
                    if (json instanceof JSONObject) {
                        JSONObject jSONObject = (JSONObject) json;
                        JSONArray array = jSONObject.optJSONArray("refreshTokenAuthorizedUser");
                        // hasRT first holds REAUTH_REQUIRED, which is saved below, and is then
                        // reused for the per-user key check.
                        hasRT = jSONObject.optBoolean("REAUTH_REQUIRED");
                        LogUtil.LogMe("SSOHelper - refreshTokenAuthorizedUser count : " + (array != null ? array.length() : 0));
                        LogUtil.LogMe("SSOHelper - reAuthRequired : " + hasRT);
                        int arrLength = array != null ? array.length() : 0;
                        // An empty or missing refreshTokenAuthorizedUser array returns null before
                        // the flag is saved.
                        if (arrLength == 0) {
                            LogUtil.LogMe("SSOHelper - No Valid user for the NativeSSSO is returned");
                            return null;
                        }

                        context.getSharedPreferences("attsdk_default", Context.MODE_PRIVATE)
                                .edit()
                                .putBoolean("SSOReAuthRequired", hasRT)
                                .apply();

                        if (arrLength > 0) {
                            for (int i = 0; i < arrLength; ++i) {
                                JSONObject jsonObjectRT = (JSONObject) array.get(i);
                                LogUtil.LogMe("SSOHelper - jsonObjectRT index " + i);

                                // The response is keyed by the refresh tokens that were sent
                                for (int j = 0; j < userInfoList.size(); ++j) {
                                    SsoUserInfo userInfo = (SsoUserInfo) userInfoList.get(j);
                                    String key = userInfo.getRefreshToken();
                                    LogUtil.LogMe("SSOHelper - getUserIDFromJSON : key for user : " + userInfo.getUserId());
                                    // A user whose token is a key in several returned entries is
                                    // added once per entry, so savedUserList can hold duplicates.
                                    hasRT = jsonObjectRT.has(key);
                                    LogUtil.LogMe("SSOHelper - getUserIDFromJSON : hasKey : " + hasRT);
                                    if (hasRT) {
                                        savedUserList.add(userInfo);
                                    }
                                }
                            }
                        }

                        // Copies the confirmed users into the returned list in the order they were
                        // confirmed.
                        if (savedUserList.size() > 0) {
                            Iterator itrSavedUser = savedUserList.iterator();

                            while (itrSavedUser.hasNext()) {
                                SsoUserInfo userInfo = (SsoUserInfo) itrSavedUser.next();
                                LogUtil.LogMe("SSOHelper - saving data  : " + userInfo.getUserId());
                                LogUtil.LogMe("SSOHelper - saving data  : " + userInfo.getAppId());
                                userIdList.add(userInfo);
                            }
                        }
                    }
                } else {
                    LogUtil.LogMe("SSOHelper - Response error code is : " + responseCode);
                    // Header names are matched ignoring case, and only the first iam_on value is
                    // kept. That value is then passed to the failure report.
                    if (headerCollections != null && !headerCollections.isEmpty()) {
                        Set<String> keys = headerCollections.keySet();
                        if (!keys.isEmpty()) {
                            Iterator iKeys = keys.iterator();

                            while (iKeys.hasNext()) {
                                String key = (String) iKeys.next();
                                if ("iam_on".equalsIgnoreCase(key)) {
                                    List<String> values = (List) headerCollections.get(key);
                                    if (values != null && values.get(0) != null) {
                                        VariableKeeper.iam_on = values.get(0);
                                    }
                                }
                            }
                        }
                    }

                    e.t("", VariableKeeper.iam_on, "NATIVE_SSO_FAILURE", "", "500", "getAuthorizedUsers call status code: " + Integer.toString(responseCode), "SDK_FAILURE", "");
                }

                con.connect();
                LogUtil.LogMe("SSOHelper - http connection  : connect");
            } catch (Exception ex) {
                LogUtil.LogMe("SSOHelper - Exception: " + ex.toString());
                e.t("", "", "NATIVE_SSO_FAILURE", "", "500", "getAuthorizedUsers call failed.", "SDK_FAILURE", "");
                return userIdList;
            }
        } finally {
            try {
                if (os != null) {
                    os.close();
                }

                if (br != null) {
                    br.close();
                }
            } catch (IOException ignored) {
            }

            if (con != null) {
                con.disconnect();
            }

        }

        return userIdList;
    }
}
