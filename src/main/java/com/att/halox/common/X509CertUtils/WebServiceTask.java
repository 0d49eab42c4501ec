/*
 * Sends a POST over HTTPS using a client certificate held under a KeyChain alias, and reports the
 * reply through a WebResponseCallBack as onSuccess with a token or code bean, or as onFailure with
 * a CertEapErrorResponseBean. The constructor stores the URL, alias, body, activity and mode.
 * doCertOAuthLogin then loads the certificate, configures the connection with an SSLContext from
 * X509Impl, writes the body and branches on AUTH_TYPE. TOKEN mode parses a JSON body; the other
 * mode reads the Location header of a non-200 reply and parses its fragment, checking the returned
 * state against the request URL. The sb buffer and the isError and isException flags carry the
 * outcome from the request code to the dispatch that runs after the finally block.
 */
package com.att.halox.common.X509CertUtils;

import android.app.Activity;
import android.security.KeyChain;
import android.text.TextUtils;

import com.att.halox.common.beans.CertEapErrorResponseBean;
import com.att.halox.common.beans.CertOAuthResponseBean;
import com.att.halox.common.beans.CertOAuthTokenResponseBean;
import com.att.halox.common.utils.LogUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class WebServiceTask {

    public static final String TAG = "WebServiceTask";
    private static final String USER_AGENT = "User-Agent";
    private static final int CONNECT_TIMEOUT = 30 * 1000; // 30 seconds
    private static final int READ_TIMEOUT = 60 * 1000;
    /**
     * KeyChain alias of the client certificate, used both for the certificate lookup and when
     * building the SSLContext through X509Impl.
     */
    String alias;
    /**
     * When non-null, this is logged instead of mBody; mBody is still what gets sent.
     */
    private final String postDataToPrint;
    private final String userAgentValue;
    private String mUrl;
    private String mBody;
    private HttpsURLConnection urlConn;
    /**
     * Holds the response text: the joined body lines in TOKEN mode, or the whole Location value on
     * the redirect path, which the final dispatch passes to handleHeaderSuccessData.
     */
    private StringBuilder sb = new StringBuilder();
    private WebResponseCallBack mResponseCallBack;
    private Activity mContext;
    /**
     * Only TOKEN is tested; any other value, null included, takes the status-code and Location
     * path.
     */
    private AUTH_TYPE auth_type;
    /**
     * Together with isException, selects the dispatch after the finally block; every catch sets
     * both to true, so that dispatch sends nothing further after an exception.
     */
    private boolean isError = false;
    private boolean isException = false;

    /**
     * Only stores its arguments; nothing is opened until doCertOAuthLogin runs.
     */
    public WebServiceTask(String url, String alias, String bodyVal, Activity context, WebResponseCallBack callBack,
                          AUTH_TYPE authType, String userAgent, String loggerString) {
        mUrl = url;
        mBody = bodyVal;
        mResponseCallBack = callBack;
        mContext = context;
        this.alias = alias;
        this.auth_type = authType;
        this.userAgentValue = userAgent;
        this.postDataToPrint = loggerString;
    }

    /**
     * Turns a TOKEN-mode JSON body without "error" into a CertOAuthTokenResponseBean, or into
     * onFailure carrying the parse exception.
     */
    private void handleAuthTokenJsonSuccessResponse(String result, CertEapErrorResponseBean errorResponse) {

        LogUtils.i(TAG, "handleAuthTokenJsonSuccessResponse : result received");
        JSONObject jObject = null;

        try {
            jObject = new JSONObject(result);
            LogUtils.i(TAG, "jObject parsed");

            // getString throws JSONException when a key is absent, so success needs all four of
            // access_token, refresh_token, expires_in and id_token.
            String accessTokenVal = jObject.getString("access_token");
            String refreshTokenVal = jObject.getString("refresh_token");
            String expiresInVal = jObject.getString("expires_in");
            String idTokenVal = jObject.getString("id_token");

            CertOAuthTokenResponseBean certOAuthTokenResponse = new CertOAuthTokenResponseBean(accessTokenVal, expiresInVal, refreshTokenVal, idTokenVal);
            mResponseCallBack.onSuccess(certOAuthTokenResponse);

        } catch (JSONException e) {
            LogUtils.e(TAG, "Caught JSONException in handleAuthTokenJsonSuccessResponse onSuccess with message : " + e.getMessage());
            errorResponse.setException(e);
            mResponseCallBack.onFailure(errorResponse);
        } catch (Exception e) {
            LogUtils.e(TAG, "Caught Exception in handleAuthTokenJsonSuccessResponse onSuccess with message : " + e.getMessage());
            errorResponse.setException(e);
            mResponseCallBack.onFailure(errorResponse);
        }
    }

    /**
     * Parses the Location value saved in sb; onSuccess needs a non-empty code plus a state that
     * also appears in the request URL.
     */
    private void handleHeaderSuccessData(String result, CertEapErrorResponseBean errorResponseBean) {
        LogUtils.i(TAG, "The response is received");
        try {
            // Index 1 is the text after the first '#' and before any second '#'; a value with no
            // '#' throws ArrayIndexOutOfBoundsException, which the catch below reports as a
            // failure.
            String keyValue = result.split("#")[1];
            String[] parts = keyValue.split("&");

            String accessToken = "";
            String code = "";
            String expiresInVal = "";
            String state = "";
            String tokenTypeVal = "";
            String scopeValue = "";
            String idToken = "";

            // Names are matched by substring, and the first branch that matches wins, so each pair
            // is assigned by the earliest name in this order that it contains.
            for (int n = 0; n < parts.length; n++) {
                String param = parts[n];
                if (param.contains("access_token")) {
                    // Index 1 keeps only the text between the first and second '='; a pair with no
                    // value throws ArrayIndexOutOfBoundsException and the whole call fails.
                    String[] tokenParam = param.split("=");
                    accessToken = tokenParam[1];
                } else if (param.contains("code")) {
                    String[] codeParam = param.split("=");
                    code = codeParam[1];
                } else if (param.contains("expires_in")) {
                    String[] splitExpiresParam = param.split("=");
                    expiresInVal = splitExpiresParam[1];
                } else if (param.contains("id_token")) {
                    LogUtils.i(TAG, "doLoginUsingIdPwdCert idToken");
                    String[] splitTokenParam = param.split("=");
                    idToken = splitTokenParam[1];
                    LogUtils.i(TAG, "encoded id token received");
                } else if (param.contains("state")) {
                    LogUtils.i(TAG, "doLoginUsingIdPwdCert state");
                    String[] splitStateParam = param.split("=");
                    state = splitStateParam[1];
                } else if (param.contains("token_type")) {
                    LogUtils.i(TAG, "doLoginUsingIdPwdCert token_type");
                    String[] splitTokenTypeParam = param.split("=");
                    tokenTypeVal = splitTokenTypeParam[1];
                } else if (param.contains("scope")) {
                    LogUtils.i(TAG, "doLoginUsingIdPwdCert token_type");
                    String[] splitScopeParam = param.split("=");
                    scopeValue = splitScopeParam[1];
                }
            }

            LogUtils.i(TAG, "handleHeaderSuccessData : Result : expiresIn : " + expiresInVal + ", state : " + state +
                    ", token_type : " + tokenTypeVal + ", scope : " + scopeValue);

            // if we got code, its success
            if (!TextUtils.isEmpty(code)) {
                // Check for Nonce and state
                if (requestStateMatches(state)) {
                    CertOAuthResponseBean certOAuthResponse = new CertOAuthResponseBean(code, state, tokenTypeVal, scopeValue, idToken, accessToken, expiresInVal);
                    mResponseCallBack.onSuccess(certOAuthResponse);
                } else {
                    errorResponseBean.setResult("Nonce and State doesn't match");
                    mResponseCallBack.onFailure(errorResponseBean);
                }
            } else {
                errorResponseBean.setResult(result);
                mResponseCallBack.onFailure(errorResponseBean);
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "Exception getting data from success response: " + e.getMessage());
            errorResponseBean.setException(e);
            mResponseCallBack.onFailure(errorResponseBean);
        }
    }

    private boolean requestStateMatches(String state) {
        if (TextUtils.isEmpty(state) || mUrl == null) {
            return false;
        }
        int queryStart = mUrl.indexOf('?');
        if (queryStart < 0) {
            return false;
        }
        // Text after the first '?', cut at any '#', so fragment content is never compared.
        String query = mUrl.substring(queryStart + 1);
        int fragmentStart = query.indexOf('#');
        if (fragmentStart >= 0) {
            query = query.substring(0, fragmentStart);
        }
        // Plain string equality with no URL decoding, so an encoded value only matches if it is
        // encoded the same way on both sides.
        String expected = "state=" + state;
        for (String param : query.split("&")) {
            if (param.equals(expected)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports a server error body. Each path through this method calls onFailure exactly once,
     * with either the error fields or the parse exception.
     */
    private void handleJsonErrorResponse(String result, CertEapErrorResponseBean errorResponse) {
        isException = true;
        isError = true;
        LogUtils.i(TAG, "handleJsonErrorResponse : OnFailure : " + result);
        JSONObject jObject = null;
        try {
            jObject = new JSONObject(result);
            LogUtils.e(TAG, "jObject: " + jObject);
            // Both error_description and error are required; if either is missing, the
            // JSONException branch reports the exception instead.
            String errorDescription = jObject.getString("error_description");
            String error = jObject.getString("error");
            LogUtils.e(TAG, "errorDescription: " + errorDescription + ", error: " + error);
            errorResponse.setError(error);
            errorResponse.setErrorDescription(errorDescription);
            mResponseCallBack.onFailure(errorResponse);
        } catch (JSONException e) {
            LogUtils.e(TAG, "Caught JSONException in handleJsonErrorResponse onFailure with message : " + e.getMessage());
            errorResponse.setException(e);
            mResponseCallBack.onFailure(errorResponse);
        } catch (Exception e) {
            LogUtils.e(TAG, "Caught Exception in handleJsonErrorResponse onFailure with message : " + e.getMessage());
            errorResponse.setException(e);
            mResponseCallBack.onFailure(errorResponse);
        }
    }

    /**
     * Handed to X509Impl as a lambda so errors raised there also reach onFailure with this call's
     * error bean.
     */
    private void handleFailure(CertEapErrorResponseBean errorResponseBean, Exception e) {
        errorResponseBean.setException(e);
        mResponseCallBack.onFailure(errorResponseBean);
    }

    /**
     * Runs the whole exchange synchronously and delivers its result through the callback on the
     * calling thread. Because KeyChain.getCertificateChain blocks, this must not be called on the
     * main thread. Extra headers are applied after the defaults.
     */
    public void doCertOAuthLogin(Map<String, String> headerElements) {

        CertEapErrorResponseBean errorResponseBean = new CertEapErrorResponseBean();
        OutputStreamWriter postDataWriter = null;
        BufferedReader responseReader = null;

        try {
            LogUtils.i(TAG, "Alias is : " + alias);
            // Element 0 of the chain is the leaf certificate for the alias; if the alias has no
            // chain, the resulting exception lands in the general catch.
            X509Certificate signerCertificate = KeyChain.getCertificateChain(mContext, alias)[0];

            LogUtils.i(TAG, "Request URL : " + mUrl);
            LogUtils.i(TAG, "signerCert.getSubjectX500Principal().getName() " + signerCertificate);
            if (postDataToPrint != null) {
                LogUtils.i(TAG, "mBody: " + postDataToPrint);
            } else {
                LogUtils.i(TAG, "mBody: " + mBody);
            }
            String type = KeyStore.getDefaultType();
            LogUtils.i(TAG, "Accessed keystore type");
            KeyStore keyStore = KeyStore.getInstance(type);
            // Loading with null creates an empty store, which must happen before
            // setCertificateEntry or the store is uninitialized and throws KeyStoreException.
            keyStore.load(null, null);
            keyStore.setCertificateEntry(alias, signerCertificate);
            LogUtils.i(TAG, "Got certificate entry");
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(keyStore);

            URL trustedUrl = new URL(mUrl);

            // A URL whose scheme is not https fails this cast, and the general catch reports it.
            urlConn = (HttpsURLConnection) trustedUrl.openConnection();
            urlConn.setRequestMethod("POST");
            urlConn.setDoInput(true);
            urlConn.setDoOutput(true);
            urlConn.setUseCaches(false);
            // Redirects are not followed, so in LOGIN mode the Location header of the reply can be
            // read directly.
            urlConn.setInstanceFollowRedirects(false);
            urlConn.setConnectTimeout(CONNECT_TIMEOUT);
            urlConn.setReadTimeout(READ_TIMEOUT);
            urlConn.setRequestProperty(USER_AGENT, userAgentValue);
            urlConn.setRequestProperty("Accept", "application/json");

            // setRequestProperty replaces any earlier value for the same name, so caller headers
            // can override User-Agent and Accept.
            if (headerElements != null && !headerElements.isEmpty()) {
                Set<String> keySet = headerElements.keySet();
                if (!keySet.isEmpty()) {
                    for (String key : keySet) {
                        urlConn.setRequestProperty(key, headerElements.get(key));
                    }
                }
            }

            // The returned context supplies the socket factory, and it must be set before
            // connect() for the handshake to use it.
            SSLContext sslContext = X509Impl.setForConnection(urlConn, mContext, alias, e -> handleFailure(errorResponseBean, e));
            urlConn.setSSLSocketFactory(sslContext.getSocketFactory());
            urlConn.connect();

            // The body is written with the platform default charset; closing the writer completes
            // the request before the reply is read.
            postDataWriter = new OutputStreamWriter(urlConn.getOutputStream());
            postDataWriter.write(mBody);
            postDataWriter.close();

            //response from server
            if (auth_type == AUTH_TYPE.TOKEN) {
                //Success response
                responseReader = new BufferedReader(new InputStreamReader(urlConn.getInputStream()));
                // A fresh buffer per reply; readLine drops line breaks, so a multi-line JSON body
                // is joined into one string before parsing.
                String line = null;
                sb = new StringBuilder();
                while ((line = responseReader.readLine()) != null) {
                    sb.append(line);
                }

                LogUtils.i(TAG, "Response from Input Stream received");
                // Any occurrence of "error" in the body, even inside a value, sends it to the
                // error parser instead of the token parser.
                if (sb.toString().contains("error")) {
                    handleJsonErrorResponse(sb.toString(), errorResponseBean);
                } else {
                    handleAuthTokenJsonSuccessResponse(sb.toString(), errorResponseBean);
                }
                // A return inside try still runs finally, but it skips the dispatch after it, so
                // TOKEN mode reports only through the two handlers.
                return;
            } else {
                int responseCode = urlConn.getResponseCode();
                LogUtils.i(TAG, "URL Response Code : " + responseCode);
                if (responseCode == HttpsURLConnection.HTTP_OK) {
                    // a plain 200 body is handled as an error response
                    responseReader = new BufferedReader(new InputStreamReader(urlConn.getInputStream()));
                    String line = null;
                    sb = new StringBuilder();
                    while ((line = responseReader.readLine()) != null) {
                        sb.append(line);
                    }
                    LogUtils.i(TAG, "Response from input Stream : " + sb.toString());
                    LogUtils.i(TAG, "URL Response : " + urlConn.getResponseMessage());
                    LogUtils.i(TAG, "URL Response Code : " + responseCode);
                    // A non-empty 200 body is parsed as a JSON error; an empty one goes to
                    // onFailure with an empty result.
                    if (!TextUtils.isEmpty(sb.toString())) {
                        handleJsonErrorResponse(sb.toString(), errorResponseBean);
                    } else {
                        errorResponseBean.setResult(sb.toString());
                        mResponseCallBack.onFailure(errorResponseBean);
                    }
                    return;
                } else {
                    // the result comes back in the fragment of the redirect location
                    String headerLocation = urlConn.getHeaderField("location");
                    sb = new StringBuilder();
                    LogUtils.i(TAG, "Value at Location received");
                    if (headerLocation.contains("#")) {
                        String keyValue = headerLocation;
                        String[] parts = keyValue.split("&");

                        if (parts.length > 0) {
                            for (String s : parts) {
                                if (s.contains("error")) {
                                    LogUtils.i("handleCertIDPwdOauth :", "===== Error: " + s);
                                    LogUtils.i("handleCertIDPwdOauth :", "===== on Failure Called ");
                                    sb.setLength(0);
                                    sb.append(headerLocation);
                                    isError = true;
                                    errorResponseBean.setResult(sb.toString());
                                    mResponseCallBack.onFailure(errorResponseBean);
                                    return;
                                } else {
                                    isError = false;
                                    sb.setLength(0);
                                    sb.append(headerLocation);
                                }

                            }
                        }

                        // After the loop, isError is false, because any part containing "error"
                        // has already returned, so control falls through to the dispatch after
                        // finally.
                        if (isError) {
                            return;
                        }

                    } else {
                        // sb was cleared above, so the failure carries an empty result when the
                        // Location value has no fragment.
                        isError = true;
                        errorResponseBean.setResult(sb.toString());
                        mResponseCallBack.onFailure(errorResponseBean);
                        return;
                    }
                }
            }

        } catch (MalformedURLException e) {
            isError = true;
            e.printStackTrace();
            isException = true;
            LogUtils.i(TAG, "failure from server is: " + sb.toString());
            errorResponseBean.setException(e);
            mResponseCallBack.onFailure(errorResponseBean);
        } catch (IOException exception) {
            // Captures the full stack trace as text so it can go into the log line below.
            StringWriter errors = new StringWriter();
            exception.printStackTrace(new PrintWriter(errors));
            isError = true;
            exception.printStackTrace();
            isException = true;
            LogUtils.i(TAG, "failure IOException from server is: " + errors.toString());
            errorResponseBean.setException(exception);
            mResponseCallBack.onFailure(errorResponseBean);
        } catch (CertificateException e) {
            isError = true;
            e.printStackTrace();
            isException = true;
            LogUtils.i(TAG, "failure CertificateException from server is: " + sb.toString());
            errorResponseBean.setException(e);
            mResponseCallBack.onFailure(errorResponseBean);
        } catch (NoSuchAlgorithmException e) {
            isError = true;
            e.printStackTrace();
            isException = true;
            LogUtils.i(TAG, "failure NoSuchAlgorithmException from server is: " + sb.toString());
            errorResponseBean.setException(e);
            mResponseCallBack.onFailure(errorResponseBean);
        } catch (KeyStoreException e) {
            isError = true;
            e.printStackTrace();
            isException = true;
            LogUtils.i(TAG, "failure KeyStoreException from server is: " + sb.toString());
            errorResponseBean.setException(e);
            mResponseCallBack.onFailure(errorResponseBean);
        } catch (KeyManagementException e) {
            isError = true;
            e.printStackTrace();
            isException = true;
            LogUtils.i(TAG, "failure KeyManagementException from server is: " + sb.toString());
            errorResponseBean.setException(e);
            mResponseCallBack.onFailure(errorResponseBean);
        } catch (Exception e) {
            // Catches what the typed handlers miss, such as a failed HTTPS cast, a missing
            // certificate chain or a missing Location header.
            isError = true;
            isException = true;
            LogUtils.i(TAG, "failure from server is: " + e.getLocalizedMessage());
            errorResponseBean.setException(e);
            mResponseCallBack.onFailure(errorResponseBean);
        } finally {
            // Runs on every exit, including the returns inside try; closing the writer a second
            // time has no effect.
            if (urlConn != null) {
                urlConn.disconnect();
            }
            try {
                if (postDataWriter != null) {
                    postDataWriter.close();
                }
                if (responseReader != null) {
                    responseReader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }

        // Reached after a catch, whose isException flag suppresses any further callback, or after
        // the redirect path with a fragment and no error part, which hands the Location value in
        // sb to handleHeaderSuccessData.
        if (isError && !isException) {
            errorResponseBean.setResult(sb.toString());
            mResponseCallBack.onFailure(errorResponseBean);
        } else if (!isException) {
            LogUtils.i(TAG, "Returning success response");
            handleHeaderSuccessData(sb.toString(), errorResponseBean);
        }
    }

    /**
     * TOKEN expects a JSON body on the input stream; LOGIN expects the result in the fragment of
     * the reply's Location header.
     */
    public enum AUTH_TYPE {
        LOGIN,
        TOKEN
    }

    /**
     * Callback with a single method that receives an exception, so it can be supplied as a lambda.
     */
    public interface ExceptionHandler {
        void onFailure(Exception e);
    }
}
