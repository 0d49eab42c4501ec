/*
 * Sends analytics to Firebase Analytics, with each kind of call gated by its own client
 * configuration flag: events, screen views or user properties. Every call that reaches Firebase
 * first goes through ensureInitialized, which keeps the shared FirebaseAnalytics field in step
 * with those flags, so a configuration change takes effect on the next call. Events and screen
 * views are also echoed to the debug log when AnalyticsSettings enables event logging.
 */
package com.dallenia.safepath.family.core.analytics.firebase;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dallenia.safepath.family.core.analytics.Analytics;
import com.dallenia.safepath.family.core.analytics.AnalyticsSettings;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor;
import com.dallenia.safepath.family.shared.analytics.AnalyticsEvent2;

import java.util.HashMap;
import java.util.Iterator;


public class FirebaseTracker implements Analytics {
	public final Context appContext;
	public final ApptentiveSettingsProvider clientConfigService;
	public final AnalyticsSettings analyticsSettings;
	/**
	 * Null while all three Firebase flags are off; only ensureInitialized assigns it after
	 * construction.
	 */
	public FirebaseAnalytics firebaseAnalytics;

	public FirebaseTracker(Context appContext, ApptentiveSettingsProvider clientConfigurationService, AnalyticsSettings settings) {
		this.clientConfigService = clientConfigurationService;
		this.appContext = appContext;
		this.analyticsSettings = settings;
		// Runs once at construction, so an instance exists from the start if the configuration
		// already enables Firebase.
		this.ensureInitialized();
	}

	@Override
	public final void setUserId(String uniqueIdentifier) {
		this.ensureInitialized();
		if (firebaseAnalytics != null) {
			// The id is set whenever any Firebase flag is on; no single flag gates it.
			firebaseAnalytics.setUserId(uniqueIdentifier);
		}

	}

	public final void clearUserIdentifier() {
		this.ensureInitialized();
		if (firebaseAnalytics != null) {
			// Passing null removes the user id from later events.
			firebaseAnalytics.setUserId(null);
		}

	}

	@Override
	public final void logEventWithParams(String eventName, AnalyticsEvent2 analyticsEvent) {
		if (((ClientConfigAccessor) clientConfigService).getClientConfiguration().getGeneral().isFirebaseAnalyticsEventsEnabled()) {
			// logFirebaseEvent makes sure the instance exists; because the events flag is on here,
			// ensureInitialized creates it.
			logFirebaseEvent(eventName, analyticsEvent);
			if (analyticsSettings.isEventLoggingEnabled()) {
				timber.log.Timber.d("FirebaseAnalyticsEvent %s sent", new Object[]{eventName});
				if (analyticsEvent != null) {
					Bundle bundle = analyticsEvent.bundle;
					// With logging on, each bundle key gets its own line after the event line, so
					// two parameters give three log lines.
					Iterator iterator = bundle.keySet().iterator();

					while (iterator.hasNext()) {
						String key = (String) iterator.next();
						timber.log.Timber.d("FirebaseAnalyticsEvent %s Parameter[%s: %s]", new Object[]{eventName, key, bundle.get(key)});
					}
				}
			}

		}
	}

	@Override
	public final void logEvent(String eventName) {
		if (((ClientConfigAccessor) clientConfigService).getClientConfiguration().getGeneral().isFirebaseAnalyticsEventsEnabled()) {
			logFirebaseEvent(eventName, null);
			if (analyticsSettings.isEventLoggingEnabled()) {
				timber.log.Timber.d("FirebaseAnalyticsEvent %s sent", new Object[]{eventName});
			}

		}
	}

	public final void trackSubscriptionSuccess(HashMap params) {
		if (((ClientConfigAccessor) clientConfigService).getClientConfiguration().getGeneral().isFirebaseAnalyticsEventsEnabled()) {
			// The params map is not read; the event goes out with no parameters.
			logFirebaseEvent("SubscriptionSuccess", null);
			if (analyticsSettings.isEventLoggingEnabled()) {
				timber.log.Timber.d("FirebaseAnalyticsEvent %s sent", new Object[]{"SubscriptionSuccess"});
			}

		}
	}

	public final void trackScreenView(String screenName, String screenClass) {
		if (((ClientConfigAccessor) clientConfigService).getClientConfiguration().getGeneral().isFirebaseAnalyticsPageViewsEnabled()) {
			this.ensureInitialized();
			if (firebaseAnalytics != null) {
				Bundle bundle = new Bundle();
				bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
				bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass);
				// Uses Firebase's standard screen_view event, with the screen name and class as
				// its parameters.
				firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
			}

			if (analyticsSettings.isEventLoggingEnabled()) {
				timber.log.Timber.d("FirebaseAnalyticsScreenView %s sent", new Object[]{screenName});
			}

		}
	}

	public final void logFirebaseEvent(String eventName, AnalyticsEvent2 analyticsEvent) {
		ensureInitialized();
		if (firebaseAnalytics != null) {
			// A null bundle logs the event with no parameters.
			Bundle params = analyticsEvent != null ? analyticsEvent.bundle : null;
			firebaseAnalytics.logEvent(eventName, params);
		}
	}

	// Creates or drops the Firebase instance depending on whether any Firebase feature is enabled.
	public final void ensureInitialized() {
		boolean useFirebase = ((ClientConfigAccessor) clientConfigService).getClientConfiguration().getGeneral().isFirebaseAnalyticsEventsEnabled()
				|| ((ClientConfigAccessor) clientConfigService).getClientConfiguration().getGeneral().isFirebaseAnalyticsPageViewsEnabled()
				|| ((ClientConfigAccessor) clientConfigService).getClientConfiguration().getGeneral().isFirebaseAnalyticsUserPropertiesEnabled();
		// Example: with events and page views off but user properties on, the instance is kept;
		// turning all three off sets it to null, so later calls skip Firebase.
		if (!useFirebase) {
			this.firebaseAnalytics = null;
		} else if (this.firebaseAnalytics == null) {
			// The application context is used so the instance holds no reference to a
			// shorter-lived context; collection is switched on only when the instance is first
			// created.
			this.firebaseAnalytics = FirebaseAnalytics.getInstance(this.appContext.getApplicationContext());
			this.firebaseAnalytics.setAnalyticsCollectionEnabled(true);
		}

	}
	/**
	 * Gated by the user-properties flag; a null value clears the property.
	 */
	@Override
	public final void setUserProperty(String key, String value) {
		this.ensureInitialized();
		if (firebaseAnalytics != null && ((ClientConfigAccessor) clientConfigService).getClientConfiguration().getGeneral().isFirebaseAnalyticsUserPropertiesEnabled()) {
			firebaseAnalytics.setUserProperty(key, value);
		}
	}

	@Override
	public final void setUserProperties(HashMap<String, String> userProperties) {
		// Each entry goes through setUserProperty, so each one is initialized and gated
		// separately; an empty map does nothing.
		for (java.util.Map.Entry<String, String> entry : userProperties.entrySet()) {
			setUserProperty(entry.getKey(), entry.getValue());
		}
	}

	/**
	 * Firebase sends its batches by itself; nothing is held here.
	 */
	@Override
	public final void flush() {
	}
}
