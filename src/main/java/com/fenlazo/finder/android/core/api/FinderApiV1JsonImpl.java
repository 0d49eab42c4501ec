/*
 * Implements the v1 finder API over JSON on top of BaseJsonFinderApiImpl, with the session token
 * held as a byte array. Each operation builds a JSONArray of positional parameters, usually with
 * the getAuthToken() object first. It passes them to sendJson with a Service and Method, then
 * checks the type of the returned Object. Remote errors arrive as FinderApiJsonException; their
 * getType() string is compared with remote exception class names and turned into a
 * FinderApiException built from an M constant, or passed to verifyAuthorizationException. Sign-in
 * and sign-up calls store the returned sessionId bytes through DataStore.setAuthToken.
 */
package com.fenlazo.finder.android.core.api;

import android.support.annotation.RequiresPermission;

import com.fenlazo.finder.android.core.M;
import com.fenlazo.finder.android.core.exception.AlreadyRegisteredAccountException;
import com.fenlazo.finder.android.core.exception.CorporateLiableException;
import com.fenlazo.finder.android.core.exception.FinderApiException;
import com.fenlazo.finder.android.core.exception.FinderAuthorizationException;
import com.fenlazo.finder.android.core.exception.InvalidAccountTypeException;
import com.fenlazo.finder.android.core.exception.InvalidPAHException;
import com.fenlazo.finder.android.core.exception.PAHAlreadyException;
import com.fenlazo.finder.android.core.exception.PasswordExpiredException;
import com.fenlazo.finder.android.core.exception.PhoneNumberUnavailableException;
import com.fenlazo.finder.android.core.exception.RegistrationAccountException;
import com.fenlazo.finder.android.core.exception.ResendRequestAlreadySent;
import com.fenlazo.finder.android.core.exception.ResendRequestOutsideInvitePeriod;
import com.fenlazo.finder.android.core.model.Asset;
import com.fenlazo.finder.android.core.model.AssetStatus;
import com.fenlazo.finder.android.core.model.Contact;
import com.fenlazo.finder.android.core.model.LocateData;
import com.fenlazo.finder.android.core.model.SignUpInfo;
import com.fenlazo.finder.android.core.model.SignupPhoneDetails;
import com.fenlazo.finder.android.core.model.finderapimodel_v1.ModelTranslator;
import com.fenlazo.finder.android.core.model.json.JsonModelTranslator;
import com.fenlazo.finder.android.core.util.DataStore;
import com.fenlazo.finder.android.core.util.DateUtil;
import com.fenlazo.finder.android.core.util.Utils;
import com.fenlazo.util.debug.Log;
import com.fenlazo.util.java.Conf;

import java.io.IOException;
import java.net.MalformedURLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import proguard.annotation.Keep;

@Keep
public class FinderApiV1JsonImpl extends BaseJsonFinderApiImpl<byte[]> {

    /**
     * Package-private translator, created once in the constructor and returned by
     * getModelTranslator. Below it builds SignupPhoneDetails from a reply JSONObject and builds
     * JSONObjects from LocateData.
     */
    ModelTranslator modelTranslator;

    public FinderApiV1JsonImpl() {
        this.modelTranslator = new ModelTranslator();
    }

    @Override
    public JsonModelTranslator getModelTranslator() {
        return this.modelTranslator;
    }

    /**
     * Maps a remote exception class name to a FinderApiJsonException.Ex constant by exact string
     * comparison. Nested types use the $ separator, so the plain AuthorizationException name and
     * AuthorizationException$InvalidToken are separate entries. For example,
     * ...AuthenticationException$RejectedPassword$TooShort yields PW_TOO_SHORT. Any name not
     * listed returns null. A null exName throws NullPointerException, because equals is called on
     * it.
     */
    @Override
    public FinderApiJsonException.Ex getEx(String exName) {
        FinderApiJsonException.Ex findEx = null;
        if (exName.equals("com.cydalix.finder.core.v1.api.exception.AuthenticationException$AccountSuspended")) {
            findEx = FinderApiJsonException.Ex.ACCOUNT_SUSPENDED;
        } else if (exName.equals("com.cydalix.finder.core.v1.api.exception.PersistException")) {
            findEx = FinderApiJsonException.Ex.PERSIST;
        } else if (exName.equals("com.cydalix.finder.core.v1.api.exception.ServiceException")) {
            findEx = FinderApiJsonException.Ex.SERVICE;
        } else if (exName.equals("com.cydalix.finder.core.v1.api.exception.GatewayException")) {
            findEx = FinderApiJsonException.Ex.GATEWAY;
        } else if (exName.equals("com.cydalix.finder.core.v1.api.exception.AuthorizationException$NotPermitted")) {
            findEx = FinderApiJsonException.Ex.NOT_PERMITTED;
        } else if (exName.equals("com.cydalix.finder.core.v1.api.exception.OperationException$NotFound")) {
            findEx = FinderApiJsonException.Ex.NOT_FOUND;
        } else if (exName.equals("com.cydalix.finder.core.v1.api.exception.AuthorizationException")) {
            findEx = FinderApiJsonException.Ex.AUTHORIZATION;
        } else if (exName.equals("com.cydalix.finder.core.v1.api.exception.AuthorizationException$InvalidToken")) {
            findEx = FinderApiJsonException.Ex.AUTH_INVALID_TOKEN;
        } else if (exName.equals("com.cydalix.finder.core.v1.api.exception.OperationException$NoDataFound")) {
            findEx = FinderApiJsonException.Ex.NO_DATA_FOUND;
        } else if (exName.equals("com.cydalix.finder.core.v1.api.exception.AuthenticationException$NoSuchAccount")) {
            findEx = FinderApiJsonException.Ex.NO_SUCH_ACCOUNT;
        } else if (exName.equals("com.cydalix.finder.core.v1.api.exception.AuthenticationException$PendingAccount")) {
            findEx = FinderApiJsonException.Ex.PENDING_ACCOUNT;
        } else if (exName.equals("com.cydalix.finder.core.v1.api.exception.AuthenticationException$ServiceNotAvailable")) {
            findEx = FinderApiJsonException.Ex.SERVICE_NOT_AVAILABLE;
        } else if (exName.equals("com.cydalix.finder.core.v1.api.exception.AuthenticationException$PasswordExpired")) {
            findEx = FinderApiJsonException.Ex.PASSWORD_EXPIRED;
        } else if (exName.equals("com.cydalix.finder.core.v1.api.exception.AuthenticationException$BadCredentials")) {
            findEx = FinderApiJsonException.Ex.BAD_CREDENTIALS;
        } else if (exName.equals("com.cydalix.finder.core.v1.api.exception.AuthenticationException$AccountBlocked")) {
            findEx = FinderApiJsonException.Ex.ACCOUNT_BLOCKED;
        } else if (exName.equals("com.cydalix.finder.core.v1.api.exception.OperationException$Duplicate")) {
            findEx = FinderApiJsonException.Ex.DUPLICATE;
        } else if (exName.equals("com.cydalix.finder.core.v1.api.exception.OperationException$NoAssetsAdded")) {
            findEx = FinderApiJsonException.Ex.NO_ASSETS_ADDED;
        } else if (exName.equals("com.cydalix.finder.core.v1.api.exception.OperationException$InvalidParameter")) {
            findEx = FinderApiJsonException.Ex.INVALID_PARAMETER;
        } else if (exName.equals("com.cydalix.finder.core.v1.api.exception.OperationException$DuplicateAccount")) {
            findEx = FinderApiJsonException.Ex.DUPLICATE_ACCOUNT;
        } else if (exName.equals("com.cydalix.finder.core.v1.api.exception.AuthorizationException$UnprovisionedAccount")) {
            findEx = FinderApiJsonException.Ex.UNPROVISIONIED_ACCOUNT;
        } else if (exName.equals("com.cydalix.finder.core.v1.api.exception.AuthorizationException$AccountSuspended")) {
            findEx = FinderApiJsonException.Ex.AUTH_ACCOUNT_SUSPENDED;
        } else if (exName.equals("com.cydalix.finder.core.v1.api.exception.OperationException$DuplicateName")) {
            findEx = FinderApiJsonException.Ex.DUPLICATE_NAME;
        } else if (exName.equals("com.cydalix.finder.core.v1.api.exception.GeoException$NoData")) {
            findEx = FinderApiJsonException.Ex.GEO_NO_DATA;
        } else if (exName.equals("com.cydalix.finder.core.v1.api.exception.GeoException")) {
            findEx = FinderApiJsonException.Ex.GEO;
        } else if (exName.equals("com.cydalix.finder.core.v1.api.exception.OperationException$DuplicatePhoneNumber")) {
            findEx = FinderApiJsonException.Ex.DUP_MDN;
        } else if (exName.equals("com.cydalix.finder.core.v1.api.exception.OperationException$AlreadyAtMaximum")) {
            findEx = FinderApiJsonException.Ex.AT_MAX;
        } else if (exName.equals("com.cydalix.finder.core.v1.api.exception.OperationException$DuplicateEmail")) {
            findEx = FinderApiJsonException.Ex.DUP_EMAIL;
        } else if (exName.equals("com.cydalix.finder.core.v1.api.exception.AuthenticationException$RejectedPassword$TooShort")) {
            findEx = FinderApiJsonException.Ex.PW_TOO_SHORT;
        } else if (exName.equals("com.cydalix.finder.core.v1.api.exception.AuthenticationException$RejectedPassword$TooLong")) {
            findEx = FinderApiJsonException.Ex.PW_TOO_LONG;
        } else if (exName.equals("com.cydalix.finder.core.v1.api.exception.AuthenticationException$RejectedPassword$InsecurePassword")) {
            findEx = FinderApiJsonException.Ex.INSECURE_PW;
        } else if (exName.equals("com.cydalix.finder.core.v1.api.exception.AuthenticationException$RejectedPassword$IllegalCharactersInPassword")) {
            findEx = FinderApiJsonException.Ex.BAD_CHARS_IN_PW;
        } else if (exName.equals("com.cydalix.finder.core.v1.api.exception.AuthenticationException$RejectedPassword$MissingRequiredCharacterType")) {
            findEx = FinderApiJsonException.Ex.PW_MISSING_CHARS;
        } else if (exName.equals("com.cydalix.finder.core.v1.api.exception.AuthenticationException$CannotChangeOwnPassword")) {
            findEx = FinderApiJsonException.Ex.CANNOT_CHANGE_PW;
        } else if (exName.equals("com.cydalix.finder.core.v1.api.exception.AuthenticationException$NotPermitted")) {
            findEx = FinderApiJsonException.Ex.AUTH_NOT_PERMITTED;
        } else if (exName.equals("com.cydalix.finder.core.v1.api.exception.AuthorizationException$TemporaryPassword")) {
            findEx = FinderApiJsonException.Ex.TEMP_PW;
        } else if (exName.equals("com.cydalix.finder.core.v1.api.exception.AuthorizationException$DemoAccount")) {
            findEx = FinderApiJsonException.Ex.DEMO_ACCT;
        }
        return findEx;
    }

