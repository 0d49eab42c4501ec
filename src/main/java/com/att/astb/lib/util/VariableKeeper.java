/*
 * Every field is public, static and mutable, with no locking. Any code in the process reads and
 * writes them directly, and a value stays until something overwrites it.
 */
package com.att.astb.lib.util;

import com.att.astb.lib.comm.util.handler.SDKTokenResponser;
import com.att.astb.lib.constants.HaloCSDKInvokerID;

/**
 * The sign-in SDK's state for the running process: the client and environment it signs in for,
 * the user and the flow in progress, what the app configured for the login screens (links, back
 * key, save-password options, logo, label, web flow domains and URLs) and the screen's metrics.
 */
public final class VariableKeeper {

    /**
     * These strings start as null until they are set, unlike the ones below that start with a
     * value.
     */
    public static String appName;
    public static String atsWebToken;
    public static String cancelURL;
    public static String currentClientID;
    public static String eapAuthsvcCode;
    public static String forgotPWDDomain;
    public static String forgotPWDReAuthDomain;
    public static String forgotUserDomain;
    public static String loginLabel;
    public static String logoName;
    public static String originationPoint;
    public static String prepaidRegistrationDomain;
    public static String registrationDomain;
    public static String returnURL;
    public static String userID;
    public static String userPwd;
    /**
     * Starts empty rather than null, as do iam_on and trId, while charset and environment start as
     * UTF-8 and prod.
     */
    public static String authProgressToken = "";
    public static String charset = "UTF-8";
    public static String environment = "prod";
    public static String iam_on = "";
    public static String trId = "";

    /**
     * The screen options from here to userID_Editable start true, so a link, key or logo shows
     * unless it is turned off. The flags after them start false.
     */
    public static boolean isBackKeyEnabledOnLoginPage = true;
    public static boolean isBackKeyEnabledOnSavedPage = true;
    public static boolean isForgotPasswordLinkEnabled = true;
    public static boolean isForgotUserIdLinkEnabled = true;
    public static boolean isRegistrationLinkEnabled = true;
    public static boolean isShowSavePasswordEnabled = true;
    public static boolean showErrorDialog = true;
    public static boolean showLoginLogo = true;
    public static boolean userID_Editable = true;
    /**
     * Flow state such as qrPushFlow or isMigrationInProgress is not cleared here. It keeps its
     * last value across flows until it is set again.
     */
    public static boolean finishLogin;
    public static boolean hasClientSetTwoFactorToEnabled;
    public static boolean isForceLoginUser;
    public static boolean isFromIDCollision;
    public static boolean isMigrationInProgress;
    public static boolean isSavePasswordCheckedAsDefault;
    public static boolean isSavePasswordModalEnabled;
    public static boolean isSwitchUserAction;
    public static boolean isUserRemoved;
    public static boolean is_idcollision;
    public static boolean pushSMSFlow;
    public static boolean qrPushFlow;
    public static boolean savePassword;
    public static boolean showPrepaidRedirect;
    public static boolean userID_Masking;

    /**
     * Screen size and density stay 0 until the screen's metrics are stored.
     */
    public static int loginViewFlag;
    public static int screenHeightDip;
    public static int screenHeightPixel;
    public static int screenResolution;
    public static int screenWidthDip;
    public static int screenWidthPixel;
    public static float density;

    public static HaloCSDKInvokerID currentInvoker;
    /**
     * Null until the app sets it. It holds one receiver at a time, so a new one replaces the old.
     */
    public static SDKTokenResponser sdkTokenResponser;

    private VariableKeeper() {
    }
}
