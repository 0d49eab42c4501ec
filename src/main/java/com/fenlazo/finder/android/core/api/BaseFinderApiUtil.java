/*
 * Resolves and caches the finder service's base URL, re-authenticates the stored account, and
 * turns non-API exceptions into FinderApiException with a user message. The remaining FinderApi
 * calls it uses, such as auth and doMsisdnInsertion, are left to subclasses. getServiceUrl keeps
 * the URL in a static field shared by every instance and records the fetch time in DataStore. It
 * fetches the URL again over REST or Hessian, as configured, when the cache is missing or older
 * than the max age. It falls back to a configured default URL when no lookup has produced one.
 */
package com.fenlazo.finder.android.core.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import com.fenlazo.finder.android.core.M;
import com.fenlazo.finder.android.core.exception.FinderApiException;
import com.fenlazo.finder.android.core.exception.FinderApiUrlExpiredException;
import com.fenlazo.finder.android.core.exception.LocateFailedException;
import com.fenlazo.finder.android.core.exception.RegistrationAccountException;
import com.fenlazo.finder.android.core.manager.CrashManager;
import com.fenlazo.finder.android.core.util.DataStore;
import com.fenlazo.util.android.FenlaZoApplication;
import com.fenlazo.util.debug.Log;
import com.fenlazo.util.java.Conf;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.Proxy;
import java.net.SocketException;
import java.net.URL;

public abstract class BaseFinderApiUtil implements FinderApi {

    /**
     * Cache lifetime in milliseconds, 3*24*60*60*1000 = 259,200,000. It is computed in int
     * arithmetic, which it fits, and then widened to long.
     */
    protected long FINDER_API_CACHE_MAX_AGE = 3 * 24 * 60 * 60 * 1000; //3 days

    /**
     * Static, so one resolved URL is shared by all instances and subclasses; null means no URL has
     * been resolved yet.
     */
    protected static String serviceUrl = null;
    protected static ConnectivityManager mConnManager;

    protected String getApiVersion() {
        return "1";
    }

    /**
     * Returns the first line of the locator's response body, or null if the body is empty. For API
     * version 1 and carrier X, the text ?v=1&carrier=X is appended to urlStr. The request bypasses
     * any configured proxy.
     */
    public static String getServiceUrlRest(String urlStr, String carrier, String API_VERSION_STR) throws IOException {
        BufferedReader rd = null;
        // triggering server side service call and retrieve the generated service URL
        HttpURLConnection con;
        URL url = new URL(urlStr + "?v=" + API_VERSION_STR + "&carrier=" + carrier);
        con = (HttpURLConnection) url.openConnection(Proxy.NO_PROXY);
        con.setRequestMethod("GET");
        con.setDoOutput(true);
        con.setDoInput(true);
        con.connect();
        try {
            OutputStream oStream = con.getOutputStream();
            oStream.flush();
            rd = new BufferedReader(new InputStreamReader(con.getInputStream()));
            return rd.readLine();
        } finally {
            // closing the reader and the connection
            if (rd != null) {
                rd.close();
            }
            con.disconnect();
        }
    }

    /**
     * Hessian counterpart of getServiceUrlRest, chosen when API_LOCATOR_ACCESS_TYPE is hessian.
     */
    protected abstract String getServiceUrlHessian(String urlStr, String carrier, String API_VERSION_STR) throws MalformedURLException;

    @Override
    public String getServiceUrl() {

        Long cacheTime = DataStore.getFinderApiUrlCacheTime();
        // Looks the URL up again when none is held in memory, no fetch time is stored, or the
        // stored time is at least FINDER_API_CACHE_MAX_AGE old. For example, a fetch 259,200,000
        // ms ago triggers a new lookup.
        if (serviceUrl == null || cacheTime == null || System.currentTimeMillis() - cacheTime >= FINDER_API_CACHE_MAX_AGE) {
            try {
                String urlStr = Conf.needStr("server_url");
                String carrier = Conf.needStr("carrier");
                String API_VERSION_STR = Conf.needStr("api_version");
                String access = Conf.needStr("API_LOCATOR_ACCESS_TYPE"); //required
                // The RuntimeExceptions thrown for a missing or unknown access type are caught by
                // the last catch below. They are only reported and logged, and the method then
                // returns the cached or default URL.
                if (access == null) {
                    throw new RuntimeException("no API_LOCATOR_ACCESS_TYPE property found");
                }

                if (access.equals("rest")) {
                    serviceUrl = getServiceUrlRest(urlStr, carrier, API_VERSION_STR);
                } else if (access.equals("hessian")) {
                    serviceUrl = getServiceUrlHessian(urlStr, carrier, API_VERSION_STR);
                } else {
                    throw new RuntimeException("unrecgonized API_LOCATOR_ACCESS_TYPE " + access);
                }
                if (serviceUrl != null) {
                    DataStore.setServiceUrl(serviceUrl);
                    DataStore.setFinderApiUrlCacheTime(System.currentTimeMillis());
                    // The full URL is stored first, then the in-memory value is cut at the first
                    // /finder_core, so base/finder_core/v1 becomes base. This trimmed value is
                    // what gets stored again below.
                    if (serviceUrl.contains("/finder_core")) {
                        serviceUrl = serviceUrl.substring(0, serviceUrl.indexOf("/finder_core"));
                    }
                }
            } catch (MalformedURLException mue) {
                // Lookup failures are reported to CrashManager and logged but not rethrown;
                // serviceUrl keeps its earlier value, if any.
                CrashManager.caught(mue);
                Log.e("MalformedURLException " + mue);
            } catch (IOException ioe) {
                CrashManager.caught(ioe);
                Log.e("IOException " + ioe);
            } catch (Exception e) {
                CrashManager.caught(e);
                Log.e("Exception " + e);
            }
        }

        // Used when no lookup has ever produced a URL.
        if (serviceUrl == null) {
            serviceUrl = Conf.needStr("default_v1_service_url");
        }
        // Runs on every call, cached or not, so the stored URL and fetch time are rewritten each
        // time this method returns.
        DataStore.setServiceUrl(serviceUrl);
        DataStore.setFinderApiUrlCacheTime(System.currentTimeMillis());
        return serviceUrl;
    }