    /**
     * Wraps the raw session bytes in a TAuthToken object: the class key carries the remote DTO
     * type name, and sessionId holds the bytes as the JSON array built by Utils.getJSONArray.
     */
    @Override
    protected JSONObject getAuthToken(byte[] authToken) throws IOException, JSONException {
        JSONObject json = new JSONObject();
        json.put("class", "com.cydalix.finder.core.v1.dto.TAuthToken");
        json.put("sessionId", Utils.getJSONArray(authToken));
        return json;
    }

    /**
     * Fetches one asset by id from the account service and returns the raw reply object. A reply
     * of any other type is logged and gives null, which changeAssetName treats as asset not found.
     */
    protected JSONObject getAsset(long id)
            throws MalformedURLException, FinderApiException, IOException, JSONException,
            FinderApiJsonException {

        JSONObject authToken = getAuthToken();
        JSONArray params = new JSONArray();

        // Parameters are positional: the token first, then the asset id.
        params.put(authToken);
        params.put(id);
        Service service = Service.account;
        Method method = Method.getAsset;

        Object result = sendJson(service, method, params);

        JSONObject jsonResult = null;

        // The instanceof check also covers a null result, which is logged like any unexpected
        // type.
        if (result instanceof JSONObject) {
            jsonResult = (JSONObject) result;
        } else {
            Log.e("unexpected type " + result + " returning null");
        }
        return jsonResult;
    }

    /**
     * Builds Asset models from the getAssetsJson array. Each entry must have id and contactPhone,
     * because getLong and getString throw JSONException otherwise. Every asset starts with status
     * NOT_LOCATED. A remote error is held in jse and mapped after the try block.
     */
    @Override
    public List<Asset> getAssets() throws FinderApiException, FinderAuthorizationException {
        List<Asset> assetList = null;
        FinderApiJsonException jse = null;

        try {
            JSONArray response = getAssetsJson();
            // The list is sized from the reply length, so it holds exactly one Asset per array
            // entry.
            assetList = new ArrayList<Asset>(response.length());

            for (int i = 0; i < response.length(); i++) {
                Asset asset = new Asset();
                JSONObject assetJson = response.getJSONObject(i);
                asset.setId(assetJson.getLong("id"));
                // With a null fallback, optString returns null when the name key is absent, which
                // the next line detects.
                String deviceName = assetJson.optString("name", null);
                String contactPhone = assetJson.getString("contactPhone");

                // The name falls back to the contact phone. Example:
                // {"id":7,"contactPhone":"5550100"} with no name gives an asset named 5550100 with
                // phone 5550100.
                deviceName = deviceName != null ? deviceName : contactPhone;
                asset.setName(deviceName);
                asset.setPhoneNumber(contactPhone);
                asset.setStatus(AssetStatus.NOT_LOCATED);

                assetList.add(asset);
            }
        } catch (FinderApiJsonException e) {
            // The mapping runs after the try block, so the FinderApiException it throws never
            // passes through the catch (Exception) clause below.
            jse = e;
        } catch (Exception e) {
            Log.e(" Exception " + e, e);
            // Anything else, such as JSONException for a missing id or contactPhone, is logged and
            // converted by processNonFinderException, whose result is thrown.
            throw processNonFinderException(e);
        }

        if (jse != null) {
            String type = jse.getType();
            // Token and authorization failures go to verifyAuthorizationException. If it returns
            // without throwing, execution reaches the final return with assetList still null,
            // because the failure happened before the list was created.
            if ("com.cydalix.finder.core.v1.api.exception.AuthorizationException$InvalidToken".equals(type)) {
                Log.e("Invalid Token :: " + jse, jse);
                verifyAuthorizationException(jse);
            } else if ("com.cydalix.finder.core.v1.api.exception.AuthorizationException".equals(type)) {
                Log.e("AuthorizationException :: " + jse, jse);
                verifyAuthorizationException(jse);
            } else if ("com.cydalix.finder.core.v1.api.exception.PersistException".equals(type)) {
                Log.e("PersistException :: " + jse, jse);
                throw new FinderApiException(jse, M.exception_persist);
            } else if ("com.cydalix.finder.core.v1.api.exception.ServiceException".equals(type)) {
                Log.e("ServiceException :: " + jse, jse);
                throw new FinderApiException(jse, M.exception_service_not_available);
            } else if ("com.cydalix.finder.core.v1.api.exception.GatewayException".equals(type)) {
                Log.e("GatewayException :: " + jse, jse);
                throw new FinderApiException(jse, M.exception_gateway);
            } else if ("com.cydalix.finder.core.v1.api.exception.AuthorizationException$AccountSuspended".equals(type)) {
                Log.e("AuthAccountSuspended :: " + jse, jse);
                throw new FinderApiException(jse, M.exception_authentication_account_suspended);
            } else {
                Log.e("Unhandled Exception :: " + jse, jse);
                throw new FinderApiException(jse, M.exception_default);
            }
        }

        return assetList;
    }

    /**
     * Requests location history for one asset. Both dates are formatted by javaDateToJson, which
     * uses DateUtil.javaDateToV1Json. The order token, asset id, from, to, size must match what
     * the history service expects. A reply that is not a JSONArray is logged and gives null.
     */
    @Override
    protected JSONArray getLocationHistoryForAsset(long assetId, Date fromDate, Date toDate, int size)
            throws IOException, MalformedURLException, FinderApiException, FinderApiJsonException,
            JSONException {

        JSONArray params = new JSONArray();
        JSONObject authToken = getAuthToken();

        params.put(authToken);
        params.put(assetId);
        params.put(javaDateToJson(fromDate));
        params.put(javaDateToJson(toDate));
        params.put(size);
        Object result = sendJson(Service.history, Method.getLocationHistoryForAsset, params);

        JSONArray jsonResult = null;

        if (result instanceof JSONArray) {
            jsonResult = (JSONArray) result;
        } else {
            Log.e("unexpected type " + result + " returning null");
        }
        return jsonResult;
    }

    /**
     * Only builds a TDescriptor whose type is the caller's descriptor string and whose data is the
     * phone number; nothing is sent here.
     */
    @Override
    protected JSONObject getPhoneNumberDescriptor(String phoneNumber, String descriptor)
            throws JSONException {

        JSONObject descriptorJson = new JSONObject();
        descriptorJson.put("class", "com.cydalix.finder.core.v1.dto.TDescriptor");
        descriptorJson.put("type", descriptor);
        descriptorJson.put("data", phoneNumber);
        return descriptorJson;
    }


    /**
     * Sends the whole asset object to the account service's updateAsset method. The reply is
     * ignored, so failure shows only as an exception.
     */
    protected void updateAssetJson(JSONObject updatedAsset)
            throws MalformedURLException, IOException, FinderApiException, JSONException,
            FinderApiJsonException {

        JSONObject authToken = getAuthToken();

        JSONArray params = new JSONArray();
        params.put(authToken);
        params.put(updatedAsset);
        sendJson(Service.account, Method.updateAsset, params);

    }


