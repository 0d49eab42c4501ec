/*
 * Builds request URLs for the client's remote endpoints by joining a domain chosen by environment
 * with an endpoint path. parsePathsFromConfigJSON copies twelve keys from a config JSON into the
 * private ENDPOINT_PATHS_PREFS SharedPreferences file, and the per-endpoint getters read them
 * back. Each getRequestUrlFor method swaps in a built-in default when the stored path is empty.
 * Domains are never stored: each domain method decides from the static HaloXCommonCore.xEnv at
 * call time, so URLs follow whatever environment is current. The same preferences file also holds
 * the error-logging flag.
 */
package com.att.halox.HaloCHotUpdate.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.beans.XEnv;

import org.json.JSONObject;

/**
 * Holds only static members and no fields that change; every persisted value lives in the
 * ENDPOINT_PATHS_PREFS file, so any Context of the same app reads the same values.
 */
public class EndpointsManager {
    //
    //  When no path is stored, default paths are used; domains are chosen based on environments
    //

    private static final String ENDPOINT_PATHS_PREFS = "ENDPOINT_PATHS_PREFS";

    // Keys in the config JSON
    private static final String token = "token";
    private static final String authorize = "authorize";
    private static final String revoke = "revoke";
    private static final String get_authorized_users = "get_authorized_users";
    private static final String get_client_config = "get_client_config";
    private static final String client_logging = "client_logging";
    private static final String ssaf_controller_data = "ssaf_controller_data";
    private static final String trust_token_state = "trust_token_state";
    private static final String jwks_public_key = "jwks_public_key";
    private static final String hcas_state = "hcas_state";
    private static final String get_sim_info = "get_sim_info";
    private static final String user_service_info = "user_service_info";

    // Keys for SharedPreferences
    private static final String error_logging_flag = "error_logging_flag";

    /**
     * These are the names the paths are saved under, so renaming one orphans values already on a
     * device; the getter would then return empty and the URL would use the default until the next
     * parse.
     */
    private static final String token_path = "token_path";
    private static final String authorize_path = "authorize_path";
    private static final String revoke_path = "revoke_path";
    private static final String get_authorized_users_path = "get_authorized_users_path";
    private static final String get_client_config_path = "get_client_config_path";
    private static final String get_client_logging_path = "get_client_logging_path";
    private static final String ssaf_controller_data_path = "ssaf_controller_data_path";
    private static final String trust_token_state_path = "trust_token_state_path";
    private static final String jwks_public_key_path = "jwks_public_key_path";
    private static final String hcas_state_path = "hcas_state_path";
    private static final String get_sim_info_path = "get_sim_info_path";
    private static final String user_service_info_path = "user_service_info_path";

    /**
     * Each domain method below returns its _PROD constant for any environment its check does not
     * list.
     */
    private static final String CHTUS_DOMAIN_PROD = "https://chtus.example";
    private static final String CHTUS_DOMAIN_ST = "";
    private static final String CHTUS_DOMAIN_IT = "";
    private static final String CHTUS_DOMAIN_CT = "";
    private static final String CHTUS_DOMAIN_DEV = "";
    private static final String CHTUS_DOMAIN_PREPROD = "";

    private static final String OIDC_DOMAIN_PROD = "https://oidc.idp.example";
    private static final String OIDC_DOMAIN_ST = "";
    private static final String OIDC_DOMAIN_IT = "";
    private static final String OIDC_DOMAIN_CT = "";
    private static final String OIDC_DOMAIN_DEV = "";
    private static final String OIDC_DOMAIN_PREPROD = "";

    private static final String CHCAS_DOMAIN_PROD = "https://chcas.example";
    private static final String CHCAS_DOMAIN_IT = "";
    private static final String CHCAS_DOMAIN_CT = "";
    private static final String CHCAS_DOMAIN_DEV = "";
    private static final String CHCAS_DOMAIN_PREPROD = "";

    private static final String SSAF_DOMAIN_PROD = "https://ssaf.example";
    private static final String SSAF_DOMAIN_IT = "";
    private static final String SSAF_DOMAIN_CT = "";
    private static final String SSAF_DOMAIN_PREPROD = "";

    private static final String SNAP_DOMAIN_PROD = "https://snap.example";
    private static final String SNAP_DOMAIN_CT = "";

    private static final String SMS_DOMAIN_PROD = "https://auth.example";
    private static final String SMS_DOMAIN_CT = "";
    private static final String SMS_DOMAIN_PREPROD = "";

