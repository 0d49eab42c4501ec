/*
 * Base for tasks that send one request to the app server and turn the reply into a typed result.
 * makeRequest sends a String request as is and serializes any other request with Gson. It chooses
 * POST when there is a body and GET otherwise, and builds the URL from the configured endpoint,
 * getPath and the added parameters. It then calls executeRequest up to getRequestAttempts times
 * while the circuit breaker stays closed. executeRequest adds identifying headers, gzips large
 * bodies, reads the whole reply and hands it to the subclass through handleResult or
 * handleNetworkError. Status code, raw reply and parsed reply stay in fields for the getters, and
 * all instances share one OkHttp client.
 */
package com.talvario.sdk;

import android.content.Context;

import androidx.annotation.NonNull;

import com.att.astb.lib.services.NavigationIconButtons;
import com.talvario.FilterEngine.FilterEngineIF;
import com.talvario.sdk.internal.types.NetworkResultStatus;
import com.talvario.sdk.types.AppServerErrorCode;
import com.talvario.sdk.types.AppServerResponseException;
import com.talvario.sdk.types.Configuration;
import com.talvario.sdk.types.NetworkException;
import com.talvario.sdk.types.ServiceConfiguration;
import com.talvario.sdk.util.GsonHelper;
import com.talvario.sdk.util.HttpUtils;
import com.talvario.sdk.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.zip.GZIPOutputStream;


import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * S is the request payload type and T the parsed response type; subclasses supply the path, tag
 * and both result callbacks, and may override postProcessJson and deserializeResponse.
 */
abstract class AppServerTask<S,T> {

    /**
     * Built lazily by getHttpClient under the class lock, so every task reuses the same client.
     */
    private static OkHttpClient sharedHttpClient;  // shared across subclasses
    
    private final Type requestType;
    private final Type responseType;
    /**
     * HTTP status of the last attempt; 0 until a response arrives, and set to 500 by makeRequest
     * when the circuit is open without any request being sent.
     */
    int code = 0;
    /**
     * Set only after a successful reply has been parsed; otherwise it keeps whatever value it had,
     * which may be null.
     */
    String rawResponse;
    private T response;
    private S request;
    /**
     * Query parameters from addParameter; null until the first one is added.
     */
    private Map<String, String> parameters;
    final CoreEnv env;

    private final static MediaType jsonMediaType;
    static {
        jsonMediaType = MediaType.get("application/json; charset=utf-8");
    }

    private final String tag;

    /**
     * Wraps the context in a DefaultCoreEnv and delegates to the main constructor.
     */
    public AppServerTask(Context context, S postData, Type requestType, Type responseType,@NonNull String tag) {
        this(new DefaultCoreEnv(context), postData,requestType,responseType, tag);
    }

    /**
     * Only records the inputs and logs; a missing session id is logged but never stops
     * construction.
     */
    public AppServerTask(CoreEnv env, S postData, Type requestType, Type responseType,@NonNull String tag) {
        this.tag = tag;
        this.env = env;
        this.request = postData;
        // The tag is matched exactly against knownTaskNames: listed tags log a null session id as
        // an error, all others at info level.
        boolean isProducer = Arrays.asList(knownTaskNames).contains(tag);
        if (env.getSecretsProvider().getSessionId() == null) {
            if (isProducer) {
                CLog.e(tag, "AppServerTask initialized with a null session id");
            } else {
                CLog.i(tag, "AppServerTask initialized with a null session id");
            }
        }

        this.requestType = requestType;
        this.responseType = responseType;
        CLog.v(tag, "VTrackClient postData=" + ((request == null)?"null":"not null") +
                " postDataType=" + requestType);
    }

    /**
     * Synchronized so two threads can't both see null and build separate clients; the builder from
     * a default client goes through TrustKitManager.get().addSslSocketFactory before the shared
     * client is created.
     */
    private synchronized static OkHttpClient getHttpClient() {
        if (sharedHttpClient == null) {
            OkHttpClient okHttpClient = new OkHttpClient();
            OkHttpClient.Builder clientBuilder = TrustKitManager.get().addSslSocketFactory(okHttpClient.newBuilder());
            sharedHttpClient = new OkHttpClient(clientBuilder);
        }
        return sharedHttpClient;
    }

