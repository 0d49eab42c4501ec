/*
 * Implements the finder API calls on one transport, sendJson. It builds the URL from getServiceUrl
 * and getApiVersion, posts a request object holding an id, the method name and a parameter array,
 * and unwraps the answer's result or error. Most calls go through sendWithAuth, which puts the
 * stored token first. The rest build their own array, either because the token is not first or
 * because some server errors need a message of their own. Server errors are mapped by
 * throwFinderException, which sends authorization kinds to verifyAuthorizationException and looks
 * up the rest in getMessage; other exceptions go to processNonFinderException. The only mutable
 * state kept here is the static request id counter.
 */
package com.fenlazo.finder.android.core.api;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;

import com.cydalix.waplauncher.model.finderapimodel.Address;
import com.fenlazo.finder.android.core.M;
import com.fenlazo.finder.android.core.exception.DuplicateNumberException;
import com.fenlazo.finder.android.core.exception.FinderApiException;
import com.fenlazo.finder.android.core.exception.FinderAuthorizationException;
import com.fenlazo.finder.android.core.exception.LocateFailedException;
import com.fenlazo.finder.android.core.exception.RegistrationAccountException;
import com.fenlazo.finder.android.core.exception.SessionExpiredException;
import com.fenlazo.finder.android.core.model.Accuracy;
import com.fenlazo.finder.android.core.model.AccountData;
import com.fenlazo.finder.android.core.model.Asset;
import com.fenlazo.finder.android.core.model.AssetStatus;
import com.fenlazo.finder.android.core.model.DeliveryResult;
import com.fenlazo.finder.android.core.model.GeocodeMatch;
import com.fenlazo.finder.android.core.model.Landmark;
import com.fenlazo.finder.android.core.model.LocateData;
import com.fenlazo.finder.android.core.model.LocateError;
import com.fenlazo.finder.android.core.model.LocationHistory;
import com.fenlazo.finder.android.core.model.LongLat;
import com.fenlazo.finder.android.core.model.ScheduleCheck;
import com.fenlazo.finder.android.core.model.json.JsonModelTranslator;
import com.fenlazo.finder.android.core.util.DataStore;
import com.fenlazo.finder.android.core.util.Utils;
import com.fenlazo.util.debug.Log;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The finder API over JSON: each call is posted to the server's service (account, auth, location,
 * ...) as a method name with its positional parameters, the first of which is usually the session's
 * auth token; the answer holds the result, or the server exception's class name and message, which
 * come back as a FinderApiJsonException. T is the type of the auth token kept in DataStore. The
 * version's subclass names its DTOs (the "class" fields), its dates and its server exceptions.
 */
public abstract class BaseJsonFinderApiImpl<T> extends BaseFinderApiUtil {

    /** Stock and member images are fetched at this size. */
    private static final int IMAGE_SIZE = 96;
    /** A locate job is polled every 10 seconds for up to two minutes. */
    private static final long LOCATE_POLL_MILLIS = 10000L;
    /**
     * Compared with System.currentTimeMillis in requestLocation; the deadline is fixed when the
     * job starts and is not moved by each poll.
     */
    private static final long LOCATE_TIMEOUT_MILLIS = 120000L;
    /**
     * Applied to both connecting and reading in sendJson, so one stalled call can hold its thread
     * for more than a minute.
     */
    private static final int TIMEOUT_MILLIS = 60000;

    /**
     * Shared by every instance and incremented under the class lock in sendJson, so concurrent
     * requests get distinct ids starting at 1. Past Integer.MAX_VALUE it wraps to a negative
     * number.
     */
    private static int requestId = 0;

    /** The server's services; each is reached at finder_core_api/v&lt;version&gt;/&lt;path&gt;.json. */
    public enum Service {
        /**
         * Only the path string reaches the URL, so a constant's name and path may differ: signup
         * posts to signUp.json and survey to surveyService.json.
         */
        account("account"),
        alert("alert"),
        auth("auth"),
        geo("geo"),
        history("history"),
        image("image"),
        landmark("landmark"),
        location("location"),
        meta("meta"),
        signup("signUp"),
        stats("stats"),
        survey("surveyService");

        private final String path;

        Service(String path) {
            this.path = path;
        }

        public String getPath() {
            return path;
        }
    }

    /** The server methods that the API calls, by their names on the server. */
    public enum Method {
        /**
         * Each constant's name() is sent as the request's "method", so its spelling must match the
         * server's exactly; renaming a constant changes what is called.
         */
        addAsset, addLandmark, addScheduleCheck, auth, cancelTrialAccount, changeAccountEmail,
        changeAccountName, changePassword, checkLocationRequestStatus, chooseStockImage, childCheckinRequest,
        deleteAsset, deleteLandmark, deleteScheduleCheck, geocode, getAccountData, getAsset,
        getAssetImageData, getAssets, getAssetsLastKnownLocation, getCoordForZipcode,
        getInformationUrl, getLandmarks, getLocationHistoryForAsset, getLoginInfo,
        getMaxNumberOfChildrenPerAccount, getNonAddedPhones, getScheduleChecks,
        getSignupChildPhoneList, getSignupPhoneDetails, getStockImageData, getStockImageInfo,
        isEmailValid, logCrash, promoteTempImageData, requestCredential, requestLocation,
        resetPassword, reverseGeocode, sendSparkleAppSMS, signUp, storeSurveyResponse,
        submitLocationEvent, suspendAccount, unsuspendAccount, updateAsset, updateLandmark,
        updateScheduleCheck, uploadCustomImageToTemp, validatePassword
    }

