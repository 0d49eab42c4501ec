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

import io.reactivex.android.schedulers.c;
import io.reactivex.internal.operators.observable.d;
import io.reactivex.internal.operators.observable.e;
import io.reactivex.p;
import io.reactivex.q;
import io.reactivex.r;
import io.reactivex.t;
import io.reactivex.w;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.reflect.jvm.internal.impl.types.x;

import okhttp3.b1;
import okhttp3.e1;
import okhttp3.h;
import okhttp3.internal.b;
import okhttp3.j0;
import okhttp3.m0;
import okhttp3.q0;
import okhttp3.r0;
import okhttp3.u0;
import okhttp3.v0;
import okhttp3.z0;

/**
 * Single process-wide requester and a single shared HTTP client (and so a single on-disk cache),
 * guarded by clientLock. Request counters are plain ints and are not synchronized.
 */
public class PassThruRequester {
    public static final m0 JSON_MEDIA_TYPE = x.s("application/json; charset=utf-8");
    public static final m0 TEXT_MEDIA_TYPE = x.s("application/text; charset=utf-8");
    private static final Object clientLock = new Object();
    @Nullable
    private static r0 sharedHttpClient = null;
    @Nullable
    private static PassThruRequester instance = null;
    private final Context context;
    private final CmtRequestBuilder requestBuilder;
    private final io.reactivex.subjects.d eventSubject;
    private final InternalConfiguration internalConfiguration;
    private final int maxRetries;
    private final int cacheSizeMb;
    private int requestCount;
    private int cacheTaskCount;

