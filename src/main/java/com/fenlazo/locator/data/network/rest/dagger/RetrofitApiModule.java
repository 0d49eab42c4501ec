/*
 * Builds the Retrofit instance behind the REST APIs and turns it into live API proxies, and also
 * holds a subscription stub whose tier is chosen from shared preferences. provideRetrofit adds
 * interceptors and 120-second timeouts to a copy of the injected OkHttp client. It then attaches
 * Gson conversion, an RxJava2 adapter that runs on a new-thread scheduler, and the environment's
 * base URL. Each provide*Api method calls retrofit.create for one interface. MockSubscriptionApi
 * builds a free and a premium SubscriptionState once, then picks between them by a stored tier
 * name.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.fenlazo.android_location.util.android.time.AppTime;
import com.fenlazo.locator.data.network.rest.AccessTokenInterceptor;
import com.fenlazo.locator.data.network.rest.LiveApi;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.common.locator.util.Environments;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.common.logging.LoggingInterceptor;
import com.fenlazo.ring.commons.clientflags.ClientFlags;
import com.fenlazo.ring.commons.entities.SubscriptionState;
import com.fenlazo.ring.gateway.api.EmailsApi;
import com.fenlazo.ring.gateway.api.InsightsApi;
import com.fenlazo.ring.gateway.api.ShippingApi;
import com.fenlazo.ring.gateway.api.TempSubscriptionApi;
import com.fenlazo.util.android.FenlaZoApplication;

import com.localebro.okhttpprofiler.OkHttpProfilerInterceptor;

import io.reactivex.Scheduler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitApiModule {

    @Singleton
    public Retrofit provideRetrofit(Gson gson, OkHttpClient baseClient, AccessTokenInterceptor ati) {

        Context context = FenlaZoApplication.getAppContext();
        // newBuilder starts from the base client's settings, so the interceptors and timeouts
        // added below go only to the client built here, and baseClient itself is left unchanged.
        OkHttpClient.Builder okHttpBuilder = baseClient.newBuilder();

        LoggingInterceptor loggingInterceptor = new LoggingInterceptor(Log::d);
        // When ClientFlags.logBasic is true, only BASIC logging is applied. Otherwise the level is
        // BODY, which also logs payloads.
        boolean flag = ClientFlags.get().logBasic;
        Log.verbose("Log Basic? : %s", Boolean.valueOf(flag));
        loggingInterceptor.setLevel(flag ? LoggingInterceptor.Level.BASIC : LoggingInterceptor.Level.BODY);
        // The logging interceptor is a network interceptor, while the next three are application
        // interceptors; all four are added in the order written.
        okHttpBuilder.addNetworkInterceptor(loggingInterceptor);

        okHttpBuilder.addInterceptor(new UserAgentInterceptor(context));
        okHttpBuilder.addInterceptor(new OkHttpProfilerInterceptor());
        okHttpBuilder.addInterceptor(ati);
        // Connect and read each allow 120 seconds. The write timeout is not set here, so it keeps
        // whatever baseClient had.
        okHttpBuilder.connectTimeout(120, TimeUnit.SECONDS);
        okHttpBuilder.readTimeout(120, TimeUnit.SECONDS);

        OkHttpClient okHttpClient = okHttpBuilder.build();

        // The base URL is read from the default environment's propertyPrefix. Retrofit's baseUrl
        // throws IllegalArgumentException if this string is not a valid HTTP URL.
        String baseUrl = Environments.getDefaultVariables().propertyPrefix;
        Log.info("using base url %s", baseUrl);

        Retrofit.Builder builder = new Retrofit.Builder();
        Scheduler scheduler = Rx2Schedulers.getNewThreadScheduler();
        // createWithScheduler needs a scheduler, so a null from Rx2Schedulers fails here with a
        // named message before any factory is registered.
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        // Register the Rx call adapter and the Gson converter on the builder's factory lists
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(scheduler));
        builder.addConverterFactory(GsonConverterFactory.create(gson));
        builder.client(okHttpClient);
        builder.baseUrl(baseUrl);
        return builder.build();
    }

    @LiveApi
    @Singleton
    public InsightsApi provideInsightsApi(Retrofit retrofit) {
        return retrofit.create(InsightsApi.class);
    }

    @LiveApi
    @Singleton
    public ShippingApi provideShippingApi(Retrofit retrofit) {
        return retrofit.create(ShippingApi.class);
    }

    @LiveApi
    @Singleton
    public EmailsApi provideEmailsApi(Retrofit retrofit) {
        return retrofit.create(EmailsApi.class);
    }

    public static class MockSubscriptionApi implements TempSubscriptionApi {
        public SubscriptionState freeSubscription;

        public SubscriptionState premiumSubscription;

        public MockSubscriptionApi() {
            // The start date is one day before now. If now is T ms, the start is T − 86,400,000 ms
            // and the renewal on the next step is T + 1,296,000,000 ms, 15 days ahead.
            long startTime = AppTime.currentTimeMillis() - TimeUnit.DAYS.toMillis(1);
            Date startDate = new Date(startTime);

            long freeRenewalTime = AppTime.currentTimeMillis() + TimeUnit.DAYS.toMillis(15);
            Date freeRenewalDate = new Date(freeRenewalTime);

            freeSubscription = new SubscriptionState()
                    .setId("1");
            freeSubscription.setCurrentTier(SubscriptionState.PricingTier.FREE);
            freeSubscription.setFeatures(new ArrayList<>());
            freeSubscription.setStartDate(startDate);
            freeSubscription.setRenewalDate(freeRenewalDate);
            freeSubscription.setAutoRenewal(true);


            // The premium state reuses the same start and renewal dates as the free state. It
            // differs only in its id, its tier, its two location features and its auto-renewal
            // being off.
            premiumSubscription = new SubscriptionState()
                    .setId("2");
            premiumSubscription.setCurrentTier(SubscriptionState.PricingTier.PREMIUM);
            premiumSubscription.setFeatures(Arrays.asList(
                    SubscriptionState.PremiumFeature.DEVICE_LOCATION,
                    SubscriptionState.PremiumFeature.NETWORK_LOCATION
            ));
            premiumSubscription.setStartDate(startDate);
            premiumSubscription.setRenewalDate(freeRenewalDate);
            premiumSubscription.setAutoRenewal(false);
        }

        /**
         * If no pricing_tier is stored, the free tier's name is used, which gives the free state.
         * Only an exact match of FREE's name selects free. Any other stored string, including an
         * unknown one, selects premium.
         */
        private SubscriptionState getCurrentPricingTier() {
            String defaultTier = freeSubscription.getCurrentTier().name();
            String value = getPref().getString("pricing_tier", defaultTier);

            if (SubscriptionState.PricingTier.FREE.name().equals(value)) {
                return freeSubscription;
            }
            return premiumSubscription;
        }

        private SharedPreferences getPref() {
            return FenlaZoApplication.getAppContext().getSharedPreferences("mock_subscription_api", Context.MODE_PRIVATE);
        }

        /**
         * apply() writes asynchronously. A read made right after this call still sees the new
         * value, because the preferences are updated in memory at once.
         */
        private void setCurrentPricingTier(String currentPricingTier) {
            getPref().edit().putString("pricing_tier", currentPricingTier).apply();
        }
    }
}
