/*
 * Firebase tracker that sets Firebase Analytics user properties when a flag in the client
 * configuration allows it. On each call, setUserPropertyValue gets the FirebaseAnalytics instance
 * for the application context and stores it in a field. It writes the property only when the
 * general configuration enables user properties. It logs the key and value with Timber whenever
 * event logging is on, whether or not the property was written.
 */
package com.att.securefamilyplus.analytics;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dallenia.safepath.family.core.analytics.AnalyticsSettings;
import com.dallenia.safepath.family.core.analytics.firebase.FirebaseTracker;
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor;
import com.dallenia.safepath.family.core.data.service.ClientConfigurationService;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class FirebaseAnalyticsTracker extends FirebaseTracker {
    /**
     * Reassigned on every setUserPropertyValue call and null until the first call.
     */
    public FirebaseAnalytics firebaseAnalytics2;
    public final Context context;
    public final ClientConfigurationService clientConfigurationService;
    public final AnalyticsSettings analytics;
    public final String userPropertyLogFormat;

    public FirebaseAnalyticsTracker(Context context, ClientConfigurationService clientConfigurationService, AnalyticsSettings analytics) {
        super(context, clientConfigurationService, analytics);
        NullChecks.checkNotNullParameter(clientConfigurationService, "clientConfigurationService");
        this.context = context;
        this.clientConfigurationService = clientConfigurationService;
        this.analytics = analytics;
        this.userPropertyLogFormat = "FirebaseAnalyticsUserProperty %s set as %s";
    }

    public final void setUserPropertyValue(String key, String value) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this.context.getApplicationContext());
        NullChecks.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
        this.firebaseAnalytics2 = firebaseAnalytics;
        ClientConfigurationService clientConfigurationService = this.clientConfigurationService;
        // getClientConfiguration and getGeneral must both return non-null values here, or a
        // NullPointerException is thrown.
        if (((ClientConfigAccessor) clientConfigurationService).getClientConfiguration().getGeneral().isFirebaseAnalyticsUserPropertiesEnabled()) {
            FirebaseAnalytics firebaseAnalytics2 = this.firebaseAnalytics2;
            if (firebaseAnalytics2 == null) {
                NullChecks.throwUninitializedPropertyAccessException("attfirebaseAnalytics");
                throw null;
            }
            firebaseAnalytics2.setUserProperty(key, value);
        }
        // Example: with user properties disabled and logging enabled, key "plan" with value
        // "family" is not sent, but the log line still shows both values.
        if (this.analytics.isEventLoggingEnabled()) {
            timber.log.Timber.d(this.userPropertyLogFormat, key, value);
        }
    }
}