    /**
     * Lazily creates the singleton. Later calls ignore their context argument and return the first
     * instance.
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
    public p post(@NonNull final String path, final Map<String, String> queryParams,
                                   final Map<String, String> headers, final String body) {
        // The subscribe body runs on each subscription, so every subscriber triggers its own HTTP
        // request.
        PassThruRequester requester = this;
        r onPost = new r() {
            @Override
            public void subscribe(q emitter) throws Exception {
                try {
                    requester.executeRequest(REQUEST_METHOD.POST, emitter, path, queryParams, headers, body);
                } catch (Exception e) {
                    // this really shouldnt happen; always post errors to subscriber if possible
                    d createEmitter = (d) emitter;
                    if (!createEmitter.isDisposed()) {
                        createEmitter.b(e);
                    } else {
                        CLog.e("PassThru", "Exceptions from passthrurequester on POST but no active subscriber", e);
                    }
                }
            }
        };
        return new e(onPost, 0);
    }

    /**
     * Request with client-side caching enabled.
     */
    @Deprecated
    public p request(final REQUEST_METHOD method,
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
    public p request(final REQUEST_METHOD method,
                                      @NonNull final String path, final Map<String, String> queryParams,
                                      final Map<String, String> headers, final String body, final boolean useCache) {
        PassThruRequester requester = this;
        r onRequest = new r() {
            @Override
            public void subscribe(q emitter) {
                // this shouldnt normally throw because most code is wrapped in asynchronous plumbling
                // however, to be safe, catch it and propagate down native subscriber chain
                try {
                    requester.executeRequestWithCache(method, emitter, path, queryParams, headers, body, useCache);
                } catch (Exception e) {
                    // this really shouldnt happen; always post errors to subscriber if possible
                    d createEmitter = (d) emitter;
                    if (!createEmitter.isDisposed()) {
                        createEmitter.b(e);
                    } else {
                        CLog.e("PassThru", "Exceptions from passthrurequester from " +
                                method + " but no active subscriber", e);
                    }
                }
            }
        };
        return new e(onRequest, 0);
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

        // requestCount only numbers the log lines, and concurrent callers may repeat or skip a
        // number.
        requestCount++;
        CLog.v("PassThru", requestCount + " " + method + " " + path);

        b1 cacheResponse = null;
        b1 netResponse = null;
        // Obtaining the client may create it and its disk cache on the first call.
        r0 client = getHttpClient();

        logCacheStats(client);
        SynchronousResponse result = null;
        boolean canUseCache = false;
        try {
            String cacheResponseString = null;
            // Only GET with useCache makes two requests. Every other method, or GET without the
            // cache, goes straight to the network request below.
            if (method == REQUEST_METHOD.GET && useCache) {
                // for GET, first try a request that may be answered from the cache
                u0 requestBuilder = this.requestBuilder.getRequestBuilder(path, queryParams, headers);
                h cb = new h();
                cb.e = true;
                // maxRetries is passed here with a unit of days, so the constructor's retryInDays
                // argument sets this window, for example 3 days by default.
                cb.b(maxRetries, TimeUnit.DAYS);
                requestBuilder.c(cb.a());
                requestBuilder.b();

                // GET adds no body, so this call has no effect for this request.
                applyRequestBody(method, requestBuilder, body);
                v0 request = requestBuilder.b();
                if (internalConfiguration.isFullHttpHeaderLoggingEnabled()) {
                    CLog.i("PassThru", "Making first HTTP request: " + HttpUtils.prettyPrint(request, body,
                            internalConfiguration.isFullHttpBodyLoggingEnabled()));
                }

                cacheResponse = client.a(request).e();
                if (cacheResponse.c()) {
                    cacheResponseString = cacheResponse.g.g();
                    if (internalConfiguration.isFullHttpBodyLoggingEnabled()) {
                        CLog.i("PassThru", "Receiving first HTTP response: " + HttpUtils.prettyPrint(cacheResponse, cacheResponseString));
                    }
                    // Once a cached body exists, a later IOException on the network request
                    // returns this cached result instead of failing.
                    canUseCache = true;
                    result = SynchronousResponse.create(cacheResponseString, true, cacheResponse.d);
                }
            }

            // then make the normal request
            // note that for everything but GET this will be the first time we make the request
            u0 requestBuilder = this.requestBuilder.getRequestBuilder(path, queryParams, headers);
            applyRequestBody(method, requestBuilder, body);
            v0 request = requestBuilder.b();
            if (internalConfiguration.isFullHttpHeaderLoggingEnabled()) {
                CLog.i("PassThru", "Making second HTTP request: " + HttpUtils.prettyPrint(request, body,
                        internalConfiguration.isFullHttpBodyLoggingEnabled()));
            }

            netResponse = client.a(request).e();
            e1 responseBody = netResponse.g;
            int code = netResponse.d;
            // Any code from 200 to 399 counts as success. Everything else is treated as an error
            // body.
            if (code >= HttpURLConnection.HTTP_OK && code < 400) {
                // you only get here on 200-399 codes
                String bodyString = responseBody.g();
                if (internalConfiguration.isFullHttpBodyLoggingEnabled()) {
                    CLog.i("PassThru", "Receiving second HTTP response: " + HttpUtils.prettyPrint(netResponse, bodyString));
                }
                // For GET with a cached result, the cached copy is kept when the network reply is
                // marked 304 or its body matches the cached body, so isCached stays true.
                if (result != null && method == REQUEST_METHOD.GET) {
                    // check for either ETAG or cached responses
                    if ((netResponse.h != null && netResponse.h.d == HttpURLConnection.HTTP_NOT_MODIFIED)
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
                String errorBody = responseBody.g();
                AppServerResponseException appServerEx = null;
                try {
                    appServerEx = GsonHelper.getGson().fromJson(errorBody, AppServerResponseException.class);
                    // A JSON body without errorCode is not an app-server error. Forcing the parse
                    // exception makes it be returned as an ordinary response carrying the error
                    // code.
                    if (appServerEx != null && appServerEx.errorCode == null) {
                        throw new JsonParseException(errorBody);
                    }
                    appServerEx.httpCode = code;
                } catch (JsonParseException ex) {
                    // non-AppServer endpoint
                    result = SynchronousResponse.create(errorBody, false, code);
                    // Non-AppServer error bodies are returned, not thrown, so callers must check
                    // httpCode.
                    return result;
                } catch (Exception e) {
                    throw e;
                }
                // App-server errors reach the caller as AppServerResponseException with the HTTP
                // code attached.
                throw appServerEx;
            }
        } catch (IOException e) {
            // Network I/O failure is swallowed only when a cached body was already read. The
            // method then falls through and returns that cached result.
            if (canUseCache) {
                Log.w("PassThru", "ignoring because cache OK " + e.toString());
            } else {
                throw e;
            }
        } finally {
            if (cacheResponse != null && cacheResponse.g != null) {
                cacheResponse.g.close();
            }
            if (netResponse != null) {
                final NetworkRequestEvent event = new NetworkRequestEvent(netResponse, path);
                eventSubject.onNext(event);
                if (netResponse.g != null) {
                    netResponse.g.close();
                }
            } else if (cacheResponse != null) {
                final NetworkRequestEvent event = new NetworkRequestEvent(cacheResponse, path);
                eventSubject.onNext(event);
            }
        }

        return result;
    }

    /**
     * GET request with client-side caching enabled.
     */
    @Deprecated
    public p get(@NonNull String path, Map<String, String> queryParams, Map<String, String> headers) {
        return get(path, queryParams, headers, true);
    }

    /**
     * POSTs an object as JSON; the parsed response is delivered to the observer.
     */
    public <S, T extends AppServerResponse> void post(@NonNull String path, S object,
                                                      Type type,
                                                      @NonNull Type responseClass, @NonNull t observer) {
        // Delegates with a default Gson, no query or header maps, and a scheduler chosen from the
        // calling thread.
        PassThruRequester.this.post(path /* endpoint */, null /* gson */,
                object, type, null /* queryParams */, null /* headers */,
                responseClass, observer, null);
    }

    /**
     * Defaults: cache window of 3 days and a 10 MB HTTP cache. Requires the SDK to be initialized,
     * or the delegated constructor throws.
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
     * A null flag follows the calling thread: main-thread callers get the main-thread scheduler,
     * others the one from io.reactivex.schedulers.e. A non-null flag forces the choice.
     */
    private w selectScheduler(
            @Nullable Boolean forceMainThread) {

        w scheduler;
        if (forceMainThread == null) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                scheduler = c.a();
            } else {
                scheduler = io.reactivex.schedulers.e.b;
            }
        } else {
            // use forceOnMain bit
            if (forceMainThread) {
                scheduler = c.a();
            } else {
                scheduler = io.reactivex.schedulers.e.b;
            }
        }
        return scheduler;
    }

    /**
     * GET request; the response body is emitted by the returned observable.
     */
    public p get(final String path, @Nullable final Map<String, String> queryParams,
                                  @Nullable final Map<String, String> headers, final boolean useCache) {
        PassThruRequester requester = this;
        r onGet = new r() {
            @Override
            public void subscribe(q emitter) throws Exception {
                // this shouldnt normally throw because most code is wrapped in asynchronous plumbling
                // however, to be safe, catch it and propagate down native subscriber chain
                try {
                    requester.executeRequestWithCache(REQUEST_METHOD.GET, emitter, path, queryParams, headers, null, useCache);
                } catch (Exception e) {
                    // this really shouldnt happen; always pose errors to subscriber if possible
                    d createEmitter = (d) emitter;
                    if (!createEmitter.isDisposed()) {
                        createEmitter.b(e);
                    } else {
                        CLog.e("PassThru", "Exceptions from passthrurequester on GET but no active subscriber", e);
                    }
                }
            }
        };
        return new e(onGet, 0);
    }

    /**
     * POSTs an object as JSON; the parsed response is delivered to the observer.
     */
    public <S, T extends AppServerResponse> void post(final String path, @Nullable final Gson gson,
                                                      @Nullable final S object /* no required body on POST */,
                                                      @Nullable final Type type,
                                                      @Nullable final Map<String, String> queryParams,
                                                      @Nullable final Map<String, String> headers,
                                                      final Type responseClass, t observer,
                                                      @Nullable final Boolean forceOnMainThread) {
        CLog.d("PassThru", "post " + path);
        w scheduler = selectScheduler(forceOnMainThread);
        r onSubscribe = new r() {
            @Override
            public void subscribe(q emitter) throws Exception {
                try {
                    String jsonString;
                    // A null object, or a null type, sends the literal "{}" as the body. A String
                    // type sends the object unchanged, without JSON encoding.
                    if (object != null) {
                        if (type != null) {
                            if (type.equals(String.class)) {
                                CLog.d("PassThru", "POST string " + object);
                                jsonString = (String) object;
                                ((d) emitter).onNext(jsonString);
                            } else {
                                // A caller-supplied Gson wins; otherwise the shared GsonHelper
                                // instance serializes the object.
                                Gson findGson = gson;
                                if (gson == null) {
                                    findGson = GsonHelper.getGson();
                                }
                                jsonString = findGson.toJson(object, type);
                                CLog.d("PassThru", "POST jsonified " + jsonString);
                                ((d) emitter).onNext(jsonString);
                            }
                        } else {
                            CLog.d("PassThru", "POST empty body");
                            ((d) emitter).onNext("{}");
                        }
                    } else {
                        CLog.d("PassThru", "POST empty body");
                        ((d) emitter).onNext("{}");
                    }
                    ((d) emitter).a();
                } catch (Exception e) {
                    d createEmitter = (d) emitter;
                    if (!createEmitter.isDisposed()) {
                        createEmitter.b(e);
                    } else {
                        CLog.w("PassThru", "POST but no active subscriber");
                    }
                }
            }
        };

        p observable = new e(onSubscribe, 0);

        // Body building and the request both run off the calling thread. The selected scheduler is
        // handed to the observer for delivering results.
        observable.
                a(io.reactivex.schedulers.e.b).
                d(io.reactivex.schedulers.e.b).
                b(new PassThruRequester$PostBodyObserver(this, path, queryParams, headers, responseClass, gson, observer, scheduler));
    }


    @Deprecated
    public <T extends AppServerResponse> void get(@NonNull String path,
                                                  @NonNull Type responseClass, @NonNull t observer) {
        get(path, responseClass, observer, true);
    }

    public PassThruRequester(@NonNull Context context, @NonNull Configuration configuration,
                             @NonNull SessionCredentials sessionCredentials) {
        this(context, configuration, sessionCredentials, 3, 10);
    }

    /**
     * GET request whose parsed response is delivered to the observer.
     */
    @Nullable
    public <T extends AppServerResponse> void get(
            @NonNull String path, @NonNull Type responseClass, @NonNull t observer, boolean useCache) {
        get(path, null, null, null, responseClass, observer, null, useCache);
    }

    public PassThruRequester(
            @NonNull Context context, @NonNull Configuration configuration,
            @NonNull SessionCredentials sessionCredentials, int retryInDays, int cacheSizeInMB) {
        // Fails fast when the SDK is not initialized, before any field is set.
        Sdk.throwIfNotInitialized();
        this.requestCount = 0;
        this.cacheTaskCount = 0;
        this.eventSubject = new io.reactivex.subjects.d();
        this.context = context;
        this.internalConfiguration = InternalConfiguration.get(context);
        // Despite the field name, this value is used as a cache age in days for cached GETs.
        this.maxRetries = retryInDays;
        this.cacheSizeMb = cacheSizeInMB;
        this.requestBuilder = new CmtRequestBuilder(configuration, sessionCredentials);
    }

    private <T extends AppServerResponse> t createResponseTransformer(
            String path, Type tClass, @Nullable Gson gson, t observer, w scheduler) {
        // Parses response strings into tClass and delivers them to observer on the given
        // scheduler.
        return new PassThruRequester$ResponseTransformer(this, gson, tClass, path, scheduler, observer);

    }


    /**
     * GET request with client-side caching enabled.
     */
    @Deprecated
    @Nullable
    public <T extends AppServerResponse> void get(
            String path, @Nullable final Map<String, String> queryParams,
            @Nullable final Map<String, String> headers, @Nullable final Gson gson,
            Type type, t observer, @Nullable final Boolean forceOnMainThread) {
        get(path, queryParams, headers, gson, type, observer, forceOnMainThread, true);
    }

    private void applyRequestBody(
            REQUEST_METHOD requestMethod, u0 requestBuilder, @Nullable String body) {
        switch (requestMethod) {
            case GET: {
                // GET carries no body
                break;
            }
            case PUT:
                // PUT, PATCH and POST always send the body as JSON. These calls are never reached
                // with a null body from the JSON post path, which substitutes "{}".
                z0 requestBody = z0.create(body, JSON_MEDIA_TYPE);
                requestBuilder.e(REQUEST_METHOD.PUT.name(), requestBody);
                break;
            case PATCH:
                requestBody = z0.create(body, JSON_MEDIA_TYPE);
                requestBuilder.e(REQUEST_METHOD.PATCH.name(), requestBody);
                break;
            case POST:
                requestBody = z0.create(body, JSON_MEDIA_TYPE);
                requestBuilder.f(requestBody);
                break;
            case DELETE:
                // DELETE may go without a body; the else branch supplies a body object from
                // okhttp3.internal.b instead of none.
                if (body != null) {
                    requestBody = z0.create(body, JSON_MEDIA_TYPE);
                    requestBuilder.e(REQUEST_METHOD.DELETE.name(), requestBody);
                } else {
                    requestBuilder.e(REQUEST_METHOD.DELETE.name(), b.d);
                }

                break;
            default:
                CLog.w("PassThru", "Unexpected request method " + requestMethod);
        }
    }

    public <T extends AppServerResponse> void get(
            String path, @Nullable final Map<String, String> queryParams,
            @Nullable final Map<String, String> headers, @Nullable final Gson gson,
            Type type, t observer, @Nullable final Boolean forceOnMainThread, boolean useCache) {

        // The scheduler is picked here, on the caller's thread, because selectScheduler inspects
        // the current looper.
        w scheduler = selectScheduler(forceOnMainThread);
        get(path, queryParams, headers, useCache)
                .a(io.reactivex.schedulers.e.b)
                .d(io.reactivex.schedulers.e.b)
                .b(createResponseTransformer(path, type, gson, observer, scheduler));

    }

    private void executeRequest(final REQUEST_METHOD requestMethod,
                                final q subscriber,
                                final String path, @Nullable final Map<String, String> queryParams,
                                @Nullable final Map<String, String> headers, @Nullable String body)
            throws Exception {
        // Callers of this path always use the cache for GET.
        executeRequestWithCache(requestMethod, subscriber, path, queryParams, headers, body, true);
    }

    private void executeRequestWithCache(final REQUEST_METHOD requestMethod, q subscriber,
                                         String path, @Nullable final Map<String, String> queryParams,
                                         @Nullable final Map<String, String> headers, @Nullable String body,
                                         boolean useCache) throws Exception {
        requestCount++;
        CLog.v("PassThru", requestCount + " " + requestMethod + " " + path);
        b1 response = null;
        b1 cacheResponse = null;
        String cacheResponseString = null;
        boolean canUseCache = false;
        r0 client = getHttpClient();
        logCacheStats(client);

        try {
            // Same two-step scheme as synchronousRequest, but results are streamed: a cached body
            // may be emitted first, then the network body only if it differs.
            if (requestMethod == REQUEST_METHOD.GET && useCache) {
                // for GET, first try a request that may be answered from the cache
                u0 requestBuilder = this.requestBuilder.getRequestBuilder(path, queryParams, headers);
                h cb = new h();
                cb.e = true;
                cb.b(maxRetries, TimeUnit.DAYS);
                requestBuilder.c(cb.a());
                applyRequestBody(requestMethod, requestBuilder, body);
                v0 request = requestBuilder.b();
                if (internalConfiguration.isFullHttpHeaderLoggingEnabled()) {
                    CLog.di("PassThru", "request", "Making HTTP request: " + HttpUtils.prettyPrint(request, body,
                            internalConfiguration.isFullHttpBodyLoggingEnabled()));
                }

                cacheResponse = client.a(request).e();
                CLog.d("PassThru", "code1=" + cacheResponse.d);
                if (cacheResponse.c()) {
                    d emitter = (d) subscriber;
                    if (emitter.isDisposed()) {
                        // user doesn't want any more data
                        CLog.d("PassThru", "Finishing passthru processing due to subscriber disposal");
                        // Returning here skips the network request entirely once the subscriber
                        // has gone.
                        return;
                    }

                    cacheResponseString = cacheResponse.g.g();
                    if (internalConfiguration.isFullHttpBodyLoggingEnabled()) {
                        CLog.di("PassThru", "response", "Receiving HTTP response: " + HttpUtils.prettyPrint(cacheResponse, cacheResponseString));
                    }
                    emitter.onNext(cacheResponseString);
                    // onComplete is held back so the network result can still follow the cached
                    // emission.
                    canUseCache = true;
                    // suppress onComplete because we aren't done; resume from the net response
                }
            }

            // then make the normal request
            // note that for everything but GET this will be the first time we make the request
            try {
                // An open circuit fails the request with a synthetic 500 app-server error, without
                // contacting the server. With a cached body already emitted, the subscriber still
                // receives this error, because it is not an IOException.
                if (!CircuitBreaker.get(internalConfiguration).isCircuitClosed()) {
                    CLog.v("PassThru", "Could not make request because circuit is open");
                    throw new AppServerResponseException(HttpURLConnection.HTTP_INTERNAL_ERROR, AppServerErrorCode.INTERNAL_ERROR, new AppServerErrorInfo(), "Internal Server Error", "");
                }
                u0 requestBuilder = this.requestBuilder.getRequestBuilder(path, queryParams, headers);
                applyRequestBody(requestMethod, requestBuilder, body);
                v0 request = requestBuilder.b();

                if (internalConfiguration.isFullHttpHeaderLoggingEnabled()) {
                    CLog.di("PassThru", "request", "Making HTTP request: " + HttpUtils.prettyPrint(request, body,
                            internalConfiguration.isFullHttpBodyLoggingEnabled()));
                }


                response = client.a(request).e();
                CLog.d("PassThru", "code2=" + response.d);
                e1 responseBody = response.g;

                int responseCode = response.d;
                if (responseCode >= HttpURLConnection.HTTP_OK && responseCode < HttpURLConnection.HTTP_BAD_REQUEST) {
                    // you only get here on 200-399 codes
                    d emitter = (d) subscriber;
                    if (emitter.isDisposed()) {
                        // user doesn't want any more data
                        CLog.d("PassThru", "Finishing passthru processing due to subscriber disposal");
                    } else {
                        String bodyString = responseBody.g();
                        if (internalConfiguration.isFullHttpBodyLoggingEnabled()) {
                            CLog.di("PassThru", "response", "Receiving HTTP response: " + HttpUtils.prettyPrint(response, bodyString));
                        }
                        // Identical content is not emitted twice. When there was no cached body,
                        // cacheResponseString is null and the body is always emitted.
                        if (!bodyString.equals(cacheResponseString)) {
                            emitter.onNext(bodyString);
                        } else {
                            CLog.d("PassThru", "contents unchanged");
                        }
                        emitter.a();
                    }
                    // The circuit breaker is told of every completed response code, success or
                    // error, even when the subscriber has been disposed.
                    CircuitBreaker.get(internalConfiguration).onServerRequestComplete(responseCode);
                } else {
                    NetworkException appServerEx;
                    try {
                        // A body that fails to parse becomes a plain NetworkException carrying
                        // only the HTTP code.
                        AppServerResponseException parsedEx = GsonHelper.getGson().fromJson(responseBody.g(), AppServerResponseException.class);
                        parsedEx.httpCode = responseCode;
                        appServerEx = parsedEx;
                    } catch (Exception ex) {
                        appServerEx = new NetworkException(responseCode);
                    }
                    CircuitBreaker.get(internalConfiguration).onServerRequestComplete(responseCode);
                    throw appServerEx;
                }
            } catch (IOException e) {
                // An I/O failure after a cached emission completes the stream normally, so the
                // subscriber keeps the cached data and sees no error.
                if (canUseCache) {
                    Log.w("PassThru", "ignoring because cache OK " + e.toString());
                    d emitter = (d) subscriber;
                    if (emitter.isDisposed()) {
                        // user doesn't want any more data
                        CLog.d("PassThru", "Finishing passthru processing due to subscriber disposal");
                    } else {
                        emitter.a();
                    }
                } else {
                    throw e;
                }
            }
        } finally {
            // Same cleanup and single event as synchronousRequest: bodies are closed and the event
            // describes the network response when present.
            if (cacheResponse != null && cacheResponse.g != null) {
                cacheResponse.g.close();
            }
            if (response != null) {
                final NetworkRequestEvent event = new NetworkRequestEvent(response, path);
                eventSubject.onNext(event);
                if (response.g != null) {
                    response.g.close();
                }
            } else if (cacheResponse != null) {
                final NetworkRequestEvent event = new NetworkRequestEvent(cacheResponse, path);
                eventSubject.onNext(event);
            }
        }
    }


    private void logCacheStats(r0 client) {
        cacheTaskCount++;
        int taskCount = cacheTaskCount;
        // Stats are logged on every tenth call only, for example calls 10, 20 and 30.
        if (taskCount % 10 == 0) { // only sample every so often
            okhttp3.g cache = client.k;
            if (cache != null) {
                int hitCount;
                synchronized (cache) {
                    hitCount = cache.c;
                }
                int cacheRequestCount;
                synchronized (cache) {
                    cacheRequestCount = cache.d;
                }
                int networkCount;
                synchronized (cache) {
                    networkCount = cache.b;
                }
                CLog.i("PassThru", "cache " +
                        "taskCount=" + taskCount +
                        " hitCount=" + hitCount +
                        " requestCount=" + cacheRequestCount +
                        " networkCount=" + networkCount);
            }
        }
    }

    private r0 getHttpClient() {
        synchronized (clientLock) {
            if (sharedHttpClient == null) {
                CLog.v("PassThru", "creating http client");

                try {
                    // first, build cache
                    File cacheDir = this.context.getDir("react_okhttp_cache", Context.MODE_PRIVATE);
                    // With the default of 10 MB this is 10 * 1024 * 1024 = 10485760 bytes.
                    int cacheBytes = this.cacheSizeMb * 1024 * 1024;
                    okhttp3.g cache = new okhttp3.g(cacheDir, cacheBytes);
                    cache.a.e();

                    q0 builder = new r0().b();
                    // TrustKit
                    TrustKitManager.get().addSslSocketFactory(builder);

                    // set cache
                    builder.k = cache;

                    // Built once and reused by all instances. Later instances' cache sizes have no
                    // effect.
                    sharedHttpClient = new r0(builder);
                    CLog.v("PassThru", "created http client");
                } catch (Exception e) {
                    // create a bare bones instance
                    sharedHttpClient = new r0();
                    CLog.e("PassThru", "getHttpClient", e);
                }
            }
            return sharedHttpClient;
        }
    }

    public void clearHttpCache() throws IOException {
        r0 client = getHttpClient();
        okhttp3.g cache = client.k;
        if (cache != null) {
            okhttp3.internal.cache.m cache1 = cache.a;
            // Entries are copied to an array before removal so the live map is not modified while
            // it is being iterated.
            synchronized (cache1) {
                cache1.e();
                Collection entries = cache1.k.values();
                for (okhttp3.internal.cache.i entry : (okhttp3.internal.cache.i[]) entries.toArray(new okhttp3.internal.cache.i[0])) {
                    cache1.o(entry);
                }
                cache1.q = false;
            }
        }
    }

    public void subscribeToFutureEvents(t observer) {
        eventSubject.b(observer);
    }

    public enum REQUEST_METHOD {
        /**
         * Expected success code per method. Request handling does not consult it; any code from
         * 200 to 399 is accepted.
         */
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
         * Strips a leading slash and splits an inline query that follows "/?". For example,
         * "/trips/?a=1&b=2" gives path "trips/" and params {a=1, b=2}. Each query part needs an
         * '='.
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
                    String[] query = query1.split("=");
                    queryMap.put(query[0].trim(), query[1].trim());

                }
                // The kept path retains the trailing slash.
                q = q.substring(0, startIndex + 1);
            }

