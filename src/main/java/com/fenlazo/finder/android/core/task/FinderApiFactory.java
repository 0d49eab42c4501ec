package com.fenlazo.finder.android.core.task;

import com.fenlazo.finder.android.core.api.DaggerFinderApiComponent;
import com.fenlazo.finder.android.core.api.ExceptionThrower;
import com.fenlazo.finder.android.core.api.FinderApi;
import com.fenlazo.finder.android.core.api.RetryingFinderApi;
import com.fenlazo.finder.android.core.manager.CrashManager;
import com.fenlazo.util.debug.Log;
import com.fenlazo.util.java.TypeReference;
import com.fenlazo.util.proxy.LoggingProxy;
import com.fenlazo.util.proxy.SynchronizingProxy;
import com.fenlazo.util.proxy.TransparentProxy;

import java.lang.reflect.InvocationTargetException;

/**
 * Creates the API for FINDER application.
 */
public class FinderApiFactory {
    // singleton api so that networking and settings are shared
    private static FinderApi api = null;

    // used to simulate network errors
    private static boolean throwExceptions = false; 

    /**
     * @return Returns the finder API
     */
    public static synchronized FinderApi getApi() {
        // Lazy creation under the class lock, so only one proxy chain is built.
        if (api == null) {
            try {
                // wrap the api with the dynamic proxy to log calls to it,
                // then add retrying proxy around the logging proxy
                FinderApi proxiedApi = TransparentProxy.add((FinderApi) TransparentProxy.add(DaggerFinderApiComponent.create()
                        .get(), FinderApi.class, new TypeReference<LoggingProxy<FinderApi>>() {}), FinderApi.class,
                        new TypeReference<RetryingFinderApi>() {});

                // when simulating network errors, throw exceptions
                if (throwExceptions) {
                    // Only when throwExceptions is true; the simulated failures sit outside
                    // retrying, so they are not retried.
                    proxiedApi = (FinderApi) TransparentProxy.add(proxiedApi, FinderApi.class, new ExceptionThrower(0.1F));        // throws 10% of the time
                }

                // wrap the api with a dynamic proxy to synchronize calls to it
                api = TransparentProxy.add(proxiedApi, FinderApi.class, new TypeReference<SynchronizingProxy<FinderApi>>() {});
            } catch (NoSuchMethodException e) {
                CrashManager.caught(e);
                Log.e("Could not create finder api factory: " + e);
            } catch (InvocationTargetException e) {
                CrashManager.caught(e);
                Log.e("Could not create finder api factory: " + e);
            } catch (IllegalAccessException e) {
                CrashManager.caught(e);
                Log.e("Could not create finder api factory: " + e);
            } catch (ClassNotFoundException e) {
                CrashManager.caught(e);
                Log.e("Could not create finder api factory: " + e);
            } catch (InstantiationException e) {
                CrashManager.caught(e);
                Log.e("Could not create finder api factory: " + e);
            }
        }
        return api;
    }
}