    private static final String QR_DOMAIN_PROD = "https://qr-auth.example";
    private static final String QR_DOMAIN_PREPROD = "";
    private static final String QR_DOMAIN_CT = "";

    private static final String CHCLM_DOMAIN_PROD = "https://chclm.example";
    private static final String CHCLM_DOMAIN_ST = "";
    private static final String CHCLM_DOMAIN_IT = "";
    private static final String CHCLM_DOMAIN_CT = "";
    private static final String CHCLM_DOMAIN_DEV = "";
    private static final String CHCLM_DOMAIN_PREPROD = "";

    /**
     * These defaults are used whenever the stored path is empty, for example before any config
     * JSON has been parsed or when the JSON lacked that key.
     */
    private static final String TOKEN_PATH = "/mga/sps/oauth/oauth20/token";
    private static final String AUTHORIZE_PATH = "/mga/sps/authsvc";
    private static final String REVOKE_PATH = "/mga/sps/oauth/oauth20/revoke";
    private static final String SSO_PATH = "/IAMAPI/V1/getAuthorizedUsers";
    private static final String CONFIG_PATH = "/hclm/v1/GetClientConfig";
    private static final String CLIENT_LOGGING_PATH = "/hclm/v1/CommonSaveClientLog";
    private static final String SSAF_PATH = "/ssaf/ssafc/v1/controllerdata";
    private static final String HTUS_STATE_PATH = "/htus/v1/htState";
    private static final String JWKS_PUBLIC_KEY_PATH = "/mga/sps/oauth/oauth20/jwks/Consumer_Native_Public_Definition";
    private static final String HCAS_STATE_PATH_DEFAULT = "/hcas/v1/hcasState";
    private static final String GET_SIM_INFO_PATH_DEFAULT = "/IAMAPI/V1/getSIMInfo";
    private static final String SERVICE_INFO_PATH = "/IAMAPI/V1/UserServiceInfo";