            return new PathSpec(q, queryMap);
        }

        public u0 getRequestBuilder(
                @NonNull String path, @Nullable Map<String, String> queryParams,
                @Nullable Map<String, String> headers) {

            u0 requestBuilder = new u0();
            j0 httpBuilder = new j0();
            PathSpec pathSpec = parsePath(path);
            String pathOnly = pathSpec.path;
            Map<String, String> paramsOnly = pathSpec.queryParams;
            if (queryParams != null) {
                // Inline path params are merged into the caller's map, which is modified, and they
                // replace caller values that have the same key.
                queryParams.putAll(paramsOnly);
            } else {
                queryParams = paramsOnly;
            }
            String endpoint = (endpointOverride != null) ? endpointOverride : configuration.getEndpoint();

            if (endpoint.startsWith("http://")) {
                endpoint = endpoint.replace("http://", "");
                endpoint = endpoint.replace("/", "");
                String[] elements = endpoint.split(":");

                httpBuilder.h("http");
                httpBuilder.d(elements[0]);
                httpBuilder.f(Integer.parseInt(elements[1]));
            } else {
                endpoint = endpoint.replace("https://", "");
                httpBuilder.h("https");
                httpBuilder.d(endpoint);
            }

            int cursor; // defined outside of loop since the loop update uses it
            // The bound is inclusive so a trailing slash yields a final empty segment; "trips/"
            // adds "trips" and then an empty segment.
            for (int start = 0; start <= pathOnly.length(); start = cursor + 1) {
                cursor = b.f(pathOnly, start, pathOnly.length(), "/\\");
                httpBuilder.g(pathOnly, start, cursor, cursor < pathOnly.length(), false);
            }

            // attach query parameters
            if (queryParams != null) {
                for (Map.Entry<String, String> entry : queryParams.entrySet()) {
                    httpBuilder.b(entry.getKey(), entry.getValue());
                }
            }

            requestBuilder.url = httpBuilder.c();

            // API KEY
            boolean hasApiKey = false;
            if (headers != null) {
                hasApiKey = headers.containsKey("X-Cmt-Api-Key");
            }
            // A caller-supplied API key header replaces the configured one. Other headers below
            // are added on top of the defaults, not in place of them.
            if (!hasApiKey) {
                requestBuilder.a("X-Cmt-Api-Key", configuration.getApiKey());
            }

            // DEVICE ID
            requestBuilder.a("X-Cmt-Deviceid", configuration.getDeviceID());

            // APP VERSION
            requestBuilder.a("X-Cmt-Version", configuration.getAppVersion() + "/android/" +
                    configuration.getSdkVersion());

            // LOCALE
            requestBuilder.a("X-Cmt-Locale", Locale.getDefault().toString());

            String sessionId = sessionProvider.getSessionId();
            // Requests are still sent without a session id; only a warning is logged.
            if (sessionId != null) {
                requestBuilder.a("X-Cmt-Session-id", sessionId);
            } else {
                CLog.w("PassThru", "Session id is null -- Request.Builder does not include the required headers");
            }

            if (headers != null) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    requestBuilder.a(entry.getKey(), entry.getValue());
                }
            }

            return requestBuilder;
        }
    }

    public static class PathSpec {
        String path;
        Map<String, String> queryParams;

        public PathSpec(String path, Map<String, String> queryParams) {
            this.path = path;
            this.queryParams = queryParams;
        }
    }


    /**
     * isCached is true only when the returned body came from the first, cache-allowed request.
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
