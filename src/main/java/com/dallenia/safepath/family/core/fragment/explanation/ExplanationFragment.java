/*
 * Hilt-injected fragment that shows one of two explanation layouts, chosen by a layout resource id
 * that newInstance stores in the arguments and onCreate reads back. Each onAttach overload builds
 * a wrapped component context and injects the analytics tracker once. onCreateView inflates and
 * binds the chosen layout, and onResume reports screenName to analytics. If the attach context
 * implements ExplanationListener it becomes the listener, which is cleared on detach. setUpContent
 * shows a title, up navigation and options menu only when showTitle is set.
 */
package com.dallenia.safepath.family.core.fragment.explanation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.att.securefamilyplus.activities.ActivityFragmentComponent;
import com.dallenia.safepath.family.core.activity.permission.tamper.ClickDispatcher;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.component.ExplanationView;
import com.dallenia.safepath.family.core.databinding.FragmentFamilyProfileExplanationBinding;
import com.dallenia.safepath.family.core.fragment.base.BaseFragment;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.helpers.ToolbarHelper;
import com.dallenia.safepath.family.core.LayoutResourceIds;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public class ExplanationFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Built once by ensureComponentManager from the base context; getContext returns this wrapper,
     * not the plain context.
     */
    public android.content.ContextWrapper componentManager;
    /**
     * Taken from NullChecks.isGetContextFixDisabled when the wrapper is built; when true,
     * getContext still returns the wrapper after the base context is gone.
     */
    public boolean shouldWrapContext;
    /**
     * volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads call injectIfNeeded; this flag lets only the first call inject.
     */
    public boolean injected = false;
    /**
     * Set in onCreateView and cleared in onDestroyView, so it holds no views outside the view
     * lifecycle.
     */
    public ViewBinding binding;
    public int layoutResId;
    public String screenName;
    public boolean showTitle;
    public String title;
    /**
     * Set only when the attach context implements ExplanationListener; null before that and again
     * after onDetach.
     */
    public ExplanationListener listener5 = null;
    public AnalyticsTracker analytics;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContext = this.componentManager;
        // A wrapper from an earlier attach must belong to this same activity, otherwise checkState
        // throws.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        if (context instanceof ExplanationListener) {
            this.listener5 = (ExplanationListener) context;
        }
        super.onAttach(context);
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final void setUpContent() {
        // With showTitle the helper gets the title, up arrow and options menu; otherwise
        // setupToolbar runs with whatever settings the helper already holds.
        if (showTitle) {
            ToolbarHelper toolbarHelper = com.google.android.gms.common.wrappers.a.toolbarHelper(getActivity());
            toolbarHelper.title = title;
            toolbarHelper.homeAsUpEnabled = true;
            toolbarHelper.optionsMenuEnabled = true;
            toolbarHelper.setupToolbar();
        } else {
            com.google.android.gms.common.wrappers.a.toolbarHelper(getActivity()).setupToolbar();
        }
    }

    public static ExplanationFragment newInstance(String title, int layoutResId, boolean showTitle) {
        Bundle args = new Bundle();
        // Stored as a boxed Integer, which onCreate can still read with getInt.
        args.putSerializable("EXTRA_EXPLANATION_LAYOUT_RES", layoutResId);
        args.putBoolean("EXTRA_EXPLANATION_SHOW_TITLE", showTitle);
        args.putString("EXTRA_EXPLANATION_TITLE", title);
        ExplanationFragment fragment = new ExplanationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only the first call builds the wrapper. super.getContext is used because this class's
     * getContext calls back into this method.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            shouldWrapContext = NullChecks.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The first check skips the lock once the manager exists; the second, inside the lock,
        // stops two threads from both creating one.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Gives null only when there is no base context and shouldWrapContext is false; otherwise
        // it builds the wrapper if needed and returns it.
        if (super.getContext() == null && !shouldWrapContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's fragment factory, so view models obtained through
        // this fragment can receive injected dependencies.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int profileLayout = LayoutResourceIds.fragment_family_profile_explanation;
        // The profile layout needs three child views, checked in order; the first one that is
        // absent ends the lookup.
        if (layoutResId == profileLayout) {
            View view = inflater.inflate(profileLayout, container, false);
            // Holds the id of the view being looked up, for the error message
            int missingId = ViewIdHolder.button_guideline;
            if ((Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) != null) {
                missingId = ViewIdHolder.continueButton;
                Button continueButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
                if (continueButton != null) {
                    missingId = ViewIdHolder.explanation_view;
                    if ((ExplanationView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) != null) {
                        binding = new FragmentFamilyProfileExplanationBinding((ConstraintLayout) view, continueButton);
                        // Clicks on the continue button go to a ClickDispatcher bound to this
                        // fragment.
                        continueButton.setOnClickListener(new ClickDispatcher(this, 23));
                        return binding.getRoot();
                    }
                }
            }
            // Reached only when a lookup returned null. For example, if button_guideline is found
            // but continueButton is not, missingId still holds continueButton and the message
            // names it.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        int cameraDeniedLayout = LayoutResourceIds.fragment_camera_denied_explanation;
        // The camera-denied layout requires only the explanation view, and no click listener is
        // set on it here.
        if (layoutResId == cameraDeniedLayout) {
            View view = inflater.inflate(cameraDeniedLayout, container, false);
            int explanationViewId = ViewIdHolder.explanation_view;
            ExplanationView explanationView = (ExplanationView) androidx.viewbinding.ViewBindings.findChildViewById(view, explanationViewId);
            if (explanationView == null) {
                String resourceName = view.getResources().getResourceName(explanationViewId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            binding = new com.skydoves.balloon.databinding.SingleViewBinding((ConstraintLayout) view, explanationView, 12);
        }
        return binding.getRoot();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults: layout id 0, showTitle false and title
        // null.
        if (getArguments() != null) {
            layoutResId = getArguments().getInt("EXTRA_EXPLANATION_LAYOUT_RES");
            showTitle = getArguments().getBoolean("EXTRA_EXPLANATION_SHOW_TITLE");
            title = getArguments().getString("EXTRA_EXPLANATION_TITLE");
        }

        // Only the profile layout gets a screen name; for other layouts screenName stays null and
        // onResume passes it on unchanged.
        if (layoutResId == LayoutResourceIds.fragment_family_profile_explanation) {
            screenName = "ProfileExplanationFamilyPgView";
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned over a Hilt wrapper, so views inflated through it see a context
        // tied to this fragment.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so one event is sent each time the fragment comes back to the
        // foreground. analytics is set during onAttach, which always runs before onResume.
        this.analytics.broadcastEventWithParams(screenName, null);
    }

    @Override
    public final void onDetach() {
        // Dropping the listener stops the fragment from holding the detached host.
        this.listener5 = null;
        super.onDetach();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared after super so the view tree can be freed while the fragment instance itself
        // lives on.
        binding = null;
    }

    /**
     * Gets the tracker from the application component, reached by casting the generated component
     * to ExplanationMarker and then ActivityFragmentComponent. The flag is set before the lookup.
     */
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            analytics = (AnalyticsTracker) ((ActivityFragmentComponent) ((ExplanationMarker) this.generatedComponent())).appComponent.analyticsTracker.get();
        }
    }
}
