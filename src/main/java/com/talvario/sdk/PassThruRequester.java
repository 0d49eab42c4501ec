/*
 * Sends HTTP requests to the configured app server through one process-wide OkHttp client that has
 * a disk cache. Results come back as raw body strings from an Rx Observable or a blocking call, or
 * as typed objects delivered through observer wrappers. For a cached GET, a cache-only request
 * runs first and its body is used right away. A network request follows, and its body is used only
 * when it differs from the cached one. CmtRequestBuilder turns a path, query map and headers into
 * a URL with the standard headers, and applyRequestBody attaches the JSON body for each method.
 * Each finished request publishes a NetworkRequestEvent to subscribers registered through
 * subscribeToFutureEvents.
 */
package com.talvario.sdk;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvario.sdk.security.SessionCredentials;
import com.talvario.sdk.types.AppServerErrorCode;
import com.talvario.sdk.types.AppServerErrorInfo;
import com.talvario.sdk.types.AppServerResponse;
import com.talvario.sdk.types.AppServerResponseException;
import com.talvario.sdk.types.Configuration;
import com.talvario.sdk.types.NetworkException;
import com.talvario.sdk.types.NetworkRequestEvent;
import com.talvario.sdk.util.GsonHelper;
import com.talvario.sdk.util.HttpUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;
import okhttp3.internal.cache.DiskLruCache;

public class PassThruRequester {
    public static final MediaType JSON_MEDIA_TYPE = MediaType.get("application/json; charset=utf-8");
    public static final MediaType TEXT_MEDIA_TYPE = MediaType.get("application/text; charset=utf-8");
    /**
     * Guards lazy creation of sharedHttpClient, so concurrent first calls still build only one
     * client.
     */
    private static final Object clientLock = new Object();
    @Nullable
    private static OkHttpClient sharedHttpClient = null;
    @Nullable
    private static PassThruRequester instance = null;
    private final Context context;
    private final CmtRequestBuilder requestBuilder;
    /**
     * Receives one NetworkRequestEvent per request from the finally blocks of both request paths;
     * it has no replay, so only observers already subscribed see an event.
     */
    private final PublishSubject<NetworkRequestEvent> eventSubject;
    private final InternalConfiguration internalConfiguration;
    /**
     * Used as the max-stale window in days for the cache-only GET; for example, the default of 3
     * lets a cached entry be used up to three days past its freshness.
     */
    private final int maxRetries;
    /**
     * Read only when the shared client is first built, so only the instance that triggers that
     * build sets the cache size.
     */
    private final int cacheSizeMb;
    /**
     * Incremented once per request and used only to number the verbose log line.
     */
    private int requestCount;
    /**
     * Counts calls to logCacheStats so that only every tenth call logs.
     */
    private int cacheTaskCount;

    /**
     * Lazily creates one instance under the class lock; later calls return it and ignore the
     * context they pass.
     */
    public synchronized static PassThruRequester get(@NonNull Context context) {
        if (instance == null) {
            instance = new PassThruRequester(context);
        }
        return instance;
    }

    /**
     * POST request; the response body is emitted by the returned observable.
     */
    public Observable post(@NonNull final String path, final Map<String, String> queryParams,
                                   final Map<String, String> headers, final String body) {
        PassThruRequester requester = this;
        // Nothing is sent until subscription, and each subscription sends a new request;
        // executeRequest passes useCache true, but the cache step applies only to GET, so a POST
        // goes straight to the network.
        ObservableOnSubscribe onPost = new ObservableOnSubscribe() {
            @Override
            public void subscribe(ObservableEmitter emitter) throws Exception {
                try {
                    requester.executeRequest(REQUEST_METHOD.POST, emitter, path, queryParams, headers, body);
                } catch (Exception e) {
                    // this really shouldnt happen; always post errors to subscriber if possible
                    ObservableEmitter createEmitter = emitter;
                    // The emitter may already be disposed when the failure happens; onError is
                    // skipped then and the exception is only logged.
                    if (!createEmitter.isDisposed()) {
                        createEmitter.onError(e);
                    } else {
                        CLog.e("PassThru", "Exceptions from passthrurequester on POST but no active subscriber", e);
                    }
                }
            }
        };
        return Observable.create(onPost);
    }

    /**
     * Request with client-side caching enabled.
     */
    @Deprecated
    public Observable request(final REQUEST_METHOD method,
                                      @NonNull final String path, final Map<String, String> queryParams,
                                      final Map<String, String> headers, final String body) {
        return request(method, path, queryParams, headers, body, true);
    }

    /**
     * Synchronous version of request, with client-side caching enabled.
     */
    @Deprecated
    public @Nullable SynchronousResponse synchronousRequest(
            final REQUEST_METHOD method, final String path,
            final Map<String, String> queryParams, final Map<String, String> headers,
            final String body) throws Exception {
        return synchronousRequest(method, path, queryParams, headers, body, true);
    }