    /**
     * Sends one HTTP request and maps the outcome to a status: a 2xx reply goes to handleResult,
     * whose status is returned, or gives LOCAL_FAILURE when the body fails to parse as JSON; a 4xx
     * code gives CLIENT_ERROR and any other non-2xx code NETWORK_FAILURE, both after
     * handleNetworkError. IOExceptions from the call or the read propagate to makeRequest.
     */
    private NetworkResultStatus executeRequest(String type, URL url, String json) throws IOException {
        Response response = null;
        OkHttpClient httpClient = getHttpClient();

        Configuration configuration = env.getConfiguration();
        final String configApiKey = configuration.getApiKey();
        final String configDeviceId = configuration.getDeviceID();
        // Example: app version 2.1 and SDK version 5.0 give the header value 2.1/android/5.0.
        final String configVersion = configuration.getAppVersion() + "/android/" + configuration.getSdkVersion();
        // Read once and kept, so a NOT_AUTHORIZED reply can later be checked against the session
        // it was actually sent with.
        String sessionId = env.getSecretsProvider().getSessionId();
        Request.Builder builder = new Request.Builder();
        builder.url(HttpUrl.get(url.toString()));
        builder.addHeader("X-Cmt-Api-Key", configApiKey);
        builder.addHeader("X-Cmt-Deviceid", configDeviceId);
        builder.addHeader("X-Cmt-Version", configVersion);
        builder.addHeader("X-Cmt-Locale", Locale.getDefault().toString());
        if (sessionId != null) {
            builder.addHeader("X-Cmt-Session-id", sessionId);
        } else {
            CLog.i(tag, "Session ID is null so the HttpRequest will lack a session id header");
        }
        // Kept as uncompressed text so the raw log in the finally block shows readable JSON even
        // when the body goes out gzipped.
        String rawPostData = json;
        try {
            if (json != null) {
                // for larger requests, gzip them
                if (json.length() > 1024) { // 1K
                    ByteArrayOutputStream bo = new ByteArrayOutputStream();
                    GZIPOutputStream gzip = new GZIPOutputStream(bo);
                    gzip.write(json.getBytes("UTF-8"));
                    // Closing the gzip stream writes the remaining compressed data and the gzip
                    // trailer, so it must happen before toByteArray.
                    gzip.close();
                    byte[] compressed = bo.toByteArray();
                    builder.post(RequestBody.create(jsonMediaType, compressed));
                    builder.header("Content-Encoding", "gzip");
                } else {
                    builder.post(RequestBody.create(jsonMediaType, json));
                }
            }
            Request request = builder.build();
            if (env.getInternalConfiguration().isFullHttpHeaderLoggingEnabled()) {
                CLog.di(tag, "doHttpRequest", "Making HTTP request: " + HttpUtils.prettyPrint(request, json, env.getInternalConfiguration().isFullHttpBodyLoggingEnabled()));
            }
            if (!HttpUtils.checkHttpRequestHasHeader(request, "X-Cmt-Api-Key")) {
                CLog.w(tag, "HTTP Request does not have an API Key Header");
            }
            response = httpClient.newCall(request).execute();
            ResponseBody body = response.body();
            // Stored before the body is read, so getCode and the raw log have the status even if
            // reading the body throws.
            code = response.code();
            CLog.d(tag, "doHttpRequest code: " + code);
            // Reads the body in 4096-character chunks until read returns -1; a read of 0 appends
            // nothing and the loop goes on.
            char[] tmp = new char[4096];
            StringBuilder builder1 = new StringBuilder();
            final Reader reader = body.charStream();
            int l = 0;
            do {
                l = reader.read(tmp);
                if (l > 0)
                    builder1.append(tmp, 0, l);
            } while (l >= 0);
            String responseMessage = builder1.toString();
            // Counts characters; a body of 0 or 1 character is treated as empty both when parsing
            // an error and when building the success result.
            long length = responseMessage.length();
            if (!response.isSuccessful()) {
                if (code >= 400 && code < 500) { // client error/retries will generally fail too
                    CLog.i(getTag(), "CLIENT_ERROR response " + response.message() + " " + responseMessage);
                    // The default exception carries only the code; it is replaced by the server's
                    // parsed error when the body holds JSON with a non-null errorCode.
                    NetworkException ex = new NetworkException(code);
                    if (length > 1) {
                        try {
                            AppServerResponseException deserialWrapper = GsonHelper.getGson().fromJson(responseMessage, AppServerResponseException.class);
                            if (deserialWrapper != null && deserialWrapper.errorCode != null) {
                                deserialWrapper.httpCode = code;
                                ex = deserialWrapper;

                                // request says they were not authorized, and we think we are,
                                // let's deauth to bring the client and server in sync
                                if (deserialWrapper.errorCode == AppServerErrorCode.NOT_AUTHORIZED
                                        && env.getUserManager().isAuthenticated()) {

                                    // reread the session id, it may have changed since the request was sent
                                    String secretsSessionId = env.getSecretsProvider().getSessionId();
                                    // If the stored session id has changed since this request was
                                    // sent, the rejection concerns the old session and the user
                                    // stays signed in; a null stored id falls through to
                                    // deauthorization.
                                    if (secretsSessionId != null && !secretsSessionId.equals(sessionId)) {
                                        CLog.w(getTag(), "Received NOT_AUTHORIZED from server but sessionId is stale. We sent " + StringUtils.getShortenedString(sessionId, 4) + " but current value " + StringUtils.getShortenedString(secretsSessionId, 4));
                                    } else {
                                        CLog.w(getTag(), "Received NOT_AUTHORIZED from server. Deauthorizing user. Session IDs: " + StringUtils.getShortenedString(sessionId, 4) + " " + StringUtils.getShortenedString(secretsSessionId, 4));
                                        env.getUserManager().onNotAuthorizedResponse();
                                    }
                                }
                            } else {
                                // A body that parses to null or has no errorCode is treated as
                                // unparseable; the catch below logs it and the plain
                                // NetworkException is used.
                                throw new JsonParseException(responseMessage);
                            }
                        }
                        catch (JsonParseException e) {
                            CLog.e(tag, "Json exception parsing error message from server", e);
                        }
                        catch (Exception e) {
                            // Any other failure while parsing the error body is logged and also
                            // leaves the plain NetworkException in place.
                            CLog.e(tag, "Exception parsing error message from server", e);
                        }
                    }
                    handleNetworkError(ex);
                    // CLIENT_ERROR makes makeRequest stop retrying.
                    return NetworkResultStatus.CLIENT_ERROR;
                } else {
                    handleNetworkError(new NetworkException(code));
                    // Other non-2xx codes, such as 500 or 503, give NETWORK_FAILURE, which
                    // makeRequest retries.
                    return NetworkResultStatus.NETWORK_FAILURE;
                }
            } else {
                // Only successful replies update the clock from the timestamp header.
                updateClock(response);
            }
            if (length <= 1 || responseType == null) {
                // An empty body, or a task with no response type, still calls handleResult, with
                // null.
                return handleResult(null);
            } else {
                // This exception here should not cause a retry
                try {
                    T deserialResponse = deserializeResponse(responseMessage);
                    // rawResponse and response are set before handleResult runs, so the subclass
                    // can read them through the getters.
                    rawResponse = responseMessage;
                    this.response = deserialResponse;
                    return handleResult(deserialResponse);
                }
                catch (JsonParseException e) {
                    CLog.e(tag, "Json exception parsing result", e);
                    return NetworkResultStatus.LOCAL_FAILURE;  // won't get fixed
                }
            }
        } finally {
            // Runs on every exit, including exceptions, and passes the rawResponse field, which
            // holds this reply only when it was parsed.
            logRawHttp(code,type, url, rawPostData,rawResponse);
            // response is null when execute threw; otherwise the body is closed to release the
            // connection.
            if (response != null) {
                ResponseBody body = response.body();
                if (body != null) {
                    body.close();
                }
            }
        }
    }