    /**
     * Stores the endpoint paths from the config JSON in shared preferences for later use
     * */
    public static void parsePathsFromConfigJSON(JSONObject jsonObject, Context context) {
        // Any exception while reading the JSON or opening preferences is swallowed, so the caller
        // gets no signal, and because apply is never reached the earlier paths stay in place.
        try {

            // A null JSON writes nothing and keeps whatever an earlier call stored.
            if (jsonObject != null) {

                // optString gives an empty string for a missing key, so a JSON without revoke
                // still overwrites the stored revoke path with an empty value, and
                // getRequestUrlForLogout then falls back to REVOKE_PATH.
                String tkPath = jsonObject.optString("token");
                String authPath = jsonObject.optString("authorize");
                String rvkPath = jsonObject.optString("revoke");
                String authUsersPath = jsonObject.optString("get_authorized_users");
                String coreConfigPath = jsonObject.optString("get_client_config");
                String clientLoggingPath = jsonObject.optString("client_logging");
                String ssafControllerPath = jsonObject.optString("ssaf_controller_data");
                String trustTokenPath = jsonObject.optString("trust_token_state");
                // The keys read here are the same names as the config-key constants above, so the
                // JSON must use exactly these spellings.
                String jwksPublicPath= jsonObject.optString(jwks_public_key);
                String hcasPath= jsonObject.optString(hcas_state);
                String simInfoPath= jsonObject.optString(get_sim_info);
                String serviceInfoPath= jsonObject.optString(user_service_info);

                // MODE_PRIVATE limits the file to this app, and every getter plus the two
                // logging-flag methods open this same file name.
                SharedPreferences prefs = context.getSharedPreferences(ENDPOINT_PATHS_PREFS, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();

                // All twelve keys go through one editor, so a partial JSON replaces every previous
                // path, not just the ones it contains.
                editor.putString(token_path, tkPath);
                editor.putString(authorize_path, authPath);
                editor.putString(revoke_path, rvkPath);
                editor.putString(get_authorized_users_path, authUsersPath);
                editor.putString(get_client_config_path, coreConfigPath);
                editor.putString(get_client_logging_path, clientLoggingPath);
                editor.putString(ssaf_controller_data_path, ssafControllerPath);
                editor.putString(trust_token_state_path, trustTokenPath);
                editor.putString(jwks_public_key_path, jwksPublicPath);
                editor.putString(hcas_state_path, hcasPath);
                editor.putString(get_sim_info_path, simInfoPath);
                editor.putString(user_service_info_path, serviceInfoPath);

                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so getters called straight after already see the new paths.
                editor.apply();
            }
        } catch (Exception e) {
            // Exceptions are ignored
        }
    }

    /**
     * Read the values for the endpoint paths stored in SharedPreferences
     * */

    // Returns the value for TOKEN endpoint
    // returns "" if no value was found
    public static String getTokenPath(Context context) {
        // This returns the raw path from the last parse, not a URL; getRequestUrlForToken adds the
        // OIDC domain.
        SharedPreferences prefs = context.getSharedPreferences(ENDPOINT_PATHS_PREFS,Context.MODE_PRIVATE);
        String tokenPath;

        tokenPath = prefs.getString(token_path, "");

        return tokenPath;
    }


    // Returns the value for AUTHORIZE endpoint
    // returns "" if no value was found
    public static String getAuthorizePath(Context context) {
        // The value feeds getRequestUrlForAuthorize, which pairs it with the OIDC domain.
        SharedPreferences prefs = context.getSharedPreferences(ENDPOINT_PATHS_PREFS,Context.MODE_PRIVATE);
        String authPath;

        authPath = prefs.getString(authorize_path, "");

        return authPath;
    }


    // Returns the value for REVOKE endpoint
    // returns "" if no value was found
    public static String getRevokePath(Context context) {
        // The value feeds getRequestUrlForLogout, which also uses the OIDC domain.
        SharedPreferences prefs = context.getSharedPreferences(ENDPOINT_PATHS_PREFS,Context.MODE_PRIVATE);
        String rvkPath;

        rvkPath = prefs.getString(revoke_path, "");

        return rvkPath;
    }


    // Returns the value for GET_AUTHORIZED_USERS endpoint
    // returns "" if no value was found
    public static String getAuthorizedUsersPath(Context context) {
        // The value feeds getRequestUrlForSSO, which pairs it with the CHCLM domain.
        SharedPreferences prefs = context.getSharedPreferences(ENDPOINT_PATHS_PREFS,Context.MODE_PRIVATE);
        String authUsersPath;

        authUsersPath = prefs.getString(get_authorized_users_path, "");

        return authUsersPath;
    }


    // Returns the value for GET_CLIENT_LOGGING endpoint
    // returns "" if no value was found
    public static String getClientLoggingPath(Context context) {
        // The value feeds getRequestUrlForErrorLogging on the CHCLM domain.
        SharedPreferences prefs = context.getSharedPreferences(ENDPOINT_PATHS_PREFS,Context.MODE_PRIVATE);
        String clientLoggingPath;

        clientLoggingPath = prefs.getString(get_client_logging_path, "");

        return clientLoggingPath;
    }


    // Returns the value for GET_CLIENT_CONFIG endpoint
    // returns "" if no value was found
    public static String getConfigPath(Context context) {
        // The value feeds getRequestUrlForConfig on the CHCLM domain.
        SharedPreferences prefs = context.getSharedPreferences(ENDPOINT_PATHS_PREFS,Context.MODE_PRIVATE);
        String configPath;

        configPath = prefs.getString(get_client_config_path, "");

        return configPath;
    }



    // Returns the value for SSAF Controller Data endpoint
    // returns "" if no value was found
    public static String getSSAFControllerDataPath(Context context) {
        // The value feeds getRequestUrlForSSAFControllerData, the only user of the SSAF domain.
        SharedPreferences prefs = context.getSharedPreferences(ENDPOINT_PATHS_PREFS,Context.MODE_PRIVATE);
        String ssafPath;

        ssafPath = prefs.getString(ssaf_controller_data_path, "");

        return ssafPath;
    }


    // Returns the value for TRUST TOKEN STATE endpoint
    // returns "" if no value was found
    public static String getTrustTokenStatePath(Context context) {
        // The value feeds getRequestUrlForTrustTokenStatePath on the CHTUS domain.
        SharedPreferences prefs = context.getSharedPreferences(ENDPOINT_PATHS_PREFS,Context.MODE_PRIVATE);
        String trustTokenPath;

        trustTokenPath = prefs.getString(trust_token_state_path, "");

        return trustTokenPath;
    }


    // Returns the value for JWKS PUBLIC KEY endpoint
    // returns "" if no value was found
    public static String getJwksPublicKeyPath(Context context) {
        // The value feeds getRequestUrlForJwksPublicKey on the OIDC domain.
        SharedPreferences prefs = context.getSharedPreferences(ENDPOINT_PATHS_PREFS,Context.MODE_PRIVATE);
        String jwksPublicPath;

        jwksPublicPath = prefs.getString(jwks_public_key_path, "");

        return jwksPublicPath;
    }


    // Returns the value for HCAS State endpoint
    // returns "" if no value was found
    public static String getHcasStatePath(Context context) {
        // The value feeds getRequestUrlForHcasState on the HCAS domain.
        SharedPreferences prefs = context.getSharedPreferences(ENDPOINT_PATHS_PREFS,Context.MODE_PRIVATE);
        String hcasPath;

        hcasPath = prefs.getString(hcas_state_path, "");

        return hcasPath;
    }


    // Returns the value for Get SIM Info endpoint
    // returns "" if no value was found
    public static String getSimInfoPath(Context context) {
        // The value feeds getRequestUrlForSimInfo on the CHCLM domain.
        SharedPreferences prefs = context.getSharedPreferences(ENDPOINT_PATHS_PREFS,Context.MODE_PRIVATE);
        String simInfoPath;

        simInfoPath = prefs.getString(get_sim_info_path, "");

        return simInfoPath;
    }

    // Returns the value for Get User Service Info endpoint
    // returns "" if no value was found
    public static String getUserServiceInfoPath(Context context) {
        // The value feeds getRequestUrlForServiceInfo on the CHCLM domain.
        SharedPreferences prefs = context.getSharedPreferences(ENDPOINT_PATHS_PREFS,Context.MODE_PRIVATE);
        String serviceInfoPath;

        serviceInfoPath = prefs.getString(user_service_info_path, "");

        return serviceInfoPath;
    }


    // Returns the url for /authorize endpoint
    public static String getRequestUrlForAuthorize(Context context) {
        // A stored path wins when it is non-empty; otherwise AUTHORIZE_PATH is used.
        String authorize_path = EndpointsManager.getAuthorizePath(context);
        if (TextUtils.isEmpty(authorize_path)) {
            authorize_path = AUTHORIZE_PATH;
        }
        // The domain and path are joined with no separator added, so a stored path needs its
        // leading slash: a config value of /x/auth in production gives OIDC_DOMAIN_PROD followed
        // directly by /x/auth.
        String authorizeEndpointUrl = getOidcDomain() + authorize_path;
        return authorizeEndpointUrl;
    }


    // Returns the url for /token endpoint
    public static String getRequestUrlForToken(Context context) {
        // With nothing stored, the production result is OIDC_DOMAIN_PROD followed by
        // /mga/sps/oauth/oauth20/token.
        String token_path = EndpointsManager.getTokenPath(context);
        if (TextUtils.isEmpty(token_path)) {
            token_path = TOKEN_PATH;
        }
        String tokenUrl = getOidcDomain() + token_path;
        return tokenUrl;
    }


    // Returns the url for /revoke endpoint
    public static String getRequestUrlForLogout(Context context) {
        // Logout uses the revoke path, with REVOKE_PATH as the fallback.
        String revoke_path = EndpointsManager.getRevokePath(context);
        if (TextUtils.isEmpty(revoke_path)) {
            revoke_path = REVOKE_PATH;
        }
        String revokeUrl = getOidcDomain() + revoke_path;
        return revokeUrl;
    }


    // Returns the url for getAuthorizedUsers endpoint
    public static String getRequestUrlForSSO(Context context) {
        // The authorized-users, SIM info, service info, client config and client logging URLs all
        // use getChclmDomain, so a change there moves all five.
        String get_authorized_users_path = EndpointsManager.getAuthorizedUsersPath(context);
        if (TextUtils.isEmpty(get_authorized_users_path)) {
            get_authorized_users_path = SSO_PATH;
        }
        String authUsersUrl = getChclmDomain() + get_authorized_users_path;
        return authUsersUrl;
    }


    // Returns the url for SimInfo endpoint
    public static String getRequestUrlForSimInfo(Context context) {
        // GET_SIM_INFO_PATH_DEFAULT is the fallback when the config gave no get_sim_info value.
        String get_sim_info_path = EndpointsManager.getSimInfoPath(context);
        if (TextUtils.isEmpty(get_sim_info_path)) {
            get_sim_info_path = GET_SIM_INFO_PATH_DEFAULT;
        }
        String simInfoUrl = getChclmDomain() + get_sim_info_path;
        return simInfoUrl;
    }


    // Returns the url for Service Info endpoint
    public static String getRequestUrlForServiceInfo(Context context) {
        String user_service_info_path = EndpointsManager.getUserServiceInfoPath(context);
        if (TextUtils.isEmpty(user_service_info_path)) {
            user_service_info_path = SERVICE_INFO_PATH;
        }
        String serviceInfoUrl = getChclmDomain() + user_service_info_path;
        return serviceInfoUrl;
    }



    // Returns the url for CoreConfig endpoint
    public static String getRequestUrlForConfig(Context context) {
        // The config URL is built the same way, so a config JSON can redirect later config fetches
        // by changing get_client_config.
        String get_client_config_path = EndpointsManager.getConfigPath(context);
        if (TextUtils.isEmpty(get_client_config_path)) {
            get_client_config_path = CONFIG_PATH;
        }
        String clientConfigUrl = getChclmDomain() + get_client_config_path;
        return clientConfigUrl;
    }


    // Returns the url for Client Logging endpoint
    public static String getRequestUrlForErrorLogging(Context context) {
        // CLIENT_LOGGING_PATH is the fallback; whether anything is sent there is decided
        // separately by isErrorLoggingEnabled.
        String loggingPath = EndpointsManager.getClientLoggingPath(context);
        if (TextUtils.isEmpty(loggingPath)) {
            loggingPath = CLIENT_LOGGING_PATH;
        }
        String loggingUrl = getChclmDomain()+loggingPath;
        return loggingUrl;
    }


    // Returns the url for SSAF Controller Data endpoint
    public static String getRequestUrlForSSAFControllerData(Context context) {
        // Only this URL uses the SSAF domain, whose environment check differs from the other
        // domain methods.
        String ssaf_controller_data_path = EndpointsManager.getSSAFControllerDataPath(context);
        if (TextUtils.isEmpty(ssaf_controller_data_path)) {
            ssaf_controller_data_path = SSAF_PATH;
        }
        String ssafUrl = getSsafDomain()+ssaf_controller_data_path;
        return ssafUrl;
    }


    // Returns the url for TRUST TOKEN STATE endpoint
    public static String getRequestUrlForTrustTokenStatePath(Context context) {
        // HTUS_STATE_PATH is the fallback, joined to the CHTUS domain.
        String trust_token_state_path = EndpointsManager.getTrustTokenStatePath(context);
        if (TextUtils.isEmpty(trust_token_state_path)) {
            trust_token_state_path = HTUS_STATE_PATH;
        }
        String htusUrl = getChtusDomain()+trust_token_state_path;
        return htusUrl;
    }


    // Returns the url for JWKS PUBLIC KEY endpoint
    public static String getRequestUrlForJwksPublicKey(Context context) {
        // The JWKS path sits on the OIDC domain, next to the token endpoints.
        String jwks_public_key_path = EndpointsManager.getJwksPublicKeyPath(context);
        if (TextUtils.isEmpty(jwks_public_key_path)) {
            jwks_public_key_path = JWKS_PUBLIC_KEY_PATH;
        }
        String jwksUrl = getOidcDomain()+jwks_public_key_path;
        return jwksUrl;
    }


    // Returns the url for HCAS State endpoint
    public static String getRequestUrlForHcasState(Context context) {
        // HCAS_STATE_PATH_DEFAULT is the fallback, joined to the HCAS domain.
        String hcas_state_path = EndpointsManager.getHcasStatePath(context);
        if (TextUtils.isEmpty(hcas_state_path)) {
            hcas_state_path = HCAS_STATE_PATH_DEFAULT;
        }
        String hcasUrl = getHcasDomain()+hcas_state_path;
        return hcasUrl;
    }

    /**
     * Ignores the Context and the stored paths; the result is a bare domain with no path, chosen
     * only by whether xEnv is CT.
     */
    public static String getRequestUrlForSnap(Context context) {
        if (HaloXCommonCore.xEnv.equals(XEnv.CT)) {
            return "";
        }
        else {
            return SNAP_DOMAIN_PROD;
        }
    }



    /*****
     *  Domains
     *******/


    public static String getChtusDomain() {
        // Each domain method calls equals on HaloXCommonCore.xEnv, so xEnv must be set before any
        // URL is built or a NullPointerException follows. Any value other than DEV, IT, ST, CT and
        // PREPROD gets CHTUS_DOMAIN_PROD.
        if (HaloXCommonCore.xEnv.equals(XEnv.DEV) || HaloXCommonCore.xEnv.equals(XEnv.IT) || HaloXCommonCore.xEnv.equals(XEnv.ST) || HaloXCommonCore.xEnv.equals(XEnv.CT) || HaloXCommonCore.xEnv.equals(XEnv.PREPROD)) {
            return "";
        }
        else {
            return CHTUS_DOMAIN_PROD;
        }
    }


    public static String getOidcDomain() {
        // The same five environments as getChtusDomain take the first branch, and every other xEnv
        // value gets OIDC_DOMAIN_PROD.
        if (HaloXCommonCore.xEnv.equals(XEnv.CT) || HaloXCommonCore.xEnv.equals(XEnv.ST) || HaloXCommonCore.xEnv.equals(XEnv.IT) || HaloXCommonCore.xEnv.equals(XEnv.DEV) || HaloXCommonCore.xEnv.equals(XEnv.PREPROD)) {
            return "";
        }
        else {
            return OIDC_DOMAIN_PROD;
        }
    }


    public static String getHcasDomain() {
        // Only DEV, IT, CT and PREPROD are listed, so an ST environment receives CHCAS_DOMAIN_PROD
        // here.
        if (HaloXCommonCore.xEnv.equals(XEnv.DEV) || HaloXCommonCore.xEnv.equals(XEnv.IT) || HaloXCommonCore.xEnv.equals(XEnv.CT) || HaloXCommonCore.xEnv.equals(XEnv.PREPROD)) {
            return "";
        }
        else {
            return CHCAS_DOMAIN_PROD;
        }
    }


    public static String getSsafDomain() {
        // Only CT, IT and PREPROD are checked, so DEV and ST fall through to SSAF_DOMAIN_PROD.
        if (HaloXCommonCore.xEnv.equals(XEnv.CT) || HaloXCommonCore.xEnv.equals(XEnv.IT) || HaloXCommonCore.xEnv.equals(XEnv.PREPROD)) {
            return "";
        }
        else {
            return SSAF_DOMAIN_PROD;
        }
    }

    public static String getSMSDomain() {
        // Only CT and PREPROD are checked; DEV, IT and ST all get SMS_DOMAIN_PROD.
        if (HaloXCommonCore.xEnv.equals(XEnv.CT) || HaloXCommonCore.xEnv.equals(XEnv.PREPROD)) {
            return "";
        }
        else {
            return SMS_DOMAIN_PROD;
        }
    }


    public static String getQRDomain() {
        // Same check as getSMSDomain: only CT and PREPROD take the first branch.
        if (HaloXCommonCore.xEnv.equals(XEnv.CT) || HaloXCommonCore.xEnv.equals(XEnv.PREPROD)) {
            return "";
        }
        else {
            return QR_DOMAIN_PROD;
        }
    }

    public static String getChclmDomain() {
        // The same five environments as getChtusDomain are checked, and this domain serves five of
        // the URL builders.
        if (HaloXCommonCore.xEnv.equals(XEnv.DEV) || HaloXCommonCore.xEnv.equals(XEnv.IT) || HaloXCommonCore.xEnv.equals(XEnv.ST) || HaloXCommonCore.xEnv.equals(XEnv.CT) || HaloXCommonCore.xEnv.equals(XEnv.PREPROD)) {
            return "";
        }
        else {
            return CHCLM_DOMAIN_PROD;
        }
    }

    public static boolean isErrorLoggingEnabled(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(ENDPOINT_PATHS_PREFS,Context.MODE_PRIVATE);
        boolean isErrorLoggingEnabled;

        // The flag shares the endpoint-path file and reads false until setErrorLoggingFlag stores
        // a value; parsePathsFromConfigJSON never changes it.
        isErrorLoggingEnabled = prefs.getBoolean(error_logging_flag, false);

        return isErrorLoggingEnabled;
    }

    public static void setErrorLoggingFlag(Context context, boolean isErrorLoggingEnabled) {
        SharedPreferences prefs = context.getSharedPreferences(ENDPOINT_PATHS_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        editor.putBoolean(error_logging_flag, isErrorLoggingEnabled);

        // apply makes the new value visible to isErrorLoggingEnabled at once while the disk write
        // finishes in the background.
        editor.apply();
    }
}