    /**
     * Called for every DTO conversion in this class, from account data and member lists to locate
     * results and places.
     */
    public abstract JsonModelTranslator getModelTranslator();

    /** The kind of the server exception of this class name, or null. */
    public abstract FinderApiJsonException.Ex getEx(String exName);

    /** The auth token as the server's DTO. */
    protected abstract JSONObject getAuthToken(T authToken) throws IOException, JSONException;

    /**
     * Gives the raw events that getHistoryRecord turns into LocationHistory entries one by one; a
     * null array gives an empty history.
     */
    protected abstract JSONArray getLocationHistoryForAsset(long assetId, Date fromDate, Date toDate, int size)
            throws IOException, MalformedURLException, FinderApiException, FinderApiJsonException, JSONException;

    /**
     * Used in place of the auth token as the first parameter of requestCredential and
     * resetPassword, neither of which sends a token; this class always passes the descriptor
     * "PHONENUMBER".
     */
    protected abstract JSONObject getPhoneNumberDescriptor(String phoneNumber, String descriptor) throws JSONException;

    /** Signs in and keeps the session's token in DataStore; returns it. */
    protected abstract T getAuthTokenForSignIn(String phoneNo, String password)
            throws FinderApiException, RegistrationAccountException;

    /**
     * getNonAddedPhones(boolean) reads its entries, and each must be an object with an "mdn" or
     * "phoneNumber" field.
     */
    protected abstract JSONArray getNonAddedPhones()
            throws MalformedURLException, IOException, JSONException, FinderApiException, FinderApiJsonException;

    protected abstract Service getEmailValidationService();

    public abstract Date jsonDateToJava(String json) throws ParseException;

    public abstract String javaDateToJson(Date date);

    @Override
    public void init() {
        // Only runs the base class's service URL lookup; the value is dropped here, and sendJson
        // calls getServiceUrl again for each request.
        getServiceUrl();
    }

    /** The JSON client has no Hessian transport: the configured default service URL is used. */
    @Override
    protected String getServiceUrlHessian(String urlStr, String carrier, String API_VERSION_STR) throws MalformedURLException {
        Log.w("no hessian lookup in the json api, using the default service url");
        return null;
    }

    // ---------------------------------------------------------------- transport

    /**
     * Posts one call and returns its result: a JSONObject, JSONArray, String, Number, Boolean, or
     * null. A server exception comes back as a FinderApiJsonException.
     */
    protected Object sendJson(Service service, Method method, JSONArray params)
            throws MalformedURLException, IOException, FinderApiJsonException {
        // For Service.signup the URL ends in /finder_core_api/v<version>/signUp.json: the last
        // part is the enum's path, and the version comes from getApiVersion.
        URL url = new URL(getServiceUrl() + "/finder_core_api/v" + getApiVersion() + "/" + service.getPath() + ".json");
        JSONObject request = new JSONObject();
        try {
            // The lock is the class object because requestId is static; an instance lock would let
            // two instances read the same value.
            synchronized (BaseJsonFinderApiImpl.class) {
                request.put("id", ++requestId);
            }
            request.put("method", method.name());
            request.put("params", params);
        } catch (JSONException je) {
            // JSONObject.put fails only on a null name or a non-finite number; such a failure is
            // reported as an IOException, like the other transport failures.
            throw new IOException("request not written: " + je.getMessage(), je);
        }

        HttpURLConnection con = (HttpURLConnection) url.openConnection();
        try {
            con.setRequestMethod("POST");
            con.setConnectTimeout(TIMEOUT_MILLIS);
            con.setReadTimeout(TIMEOUT_MILLIS);
            // Required before getOutputStream, which throws a ProtocolException without it.
            con.setDoOutput(true);
            con.setDoInput(true);
            con.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            con.setRequestProperty("Accept", "application/json");
            con.setRequestProperty("User-Agent", getUserAgent());
            OutputStream out = con.getOutputStream();
            try {
                out.write(request.toString().getBytes("UTF-8"));
                out.flush();
            } finally {
                // The body stream is closed before getResponseCode, which completes the request
                // and waits for the answer.
                out.close();
            }
            int code = con.getResponseCode();
            // Error codes are read from the error stream because getInputStream throws for them. A
            // server exception can come with a 4xx or 5xx status and still carry its JSON error.
            InputStream in = code >= 400 ? con.getErrorStream() : con.getInputStream();
            if (in == null) {
                // getErrorStream gives null when the error answer has no body; that case is
                // reported with the code and URL.
                throw new IOException("HTTP " + code + " from " + url);
            }
            String body = read(in);
            JSONObject response;
            try {
                response = new JSONObject(body);
            } catch (JSONException je) {
                // A body that is not a JSON object, such as an HTML error page, becomes an
                // IOException that carries the status code.
                throw new IOException("HTTP " + code + ", no JSON answer from " + url, je);
            }
            JSONObject error = response.optJSONObject("error");
            if (error != null) {
                String type = error.optString("class", null);
                // isNull is checked first because optString would turn a JSON null into the text
                // "null"; a null message therefore reaches FinderApiJsonException as Java null.
                String message = error.isNull("message") ? null : error.optString("message", null);
                // An error without a "class" field gets no Ex kind, so throwFinderException treats
                // it as unhandled and uses the default message.
                throw new FinderApiJsonException(type, type == null ? null : getEx(type), message);
            }
            Object result = response.opt("result");
            // A missing "result" and a JSON null both come back as Java null, so the callers'
            // instanceof checks fall through to their empty or null answers.
            return result == JSONObject.NULL ? null : result;
        } finally {
            // Runs on every path, including when the FinderApiJsonException above is thrown.
            con.disconnect();
        }
    }