    /**
     * Renames by read-modify-write: it fetches the current asset JSON, sets class and name, and
     * sends the whole object back. Fields other than class and name go back with the values just
     * read. A null fetch sets assetNotFound, which is checked only after the error mapping.
     */
    @Override
    public void changeAssetName(String name, long assetId)
            throws FinderApiException, FinderAuthorizationException {

        boolean assetNotFound = false;
        FinderApiJsonException finderApiJsonException = null;
        try {
            // getAsset and updateAssetJson share one try, so a remote error from either call ends
            // in the same mapping below.
            JSONObject asset = getAsset(assetId);
            if (asset != null) {
                // The fetched reply is reused as the update payload. Setting class here makes that
                // payload name the TAsset DTO whatever the reply carried.
                asset.put("class", "com.cydalix.finder.core.v1.dto.TAsset");
                asset.put("name", name);
                updateAssetJson(asset);
            } else {
                assetNotFound = true;
            }
        } catch (FinderApiJsonException e) {
            finderApiJsonException = e;
        } catch (Exception e) {
            Log.e("Exception:: " + e, e);
            throw processNonFinderException(e);
        }

        // Same capture-then-map pattern as getAssets, run outside the try so the thrown
        // FinderApiException is not caught again.
        if (finderApiJsonException != null) {
            String type = finderApiJsonException.getType();
            // InvalidToken goes to verifyAuthorizationException without a log entry, unlike the
            // plain AuthorizationException branch.
            if ("com.cydalix.finder.core.v1.api.exception.AuthorizationException$InvalidToken".equals(type)) {
                verifyAuthorizationException(finderApiJsonException);
            } else if ("com.cydalix.finder.core.v1.api.exception.AuthorizationException".equals(type)) {
                Log.e("AuthorizationException :: " + finderApiJsonException, finderApiJsonException);
                verifyAuthorizationException(finderApiJsonException);
            } else if ("com.cydalix.finder.core.v1.api.exception.PersistException".equals(type)) {
                Log.e("PersistException :: " + finderApiJsonException, finderApiJsonException);
                throw new FinderApiException(finderApiJsonException, M.exception_persist);
            } else if ("com.cydalix.finder.core.v1.api.exception.ServiceException".equals(type)) {
                Log.e("ServiceException :: " + finderApiJsonException, finderApiJsonException);
                throw new FinderApiException(finderApiJsonException, M.exception_service_not_available);
            } else if ("com.cydalix.finder.core.v1.api.exception.GatewayException".equals(type)) {
                Log.e("GatewayException :: " + finderApiJsonException, finderApiJsonException);
                throw new FinderApiException(finderApiJsonException, M.exception_gateway);
            } else if ("com.cydalix.finder.core.v1.api.exception.OperationException$DuplicateName".equals(type)) {
                Log.e("DuplicateName:: " + finderApiJsonException, finderApiJsonException);
                throw new FinderApiException(finderApiJsonException, M.exception_duplicate_child_name);
            } else if ("com.cydalix.finder.core.v1.api.exception.AuthorizationException$AccountSuspended".equals(type)) {
                Log.e("AuthAccountSuspended :: " + finderApiJsonException, finderApiJsonException);
                throw new FinderApiException(finderApiJsonException, M.exception_authentication_account_suspended);
            } else {
                Log.e("Unhandled Exception :: " + finderApiJsonException, finderApiJsonException);
                throw new FinderApiException(finderApiJsonException, M.exception_default);
            }
        }

        // Reached only when no remote error occurred and getAsset returned null. The
        // FinderApiException is built with a null cause.
        if (assetNotFound) {
            throw new FinderApiException(null, M.asset_not_found);
        }
    }

    /**
     * Sends the token and asset id to deleteAsset; the reply is discarded.
     */
    protected void deleteAssetJson(long assetId)
            throws MalformedURLException, IOException, JSONException, FinderApiException,
            FinderApiJsonException {

        JSONArray params = new JSONArray();
        params.put(getAuthToken());
        params.put(assetId);
        sendJson(Service.account, Method.deleteAsset, params);
    }

    /**
     * Deletes one asset and maps remote errors with the same capture-then-map pattern.
     * OperationException$NotFound is not listed, so it gets M.exception_default.
     */
    @Override
    public void deleteAsset(long assetId)
            throws FinderApiException, FinderAuthorizationException {

        FinderApiJsonException finderApiJsonException = null;

        try {
            // Any FinderApiJsonException from the request is stored and handled after the try.
            deleteAssetJson(assetId);
        } catch (FinderApiJsonException e) {
            finderApiJsonException = e;
        } catch (Exception e) {
            Log.e("Exception:: " + e, e);
            throw processNonFinderException(e);
        }

        if (finderApiJsonException != null) {
            String type = finderApiJsonException.getType();
            if ("com.cydalix.finder.core.v1.api.exception.AuthorizationException$InvalidToken".equals(type)) {
                verifyAuthorizationException(finderApiJsonException);
            } else if ("com.cydalix.finder.core.v1.api.exception.AuthorizationException".equals(type)) {
                Log.e("AuthorizationException:: " + finderApiJsonException, finderApiJsonException);
                verifyAuthorizationException(finderApiJsonException);
            } else if ("com.cydalix.finder.core.v1.api.exception.PersistException".equals(type)) {
                Log.e("PersistException:: " + finderApiJsonException, finderApiJsonException);
                throw new FinderApiException(finderApiJsonException, M.exception_persist);
            } else if ("com.cydalix.finder.core.v1.api.exception.ServiceException".equals(type)) {
                Log.e("ServiceException:: " + finderApiJsonException, finderApiJsonException);
                throw new FinderApiException(finderApiJsonException, M.exception_service_not_available);
            } else if ("com.cydalix.finder.core.v1.api.exception.GatewayException".equals(type)) {
                Log.e("GatewayException:: " + finderApiJsonException, finderApiJsonException);
                throw new FinderApiException(finderApiJsonException, M.exception_gateway);
            } else if ("com.cydalix.finder.core.v1.api.exception.AuthorizationException$AccountSuspended".equals(type)) {
                Log.e("AuthAccountSuspended :: " + finderApiJsonException, finderApiJsonException);
                throw new FinderApiException(finderApiJsonException, M.exception_authentication_account_suspended);
            } else {
                Log.e("Unhandled Exception :: " + finderApiJsonException, finderApiJsonException);
                throw new FinderApiException(finderApiJsonException, M.exception_default);
            }
        }
    }

    /**
     * Signs in with phone number and password through the auth service. It stores the returned
     * sessionId bytes with DataStore.setAuthToken before reading loginInfo.allowed, and returns
     * the same bytes. The token is therefore stored even when the allowed list then leads to a
     * suspended error or a RegistrationAccountException. A reply that is not a JSONObject is
     * logged, nothing is stored and null is returned.
     */
    @Override
    protected byte[] getAuthTokenForSignIn(String phoneNo, String password)
            throws FinderApiException, RegistrationAccountException {

        byte[] authToken = null;

        byte[] authTokenLocal = null;
        try {
            JSONObject credential = new JSONObject();
            JSONArray params = new JSONArray();
            // The credential is added to params before its fields are filled. JSONArray.put keeps
            // the same object, so the later puts are still in the request.
            params.put(credential);
            credential.put("class", "com.cydalix.finder.core.v1.dto.TPhoneNumberPasswordAuthCredential");
            credential.put("phoneNumber", phoneNo);
            credential.put("password", password);
            // Uses the regular TPhoneNumberPasswordAuthCredential. signupAuth uses a
            // temporary-password credential with the same Service.auth and Method.auth.
            Object result = sendJson(Service.auth, Method.auth, params);

            if (result instanceof JSONObject) {
                JSONObject jsonObj = (JSONObject) result;
                // getJSONObject and getJSONArray throw JSONException when token, sessionId,
                // loginInfo or allowed is missing. That reaches the generic catch and becomes
                // M.exception_default_sign_in.
                JSONArray objectJsonArrayForToken = jsonObj.getJSONObject("token").getJSONArray("sessionId");
                JSONArray objectJsonArrayForLoginInfo = jsonObj.getJSONObject("loginInfo").getJSONArray("allowed");
                authTokenLocal = Utils.getByteArray(objectJsonArrayForToken);
                authToken = authTokenLocal;
                DataStore.setAuthToken(authTokenLocal);

                // Suspension is reported only when allowed holds both UNSUSPEND_SELF and
                // SUSPENDED; either one alone passes.
                if (null != objectJsonArrayForLoginInfo && contains(objectJsonArrayForLoginInfo, "UNSUSPEND_SELF") && contains(objectJsonArrayForLoginInfo, "SUSPENDED")) {
                    throw new FinderApiException(null, M.exception_authentication_account_suspended);
                }
                // REGISTRATION, REGISTRATION_INCOMPLETE and TEMP_PASSWORD_SIGNUP each give
                // RegistrationAccountException. The suspension check runs first, so a list holding
                // SUSPENDED, UNSUSPEND_SELF and REGISTRATION yields the suspended message.
                if ((null != objectJsonArrayForLoginInfo && contains(objectJsonArrayForLoginInfo, "REGISTRATION")) || contains(objectJsonArrayForLoginInfo, "REGISTRATION_INCOMPLETE")) {
                    throw new RegistrationAccountException();
                } else if (null != objectJsonArrayForLoginInfo && contains(objectJsonArrayForLoginInfo, "TEMP_PASSWORD_SIGNUP")) {
                    throw new RegistrationAccountException();
                }
            } else {
                Log.e("unexpected result type " + result);
            }

        } catch (FinderApiJsonException e) {
            // Remote authentication errors each map to their own message. Types not listed fall to
            // M.exception_default_sign_in rather than the plain default.
            String type = e.getType();
            if ("com.cydalix.finder.core.v1.api.exception.AuthenticationException$AccountBlocked".equals(type)) {
                Log.e("AccountBlocked :: " + e, e);
                throw new FinderApiException(e, M.exception_authentication_account_blocked);
            } else if ("com.cydalix.finder.core.v1.api.exception.AuthenticationException$AccountSuspended".equals(type)) {
                Log.e("AccountSuspended :: " + e, e);
                throw new FinderApiException(e, M.exception_authentication_account_suspended);
            } else if ("com.cydalix.finder.core.v1.api.exception.AuthenticationException$PasswordExpired".equals(type)) {
                Log.e("PasswordExpired :: " + e, e);
                throw new FinderApiException(e, M.exception_authentication_password_expired);
            } else if ("com.cydalix.finder.core.v1.api.exception.AuthenticationException$BadCredentials".equals(type)) {
                Log.e("BadCredentials :: " + e, e);
                throw new FinderApiException(e, M.exception_authentication_bad_credentials);
            } else if ("com.cydalix.finder.core.v1.api.exception.AuthenticationException$NoSuchAccount".equals(type)) {
                Log.e("NoSuchAccount :: " + e, e);
                throw new FinderApiException(e, M.exception_authentication_no_such_account);
            } else if ("com.cydalix.finder.core.v1.api.exception.AuthenticationException$PendingAccount".equals(type)) {
                Log.e("PendingAccount :: " + e, e);
                throw new FinderApiException(e, M.exception_authentication_pending_account);
            } else if ("com.cydalix.finder.core.v1.api.exception.AuthenticationException$ServiceNotAvailable".equals(type)) {
                Log.e("ServiceNotAvailable :: " + e, e);
                throw new FinderApiException(e, M.exception_service_not_available);
            } else if ("com.cydalix.finder.core.v1.api.exception.AuthenticationException$NotPermitted".equals(type)) {
                // An authentication NotPermitted reply is reported as
                // RegistrationAccountException, not as an error message.
                Log.e("NotPermitted :: " + e, e);
                throw new RegistrationAccountException();
            } else if ("com.cydalix.finder.core.v1.api.exception.PersistException".equals(type)) {
                Log.e("PersistException :: " + e, e);
                throw new FinderApiException(e, M.exception_persist);
            } else if ("com.cydalix.finder.core.v1.api.exception.ServiceException".equals(type)) {
                Log.e("ServiceException :: " + e, e);
                throw new FinderApiException(e, M.exception_service_not_available);
            } else if ("com.cydalix.finder.core.v1.api.exception.GatewayException".equals(type)) {
                Log.e("GatewayException :: " + e, e);
                throw new FinderApiException(e, M.exception_gateway);
            } else if ("com.cydalix.finder.core.v1.api.exception.AuthorizationException$AccountSuspended".equals(type)) {
                Log.e("AuthAccountSuspended :: " + e, e);
                throw new FinderApiException(e, M.exception_authentication_account_suspended);
            } else {
                Log.e("GenericException :: " + e, e);
                throw new FinderApiException(e, M.exception_default_sign_in);
            }

        } catch (Exception e) {
            // The exceptions thrown inside the try land here, because the FinderApiJsonException
            // clause does not match them. A FinderApiException is rethrown as a new one built from
            // it and its message. A RegistrationAccountException is replaced by a fresh instance
            // with no link to the caught one.
            if (e instanceof FinderApiException) {
                throw new FinderApiException(e, e.getMessage());
            } else if (e instanceof RegistrationAccountException) {
                throw new RegistrationAccountException();
            } else {
                Log.e("Exception:: " + e, e);
                throw new FinderApiException(e, M.exception_default_sign_in);
            }
        }
        return authToken;
    }

