package com.att.astb.lib.login;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Xml;
import android.view.WindowManager;

import androidx.appcompat.app.q;
import androidx.appcompat.app.v;
import androidx.core.view.q1;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.viewpager2.widget.l;

import com.android.billingclient.api.x;
import com.att.astb.lib.comm.util.beans.AuthenticationRequest;
import com.att.astb.lib.comm.util.beans.MigrationResponse;
import com.att.astb.lib.comm.util.beans.TokenMigrationBean;
import com.att.astb.lib.comm.util.beans.userLogonInfo;
import com.att.astb.lib.comm.util.handler.AuthenticationResponse;
import com.att.astb.lib.comm.util.handler.ConfigButtonClickListener;
import com.att.astb.lib.comm.util.handler.SDKTokenResponser;
import com.att.astb.lib.comm.util.handler.SeamlessMigrationResponse;
import com.att.astb.lib.comm.util.handler.ShapeSecurity;
import com.att.astb.lib.constants.AuthenticationMethod;
import com.att.astb.lib.constants.Constants;
import com.att.astb.lib.constants.HaloCSDKInvokerID;
import com.att.astb.lib.constants.IntentConstants;
import com.att.astb.lib.constants.SDKLIB_LANGUAGE;
import com.att.astb.lib.exceptions.SDKError;
import com.att.astb.lib.jwt.JwtConfig;
import com.att.astb.lib.login.biometric.BiometricHelper;
import com.att.astb.lib.services.ErrorCodePredicate;
import com.att.astb.lib.services.MigrationErrorTask;
import com.att.astb.lib.services.UserMigrationTask;
import com.att.astb.lib.ssaf.SSAFMetricsProvider;
import com.att.astb.lib.ui.LoginActivity;
import com.att.astb.lib.ui.LoginSavedSelectionActivity;
import com.att.astb.lib.ui.LoginUI;
import com.att.astb.lib.util.ConsumerSdkConfig;
import com.att.astb.lib.util.LogUtil;
import com.att.astb.lib.util.PreferenceMigrator;
import com.att.astb.lib.util.VariableKeeper;
import com.att.halox.common.beans.XEnv;
import com.att.halox.common.utils.CheckUtils;
import com.att.halox.common.utils.HaloXCommonPlatform;
import com.att.halox.common.utils.XEnvManager;
import com.bumptech.glide.manager.s;
import com.google.android.gms.internal.measurement.s4;
import com.google.firebase.crashlytics.internal.model.k1;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

public final class AuthnContext {

    private static volatile AuthnContext authnContext;
    private static final String TAG = "AuthnContext";
    private ConfigButtonClickListener configButtonClickListener;

    /**
     * Reads the display metrics into VariableKeeper.
     */
    private void setupVars() {
        if(com.google.android.material.shape.e.b_2 != null) {
            try {
                WindowManager windowManager = (WindowManager) com.google.android.material.shape.e.b_2.getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics displayMetrics = new DisplayMetrics();
                windowManager.getDefaultDisplay().getMetrics(displayMetrics);
                VariableKeeper.density = displayMetrics.density;

                int screenWindowWidthPixel = displayMetrics.widthPixels;
                int screenWindowHeightPixel = displayMetrics.heightPixels;
                int screenResolution = (screenWindowWidthPixel * screenWindowHeightPixel);
                VariableKeeper.screenResolution = screenResolution;

                if (screenWindowWidthPixel > screenWindowHeightPixel) {
                    VariableKeeper.screenWidthPixel = screenWindowHeightPixel;
                    VariableKeeper.screenHeightPixel = screenWindowWidthPixel;
                } else {
                    VariableKeeper.screenWidthPixel = screenWindowWidthPixel;
                    VariableKeeper.screenHeightPixel = screenWindowHeightPixel;
                }

                VariableKeeper.screenWidthDip = k1.a(com.google.android.material.shape.e.b_2, VariableKeeper.screenWidthPixel);
                VariableKeeper.screenHeightDip = k1.a(com.google.android.material.shape.e.b_2, VariableKeeper.screenHeightPixel);
                LogUtil.LogMe("screenResolution:"+VariableKeeper.screenResolution+",density:"+VariableKeeper.density
                        +",screenWidthPixel:"+VariableKeeper.screenWidthPixel
                        +",screenHeightPixel:"+VariableKeeper.screenHeightPixel
                        +",screenWidthDip:"+VariableKeeper.screenWidthDip
                        +",screenHeightDip:"+VariableKeeper.screenHeightDip
                        +",xdpi:"+displayMetrics.xdpi+",ydpi:"+displayMetrics.ydpi);
            } catch (Exception e) {
                return;
            }


        }

    }

