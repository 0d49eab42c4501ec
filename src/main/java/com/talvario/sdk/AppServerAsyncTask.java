package com.talvario.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.talvario.sdk.bus.BusProvider;
import com.talvario.sdk.internal.types.SetVehicleTagRequest;
import com.talvario.sdk.types.AppServerErrorCode;
import com.talvario.sdk.types.AppServerErrorCodeDeserializer;
import com.talvario.sdk.types.AppServerResponse;
import com.talvario.sdk.types.AppServerResponseException;
import com.talvario.sdk.types.Configuration;
import com.talvario.sdk.types.DateDeserializer;
import com.talvario.sdk.types.DateSerializer;
import com.talvario.sdk.types.FacebookIdRequest;
import com.talvario.sdk.types.NetworkRequestEvent;
import com.talvario.sdk.types.Profile;
import com.talvario.sdk.types.ProfilePhotoRequest;
import com.talvario.sdk.types.ProfileSerializer;
import com.talvario.sdk.types.QueuedNetworkCallback;
import com.talvario.sdk.types.ServiceConfiguration;
import com.talvario.sdk.types.TimeZoneDeserializer;
import com.talvario.sdk.types.TimeZoneSerializer;
import com.talvario.sdk.util.Sp;
import com.talvario.sdk.util.StringUtils;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import kotlin.reflect.jvm.internal.impl.types.u;
import kotlin.reflect.jvm.internal.impl.types.x;

import okhttp3.b1;
import okhttp3.g;
import okhttp3.h;
import okhttp3.m0;
import okhttp3.q0;
import okhttp3.r0;
import okhttp3.u0;
import okhttp3.z0;

/**
 * Generic implementation of an AsyncTask to handle responses. Subclasses
 * override onPostExecuteCallback to deal with the actual response.
 * <p/>
 * S is the input data type, which must serialize to JSON
 * T is the type specific to the task; T extends AppServerResponse
 */
