/*
 * Wires a Hilt-style component into the alarm fragment. On attach it wraps the context, then fills
 * the subclass's scheduler, analytics and time-helper fields exactly once from the application
 * component. getContext returns that wrapper and layout inflation clones into it. The view model
 * factory is wrapped so ViewModelProvider(this) goes through Hilt's fragment factory.
 * ensureComponentManager must run before injection, which is why both onAttach overloads call it
 * first.
 */
package com.dallenia.safepath.family.core.fragment.alarm;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.att.securefamilyplus.activities.ActivityFragmentComponent;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.fragment.base.BaseFragment;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.TimeOfDayHelper;
import com.dallenia.safepath.family.core.util.SchedulerProvider;

public abstract class InjectableFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {

    // This class comes with hilt
    public android.content.ContextWrapper componentManager;

    /**
     * This flag is set from NullChecks.isGetContextFixDisabled on the base context; when true,
     * getContext returns the wrapper even after the base context is gone.
     */
    public boolean contextWrapperNeeded;
    /**
     * volatile lets the double-checked lock in generatedComponent see a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * This guard prevents a second injection, since both onAttach overloads can run for one
     * attach.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // A retained fragment re-attached to another activity would keep a wrapper for the old
        // one, so this check fails fast with that message.
        dagger.hilt.internal.Preconditions.checkState(componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureComponentManager();
        injectIfNeeded();
    }

    public final void ensureComponentManager() {
        // The wrapper is built once, and later attaches reuse it.
        if (componentManager == null) {
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextWrapperNeeded = NullChecks.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            // This assumes the component is an ActivityFragmentComponent and that this is an
            // AlarmAddEditFragment; any other subclass fails with ClassCastException.
            AlarmFragmentComponent component = (AlarmFragmentComponent) generatedComponent();
            ActivityFragmentComponent activityFragmentComponent = (ActivityFragmentComponent) component;

            AlarmAddEditFragment injectedObject = (AlarmAddEditFragment) this;
            ApplicationComponent applicationComponent = activityFragmentComponent.appComponent;

            // Only these three fields are injected here, while viewModel comes from onCreate.
            injectedObject.utils = (SchedulerProvider) applicationComponent.schedulerProviderProvider.get();
            injectedObject.analytics = (AnalyticsTracker) applicationComponent.switchingProvider.get();
            injectedObject.helper = (TimeOfDayHelper) applicationComponent.timeOfDayHelperProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking creates the manager at most once, even across threads.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach while the flag is off, there is no context to wrap, so
        // null is returned.
        if (super.getContext() == null && !contextWrapperNeeded) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning into the wrapper context makes inflated views see the same component-aware
        // context that getContext returns.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