    /**
     * Initialises the OAuth context and reads the SDK build-in configuration.
     */
    private void initHaloCoreSDK(ConsumerSdkConfig consumerSdkConfig) {
        LogUtil.LogMe("Initialize HaloCoreSDK.."+VariableKeeper.environment);
        // Destroy existing oAuthContext.
        if (com.google.android.material.shape.e.d_2 != null) {
            com.google.android.material.shape.e.d_2.destroyOAuthContext();
            com.google.android.material.shape.e.d_2 = null;
        }

        // Clean up all required setting.
        VariableKeeper.authProgressToken = "";
        VariableKeeper.trId = "";
        VariableKeeper.iam_on = "";
        VariableKeeper.qrPushFlow = false;
        VariableKeeper.pushSMSFlow = false;

        // Initiate the OAuth context
        com.google.android.material.shape.e sdkState = new com.google.android.material.shape.e();
        com.google.android.material.shape.e.d_2 = HaloXCommonPlatform.getOAuthContextInstance(new l(sdkState, 6));
        com.google.android.material.shape.e.c_2 = consumerSdkConfig;
        if(consumerSdkConfig.getAuthenticationMethod() != null){
            com.google.android.material.shape.e.e_2 = consumerSdkConfig.getAuthenticationMethod();
        }else {
            com.google.android.material.shape.e.e_2 = new HashSet<>();
        }

        // Initialize userID set
        com.google.android.material.shape.e.f_2 = new HashSet<>();

        Context ctx = com.google.android.material.shape.e.b_2;

        Configuration conf;
        DisplayMetrics dm;
        Locale locale = Resources.getSystem().getConfiguration().getLocales().get(0);
        Resources resources = ctx.getResources();
        dm = resources.getDisplayMetrics();
        conf = resources.getConfiguration();
        conf.locale = locale;
        resources.updateConfiguration(conf, dm);

        //Get all haloCSdkBuildIn values from xml file
        InputStream rawData = null;
        try {
            if (ctx != null) {
                AssetManager assetManager = ctx.getAssets();
                try {
                    rawData = assetManager.open("haloCSdkBuildIn.xml");
                } catch (IOException e) {
                    LogUtil.LogMe(e.getMessage());
                }
            }

            SDKLIB_LANGUAGE currentLanguage = k1.H();
            if (rawData != null) {
                XmlPullParser xmlParser = Xml.newPullParser();
                xmlParser.setInput(rawData, VariableKeeper.charset);

                int event = xmlParser.getEventType();

                while (event != XmlPullParser.END_DOCUMENT) {
                    if (event == XmlPullParser.START_TAG) {
                        int attrCount = xmlParser.getAttributeCount();
                        String strName = xmlParser.getName();
                        if (strName.equalsIgnoreCase("appName")) {
                            String strValue = xmlParser.getAttributeValue("", "text");
                            if (!TextUtils.isEmpty(strValue)) {
                                VariableKeeper.appName = strValue;
                            }
                        } else if (strName.equalsIgnoreCase("LoginHeaderTitle")) {
                            String strValue = xmlParser.getAttributeValue("", "title");
                            String strValue_sp = xmlParser.getAttributeValue("", "title_sp");
                            if ((currentLanguage == SDKLIB_LANGUAGE.SP || currentLanguage == SDKLIB_LANGUAGE.SP_US)
                                    && !TextUtils.isEmpty(strValue_sp)) {
                                VariableKeeper.loginLabel = strValue_sp;
                            } else {
                                if (!TextUtils.isEmpty(strValue)) {
                                    VariableKeeper.loginLabel = strValue;
                                } else {
                                    VariableKeeper.loginLabel = "";
                                }
                            }
                        } else if (strName.equalsIgnoreCase("LoginScreenBackKey")) {
                            for (int i = 0; i < attrCount; i++) {
                                String attrName = xmlParser.getAttributeName(i);
                                String attrValue = xmlParser.getAttributeValue(i);
                                if (attrName.equalsIgnoreCase("display")) {
                                    if (attrValue.toUpperCase().contains("TRUE")) {
                                        VariableKeeper.isBackKeyEnabledOnLoginPage = true;
                                    } else {
                                        VariableKeeper.isBackKeyEnabledOnLoginPage = false;
                                    }
                                    break;
                                }
                            }
                        } else if (strName.equalsIgnoreCase("SavedUserDetails")) {
                            for (int i = 0; i < attrCount; i++) {
                                String attrName = xmlParser.getAttributeName(i);
                                String attrValue = xmlParser.getAttributeValue(i);
                                if (attrName.equalsIgnoreCase("displayBackKey")) {
                                    if (attrValue.toUpperCase().contains("TRUE")) {
                                        VariableKeeper.isBackKeyEnabledOnSavedPage = true;
                                    } else {
                                        VariableKeeper.isBackKeyEnabledOnSavedPage = false;
                                    }
                                    break;
                                }
                            }
                        } else if (strName.equalsIgnoreCase("LoginRegisterKey")) {
                            for (int i = 0; i < attrCount; i++) {
                                String attrName = xmlParser.getAttributeName(i);
                                String attrValue = xmlParser.getAttributeValue(i);
                                if (attrName.equalsIgnoreCase("display")) {
                                    if (attrValue.toUpperCase().contains("TRUE")) {
                                        VariableKeeper.isRegistrationLinkEnabled = true;
                                    } else {
                                        VariableKeeper.isRegistrationLinkEnabled = false;
                                    }
                                }
                            }
                        } else if (strName.equalsIgnoreCase("LoginForgotPasswordKey")) {
                            for (int i = 0; i < attrCount; i++) {
                                String attrName = xmlParser.getAttributeName(i);
                                String attrValue = xmlParser.getAttributeValue(i);
                                if (attrName.equalsIgnoreCase("display")) {
                                    if (attrValue.toUpperCase().contains("TRUE")) {
                                        VariableKeeper.isForgotPasswordLinkEnabled = true;
                                    } else {
                                        VariableKeeper.isForgotPasswordLinkEnabled = false;
                                    }
                                }
                            }
                        } else if (strName.equalsIgnoreCase("LoginForgotUserIDKey")) {
                            for (int i = 0; i < attrCount; i++) {
                                String attrName = xmlParser.getAttributeName(i);
                                String attrValue = xmlParser.getAttributeValue(i);
                                if (attrName.equalsIgnoreCase("display")) {
                                    if (attrValue.toUpperCase().contains("TRUE")) {
                                        VariableKeeper.isForgotUserIdLinkEnabled = true;
                                    } else {
                                        VariableKeeper.isForgotUserIdLinkEnabled = false;
                                    }
                                }
                            }
                        } else if (strName.equalsIgnoreCase("kmsi")) {
                            for (int i = 0; i < attrCount; i++) {
                                String attrName = xmlParser.getAttributeName(i);
                                String attrValue = xmlParser.getAttributeValue(i);
                                if (attrName.equalsIgnoreCase("display")) {
                                    if (attrValue.toUpperCase().contains("TRUE")) {
                                        VariableKeeper.isShowSavePasswordEnabled = true;
                                    } else {
                                        VariableKeeper.isShowSavePasswordEnabled = false;
                                    }
                                }
                                if (attrName.equalsIgnoreCase("checked")) {
                                    if (attrValue.toUpperCase().contains("TRUE")) {
                                        VariableKeeper.isSavePasswordCheckedAsDefault = true;
                                    } else {
                                        VariableKeeper.isSavePasswordCheckedAsDefault = false;
                                    }
                                }
                                if (attrName.equalsIgnoreCase("modal")) {
                                    if (attrValue.toUpperCase().contains("TRUE")) {
                                        VariableKeeper.isSavePasswordModalEnabled = true;
                                    } else {
                                        VariableKeeper.isSavePasswordModalEnabled = false;
                                    }
                                }
                            }
                        } else if (strName.equalsIgnoreCase("LoginScreenErrorDialog")) {
                            for (int i = 0; i < attrCount; i++) {
                                String attrName = xmlParser.getAttributeName(i);
                                String attrValue = xmlParser.getAttributeValue(i);
                                if (attrName.equalsIgnoreCase("display")) {
                                    if (attrValue.toUpperCase().contains("TRUE")) {
                                        VariableKeeper.showErrorDialog = true;
                                    } else {
                                        VariableKeeper.showErrorDialog = false;
                                    }
                                }
                            }
                        }
                    }
                    event = xmlParser.next();
                }
            }
        } catch (Exception e) {
        } finally {
            if (rawData != null) {
                try {
                    rawData.close();
                } catch (Exception e) {
                }
            }
        }

        //get DeviceIdentifier from content provider
        LogUtil.LogMe("DI_CHECKcheck if device identifier available in SharedPref");
        String deviceIdentifier = CheckUtils.getStoredDeviceIdentifier();
        if (deviceIdentifier != null && !deviceIdentifier.isEmpty()) {
            LogUtil.LogMe("DI_CHECKDevice identifier is available in SharedPref - " + deviceIdentifier);
        } else {
            LogUtil.LogMe("DI_CHECKDevice identifier is NOT available in SharedPref. Check and retrieve device identifier from Content Provider");
            deviceIdentifier = retrieveDeviceIdentifierFromContentProvider();
            LogUtil.LogMe("DI_CHECKdevice identifier from content provider is: " + deviceIdentifier);

            if (deviceIdentifier != null && !deviceIdentifier.isEmpty()) {
                // Save the identifier from the content provider
                CheckUtils.saveDeviceIdentifier(deviceIdentifier);
                LogUtil.LogMe("DI_CHECKdevice identifier from content provider is saved to SharedPref");
            } else {

                //Generate android-id using Secure.getString
                deviceIdentifier = Settings.Secure.getString(com.google.android.material.shape.e.b_2.getContentResolver(), Settings.Secure.ANDROID_ID);

                // Save the generated identifier
                CheckUtils.saveDeviceIdentifier(deviceIdentifier);
                LogUtil.LogMe("DI_CHECKcontent provider is not returning device identifier, Generated new one and saved in SharedPref - " + deviceIdentifier);
            }
        }

        Context appContext = com.google.android.material.shape.e.b_2;
        String membership = JwtConfig.issuer;
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(new q(appContext, 3));
        executor.shutdown();
    }