public abstract class AppServerAsyncTask<S, T extends AppServerResponse>
        extends AsyncTask<Void, Integer, T> {

    /**
     * Only GET requests get the cache-control header; POST requests are sent without it.
     */
    public enum HttpMethod {
        GET,
        POST,
    }

    /**
     * Sentinel for "no usable HTTP status"; onPostExecute rewrites an unset code of 0 to this
     * value, and the scheduler treats it as a failed task.
     */
    public static final int NETWORK_ERROR = -1;
    final Model model;
    final String path;

    final String tag;
    final int taskId;
    final Type requestType;
    final Type responseType;
    final HttpMethod method;
    final Configuration configuration;
    final Gson gson;
    final QueuedNetworkCallback<T> callback;
    /**
     * Resolved once per instance and compared against requestType in the constructor to choose
     * which Gson instance to use.
     */
    final Type errorResultType = new TypeToken<AppServerResponseException>() {
    }.getType();
    final Type setVehicleTagType = new TypeToken<SetVehicleTagRequest>() {
    }.getType();
    final Type profileType = new TypeToken<Profile>() {
    }.getType();
    final Type profilePhotoType = new TypeToken<ProfilePhotoRequest>() {
    }.getType();
    final Type facebookIdType = new TypeToken<FacebookIdRequest>() {
    }.getType();
    /**
     * Checked twice before any network work and again before onPostExecuteCallback; when false,
     * the task returns a response with isSuccess false.
     */
    boolean active = true;
    Map<String, String> parameters;
    S body;
    private final okhttp3.i cacheControl;
    static final m0 jsonMediaType = x.s("application/json; charset=utf-8");
    private static r0 httpClient;
    /**
     * Shared across all tasks. Because Integer is immutable, each increment replaces the object,
     * so nextTaskId locks on the class instead of on this field.
     */
    static Integer taskCounter = 0;


    public AppServerAsyncTask(HttpMethod method,
                              String path,
                              S body,
                              Type requestType,
                              Type responseType,
                              QueuedNetworkCallback<T> callback,
                              String tag,
                              Model model) {

        this.method = method;
        this.body = body;
        this.model = model;
        this.path = path;
        this.configuration = model.getConfiguration();
        this.requestType = requestType;
        this.responseType = responseType;

        this.tag = tag;
        this.taskId = nextTaskId();
        this.callback = callback;

        // cache control for GET requests: 21600 seconds (6 hours)
        h cacheControlBuilder = new h();
        // Converting seconds to seconds does not change the value, so this is 21600; the clamp to
        // Integer.MAX_VALUE below can never trigger.
        long cacheSeconds = TimeUnit.SECONDS.toSeconds(21600);
        cacheControlBuilder.c = cacheSeconds > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) cacheSeconds;
        cacheControl = cacheControlBuilder.a();
        // profile-related requests use a Gson with custom adapters and underscore field names
        if (profileType.equals(requestType) || profilePhotoType.equals(requestType)
                || facebookIdType.equals(requestType) || setVehicleTagType.equals(requestType)) {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.registerTypeAdapter(Date.class, new DateDeserializer());
            gsonBuilder.registerTypeAdapter(Date.class, new DateSerializer());
            gsonBuilder.registerTypeAdapter(TimeZone.class, new TimeZoneDeserializer());
            gsonBuilder.registerTypeAdapter(TimeZone.class, new TimeZoneSerializer());
            gsonBuilder.registerTypeAdapter(Profile.class, new ProfileSerializer());
            gsonBuilder.registerTypeAdapter(AppServerErrorCode.class,
                    new AppServerErrorCodeDeserializer());

            // Nulls are serialized and field names become snake_case, so a field like
            // tagMacAddress is sent as tag_mac_address.
            this.gson = gsonBuilder.serializeNulls().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
            CLog.v(tag, taskId + " alternate gson");
        } else {
            CLog.v(tag, taskId + " standard gson");

            this.gson = model.getGson();
        }

        // Runs last, after tag, body and the types are assigned; a missing value throws from the
        // constructor before the task can be executed.
        validate();
    }


    /**
     * Override this function doInBackgroundStartCallback to add code to doInBackground.
     */
    public void doInBackgroundStartCallback() {
    }


    /**
     * Override this function doInBackgroundEndCallback to add code to doInBackground.
     */
    public void doInBackgroundEndCallback(T response) {
    }


    /**
     * Ids start at 0. getHttpClient uses the id to log cache statistics on every 20th task.
     */
    private int nextTaskId() {
        synchronized (AppServerAsyncTask.class) {
            int taskId = taskCounter;
            taskCounter++;
            return taskId;
        }
    }

    private u0
    newRequestBuilder() {
        u0 builder = new u0();
        if (method == HttpMethod.GET) {
            builder.c(cacheControl);
        }
        return builder;
    }


    /**
     * Any required intializations stuff either works or dies.
     */
    private void validate() {
        CLog.v("AppServerAsyncTask", taskId + " init " + tag);
        if (tag == null) {
            throw new IllegalStateException("Caller tag cannot be null");
        }
        // A request body needs a requestType to serialize with; a GET task with no body may leave
        // requestType null.
        if (this.body != null && this.requestType == null) {
            throw new IllegalStateException("Missing post data type");
        }
        if (this.responseType == null) {
            throw new IllegalStateException("ResponseType can not be null");
        }
    }


    /**
     * Add a parameter to formulate a query using format "?key=value".
     */
    public void addParameter(String key, String value) {
        if (parameters == null) {
            parameters = new HashMap<>();
        }
        parameters.put(key, value);
    }


    /**
     * Convert the parameters to a query string.
     * @return e.g. "?key1=value1&key2=value2"
     */
    private String buildQueryString() {
        // Returns an empty string when there are no parameters, so the URL gets no bare "?".
        if (parameters == null || parameters.size() == 0) {
            return "";
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("?");
            for (Map.Entry<String, String> entry : parameters.entrySet()) {
                // The length is exactly 1 before the first pair because of the leading "?", so "&"
                // goes only between pairs. Keys and values are appended as-is, not URL-encoded,
                // and HashMap iteration order is not fixed.
                if (sb.length() > 1) {
                    sb.append("&");
                }
                sb.append(entry.getKey());
                sb.append("=");
                sb.append(entry.getValue());
            }
            return sb.toString();
        }
    }

    /**
     *
     * The method is executed in a background thread (not the UI thread).
     * @return the response
     */
    @Override
    public T doInBackground(Void... unused) {
        CLog.v("AppServerAsyncTask", taskId + " doInBackground start isActive=" + active);
        // Builds an empty default response from "{}" so every early return below still hands a
        // non-null T to onPostExecute.
        T response = gson.fromJson("{}", responseType);

        if (!active) {
            response.isSuccess = false;
            return response;
        }

        doInBackgroundStartCallback();

        if (!active) {
            response.isSuccess = false;
            return response;
        }

        String postData = null;
        if (method == HttpMethod.POST) {
            if (body != null) {
                try {
                    postData = gson.toJson(body, requestType);
                } catch (JsonParseException e) {
                    CLog.e("AppServerAsyncTask", taskId + "Could not send valid request to server");
                    // This response keeps isSuccess at its default and has no httpCode, so
                    // onPostExecute reports it as -1.
                    return response;
                } catch (NullPointerException e) {
                    CLog.e("AppServerAsyncTask", taskId + " Received a null exception");
                    return response;
                }
            } else {
                CLog.v("AppServerAsyncTask", "post data is null");
            }
        }

        URL url;
        try {
            // Collapses a doubled slash when the endpoint ends with "/" and the path starts with
            // "/". This only fixes URLs whose host part ends in "com".
            url = new URL((configuration.getEndpoint() + path + buildQueryString()).replace("com//",
                    "com/"));
        } catch (MalformedURLException e) {
            CLog.e("AppServerAsyncTask", taskId + " Somehow put together a malformed url: " + null, e);
            return response;
        }
        CLog.d("AppServerAsyncTask", taskId + " path=" + url);

        // tries the request at most twice on network failures
        int retriesLeft = 2;
        // With retriesLeft at 2, the first IOException leads to one 3-second wait and a second
        // attempt; a second failure exits the loop and returns the last response unchanged. An
        // HTTP error status does not throw, so it is never retried.
        while (true) {
            --retriesLeft;
            try {
                response = executeRequest(url, postData, response);
                break;
            } catch (IOException e) {
                if (e instanceof UnknownHostException) {
                    CLog.d("AppServerAsyncTask", taskId + " IOException " + e.toString() + " tag=" + tag);
                } else {
                    CLog.w("AppServerAsyncTask", taskId + " IOException " + e.toString() + " tag=" + tag);
                }
                if (retriesLeft <= 0) {
                    break;
                }
            }

            // network error, but we have retries left; try again after pause
            try {
                CLog.d("AppServerAsyncTask", taskId + " Waiting 3000 before trying network again");
                // Blocks this background thread only, never the UI thread.
                Thread.sleep(3000);
            } catch (Exception e) {
                CLog.w("AppServerAsyncTask", taskId + " Exception sleeping in network wait");
                Thread.currentThread().interrupt();
                break;
            }
        }

        doInBackgroundEndCallback(response);

        CLog.v("AppServerAsyncTask", taskId + " doInBackground end");
        return response;
    }


    private T
    executeRequest(URL url,
                   String postData,
                   T response) throws IOException {
        AppServerResponseException errorResult = null;
        r0 client = getHttpClient();
        SdkSecretsProvider secrets = (SdkSecretsProvider) UserManager.get(model.getContext())
                .getSecretsProvider();

        CLog.v("AppServerAsyncTask", taskId + " " + url
                + " apiKey=" + StringUtils.getShortenedString(configuration.getApiKey())
                + " deviceId=" + StringUtils.getShortenedString(configuration.getDeviceID())
                + " version=" + configuration.getAppVersion()
                + " userId=" + secrets.getUserID()
                + " locale=" + Locale.getDefault().toString()
        );

        u0 requestBuilder = newRequestBuilder();
        // Each call builds a fresh request builder, so headers do not carry over between retry
        // attempts.
        requestBuilder.a = u.i(url.toString());


        // The API key header is skipped only when the key is the empty string. A null key would
        // still be passed to the header builder.
        if (!("".equals(configuration.getApiKey()))) {
            requestBuilder.a("X-Cmt-Api-Key", configuration.getApiKey());
        }
        if (configuration.getDeviceID() != null) {
            requestBuilder.a("X-Cmt-Deviceid", configuration.getDeviceID());
        }
        if (configuration.getAppVersion() != null) {
            requestBuilder.a(
                    "X-Cmt-Version",
                    configuration.getAppVersion() + "/android/" + configuration.getSdkVersion());
        }

        requestBuilder.a("X-Cmt-Locale", Locale.getDefault().toString());
        SharedPreferences prefs = Sp.get(model.getContext());
        requestBuilder.a("X-Cmt-Facebook-Token", prefs.getString("com.talvario.drivewell.PROFILE_USER_FACEBOOK", ""));

        String sessionId = secrets.getSessionId();
        if (sessionId != null) {
            requestBuilder.a("X-Cmt-Session-id", sessionId);
        }
        if (body != null) {
            requestBuilder.f(z0.create(jsonMediaType, postData));
        }

        b1 okResponse = null;
        int responseCode = -1;
        String rawBody = null;

        try {
            okResponse = client.a(requestBuilder.b()).e();
            responseCode = okResponse.d;
            response.httpCode = responseCode;

            CLog.v("AppServerAsyncTask", taskId + " " + url
                    + " response code=" + response.httpCode
                    + " isSuccessful=" + okResponse.c());
            // For a 5xx status the body is not read; isSuccess stays false and errorResult stays
            // unset.
            if (500 <= response.httpCode && response.httpCode < 600) {
                CLog.v("AppServerAsyncTask","Network error=" + response.httpCode );
            }
            else if (response.httpCode == 200
                    || (400 <= response.httpCode && response.httpCode < 500)) {
                rawBody = okResponse.g.g();
                int contentLength = rawBody.length();

                if (okResponse.c()) {
                    // notify listeners of the successful request and its path
                    BusProvider.getInstance().post(new NetworkRequestEvent(okResponse, url.getPath()));
                    // A body of one character or less is treated as empty, and the default
                    // response is marked successful.
                    if (contentLength > 1 && responseType != null) {
                        try {
                            // This replaces the response object, so the httpCode set on the
                            // earlier instance is restored at the end of this branch. A JSON null
                            // body keeps the earlier instance.
                            T parsed = gson.fromJson(rawBody, responseType);
                            if (parsed != null) {
                                response = parsed;
                            }
                            response.isSuccess = true;
                            response.rawBody = rawBody;
                            CLog.v("AppServerAsyncTask", taskId + " " + tag
                                    + " OK json=" + rawBody);
                        } catch (JsonParseException e) {
                            CLog.e("AppServerAsyncTask", taskId + " Json parse failure tag=" + tag + " body=" + rawBody);
                        }
                    } else {
                        response.isSuccess = true;
                        CLog.v("AppServerAsyncTask", taskId + " " + tag + " OK");
                    }
                } else {
                    // A 4xx body is parsed as an error result; onPostExecute checks it for
                    // NOT_AUTHORIZED.
                    if (contentLength > 1) {
                        try {
                            errorResult = gson.fromJson(rawBody, errorResultType);
                            response.errorResult = errorResult;
                            CLog.v("AppServerAsyncTask", taskId + " set error result="
                                    + response.errorResult);
                        } catch (JsonParseException e) {
                            CLog.v("AppServerAsyncTask", taskId + " failed to parse error "
                                    + okResponse.g.c());
                            errorResult = null;
                            response.errorResult = errorResult;
                        }
                    }
                }
                response.httpCode = okResponse.d;
            } else {
                // Unexpected error code
                CLog.e("AppServerAsyncTask", "Unexpected error code " + response.httpCode);
            }
        } finally {
            // Runs even when reading or parsing throws, so the connection is always released
            // before the IOException reaches the retry loop.
            if (okResponse != null && okResponse.g != null) {
                okResponse.g.close();
            }
        }

        if (ServiceConfiguration.LOG_RAW_HTTP) {
            CLog.i("AppServerAsyncTask",
                    responseCode + " " + method + " " + url.toString() + " " + postData + " "
                            + rawBody);
        }

        return response;
    }

    /**
     * Returns the shared http client, creating it on first use.
     *
     * @return the HttpClient instance; constructs one the first time it's called
     */
    private r0 getHttpClient() {
        // Locking on the model instance guards the static client only as long as all tasks share
        // the same model.
        synchronized (model) {
            if (httpClient == null) {
                CLog.v("AppServerAsyncTask", tag + " " + taskId + " creating http client");
                try {
                    // Create the cache dir and enable OkHttp's http cache.
                    File httpCacheDir = model.getContext().getDir("okhttp_cache",
                            Context.MODE_PRIVATE);
                    final int httpCacheSize = 10 * 1024 * 1024; // 10 MiB
                    g httpCache = new g(httpCacheDir, httpCacheSize);
                    // If the cache or TLS setup throws, the catch falls back to a client with no
                    // disk cache, still pinned when TrustKitManager has been set up.
                    httpCache.a.e();

                    q0 builder = new r0().b();
                    TrustKitManager.get().addSslSocketFactory(builder);
                    builder.k = httpCache;

                    httpClient = new r0(builder);
                } catch (Exception e) {
                    // fall back to a client without the cache
                    CLog.e("AppServerAsyncTask", "getHttpClient", e);
                    q0 fallbackBuilder = new r0().b();
                    TrustKitManager.addSslSocketFactoryIfSetUp(fallbackBuilder);
                    httpClient = new r0(fallbackBuilder);
                }
            } else if (taskId % 20 == 0 && taskId > 0) {
                g cache = httpClient.k;
                if (cache != null) {
                    int hitCount;
                    synchronized (cache) {
                        hitCount = cache.c;
                    }
                    int requestCount;
                    synchronized (cache) {
                        requestCount = cache.d;
                    }
                    int networkCount;
                    synchronized (cache) {
                        networkCount = cache.d;
                    }
                    CLog.i("AppServerAsyncTask", "cache"
                            + " taskCount=" + taskId
                            + " hitCount=" + hitCount
                            + " requestCount=" + requestCount
                            + " networkCount=" + networkCount
                    );
                }
            }
            return httpClient;
        }
    }


    /**
     * This method is called by the framework on the UI thread, just after doInBackground
     * completes.
     * @param response the response object
     */
    @Override
    public void onPostExecute(T response) {
        CLog.v("AppServerAsyncTask", taskId + " onPostExecute " + tag + " " + response);

        // if the response code is not set, make sure we treat it as a failure
        if (response.httpCode == 0) {
            response.httpCode = -1;
        }

        // if a call results in the user being forced out of the application,
        // here is where we will notify them and give them the chance to deauth
        if (response.httpCode == 400
                && UserManager.get(model.getContext()).isAuthenticated()
                && isNotAuthorized(response)) {
            // Have to deauth
            UserManager.get(model.getContext()).onNotAuthorizedResponse();
            CLog.i("AppServerAsyncTask", "User deauthorized");
            if (callback != null) {
                callback.deauthorized(response);
            }
        }

        // handle the result of this task
        BusProvider.getInstance().post(response);
        if (this.callback != null) {
            this.callback.post(response);
        }

        if (active) {
            onPostExecuteCallback(response);
        }

        if (model instanceof AppModel) {
            // Notify the scheduler that this task is done
            ((AppModel) model).getTaskScheduler().onTaskFinished(tag, response.httpCode == -1);
        }
        CLog.v("AppServerAsyncTask", taskId + " onPostExecute end");
    }


    private boolean isNotAuthorized(T response) {
        if (response.errorResult == null) {
            return false;
        } else {
            if (response.errorResult.errorCode == AppServerErrorCode.NOT_AUTHORIZED) {
                return true;
            } else {
                return false;
            }
        }
    }


    /**
     * Hook for subclasses; empty by default.
     */
    public void onPreExecuteCallback() {
    }

    /**
     * Override this function to add specific behavior come the UI thread.
     * Always called from the UI thread.
     */
    public void onPostExecuteCallback(T response) {
    }

    /**
     * Stores a sequence number under the given key.
     *
     * @param caller string to uniquely identify caller
     * @param seq from server
     */
    public void setSequenceNumber(String caller, long seq) {
        SharedPreferences.Editor editor = Sp.get().edit();
        editor.putLong(caller, seq);
        // apply() writes in the background, so a read right after may still see the old value on
        // disk.
        editor.apply(); // asynchronously/atomically commit
    }
}