    /**
     * Reads the whole stream as UTF-8 in 4096-character chunks; closing the reader also closes the
     * connection's stream.
     */
    private static String read(InputStream in) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        try {
            StringBuilder sb = new StringBuilder();
            char[] buf = new char[4096];
            int n;
            while ((n = reader.read(buf)) != -1) {
                sb.append(buf, 0, n);
            }
            return sb.toString();
        } finally {
            reader.close();
        }
    }

    /** The stored session's token as the server's DTO, or null when no one is signed in. */
    @SuppressWarnings("unchecked")
    protected JSONObject getAuthToken() throws IOException, JSONException {
        // DataStore holds the token untyped. A token of a type other than T fails with a
        // ClassCastException once it reaches the subclass's getAuthToken(T).
        T token = (T) DataStore.getAuthToken();
        return token == null ? null : getAuthToken(token);
    }

    /**
     * A null array counts as not containing the value. value must not be null, since equals is
     * called on it, and an element that is not a string is compared by its text.
     */
    protected boolean contains(JSONArray array, String value) throws JSONException {
        if (array == null) {
            return false;
        }
        for (int i = 0; i < array.length(); i++) {
            if (value.equals(array.getString(i))) {
                return true;
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- errors

    /**
     * An authorization failure: an invalid token means the session expired (the retrying proxy signs
     * in again); any other one is reported with its message.
     */
    protected void verifyAuthorizationException(FinderApiJsonException e)
            throws FinderApiException, FinderAuthorizationException {
        FinderApiJsonException.Ex ex = e.getEx();
        // Checked before the message lookup, so an invalid token always ends in
        // SessionExpiredException rather than a FinderApiException.
        if (ex == FinderApiJsonException.Ex.AUTH_INVALID_TOKEN) {
            throw new SessionExpiredException(e.getMessage(), e);
        }
        // AUTHORIZATION, a null kind and any kind not listed below keep this generic message. The
        // method throws in every case and never returns normally.
        M message = M.exception_authorization;
        if (ex != null) {
            switch (ex) {
                case NOT_PERMITTED:
                    message = M.exception_authorization_not_permitted;
                    break;
                case AUTH_ACCOUNT_SUSPENDED:
                    message = M.exception_authorization_account_suspended;
                    break;
                case DEMO_ACCT:
                    message = M.exception_authorization_demo_account;
                    break;
                case TEMP_PW:
                    message = M.exception_authorization_temp_password;
                    break;
                case UNPROVISIONIED_ACCOUNT:
                    message = M.exception_authorization_unprovisioned_account;
                    break;
                default:
                    break;
            }
        }
        throw new FinderApiException(e, message);
    }

    /** The message of a server exception that has one of its own, else null. */
    protected M getMessage(FinderApiJsonException e) {
        // A null kind comes from an error whose class name getEx does not know, or from an error
        // without a class.
        FinderApiJsonException.Ex ex = e.getEx();
        if (ex == null) {
            return null;
        }
        switch (ex) {
            case PERSIST:
                return M.exception_persist;
            case SERVICE:
            case SERVICE_NOT_AVAILABLE:
                return M.exception_service_not_available;
            case GATEWAY:
                return M.exception_gateway;
            case ACCOUNT_SUSPENDED:
            case AUTH_ACCOUNT_SUSPENDED:
                return M.exception_authentication_account_suspended;
            case ACCOUNT_BLOCKED:
                return M.exception_authentication_account_blocked;
            case BAD_CREDENTIALS:
                return M.exception_authentication_bad_credentials;
            case NO_SUCH_ACCOUNT:
                return M.exception_authentication_no_such_account;
            case PENDING_ACCOUNT:
                return M.exception_authentication_pending_account;
            case PASSWORD_EXPIRED:
                return M.exception_authentication_password_expired;
            case CANNOT_CHANGE_PW:
                return M.exception_authentication_cannot_change_own_pwd;
            case AUTH_NOT_PERMITTED:
                return M.exception_authorization_not_permitted;
            case NOT_FOUND:
                return M.exception_operation_not_found;
            case NO_DATA_FOUND:
                return M.exception_operation_no_data_found;
            case DUPLICATE:
                return M.exception_operation_duplicate;
            case DUPLICATE_NAME:
                return M.exception_duplicate_name;
            case DUPLICATE_ACCOUNT:
                return M.exception_operation_duplicate_account;
            case DUP_MDN:
                return M.exception_operation_duplicate_phonenumber;
            case DUP_EMAIL:
                return M.exception_operation_duplicate_email;
            case AT_MAX:
                return M.exception_operation_already_at_maximum;
            case INVALID_PARAMETER:
                return M.exception_operation_invalid_parameter;
            case NO_ASSETS_ADDED:
                return M.exception_operation_no_assets_added;
            case GEO:
                return M.exception_geo;
            case GEO_NO_DATA:
                return M.exception_geo_no_data;
            case PW_TOO_SHORT:
            case PW_TOO_LONG:
            case INSECURE_PW:
                return M.password_invalid_error;
            case BAD_CHARS_IN_PW:
                return M.not_allowed_character;
            case PW_MISSING_CHARS:
                // the server names the missing character type (TRequiredCharacterType)
                return e.getMessage() != null && e.getMessage().contains("NUMERIC")
                        ? M.should_contain_one_number : M.should_contain_one_letter;
            default:
                return null;
        }
    }

    /**
     * Turns a server exception into the API's own: authorization failures through
     * verifyAuthorizationException, the others with their message (the default one when they have
     * none).
     */
    protected void throwFinderException(FinderApiJsonException e) throws FinderApiException, FinderAuthorizationException {
        FinderApiJsonException.Ex ex = e.getEx();
        // These six kinds go to verifyAuthorizationException, which always throws, so the lines
        // below run only for other kinds. AUTH_ACCOUNT_SUSPENDED is not among them and gets its
        // message from getMessage instead.
        if (ex == FinderApiJsonException.Ex.AUTH_INVALID_TOKEN || ex == FinderApiJsonException.Ex.AUTHORIZATION
                || ex == FinderApiJsonException.Ex.NOT_PERMITTED || ex == FinderApiJsonException.Ex.DEMO_ACCT
                || ex == FinderApiJsonException.Ex.TEMP_PW || ex == FinderApiJsonException.Ex.UNPROVISIONIED_ACCOUNT) {
            Log.e("AuthorizationException :: " + e, e);
            verifyAuthorizationException(e);
        }
        M message = getMessage(e);
        // A known kind is logged under its name, as in "GATEWAY :: ...". A kind without a message
        // of its own is logged as unhandled and reported with exception_default.
        Log.e((message == null ? "Unhandled Exception :: " : ex + " :: ") + e, e);
        throw new FinderApiException(e, message == null ? M.exception_default : message);
    }

    // ---------------------------------------------------------------- sign-in

    @Override
    public boolean auth(String phoneNumber, String password) throws FinderApiException, RegistrationAccountException {
        // False only if getAuthTokenForSignIn returns null rather than throwing; its exceptions
        // pass straight to the caller.
        return getAuthTokenForSignIn(phoneNumber, password) != null;
    }

    /** The signed-in account's login info; its "allowed" list tells what the account may do. */
    protected JSONObject getUpdatedLoginInfo()
            throws MalformedURLException, IOException, JSONException, FinderApiJsonException {
        JSONArray params = new JSONArray();
        params.put(getAuthToken());
        Object result = sendJson(Service.auth, Method.getLoginInfo, params);
        if (result instanceof JSONObject) {
            return (JSONObject) result;
        }
        Log.e("unexpected type " + result + " returning empty login info");
        // Any answer that is not an object, null included, gives login info with an empty
        // "allowed" list, the same shape a real answer has.
        return new JSONObject().put("allowed", new JSONArray());
    }

    /** Asks the server to deliver a credential (a password or code) for the phone number. */
    protected Object requestCredential(String phoneNumber, String descriptor, String locale, String purpose,
                                       String destination, String deliveryType, String credentialType)
            throws MalformedURLException, IOException, JSONException, FinderApiJsonException {
        // The server reads the parameters by position: descriptor, locale, purpose, destination,
        // delivery type, credential type. No auth token is sent.
        JSONArray params = new JSONArray();
        params.put(getPhoneNumberDescriptor(phoneNumber, descriptor));
        params.put(locale);
        params.put(purpose);
        params.put(destination);
        params.put(deliveryType);
        params.put(credentialType);
        return sendJson(Service.auth, Method.requestCredential, params);
    }

    @Override
    public DeliveryResult requestNewPassword(String account) throws FinderApiException, FinderAuthorizationException {
        try {
            // Locale.toString gives a form such as "en_US", whereas SignupWelcomeActivity sends
            // only the country code.
            Object result = requestCredential(account, "PHONENUMBER", Locale.getDefault().toString(),
                    "RESET_PASSWORD", "ANDROID_DEVICE_APP", "SMS", "PASSWORD");
            DeliveryResult deliveryResult = new DeliveryResult();
            // A result that is not an object leaves the DeliveryResult as constructed; optBoolean
            // reads a missing flag as false.
            if (result instanceof JSONObject) {
                deliveryResult.setResend(((JSONObject) result).optBoolean("resend"));
                deliveryResult.setAuthReset(((JSONObject) result).optBoolean("authReset"));
            }
            return deliveryResult;
        } catch (FinderApiJsonException e) {
            throwFinderException(e);
        } catch (Exception e) {
            throw processNonFinderException(e);
        }
        // Not reached, because throwFinderException always throws and the catch below throws
        // processNonFinderException's result; Java still needs a return here.
        return null;
    }

    @Override
    public void resetPassword(String phoneNumber, String newPassword, String code)
            throws FinderApiException, FinderAuthorizationException {
        try {
            JSONArray params = new JSONArray();
            // The code is the one the user received, sent together with the new password; like
            // requestCredential, this call carries no auth token.
            params.put(getPhoneNumberDescriptor(phoneNumber, "PHONENUMBER"));
            params.put(code);
            params.put(newPassword);
            sendJson(Service.auth, Method.resetPassword, params);
        } catch (FinderApiJsonException e) {
            throwFinderException(e);
        } catch (Exception e) {
            throw processNonFinderException(e);
        }
    }

    @Override
    public void changePassword(String oldPassword, String newPassword) throws FinderApiException, FinderAuthorizationException {
        try {
            JSONArray params = new JSONArray();
            params.put(getAuthToken());
            params.put(oldPassword);
            params.put(newPassword);
            sendJson(Service.auth, Method.changePassword, params);
        } catch (FinderApiJsonException e) {
            // Checked before throwFinderException, which would report the generic bad-credentials
            // message; here BAD_CREDENTIALS means the old password was wrong.
            if (e.getEx() == FinderApiJsonException.Ex.BAD_CREDENTIALS) {
                throw new FinderApiException(e, M.old_password_not_matched);
            }
            throwFinderException(e);
        } catch (Exception e) {
            throw processNonFinderException(e);
        }
    }

    @Override
    public void validatePassword(String password) throws FinderApiException {
        try {
            JSONArray params = new JSONArray();
            params.put(password);
            sendJson(Service.auth, Method.validatePassword, params);
        } catch (FinderApiJsonException e) {
            // Unlike throwFinderException, this does not route authorization kinds to
            // verifyAuthorizationException. A kind without a message reads as service not
            // available rather than the default.
            M message = getMessage(e);
            throw new FinderApiException(e, message == null ? M.exception_service_not_available : message);
        } catch (Exception e) {
            throw processNonFinderException(e);
        }
    }

    // ---------------------------------------------------------------- account

    /** Calls an account-side method that takes the auth token and the given parameters. */
    protected Object sendWithAuth(Service service, Method method, Object... args)
            throws FinderApiException, FinderAuthorizationException {
        try {
            // The token always comes first and the args follow in order; with no args only the
            // token is sent, as for getAccountData.
            JSONArray params = new JSONArray();
            params.put(getAuthToken());
            for (Object arg : args) {
                params.put(arg);
            }
            return sendJson(service, method, params);
        } catch (FinderApiJsonException e) {
            throwFinderException(e);
        } catch (Exception e) {
            throw processNonFinderException(e);
        }
        return null;
    }

    @Override
    public AccountData getAccountData() throws FinderApiException, FinderAuthorizationException {
        Object result = sendWithAuth(Service.account, Method.getAccountData);
        if (result instanceof JSONObject) {
            // Only an object answer is translated; anything else is logged and gives null, which
            // addAsset sends as a JSON null e-mail.
            return getModelTranslator().getAccountData((JSONObject) result);
        }
        Log.e("unexpected type " + result + " returning null");
        return null;
    }

    @Override
    public void changeAccountName(String accountName) throws FinderApiException, FinderAuthorizationException {
        sendWithAuth(Service.account, Method.changeAccountName, accountName);
    }

    @Override
    public void changeAccountEmail(String email) throws FinderApiException, FinderAuthorizationException {
        try {
            JSONArray params = new JSONArray();
            params.put(getAuthToken());
            params.put(email);
            sendJson(Service.account, Method.changeAccountEmail, params);
        } catch (FinderApiJsonException e) {
            // Checked before throwFinderException, which would give the generic invalid-parameter
            // message; for this call it is reported as an e-mail error.
            if (e.getEx() == FinderApiJsonException.Ex.INVALID_PARAMETER) {
                throw new FinderApiException(e, M.email_default_error);
            }
            throwFinderException(e);
        } catch (Exception e) {
            throw processNonFinderException(e);
        }
    }

    @Override
    public void suspendAccount() throws FinderApiException, FinderAuthorizationException {
        sendWithAuth(Service.account, Method.suspendAccount);
    }

    @Override
    public void unsuspendAccount() throws FinderApiException, FinderAuthorizationException {
        sendWithAuth(Service.account, Method.unsuspendAccount);
    }

    @Override
    public int getMaxNumberOfChildrenPerAccount() throws FinderApiException {
        try {
            Object result = sendWithAuth(Service.account, Method.getMaxNumberOfChildrenPerAccount);
            // An answer that is not a number gives 0, and intValue truncates a fractional one.
            return result instanceof Number ? ((Number) result).intValue() : 0;
        } catch (FinderAuthorizationException e) {
            // This method does not declare FinderAuthorizationException, so sendWithAuth's
            // authorization failures are rewrapped with the generic authorization message.
            throw new FinderApiException(e, M.exception_authorization);
        }
    }

    /** The terms of service's address, from the server's information pages. */
    @Override
    public String getTermsOfService() throws FinderApiException {
        try {
            JSONArray params = new JSONArray();
            // The "TOS" key picks the page from getInformationUrl; this call carries no auth
            // token.
            params.put("TOS");
            Object result = sendJson(Service.meta, Method.getInformationUrl, params);
            return result instanceof String ? (String) result : null;
        } catch (FinderApiJsonException e) {
            // Only SERVICE maps to service not available; every other kind, the authorization ones
            // included, becomes exception_default without a getMessage lookup.
            throw new FinderApiException(e, e.getEx() == FinderApiJsonException.Ex.SERVICE
                    ? M.exception_service_not_available : M.exception_default);
        } catch (Exception e) {
            throw processNonFinderException(e);
        }
    }

    @Override
    public void storeSurveyResponse(String surveyId, int questionId, String response)
            throws FinderApiException, FinderAuthorizationException {
        sendWithAuth(Service.survey, Method.storeSurveyResponse, surveyId, questionId, response);
    }

    @Override
    public void sendSparkleAppSMS(Long userId) throws FinderApiException, FinderAuthorizationException {
        sendWithAuth(Service.account, Method.sendSparkleAppSMS, userId);
    }

    // ---------------------------------------------------------------- family members

    protected JSONArray getAssetsJson()
            throws MalformedURLException, IOException, JSONException, FinderApiJsonException {
        JSONArray params = new JSONArray();
        params.put(getAuthToken());
        Object result = sendJson(Service.account, Method.getAssets, params);
        return result instanceof JSONArray ? (JSONArray) result : new JSONArray();
    }

    /** Adds a member with the account's e-mail for its notifications; a number taken already is reported as such. */
    @Override
    public void addAsset(Asset asset) throws FinderApiException, FinderAuthorizationException, DuplicateNumberException {
        try {
            // A separate round trip before the add. Its FinderApiException or
            // FinderAuthorizationException passes through the catch below unchanged.
            AccountData accountData = getAccountData();
            JSONArray params = new JSONArray();
            params.put(getAuthToken());
            params.put(asset.getName());
            params.put(asset.getPhoneNumber());
            params.put("PERIODICALLY");
            params.put(accountData == null ? JSONObject.NULL : accountData.getEmail());
            Object result = sendJson(Service.account, Method.addAsset, params);
            if (result instanceof Number) {
                asset.setId(((Number) result).longValue());
            }
            // The status is set even when the answer has no numeric id; the asset then keeps
            // whatever id it had.
            asset.setStatus(AssetStatus.NOT_LOCATED);
        } catch (FinderApiJsonException e) {
            if (e.getEx() == FinderApiJsonException.Ex.DUP_MDN) {
                // Thrown from inside a catch clause, so the sibling catches below do not see it;
                // the same holds for the other throws in this clause.
                throw new DuplicateNumberException(M.exception_operation_duplicate_phonenumber.toString(), e);
            }
            if (e.getEx() == FinderApiJsonException.Ex.DUPLICATE_NAME) {
                throw new FinderApiException(e, M.exception_operation_duplicate_name);
            }
            throwFinderException(e);
        } catch (FinderApiException | FinderAuthorizationException e) {
            throw e;
        } catch (Exception e) {
            throw processNonFinderException(e);
        }
    }

    @Override
    public void addAssets(List<Asset> assets) throws FinderApiException, FinderAuthorizationException, DuplicateNumberException {
        // Stops at the first failure; members added before it stay added on the server.
        for (Asset asset : assets) {
            addAsset(asset);
        }
    }

    /**
     * The account's phones that are not members yet. With makeDummyCall, a throwaway stock image
     * choice is sent first (its failure is ignored).
     */
    @Override
    public List<Asset> getNonAddedPhones(boolean makeDummyCall) throws FinderApiException, FinderAuthorizationException {
        List<Asset> phones = new ArrayList<Asset>();
        try {
            if (makeDummyCall) {
                try {
                    JSONArray params = new JSONArray();
                    params.put(getAuthToken());
                    params.put(-1L);
                    params.put(-1);
                    sendJson(Service.image, Method.chooseStockImage, params);
                } catch (Exception e) {
                    Log.i("We can ignore this exception :: " + e);
                }
            }
            JSONArray list = getNonAddedPhones();
            if (list != null) {
                for (int i = 0; i < list.length(); i++) {
                    // getJSONObject throws for an entry that is not an object, and that failure
                    // ends the whole listing through processNonFinderException, not just the one
                    // entry.
                    JSONObject phone = list.getJSONObject(i);
                    // Prefers "mdn", then "phoneNumber", else null; the same value is used as the
                    // member's name.
                    String mdn = phone.optString("mdn", phone.optString("phoneNumber", null));
                    Asset asset = new Asset();
                    asset.setName(mdn);
                    asset.setPhoneNumber(mdn);
                    asset.setStatus(AssetStatus.NOT_LOCATED);
                    phones.add(asset);
                }
            }
        } catch (FinderApiJsonException e) {
            throwFinderException(e);
        } catch (Exception e) {
            throw processNonFinderException(e);
        }
        return phones;
    }

    /** The member's picture, or null when it has none. */
    @Override
    public Bitmap getAssetImage(long assetId) throws FinderApiException, FinderAuthorizationException {
        try {
            JSONArray params = new JSONArray();
            params.put(getAuthToken());
            params.put(assetId);
            params.put(IMAGE_SIZE);
            params.put(IMAGE_SIZE);
            return toBitmap(sendJson(Service.image, Method.getAssetImageData, params));
        } catch (FinderApiJsonException e) {
            // NO_DATA_FOUND and NOT_FOUND mean there is no picture and give null; toBitmap also
            // gives null for an answer that is not an array.
            if (e.getEx() == FinderApiJsonException.Ex.NO_DATA_FOUND || e.getEx() == FinderApiJsonException.Ex.NOT_FOUND) {
                return null;
            }
            throwFinderException(e);
        } catch (Exception e) {
            throw processNonFinderException(e);
        }
        return null;
    }

    /** Uploads the picture as a temporary image of the member, then makes it the member's. */
    @Override
    public void updateMemberPhoto(Asset asset, Bitmap bitmap) throws FinderApiException, FinderAuthorizationException {
        if (bitmap == null) {
            return;
        }
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // PNG is lossless, so a quality of 100 has no effect; the bytes are then sent as a JSON
        // array.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        // The upload must come before the promote; if it throws, the promote is never sent.
        sendWithAuth(Service.image, Method.uploadCustomImageToTemp, asset.getId(), Utils.getJSONArray(outputStream.toByteArray()));
        sendWithAuth(Service.image, Method.promoteTempImageData, asset.getId());
    }

    /** The stock pictures that a new member can take. */
    @Override
    public List<Bitmap> getSignUpAssetAvatarList() {
        List<Bitmap> bitmaps = new ArrayList<Bitmap>();
        try {
            // No token is sent. Each stock picture then costs one more request, and any failure
            // ends the loop while keeping the pictures fetched so far.
            Object result = sendJson(Service.image, Method.getStockImageInfo, new JSONArray());
            if (result instanceof JSONArray) {
                JSONArray infos = (JSONArray) result;
                for (int i = 0; i < infos.length(); i++) {
                    JSONArray params = new JSONArray();
                    params.put(infos.getJSONObject(i).getLong("id"));
                    params.put(IMAGE_SIZE);
                    params.put(IMAGE_SIZE);
                    Bitmap bitmap = toBitmap(sendJson(Service.image, Method.getStockImageData, params));
                    // Data that BitmapFactory cannot decode gives null, and that picture is
                    // skipped.
                    if (bitmap != null) {
                        bitmaps.add(bitmap);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("Exception:: " + e, e);
        }
        return bitmaps;
    }

    private static Bitmap toBitmap(Object imageData) throws JSONException {
        if (!(imageData instanceof JSONArray)) {
            return null;
        }
        byte[] bytes = Utils.getByteArray((JSONArray) imageData);
        // decodeByteArray returns null for bytes that are not a decodable image.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    // ---------------------------------------------------------------- locating

    /**
     * Starts a locate job for the member and polls it until it completes (at most two minutes); a
     * failed or unfinished locate is a LocateFailedException (reported as a FinderApiException).
     */
    @Override
    public LocateData requestLocation(long assetId) throws FinderApiException, FinderAuthorizationException {
        try {
            JSONArray params = new JSONArray();
            params.put(getAuthToken());
            params.put(assetId);
            // The first answer already carries "completed", so a job done at once needs no
            // polling; its jobId array is sent back unchanged with each poll.
            JSONObject job = (JSONObject) sendJson(Service.location, Method.requestLocation, params);
            JSONArray jobId = job.getJSONArray("jobId");
            long stopQueryTime = System.currentTimeMillis() + LOCATE_TIMEOUT_MILLIS;
            // Each round sleeps 10 seconds before checking, so the two-minute deadline allows
            // about 12 status checks before giving up.
            while (!job.optBoolean("completed") && System.currentTimeMillis() < stopQueryTime) {
                try {
                    Thread.sleep(LOCATE_POLL_MILLIS);
                } catch (InterruptedException ie) {
                    // The interrupt flag is restored and polling stops; an unfinished job is then
                    // reported as TIMEOUT below.
                    Thread.currentThread().interrupt();
                    break;
                }
                JSONArray poll = new JSONArray();
                poll.put(getAuthToken());
                poll.put(jobId);
                try {
                    job = (JSONObject) sendJson(Service.location, Method.checkLocationRequestStatus, poll);
                } catch (IOException ioe) {
                    Log.e("exception updating location job " + ioe);
                }
            }
            if (!job.optBoolean("completed")) {
                throw new LocateFailedException(new LocateError("TIMEOUT"));
            }
            JSONObject result = job.optJSONObject("result");
            if (!job.optBoolean("success") || result == null) {
                // A completed job without success fails with the translator's error read from the
                // result, or with an empty LocateError when there is no result.
                throw new LocateFailedException(result == null ? new LocateError() : getModelTranslator().getLocateError(result));
            }
            return getModelTranslator().getLocateData(result);
        } catch (FinderApiJsonException e) {
            throwFinderException(e);
        } catch (Exception e) {
            throw processNonFinderException(e);
        }
        return null;
    }

    /** The members' last known locations, by member id. */
    @Override
    public Map<String, LocateData> getAssetsLastKnownLocation() throws FinderApiException, FinderAuthorizationException {
        Map<String, LocateData> locations = new HashMap<String, LocateData>();
        Object result = sendWithAuth(Service.location, Method.getAssetsLastKnownLocation);
        if (result instanceof JSONObject) {
            JSONObject map = (JSONObject) result;
            for (Iterator<String> keys = map.keys(); keys.hasNext(); ) {
                // Keys are member ids as text; values that are not objects, or that the translator
                // turns into null, are left out.
                String key = keys.next();
                JSONObject data = map.optJSONObject(key);
                if (data != null) {
                    LocateData locateData = getModelTranslator().getLocateData(data);
                    if (locateData != null) {
                        locations.put(key, locateData);
                    }
                }
            }
        }
        return locations;
    }

    /** The device's own fix with the address the server finds for it. */
    @Override
    public LocateData reverseGeocode(Location location) throws FinderApiException, FinderAuthorizationException {
        LongLat longLat = new LongLat(location);
        Object result = sendWithAuth(Service.geo, Method.reverseGeocode, getModelTranslator().getJSONObject(longLat));
        Address address = result instanceof JSONObject ? getModelTranslator().getAddress((JSONObject) result) : null;
        // Location accuracy is in meters: 12.6 rounds to 13, and that value is used for both
        // radius arguments.
        int radius = Math.round(location.getAccuracy());
        Accuracy accuracy = new Accuracy(radius, radius, 0.68, 0);
        // The time is the fix's own, not the server's, and the address is null when the answer is
        // not an object.
        return new LocateData(new Date(location.getTime()), longLat, accuracy, address);
    }

    @Override
    public List<GeocodeMatch> geocode(Address address) throws FinderApiException, FinderAuthorizationException {
        List<GeocodeMatch> matches = new ArrayList<GeocodeMatch>();
        Object result = sendWithAuth(Service.geo, Method.geocode, getModelTranslator().getJSONObject(address));
        if (result instanceof JSONArray) {
            JSONArray list = (JSONArray) result;
            for (int i = 0; i < list.length(); i++) {
                JSONObject match = list.optJSONObject(i);
                GeocodeMatch geocodeMatch = match == null ? null : getModelTranslator().getGeocodeMatch(match);
                if (geocodeMatch != null) {
                    matches.add(geocodeMatch);
                }
            }
        }
        return matches;
    }

    /** Where the account's zip code lies. */
    @Override
    public LongLat getParentZipcodeLocation() throws FinderApiException, FinderAuthorizationException {
        Object account = sendWithAuth(Service.account, Method.getAccountData);
        // Two requests are made: the account data for its zip code, then the coordinates. A
        // missing zip code is sent as null, and the second call carries no auth token.
        String zipcode = account instanceof JSONObject ? ((JSONObject) account).optString("zipcode", null) : null;
        try {
            JSONArray params = new JSONArray();
            params.put(zipcode);
            Object result = sendJson(Service.geo, Method.getCoordForZipcode, params);
            return result instanceof JSONObject ? getModelTranslator().getLongLat((JSONObject) result) : null;
        } catch (FinderApiJsonException e) {
            throwFinderException(e);
        } catch (Exception e) {
            throw processNonFinderException(e);
        }
        return null;
    }

    @Override
    public List<LocationHistory> getHistoryRecord(long assetId, Date startDate, Date endDate, int maxRecords)
            throws FinderApiException, FinderAuthorizationException {
        List<LocationHistory> history = new ArrayList<LocationHistory>();
        try {
            JSONArray events = getLocationHistoryForAsset(assetId, startDate, endDate, maxRecords);
            if (events != null) {
                for (int i = 0; i < events.length(); i++) {
                    // getJSONObject throws for an event that is not an object, which fails the
                    // whole history, unlike getLandmarks, which skips such entries.
                    LocationHistory record = getModelTranslator().getLocationHistory(events.getJSONObject(i));
                    if (record != null) {
                        history.add(record);
                    }
                }
            }
        } catch (FinderApiJsonException e) {
            throwFinderException(e);
        } catch (Exception e) {
            throw processNonFinderException(e);
        }
        return history;
    }

    // ---------------------------------------------------------------- places and schedule checks

    @Override
    public List<Landmark> getLandmarks() throws FinderApiException, FinderAuthorizationException {
        List<Landmark> landmarks = new ArrayList<Landmark>();
        Object result = sendWithAuth(Service.landmark, Method.getLandmarks);
        if (result instanceof JSONArray) {
            JSONArray list = (JSONArray) result;
            for (int i = 0; i < list.length(); i++) {
                // optJSONObject gives null for entries that are not objects; those are skipped, as
                // are entries the translator returns null for.
                JSONObject json = list.optJSONObject(i);
                Landmark landmark = json == null ? null : getModelTranslator().getLandmark(json);
                if (landmark != null) {
                    landmarks.add(landmark);
                }
            }
        }
        return landmarks;
    }

    /** Adds the place; the server's copy (with its id) is returned. */
    @Override
    public Landmark addLandmark(Landmark landmark) throws FinderApiException, FinderAuthorizationException {
        Object result = sendWithAuth(Service.landmark, Method.addLandmark, getModelTranslator().getJSONObject(landmark));
        // An answer that is not an object gives null instead of the server's copy.
        return result instanceof JSONObject ? getModelTranslator().getLandmark((JSONObject) result) : null;
    }

    @Override
    public void updateLandmark(Landmark landmark) throws FinderApiException, FinderAuthorizationException {
        sendWithAuth(Service.landmark, Method.updateLandmark, getModelTranslator().getJSONObject(landmark));
    }

    @Override
    public void deleteLandmark(long landmarkId) throws FinderApiException, FinderAuthorizationException {
        sendWithAuth(Service.landmark, Method.deleteLandmark, landmarkId);
    }

    @Override
    public List<ScheduleCheck> getScheduleChecks() throws FinderApiException, FinderAuthorizationException {
        List<ScheduleCheck> checks = new ArrayList<ScheduleCheck>();
        Object result = sendWithAuth(Service.alert, Method.getScheduleChecks);
        if (result instanceof JSONArray) {
            JSONArray list = (JSONArray) result;
            for (int i = 0; i < list.length(); i++) {
                JSONObject json = list.optJSONObject(i);
                ScheduleCheck check = json == null ? null : getModelTranslator().getScheduleCheck(json);
                if (check != null) {
                    checks.add(check);
                }
            }
        }
        return checks;
    }

    /** Adds the schedule check; the server's copy (with its id) is returned. */
    @Override
    public ScheduleCheck addScheduleCheck(ScheduleCheck scheduleCheck) throws FinderApiException, FinderAuthorizationException {
        Object result = sendWithAuth(Service.alert, Method.addScheduleCheck, getModelTranslator().getJSONObject(scheduleCheck));
        return result instanceof JSONObject ? getModelTranslator().getScheduleCheck((JSONObject) result) : null;
    }

    @Override
    public void updateScheduleCheck(ScheduleCheck scheduleCheck) throws FinderApiException, FinderAuthorizationException {
        sendWithAuth(Service.alert, Method.updateScheduleCheck, getModelTranslator().getJSONObject(scheduleCheck));
    }

    @Override
    public void deleteScheduleCheck(long scheduleCheckId) throws FinderApiException, FinderAuthorizationException {
        sendWithAuth(Service.alert, Method.deleteScheduleCheck, scheduleCheckId);
    }
}
