/*
 * Shows device-pairing instructions in a WebView for a wearable or a tracker, reading the device
 * type and provisioning properties from the host activity's intent extras in onCreate. It is a
 * Hilt fragment: onAttach builds a context wrapper and pulls the analytics tracker from the
 * generated component, and getContext and onGetLayoutInflater both route through that wrapper.
 * onCreate must run before onCreateView, which loads the instructions URL. onResume and
 * openHelpUrl report screen views and help taps keyed on the device type.
 */
package com.dallenia.safepath.family.core.fragment.provision;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import com.att.securefamilyplus.activities.ActivityFragmentComponent;
import com.att.securefamilyplus.databinding.AppBarBinding;
import com.att.securefamilyplus.helpers.webview.ProvisionWebViewClient;
import com.dallenia.safepath.family.core.R;
import com.dallenia.safepath.family.core.activity.permission.tamper.ClickDispatcher;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.data.model.DeviceProvisionProperties;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.ToolbarHelper;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public class SharedSecretProvisionInfoFragment extends ProvisionBaseFragment implements dagger.hilt.internal.GeneratedComponentManager {

    public static final int NO_VALUE = 0;

    /**
     * Created once on the first attach and reused afterwards; getContext returns it instead of the
     * raw base context.
     */
    public android.content.ContextWrapper contextWrapper;
    public boolean contextAvailable;
    public volatile FragmentComponentManager componentManager;
    public AnalyticsTracker analytics;
    public boolean onboardingFlow;
    public DeviceProvisionProperties deviceProvisionProperties;
    public DeviceType deviceType;
    public AppBarBinding binding;
    /**
     * Guards the lazy creation of componentManager in generatedComponent.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Set on the first injection so that the other onAttach overload doesn't fetch the tracker
     * again.
     */
    public boolean injected = false;

    @Override
    public final void setUpContent() {
        // Any type other than Wearable, including null, gets the generic add-device title.
        boolean isWearable = deviceType == DeviceType.Wearable;
        final int toolbarTitleResId = isWearable ?
                R.string.shared_secret_provision_pairing_wearable_toolbar_title : R.string.shared_secret_provision_add_device_title;
        ToolbarHelper toolbarHelper = com.google.android.gms.common.wrappers.a.toolbarHelper(getActivity());
        toolbarHelper.homeAsUpEnabled = true;
        toolbarHelper.setTitleRes(toolbarTitleResId);
        toolbarHelper.setupToolbar();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectAnalytics();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.contextWrapper;
        // Rejects re-attachment to a different activity, because the wrapper and the injected
        // objects are bound to the first one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectAnalytics();
    }

    public final void initializeComponentContext() {
        // Both onAttach overloads may run during one attach; this null check makes the second call
        // a no-op.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = NullChecks.isContextAvailable(super.getContext());
        }
    }

    public final void injectAnalytics() {
        if (!injected) {
            injected = true;
            analytics = (AnalyticsTracker) ((ActivityFragmentComponent) (ProvisionInfoComponent) generatedComponent())
                    .appComponent.analyticsProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field builds exactly one manager, even when
        // called from several threads.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the arguments or the activity are missing, onboardingFlow stays false and the device
        // fields stay null.
        if (getArguments() == null || getActivity() == null) {
            return;
        }

        onboardingFlow = getArguments().getBoolean("EXTRA_ONBOARDING_FLOW");

        Bundle bundle = getActivity() != null ? getActivity().getIntent().getExtras() : null;
        deviceProvisionProperties = (bundle != null) ? bundle.getParcelable("EXTRA_DEVICE_PROVISION_OBJECT") : null;
        deviceType = (bundle != null) ? (DeviceType) bundle.getSerializable("EXTRA_DEVICE_PROVISION_DEVICE_TYPE") : null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_shared_secret_provision_info, container, false);
        int id = R.id.instructions_web_view;
        // The id variable tracks which required view is being looked up, so a failed lookup names
        // that view in the exception below. For example, a missing continue button reports the
        // resource name of shared_secret_provision_instructions_continue_button.
        WebView webView = (WebView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (webView != null) {
            id = R.id.shared_secret_provision_instructions_continue_button;
            Button continueButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (continueButton != null) {
                binding = new AppBarBinding((ConstraintLayout) root, webView, continueButton, 8);

                // Enable JavaScript
                WebSettings webSettings = webView.getSettings();
                webSettings.setJavaScriptEnabled(true);
                webSettings.setSupportZoom(false);
                // Load the URL
                ((WebView) binding.appBarLayout).loadUrl(deviceProvisionProperties.getInstructionsUrl());

                // Set WebViewClient
                ((WebView) binding.appBarLayout).setWebViewClient(new ProvisionWebViewClient(this, 2));

                ((Button) binding.contentBinding).setOnClickListener(new ClickDispatcher(this, 29));

                return binding.asConstraintLayout();
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // instance lives on.
        binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the Hilt wrapper lets views inflated by this fragment resolve
        // against its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Only Wearable maps to the wearable screen name; Tracker, null or any other type is
        // reported as the tracker page.
        String screenName = (deviceType == DeviceType.Wearable) ?
                "WearableExplanationPgView"
                : "TrackerExplanationPgView";

        analytics.trackScreenView(screenName, logTag);
    }

    public final void openHelpUrl(Uri url) {
        // Wearable and Tracker each have their own help event. Any other type, including null,
        // skips analytics but still opens the URL.
        final String eventName = deviceType == DeviceType.Wearable ?
                "PairWearableHelpBtn"
                : (deviceType == DeviceType.Tracker ? "PairTrackerHelpBtn" : null);

        if (eventName != null) {
            analytics.broadcastEvent(eventName);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, url);
        startActivity(intent);
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and contextAvailable is false. Otherwise
        // it returns the Hilt wrapper, creating it on demand.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's, so ViewModels requested here can be injected.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
