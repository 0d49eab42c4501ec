/*
 * Rating engine subclass that passes its configuration service, analytics settings and shared
 * preferences to ApptentiveRatingEngine and also keeps the service and settings in its own fields.
 * It adds no behavior of its own. The non-null checks on the service and preferences run after the
 * superclass constructor has already received them.
 */
package com.att.securefamilyplus.analytics;

import android.content.SharedPreferences;

import com.dallenia.safepath.family.core.analytics.AnalyticsSettings;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.data.service.ClientConfigurationService;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class ApptentiveAnalyticsTracker extends ApptentiveRatingEngine {
    public final ClientConfigurationService clientConfigurationService2;
    public final AnalyticsSettings analytics2;

    public ApptentiveAnalyticsTracker(ClientConfigurationService clientConfigurationService, AnalyticsSettings analytics, SharedPreferences sharedPreferences) {
        super(clientConfigurationService, analytics, sharedPreferences);
        NullChecks.checkNotNullParameter(clientConfigurationService, "clientConfigurationService");
        NullChecks.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.clientConfigurationService2 = clientConfigurationService;
        this.analytics2 = analytics;
    }
}
