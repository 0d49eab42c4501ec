/*
 * Base activity for WebViewActivity that fills its fields through Hilt-generated wiring. The
 * constructor registers a context-available listener, and inject() copies the preferences,
 * analytics, rating engine, shared service and URL resolver from the application component into
 * the WebViewActivity. A flag makes inject() run its body only once per instance.
 */
package com.att.securefamilyplus.helpers.webview;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.att.securefamilyplus.activities.onboarding.OnboardingInjector;
import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_WebViewActivity extends BaseActivity {

    /**
     * Set on the first inject() call; later calls skip all work, so fields are never assigned
     * twice.
     */
    private boolean injected;

    // Hilt base class used to inject resources into the WebViewActivity.
    public Hilt_WebViewActivity() {
        super();
        this.injected = false;
        _initHiltInternal();
    }

    // Injects the dependencies once the activity has a context.
    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnboardingInjector(this, 10));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            Hilt_WebViewActivity hiltEntryPoint = this;
            // The generated component is cast to ActivityModule to reach the application
            // component; this cast and the WebViewActivity cast fail if the classes do not match.
            WebViewComponent component = (WebViewComponent) generatedComponent();
            WebViewActivity activity = ((WebViewActivity) hiltEntryPoint);
            ApplicationComponent appComponent = ((ActivityModule) component).appComponent;

            BaseActivityInjector.injectPreferences(activity, appComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalytics(activity, (AnalyticsTracker) appComponent.switchingProvider.get());
            BaseActivityInjector.injectApptentive(activity, (ApptentiveRatingEngine) appComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(activity, (SharedService) appComponent.sharedServiceProvider.get());

            WebViewUrlResolver resolver = (WebViewUrlResolver) com.google.android.material.shape.e.S(com.google.common.collect.ImmutableMap.of(0, new WebViewUrlResolver()));
            // Throws if the resolver came back null, rather than leaving webViewUtils unset.
            dagger.internal.Preconditions.checkNotNullFromProvides(resolver);
            activity.webViewUtils = resolver;
        }
    }
}