    /**
     * Lists non-added phones from the account service with only the token as parameter. A reply
     * that is not a JSONArray is logged and gives null.
     */
    @Override
    protected JSONArray getNonAddedPhones()
            throws MalformedURLException, IOException, JSONException, FinderApiException,
            FinderApiJsonException {

        JSONArray params = new JSONArray();
        params.put(getAuthToken());
        Object result = sendJson(Service.account, Method.getNonAddedPhones, params);

        JSONArray jsonResult = null;

        if (result instanceof JSONArray) {
            jsonResult = (JSONArray) result;
        } else {
            Log.e("unexpected type " + result + " returning null");
        }
        return jsonResult;
    }

    /**
     * Calls cancelTrialAccount with only the token. Remote errors are mapped inside the catch
     * clause itself, and a throw there is not caught by the sibling catch (Exception). Each mapped
     * FinderApiException therefore reaches the caller.
     */
    @Override
    public void cancelAccount()
            throws FinderApiException, FinderAuthorizationException {

        try {
            JSONObject authToken = getAuthToken();

            JSONArray params = new JSONArray();
            params.put(authToken);
            sendJson(Service.account, Method.cancelTrialAccount, params);
        } catch (FinderApiJsonException e) {
            String type = e.getType();
            // OperationException$NotFound is logged and reported with M.exception_default, not a
            // dedicated message.
            if ("com.cydalix.finder.core.v1.api.exception.OperationException$NotFound".equals(type)) {
                Log.e("Exception:: " + e, e);
                throw new FinderApiException(e, M.exception_default);
            } else if ("com.cydalix.finder.core.v1.api.exception.AuthorizationException$InvalidToken".equals(type)) {
                verifyAuthorizationException(e);
            } else if ("com.cydalix.finder.core.v1.api.exception.AuthorizationException".equals(type)) {
                Log.e("AuthorizationException:: " + e, e);
                verifyAuthorizationException(e);
            } else if ("com.cydalix.finder.core.v1.api.exception.PersistException".equals(type)) {
                Log.e("PersistException:: " + e, e);
                throw new FinderApiException(e, M.exception_persist);
            } else if ("com.cydalix.finder.core.v1.api.exception.ServiceException".equals(type)) {
                Log.e("ServiceException:: " + e, e);
                throw new FinderApiException(e, M.exception_service_not_available);
            } else if ("com.cydalix.finder.core.v1.api.exception.GatewayException".equals(type)) {
                Log.e("GatewayException:: " + e, e);
                throw new FinderApiException(e, M.exception_gateway);
            } else if ("com.cydalix.finder.core.v1.api.exception.AuthorizationException$AccountSuspended".equals(type)) {
                Log.e("AuthAccountSuspended :: " + e, e);
                throw new FinderApiException(e, M.exception_authentication_account_suspended);
            } else {
                Log.e("Unhandled Exception :: " + e, e);
                throw new FinderApiException(e, M.exception_default);
            }
        } catch (Exception e) {
            Log.e("Exception:: " + e, e);
            throw processNonFinderException(e);
        }
    }


    /**
     * Fetches the sign-up service's child phone list for the current token. getSignUpChildrenList
     * reads its phones array. A reply that is not a JSONObject is logged and gives null.
     */
    public JSONObject getSignupChildPhoneList()
            throws IOException, MalformedURLException, FinderApiJsonException, FinderApiException, JSONException {
        JSONArray params = new JSONArray();

        params.put(getAuthToken());
        Object result = sendJson(Service.signup, Method.getSignupChildPhoneList, params);

        JSONObject jsonResult = null;

        if (result instanceof JSONObject) {
            jsonResult = (JSONObject) result;
        } else {
            Log.e("unexpected type " + result + " returning null");
        }

        return jsonResult;
    }

    /**
     * Turns each phones entry into an Asset whose name and phone number are both its mdn;
     * signUpInfo is not read. A null reply makes response.getJSONArray throw NullPointerException,
     * which the generic catch passes to processNonFinderException. Each entry must carry an mdn
     * key, or getString throws JSONException.
     */
    @Override
    public List<Asset> getSignUpChildrenList(SignUpInfo signUpInfo)
            throws FinderApiException, FinderAuthorizationException {
        List<Asset> childrenList = null;
        FinderApiJsonException jse = null;

        try {
            JSONArray phonearray;

            JSONObject response = getSignupChildPhoneList();
            phonearray = response.getJSONArray("phones");
            childrenList = new ArrayList<Asset>();
            for (int i = 0; i < phonearray.length(); i++) {
                JSONObject assetJson = (JSONObject) phonearray.getJSONObject(i);
                Asset asset = new Asset();
                asset.setName(assetJson.getString("mdn"));
                asset.setPhoneNumber(assetJson.getString("mdn"));
                childrenList.add(asset);
            }
        } catch (FinderApiJsonException e) {
            jse = e;
        } catch (Exception e) {
            Log.e("Exception:: " + e, e);
            throw processNonFinderException(e);
        }

        // PersistException is not listed in this mapping, so it falls to M.exception_default.
        if (jse != null) {
            String type = jse.getType();
            if ("com.cydalix.finder.core.v1.api.exception.AuthorizationException$InvalidToken".equals(type)) {
                verifyAuthorizationException(jse);
            } else if ("com.cydalix.finder.core.v1.api.exception.AuthorizationException".equals(type)) {
                Log.e("AuthorizationException:: " + jse, jse);
                verifyAuthorizationException(jse);
            } else if ("com.cydalix.finder.core.v1.api.exception.ServiceException".equals(type)) {
                Log.e("ServiceException:: " + jse, jse);
                throw new FinderApiException(jse, M.exception_service_not_available);
            } else if ("com.cydalix.finder.core.v1.api.exception.GatewayException".equals(type)) {
                Log.e("GatewayException:: " + jse, jse);
                throw new FinderApiException(jse, M.exception_gateway);
            } else if ("com.cydalix.finder.core.v1.api.exception.AuthorizationException$AccountSuspended".equals(type)) {
                Log.e("AuthAccountSuspended :: " + jse, jse);
                throw new FinderApiException(jse, M.exception_authentication_account_suspended);
            } else {
                Log.e("Unhandled Exception :: " + jse, jse);
                throw new FinderApiException(jse, M.exception_default);
            }
        }

        return childrenList;
    }

    /**
     * Sends the sign-up request with positional parameters: token, phone, name, email, postal
     * code, country code, password, legal flag, asset infos, request-all flag and provenance
     * source. Reordering the puts changes which parameter receives each value. A reply that is not
     * a JSONObject is logged and gives null.
     */
    protected JSONObject signUpJson(String phoneNumber, String name, String email, String postalCode, String countryCode, String password, boolean legalInfo,
                                    JSONArray tAssetInfos, boolean requestAllAssets,
                                    String provenanceSource)
            throws MalformedURLException, IOException, FinderApiJsonException, JSONException, FinderApiException {


        JSONArray params = new JSONArray();

        params.put(getAuthToken());
        params.put(phoneNumber);
        params.put(name);
        params.put(email);
        params.put(postalCode);
        params.put(countryCode);
        params.put(password);
        params.put(legalInfo);
        params.put(tAssetInfos);
        params.put(requestAllAssets);
        params.put(provenanceSource);

        Object result = sendJson(Service.signup, Method.signUp, params);

        JSONObject jsonResult = null;

        if (result instanceof JSONObject) {
            jsonResult = (JSONObject) result;
        } else {
            Log.e("unexpected type " + result + " returning null");
        }
        return jsonResult;
    }