    /**
     * Request with optional client-side caching: a cached body is emitted first, then the network body
     * if it differs. Errors, including NetworkExceptions, go to the subscriber.
     */
    public Observable request(final REQUEST_METHOD method,
                                      @NonNull final String path, final Map<String, String> queryParams,
                                      final Map<String, String> headers, final String body, final boolean useCache) {
        PassThruRequester requester = this;
        // Each subscription runs executeRequestWithCache on the subscribing thread, so a GET with
        // caching can emit the cached body and then the network body before completing.
        ObservableOnSubscribe onRequest = new ObservableOnSubscribe() {
            @Override
            public void subscribe(ObservableEmitter emitter) {
                // this shouldnt normally throw because most code is wrapped in asynchronous plumbling
                // however, to be safe, catch it and propagate down native subscriber chain
                try {
                    requester.executeRequestWithCache(method, emitter, path, queryParams, headers, body, useCache);
                } catch (Exception e) {
                    // this really shouldnt happen; always post errors to subscriber if possible
                    ObservableEmitter createEmitter = emitter;
                    if (!createEmitter.isDisposed()) {
                        createEmitter.onError(e);
                    } else {
                        CLog.e("PassThru", "Exceptions from passthrurequester from " +
                                method + " but no active subscriber", e);
                    }
                }
            }
        };
        return Observable.create(onRequest);
    }

    /**
     * Synchronous version of request.
     *
     * @return the response, taken from the cache when the network request fails or the contents are unchanged
     */
    public @Nullable SynchronousResponse synchronousRequest(
            final REQUEST_METHOD method, final String path,
            final Map<String, String> queryParams, final Map<String, String> headers,
            final String body, final boolean useCache) throws Exception {

        // Same numbering counter as the asynchronous path, so both kinds of request share one
        // sequence in the logs.
        requestCount++;
        CLog.v("PassThru", requestCount + " " + method + " " + path);

        Response cacheResponse = null;
        Response netResponse = null;
        // May build the shared client on first use, which includes creating and initializing the
        // disk cache.
        OkHttpClient client = getHttpClient();

        logCacheStats(client);
        SynchronousResponse result = null;
        boolean canUseCache = false;
        try {
            String cacheResponseString = null;
            // The cache step is skipped when useCache is false or the method is not GET, so result
            // stays null and only the network answer counts.
            if (method == REQUEST_METHOD.GET && useCache) {
                // for GET, first try a request that may be answered from the cache
                Request.Builder requestBuilder = this.requestBuilder.getRequestBuilder(path, queryParams, headers);
                CacheControl.Builder cb = new CacheControl.Builder();
                // With onlyIfCached, OkHttp answers without the network; when no usable entry
                // exists it returns a 504 response, so isSuccessful is false below and nothing is
                // taken from the cache.
                cb.onlyIfCached();
                cb.maxStale(maxRetries, TimeUnit.DAYS);
                requestBuilder.cacheControl(cb.build());
                requestBuilder.build();

                applyRequestBody(method, requestBuilder, body);
                Request request = requestBuilder.build();
                if (internalConfiguration.isFullHttpHeaderLoggingEnabled()) {
                    CLog.i("PassThru", "Making first HTTP request: " + HttpUtils.prettyPrint(request, body,
                            internalConfiguration.isFullHttpBodyLoggingEnabled()));
                }

                // An IOException here is rethrown, because canUseCache is still false.
                cacheResponse = client.newCall(request).execute();
                if (cacheResponse.isSuccessful()) {
                    cacheResponseString = cacheResponse.body().string();
                    if (internalConfiguration.isFullHttpBodyLoggingEnabled()) {
                        CLog.i("PassThru", "Receiving first HTTP response: " + HttpUtils.prettyPrint(cacheResponse, cacheResponseString));
                    }
                    // From here on, a network IOException is swallowed and this cached result is
                    // returned instead.
                    canUseCache = true;
                    result = SynchronousResponse.create(cacheResponseString, true, cacheResponse.code());
                }
            }

            // then make the normal request
            // note that for everything but GET this will be the first time we make the request
            Request.Builder requestBuilder = this.requestBuilder.getRequestBuilder(path, queryParams, headers);
            applyRequestBody(method, requestBuilder, body);
            Request request = requestBuilder.build();
            if (internalConfiguration.isFullHttpHeaderLoggingEnabled()) {
                CLog.i("PassThru", "Making second HTTP request: " + HttpUtils.prettyPrint(request, body,
                        internalConfiguration.isFullHttpBodyLoggingEnabled()));
            }

            netResponse = client.newCall(request).execute();
            ResponseBody responseBody = netResponse.body();
            int code = netResponse.code();
            // Every status from 200 to 399 counts as success here, not only the 2xx range checked
            // for the cache response.
            if (code >= HttpURLConnection.HTTP_OK && code < 400) {
                // you only get here on 200-399 codes
                String bodyString = responseBody.string();
                if (internalConfiguration.isFullHttpBodyLoggingEnabled()) {
                    CLog.i("PassThru", "Receiving second HTTP response: " + HttpUtils.prettyPrint(netResponse, bodyString));
                }
                // result is non-null here only if the cache step succeeded, which already requires
                // GET. The cached result with isCached true is kept when the server answered 304
                // or the body matches exactly; for example, a cached "{}" and a network "{}"
                // return the cached result.
                if (result != null && method == REQUEST_METHOD.GET) {
                    // check for either ETAG or cached responses
                    if ((netResponse.networkResponse() != null && netResponse.networkResponse().code() == HttpURLConnection.HTTP_NOT_MODIFIED)
                            || bodyString.equals(cacheResponseString)) {
                        CLog.d("PassThru", "contents unchanged, returning cached response");
                    } else {
                        result = SynchronousResponse.create(bodyString, false, code);
                    }
                } else {
                    result = SynchronousResponse.create(bodyString, false, code);
                }
                return result;
            } else {
                // Any status outside 200-399 ends up here; the body is read as a string so it can
                // be tried as an app-server error.
                String errorBody = responseBody.string();
                AppServerResponseException appServerEx = null;
                try {
                    appServerEx = GsonHelper.getGson().fromJson(errorBody, AppServerResponseException.class);
                    // A body that parses but has no errorCode, or a blank body that parses to
                    // null, is treated the same as a non-JSON body.
                    if (appServerEx == null || appServerEx.errorCode == null) {
                        throw new JsonParseException(errorBody);
                    }
                    appServerEx.httpCode = code;
                } catch (JsonParseException ex) {
                    // non-AppServer endpoint
                    result = SynchronousResponse.create(errorBody, false, code);
                    return result;
                } catch (Exception e) {
                    throw e;
                }
                // The app-server error reaches the caller with the HTTP status copied into
                // httpCode.
                throw appServerEx;
            }
        } catch (IOException e) {
            // The cached result was already taken, so a failed network call does not fail the
            // request; execution falls through to the final return.
            if (canUseCache) {
                Log.w("PassThru", "ignoring because cache OK " + e.toString());
            } else {
                throw e;
            }
        } finally {
            // Runs after the returns inside the try as well. Both bodies are closed here, and one
            // event is published, built from the network response when there is one and otherwise
            // from the cache response.
            if (cacheResponse != null && cacheResponse.body() != null) {
                cacheResponse.body().close();
            }
            if (netResponse != null) {
                final NetworkRequestEvent event = new NetworkRequestEvent(netResponse, path);
                eventSubject.onNext(event);
                if (netResponse.body() != null) {
                    netResponse.body().close();
                }
            } else if (cacheResponse != null) {
                final NetworkRequestEvent event = new NetworkRequestEvent(cacheResponse, path);
                eventSubject.onNext(event);
            }
        }

        // Reached only when a network IOException was swallowed after a cache hit, so this returns
        // the cached result.
        return result;
    }

