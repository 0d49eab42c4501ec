/*
 * Forwards analytics calls to the Adjust SDK, but only for event names found in a fixed token
 * table. logEvent, logEventWithParams and trackScreenView all pass a name to trackMappedEvent.
 * That method drops the name unless isConfigured finds a non-empty Android app token and the table
 * has a token for it. trackSubscriptionSuccess passes the same checks but also attaches the map
 * entries as callback parameters. Each sent event is echoed to the debug log when logging is
 * enabled, and the user id, user property and flush calls send nothing to Adjust.
 */
package com.dallenia.safepath.family.core.analytics.adjust;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.dallenia.safepath.family.core.analytics.Analytics;
import com.dallenia.safepath.family.core.analytics.AnalyticsSettings;
import com.dallenia.safepath.family.core.data.model.AdjustConfiguration;
import com.dallenia.safepath.family.core.data.model.AdjustCredential;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.analytics.AnalyticsEvent2;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.Pair;


public class AdjustTracker implements Analytics {
	public final ApptentiveSettingsProvider clientConfigService;
	public final AnalyticsSettings settings;
	// Analytics event names mapped to their Adjust event tokens.
	public final LinkedHashMap<String, String> eventTokens;

	public AdjustTracker(ApptentiveSettingsProvider clientConfigurationService, AnalyticsSettings settings) {
		NullChecks.checkNotNullParameter(clientConfigurationService, "clientConfigurationService");
		this.clientConfigService = clientConfigurationService;
		this.settings = settings;
		// The linked map keeps insertion order, but lookups match the exact, case-sensitive name,
		// so "loginbtn" finds no token.
		eventTokens = MapsKt.linkedMapOf(
				new Pair<>("WelcomePgView", "7xraq8"),
				new Pair<>("WelcomeStartBtn", "s9o1jz"),
				new Pair<>("LoginBtn", "4jqnj6"),
				new Pair<>("SignInSuccess", "vu1exa"),
				new Pair<>("JoinFamilyBtn", "8a5q1w"),
				new Pair<>("HubPgView", "npqu28"),
				new Pair<>("SignUpSuccess", "eoc9ml"),
				new Pair<>("ProfileCreatedSuccess", "qb85wu"),
				new Pair<>("SubscriptionBtn", "k8xr70"),
				new Pair<>("SubscriptionSuccess", "3wemhj")
		);
	}

	@Override
	public final void setUserId(String uniqueIdentifier) {
		NullChecks.checkNotNullParameter(uniqueIdentifier, "uniqueIdentifier");
	}

	public final void clearUserIdentifier() {
	}

	@Override
	public final void logEventWithParams(String eventName, AnalyticsEvent2 analyticsEvent) {
		NullChecks.checkNotNullParameter(eventName, "eventName");
		// The parameters in analyticsEvent are not passed on; only the name selects the token.
		trackMappedEvent(eventName);
	}

	@Override
	public final void logEvent(String eventName) {
		NullChecks.checkNotNullParameter(eventName, "eventName");
		trackMappedEvent(eventName);
	}

	public final void trackSubscriptionSuccess(HashMap params) {
		trackSubscriptionWithParams(params);
	}

	public final void trackScreenView(String screenName, String screenClass) {
		NullChecks.checkNotNullParameter(screenName, "screenName");
		// The screen name is used as the event key and screenClass is ignored, so only screen
		// names equal to a table key, such as "HubPgView", produce an event.
		trackMappedEvent(screenName);
	}

	public final boolean isConfigured() {
		// The configuration is read on every call, so a token that arrives later enables tracking
		// without rebuilding the tracker.
		AdjustConfiguration adjustConfig = ((ClientConfigAccessor) clientConfigService).getAdjustConfiguration2();
		AdjustCredential credentials = adjustConfig != null ? adjustConfig.getAndroid() : null;
		// The token length must be above zero; a missing Adjust configuration or Android
		// credential also yields false.
		return credentials != null && credentials.getAppToken().length() > 0;
	}

	public final void logTrackedEvent(String eventName, String token) {
		NullChecks.checkNotNullParameter(eventName, "eventName");
		if (settings.isEventLoggingEnabled()) {
			// This runs after trackEvent and reads the device id from the SDK at that moment.
			Object[] args = new Object[]{eventName, token, Adjust.getAdid()};
			timber.log.Timber.d("AdjustEvent: %s token: %s adid:%s", args);
		}
	}

	public void trackMappedEvent(String eventName) {
		NullChecks.checkNotNullParameter(eventName, "eventName");
		if (isConfigured()) {
			String token = this.eventTokens.get(eventName);
			// Names without a table entry are dropped silently: "LoginBtn" sends its mapped event,
			// while "LogoutBtn" sends nothing.
			if (token != null) {
				AdjustEvent event = new AdjustEvent(token);
				Adjust.trackEvent(event);
				this.logTrackedEvent(eventName, token);
			}
		}
	}

	public void trackSubscriptionWithParams(HashMap params) {
		if (isConfigured()) {
			String token = eventTokens.get("SubscriptionSuccess");
			if (token != null) {
				AdjustEvent event = new AdjustEvent(token);
				// Each map entry becomes a callback parameter. Keys and values must be Strings or
				// the casts throw, and an empty map sends the event with no parameters.
				for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
					event.addCallbackParameter((String) entry.getKey(), (String) entry.getValue());
				}

				Adjust.trackEvent(event);
				logTrackedEvent("SubscriptionSuccess", token);
			}
		}
	}
	/**
	 * Adjust receives no user properties; only events in the token table are sent.
	 */
	@Override
	public final void setUserProperty(String key, String value) {
	}

	@Override
	public final void setUserProperties(HashMap<String, String> userProperties) {
	}

	/**
	 * Adjust sends each event by itself; nothing is held here.
	 */
	@Override
	public final void flush() {
	}
}