    /**
     * Reads the sign-up fields from SignUpInfo and defaults a blank locale. It turns each child
     * Asset into a TAssetInfo and calls signUpJson, whose result is discarded. Success is
     * signalled only by the absence of an exception.
     */
    @Override
    public void signUp(SignUpInfo signUpInfo)
            throws FinderApiException, FinderAuthorizationException {

        String phoneNumber = signUpInfo.getPhoneNumber();
        String name = signUpInfo.getDisplayName();
        String email = signUpInfo.getEmail();
        String postalCode = signUpInfo.getZipcode();
        String countryCode = signUpInfo.getLocale();
        String password = signUpInfo.getPassword();
        // isCanGetTrial is sent as the legal-info flag. requestTempPassword sets it true only when
        // the phone's availability is SERVICE_ALLOWED.
        boolean legalInfo = signUpInfo.isCanGetTrial();

        try {
            // A null, empty or all-space locale becomes en_US. Any other value is sent as given,
            // untrimmed.
            if (countryCode == null || countryCode.trim().length() <= 0) {
                countryCode = "en_US";
            }

            List<Asset> assetList = signUpInfo.getAssetList();
            JSONArray tAssetInfos = new JSONArray();
            // A null asset list sends an empty TAssetInfo array.
            if (assetList != null) {
                for (Asset asset : assetList) {
                    JSONObject childAsset = new JSONObject();
                    String childName = asset.getName();
                    String childPhoneNumber = asset.getPhoneNumber();
                    childAsset.put("class", "com.cydalix.finder.core.v1.dto.signup.TAssetInfo");
                    childAsset.put("displayName", childName);
                    childAsset.put("mdn", childPhoneNumber);
                    // Every child is registered with PERIODICALLY notification; no other value is
                    // set here.
                    childAsset.put("notification", "PERIODICALLY");
                    tAssetInfos.put(childAsset);
                }
            }

            signUpJson(phoneNumber, name, email, postalCode,
                    countryCode, password, legalInfo,
                    tAssetInfos,
                    (null != tAssetInfos && tAssetInfos.length() > 0) ? true : false,
                    "ANDROID_DEVICE_APP");

        } catch (FinderApiJsonException e) {
            String type = e.getType();
            Log.e("Exception Type:: " + type);
            if ("com.cydalix.finder.core.v1.api.exception.AuthenticationException$ServiceNotAvailable".equals(type)) {
                Log.e("ServiceNotAvailableException:: " + e, e);
                throw new FinderApiException(e, M.exception_service_not_available);
            } else if ("com.cydalix.finder.core.v1.api.exception.AuthorizationException$InvalidToken".equals(type)) {
                Log.e("InvalidTokenException:: " + e, e);
                verifyAuthorizationException(e);
            } else if ("com.cydalix.finder.core.v1.api.exception.AuthorizationException".equals(type)) {
                Log.e("AuthorizationException:: " + e, e);
                verifyAuthorizationException(e);
            } else if ("com.cydalix.finder.core.v1.api.exception.OperationException$Duplicate".equals(type)) {
                Log.e("DuplicateException:: " + e, e);
                throw new FinderApiException(e, M.exception_operation_duplicate);
            } else if ("com.cydalix.finder.core.v1.api.exception.OperationException$InvalidParameter".equals(type)) {
                Log.e("InvalidParamException:: " + e, e);
                throw new FinderApiException(e, M.exception_operation_invalid_parameter);
            } else if ("com.cydalix.finder.core.v1.api.exception.OperationException$NoAssetsAdded".equals(type)) {
                Log.e("NoAssetsAddedException:: " + e, e);
                throw new FinderApiException(e, M.exception_operation_no_assets_added);
            } else if ("com.cydalix.finder.core.v1.api.exception.OperationException$NotFound".equals(type)) {
                Log.e("NotFoundException:: " + e, e);
                throw new FinderApiException(e, M.exception_operation_not_found);
            } else if ("com.cydalix.finder.core.v1.api.exception.PersistException".equals(type)) {
                Log.e("PersistException:: " + e, e);
                throw new FinderApiException(e, M.exception_persist);
            } else if ("com.cydalix.finder.core.v1.api.exception.ServiceException".equals(type)) {
                Log.e("ServiceException:: " + e, e);
                throw new FinderApiException(e, M.exception_service_not_available);
            } else if ("com.cydalix.finder.core.v1.api.exception.GatewayException".equals(type)) {
                Log.e("GatewayException:: " + e, e);
                // For GatewayException, the message string 40030 selects
                // M.exception_gateway_purchase_blocker; any other message gets
                // M.exception_gateway. A null message makes equals throw NullPointerException from
                // inside this catch clause.
                if (e.getMessage().equals("40030")) {
                    throw new FinderApiException(e, M.exception_gateway_purchase_blocker);
                }
                throw new FinderApiException(e, M.exception_gateway);
            } else if ("com.cydalix.finder.core.v1.api.exception.AuthorizationException$AccountSuspended".equals(type)) {
                Log.e("AuthAccountSuspended :: " + e, e);
                throw new FinderApiException(e, M.exception_authentication_account_suspended);
            } else {
                Log.e("Unhandled Exception :: " + e, e);
                throw new FinderApiException(e, M.exception_default);
            }

        } catch (Exception e) {
            Log.e("Exception:: " + e, e);
            throw processNonFinderException(e);
        }
    }

    /**
     * Returns the account service; the sendJson call in isEmailValid also names Service.account
     * directly.
     */
    @Override
    protected Service getEmailValidationService() {
        return Service.account;
    }

