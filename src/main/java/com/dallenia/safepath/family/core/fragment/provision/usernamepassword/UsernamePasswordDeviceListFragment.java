/*
 * Shows the devices of a linked account after username/password provisioning, filling a
 * RecyclerView from LinkedAccountDetails or, when none are set, loading the account by the id in
 * the fragment arguments. Hilt wiring runs first: onAttach builds a context wrapper, injects the
 * Glide RequestManager once, and keeps a ProvisionNavigator if the host implements it. onCreate
 * reads device properties, the manufacturer URL and the device type from the host activity's
 * intent. onCreateView builds the bindings, adapter and image preloader, and any fetch it starts
 * is tracked in the disposables container, which onDestroyView clears and onDestroy disposes.
 * updateDeviceList switches between the list and the empty-state layout.
 */
package com.dallenia.safepath.family.core.fragment.provision.usernamepassword;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.att.halox.common.utils.CheckUtils;
import com.att.securefamilyplus.activities.ActivityFragmentComponent;
import com.att.securefamilyplus.databinding.AppBarBinding;
import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.Style2;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.activity.provision.usernamepassword.ProvisionNavigator;
import com.dallenia.safepath.family.core.activity.provision.usernamepassword.UsernamePasswordProvisionViewModel;
import com.dallenia.safepath.family.core.adapter.DeviceListAdapter3;
import com.dallenia.safepath.family.core.adapter.ToolbarConfigurable;
import com.dallenia.safepath.family.core.data.model.DeviceProvisionProperties;
import com.dallenia.safepath.family.core.data.model.LinkedAccountDetails;
import com.dallenia.safepath.family.core.databinding.ScreenVariantBinding;
import com.dallenia.safepath.family.core.fragment.base.BaseFragment;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.ToolbarHelper;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;


import java.util.Collections;
import java.util.List;