    /**
     * Does nothing unless ServiceConfiguration.LOG_RAW_HTTP is set; otherwise it builds "code type
     * url body ", e.g. "200 POST <url> <json> ", and passes it with the reply to
     * NavigationIconButtons.logInfoBuilder.
     */
    private void logRawHttp(int code,String type, URL url, String rawPostData,String rawResponse){
        if (ServiceConfiguration.LOG_RAW_HTTP) {
            StringBuilder rawDebug = new StringBuilder().append(code).append(" ").append(type).append(" ")
                    .append(url.toString()).append(" ").append(rawPostData).append(" ");
            NavigationIconButtons.logInfoBuilder(rawDebug, rawResponse, tag);
        }
    }

    /**
     * A missing timestamp header is only logged, and a non-numeric one is logged and ignored. A
     * parsed value goes first to Clock.setTimeFromServer, then to the filter engine. A filter
     * engine failure is rethrown through NavigationIconButtons.logAndWrapFilterError; it leaves
     * executeRequest before handleResult and reaches makeRequest's catch.
     */
    private void updateClock(Response response) {
        String ts = response.header("X-Cmt-Timestamp");
        if (ts != null) {
            long l;
            try {
                l = Long.parseLong(ts);
            }
            catch (NumberFormatException e) {
                CLog.e(tag, "Failed to updateClock " + ts);
                return;
            }
            FilterEngineIF fe = env.getFilterEngine();
            CLog.d(tag, "updateClock received ts=" + l);
            Clock.setTimeFromServer(l);
            try {
                fe.pushServerTimestamp(l);
            } catch(Exception e) {
                throw NavigationIconButtons.logAndWrapFilterError(e, new StringBuilder("filterengine pushservertimestamp failed due to exception: "), tag, e);
            }
        } else {
            CLog.v(tag, "request did not contain timestamp header");
        }
    }

