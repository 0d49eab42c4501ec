/*
 * Gives the contact list screens their Hilt wiring. On attach it wraps the host context in one
 * tied to this fragment, then injects fields once into whichever of the three contact screens this
 * is. generatedComponent builds the component lazily, and getContext, injection and layout
 * inflation all share it, so the wrapper and the component last as long as the fragment instance.
 * Views inflated by the fragment and its default view model factory also go through Hilt.
 */
package com.dallenia.safepath.family.core.fragment.callandtext.contact.list;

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

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class ContactListHiltFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Built once by initComponentContext and returned by getContext from then on, even after
     * detach when allowContextAccess is set.
     */
    public android.content.ContextWrapper componentContext;
    public boolean allowContextAccess;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injection starts, so a second onAttach on the same instance skips injection;
     * there is no lock around it, and attach callbacks arrive on the main thread.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // With no host context, null is returned unless an earlier initComponentContext set
        // allowContextAccess, in which case the cached wrapper is handed out.
        if (super.getContext() == null && !allowContextAccess) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    public final void initComponentContext() {
        // The body runs once; later calls, including the second onAttach overload, keep the first
        // wrapper and flag.
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            allowContextAccess = NullChecks.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!injected) {
            injected = true;
            // The component is an ActivityFragmentComponent; each of the contact screens gets its
            // own fields.
            ContactListComponent component = (ContactListComponent) generatedComponent();
            ApplicationComponent appComponent = ((ActivityFragmentComponent) component).appComponent;
            // Field injection of the analytics dependency from the activity component
            AnalyticsTracker analytics = (AnalyticsTracker) appComponent.analyticsProvider.get();
            // Subclasses must be one of these three: the final branch casts without checking, so
            // any other subclass gets a ClassCastException on attach.
            if (this instanceof ContactsListFragment) {
                ContactsListFragment fragment = (ContactsListFragment) this;
                fragment.analytics = analytics;
                fragment.schedulerProvider = ApplicationComponent.accessSchedulerProvider(appComponent).get();
            } else if (this instanceof ContactRankingsFragment) {
                ContactRankingsFragment fragment = (ContactRankingsFragment) this;
                fragment.analytics = analytics;
                fragment.schedulerProvider = ApplicationComponent.accessSchedulerProvider(appComponent).get();
            } else {
                ((ContactsLandingFragment) this).analytics = analytics;
            }
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrappedContext = componentContext;
        // A fragment instance reattached to a different activity fails this check with
        // IllegalStateException, since its wrapper still points at the first activity.
        dagger.hilt.internal.Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // Injection happens here, before onCreate, so subclass fields such as analytics are set by
        // the time their lifecycle code runs.
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context that wraps this inflater's context and this fragment, so
        // views inflated by this fragment can reach its component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes the manager visible to other threads
        // once assigned, and the second check inside the lock stops two threads from creating two
        // managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the fragment and the inherited factory to Hilt's fragment factory, which then
        // creates view models requested from this fragment.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