    /**
     * GET request with client-side caching enabled.
     */
    @Deprecated
    public Observable get(@NonNull String path, Map<String, String> queryParams, Map<String, String> headers) {
        return get(path, queryParams, headers, true);
    }

    /**
     * POSTs an object as JSON; the parsed response is delivered to the observer.
     */
    public <S, T extends AppServerResponse> void post(@NonNull String path, S object,
                                                      Type type,
                                                      @NonNull Type responseClass, @NonNull Observer observer) {
        // Passing null for forceOnMainThread lets selectScheduler pick the thread from the
        // caller's looper; the default Gson is used, with no query parameters or headers.
        PassThruRequester.this.post(path /* endpoint */, null /* gson */,
                object, type, null /* queryParams */, null /* headers */,
                responseClass, observer, null);
    }

    /**
     * Uses the app configuration, the user secrets provider, a 3-day stale window and a 10 MB
     * cache.
     */
    public PassThruRequester(@NonNull Context context) {
        this(
                context,
                AppConfiguration.getConfiguration(context),
                UserManager.get(context).getSecretsProvider(),
                3,
                10);
    }

    public PassThruRequester(@NonNull Context context, int retryInDays, int cacheSizeInMb) {
        this(
                context,
                AppConfiguration.getConfiguration(context),
                UserManager.get(context).getSecretsProvider(),
                retryInDays,
                cacheSizeInMb);
    }