    /**
     * Asks the account service whether an email is valid; no token is sent. The Boolean reply is
     * returned as is. A reply of another type, any remote error and any other exception all return
     * false, so callers cannot tell a rejected address from a failed call.
     */
    @Override
    public boolean isEmailValid(String email) {
        try {
            JSONArray params = new JSONArray();
            params.put(email);
            Object result = sendJson(Service.account, Method.isEmailValid, params);
            if (result instanceof Boolean) {
                return ((Boolean) result).booleanValue();
            } else {
                Log.e("unexpected result " + result);
                return false;
            }
        } catch (FinderApiJsonException fe) {
            // Only a SERVICE error is logged here; every other Ex value is dropped silently before
            // returning false.
            switch (fe.getEx()) {
                case SERVICE:
                    Log.e("ServiceException :: " + fe, fe);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            Log.e("Exception :: " + e, e);
        }

        return false;
    }

    /**
     * Reads login info through getUpdatedLoginInfo and reports whether its allowed array contains
     * TRIAL_ACCOUNT. A missing allowed key throws JSONException, which becomes
     * M.exception_default.
     */
    @Override
    public boolean isTrialAccount()
            throws FinderApiException, FinderAuthorizationException {
        try {
            JSONObject result = getUpdatedLoginInfo();
            JSONArray jsonAllowed = result.getJSONArray("allowed");
            return contains(jsonAllowed, "TRIAL_ACCOUNT");
        } catch (FinderApiJsonException e) {
            String type = e.getType();
            if ("com.cydalix.finder.core.v1.api.exception.PersistException".equals(type)) {
                Log.e("PersistException :: " + e, e);
                throw new FinderApiException(e, M.exception_persist);
            } else if ("com.cydalix.finder.core.v1.api.exception.ServiceException".equals(type)) {
                Log.e("ServiceException :: " + e, e);
                throw new FinderApiException(e, M.exception_service_not_available);
            } else if ("com.cydalix.finder.core.v1.api.exception.GatewayException".equals(type)) {
                Log.e("GatewayException :: " + e, e);
                throw new FinderApiException(e, M.exception_gateway);
            } else if ("com.cydalix.finder.core.v1.api.exception.AuthenticationException$AccountSuspended".equals(type)) {
                Log.e("AccountSuspended :: " + e, e);
                throw new FinderApiException(e, M.exception_authentication_account_suspended);
            } else if ("com.cydalix.finder.core.v1.api.exception.AuthorizationException$InvalidToken".equals(type)) {
                Log.e("InvalidToken :: " + e, e);
                throw new FinderAuthorizationException(e
                        .getMessage(), e);
            } else if ("com.cydalix.finder.core.v1.api.exception.AuthorizationException$NotPermitted".equals(type)) {
                Log.e("NotPermitted :: " + e, e);
                throw new FinderApiException(e, M.exception_authorization_not_permitted);
            } else if ("com.cydalix.finder.core.v1.api.exception.AuthorizationException$AccountSuspended".equals(type)) {
                Log.e("AuthAccountSuspended :: " + e, e);
                throw new FinderApiException(e, M.exception_authentication_account_suspended);
            } else {
                Log.e("Unhandled Exception :: " + e, e);
                throw new FinderApiException(e, M.exception_default);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("auth token error :: " + e);
            throw new FinderApiException(null, M.exception_default);
        }
    }


    /**
     * Looks up sign-up availability for a given number, sending only the mdn without a token, and
     * converts the reply with the model translator. A reply that is not a JSONObject gives null.
     * IOException and every remote error become a FinderApiException with the literal message
     * Generic error, without type-based mapping.
     */
    @Override
    public SignupPhoneDetails getSignupPhoneDetails(String mdn) throws FinderApiException, FinderAuthorizationException {

        JSONArray params = new JSONArray();
        try {
            params.put(mdn);
            Object result = sendJson(Service.signup, Method.getSignupPhoneDetails, params);
            SignupPhoneDetails signupPhoneDetails = null;
            if (result instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) result;
                signupPhoneDetails = getModelTranslator().getSignupPhoneDetails(jsonObject);
            } else {
                Log.e("unexpected type " + result + " returning null");
            }
            return signupPhoneDetails;
        } catch (IOException e) {
            throw new FinderApiException(e, "Generic error");
        } catch (FinderApiJsonException e) {
            throw new FinderApiException(e, "Generic error");
        }
    }

    /**
     * Same lookup, but it sends only the auth token instead of an mdn. IOException, JSONException
     * and remote errors all propagate unmapped to the caller.
     */
    protected SignupPhoneDetails getSignupPhoneDetails() throws IOException, FinderApiException, JSONException, FinderApiJsonException {
        JSONArray params = new JSONArray();
        params.put(getAuthToken());
        Object result = sendJson(Service.signup, Method.getSignupPhoneDetails, params);

        SignupPhoneDetails signupPhoneDetails = null;
        if (result instanceof JSONObject) {
            JSONObject jsonObject = (JSONObject) result;
            signupPhoneDetails = getModelTranslator().getSignupPhoneDetails(jsonObject);
        } else {
            Log.e("unexpected type " + result + " returning null");
        }
        return signupPhoneDetails;
    }

    /**
     * Checks the phone's sign-up availability, then calls requestCredential with PHONENUMBER, the
     * locale, SIGNUP, ANDROID_DEVICE_APP, SMS and PASSWORD. ALREADY_REGISTERED and
     * UNAVAILABLE_FOR_ACCOUNT_TYPE_CORPORATE_LIABLE stop before the request. SERVICE_ALLOWED sets
     * canGetTrial true and any other availability sets it false, and then the request is sent.
     */
    @Override
    public void requestTempPassword(SignUpInfo signUpInfo)
            throws AlreadyRegisteredAccountException, CorporateLiableException, FinderApiException {

        String phoneNumber = signUpInfo.getPhoneNumber();
        // These flags record why a FinderApiException was thrown inside the try. The generic catch
        // reads them to replace it with the AlreadyRegisteredAccountException or
        // CorporateLiableException that the signature declares.
        boolean exceptionCanBeThrownAsAlreadyRegistered = false;
        boolean exceptionCanBeThrownAsCorporateLiableError = false;
        try {

            // Remote errors from this lookup arrive already converted to FinderApiException, which
            // the generic catch then passes to processNonFinderException because neither flag is
            // set.
            SignupPhoneDetails signupPhoneDetails = getSignupPhoneDetails(phoneNumber);
            if (signupPhoneDetails != null) {
                if ("ALREADY_REGISTERED".equals(signupPhoneDetails.getAvailable())) {
                    exceptionCanBeThrownAsAlreadyRegistered = true;
                    // The catch (Exception) below catches this exception and rethrows
                    // AlreadyRegisteredAccountException with the formatted number, so the caller
                    // never sees this message.
                    throw new FinderApiException(null, M.already_have_account + " " + phoneNumber);
                }

                if ("UNAVAILABLE_FOR_ACCOUNT_TYPE_CORPORATE_LIABLE".equals(signupPhoneDetails.getAvailable())) {
                    exceptionCanBeThrownAsCorporateLiableError = true;
                    throw new FinderApiException(null, M.corporate_liable_error);
                }

                if ("SERVICE_ALLOWED".equals(signupPhoneDetails.getAvailable())) {
                    // canGetTrial is stored before requestCredential runs, so it is set even if
                    // the request then fails.
                    signUpInfo.setCanGetTrial(true);
                } else {
                    signUpInfo.setCanGetTrial(false);
                }

                requestCredential(phoneNumber,
                        "PHONENUMBER", signUpInfo.
                                getLocale(), "SIGNUP",
                        "ANDROID_DEVICE_APP", "SMS", "PASSWORD");
            } else {
                // A null lookup result reaches the generic catch with neither flag set, so it goes
                // through processNonFinderException.
                throw new FinderApiException("Couldn't fet the account details");
            }
            return;

        } catch (FinderApiJsonException e) {
            String type = e.getType();
            // Remote errors from getSignupPhoneDetails(String) are already converted, so this
            // mapping applies to FinderApiJsonException raised by requestCredential.
            if ("com.cydalix.finder.core.v1.api.exception.OperationException$DuplicateAccount".equals(type)) {
                Log.e("DuplicateAccount:: " + e, e);
                throw new FinderApiException(e, M.exception_operation_duplicate_account);

            } else if ("com.cydalix.finder.core.v1.api.exception.AuthenticationException$NoSuchAccount".equals(type)) {
                Log.e("NoSuchAccount:: " + e, e);
                throw new FinderApiException(e, M.exception_authentication_no_such_account);

            } else if ("com.cydalix.finder.core.v1.api.exception.AuthenticationException$PasswordExpired".equals(type)) {
                Log.e("PasswordExpired:: " + e, e);
                throw new FinderApiException(e, M.exception_authentication_password_expired);

            } else if ("com.cydalix.finder.core.v1.api.exception.AuthorizationException$NotPermitted".equals(type)) {
                Log.e("NotPermitted:: " + e, e);
                throw new FinderApiException(e, M.exception_authorization_not_permitted);

            } else if ("com.cydalix.finder.core.v1.api.exception.AuthorizationException$UnprovisionedAccount".equals(type)) {
                Log.e("UnprovisionedAccount:: " + e, e);
                throw new FinderApiException(e, M.exception_authorization_unprovisioned_account);

            } else if ("com.cydalix.finder.core.v1.api.exception.OperationException$NotFound".equals(type)) {
                Log.e("OperationException:: " + e, e);
                throw new FinderApiException(e, M.exception_operation_not_found);

            } else if ("com.cydalix.finder.core.v1.api.exception.AuthorizationException$AccountSuspended".equals(type)) {
                Log.e("AccountSuspended:: " + e, e);
                throw new FinderApiException(e, M.exception_authentication_account_suspended);

            } else if ("com.cydalix.finder.core.v1.api.exception.PersistException".equals(type)) {
                Log.e("PersistException:: " + e, e);
                throw new FinderApiException(e, M.exception_persist);

            } else if ("com.cydalix.finder.core.v1.api.exception.ServiceException".equals(type)) {
                Log.e("ServiceException:: " + e, e);
                throw new FinderApiException(e, M.exception_service_not_available);

            } else if ("com.cydalix.finder.core.v1.api.exception.GatewayException".equals(type)) {
                Log.e("GatewayException:: " + e, e);
                throw new FinderApiException(e, M.exception_gateway);

            } else {
                Log.e("GenericException:: " + e, e);
                throw new FinderApiException(e, M.exception_default);
            }


        } catch (Exception e) {
            Log.e("Exception:: " + e, e);
            // Each flag is set right before its own throw, so at most one is true when this catch
            // runs.
            if (exceptionCanBeThrownAsAlreadyRegistered) {
                throw new AlreadyRegisteredAccountException(e, M.already_have_account + " " + Utils.getFormattedPhoneNumber(phoneNumber));
            } else if (exceptionCanBeThrownAsCorporateLiableError) {
                throw new CorporateLiableException(M.corporate_liable_error.toString());
            } else {
                throw processNonFinderException(e);
            }
        }


    }

    /**
     * Authenticates with a TTempPasswordSignUpCredential through the same auth method that
     * getAuthTokenForSignIn uses. Returns the reply object, or null with a log entry for any other
     * type.
     */
    protected JSONObject signupAuth(String phoneNo, String password)
            throws MalformedURLException, FinderApiException, IOException, JSONException, FinderApiJsonException {

        JSONObject credential = new JSONObject();
        JSONArray params = new JSONArray();
        params.put(credential);
        credential.put("class", "com.cydalix.finder.core.v1.dto.signup.TTempPasswordSignUpCredential");
        credential.put("phoneNumber", phoneNo);
        credential.put("password", password);
        Object result = sendJson(Service.auth, Method.auth, params);

        JSONObject jsonResult = null;

        if (result instanceof JSONObject) {
            jsonResult = (JSONObject) result;
        } else {
            Log.e("unexpected type " + result + " returning null");
        }
        return jsonResult;
    }

    /**
     * Signs in with the temporary password from SignUpInfo and stores the session token. It checks
     * that allowed still lists REGISTRATION or TEMP_PASSWORD_SIGNUP and sets the display name to
     * the phone number. It then checks availability again and rejects numbers that are already
     * registered or corporate liable.
     */
    @Override
    public void signupAuth(SignUpInfo signUpInfo) throws FinderApiException, PasswordExpiredException, CorporateLiableException, AlreadyRegisteredAccountException {
        boolean canBeThrownAsPasswordExpired = false;
        boolean canBeThrowsAsAlreadyRegistered = false;
        boolean canBeThrowsAsCorporateLiable = false;
        try {
            JSONObject loginResponse = signupAuth(signUpInfo.getPhoneNumber(), signUpInfo.getPassword());
            // The token is read before the null check on loginResponse, so a null reply throws
            // NullPointerException here and ends in processNonFinderException.
            JSONArray objectJsonArrayForToken = loginResponse.getJSONObject("token").getJSONArray("sessionId");
            byte[] authTokenLocal = Utils.getByteArray(objectJsonArrayForToken);
            DataStore.setAuthToken(authTokenLocal);
            JSONArray arrayRegisteredForLoginInfo;
            JSONObject loginInfo = null;
            if (null != loginResponse) {
                loginInfo = loginResponse.getJSONObject("loginInfo");
            }
            if (null != loginInfo) {
                arrayRegisteredForLoginInfo = loginInfo.getJSONArray("allowed");
            } else {
                arrayRegisteredForLoginInfo = null;
            }

            // Example: allowed = [TRIAL_ACCOUNT] lacks both entries and is reported as suspended,
            // while [REGISTRATION] or [TEMP_PASSWORD_SIGNUP] passes. A null list makes the first
            // operand false, so nothing is thrown.
            if ((null != arrayRegisteredForLoginInfo && !contains(arrayRegisteredForLoginInfo, "REGISTRATION")) && !contains(arrayRegisteredForLoginInfo, "TEMP_PASSWORD_SIGNUP")) {
                throw new FinderApiException(null, M.exception_authentication_account_suspended);
            }
            signUpInfo.setDisplayName(signUpInfo.getPhoneNumber());

            // The availability check runs after setAuthToken has already been called, so a number
            // rejected here still has its new token stored.
            SignupPhoneDetails signupPhoneDetails = getSignupPhoneDetails(signUpInfo.getPhoneNumber());
            if (signupPhoneDetails == null) {
                throw new FinderApiException("Couldn't fetch account details");
            }
            // After the null check just above, the != null tests here are always true.
            if (signupPhoneDetails != null && "ALREADY_REGISTERED".equals(signupPhoneDetails.getAvailable())) {
                canBeThrowsAsAlreadyRegistered = true;
                throw new FinderApiException(null, M.already_have_account + " " + signUpInfo.getPhoneNumber());
            }

            if (signupPhoneDetails != null && "UNAVAILABLE_FOR_ACCOUNT_TYPE_CORPORATE_LIABLE".equals(signupPhoneDetails.getAvailable())) {
                canBeThrowsAsCorporateLiable = true;
                throw new FinderApiException(null, M.corporate_liable_error);
            }

        } catch (FinderApiJsonException e) {
            // Remote errors from the temporary-password sign-in map to authentication messages.
            // PasswordExpired alone gets special handling.
            String type = e.getType();
            if ("com.cydalix.finder.core.v1.api.exception.AuthenticationException$AccountBlocked".equals(type)) {
                Log.e("AccountBlocked:: " + e, e);
                throw new FinderApiException(e, M.exception_authentication_account_blocked);

            } else if ("com.cydalix.finder.core.v1.api.exception.AuthenticationException$AccountSuspended".equals(type)) {
                Log.e("AccountSuspended:: " + e, e);
                throw new FinderApiException(e, M.exception_authentication_account_suspended);

            } else if ("com.cydalix.finder.core.v1.api.exception.AuthenticationException$PasswordExpired".equals(type)) {
                Log.e("PasswordExpired:: " + e, e);
                // request a new temporary password, then report the expired password
                try {
                    // A FinderApiException from this request is only logged, so for this remote
                    // type the caller still gets PasswordExpiredException.
                    requestTempPassword(signUpInfo);
                } catch (FinderApiException e1) {
                    Log.e("AccountSuspended:: " + e1, e1);
                }
                throw new PasswordExpiredException(e, M.exception_authorization_password_expired.toString());
            } else if ("com.cydalix.finder.core.v1.api.exception.AuthenticationException$BadCredentials".equals(type)) {
                Log.e("BadCredentials:: " + e, e);
                throw new FinderApiException(e, M.exception_authentication_bad_credentials);

            } else if ("com.cydalix.finder.core.v1.api.exception.AuthenticationException$NoSuchAccount".equals(type)) {
                Log.e("NoSuchAccount:: " + e, e);
                throw new FinderApiException(e, M.exception_authentication_no_such_account);

            } else if ("com.cydalix.finder.core.v1.api.exception.AuthenticationException$PendingAccount".equals(type)) {
                Log.e("PendingAccount:: " + e, e);
                throw new FinderApiException(e, M.exception_authentication_pending_account);

            } else if ("com.cydalix.finder.core.v1.api.exception.AuthenticationException$ServiceNotAvailable".equals(type)) {
                Log.e("ServiceNotAvailable:: " + e, e);
                throw new FinderApiException(e, M.exception_service_not_available);

            } else if ("com.cydalix.finder.core.v1.api.exception.AuthorizationException$NotPermitted".equals(type)) {
                Log.e("NotPermitted:: " + e, e);
                throw new FinderApiException(e, M.exception_authorization_not_permitted);

            } else if ("com.cydalix.finder.core.v1.api.exception.PersistException".equals(type)) {
                Log.e("PersistException:: " + e, e);
                throw new FinderApiException(e, M.exception_persist);

            } else if ("com.cydalix.finder.core.v1.api.exception.ServiceException".equals(type)) {
                Log.e("ServiceException:: " + e, e);
                throw new FinderApiException(e, M.exception_service_not_available);

            } else if ("com.cydalix.finder.core.v1.api.exception.GatewayException".equals(type)) {
                Log.e("GatewayException:: " + e, e);
                throw new FinderApiException(e, M.exception_gateway);

            } else if ("com.cydalix.finder.core.v1.api.exception.AuthorizationException$AccountSuspended".equals(type)) {
                Log.e("AuthAccountSuspended :: " + e, e);
                throw new FinderApiException(e, M.exception_authentication_account_suspended);
            } else {
                Log.e("Unhandled Exception :: " + e, e);
                throw new FinderApiException(e, M.exception_default);
            }

        } catch (FinderApiException fe) {
            Log.e("FinderApiException:: " + fe, fe);
            throw fe;
        } catch (Exception e) {
            Log.e("Exception:: " + e, e);
            if (canBeThrownAsPasswordExpired) {
                throw new FinderApiException(e, M.already_have_account + " " + Utils.getFormattedPhoneNumber(signUpInfo.getPhoneNumber()));
            } else if (canBeThrowsAsAlreadyRegistered) {
                throw new FinderApiException(e, M.already_have_account + " " + Utils.getFormattedPhoneNumber(signUpInfo.getPhoneNumber()));
            } else if (canBeThrowsAsCorporateLiable) {
                throw new FinderApiException(null, M.corporate_liable_error);
            } else {
                throw processNonFinderException(e);
            }

        }
    }

    /**
     * Same temporary-password sign-in as signupAuth(SignUpInfo), but with an explicit password and
     * a null-guarded token read. It does not check availability again or request a new password on
     * expiry. PasswordExpired is reported directly as PasswordExpiredException, and a Duplicate
     * reply gets its own message.
     */
    @Override
    public void tempPasswordAuth(SignUpInfo signUpInfo, String password) throws FinderApiException, PasswordExpiredException {
        try {
            JSONObject loginResponse = signupAuth(signUpInfo.getPhoneNumber(), password);

            JSONObject loginInfo = null;
            if (null != loginResponse) {
                loginInfo = loginResponse.getJSONObject("loginInfo");
            }

            JSONArray arrayRegisteredForLoginInfo = null;
            if (null != loginInfo) {
                arrayRegisteredForLoginInfo = loginInfo.getJSONArray("allowed");
            }

            // The token is stored only when a reply object exists. With a null reply nothing is
            // stored, the allowed list stays null, and the method returns normally after setting
            // the display name.
            if (null != loginResponse) {
                JSONArray objectJsonArrayForToken = loginResponse.getJSONObject("token").getJSONArray("sessionId");
                byte[] authTokenLocal = Utils.getByteArray(objectJsonArrayForToken);
                DataStore.setAuthToken(authTokenLocal);
            }

            // The suspension rule is the same as in signupAuth(SignUpInfo): a non-null allowed
            // list must contain REGISTRATION or TEMP_PASSWORD_SIGNUP.
            if ((null != arrayRegisteredForLoginInfo && !contains(arrayRegisteredForLoginInfo, "REGISTRATION")) && !contains(arrayRegisteredForLoginInfo, "TEMP_PASSWORD_SIGNUP")) {
                throw new FinderApiException(null, M.exception_authentication_account_suspended);
            }
            signUpInfo.setDisplayName(signUpInfo.getPhoneNumber());
        } catch (FinderApiJsonException e) {
            String type = e.getType();
            if ("com.cydalix.finder.core.v1.api.exception.AuthenticationException$AccountBlocked".equals(type)) {
                Log.e("AccountBlocked:: " + e, e);
                throw new FinderApiException(e, M.exception_authentication_account_blocked);

            } else if ("com.cydalix.finder.core.v1.api.exception.AuthenticationException$AccountSuspended".equals(type)) {
                Log.e("AccountSuspended:: " + e, e);
                throw new FinderApiException(e, M.exception_authentication_account_suspended);

            } else if ("com.cydalix.finder.core.v1.api.exception.AuthenticationException$PasswordExpired".equals(type)) {
                Log.e("PasswordExpired:: " + e, e);
                throw new PasswordExpiredException(e, M.exception_authorization_password_expired.toString());
            } else if ("com.cydalix.finder.core.v1.api.exception.AuthenticationException$BadCredentials".equals(type)) {
                Log.e("BadCredentials:: " + e, e);
                throw new FinderApiException(e, M.exception_authentication_bad_credentials);

            } else if ("com.cydalix.finder.core.v1.api.exception.AuthenticationException$NoSuchAccount".equals(type)) {
                Log.e("NoSuchAccount:: " + e, e);
                throw new FinderApiException(e, M.exception_authentication_no_such_account);

            } else if ("com.cydalix.finder.core.v1.api.exception.AuthenticationException$PendingAccount".equals(type)) {
                Log.e("PendingAccount:: " + e, e);
                throw new FinderApiException(e, M.exception_authentication_pending_account);

            } else if ("com.cydalix.finder.core.v1.api.exception.AuthenticationException$ServiceNotAvailable".equals(type)) {
                Log.e("ServiceNotAvailable:: " + e, e);
                throw new FinderApiException(e, M.exception_service_not_available);

            } else if ("com.cydalix.finder.core.v1.api.exception.AuthorizationException$NotPermitted".equals(type)) {
                Log.e("NotPermitted:: " + e, e);
                throw new FinderApiException(e, M.exception_authorization_not_permitted);

            } else if ("com.cydalix.finder.core.v1.api.exception.PersistException".equals(type)) {
                Log.e("PersistException:: " + e, e);
                throw new FinderApiException(e, M.exception_persist);

            } else if ("com.cydalix.finder.core.v1.api.exception.ServiceException".equals(type)) {
                Log.e("ServiceException:: " + e, e);
                throw new FinderApiException(e, M.exception_service_not_available);

            } else if ("com.cydalix.finder.core.v1.api.exception.GatewayException".equals(type)) {
                Log.e("GatewayException:: " + e, e);
                throw new FinderApiException(e, M.exception_gateway);

            } else if ("com.cydalix.finder.core.v1.api.exception.AuthorizationException$AccountSuspended".equals(type)) {
                Log.e("AuthAccountSuspended :: " + e, e);
                throw new FinderApiException(e, M.exception_authentication_account_suspended);
            } else if ("com.cydalix.finder.core.v1.api.exception.OperationException$Duplicate".equals(type)) {
                Log.e("DuplicateException:: " + e, e);
                throw new FinderApiException(e, M.exception_operation_duplicate);
            } else {
                Log.e("Unhandled Exception :: " + e, e);
                throw new FinderApiException(e, M.exception_default);
            }

        } catch (Exception e) {
            Log.e("Exception:: " + e, e);
            throw processNonFinderException(e);
        }
    }

    /**
     * Not available in this API version: every call throws an unchecked RuntimeException instead
     * of any declared exception.
     */
    @Override
    public void reInviteChildren(long assetId) throws FinderApiException, FinderAuthorizationException, ResendRequestOutsideInvitePeriod, ResendRequestAlreadySent {
        throw new RuntimeException("reInviteChildren not supported by finder api v1");
    }

    /**
     * Every call throws an unchecked RuntimeException, so no eligibility check happens through
     * this class.
     */
    @Override
    public void checkPhoneNumberEligibility(String phoneNumber) throws FinderApiException, FinderAuthorizationException {
        throw new RuntimeException("checkPhoneNumberEligibility not supported by finder api v1");
    }

    /**
     * Requests a check-in URL from the location service. It sends the device's own number, the
     * translated LocateData, one TDevice per guest, and the partner id and reference. Only a
     * String reply is returned. A null locateData, a non-string reply or any exception all end in
     * a FinderApiException with M.exception_service_not_available.
     */
    @RequiresPermission("android.permission.READ_PHONE_STATE")
    @Override
    public String getCheckInURL(LocateData locateData, List<Contact> guestList, String partnerId, String partnerRef)
            throws FinderApiException {

        String url = null;
        try {
            if (locateData != null) {
                // LocateData is converted by the model translator; the device and guest objects
                // are built by hand below.
                JSONObject tLocateDataJson = getModelTranslator().getJSONObject(locateData);

                JSONObject tDeviceJson = new JSONObject();
                tDeviceJson.put("class", "com.cydalix.finder.core.v1.dto.TDevice");
                try {
                    // If Utils.getMSISDN throws PhoneNumberUnavailableException, the PHONE_NUMBER
                    // value from Conf.needStr is sent instead.
                    tDeviceJson.put("mdn", Utils.getMSISDN());
                } catch (PhoneNumberUnavailableException pnue) {
                    tDeviceJson.put("mdn", Conf.needStr("PHONE_NUMBER"));
                }

                // The network field is a fixed constant, set the same way on the device and on
                // every guest entry.
                tDeviceJson.put("network", "T_MOBILE");

                JSONArray phoneNumberArray = new JSONArray();
                JSONObject phoneNumberObject = null;
                Contact contact;
                // A null guestList throws NullPointerException, which the outer catch turns into
                // the service-not-available error. An empty list sends an empty array.
                for (Iterator<Contact> mIter = guestList.iterator(); mIter.hasNext(); ) {
                    contact = mIter.next();
                    phoneNumberObject = new JSONObject();
                    phoneNumberObject.put("class", "com.cydalix.finder.core.v1.dto.TDevice");
                    phoneNumberObject.put("mdn", contact.getPhoneNumber());
                    phoneNumberObject.put("network", "T_MOBILE");
                    phoneNumberArray.put(phoneNumberObject);
                }

                // Positional parameters: device, locate data, guest devices, partner id, partner
                // reference. No auth token is sent for this call.
                JSONArray params = new JSONArray();
                params.put(tDeviceJson);
                params.put(tLocateDataJson);
                params.put(phoneNumberArray);
                params.put(partnerId);
                params.put(partnerRef);

                Object result = sendJson(Service.location, Method.childCheckinRequest, params);

                // A non-string reply leaves url null and is reported by the check below rather
                // than by the catch.
                if (result instanceof String) {
                    url = (String) result;
                }
            }
        } catch (Exception e) {
            Log.e("ServiceException :: " + e, e);
            throw new FinderApiException(e, M.exception_service_not_available);

        }

        // This check runs outside the try, so the FinderApiException it throws carries no cause.
        if (url == null) {
            throw new FinderApiException(M.exception_service_not_available);
        }

        return url;
    }

    /**
     * Every call throws an unchecked RuntimeException; none of the declared checked exceptions is
     * ever thrown.
     */
    @Override
    public boolean doMsisdnInsertion(String pAH) throws FinderApiException, InvalidAccountTypeException, PAHAlreadyException, InvalidPAHException {
        throw new RuntimeException("MSISDN insertion not supported on v1/json, use v1/hessian or fix it");
    }

    /**
     * Sends crash details to the stats service. The token goes first, then a java.util.HashMap
     * wrapper whose value holds each crashInfo entry copied key by key. Example: {screen=map,
     * count=3} becomes value {"screen":"map","count":3}. Token and authorization errors go to
     * verifyAuthorizationException; every other remote type becomes M.exception_default.
     */
    @Override
    public void logCrash(Map<String, Object> crashInfo)
            throws FinderApiException, FinderAuthorizationException {

        try {
            JSONObject authToken = getAuthToken();

            JSONArray params = new JSONArray();
            params.put(authToken);

            JSONObject details = new JSONObject();

            JSONObject jCrashDetails = new JSONObject();
            String key = null;
            // A null crashInfo throws NullPointerException here, which reaches
            // processNonFinderException. An empty map sends an empty value object.
            for (Iterator<String> iKeys = crashInfo.keySet().iterator(); iKeys.hasNext(); ) {

                key = iKeys.next();
                jCrashDetails.put(key, crashInfo.get(key));
            }

            // The class and value pair wraps the map so the receiving side gets a typed HashMap
            // rather than a plain object.
            details.put("class", "java.util.HashMap");
            details.put("value", jCrashDetails);
            params.put(details);

            sendJson(Service.stats, Method.logCrash, params);
        } catch (FinderApiJsonException e) {
            String type = e.getType();
            if ("com.cydalix.finder.core.v1.api.exception.AuthorizationException$InvalidToken".equals(type)) {
                Log.e("AuthorizationException :: " + e, e);
                verifyAuthorizationException(e);
            } else if ("com.cydalix.finder.core.v1.api.exception.AuthorizationException".equals(type)) {
                Log.e("AuthorizationException :: " + e, e);
                verifyAuthorizationException(e);
            } else {
                throw new FinderApiException(e, M.exception_default);
            }
        } catch (Exception e) {
            Log.e(" Exception " + e, e);
            throw processNonFinderException(e);
        }
    }

    /**
     * Parses a date string in the v1 wire format through DateUtil.v1JsonDateToJava; a malformed
     * string throws ParseException.
     */
    @Override
    public Date jsonDateToJava(String json) throws ParseException {
        return DateUtil.v1JsonDateToJava(json);
    }

    /**
     * Formats dates for every request built here: getLocationHistoryForAsset and
     * submitLocationEvent both call it, so they share the v1 format.
     */
    @Override
    public String javaDateToJson(Date date) {
        return DateUtil.javaDateToV1Json(date);
    }

    /**
     * Records an on-demand locate result in the history service as a TOnDemandLocateEvent. The
     * event holds the requested time, the asset id and name, the translated LocateData and its
     * observed time. There is no FinderApiJsonException clause, so every failure, remote errors
     * included, goes to processNonFinderException.
     */
    @Override
    public void  submitLocationEvent(Asset asset, LocateData data, Date date)
            throws FinderApiException, FinderAuthorizationException {

        try {
            JSONObject authToken = getAuthToken();

            JSONArray params = new JSONArray();
            params.put(authToken);

            JSONObject details = new JSONObject();
            // details is added to params before it is filled. The array holds the same object, so
            // the fields set afterwards are still sent.
            params.put(details);

            details.put("class", "com.cydalix.finder.core.v1.dto.location.TOnDemandLocateEvent");
            details.put("requestedTime", javaDateToJson(date));
            details.put("assetId", asset.getId());
            details.put("assetName", asset.getName());
            details.put("result", getModelTranslator().getJSONObject(data));
            // A null data throws before sendJson, either in the translator or at getObservedTime,
            // so no partial event is sent.
            details.put("dateRecorded", javaDateToJson(data.getObservedTime()));

            sendJson(Service.history, Method.submitLocationEvent, params);
        } catch (Exception e) {
            Log.e(" Exception " + e, e);
            throw processNonFinderException(e);
        }

    }

}