    /**
     * Adds named parameter to request string
     * @param key string name of key
     * @param value string representation of value
     */
    public void addParameter(String key, String value) {
        // The map is created on first use, and adding an existing key replaces its value.
        if (parameters == null) {
            parameters = new HashMap<>();
        }
        parameters.put(key, value);
    }

    public String getRawResponse() {
        return rawResponse;
    }

    /**
     * Uses the shared Gson from GsonHelper with responseType; executeRequest calls it only for
     * bodies longer than one character.
     */
    public T deserializeResponse(@NonNull String responseString) throws JsonParseException {
        Gson gson = GsonHelper.getGson();
        T response = gson.fromJson(responseString, responseType);
        return response;
    }

    public int getCode() {
        return code;
    }

    public abstract NetworkResultStatus handleResult(T resp);

    public abstract void handleNetworkError(@NonNull NetworkException ex);

    public abstract String getPath();

    public abstract String getTag();

    /**
     * True for codes 200 to 399; 0 before any response and the 500 set for an open circuit both
     * count as failure.
     */
    public boolean isSuccess() {
        return code >= 200 && code < 400;
    }

    public S getRequest() {
        return request;
    }

    public T getResponse() {
        return response;
    }

    /**
     * Three attempts while the circuit breaker is closed, one otherwise.
     */
    public int getRequestAttempts() {
        if (env.getCircuitBreaker().isCircuitClosed()) {
            return 3;
        }
        else {
            return 1;
        }
    }

    /**
     * Example: parameters a=1 and b=2 give "?a=1&b=2", in HashMap order rather than insertion
     * order; keys and values are appended as given, with no URL encoding. The length check works
     * because the builder already holds "?", so the first pair gets no "&".
     */
    public String getParameterString() {
        if (parameters == null || parameters.isEmpty()) {
            return "";
        }
        StringBuilder suffix = new StringBuilder();
        suffix.append('?');
        for (Map.Entry<String, String> stringStringEntry : parameters.entrySet()) {
            if (suffix.length() > 1) {
                suffix.append('&');
            }
            suffix.append(stringStringEntry.getKey() + "=" +
                    stringStringEntry.getValue());
        }
        return suffix.toString();
    }

