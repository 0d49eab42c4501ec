/*
 * Abstract map fragment that wires in component dependencies on attach. Both onAttach overloads
 * wrap the context once and inject once, guarded by componentContext and injected. Injection casts
 * the fragment to MapTabFragment and fills its analytics, map factory, event bus, rating engine,
 * map layers, schedulers and dialog factory fields from the application and activity components.
 * getContext and onGetLayoutInflater then hand out the wrapped context instead of the raw one.
 */
package com.dallenia.safepath.family.core.fragment.tab.map;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.att.securefamilyplus.activities.ActivityFragmentComponent;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.maps.api.MapProvider2;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.util.SchedulerProvider;


import org.greenrobot.eventbus.EventBus;

public abstract class MapFragmentBase extends MapFragment {

    public android.content.ContextWrapper componentContext;
    public boolean contextInjected;
    public boolean injected = false;

    /**
     * super runs first so super.getContext() is set for initContext; if super also calls
     * onAttach(Activity), the guards in initContext and inject make the repeated calls no-ops.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentContext;
        // Fails when the existing wrapper belongs to another activity, since initContext never
        // rebuilds it.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not" +
                        " be retained.");
        initContext();
        inject();
    }

    @Override
    public final void inject() {
        // The flag is set before any work so a second call from the other onAttach overload skips
        // injection.
        if (!injected) {
            injected = true;
            final GeneratedMapComponent generatedInjector = (GeneratedMapComponent) generatedComponent();
            // Every concrete subclass must be a MapTabFragment, or attaching throws
            // ClassCastException here.
            MapTabFragment mapTabFragment = (MapTabFragment) this;
            ActivityFragmentComponent component = (ActivityFragmentComponent) generatedInjector;
            ApplicationComponent appComponent = component.appComponent;
            mapTabFragment.analyticsTracker = (AnalyticsTracker) appComponent.switchingProvider.get();
            mapTabFragment.mapFactory = (MapProvider2) appComponent.mapApiProvider.get();
            mapTabFragment.eventBus = (EventBus) appComponent.eventBusProvider.get();
            mapTabFragment.apptentiveAnalytics =
                    (ApptentiveRatingEngine) appComponent.apptentiveRatingEngineProvider.get();
            mapTabFragment.mapPresenter = component.mapLayers();
            mapTabFragment.appExecutors = (SchedulerProvider) appComponent.appExecutorsProvider.get();
            mapTabFragment.settingsProvider = component.activityComponent.createDialogFactory();
        }
    }

    public final void initContext() {
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records whether the original context was a Hilt context, which getContext relies on
            // once super.getContext() returns null.
            contextInjected = NullChecks.isHiltContext(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
