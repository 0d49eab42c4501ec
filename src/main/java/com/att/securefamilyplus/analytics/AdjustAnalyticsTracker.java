/*
 * Sends analytics events to the Adjust SDK by translating event names into Adjust event tokens. A
 * fixed table maps five event names to tokens. trackMappedEvent sends a plain event for a mapped
 * name, and trackSubscriptionWithParams sends the SubscriptionSuccess event with callback
 * parameters attached. Both methods return early unless the client configuration has an Adjust
 * configuration and the name has a token. Both log through Timber when event logging is enabled in
 * the settings.
 */
package com.att.securefamilyplus.analytics;

import android.support.v4.media.SharedSnippets;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.dallenia.safepath.family.core.analytics.AnalyticsSettings;
import com.dallenia.safepath.family.core.analytics.adjust.AdjustTracker;
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor;
import com.dallenia.safepath.family.core.data.service.ClientConfigurationService;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.i0;

public final class AdjustAnalyticsTracker extends AdjustTracker {
    /**
     * Maps each event name to its token; names not listed here are dropped silently by both
     * tracking methods.
     */
    public final Map<String, String> eventTokens2;

    public AdjustAnalyticsTracker(ClientConfigurationService clientConfigurationService, AnalyticsSettings analytics) {
        super(clientConfigurationService, analytics);
        NullChecks.checkNotNullParameter(clientConfigurationService, "clientConfigurationService");
        this.eventTokens2 = i0.H0(new Pair("AccountNotEligibleError", "ADJUST_EVENT_TOKEN_1"), new Pair("AccountEligibleSuccess", "ADJUST_EVENT_TOKEN_2"), new Pair("SubscriptionBtn", "ADJUST_EVENT_TOKEN_3"), new Pair("SubscriptionSuccess", "ADJUST_EVENT_TOKEN_4"), new Pair("SubscriptionError", "ADJUST_EVENT_TOKEN_5"));
    }

    @Override
    public final void trackMappedEvent(String eventName) {
        String str;
        NullChecks.checkNotNullParameter(eventName, "eventName");
        ClientConfigurationService clientConfigAccessor = this.clientConfigService;
        ClientConfigAccessor clientConfigAccessor2 = (ClientConfigAccessor) clientConfigAccessor;
        Object adjust2 = clientConfigAccessor2.getAdjustConfiguration2();
        // Example: "SubscriptionBtn" with an Adjust configuration present sends one event with
        // that name's token. "Unknown", or a null configuration, returns before anything is sent
        // or logged.
        if (adjust2 == null || (str = this.eventTokens2.get(eventName)) == null) {
            return;
        }
        Adjust.trackEvent(new AdjustEvent(str));
        if (this.settings.isEventLoggingEnabled()) {
            timber.log.Timber.d("AdjustEvent: %s token: %s", eventName, str);
        }
    }

    @Override
    public final void trackSubscriptionWithParams(HashMap params) {
        String str;
        ClientConfigurationService clientConfigAccessor = this.clientConfigService;
        ClientConfigAccessor clientConfigAccessor2 = (ClientConfigAccessor) clientConfigAccessor;
        Object adjust2 = clientConfigAccessor2.getAdjustConfiguration2();
        if (adjust2 == null || (str = this.eventTokens2.get("SubscriptionSuccess")) == null) {
            return;
        }
        AdjustEvent adjustEvent = new AdjustEvent(str);
        // Each params entry becomes a callback parameter. Keys and values are cast to String, so a
        // non-String entry throws ClassCastException before the event is sent.
        for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
            adjustEvent.addCallbackParameter((String) entry.getKey(), (String) entry.getValue());
        }
        Adjust.trackEvent(adjustEvent);
        if (this.settings.isEventLoggingEnabled()) {
            timber.log.Timber.d("AdjustEvent: %s token: %s", "SubscriptionSuccess", str);
            // After the event line, each parameter is logged on its own line as key: value.
            for (Map.Entry entry2 : (Set<Map.Entry>) params.entrySet()) {
                timber.log.Timber.d(SharedSnippets.concat((String) entry2.getKey(), ": ", (String) entry2.getValue()));
            }
        }
    }
}
