/*
 * Fragment screen for a feature-phone device. It inflates a layout with an alias field, an avatar
 * block and a phone-number section, wraps them in an AvatarBinding, and hands the phone-number
 * views to a PhoneNumberInputHelper built with the injected device service. It keeps its own
 * context wrapper and injection flag beside the base class's, and since it overrides
 * injectFragment(), the base class's attach steps also run this version. submitForm() validates
 * the trimmed alias through BillingDebugUtils.isValidName, an avatar picked elsewhere comes back
 * through logActivityResult(), and the binding exists only between onCreateView() and
 * onDestroyView().
 */
package com.dallenia.safepath.family.core.fragment.device;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.att.securefamilyplus.activities.ActivityFragmentComponent;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.att.securefamilyplus.databinding.AvatarBinding;
import com.att.securefamilyplus.databinding.PhoneNumberBinding;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.dallenia.safepath.family.core.ColorResourceIds;
import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.data.model.Avatar;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.debug.billing.BillingDebugUtils;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.AvatarUtils;
import com.dallenia.safepath.family.core.helpers.PhoneNumberInputHelper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public class FeaturePhoneDeviceFragment extends DeviceBaseFragment {
    public static final int DEFAULT_VALUE;
    public android.content.ContextWrapper viewComponentManager;
    public boolean disableGetContextFixForView;
    public PhoneNumberInputHelper featureHelper;
    public AvatarBinding binding;
    /**
     * Guards this class's injection; the base class's injected flag is never set for this type
     * because its injectFragment() is overridden.
     */
    public boolean featurePhoneInjected = false;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach already runs this class's injectFragment(), so the call below returns at
        // once; ensureComponentManager() then builds this class's own wrapper.
        super.onAttach(context);
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.viewComponentManager;
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final void injectFragment() {
        if (!this.featurePhoneInjected) {
            this.featurePhoneInjected = true;
            // Casts through DeviceFragmentMarker instead of the base class's interface; the
            // component must implement it and also be an ActivityFragmentComponent.
            ApplicationComponent applicationComponent = ((ActivityFragmentComponent) (DeviceFragmentMarker) generatedComponent()).applicationComponent;
            this.deviceService = (ApptentiveSettingsProvider) applicationComponent.deviceServiceProvider.get();
            this.imageLoader = (com.bumptech.glide.RequestManager) applicationComponent.imageLoaderProvider.get();
            this.analytics = (AnalyticsTracker) applicationComponent.analyticsProvider.get();
        }
    }

    @Override
    public final void submitForm() {
        // The trimmed alias is checked against the current context; with no context or a name that
        // fails validation, nothing further happens.
        String trim = ((EditText) this.binding.imageView).getText().toString().trim();
        Context context = getContext();
        if (context != null && BillingDebugUtils.isValidName(context, trim)) {
            if (getActivity() != null) {
                throw null;
            }
            return;
        }
    }

    public final void ensureComponentManager() {
        if (this.viewComponentManager == null) {
            // super.getContext() here is DeviceBaseFragment.getContext(), so this wrapper is built
            // on top of the base class's wrapper and not on the raw host context.
            this.viewComponentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFixForView = NullChecks.isContextUsable(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base getContext() is null and the flag recorded at creation
        // is false.
        if (super.getContext() == null && !this.disableGetContextFixForView) {
            return null;
        }
        ensureComponentManager();
        return this.viewComponentManager;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(LayoutResourceIds.fragment_edit_featurephone, viewGroup, false);
        // i always holds the id currently being looked up, so the exception at the end names the
        // first missing view; a layout without the guideline, for example, reports the resource
        // name of ViewIdHolder.guideline.
        int i = ViewIdHolder.alias_edit_text;
        EditText editText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
        if (editText != null) {
            i = ViewIdHolder.avatar_container;
            View findView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
            if (findView != null) {
                AvatarBinding bindAvatar = AvatarBinding.bindAvatar(findView);
                i = ViewIdHolder.guideline;
                Guideline guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                if (guideline != null) {
                    i = ViewIdHolder.phone_number_container;
                    ConstraintLayout constraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                    if (constraintLayout != null) {
                        // The root view itself must be a SwipeRefreshLayout, or this cast fails;
                        // it is passed to the binding in two positions.
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) inflate;
                        i = ViewIdHolder.view_phone_number;
                        View findView2 = androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                        if (findView2 != null) {
                            this.binding = new AvatarBinding(swipeRefreshLayout, editText, bindAvatar, guideline, constraintLayout, swipeRefreshLayout, PhoneNumberBinding.bindPhoneNumber(findView2));
                            // deviceService must already be injected, which onAttach has done
                            // before any view is created.
                            this.featureHelper = new PhoneNumberInputHelper(getActivity(), this.deviceService, null);
                            PhoneNumberInputHelper phoneNumberInputHelper = this.featureHelper;
                            PhoneNumberBinding phoneNumberBinding = (PhoneNumberBinding) this.binding.footerView;
                            phoneNumberInputHelper.bindViews((RelativeLayout) phoneNumberBinding.rootView, phoneNumberBinding);
                            // Fields start enabled so the phone number can be edited right away.
                            this.featureHelper.setFieldsEnabled(true);
                            ((SwipeRefreshLayout) this.binding.contentView).setColorSchemeResources(com.dallenia.safepath.family.core.R.color.swipe_refresh_color);
                            ((SwipeRefreshLayout) this.binding.contentView).setOnRefreshListener(new androidx.room.rxjava3.a(this, 21));
                            // Halves the opacity of the drawable shown in the avatar block's image
                            // view.
                            com.bumptech.glide.DisplayHelpers.setHalfOpacity(((ImageView) ((AvatarBinding) this.binding.nestedBinding).footerView).getDrawable());
                            if (getActivity() != null) {
                                throw null;
                            }
                            return (SwipeRefreshLayout) this.binding.secondaryView;
                        }
                    }
                }
            }
        }
        // Reached when any required child is missing; getResourceName turns the id held in i into
        // a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed view hierarchy; until the next onCreateView,
        // binding is null and must not be read.
        this.binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void logActivityResult(androidx.activity.result.ActivityResult result) {
        // Only RESULT_OK with data updates the avatar; a cancelled or empty result changes
        // nothing.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = result.getData();
            if (intent != null) {
                // If EXTRA_AVATAR is absent the value is null, and it is passed to loadAvatarInto
                // unchanged.
                Avatar parcelableExtra = (Avatar) intent.getParcelableExtra("EXTRA_AVATAR");
                // Loads the returned avatar into the circular image in the avatar block, using the
                // injected Glide RequestManager.
                AvatarUtils.loadAvatarInto(this.imageLoader, (CircularImageView) ((AvatarBinding) this.binding.nestedBinding).secondaryView, parcelableExtra);
            }
        }
    }

    @Override
    public final void setUpContent() {
    }
}