    /**
     * Makes a request to the server, retrying while the circuit is closed.
     * @return The status of the request.  SUCCESS means it was executed successfully
     */
    public NetworkResultStatus makeRequest() {
        // Returns NO_NETWORK without touching the breaker or code.
        if (!env.getConnectionManager().isAnyNetworkAvailable()) {
            CLog.v(tag,"No network");
            return NetworkResultStatus.NO_NETWORK;
        }
        if (!env.getCircuitBreaker().isCircuitClosed()) {
            CLog.v(tag,"Could not make request because circuit is open");
            // code is set to 500 so isSuccess and getCode report failure even though nothing was
            // sent.
            code = 500;
            return NetworkResultStatus.NETWORK_FAILURE;
        }
        String rawPostContent = null;
        String type;
        String rawPath;
        NetworkResultStatus status = NetworkResultStatus.NETWORK_FAILURE;
        int attemptsLeft;

        if (request != null) {
            // A String request is sent unchanged as the body; any other type is serialized with
            // requestType.
            if (requestType.equals(String.class)) {
                rawPostContent = (String) request;
            } else {
                try {
                    rawPostContent = GsonHelper.getGson().toJson(request, requestType);
                }
                catch (JsonParseException e) {
                    CLog.e(tag, "Could not send valid request to server ", e);
                    return NetworkResultStatus.LOCAL_FAILURE;
                }
            }
            type = "POST";
            // postProcessJson runs only for POST bodies and may replace the text before it is
            // sent.
            rawPostContent = postProcessJson(rawPostContent, request);
        } else {
            type = "GET";
        }
        rawPath = env.getConfiguration().
                getEndpoint() +
                getPath() + getParameterString();
        // Collapses the double slash left when the endpoint ends in "/" and the path starts with
        // one; e.g. "host.com/" plus "/mobile/v3/x" gives "host.com//mobile/v3/x", which becomes
        // "host.com/mobile/v3/x".
        rawPath = rawPath.replace("com//","com/");
        rawPath = rawPath.replace("//mobile/v3","/mobile/v3");

        CLog.d(tag, "makeRequest attempting " +type+ " from " + rawPath);

        URL url = null;
        try {
            // A malformed URL gives LOCAL_FAILURE and no request is made.
            url = new URL(rawPath);
        } catch (MalformedURLException e) {
            CLog.e(tag, "makeRequest somehow put together a malformed upload url: " + rawPath, e);
            return NetworkResultStatus.LOCAL_FAILURE;
        }

        String exceptionMsg = null;

        // The attempt count is fixed here; getRequestAttempts is read again below only to choose
        // the log message.
        attemptsLeft = getRequestAttempts();
        while (attemptsLeft > 0) {
            // The first pass logs without a status; later passes also print the status of the
            // previous attempt.
            if (attemptsLeft == getRequestAttempts()) {
                CLog.v(tag, attemptsLeft + " request attempts remaining");
            }
            else {
                CLog.v(tag, attemptsLeft + " request attempts remaining " + status);
            }
            attemptsLeft--;
            try {
                status = executeRequest(type, url, rawPostContent);
                CLog.d(tag, "status " + status);
                // SUCCESS and CLIENT_ERROR end the loop after being reported to the breaker; any
                // other status, or an exception, counts as a failed attempt.
                if (status == NetworkResultStatus.SUCCESS || status == NetworkResultStatus.CLIENT_ERROR) {
                    env.getCircuitBreaker().onServerRequestComplete(status);
                    break;  // the server answered, so there is no retry
                }
            } catch (Exception ex) {
                // An exception keeps status from the previous attempt, or NETWORK_FAILURE on the
                // first, and its text is added to the final warning.
                exceptionMsg = ex.toString();
            }
            // Each failed attempt is reported to the breaker, which may open and end the retries
            // after the wait below.
            env.getCircuitBreaker().onServerRequestComplete(status);
            // No wait follows the last attempt. Example with three attempts: try, wait 5 s, try,
            // wait 5 s, try, so a fully failing run blocks the calling thread for about 10 s plus
            // request time.
            if (attemptsLeft > 0) {
                try {
                    // Waits 5 seconds between attempts and stops early if the breaker has opened
                    // meanwhile. An interrupt stops the retries and keeps the thread's interrupt status.
                    Thread.sleep(5000);
                    if (!env.getCircuitBreaker().isCircuitClosed()) { // stop retrying once the circuit has opened
                        break;
                    }
                } catch (InterruptedException e) {
                    CLog.w(tag, "Exception sleeping in network wait");
                    Thread.currentThread().interrupt();
                    break;
                }
            }
        }
        CLog.v(tag, "status " + status);
        if (status != NetworkResultStatus.SUCCESS) {
            // The warning joins the status, the last exception text if any, and the full URL.
            String errorMsg = status + (exceptionMsg!=null?" "+exceptionMsg:"") + " " + rawPath;
            CLog.w(tag, errorMsg);
        }

        return status;
    }

    /**
     * Hook to edit the POST data that will be converted to json
     */
    public String postProcessJson(String dataJson, S postData) {
        // implement in subclass
        return dataJson;
    }

    /**
     * Tasks for which a missing session id is logged as an error.
     */
    private static final String[] knownTaskNames = {
            "AppServerAwsTokensTask",
            "AppServerGetTagsTask",
            "AppServerProfileTask",
            "AppServerGetVehiclesTask",
            "AppServerSendDeviceSettings",
            "AppServerNotifyDataUploadTask"
    };
}