    /**
     * Re-authenticates the stored phone number and reports success. In the IS_TMO_LOGIN_SEQUENCE
     * flow the result is the negation of doMsisdnInsertion's return value. Otherwise a missing
     * stored password gives false without calling auth. The method is synchronized, so concurrent
     * calls on one instance run one at a time.
     */
    @Override
    public synchronized boolean reLogin() throws FinderApiException {
        boolean ok = true;
        String phoneNumber = DataStore.getPhoneNumber();
        try {
            if (Conf.getBool("IS_TMO_LOGIN_SEQUENCE")) { // TMO uses MSISDN
                ok = !doMsisdnInsertion(phoneNumber);
            } else {
                String password = DataStore.getPassword();
                if (password == null || !auth(phoneNumber, password)) {
                    ok = false;
                }
            }
        } catch (RegistrationAccountException e) {
            // Registration and API failures are rewrapped in a new FinderApiException that keeps
            // the cause and message; any other exception gets a user message from
            // processNonFinderException.
            throw new FinderApiException(e, e.getMessage());
        } catch (FinderApiException e) {
            throw new FinderApiException(e, e.getMessage());
        } catch (Exception e) {
            throw processNonFinderException(e);
        }
        return ok;
    }

    /**
     * Fetched from the application context on the first call and reused from the static field
     * afterwards.
     */
    public static ConnectivityManager getConnectivityManagerObject() {
        if (mConnManager == null) {
            mConnManager = (ConnectivityManager) FenlaZoApplication.getAppContext().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        }
        return mConnManager;
    }

    /**
     * Picks a user message and returns, without throwing, a FinderApiException wrapping e; callers
     * throw it themselves. NoRouteToHostException, or a SocketException whose message contains
     * ENETUNREACH, maps to network_error_details. An expired API URL maps to
     * exception_finder_url_expired, and anything else maps to exception_default.
     */
    protected FinderApiException processNonFinderException(Exception e) {
        M message = M.exception_default;
        if (e instanceof NoRouteToHostException || (e instanceof SocketException && e.getMessage() != null && e.getMessage().contains("ENETUNREACH"))) {
            message = M.network_error_details;
        } else if (e instanceof FinderApiUrlExpiredException) {
            Log.e("FinderApiUrlExpiredException: " + e);
            message = M.exception_finder_url_expired;
        }
        // LocateFailedException is logged only as a warning, without the exception itself; every
        // other type is logged together with the exception.
        if (!(e instanceof LocateFailedException)) {
            Log.e("Exception:: " + e, e);
        } else {
            Log.w("Asset could not be located");
        }
        return new FinderApiException(e, message);
    }

    /**
     * Joins the http.agent system property and the app version cut before its last space. Agent A
     * and version 2.1 build give A; 2.1. If the property is unset, the text null appears in its
     * place.
     */
    protected static String getUserAgent() {
        String result;
        String webAgent = System.getProperty("http.agent");
        String version = FenlaZoApplication.getVersion();
        result = webAgent + "; " + TextUtils.substring(version, 0, TextUtils.lastIndexOf(version, ' '));
        return result;
    }

    /**
     * Status labels for an API version; toString returns a label identical to the constant's name.
     */
    public static enum FINDER_API_STATUS {
        MOST_RECENT("MOST_RECENT"),
        CURRENT("CURRENT"),
        DEPRECATED("DEPRECATED"),
        INACTIVE("INACTIVE");
        private final String label;
        private FINDER_API_STATUS(String label) {
            this.label = label;
        }

        @Override
        public String toString() {
            return label;
        }
    }
};