    /**
     * With null, callbacks go to the main thread only when the caller is on the main looper, and
     * to the io scheduler otherwise; a non-null flag decides directly.
     */
    private Scheduler selectScheduler(
            @Nullable Boolean forceMainThread) {

        Scheduler scheduler;
        if (forceMainThread == null) {
            // This checks the thread that calls selectScheduler, which is why callers choose the
            // scheduler before any subscribeOn moves work elsewhere.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                scheduler = AndroidSchedulers.mainThread();
            } else {
                scheduler = Schedulers.io();
            }
        } else {
            // use forceOnMain bit
            if (forceMainThread) {
                scheduler = AndroidSchedulers.mainThread();
            } else {
                scheduler = Schedulers.io();
            }
        }
        return scheduler;
    }

    /**
     * GET request; the response body is emitted by the returned observable.
     */
    public Observable get(final String path, @Nullable final Map<String, String> queryParams,
                                  @Nullable final Map<String, String> headers, final boolean useCache) {
        PassThruRequester requester = this;
        // GET never has a body, so null is passed; the emitted values are raw body strings,
        // possibly two of them when the cache was hit.
        ObservableOnSubscribe onGet = new ObservableOnSubscribe() {
            @Override
            public void subscribe(ObservableEmitter emitter) throws Exception {
                // this shouldnt normally throw because most code is wrapped in asynchronous plumbling
                // however, to be safe, catch it and propagate down native subscriber chain
                try {
                    requester.executeRequestWithCache(REQUEST_METHOD.GET, emitter, path, queryParams, headers, null, useCache);
                } catch (Exception e) {
                    // this really shouldnt happen; always pose errors to subscriber if possible
                    ObservableEmitter createEmitter = emitter;
                    if (!createEmitter.isDisposed()) {
                        createEmitter.onError(e);
                    } else {
                        CLog.e("PassThru", "Exceptions from passthrurequester on GET but no active subscriber", e);
                    }
                }
            }
        };
        return Observable.create(onGet);
    }

    /**
     * POSTs an object as JSON; the parsed response is delivered to the observer.
     */
    public <S, T extends AppServerResponse> void post(final String path, @Nullable final Gson gson,
                                                      @Nullable final S object /* no required body on POST */,
                                                      @Nullable final Type type,
                                                      @Nullable final Map<String, String> queryParams,
                                                      @Nullable final Map<String, String> headers,
                                                      final Type responseClass, Observer observer,
                                                      @Nullable final Boolean forceOnMainThread) {
        CLog.d("PassThru", "post " + path);
        // The scheduler is chosen now, on the caller's thread, because the Observable below runs
        // on io threads where the looper check would give a different answer.
        Scheduler scheduler = selectScheduler(forceOnMainThread);
        ObservableOnSubscribe onSubscribe = new ObservableOnSubscribe() {
            @Override
            public void subscribe(ObservableEmitter emitter) throws Exception {
                try {
                    String jsonString;
                    // Only the body to send is computed here; the request itself is made by
                    // PostObserver once it receives this string.
                    if (object != null) {
                        if (type != null) {
                            // A String type sends the object unchanged; if the object is not
                            // actually a String, the cast throws and the error goes to the
                            // emitter.
                            if (type.equals(String.class)) {
                                CLog.d("PassThru", "POST string " + object);
                                jsonString = (String) object;
                                emitter.onNext(jsonString);
                            } else {
                                Gson findGson = gson;
                                // Falls back to the shared Gson when the caller passed none.
                                if (gson == null) {
                                    findGson = GsonHelper.getGson();
                                }
                                jsonString = findGson.toJson(object, type);
                                CLog.d("PassThru", "POST jsonified " + jsonString);
                                emitter.onNext(jsonString);
                            }
                        } else {
                            CLog.d("PassThru", "POST empty body");
                            // A non-null object with no type is not serialized; an empty JSON
                            // object is sent instead, the same as for a null object.
                            emitter.onNext("{}");
                        }
                    } else {
                        CLog.d("PassThru", "POST empty body");
                        emitter.onNext("{}");
                    }
                    emitter.onComplete();
                } catch (Exception e) {
                    // Also catches serialization failures from toJson.
                    ObservableEmitter createEmitter = emitter;
                    if (!createEmitter.isDisposed()) {
                        createEmitter.onError(e);
                    } else {
                        CLog.w("PassThru", "POST but no active subscriber");
                    }
                }
            }
        };

        Observable observable = Observable.create(onSubscribe);

        // Both stages run on io threads; PostObserver gets the JSON string together with the
        // request details, the response type, the caller's observer and the scheduler chosen
        // earlier.
        observable.
                subscribeOn(Schedulers.io()).
                observeOn(Schedulers.io()).
                subscribe(new PostObserver(this, path, queryParams, headers, responseClass, gson, observer, scheduler));
    }


    @Deprecated
    public <T extends AppServerResponse> void get(@NonNull String path,
                                                  @NonNull Type responseClass, @NonNull Observer observer) {
        get(path, responseClass, observer, true);
    }

    /**
     * Same defaults as the context-only constructor: a 3-day stale window and a 10 MB cache.
     */
    public PassThruRequester(@NonNull Context context, @NonNull Configuration configuration,
                             @NonNull SessionCredentials sessionCredentials) {
        this(context, configuration, sessionCredentials, 3, 10);
    }

    /**
     * GET request whose parsed response is delivered to the observer.
     */
    @Nullable
    public <T extends AppServerResponse> void get(
            @NonNull String path, @NonNull Type responseClass, @NonNull Observer observer, boolean useCache) {
        get(path, null, null, null, responseClass, observer, null, useCache);
    }

    public PassThruRequester(
            @NonNull Context context, @NonNull Configuration configuration,
            @NonNull SessionCredentials sessionCredentials, int retryInDays, int cacheSizeInMB) {
        // Called before any field is assigned, so construction fails before anything is set up
        // when the check throws.
        Sdk.throwIfNotInitialized();
        this.requestCount = 0;
        this.cacheTaskCount = 0;
        this.eventSubject = PublishSubject.create();
        this.context = context;
        this.internalConfiguration = InternalConfiguration.get(context);
        this.maxRetries = retryInDays;
        this.cacheSizeMb = cacheSizeInMB;
        // Built without an endpoint override, so URLs use the configuration's endpoint.
        this.requestBuilder = new CmtRequestBuilder(configuration, sessionCredentials);
    }

    <T extends AppServerResponse> Observer createResponseTransformer(
            String path, Type tClass, @Nullable Gson gson, Observer observer, Scheduler scheduler) {
        // Wraps the caller's observer in a GetObserver that receives the raw body strings together
        // with the target type, Gson and scheduler.
        return new GetObserver(this, gson, tClass, path, scheduler, observer);

    }


    /**
     * GET request with client-side caching enabled.
     */
    @Deprecated
    @Nullable
    public <T extends AppServerResponse> void get(
            String path, @Nullable final Map<String, String> queryParams,
            @Nullable final Map<String, String> headers, @Nullable final Gson gson,
            Type type, Observer observer, @Nullable final Boolean forceOnMainThread) {
        get(path, queryParams, headers, gson, type, observer, forceOnMainThread, true);
    }

    /**
     * Attaches the body according to the method, always with the JSON media type; for GET, nothing
     * is attached.
     */
    private void applyRequestBody(
            REQUEST_METHOD requestMethod, Request.Builder requestBuilder, @Nullable String body) {
        switch (requestMethod) {
            case GET: {
                // GET carries no body
                break;
            }
            case PUT:
                // PUT and PATCH set the method name explicitly, because Request.Builder has no
                // dedicated call for them here.
                RequestBody requestBody = RequestBody.create(body, JSON_MEDIA_TYPE);
                requestBuilder.method(REQUEST_METHOD.PUT.name(), requestBody);
                break;
            case PATCH:
                requestBody = RequestBody.create(body, JSON_MEDIA_TYPE);
                requestBuilder.method(REQUEST_METHOD.PATCH.name(), requestBody);
                break;
            case POST:
                requestBody = RequestBody.create(body, JSON_MEDIA_TYPE);
                requestBuilder.post(requestBody);
                break;
            case DELETE:
                // DELETE with no body still gets OkHttp's empty request body, so the request
                // always carries a body object.
                if (body != null) {
                    requestBody = RequestBody.create(body, JSON_MEDIA_TYPE);
                    requestBuilder.method(REQUEST_METHOD.DELETE.name(), requestBody);
                } else {
                    requestBuilder.method(REQUEST_METHOD.DELETE.name(), Util.EMPTY_REQUEST);
                }

                break;
            // All five current enum constants are handled above, so this is reached only if a new
            // constant is added without a case.
            default:
                CLog.w("PassThru", "Unexpected request method " + requestMethod);
        }
    }

    public <T extends AppServerResponse> void get(
            String path, @Nullable final Map<String, String> queryParams,
            @Nullable final Map<String, String> headers, @Nullable final Gson gson,
            Type type, Observer observer, @Nullable final Boolean forceOnMainThread, boolean useCache) {

        // Chosen before subscribeOn, for the same reason as in the POST variant.
        Scheduler scheduler = selectScheduler(forceOnMainThread);
        get(path, queryParams, headers, useCache)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(createResponseTransformer(path, type, gson, observer, scheduler));

    }

    void executeRequest(final REQUEST_METHOD requestMethod,
                                final ObservableEmitter subscriber,
                                final String path, @Nullable final Map<String, String> queryParams,
                                @Nullable final Map<String, String> headers, @Nullable String body)
            throws Exception {
        // Always passes useCache true; for any method other than GET that flag has no effect.
        executeRequestWithCache(requestMethod, subscriber, path, queryParams, headers, body, true);
    }

    private void executeRequestWithCache(final REQUEST_METHOD requestMethod, ObservableEmitter subscriber,
                                         String path, @Nullable final Map<String, String> queryParams,
                                         @Nullable final Map<String, String> headers, @Nullable String body,
                                         boolean useCache) throws Exception {
        requestCount++;
        CLog.v("PassThru", requestCount + " " + requestMethod + " " + path);
        Response response = null;
        Response cacheResponse = null;
        String cacheResponseString = null;
        boolean canUseCache = false;
        // Shares the lazily built client with the synchronous path.
        OkHttpClient client = getHttpClient();
        logCacheStats(client);

        try {
            // Same cache-only request as in synchronousRequest; with no usable entry OkHttp
            // answers 504, and the flow goes on to the network.
            if (requestMethod == REQUEST_METHOD.GET && useCache) {
                // for GET, first try a request that may be answered from the cache
                Request.Builder requestBuilder = this.requestBuilder.getRequestBuilder(path, queryParams, headers);
                CacheControl.Builder cb = new CacheControl.Builder();
                cb.onlyIfCached();
                cb.maxStale(maxRetries, TimeUnit.DAYS);
                requestBuilder.cacheControl(cb.build());
                applyRequestBody(requestMethod, requestBuilder, body);
                Request request = requestBuilder.build();
                if (internalConfiguration.isFullHttpHeaderLoggingEnabled()) {
                    CLog.di("PassThru", "request", "Making HTTP request: " + HttpUtils.prettyPrint(request, body,
                            internalConfiguration.isFullHttpBodyLoggingEnabled()));
                }

                cacheResponse = client.newCall(request).execute();
                CLog.d("PassThru", "code1=" + cacheResponse.code());
                if (cacheResponse.isSuccessful()) {
                    ObservableEmitter emitter = subscriber;
                    // If the subscriber is gone, the method returns before reading the body; the
                    // finally block still closes it and publishes an event for the cache response.
                    if (emitter.isDisposed()) {
                        // user doesn't want any more data
                        CLog.d("PassThru", "Finishing passthru processing due to subscriber disposal");
                        return;
                    }

                    cacheResponseString = cacheResponse.body().string();
                    if (internalConfiguration.isFullHttpBodyLoggingEnabled()) {
                        CLog.di("PassThru", "response", "Receiving HTTP response: " + HttpUtils.prettyPrint(cacheResponse, cacheResponseString));
                    }
                    // No onComplete here; the stream stays open for the network result, so the
                    // subscriber may receive two values.
                    emitter.onNext(cacheResponseString);
                    canUseCache = true;
                    // suppress onComplete because we aren't done; resume from the net response
                }
            }

            // then make the normal request
            // note that for everything but GET this will be the first time we make the request
            try {
                // While the breaker is not closed, no network call is made; a synthetic 500
                // INTERNAL_ERROR exception is thrown instead, even if a cached body was already
                // emitted.
                if (!CircuitBreaker.get(internalConfiguration).isCircuitClosed()) {
                    CLog.v("PassThru", "Could not make request because circuit is open");
                    throw new AppServerResponseException(HttpURLConnection.HTTP_INTERNAL_ERROR, AppServerErrorCode.INTERNAL_ERROR, new AppServerErrorInfo(), "Internal Server Error", "");
                }
                Request.Builder requestBuilder = this.requestBuilder.getRequestBuilder(path, queryParams, headers);
                applyRequestBody(requestMethod, requestBuilder, body);
                Request request = requestBuilder.build();

                if (internalConfiguration.isFullHttpHeaderLoggingEnabled()) {
                    CLog.di("PassThru", "request", "Making HTTP request: " + HttpUtils.prettyPrint(request, body,
                            internalConfiguration.isFullHttpBodyLoggingEnabled()));
                }


                response = client.newCall(request).execute();
                CLog.d("PassThru", "code2=" + response.code());
                ResponseBody responseBody = response.body();

                int responseCode = response.code();
                // Success covers 200-399, matching the synchronous path.
                if (responseCode >= HttpURLConnection.HTTP_OK && responseCode < HttpURLConnection.HTTP_BAD_REQUEST) {
                    // you only get here on 200-399 codes
                    ObservableEmitter emitter = subscriber;
                    // A disposed subscriber gets nothing more, but the status is still reported to
                    // the circuit breaker below.
                    if (emitter.isDisposed()) {
                        // user doesn't want any more data
                        CLog.d("PassThru", "Finishing passthru processing due to subscriber disposal");
                    } else {
                        String bodyString = responseBody.string();
                        if (internalConfiguration.isFullHttpBodyLoggingEnabled()) {
                            CLog.di("PassThru", "response", "Receiving HTTP response: " + HttpUtils.prettyPrint(response, bodyString));
                        }
                        // When the cache step did not succeed, cacheResponseString is null and
                        // equals returns false, so the network body is always emitted.
                        if (!bodyString.equals(cacheResponseString)) {
                            emitter.onNext(bodyString);
                        } else {
                            CLog.d("PassThru", "contents unchanged");
                        }
                        emitter.onComplete();
                    }
                    // The breaker is told the status code on both the success path and the error
                    // path.
                    CircuitBreaker.get(internalConfiguration).onServerRequestComplete(responseCode);
                } else {
                    NetworkException appServerEx;
                    try {
                        // If the body is not JSON, or parses to null so that setting httpCode
                        // throws, the catch replaces it with a plain NetworkException that has
                        // only the status code.
                        AppServerResponseException parsedEx = GsonHelper.getGson().fromJson(responseBody.string(), AppServerResponseException.class);
                        parsedEx.httpCode = responseCode;
                        appServerEx = parsedEx;
                    } catch (Exception ex) {
                        appServerEx = new NetworkException(responseCode);
                    }
                    CircuitBreaker.get(internalConfiguration).onServerRequestComplete(responseCode);
                    throw appServerEx;
                }
            } catch (IOException e) {
                // A cached body was already emitted, so an I/O failure completes the stream
                // instead of erroring it.
                if (canUseCache) {
                    Log.w("PassThru", "ignoring because cache OK " + e.toString());
                    ObservableEmitter emitter = subscriber;
                    if (emitter.isDisposed()) {
                        // user doesn't want any more data
                        CLog.d("PassThru", "Finishing passthru processing due to subscriber disposal");
                    } else {
                        emitter.onComplete();
                    }
                } else {
                    // With no cached body delivered, the I/O failure reaches the subscribe
                    // wrapper, which sends it to onError if the subscriber is still active.
                    throw e;
                }
            }
        } finally {
            // Same cleanup and event rule as the synchronous path: the network response is
            // preferred for the event, and the cache response is used only when no network call
            // finished.
            if (cacheResponse != null && cacheResponse.body() != null) {
                cacheResponse.body().close();
            }
            if (response != null) {
                final NetworkRequestEvent event = new NetworkRequestEvent(response, path);
                eventSubject.onNext(event);
                if (response.body() != null) {
                    response.body().close();
                }
            } else if (cacheResponse != null) {
                final NetworkRequestEvent event = new NetworkRequestEvent(cacheResponse, path);
                eventSubject.onNext(event);
            }
        }
    }


    /**
     * Samples the shared cache's counters; with cacheTaskCount starting at 0, calls 10, 20, 30 and
     * so on log, and the others only increment.
     */
    private void logCacheStats(OkHttpClient client) {
        cacheTaskCount++;
        int taskCount = cacheTaskCount;
        if (taskCount % 10 == 0) { // only sample every so often
            Cache cache = client.cache();
            if (cache != null) {
                int hitCount;
                // Each counter is read under the cache's own monitor; the three reads are
                // separate, so they are not one snapshot.
                synchronized (cache) {
                    hitCount = cache.hitCount();
                }
                int cacheRequestCount;
                synchronized (cache) {
                    cacheRequestCount = cache.requestCount();
                }
                int networkCount;
                synchronized (cache) {
                    networkCount = cache.networkCount();
                }
                CLog.i("PassThru", "cache " +
                        "taskCount=" + taskCount +
                        " hitCount=" + hitCount +
                        " requestCount=" + cacheRequestCount +
                        " networkCount=" + networkCount);
            }
        }
    }

    /**
     * Builds the shared client once under clientLock; later calls return the same client whatever
     * this instance's context or cache size is.
     */
    private OkHttpClient getHttpClient() {
        synchronized (clientLock) {
            if (sharedHttpClient == null) {
                CLog.v("PassThru", "creating http client");

                try {
                    // first, build cache
                    File cacheDir = this.context.getDir("react_okhttp_cache", Context.MODE_PRIVATE);
                    // The megabyte setting becomes bytes; for example, 10 gives 10 * 1024 * 1024 =
                    // 10485760.
                    int cacheBytes = this.cacheSizeMb * 1024 * 1024;
                    Cache cache = new Cache(cacheDir, cacheBytes);
                    // Initializing now makes disk-cache failures surface inside this try, so they
                    // lead to the fallback client instead of failing later requests.
                    cache.getCache$okhttp().initialize();

                    OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
                    // TrustKit
                    TrustKitManager.get().addSslSocketFactory(builder);

                    // set cache
                    builder.cache(cache);

                    sharedHttpClient = new OkHttpClient(builder);
                    CLog.v("PassThru", "created http client");
                } catch (Exception e) {
                    // create an instance without the cache, still pinned when TrustKitManager
                    // has been set up
                    CLog.e("PassThru", "getHttpClient", e);
                    // The fallback has no cache, so client.cache() is null: logCacheStats and
                    // clearHttpCache do nothing, and every cache-only GET gets a 504 and emits
                    // nothing from the cache.
                    OkHttpClient.Builder fallbackBuilder = new OkHttpClient().newBuilder();
                    TrustKitManager.addSslSocketFactoryIfSetUp(fallbackBuilder);
                    sharedHttpClient = new OkHttpClient(fallbackBuilder);
                }
            }
            return sharedHttpClient;
        }
    }

    public void clearHttpCache() throws IOException {
        // May create the shared client only to clear it; when the fallback client without a cache
        // is in use, nothing happens.
        OkHttpClient client = getHttpClient();
        Cache cache = client.cache();
        if (cache != null) {
            DiskLruCache cache1 = cache.getCache$okhttp();
            // Removes every entry (the entries are copied to an array first, so the live map is not
            // modified while it is being iterated) and clears the last trim failure.
            cache1.evictAll();
        }
    }

    /**
     * Events come from the finally blocks, so observers are called on whatever thread ran the
     * request.
     */
    public void subscribeToFutureEvents(Observer observer) {
        eventSubject.subscribe(observer);
    }

    /**
     * Each method carries the status it expects on success: 200 for GET, PUT and PATCH, 201 for
     * POST and 204 for DELETE.
     */
    public enum REQUEST_METHOD {
        GET(HttpURLConnection.HTTP_OK),
        POST(HttpURLConnection.HTTP_CREATED),
        PUT(HttpURLConnection.HTTP_OK),
        PATCH(HttpURLConnection.HTTP_OK),
        DELETE(HttpURLConnection.HTTP_NO_CONTENT);

        int successResponse;

        REQUEST_METHOD(int successResponse) {
            this.successResponse = successResponse;
        }

        public int getSuccessHttpResponseCode() {
            return successResponse;
        }
    }

    /**
     * Builds an OkHttp Request.Builder with a URL and headers; the endpoint is the override when
     * one is given and otherwise comes from the configuration.
     */
    public static class CmtRequestBuilder {
        final Configuration configuration;
        final SessionCredentials sessionProvider;
        @Nullable
        final String endpointOverride;

        public CmtRequestBuilder(Configuration configuration,
                                 SessionCredentials sessionProvider) {
            this.endpointOverride = null;
            this.configuration = configuration;
            this.sessionProvider = sessionProvider;
        }

        public CmtRequestBuilder(
                @NonNull String endpointOverride,
                Configuration configuration,
                SessionCredentials sessionProvider) {
            this.endpointOverride = endpointOverride;
            this.configuration = configuration;
            this.sessionProvider = sessionProvider;
        }

        /**
         * Splits an inline query off a path. For example, "/v1/users/?a=1&b=2" loses its leading
         * slash, the text after "/?" gives {a=1, b=2}, and the path becomes "v1/users/" with its
         * trailing slash kept.
         */
        private PathSpec parsePath(String path) {
            String q;
            if (path.startsWith("/")) {
                q = path.substring(1);
            } else q = path;

            String pathQueryValues;

            HashMap<String, String> queryMap = new HashMap<>();

            int startIndex = q.indexOf("/?");
            if (startIndex >= 0) {
                pathQueryValues = q.substring(startIndex + 2);
                String[] queries = pathQueryValues.split("&");

                for (String query1 : queries) {
                    // The -1 limit keeps empty values, so "a=" yields key "a" with value ""; both
                    // sides are trimmed, and a repeated key keeps its last value.
                    String[] query = query1.split("=", -1);
                    queryMap.put(query[0].trim(), query[1].trim());

                }
                // Cuts just after the slash that precedes "?", so the path segments that follow
                // end in an empty segment.
                q = q.substring(0, startIndex + 1);
            }

            return new PathSpec(q, queryMap);
        }

        /**
         * Builds the URL from the endpoint, path segments and merged query, then adds the standard
         * headers followed by the caller's headers.
         */
        public Request.Builder getRequestBuilder(
                @NonNull String path, @Nullable Map<String, String> queryParams,
                @Nullable Map<String, String> headers) {

            Request.Builder requestBuilder = new Request.Builder();
            HttpUrl.Builder httpBuilder = new HttpUrl.Builder();
            PathSpec pathSpec = parsePath(path);
            String pathOnly = pathSpec.path;
            Map<String, String> paramsOnly = pathSpec.queryParams;
            // Path query pairs are written into the caller's own map and replace equal keys there;
            // with no map, the path's pairs are used alone.
            if (queryParams != null) {
                queryParams.putAll(paramsOnly);
            } else {
                queryParams = paramsOnly;
            }
            String endpoint = (endpointOverride != null) ? endpointOverride : configuration.getEndpoint();

            if (endpoint.startsWith("http://")) {
                endpoint = endpoint.replace("http://", "");
                endpoint = endpoint.replace("/", "");
                String[] elements = endpoint.split(":");

                httpBuilder.scheme("http");
                httpBuilder.host(elements[0]);
                if (elements.length > 1) {
                    httpBuilder.port(Integer.parseInt(elements[1]));
                }
            } else {
                endpoint = endpoint.replace("https://", "");
                httpBuilder.scheme("https");
                httpBuilder.host(endpoint);
            }

            int cursor; // defined outside of loop since the loop update uses it
            // Splits on "/" or "\" and adds one segment per piece, including empty ones; for
            // example, "v1/users/" gives "v1", "users" and a final empty segment, and "" gives one
            // empty segment.
            for (int start = 0; start <= pathOnly.length(); start = cursor + 1) {
                cursor = Util.delimiterOffset(pathOnly, "/\\", start, pathOnly.length());
                httpBuilder.addPathSegment(pathOnly.substring(start, cursor));
            }

            // attach query parameters
            if (queryParams != null) {
                for (Map.Entry<String, String> entry : queryParams.entrySet()) {
                    httpBuilder.addQueryParameter(entry.getKey(), entry.getValue());
                }
            }

            requestBuilder.url(httpBuilder.build());

            // API KEY
            boolean hasApiKey = false;
            // The configuration's API key is added only when the caller's headers lack this exact
            // key.
            if (headers != null) {
                hasApiKey = headers.containsKey("X-Cmt-Api-Key");
            }
            if (!hasApiKey) {
                requestBuilder.addHeader("X-Cmt-Api-Key", configuration.getApiKey());
            }

            // DEVICE ID
            requestBuilder.addHeader("X-Cmt-Deviceid", configuration.getDeviceID());

            // APP VERSION
            requestBuilder.addHeader("X-Cmt-Version", configuration.getAppVersion() + "/android/" +
                    configuration.getSdkVersion());

            // LOCALE
            requestBuilder.addHeader("X-Cmt-Locale", Locale.getDefault().toString());

            // The session header is added only when a session id exists; otherwise the request is
            // still built, and only a warning is logged.
            String sessionId = sessionProvider.getSessionId();
            if (sessionId != null) {
                requestBuilder.addHeader("X-Cmt-Session-id", sessionId);
            } else {
                CLog.w("PassThru", "Session id is null -- Request.Builder does not include the required headers");
            }

            // Caller headers are added last with addHeader, which appends, so a name already set
            // above is sent twice.
            if (headers != null) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    requestBuilder.addHeader(entry.getKey(), entry.getValue());
                }
            }

            return requestBuilder;
        }
    }

    /**
     * Pairs the cleaned path from parsePath with the query values taken from it.
     */
    public static class PathSpec {
        String path;
        Map<String, String> queryParams;

        public PathSpec(String path, Map<String, String> queryParams) {
            this.path = path;
            this.queryParams = queryParams;
        }
    }


    /**
     * Result of synchronousRequest: isCached is true only when the body came from the cache-only
     * request; httpCode holds the matching status, which may be an error status for non-app-server
     * failures.
     */
    public static class SynchronousResponse {
        public final String response;
        public final boolean isCached;
        public final int httpCode;

        private SynchronousResponse(String response, boolean isCached, int httpCode) {
            this.response = response;
            this.isCached = isCached;
            this.httpCode = httpCode;
        }

        public static SynchronousResponse create(String response, boolean isCached, int httpCode) {
            return new SynchronousResponse(response, isCached, httpCode);
        }
    }
}
