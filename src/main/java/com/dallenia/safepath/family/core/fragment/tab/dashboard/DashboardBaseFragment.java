/*
 * Hilt-style injection base for the child dashboard fragment. On attach it wraps the context and
 * lazily builds the fragment component, then fills the ChildDashboardFragment fields from the
 * application and activity components once per instance. getContext and onGetLayoutInflater hand
 * out the component-aware wrapper, so lookups and views inside the fragment see it, and the
 * view-model factory is routed through Hilt. The wrapper is created from the base context, so it
 * is only meaningful once attach has supplied one.
 */
package com.dallenia.safepath.family.core.fragment.tab.dashboard;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.att.securefamilyplus.activities.ActivityFragmentComponent;
import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.bumptech.glide.RequestManager;
import com.dallenia.maps.api.MapProvider2;
import com.dallenia.safepath.family.core.adapter.reward.RewardExtendedAdapter;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.fragment.base.BaseFragment;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.fragment.tab.dashboard.adapter.ChildDashboardAdapter;
import com.dallenia.safepath.family.core.fragment.tab.dashboard.adapter.ChildTimeLimitAdapter;
import com.dallenia.safepath.family.core.fragment.tab.dashboard.adapter.InternetUsageAdapter;
import com.dallenia.safepath.family.core.helpers.DeviceInfoHelper;
import com.dallenia.safepath.family.core.helpers.permissions.AccessibilityPermissionHelper;
import com.dallenia.safepath.family.core.helpers.permissions.UsageAccessHelper;
import com.dallenia.safepath.family.core.location.LocationCache;
import com.dallenia.safepath.family.core.util.SchedulerProvider;

import org.greenrobot.eventbus.EventBus;

public abstract class DashboardBaseFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Component-aware wrapper around the base context, created once in ensureComponentManager and
     * returned by getContext.
     */
    public android.content.ContextWrapper contextWrapper;
    /**
     * Holds the result of NullChecks.isContextAvailable on the base context, taken when the
     * wrapper was created; getContext returns null only when this is false and the base context is
     * null.
     */
    public boolean contextAvailable;
    /**
     * Volatile so that the double-checked creation in generatedComponent makes a fully built
     * manager visible to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injectDependencies so that repeated onAttach calls inject only once per instance.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectDependencies();
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity;
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.contextWrapper;
        // Re-attaching to a different activity would keep a wrapper bound to the old one, so that
        // case is rejected; the first attach, with no wrapper yet, always passes.
        if (wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity) {
            sameActivity = true;
        } else {
            sameActivity = false;
        }
        // checkState throws IllegalStateException when the flag is false.
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectDependencies();
    }

    public final void ensureComponentManager() {
        // Runs once; later calls keep the first wrapper even if the base context changes.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.contextAvailable = NullChecks.isContextAvailable(super.getContext());
        }
    }

    public final void injectDependencies() {
        if (!this.injected) {
            this.injected = true;
            // The generated component must implement both DashboardComponent and
            // ActivityFragmentComponent, and this instance must be a ChildDashboardFragment, or
            // these casts throw ClassCastException.
            DashboardComponent dashboardComponent = (DashboardComponent) generatedComponent();
            ChildDashboardFragment childDashboardFragment = (ChildDashboardFragment) this;
            ActivityFragmentComponent activityFragmentComponent = (ActivityFragmentComponent) dashboardComponent;
            childDashboardFragment.analyticsTracker = (AnalyticsTracker) activityFragmentComponent.appComponent.switchingProvider.get();
            childDashboardFragment.eventBus = (EventBus) activityFragmentComponent.appComponent.eventBusProvider.get();
            childDashboardFragment.schedulerProvider = (SchedulerProvider) activityFragmentComponent.appComponent.schedulerProvider.get();
            childDashboardFragment.sliderCardController = activityFragmentComponent.activityComponent.createSliderCardAdapter();
            // The map controller combines app-level providers with a map widget, controller and
            // locator created from the activity component for this fragment.
            childDashboardFragment.mapPresenter = new DashboardMapController((MapProvider2) activityFragmentComponent.appComponent.mapProviderSource.get(), (ApptentiveSettingsProvider) activityFragmentComponent.appComponent.dataServiceProvider.get(), (LocationCache) activityFragmentComponent.appComponent.locationCacheProvider.get(), activityFragmentComponent.activityComponent.createMapWidget(), ActivityModule.createMapController(activityFragmentComponent.activityComponent), activityFragmentComponent.activityComponent.createMapLocator());
            // Fetched from the same provider as the one passed to the map controller above.
            childDashboardFragment.mapProvider = (MapProvider2) activityFragmentComponent.appComponent.mapProviderSource.get();
            // Each nested adapter gets its own requestManagerProvider lookup, and the tamper utils
            // come from the application component.
            childDashboardFragment.dashboardAdapter = new ChildDashboardAdapter((RequestManager) activityFragmentComponent.appComponent.requestManagerProvider.get(), new RewardExtendedAdapter((RequestManager) activityFragmentComponent.appComponent.requestManagerProvider.get()), new InternetUsageAdapter((RequestManager) activityFragmentComponent.appComponent.requestManagerProvider.get()), new ChildTimeLimitAdapter(), (DeviceInfoHelper) activityFragmentComponent.appComponent.deviceInfoHelperProvider.get(), ApplicationComponent.createLocationPermissionTamperUtils(activityFragmentComponent.appComponent));
            childDashboardFragment.sessionManager = activityFragmentComponent.appComponent.createLocationManager();
            childDashboardFragment.apptentiveTracker = (ApptentiveRatingEngine) activityFragmentComponent.appComponent.apptentiveTrackerProvider.get();
            childDashboardFragment.permissionChecker = (AccessibilityPermissionHelper) activityFragmentComponent.appComponent.permissionCheckerProvider.get();
            childDashboardFragment.permissionRequester = (UsageAccessHelper) activityFragmentComponent.appComponent.permissionRequesterProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock once the manager is built, and
        // the locked check stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context and no recorded availability, null is returned instead of building
        // a wrapper from nothing.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        // Otherwise the wrapper is created on demand, so callers get the component-aware context
        // and not the raw base one.
        ensureComponentManager();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory takes the fragment's default factory as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a component-aware context, so views inflated by this
        // fragment can reach its injection component.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