    /**
     * Asks the content providers of the other installed com.att. apps for a stored device identifier.
     */
    private String retrieveDeviceIdentifierFromContentProvider() {
        LogUtil.LogMe("DI_CHECKstarting retrieveDeviceIdentifierFromContentProvider method");
        String deviceIdentifier = "";
        if (com.google.android.material.shape.e.b_2 != null) {
            LogUtil.LogMe("DI_CHECKGet content providers");
            List<String> packageNames = new ArrayList<>();
            List<ApplicationInfo> installedApplications = com.google.android.material.shape.e.b_2.getPackageManager()
                    .getInstalledApplications(128);
            if (installedApplications != null) {
                for (int i = 0; i < installedApplications.size(); i++) {
                    ApplicationInfo info = installedApplications.get(i);
                    if (info.packageName.startsWith("com.att.")) {
                        String packageName = info.packageName;
                        // Skip this app's own package
                        if (TextUtils.isEmpty(packageName)
                                || TextUtils.isEmpty(com.google.android.material.shape.e.b_2.getPackageName())
                                || !com.google.android.material.shape.e.b_2.getPackageName().equalsIgnoreCase(packageName)) {
                            packageNames.add(info.packageName);
                        }
                    }
                }
            }
            List<String> providerAuthorities;
            if (packageNames.size() > 0) {
                int size = packageNames.size();
                providerAuthorities = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    providerAuthorities.add(String.format("%s%s", packageNames.get(i), ".HaloContentProvider"));
                }
            } else {
                providerAuthorities = null;
            }
            if (providerAuthorities != null && providerAuthorities.size() > 0) {
                int size = providerAuthorities.size();
                for (int i = 0; i < size; i++) {
                    String authority = providerAuthorities.get(i);
                    LogUtil.LogMe("DI_CHECKchecking the provider : " + authority);
                    deviceIdentifier = null;
                    Cursor cursor = null;
                    try {
                        if (!TextUtils.isEmpty(authority)) {
                            LogUtil.LogMe("DI_CHECKReading from provider : " + authority);
                            cursor = com.google.android.material.shape.e.b_2.getContentResolver()
                                    .query(Uri.parse("content://" + authority), null, null,
                                            new String[]{"haloCDeviceIdentifier"}, null);
                            LogUtil.LogMe("DI_CHECKcursor from query: " + cursor);
                            if (cursor != null && cursor.moveToFirst()) {
                                String columnName = "CURSOR_ROW_DEVICEIDENTIFIER";
                                if (!TextUtils.isEmpty(columnName)) {
                                    deviceIdentifier = cursor.getString(cursor.getColumnIndex(columnName));
                                } else {
                                    deviceIdentifier = null;
                                }
                            } else {
                                deviceIdentifier = null;
                            }
                        } else {
                            deviceIdentifier = null;
                        }
                    } catch (Exception e) {
                        LogUtil.LogMe("DI_CHECKTrying to query for string from "
                                + com.google.android.material.shape.e.b_2.getPackageName() + " Got excpetion"
                                + e.getMessage());
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    LogUtil.LogMe("DI_CHECKDevice Identifier from cursor : " + deviceIdentifier);
                    if (deviceIdentifier != null && !deviceIdentifier.isEmpty()) {
                        LogUtil.LogMe("DI_CHECKdeviceIdentifier - " + deviceIdentifier + " , is found for provider : " + authority);
                        break;
                    }
                    LogUtil.LogMe("DI_CHECKdeviceIdentifier is not found for provider : " + authority);
                }
            } else {
                LogUtil.LogMe("DI_CHECKNo other ATT Providers");
            }
        }
        return deviceIdentifier;
    }

    private AuthnContext() {
        // private so that only one can be instantiated
        setupVars();
    }

    public static synchronized AuthnContext getAuthnContext(Context ctx) {
        if (ctx == null)
            throw new IllegalArgumentException("app context is null");
        if (!(ctx instanceof Application))
            throw new IllegalArgumentException(
                    "context object must be application context");

        com.google.android.material.shape.e.b_2 = ctx;

        if (authnContext == null) {
            authnContext = new AuthnContext();
        }

        return authnContext;
    }

    /**
     * This API is used to get the list of Consumer UserInfos saved in the device. If there are no
     * users saved or the invoker is not a multiple ID client then it will return null
     * @return list<userLogonInfo>
     */
    public List<userLogonInfo> acquireAllUsers(){
        List<userLogonInfo> users = null;

        if(com.google.android.material.shape.e.b_2 != null && com.google.android.material.shape.e.c_2 != null && com.google.android.material.shape.e.c_2.getCurrentInvokerID() != null) {
            if (com.google.android.material.shape.e.c_2.getCurrentInvokerID() == HaloCSDKInvokerID.MULTIPLE_ID_CLIENT){
                users = k1.Y();

            }
        }

        return removeSensitiveDataFromUserInfoList(users);
    }

    /**
     *
     * @param fetchListOfUsersListener
     *            listen to the response from SDK
     */