public class UsernamePasswordDeviceListFragment extends BaseFragment implements ToolbarConfigurable, dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Null between onDestroyView and the next onCreateView. Its appBarLayout holds the device
     * RecyclerView and its contentBinding the empty-state ScreenVariantBinding, as assembled in
     * onCreateView.
     */
    public AppBarBinding binding;
    /**
     * Set in onCreate from the intent. It is the empty string when the activity or its extras are
     * missing, but null if extras exist without this key.
     */
    public String manufacturerUrl;
    /**
     * Null when the intent has no extras or no parcelable under the key; onCreateView then keeps
     * both image URLs empty.
     */
    public DeviceProvisionProperties deviceProvisionProperties;
    public DeviceType deviceType;
    public LinkedAccountDetails linkedAccountDetails;
    /**
     * Obtained in onCreateView through the Hilt-aware default factory.
     */
    public UsernamePasswordProvisionViewModel viewModel;
    /**
     * Created in onCreateView with an empty list; updateDeviceList replaces its devices field
     * directly.
     */
    public DeviceListAdapter3 adapter;
    public com.bumptech.glide.RequestManager requestManager;
    public ProvisionNavigator navigator;
    /**
     * Created once in onCreate, so subscriptions from every onCreateView of this instance share
     * it.
     */
    public io.reactivex.rxjava3.disposables.CompositeDisposable disposables;

    public static final int DEFAULT_INDEX = 0;

    /**
     * Declared volatile so the double-checked locking in generatedComponent publishes a fully
     * built manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Ensures injection happens once, even though both onAttach overloads attempt it.
     */
    public boolean injected = false;
    /**
     * Holds the ContextWrapper that getContext returns; ensureComponentManager creates it once,
     * and nothing here resets it.
     */
    public android.content.ContextWrapper fragmentComponentManager;
    /**
     * When true, getContext keeps returning the wrapper even after the fragment's own context is
     * gone.
     */
    public boolean hasContext;

    /**
     * Runs the one-time injection and captures the navigator; a host that does not implement
     * ProvisionNavigator leaves navigator null.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Creates the context wrapper before injection, so getContext has a wrapper to return from
        // this point on.
        ensureComponentManager();
        if (!injected) {
            injected = true;
            Object componentSingletonC = generatedComponent();
            // The component is cast through UsernamePasswordCallbacks to
            // ActivityFragmentComponent, so a component of another type fails with
            // ClassCastException. The RequestManager then comes from the app component's provider.
            this.requestManager = (com.bumptech.glide.RequestManager) ((ActivityFragmentComponent) ((UsernamePasswordCallbacks) componentSingletonC)).appComponent.requestManagerProvider.get();
        }
        if (context instanceof ProvisionNavigator) {
            this.navigator = (ProvisionNavigator) context;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper fragmentContextWrapper = this.fragmentComponentManager;
        // Rejects reattachment to a different activity: if a wrapper exists from an earlier
        // attach, its activity must be this one, otherwise checkState throws with the
        // retained-fragment message.
        dagger.hilt.internal.Preconditions.checkState(fragmentContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            Object componentSingletonC = generatedComponent();
            this.requestManager = (com.bumptech.glide.RequestManager) ((ActivityFragmentComponent) ((UsernamePasswordCallbacks) componentSingletonC)).appComponent.requestManagerProvider.get();
        }
    }

    /**
     * Idempotent: the wrapper and hasContext are computed only on the first call, both from the
     * base Fragment context.
     */
    public final void ensureComponentManager() {
        if (this.fragmentComponentManager == null) {
            Context contextSuper = super.getContext();
            this.fragmentComponentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(contextSuper, this);
            // The result of NullChecks.isGetContextFixDisabled for the base context decides
            // whether getContext keeps answering once that context is gone.
            this.hasContext = NullChecks.isGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Example: a list of three devices shows the RecyclerView and hides the empty layout, while
     * null or an empty list hides the RecyclerView and shows the empty layout. Needs both binding
     * and adapter, so call it only between onCreateView and onDestroyView.
     */
    public final void updateDeviceList(List deviceList) {
        boolean emptyList = deviceList == null || deviceList.isEmpty();
        ((RecyclerView) this.binding.appBarLayout).setVisibility(emptyList ? View.GONE : View.VISIBLE);
        ((ConstraintLayout) ((ScreenVariantBinding) this.binding.contentBinding).headerLayout).setVisibility(emptyList ? View.VISIBLE : View.GONE);
        DeviceListAdapter3 adapter = this.adapter;
        // The adapter keeps the caller's list reference, and notifyDataSetChanged redraws every
        // row rather than computing a diff.
        adapter.devices = deviceList;
        adapter.notifyDataSetChanged();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check avoids synchronizing on every call, and the
        // second check inside the lock stops two threads from both creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only when there is no base context and hasContext is false; otherwise it
        // returns the wrapper, creating it on demand.
        if (super.getContext() != null || this.hasContext) {
            ensureComponentManager();
            return this.fragmentComponentManager;
        }
        return null;
    }

    @Override // androidx.fragment.app.Fragment
    public final Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's, so the ViewModelProvider in onCreateView can
        // build injected view models.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle savedInstanceState) {
        DeviceType deviceType;
        super.onCreate(savedInstanceState);
        this.disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
        // All three values come from the host activity's intent, not from the fragment arguments;
        // onCreateView reads the linked account id from the arguments instead.
        Bundle extras2 = getActivity() != null ? getActivity().getIntent().getExtras() : null;
        this.manufacturerUrl = extras2 != null ? getActivity().getIntent().getExtras().getString("EXTRA_DEVICE_PROVISION_MANUFACTURER_URL") : "";
        this.deviceProvisionProperties = extras2 != null ? (DeviceProvisionProperties) extras2.getParcelable("EXTRA_DEVICE_PROVISION_OBJECT") : null;
        if (extras2 != null) {
            deviceType = (DeviceType) extras2.getSerializable("EXTRA_DEVICE_PROVISION_DEVICE_TYPE");
        } else {
            deviceType = null;
        }
        this.deviceType = deviceType;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String linkedAccountId;
        // Views are resolved one by one with findChildViewById. id always holds the id looked up
        // last, so when a lookup returns null the thrown message names that missing view.
        int layoutId = LayoutResourceIds.fragment_username_password_provision_device_list;
        View viewInflate = inflater.inflate(layoutId, container, false);
        int id = ViewIdHolder.device_recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, id);
        if (recyclerView != null) {
            id = ViewIdHolder.empty_layout;
            View viewH = ViewBindings.findChildViewById(viewInflate, id);
            if (viewH != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) viewH;
                id = ViewIdHolder.empty_list_text;
                TextView textView = (TextView) ViewBindings.findChildViewById(viewH, id);
                if (textView != null) {
                    id = ViewIdHolder.guideline_bottom;
                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(viewH, id);
                    if (guideline != null) {
                        id = ViewIdHolder.guideline_center;
                        Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(viewH, id);
                        if (guideline2 != null) {
                            id = ViewIdHolder.guideline_image_bottom;
                            Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(viewH, id);
                            if (guideline3 != null) {
                                id = ViewIdHolder.guideline_left;
                                Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(viewH, id);
                                if (guideline4 != null) {
                                    id = ViewIdHolder.guideline_right;
                                    Guideline guideline5 = (Guideline) ViewBindings.findChildViewById(viewH, id);
                                    if (guideline5 != null) {
                                        id = ViewIdHolder.guideline_top;
                                        Guideline guideline6 = (Guideline) ViewBindings.findChildViewById(viewH, id);
                                        if (guideline6 != null) {
                                            id = ViewIdHolder.manage_accounts;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(viewH, id);
                                            if (textView2 != null) {
                                                id = ViewIdHolder.no_devices_text;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(viewH, id);
                                                if (textView3 != null) {
                                                    id = ViewIdHolder.tracker_device_image;
                                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewH, id);
                                                    if (imageView != null) {
                                                        ScreenVariantBinding screenVariantBinding = new ScreenVariantBinding(constraintLayout, constraintLayout, textView, guideline, guideline2, guideline3, guideline4, guideline5, guideline6, textView2, textView3, imageView);
                                                        AppBarBinding appBarBinding = new AppBarBinding((ConstraintLayout) viewInflate, recyclerView, screenVariantBinding, 9);
                                                        this.binding = appBarBinding;
                                                        this.viewModel = new androidx.lifecycle.ViewModelProvider((ViewModelStoreOwner) this).get(UsernamePasswordProvisionViewModel.class);
                                                        if (getArguments() != null) {
                                                            // A missing key yields null here, unlike the empty
                                                            // string used when there are no arguments at all.
                                                            linkedAccountId = (String) getArguments().get("EXTRA_DEVICE_PROVISION_LINKED_ACCOUNT_ID");
                                                        } else {
                                                            linkedAccountId = "";
                                                        }
                                                        String imageShop = "";
                                                        String imageDescriptive = "";
                                                        DeviceProvisionProperties deviceProvisionProperties = this.deviceProvisionProperties;
                                                        // Both image URLs stay empty unless the properties
                                                        // and their image URLs exist. The shop image goes to
                                                        // the adapter and the descriptive image to
                                                        // loadDeviceImage.
                                                        if (deviceProvisionProperties != null && deviceProvisionProperties.getImageUrls() != null) {
                                                            imageShop = this.deviceProvisionProperties.getImageUrls().getShopImageUrl();
                                                            imageDescriptive = this.deviceProvisionProperties.getImageUrls().getDescriptiveImageUrl();
                                                        }
                                                        ((RecyclerView) this.binding.appBarLayout).setHasFixedSize(true);
                                                        // As a scroll listener, the Glide
                                                        // RecyclerViewPreloader asks the adapter for images
                                                        // of upcoming rows, up to MAX_PRELOAD ahead, with
                                                        // sizes taken from ViewPreloadSizeProvider.
                                                        com.bumptech.glide.util.ViewPreloadSizeProvider sizeProvider = new com.bumptech.glide.util.ViewPreloadSizeProvider();
                                                        DeviceListAdapter3 deviceListAdapter3 = new DeviceListAdapter3(Collections.emptyList(), this.requestManager, imageShop, this);
                                                        this.adapter = deviceListAdapter3;
                                                        com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader preloader = new com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader(this, deviceListAdapter3, sizeProvider, DeviceListAdapter3.MAX_PRELOAD);
                                                        ((RecyclerView) this.binding.appBarLayout).addOnScrollListener(preloader);
                                                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                                                        ((RecyclerView) this.binding.appBarLayout).setLayoutManager(linearLayoutManager);
                                                        ((RecyclerView) this.binding.appBarLayout).setAdapter(this.adapter);
                                                        // When details are already present, the list is
                                                        // filled at once and no fetch is started.
                                                        if (this.linkedAccountDetails != null) {
                                                            updateDeviceList(this.linkedAccountDetails.getDevices());
                                                        }
                                                        ((TextView) ((ScreenVariantBinding) this.binding.contentBinding).subtitleText).setOnClickListener(new DispatchingClickListener(this, 0));
                                                        com.dallenia.safepath.family.core.helpers.ViewContentHelper.loadDeviceImage(this.requestManager, this.deviceType, imageDescriptive, (ImageView) ((ScreenVariantBinding) this.binding.contentBinding).pickerView);
                                                        // Without account details passed in, load them by the linked account id.
                                                        if (this.linkedAccountDetails == null) {
                                                            io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = this.disposables;
                                                            UsernamePasswordProvisionViewModel usernamePasswordProvisionViewModel = this.viewModel;
                                                            // A null id from the arguments reaches
                                                            // fetchLinkedAccount unchanged; the empty default
                                                            // only covers absent arguments. Loading runs on io
                                                            // and results are emitted on the main thread.
                                                            io.reactivex.rxjava3.core.Flowable observed = usernamePasswordProvisionViewModel.accountService.mainRepository.fetchLinkedAccount(linkedAccountId).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
                                                            // The three ProvisionResultConsumer instances fill
                                                            // the subscribe, item and error slots, and
                                                            // completion uses the empty action. Tracking the
                                                            // subscription in disposables lets onDestroyView
                                                            // cancel it when binding is dropped.
                                                            compositeDisposable.add(observed.doOnSubscribe(new ProvisionResultConsumer(this, 0)).subscribe(new ProvisionResultConsumer(this, 1), new ProvisionResultConsumer(this, 2), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION));
                                                        }
                                                        return this.binding.asConstraintLayout();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when a child of empty_layout is missing; the resource name is looked up
                // through that layout's resources.
                throw new NullPointerException("Missing required view with ID: ".concat(viewH.getResources().getResourceName(id)));
            }
        }
        // Reached when the RecyclerView or the empty layout itself is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(id)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        super.onDestroy();
        // Unlike clear, dispose also makes the container dispose anything added later, which fits
        // the end of the fragment's life.
        this.disposables.dispose();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // clear cancels this view's fetch but leaves the container usable, because onCreateView
        // can run again on the same instance. binding is dropped so the old view tree is not kept.
        this.disposables.clear();
        this.binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a Hilt context wrapper makes views inflated for this fragment
        // receive the fragment's component context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    /**
     * Styles the activity toolbar with the screen's theme, the invite_choose_device title and an
     * up arrow. setupToolbar is called after these fields are assigned.
     */
    @Override
    public final void setUpContent() {
        ToolbarHelper toolbarHelper = com.google.android.gms.common.wrappers.a.toolbarHelper(getActivity());
        toolbarHelper.themeResId = Style2.SafePath_Toolbar_ColorA_ColorH;
        toolbarHelper.setTitleRes(StringResourceIds.invite_choose_device);
        toolbarHelper.homeAsUpEnabled = true;
        toolbarHelper.setupToolbar();
    }
}
