/*
 * Runs the first screen of device provisioning. onAttach injects an AnalyticsTracker and a Glide
 * RequestManager through a lazily built FragmentComponentManager. onCreate reads provisioning
 * properties, name, avatar and device type from the activity's intent extras. onCreateView, which
 * the lifecycle calls after both, binds twelve required views, loads images with that Glide
 * manager, fills three texts with resource fallbacks and attaches three click listeners. onResume
 * and openShop send analytics events chosen by device type, and openShop hands a shop URL to an
 * ACTION_VIEW intent.
 */
package com.dallenia.safepath.family.core.fragment.provision;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ViewModelProvider;

import com.att.halox.common.utils.CheckUtils;
import com.att.securefamilyplus.activities.ActivityFragmentComponent;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.component.DrawableAlignedButton;
import com.dallenia.safepath.family.core.data.model.Avatar;
import com.dallenia.safepath.family.core.data.model.DeviceProvisionProperties;
import com.dallenia.safepath.family.core.databinding.ScreenVariantBinding;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.ToolbarHelper;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public class ProvisionStartFragment extends ProvisionBaseFragment
        implements GeneratedComponentManager<Object> {

    /**
     * Non-null only from a successful onCreateView until onDestroyView.
     */
    public ScreenVariantBinding binding;
    public boolean onboardingFlow;
    public String deviceProvisionName;
    public DeviceProvisionProperties deviceProvisionProperties;
    public Avatar deviceAvatar;
    public DeviceType deviceType;
    /**
     * Set in injectDependencies during onAttach. onCreateView, openShop and onResume dereference
     * these fields, so they rely on attach running first.
     */
    public AnalyticsTracker analyticsService;
    public com.bumptech.glide.RequestManager glideRequestManager;
    public static final int DEFAULT_POSITION = 0;

    public ProvisionStartFragment() {
        // Required empty public constructor
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View view = inflater.inflate(LayoutResourceIds.fragment_shared_secret_provision_start, container, false);
        // Every child view is required; the id of the first missing one ends up in the exception below
        int id = ViewIdHolder.bottom_left_vertical_guideline;
        missingId:
        {
            Guideline bottomLeftGuideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (bottomLeftGuideline == null) {
                break missingId;
            }
            id = ViewIdHolder.bottom_right_vertical_guideline;
            Guideline bottomRightGuideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (bottomRightGuideline == null) {
                break missingId;
            }
            id = ViewIdHolder.shared_secret_provision_add_button;
            DrawableAlignedButton addButton =
                    (DrawableAlignedButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (addButton == null) {
                break missingId;
            }
            id = ViewIdHolder.shared_secret_provision_bottom_container;
            ConstraintLayout bottomContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (bottomContainer == null) {
                break missingId;
            }
            id = ViewIdHolder.shared_secret_provision_bottom_image_view;
            ImageView bottomImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (bottomImageView == null) {
                break missingId;
            }
            id = ViewIdHolder.shared_secret_provision_shop_description_text_view;
            TextView shopDescriptionTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (shopDescriptionTextView == null) {
                break missingId;
            }
            id = ViewIdHolder.shared_secret_provision_shop_text_view;
            TextView shopTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (shopTextView == null) {
                break missingId;
            }
            id = ViewIdHolder.shared_secret_provision_top_container;
            ConstraintLayout topContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (topContainer == null) {
                break missingId;
            }
            id = ViewIdHolder.shared_secret_provision_top_image_view;
            ImageView topImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (topImageView == null) {
                break missingId;
            }
            id = ViewIdHolder.shared_secret_provision_top_text_view;
            TextView topTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (topTextView == null) {
                break missingId;
            }
            id = ViewIdHolder.top_header_horizontal_guideline;
            Guideline topHeaderGuideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (topHeaderGuideline == null) {
                break missingId;
            }
            // The twelve views go in the order the binding constructor takes them. The code below
            // reads them back through the binding's own field names and casts each to the type its
            // call needs.
            binding = new ScreenVariantBinding((ConstraintLayout) view, bottomLeftGuideline, bottomRightGuideline,
                    addButton, bottomContainer, bottomImageView, shopDescriptionTextView, shopTextView,
                    topContainer, topImageView, topTextView, topHeaderGuideline);

            // signatureOf makes the avatar's signature part of Glide's cache key, so a changed
            // signature forces a fresh load instead of reusing a cached image for the same URI.
            if (deviceAvatar != null) {
                glideRequestManager.asDrawable()
                        .apply(com.bumptech.glide.request.RequestOptions.signatureOf(deviceAvatar.getSignature()))
                        .load(deviceAvatar.getPhotoUri())
                        .into((ImageView) binding.bottomGuide);
            }

            // Both images need getImageUrls. With no properties or no URLs, the views keep
            // whatever the layout or the avatar load gave them.
            if (deviceProvisionProperties != null && deviceProvisionProperties.getImageUrls() != null) {
                com.dallenia.safepath.family.core.helpers.ViewContentHelper.loadDeviceImage(
                        glideRequestManager,
                        deviceType,
                        deviceProvisionProperties.getImageUrls().getDescriptiveImageUrl(),
                        (ImageView) binding.subtitleText);
                // This load targets the same ImageView as the avatar load above. Glide cancels the
                // earlier request on a view when a new one is started into it, so when both an
                // avatar and image URLs exist, the shop image is the one that stays.
                com.dallenia.safepath.family.core.helpers.ViewContentHelper.loadDeviceImage(
                        glideRequestManager,
                        deviceType,
                        deviceProvisionProperties.getImageUrls().getShopImageUrl(),
                        (ImageView) binding.bottomGuide);
            }

            // Missing provision properties are treated the same as missing onboarding, so every
            // text below falls back to its string resource.
            boolean isEmptyOnboarding = deviceProvisionProperties == null
                    || deviceProvisionProperties.getOnboarding() == null;
            // The ternary avoids calling getOnboarding() again when it returned null, passing null
            // to the helper instead.
            com.dallenia.safepath.family.core.helpers.ViewContentHelper.setTextOrDefault(isEmptyOnboarding ? null : deviceProvisionProperties.getOnboarding().getDescriptionText(),
                    StringResourceIds.shared_secret_provision_start_description,
                    (TextView) binding.iconView);
            com.dallenia.safepath.family.core.helpers.ViewContentHelper.setTextOrDefault(isEmptyOnboarding ? null : deviceProvisionProperties.getOnboarding().getAddButtonText(),
                    StringResourceIds.shared_secret_provision_add_button,
                    (DrawableAlignedButton) binding.endGuide);
            com.dallenia.safepath.family.core.helpers.ViewContentHelper.setTextOrDefault(isEmptyOnboarding ? null : deviceProvisionProperties.getOnboarding().getShopText(),
                    StringResourceIds.shared_secret_provision_shop_description,
                    binding.titleText);

            ((DrawableAlignedButton) binding.endGuide).setOnClickListener(new ProvisionClickListener(this, 0));
            ((ConstraintLayout) binding.topGuide).setOnClickListener(new ProvisionClickListener(this, 1));
            ((TextView) binding.iconView).setOnClickListener(new ProvisionClickListener(this, 2));

            return view;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Released so the fragment does not hold the old view tree once its view is destroyed. Any
        // binding access after this throws NullPointerException.
        binding = null;
    }

    @Override
    public final void setUpContent() {
        final ToolbarHelper toolbarHelper = com.google.android.gms.common.wrappers.a.toolbarHelper(getActivity());
        toolbarHelper.homeAsUpEnabled = true;
        // Comes from the intent extras, so it is null when there were no arguments or no extras.
        toolbarHelper.title = deviceProvisionName;
        toolbarHelper.setupToolbar();
    }

    public final void openShop() {
        // Only Wearable and Tracker send an event; any other type, or a null type, opens the shop
        // without one.
        if (deviceType == DeviceType.Wearable) {
            analyticsService.broadcastEvent("PairWearableShopBtn");
        } else if (deviceType == DeviceType.Tracker) {
            analyticsService.broadcastEvent("PairTrackerShopBtn");
        }

        String shopUrl;
        // The onboarding URL is used only when it passes isWebUrl. For example, a missing
        // onboarding block or a URL failing that check both fall back to the string resource.
        if (deviceProvisionProperties != null && deviceProvisionProperties.getOnboarding() != null
                && com.afollestad.materialdialogs.utils.a.isWebUrl(deviceProvisionProperties.getOnboarding().getShopUrl())) {
            shopUrl = deviceProvisionProperties.getOnboarding().getShopUrl();
        } else {
            shopUrl = this.getResources().getString(StringResourceIds.SHARED_SECRET_PROVISION_SHOP);
        }
        // Nothing is started when the chosen URL is null or empty.
        if (!TextUtils.isEmpty(shopUrl)) {
            final Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(shopUrl));
            startActivity(intent);
        }
    }

    @Override
    public final void onResume() {
        // Runs on every resume, so coming back from the shop logs the screen view again. logTag
        // comes from the base class.
        super.onResume();
        if (deviceType == DeviceType.Wearable) {
            analyticsService.trackScreenView("WearableIntroPgView", logTag);
        } else if (deviceType == DeviceType.Tracker) {
            analyticsService.trackScreenView("TrackerIntroPgView", logTag);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent extras are read only when arguments exist. With no arguments every field here
        // stays null and onboardingFlow stays false.
        if (this.getArguments() != null) {
            this.onboardingFlow = this.getArguments().getBoolean("EXTRA_ONBOARDING_FLOW");

            // A fragment with no host activity counts as having no extras.
            final Bundle bundle = getActivity() != null ? getActivity().getIntent().getExtras() : null;
            if (bundle != null) {
                this.deviceProvisionProperties =
                        bundle.getParcelable("EXTRA_DEVICE_PROVISION_OBJECT");
                this.deviceProvisionName =
                        bundle.getString("EXTRA_DEVICE_PROVISION_NAME");
                this.deviceAvatar =
                        bundle.getParcelable("EXTRA_DEVICE_IMAGE");
                this.deviceType =
                        (DeviceType) bundle.getSerializable("EXTRA_DEVICE_PROVISION_DEVICE_TYPE");

            } else {
                this.deviceProvisionProperties = null;
                this.deviceProvisionName = null;
                this.deviceAvatar = null;
                this.deviceType = null;
            }

        }

    }

    /**
     * Lock for the double-checked creation of the volatile componentManager in generatedComponent.
     */
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public android.content.ContextWrapper fragmentContextWrapper;
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Both attach overloads may run for one attach, since androidx Fragment calls
        // onAttach(Activity) from onAttach(Context). The wrapper null check and the injected flag
        // make the repeat a no-op.
        initContextWrapper();
        injectDependencies();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.fragmentContextWrapper;
        // Reattaching this instance to an activity other than the one its existing wrapper
        // resolves to throws IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectDependencies();
    }
    public final void initContextWrapper() {
        if (fragmentContextWrapper == null) {
            fragmentContextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Set only alongside the wrapper, so a true value means getContext keeps returning the
            // wrapper even when the base context is null.
            hasContextWrapper = NullChecks.isContextFixDisabled(super.getContext());
        }
    }
    public boolean injected = false;
    public final void injectDependencies() {
        if (!injected) {
            // Set first so re-entry skips injection; a provider that throws is not retried.
            injected = true;
            // The component must implement ProvisionEntryPoint and ActivityFragmentComponent, or
            // these casts throw ClassCastException.
            ProvisionEntryPoint entryPoint = (ProvisionEntryPoint) generatedComponent();
            ApplicationComponent component = ((ActivityFragmentComponent) entryPoint).appComponent;
            this.analyticsService = (AnalyticsTracker) component.switchingProvider.get();
            this.glideRequestManager = (com.bumptech.glide.RequestManager) component.glideRequestManagerProvider.get();
        }
    }
    @Override
    public final Object generatedComponent()  {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    public boolean hasContextWrapper;
    @Override
    public final Context getContext() {
        // Returns null only when detached with the flag false; otherwise it returns the single
        // wrapper.
        if (super.getContext() == null && !hasContextWrapper) {
            return null;
        }
        initContextWrapper();
        return fragmentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models requested through the default factory go to Hilt's fragment factory, with
        // the base factory as its fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a context wrapped around this fragment, so views inflated in
        // onCreateView resolve against the fragment component.
        return result.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(result, this));
    }

}