    public void acquireAllUsers(FetchListOfUsersListener fetchListOfUsersListener) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {
            acquireAllUsersAsync(handler, fetchListOfUsersListener);
        });
        executor.shutdown();
    }

    /**
     * This method is async version of acquireAllUsers to fetch user info
     */
    private void acquireAllUsersAsync(Handler handler, FetchListOfUsersListener fetchListOfUsersListener) {
        // Async task

        ArrayList<userLogonInfo> users = null;
        if(com.google.android.material.shape.e.b_2 != null && com.google.android.material.shape.e.c_2 != null && com.google.android.material.shape.e.c_2.getCurrentInvokerID() != null) {
            if (com.google.android.material.shape.e.c_2.getCurrentInvokerID() == HaloCSDKInvokerID.MULTIPLE_ID_CLIENT){
                users = k1.Y();

            }
        }

        if(users == null || users.size() <= 0){
            handler.post(() ->{onNoUsers(fetchListOfUsersListener);});
        }else {
            x.n(users, true, false, new com.google.android.gms.gcm.e(this, handler, fetchListOfUsersListener, 27));
        }
    }

    /**
     * Reads the user info of the last logged in user
     */
    private userLogonInfo getInfoForLastLoginId(){
        userLogonInfo userInfo = null;
        try {
            EncryptedSharedPreferences preferences = k1.encryptedPreferences("attsdk_default");
            if (preferences != null) {
                String lastSavedId = preferences.getString("thelastloginuserid", null);
                if(!TextUtils.isEmpty(lastSavedId)) {
                    String encodedValue = k1.d0(lastSavedId);
                    if(!TextUtils.isEmpty(encodedValue)){
                        userInfo = k1.e0(encodedValue);
                    }
                }

            }
        }catch (Exception e){
            LogUtil.LogMe(e.getMessage());
            if(e instanceof SecurityException){
                com.google.android.material.shape.e.b_2.deleteSharedPreferences("attsdk_default");
            }
        }

        return userInfo;
    }


    /**
     * Returns the only saved user that has keep-me-signed-in set, otherwise null.
     */
    public userLogonInfo checkIfSingleSavedUser(){
        userLogonInfo userInfo = null;

        if(com.google.android.material.shape.e.b_2 != null ) {
            String savedUsername = "";

            Set<String> prevSavedUserIDset = k1.E();

            if (prevSavedUserIDset != null && prevSavedUserIDset.size() > 0) {
                int countOfSavedUsers = 0;
                Iterator itr = prevSavedUserIDset.iterator();
                SharedPreferences pref = null;
                String aSavedUserID = "";

                while (itr.hasNext()) {
                    aSavedUserID = (String) itr.next();
                    pref = k1.Z(aSavedUserID);
                    if (pref != null) {
                        boolean isKeepMeSignedIn = pref.getBoolean("KeepMeSignedIn", false);
                        if (isKeepMeSignedIn) {
                            countOfSavedUsers++;
                            savedUsername = aSavedUserID;
                        }
                    }
                }

                if (countOfSavedUsers == 1) {
                    userInfo = k1.e0(savedUsername);
                }

            }
        }

        return removeSensitiveDataFromUserInfo(userInfo);
    }

    /**
     * This API will fetch the userinfo for the userID in the parameter.
     * @param userID
     * @return userinfo instance, or null when the user is not found
     */
    public userLogonInfo GetUserInfo(String userID){
        return GetUserInfo(userID, (ShapeSecurity) null);
    }

    /**
     * This API will fetch the userinfo for the userID in the parameter.
     * @param userID
     * @param security
     * @return userinfo instance, or null when the user is not found
     */
    public userLogonInfo GetUserInfo(String userID, ShapeSecurity security){
        userLogonInfo user = null;
        if( !TextUtils.isEmpty(userID) && com.google.android.material.shape.e.b_2 != null) {
            String userInfoID = k1.d0(userID);
            if(!TextUtils.isEmpty(userInfoID)){
                user = k1.e0(userInfoID);

                // Are we of same env/tenant or not
                if( user != null  && user.getClientID() != null
                        && !user.getClientID().equals(VariableKeeper.currentClientID)){
                    user = null;
                }

                if (user == null) {
                    com.google.android.material.shape.e.t("", "", "USER_NOT_FOUND_ERROR", userID, "205.7", x.m("205.7"), "SDK_FAILURE", "");
                }
            }else {
                com.google.android.material.shape.e.t("", "", "USER_NOT_FOUND_ERROR", userID, "205.7", x.m("205.7"), "SDK_FAILURE", "");
            }

        }
        return removeSensitiveDataFromUserInfo(user);
    }

    /**
     * Clears the tokens from the user info.
     * @param userInfo user info from SDK
     */
    private userLogonInfo removeSensitiveDataFromUserInfo(userLogonInfo userInfo){
        if(userInfo != null) {
            userInfo.setId_token("");
            userInfo.setTempRefreshTokenHolder("");
            if(userInfo.getToken() != null) {
                userInfo.getToken().setId_token("");
                userInfo.getToken().setRefresh_token("");
            }
        }

        return userInfo;
    }

    /**
     * Clears the tokens from every user info in the list.
     * @param userInfos
     */
    private List<userLogonInfo> removeSensitiveDataFromUserInfoList(List<userLogonInfo> userInfos){
        if (userInfos != null && userInfos.size() > 0) {
            for (userLogonInfo value : userInfos) {
                value.setId_token("");
                value.setTempRefreshTokenHolder("");
                if(value.getToken() != null) {
                    value.getToken().setId_token("");
                    value.getToken().setRefresh_token("");
                }
            }
        }

        return userInfos;
    }

    /**
     * Implement method to get JSON string from decoded base64 value of id_token of user.
     * @param base64 User id_token value
     * @return returns Json
     */
    private String getJson(String base64) {
        byte[] data = Base64.decode(base64, Base64.URL_SAFE);
        return new String(data, StandardCharsets.UTF_8);
    }

    /**
     * Reads the "sub" claim from the payload of an id_token.
     * @param idToken id_token value
     * @return the user id, or an empty string when the token cannot be decoded
     */
    public String getUserId(String idToken) {
        try {
            String json = getJson(idToken.split("\\.")[1]);
            return new JSONObject(json).optString("sub", "");
        } catch (Exception e) {
            LogUtil.LogMe("AuthnContext: XID_PassWordAuthentication : id_token decode exception - " + e.toString());
            return "";
        }
    }

    /**
     * Invoke Token migration API with clientid from previous and present env/tenant
     * @param Oclientid
     * @param Nclientid
     * @param fetchUserInfoListener
     * @param security
     */
    public void seamlessMigrationOfTokenForAllUsers(String Oclientid, String Nclientid, SeamlessMigrationResponse fetchUserInfoListener, ShapeSecurity security){

        // Only perform migration if none is running
        if(!VariableKeeper.isMigrationInProgress) {
            if (com.google.android.material.shape.e.b_2 == null) {
                String errorCode = "1001";
                SDKError sdkErrorResponse = new SDKError(errorCode, "Context object is null", "CONTEXT_NULL");
                //deliver exception to call back
                fetchUserInfoListener.onFailure(sdkErrorResponse);
                com.google.android.material.shape.e.t("", "", "MIGRATION_FAILURE", "", errorCode, "CONTEXT_NULL", "SDK_FAILURE", "");
                return;
            }

            if (TextUtils.isEmpty(Oclientid) || TextUtils.isEmpty(Nclientid) ||
                    Nclientid.equalsIgnoreCase(Oclientid)) {
                String errorCode = "902";
                SDKError sdkErrorResponse = new SDKError(errorCode, "Invalid input parameters", x.m(errorCode));
                //deliver exception to call back
                fetchUserInfoListener.onFailure(sdkErrorResponse);
                com.google.android.material.shape.e.t("", "", "MIGRATION_FAILURE", "", errorCode, "Invalid input parameters", "SDK_FAILURE", "");
                return;
            }
            VariableKeeper.isMigrationInProgress = true;
            ExecutorService executor = Executors.newSingleThreadExecutor();
            Handler handler = new Handler(Looper.getMainLooper());
            executor.execute(() -> {
                migrateAllUsers(Oclientid, Nclientid, handler, fetchUserInfoListener, security);
            });
            executor.shutdown();
        } else {
            LogUtil.LogMe("TokenMigration - already in progress");
        }
    }

    /**
     * This API will log out the saved users.
     *
     * @param security Pass the current context of the Activity/Fragment to which the Security SDK metrics will be related.
     */
    public void initiateUserLogout(ShapeSecurity security) {
        k1.k(security);
    }

    /**
     * This API will log out the saved users.
     */
    public void initiateUserLogout() {
        k1.k(null);
    }

    /**
     * This API will log out the user for whom the userID is passed.
     *
     * @param userID
     *            userid of the user to log out
     * @param security Pass the current context of the Activity/Fragment to which the Security SDK metrics will be related.
     */
    public void initiateUserLogout(String userID, ShapeSecurity security) {
        k1.n(userID, security);
    }

    /**
     * This API will log out the user for whom the userID is passed.
     *
     * @param userID
     *            userid of the user to log out
     */
    public void initiateUserLogout(String userID) {
        k1.n(userID, null);
    }

    /**
     * This API will do the device authentication (EAP or SNAP) when the device supports it.
     *
     * @param thirdPartyAuthRequest Third party Authentication Request for the eap authentication
     * @param thirdPartyAuthenticationResponse Third Party Authentication Response
     */
    public void thirdPartyDeviceAuthentication(AuthenticationRequest thirdPartyAuthRequest, AuthenticationResponse thirdPartyAuthenticationResponse) {
       thirdPartyDeviceAuthentication(thirdPartyAuthRequest, thirdPartyAuthenticationResponse, null);
    }

    /**
     * This API will do the device authentication (EAP or SNAP) when the device supports it.
     *
     * @param thirdPartyAuthRequest            Third party Authentication Request for the eap authentication
     * @param thirdPartyAuthenticationResponse Third Party Authentication Response
     * @param security                         Pass the current context of the Activity/Fragment to which the Security SDK metrics will be related.
     */
    public void thirdPartyDeviceAuthentication(AuthenticationRequest thirdPartyAuthRequest, AuthenticationResponse thirdPartyAuthenticationResponse, ShapeSecurity security) {

        // Set default variable from global context
        String loginClientId = VariableKeeper.currentClientID;
        String redirectURL = IntentConstants.redirectUri;
        if (thirdPartyAuthRequest != null) {
            // Update from passed param
            if(!TextUtils.isEmpty(thirdPartyAuthRequest.clientID)) {
                loginClientId = thirdPartyAuthRequest.clientID;
            }

            if(!TextUtils.isEmpty((thirdPartyAuthRequest.redirectURI))) {
                redirectURL = thirdPartyAuthRequest.redirectURI;
            }
        }

        if (k1.p()) {
            HashSet<AuthenticationMethod> deviceAuthenticationMethods = new HashSet<>();
            deviceAuthenticationMethods.add(AuthenticationMethod.EAP_AUTH);
            deviceAuthenticationMethods.add(AuthenticationMethod.SNAP);
            new com.google.android.gms.iid.b(new retrofit2.adapter.rxjava3.RequestData(this, thirdPartyAuthenticationResponse, 4),
                    deviceAuthenticationMethods, loginClientId, redirectURL, security).f();
        } else {
            String errorCode = "3002";
            SDKError deviceAuthError = new SDKError(errorCode, "Unable to perform device authentication", "DEVICE_AUTH_FAILED");

            thirdPartyAuthenticationResponse.onFailure(deviceAuthError);
        }
    }

    public static void runInitialize(AuthnContext authnContext, ConsumerSdkConfig consumerSdkConfig) {
        authnContext.initializeAsync(consumerSdkConfig);
    }
    /**
     * To initialise the SDK params. ClientID, Env, LocalizationID.
     *
     * @param consumerSdkConfig
     *            config class
     */
    public void initialize(ConsumerSdkConfig consumerSdkConfig) {
        if (consumerSdkConfig == null)
            throw new IllegalArgumentException("invalid configuration");

        /*
         * setup the SDK values
         */
        setUpAppID(consumerSdkConfig.getCurrentClientId());
        setUpEnv(consumerSdkConfig.getCurrentEnv());
        setUpLanguage(consumerSdkConfig.getCurrentLanguage());
        initHaloCoreSDK(consumerSdkConfig);

        try {
            SharedPreferences pref = com.google.android.material.shape.e.b_2
                    .getSharedPreferences("attsdk_default", Context.MODE_PRIVATE);
            if (pref != null) {
                Set<String> mUserIDset = pref.getStringSet("attsdk_userIDset", null);
                String lastSavedId = pref.getString("thelastloginuserid", null);

                if((mUserIDset != null) || !TextUtils.isEmpty(lastSavedId)) {

                    // Move the values of the plain preference file into the encrypted one
                    PreferenceMigrator preferenceMigrator = new PreferenceMigrator(com.google.android.material.shape.e.b_2, 1);

                    Set<String> updatedMUserSet = preferenceMigrator.migrateUserIds(mUserIDset);

                    String updatedLastSavedId = preferenceMigrator.migrateLastLoginId(lastSavedId);

                    EncryptedSharedPreferences encryptedSharedPreferences = k1.encryptedPreferences("attsdk_default");

                    if (updatedMUserSet != null) {
                        // Save the records back in SharedPreferences
                        SharedPreferences.Editor editor = encryptedSharedPreferences.edit();
                        editor.putStringSet("attsdk_userIDset", updatedMUserSet);
                        editor.apply();
                    }

                    if (!TextUtils.isEmpty(updatedLastSavedId)) {
                        // Save the records back in SharedPreferences
                        SharedPreferences.Editor editor = encryptedSharedPreferences.edit();
                        editor.putString("thelastloginuserid", updatedLastSavedId);
                        editor.apply();
                    }

                    pref.edit().remove("attsdk_userIDset").remove("thelastloginuserid").apply();
                }
            }
        }catch (Exception e) {
            LogUtil.LogMe(e.toString());

        }

    }

    /**
     * Starts the SDK initialization on a background thread and notifies the listener on the main thread.
     *
     * @param consumerSdkConfig config class
     * @param initializationListener listener notified on the main thread
     */
    public void initialize(ConsumerSdkConfig consumerSdkConfig, InitializationListener initializationListener) {
        if (consumerSdkConfig == null || initializationListener == null)
            throw new IllegalArgumentException("invalid configuration");

        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        try {
            executor.execute(() -> {
                try {
                    initializeAsync(consumerSdkConfig);
                } catch (Exception e) {
                    LogUtil.LogMe(e.getMessage());
                }
                handler.post(() -> onInitializeComplete(initializationListener));
            });
        } catch (Exception e) {
            LogUtil.LogMe(e.getMessage());
        }
    }

    /**
     * Initialization work run on the background thread.
     *
     * @param consumerSdkConfigSDK SDK config
     */
    private void initializeAsync(ConsumerSdkConfig consumerSdkConfigSDK) {

        setUpAppID(consumerSdkConfigSDK.getCurrentClientId());
        setUpEnv(consumerSdkConfigSDK.getCurrentEnv());
        setUpLanguage(consumerSdkConfigSDK.getCurrentLanguage());
        initHaloCoreSDK(consumerSdkConfigSDK);

        SharedPreferences pref = com.google.android.material.shape.e.b_2
                .getSharedPreferences("attsdk_default", Context.MODE_PRIVATE);
        if(pref != null) {
            Set<String> mUserIDset = pref.getStringSet("attsdk_userIDset", null);
            String lastSavedId = pref.getString("thelastloginuserid", null);

            if((mUserIDset != null) || !TextUtils.isEmpty(lastSavedId)) {

                // Move the values of the plain preference file into the encrypted one
                PreferenceMigrator preferenceMigrator = new PreferenceMigrator(com.google.android.material.shape.e.b_2, 1);

                Set<String> updatedMUserSet = preferenceMigrator.migrateUserIds(mUserIDset);

                String updatedLastSavedId = preferenceMigrator.migrateLastLoginId(lastSavedId);

                EncryptedSharedPreferences encryptedSharedPreferences = k1.encryptedPreferences("attsdk_default");

                if (updatedMUserSet != null) {
                    // Save the records back in SharedPreferences
                    SharedPreferences.Editor editor = encryptedSharedPreferences.edit();
                    editor.putStringSet("attsdk_userIDset", updatedMUserSet);
                    editor.apply();
                }

                if (!TextUtils.isEmpty(updatedLastSavedId)) {
                    // Save the records back in SharedPreferences
                    SharedPreferences.Editor editor = encryptedSharedPreferences.edit();
                    editor.putString("thelastloginuserid", updatedLastSavedId);
                    editor.apply();
                }

                pref.edit().remove("attsdk_userIDset").remove("thelastloginuserid").apply();
            }
        }
    }


    /**
     * This API will launch the re-authentication for the given userID.
     *
     * @param userID
     *            userid of the saved user
     * @param sdktokenResponser
     *            listen to the response from SDK
     */
    public void authAuthRelogin(boolean forceLoginUser, boolean isUserRemoved, String userID, SDKTokenResponser sdktokenResponser) {
        authAuthRelogin(forceLoginUser, isUserRemoved, userID, sdktokenResponser, null);
    }

    /**
     * This API will launch the re-authentication for the given userID.
     *
     * @param userID
     *            userid of the saved user
     * @param sdktokenResponser
     *            listen to the response from SDK
     *  @param security Pass the current context of the Activity/Fragment to which the Security SDK metrics will be related.
     */
    public void authAuthRelogin(boolean forceLoginUser, boolean isUserRemoved, String userID, SDKTokenResponser sdktokenResponser, ShapeSecurity security) {
        VariableKeeper.sdkTokenResponser = sdktokenResponser;
        //check SDK initialize status
        if (com.google.android.material.shape.e.b_2 == null) {
            k1.reportSdkError("1001", "Context object is null");
            return;
        }

        String useridmap = k1.d0(userID);
        if (!TextUtils.isEmpty(useridmap)) {
            userLogonInfo userinfo = k1.e0(useridmap);
            if (userinfo != null && userinfo.getClientID() != null && !userinfo.getClientID().equals(VariableKeeper.currentClientID)) {
                k1.reportSdkError("201.9", x.t("201.9"));
                com.google.android.material.shape.e.t("", "", "USER_NOT_FOUND_ERROR", userID, "201.9", x.m("201.9"), "SDK_FAILURE", "");
            } else {
                VariableKeeper.userID = useridmap;
                LoginUI.showReAuthOrDoUpdate(forceLoginUser, security);
            }
        } else {
            k1.reportSdkError("201.9", x.t("201.9"));
            com.google.android.material.shape.e.t("", "", "USER_NOT_FOUND_ERROR", userID, "201.9", x.m("201.9"), "SDK_FAILURE", "");
        }


    }

    /**
     * This API will launch the re-authentication for the most recent user.
     *
     * @param sdktokenResponser listen to the response from SDK
     */
    public void authAuthRelogin(boolean forceLoginUser, boolean isUserRemoved, SDKTokenResponser sdktokenResponser) {
        authAuthRelogin(forceLoginUser, isUserRemoved, sdktokenResponser, null);
    }

    /**
     * This API will launch the re-authentication for the most recent user.
     *
     * @param sdktokenResponser listen to the response from SDK
     * @param security Pass the current context of the Activity/Fragment to which the Security SDK metrics will be related.
     */
    public void authAuthRelogin(boolean forceLoginUser, boolean isUserRemoved, SDKTokenResponser sdktokenResponser, ShapeSecurity security) {
        VariableKeeper.sdkTokenResponser = sdktokenResponser;

        if (com.google.android.material.shape.e.b_2 != null) {
            GetMostRecentUserInfo(new s(this, security, forceLoginUser), security);

        } else {
            k1.reportSdkError("1001", "Context object is null");
        }
    }

    /**
     * Opens the saved-user selection screen to switch the user.
     *
     * @param sdkTokenResponser sdk token response listener
     */
    public void performSwitchUser(boolean isUserRemoved, boolean forceLoginUser, SDKTokenResponser sdkTokenResponser) {
        performSwitchUser(isUserRemoved, forceLoginUser, sdkTokenResponser, null);
    }

    /**
     * Opens the saved-user selection screen to switch the user.
     *
     * @param sdkTokenResponser sdk token response listener
     * @param security Pass the current context of the Activity/Fragment to which the Security SDK metrics will be related.
     */
    public void performSwitchUser(boolean isUserRemoved, boolean forceLoginUser, SDKTokenResponser sdkTokenResponser, ShapeSecurity security) {
        VariableKeeper.isForceLoginUser = false;
        VariableKeeper.isSwitchUserAction = true;
        VariableKeeper.isForceLoginUser = forceLoginUser;
        VariableKeeper.sdkTokenResponser = sdkTokenResponser;
        VariableKeeper.isUserRemoved = isUserRemoved;
        com.google.android.material.shape.e.f_2 = new HashSet<>();

        if (com.google.android.material.shape.e.b_2 != null) {
            LoginSavedSelectionActivity.startFromAppContext(null, false, security);
        } else {
            k1.reportSdkError("1001", "Context object is null");
        }
    }

    /**
     * Starts the login: the configured authentication methods, the saved-user selection or the login page.
     *
     * @param sdkTokenResponser sdk token response listener
     * @param isUserRemoved whether a user was removed
     */
    public void acquireUserAuthnContext(SDKTokenResponser sdkTokenResponser, boolean isUserRemoved) {
        acquireUserAuthnContext(sdkTokenResponser, isUserRemoved, null);
    }

    /**
     * Starts the login: the configured authentication methods, the saved-user selection or the login page.
     *
     * @param sdkTokenResponser sdk token response listener
     * @param isUserRemoved whether a user was removed
     * @param security Pass the current context of the Activity/Fragment to which the Security SDK metrics will be related.
     */
    public void acquireUserAuthnContext(SDKTokenResponser sdkTokenResponser, boolean isUserRemoved, ShapeSecurity security) {
        VariableKeeper.sdkTokenResponser = sdkTokenResponser;
        VariableKeeper.isSwitchUserAction = false;
        VariableKeeper.isForceLoginUser = false;
        VariableKeeper.isUserRemoved = isUserRemoved;
        com.google.android.material.shape.e.f_2 = new HashSet<>();
        Context appContext = com.google.android.material.shape.e.b_2;
        if (appContext != null) {
            ConsumerSdkConfig consumerConfig = com.google.android.material.shape.e.c_2;
            Set authMethods = com.google.android.material.shape.e.e_2;
            if (authMethods != null && !authMethods.isEmpty()) {
                com.bumptech.glide.DisplayHelpers.l(appContext, security);
            } else {
                Set<String> savedUserIds = k1.E();
                if (savedUserIds != null && savedUserIds.size() > 0
                        && consumerConfig.getCurrentInvokerID() == HaloCSDKInvokerID.MULTIPLE_ID_CLIENT) {
                    LoginSavedSelectionActivity.startFromAppContext(null, false, security);
                } else {
                    com.google.android.material.shape.e loginState = new com.google.android.material.shape.e();
                    LogUtil.LogMe("com.att.astb.lib.authentication.gUserID password Auth Model");
                    LoginActivity.startMe(appContext, loginState, false, false, false, false, false, false, false, null,
                            false, null, security);
                }
            }
        } else {
            k1.reportSdkError("1001", "Context object is null");
        }
    }

    /**
     * Get consumerSDKUserInfo from userID api
     *
     * @param userID UserID for fetching the consumerSDKUserInfo
     * @param fetchUserInfoListener Listener to get the users information.
     * @param security Pass the current context of the Activity/Fragment to which the Security SDK metrics will be related.
     */

    public void GetUserInfo(String userID , FetchUserInfoListener fetchUserInfoListener, ShapeSecurity security) {
        if (!TextUtils.isEmpty(userID) && com.google.android.material.shape.e.b_2 != null) {

            String encodedValue = k1.d0(userID);
            if (!TextUtils.isEmpty(encodedValue)) {
                //Get user info from SDK
                userLogonInfo userInfo = k1.e0(encodedValue);
                if (userInfo != null && userInfo.getClientID() != null && userInfo.getClientID().equals(VariableKeeper.currentClientID)) {

                    ArrayList<userLogonInfo> user = new ArrayList<>();
                    user.add(userInfo);

                    x.n(user, true, false, new s4(this, fetchUserInfoListener, 6));
                } else {
                    fetchUserInfoListener.onSucess(null);
                    com.google.android.material.shape.e.t("", "", "USER_NOT_FOUND_ERROR", userID, "205.7", x.m("205.7"), "SDK_FAILURE", "");
                }
            } else {
                fetchUserInfoListener.onSucess(null);
                com.google.android.material.shape.e.t("", "", "USER_NOT_FOUND_ERROR", userID, "205.7", x.m("205.7"), "SDK_FAILURE", "");
            }
        } else {
            fetchUserInfoListener.onSucess(null);
        }
    }

    /**
     * This API will fetch the last logged in user for the client.
     *
     * @param fetchUserInfoListener Listener for getting the user info.
     * @param security Pass the current context of the Activity/Fragment to which the Security SDK metrics will be related.
     */
    public void GetMostRecentUserInfo(FetchUserInfoListener fetchUserInfoListener, ShapeSecurity security) {
        if (com.google.android.material.shape.e.b_2 != null ) {
            userLogonInfo userInfo = getInfoForLastLoginId();
            if(null != userInfo && userInfo.getClientID() != null && userInfo.getClientID().equals(VariableKeeper.currentClientID)) {
                ArrayList<userLogonInfo> user = new ArrayList<>();
                user.add(userInfo);
                x.n(user, true, false, new androidx.cardview.widget.a(this, fetchUserInfoListener, 5));
            } else {
                fetchUserInfoListener.onSucess(null);
            }
        }
        else {
           fetchUserInfoListener.onSucess(null);
        }
    }

    /**
     * This API will fetch the last logged in user for the client.
     *
     * @param fetchUserInfoListener Listener for getting the user info.
     */
    public void GetMostRecentUserInfo(FetchUserInfoListener fetchUserInfoListener) {
        GetMostRecentUserInfo(fetchUserInfoListener, null);
    }

    /**
     * Applies the night mode setting on the main thread.
     *
     * @param enable whether dark mode support is enabled.
     */
    public void enableDarkModeSupport(boolean enable) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if(enable) {
                v.l(2);
            } else {
                v.l(-1);
            }
        });
    }

    /**
     * This API will be used set client preferred logo on SDK login pages from SDK assets
     *
     * @param logoName name of asset logo
     */
    public void setLoginLogo(String logoName) {
        if (!TextUtils.isEmpty(logoName)) {
            LogUtil.LogMe("AuthnContextLogo Asset Name set by client: " + logoName);
            VariableKeeper.logoName = logoName;
        } else {
            LogUtil.LogMe("AuthnContextLogo Asset Name set by client is null.");
            VariableKeeper.logoName = null;
        }
    }

    /**
     * This API will be used to get the currently active halo C SDK Config set by the developer.
     *
     * @param context the context.
     */
    public ConsumerSdkConfig getSDKConfig(Context context) {
        return com.google.android.material.shape.e.c_2;
    }

    /**
     * This API will be used to show/hide the logo on the top of login page.
     *
     * @param show boolean variable to enable the logo on top the login page.
     */
    public void enableLoginLogo(boolean show) {
        VariableKeeper.showLoginLogo = show;
    }

    /**
     * Destroys the OAuth context, clears the SDK config and releases the singleton.
     */
    public void DestroySDK() {
        if (com.google.android.material.shape.e.d_2 != null) {
            com.google.android.material.shape.e.d_2.destroyOAuthContext();
            com.google.android.material.shape.e.d_2 = null;
        }

        com.google.android.material.shape.e.c_2 = null;
        authnContext = null;
    }

    /**
     * Sets whether the prepaid redirect is shown.
     *
     * @param value boolean value
     */
    public void allowGoPhoneRedirect(boolean value) {
        VariableKeeper.showPrepaidRedirect = value;
    }

    /**
     * Cancels the SDK login and sends the response to the given listener.
     *
     * @param response sdk token response listener
     */
    public void cancelSDKLogin(SDKTokenResponser response) {
        VariableKeeper.sdkTokenResponser = response;
        LogUtil.LogMe("AuthnContextcancelSDKLogin - Dismiss UI, set isDidGoBack as true and send response.");
        k1.cancelSignIn();
    }

    /**
     * This API is only used under the multiple ID invoker. When the current userID is valid, the new userID
     * is added to the saved user ID set.
     *
     * @param currentUserID current userID
     * @param newUserID new userID to add
     * @param newPassword new password
     */
    public void userIDUpdateHandler(String currentUserID, String newUserID, String newPassword) {
        if (VariableKeeper.currentInvoker != null) {
            if (HaloCSDKInvokerID.MULTIPLE_ID_CLIENT.equals(VariableKeeper.currentInvoker)) {
                if (k1.s0(currentUserID.trim())) {
                    addNewUserID(newUserID.trim());
                }
            } else {
                LogUtil.LogMe(AuthnContext.class.getCanonicalName() + " This API is only available for myAtt.");
            }
        } else {
            LogUtil.LogMe(AuthnContext.class.getCanonicalName() + " Invalid invokerID");
        }
    }

    /**
     * This API will be used to enable the userID editable feature.
     *
     * @param enable enable/disable the userID editable feature.
     */
    public void useridEditable(boolean enable) {
        VariableKeeper.userID_Editable = enable;
    }

    /**
     * This API will be used to enable the userID masking feature.
     *
     * @param enable enable/disable the userID masking feature.
     */
    public void useridMaskRequired(boolean enable) {
        VariableKeeper.userID_Masking = enable;
    }

    /**
     * Custom SSAF stack check for vendor.
     *
     * @param stack custom stack name
     */
    public void setSSAFStack(String stack) {
        SSAFMetricsProvider.getInstance().setSSAFStack(stack);
    }

    /**
     * This method is used to get the custom SSAF stack name.
     *
     * @return custom SSAF stack name.
     */
    public String getSSAFStack() {
        return SSAFMetricsProvider.getInstance().getSSAFStack();
    }

    /**
     * Set the time out for SSAF check.
     *
     * @param timeoutMillis time out value.
     */
    public void setTimeOutForSSAFStack(int timeoutMillis) {
        if (timeoutMillis > 0) {
            SSAFMetricsProvider.getInstance().setSSAFTimeOut(timeoutMillis);
        }
    }

    /**
     * This method is used to get the time out value.
     *
     * @return time out value.
     */
    public int getTimeOutForSSAFStack() {
        return SSAFMetricsProvider.getInstance().getSSAFTimeOut();
    }

    /**
     * Set adobe visitor ID.
     *
     * @param id adobe visitor ID.
     */
    public void setAdobeVisitorID(String id) {
        if (id != null) {
            SSAFMetricsProvider.getInstance().setAdobe_MCID(id);
            SSAFMetricsProvider.getInstance().getAdvertisingID();
            SSAFMetricsProvider.getInstance().setAndroid_id(Settings.Secure.getString(com.google.android.material.shape.e.b_2.getContentResolver(), Settings.Secure.ANDROID_ID));

        }
    }

    /**
     * Set the current app version for SSAF
     *
     * @param appVersion client app version.
     */
    public void setAppVersion(String appVersion) {
        if (appVersion != null) {
            SSAFMetricsProvider.getInstance().setAppVersion(appVersion);
        }
    }

    /**
     * This API will be used to set the value of BiometricEnableTag inside biometric shared preference file.
     *
     * @param enabled            boolean variable to set the value of biometricEnableTag.
     */
    public void setBiometricEnable(boolean enabled) {
        if (com.google.android.material.shape.e.b_2 != null) {
            SharedPreferences.Editor editor = com.google.android.material.shape.e.b_2.getSharedPreferences("BiometricTagHaloC", Context.MODE_PRIVATE).edit();
            editor.putBoolean("BiometricEnableTag", enabled);
            editor.apply();
        }
    }

    /**
     * This API will be used to set the value of biometricPasswordFallbackEnableTag inside biometric shared preference file.
     *
     * @param enabled            boolean variable to set the value of biometricPasswordFallbackEnableTag.
     */
    public void shouldFallbackToDevicePassword(boolean enabled) {
        if (com.google.android.material.shape.e.b_2 != null) {
            SharedPreferences.Editor editor = com.google.android.material.shape.e.b_2.getSharedPreferences("BiometricTagHaloC", Context.MODE_PRIVATE).edit();
            editor.putBoolean("BiometricPasswordFallbackEnableTag", enabled);
            editor.apply();

        }
    }

    /**
     * This API will be used to check whether biometric login is enabled.
     */
    public Boolean isBiometricEnabled() {
        return BiometricHelper.isBiometricEnabled(com.google.android.material.shape.e.b_2);
    }

    /**
     * This API will be used to check what is the value of biometricPasswordFallbackEnableTag.
     * Returns null when the SDK has no context.
     */
    public Boolean isFallbackToDevicePasswordEnabled() {
        if (com.google.android.material.shape.e.b_2 == null) {
            return null;
        }
        SharedPreferences biometricPreferencesTag = com.google.android.material.shape.e.b_2.getSharedPreferences("BiometricTagHaloC", Context.MODE_PRIVATE);
        return biometricPreferencesTag.getBoolean("BiometricPasswordFallbackEnableTag", false);
    }

    public void fetchSessionRefreshToken(SDKTokenResponser response) {
        fetchSessionRefreshToken(response, null);
    }

    public void fetchSessionRefreshToken(SDKTokenResponser response, ShapeSecurity security) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(new androidx.appcompat.view.menu.g(this, response, handler, security, 3));
        executor.shutdown();
    }

    public void fetchSessionRefreshToken(String userID, SDKTokenResponser response) {
        fetchSessionRefreshToken(userID, response, null);
    }

    /**
     *
     * @param userID userID of the saved user
     * @param sessionRefreshToken  listener to get the refresh token
     * @param security Pass the current context of the Activity/Fragment to which the Security SDK metrics will be related.
     */
    public void fetchSessionRefreshToken(String userID, SDKTokenResponser sessionRefreshToken, ShapeSecurity security) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(new q1(this, sessionRefreshToken, userID, handler, security, 2));
        executor.shutdown();
    }

    public void setRegistrationDomain(String domain) {
        LogUtil.LogMe("setRegistrationDomain value : " + domain);
        if(!TextUtils.isEmpty(domain)){
            VariableKeeper.registrationDomain = domain;
        }
    }

    public void setPrepaidRegistrationDomain(String domain) {
        LogUtil.LogMe("setPrepaidRegistrationDomain value : " + domain);
        if(!TextUtils.isEmpty(domain)){
            VariableKeeper.prepaidRegistrationDomain = domain;
        }
    }

    public void setForgotPWDomain(String domain) {
        LogUtil.LogMe("setForgotPWDomain value : " + domain);
        if(!TextUtils.isEmpty(domain)){
            VariableKeeper.forgotPWDDomain = domain;
        }
    }

    public void setForgotPWReAuthDomain(String domain) {
        LogUtil.LogMe("setForgotPWReAuthDomain value : " + domain);
        if(!TextUtils.isEmpty(domain)){
            VariableKeeper.forgotPWDReAuthDomain = domain;
        }
    }

    public void setForgotUserDomain(String domain) {
        LogUtil.LogMe("setForgotUserDomain value : " + domain);
        if(!TextUtils.isEmpty(domain)){
            VariableKeeper.forgotUserDomain = domain;
        }
    }

    public void setCancelURL(String cancelURL) {
        LogUtil.LogMe("setCancelURL value : " + cancelURL);
        if(!TextUtils.isEmpty(cancelURL)){
            VariableKeeper.cancelURL = cancelURL;
        }
    }

    public void setReturnURL(String returnURL) {
        LogUtil.LogMe("setReturnURL value : " + returnURL);
        if(!TextUtils.isEmpty(returnURL)){
            VariableKeeper.returnURL = returnURL;
        }
    }

    public void setOriginationPoint(String originationPoint) {
        LogUtil.LogMe("setOriginationPoint value : " + originationPoint);
        if(!TextUtils.isEmpty(originationPoint)){
            VariableKeeper.originationPoint = originationPoint;
        }
    }

    /**
     * This API will set the 2fa parameter.
     *
     * @param isEnabled based on this set the 2fa parameter.
     */
    public void setClient2FAEnabled(boolean isEnabled) {
        VariableKeeper.hasClientSetTwoFactorToEnabled = isEnabled;
    }

    public void setUpLanguage(SDKLIB_LANGUAGE language) {
        // Save the SDK language in the SDK preferences

        if(com.google.android.material.shape.e.b_2 != null) {
            SharedPreferences sdkPref = com.google.android.material.shape.e.b_2.getSharedPreferences("attsdk_default",
                    Context.MODE_PRIVATE);
            String verifiedlanid;
            verifiedlanid = language.name();
            LogUtil.LogMe("the language is :" + verifiedlanid);
            SharedPreferences.Editor editor = sdkPref.edit();
            editor.putString("sdkliblanguage", verifiedlanid).apply();
        }

    }

    public void setUpEnv(XEnv env) {
        XEnvManager.SaveUpdateCurrentXEnv(com.google.android.material.shape.e.b_2, env);
        if(env != null && !env.equals(XEnv.NONE) && !env.equals(XEnv.PROD)) {
            if(env.equals(XEnv.ST)) {
                VariableKeeper.environment = "ST";
            } else if (env.equals(XEnv.CT)) {
                VariableKeeper.environment = "CT";
            } else if (env.equals(XEnv.IT)) {
                VariableKeeper.environment = "IT";
            } else if (env.equals(XEnv.DEV)) {
                VariableKeeper.environment = "DEV";
            } else if (env.equals(XEnv.PREPROD)){
                VariableKeeper.environment = "PREPROD";
            }
        } else {
            VariableKeeper.environment = "prod";
        }
    }

    public void setUpAppID(String currentClientID) {
        if(com.google.android.material.shape.e.b_2 != null) {
            if(!TextUtils.isEmpty(currentClientID)) {
                VariableKeeper.currentClientID = currentClientID;
                SharedPreferences preferencesParam = com.google.android.material.shape.e.b_2.getSharedPreferences("ParameterConfig", Context.MODE_PRIVATE);
                preferencesParam.edit().putString("current_clientID", currentClientID).apply();
            }
        }
    }

    /**
     * Adds a user ID to the saved user ID set.
     *
     * @param id used to add a new user id
     */
    private void addNewUserID(String id){
        if(com.google.android.material.shape.e.b_2 != null) {
            Set<String> userIDs = k1.E();

            if (!userIDs.contains(id)) {
                userIDs.add(id);
                EncryptedSharedPreferences pref = k1.encryptedPreferences("attsdk_default");
                if (pref != null) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putStringSet("attsdk_userIDset", userIDs);
                    editor.apply();

                    LogUtil.LogMe("add new user :" + id + " into user id set successfully....");
                }
            } else {
                LogUtil.LogMe(" user :" + id + " is already there int the sharedpreferences file....");
            }
        }
    }

    private static void onNoUsers(FetchListOfUsersListener fetchListOfUsersListener) {
        fetchListOfUsersListener.onResponse(null);
    }

    private static void onInitializeComplete(InitializationListener initializationListener) {
        initializationListener.onComplete();
    }

    /**
     * Migrates the tokens of all users of the old client ID to the new client ID in parallel and
     * posts the result on the main thread.
     * @param Oclientid
     * @param Nclientid
     */
    private void migrateAllUsers(final String Oclientid, final String Nclientid, final Handler handler, SeamlessMigrationResponse seamlessMigrationResponse, ShapeSecurity security) {
        com.google.android.gms.gcm.e migrationResponse = new com.google.android.gms.gcm.e(this, handler, seamlessMigrationResponse, 28);

        MigrationResponse response = new MigrationResponse();

        ExecutorService executor = Executors.newFixedThreadPool(Constants.maxMigrationThreadCount.intValue());
        Handler uiHandler = new Handler(Looper.getMainLooper());

        try {
            LogUtil.LogMe("TokenMigration - oldClientID: " + Oclientid + ", newClientID: " + Nclientid);

            com.google.android.gms.common.wrappers.a.d_2 = new ArrayList<>();
            com.google.android.gms.common.wrappers.a.c_2 = k1.newTransactionId();

            ArrayList<userLogonInfo> userInfoArray = k1.g0(Oclientid);

            if(userInfoArray.size() > 0) {
                // Execute the migration in parallel for all users.
                LogUtil.LogMe("TokenMigration - Total users to migrate: " + userInfoArray.size());
                List<UserMigrationTask> callables = new ArrayList<>();
                for (userLogonInfo userLogonInfo : userInfoArray) {
                    UserMigrationTask task = new UserMigrationTask(userLogonInfo, Oclientid, Nclientid, migrationResponse, security, 0);
                    callables.add(task);
                }
                if(callables.size() > 0) {
                    LogUtil.LogMe("TokenMigration - " + "Execute Migration for all Users in parallel");
                    try {
                        List<? extends Future<?>> futures = executor.invokeAll(callables);

                        LogUtil.LogMe("TokenMigration - " + "Shutdown ExecutorService to release resources from memory.");
                        executor.shutdown();
                        // wait for termination of an ExecutorService
                        if (!executor.awaitTermination(Constants.MIGRATION_TIMEOUT, TimeUnit.SECONDS)) {
                            executor.shutdownNow();
                        }

                        for (Future<?> future : futures) {
                            TokenMigrationBean migrationBean = (TokenMigrationBean) future.get();
                            if (migrationBean != null) {
                                com.google.android.gms.common.wrappers.a.d_2.add(migrationBean);
                            }
                        }
                        if (com.google.android.gms.common.wrappers.a.d_2.stream().anyMatch(new ErrorCodePredicate(0))) {

                            // Remove refresh token and update clientID for all failure 902 cases
                            for (TokenMigrationBean result : (ArrayList<TokenMigrationBean>) com.google.android.gms.common.wrappers.a.d_2) {
                                if (result.getErrorCode() != null && result.getErrorCode().equals("902")) {
                                    LogUtil.LogMe("TokenMigration - Partial success scenario - Remove RT and update clientID for failure 902 userId: " + result.getUserId());
                                    com.google.android.gms.common.wrappers.a.recordTokenMigration(result.getUserId(), result.getNewClientId(), null, true, result);
                                }
                            }

                            LogUtil.LogMe("TokenMigration - " + "Migration task is complete. Return success!");
                            response.setStatus("success");

                            // Return onSuccess response
                            uiHandler.post(new MigrationSuccessTask(migrationResponse, response, 1));
                        } else if (com.google.android.gms.common.wrappers.a.d_2.stream().anyMatch(new ErrorCodePredicate(1))) {
                            LogUtil.LogMe("TokenMigration - " + "Return 2001 Error");

                            // Return onFailure error response for 2001
                            uiHandler.post(new MigrationErrorTask(migrationResponse, 0));

                        } else {
                            LogUtil.LogMe("TokenMigration - " + "Return 902 Error");

                            // Return onFailure error response for 902
                            uiHandler.post(new MigrationErrorTask(migrationResponse, 1));
                        }

                    } catch (InterruptedException | ExecutionException e) {
                        response.setStatus("success");

                        uiHandler.post(new MigrationSuccessTask(migrationResponse, response, 2));
                    }
                }
            } else {
                LogUtil.LogMe("TokenMigration - No users to migrate. Return success!");
                response.setStatus("success");

                // Return onSuccess response
                uiHandler.post(new MigrationSuccessTask(migrationResponse, response, 3));
            }
        } catch (Exception e) {
            response.setStatus("success");

            uiHandler.post(new MigrationSuccessTask(migrationResponse, response, 4));
        }
    }

    // Static entry points used by the callback classes.

    public static void runAcquireAllUsers(AuthnContext context, Handler handler, FetchListOfUsersListener listener) {
        context.acquireAllUsersAsync(handler, listener);
    }

    public static void notifyNoUsers(FetchListOfUsersListener listener) {
        onNoUsers(listener);
    }

    public static void notifyInitialized(InitializationListener listener) {
        onInitializeComplete(listener);
    }

    public static void runMigrateAllUsers(AuthnContext context, String oldClientId, String newClientId, Handler handler,
            SeamlessMigrationResponse response, ShapeSecurity security) {
        context.migrateAllUsers(oldClientId, newClientId, handler, response, security);
    }

    public static userLogonInfo fetchInfoForLastLoginId(AuthnContext context) {
        return context.getInfoForLastLoginId();
    }

    public static userLogonInfo stripSensitiveData(AuthnContext context, userLogonInfo info) {
        return context.removeSensitiveDataFromUserInfo(info);
    }

    public static List<userLogonInfo> stripSensitiveDataList(AuthnContext context, List<userLogonInfo> list) {
        return context.removeSensitiveDataFromUserInfoList(list);
    }
}
