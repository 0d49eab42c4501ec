/*
 * Screen where the user types an invite code and submits it to the host. onAttach keeps the
 * context as an OnInviteCodeReceivedListener when it implements one, then wraps the context and
 * injects the analytics tracker once. onCreateView inflates the layout by hand, wires the submit
 * button and hint image to InviteClickListener kinds 0 and 1, and registers this fragment as the
 * EditText's TextWatcher, which enables the button only for non-blank text. The binding lives from
 * onCreateView until onDestroyView.
 */
package com.dallenia.safepath.family.core.fragment.tab.invite;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.att.securefamilyplus.activities.ActivityFragmentComponent;
import com.att.securefamilyplus.databinding.LayoutBinding;
import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.activity.invite.OnInviteCodeReceivedListener;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.fragment.base.BaseFragment;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public class JoinInviteFragment extends BaseFragment implements TextWatcher, GeneratedComponentManager {
    public static final int DEFAULT_STATE = 0;
    public AnalyticsTracker analytics;
    /**
     * Non-null only between onCreateView and onDestroyView. afterTextChanged and the click
     * listeners dereference it without a check.
     */
    public LayoutBinding binding;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper hiltManager;
    public boolean hasContext;
    /**
     * Stays null if the attaching context does not implement the listener, in which case a submit
     * click throws.
     */
    public OnInviteCodeReceivedListener inviteCodeListener;

    @Override
    public final void afterTextChanged(Editable editable) {
        // Example: the text "  AB12 " trims to "AB12" and enables the button, while "   " trims to
        // empty and disables it. The check reruns on every edit.
        LayoutBinding binding = this.binding;
        ((Button) binding.titleView).setEnabled(!((EditText) binding.secondaryView).getText().toString().trim().isEmpty());
    }

    /**
     * Only afterTextChanged acts. This method and onTextChanged are empty because TextWatcher
     * requires all three.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and none was recorded when the wrapper
        // was built.
        if (super.getContext() == null && !this.hasContext) {
            return null;
        }
        initHiltManager();
        return this.hiltManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initHiltManager() {
        if (this.hiltManager == null) {
            // Must call super.getContext(), because this class's getContext calls initHiltManager
            // and using it here would recurse.
            this.hiltManager = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContext = NullChecks.hasContext(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            // Only analytics is injected. The component must implement both InviteEventSink and
            // ActivityFragmentComponent, or the casts fail.
            this.analytics = (AnalyticsTracker) ((ActivityFragmentComponent) ((InviteEventSink) generatedComponent())).appComponent.switchingProvider.get();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(LayoutResourceIds.fragment_join_invite_code, viewGroup, false);
        // viewId always holds the last ID looked up, so when a lookup fails the exception below
        // names the missing view.
        int viewId = ViewIdHolder.invite_code_edit_text;
        EditText editText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(inflate, viewId);
        if (editText != null) {
            viewId = ViewIdHolder.join_invite_button;
            Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(inflate, viewId);
            if (button != null) {
                viewId = ViewIdHolder.join_invite_code_text_view;
                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, viewId);
                if (textView != null) {
                    viewId = ViewIdHolder.join_invite_hint_image_view;
                    ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, viewId);
                    if (imageView != null) {
                        // The binding is stored before the listeners are attached, because they
                        // read this.binding when they fire.
                        LayoutBinding layoutBinding = new LayoutBinding((ConstraintLayout) inflate, editText, button, textView, imageView);
                        this.binding = layoutBinding;
                        // Kind 0 submits the code. This method does not set the button's enabled
                        // state; afterTextChanged first changes it on an edit.
                        button.setOnClickListener(new InviteClickListener(this, 0));
                        if (getActivity() != null && getActivity().getWindow() != null) {
                            // The layout resizes, so the button stays visible above the keyboard.
                            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                        }
                        ((ImageView) this.binding.imageView).setOnClickListener(new InviteClickListener(this, 1));
                        ((EditText) this.binding.secondaryView).addTextChangedListener(this);
                        return layoutBinding.getRootLayout();
                    }
                }
            }
        }
        // Reached when any of the four views is missing from the inflated layout. getResourceName
        // turns viewId into a readable name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the views be collected while the fragment instance lives on.
        // Any later text or click callback would find it null.
        this.binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public final void setUpContent() {
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.hiltManager;
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initHiltManager();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        // Checked before super.onAttach, so the listener is in place before the wrapper and
        // injection steps run.
        if (context instanceof OnInviteCodeReceivedListener) {
            this.inviteCodeListener = (OnInviteCodeReceivedListener) context;
        }
        super.onAttach(context);
        // Both onAttach overloads may run for one attach. The null check in initHiltManager and
        // the injected flag make the second run do nothing.
        initHiltManager();
        injectFragment();
    }
}
