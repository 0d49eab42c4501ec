/*
 * Supplies a debug drawer section that shows and edits mock sign-in settings. onCreateView
 * inflates the section, binds five required views and restores each control from
 * MockSignInSettings. Only after that does it install listeners. DebugSwitchListener instances
 * write switch changes back to the settings and, for the mocked token, call the callback given at
 * construction. binding is null until onCreateView runs, and the four lifecycle hooks do nothing.
 */
package com.att.securefamilyplus.debug;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.InputTextWatcher;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.att.securefamilyplus.Id;
import com.att.securefamilyplus.Layout;
import com.att.securefamilyplus.databinding.PhoneNumberBinding;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import android.view.ViewGroup;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

public final class MockSignInDebugModule implements io.palaima.debugdrawer.base.DebugModule {
    /**
     * Lazy wrapper that getSettings unwraps; every settings access goes through this one instance.
     */
    public final Lazy settings;
    /**
     * Called by DebugSwitchListener with the new value whenever the mocked token switch changes.
     */
    public final Function1 callback;
    /**
     * Set in onCreateView; the listeners hold the module, not the binding.
     */
    public PhoneNumberBinding binding;

    public MockSignInDebugModule(MockedTokenChangedListener callback) {
        this.callback = callback;
        // The settings come from MockSignInSettingsInitializer through the Lazy returned here
        // instead of being built directly.
        this.settings = androidx.work.impl.model.f.e0(MockSignInSettingsInitializer.INSTANCE);
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup debugView) {
        NullChecks.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without a parent, so the root is not attached here and is returned for the
        // caller to place.
        View view = layoutInflater.inflate(Layout.debug_mock_sign_in_module, null, false);
        // id is reassigned before each lookup, so the exception at the end names the first view
        // not found; all five views are required.
        int id = Id.fail_eap_switch;
        Switch failEapSwitch = (Switch) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (failEapSwitch != null) {
            id = Id.mocked_token_switch;
            Switch mockedTokenSwitch = (Switch) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (mockedTokenSwitch != null) {
                id = Id.phone_number_edit_text;
                EditText phoneNumberEditText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (phoneNumberEditText != null) {
                    id = Id.phone_number_text_view;
                    TextView phoneNumberTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (phoneNumberTextView != null) {
                        id = Id.title;
                        TextView titleTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (titleTextView != null) {
                            // The last argument is the binding's layout index; below, the
                            // binding's iconImageView is used as an EditText, and its
                            // countryCodeNumberText and regionEditText are used as switches.
                            this.binding = new PhoneNumberBinding((ConstraintLayout) view, failEapSwitch, mockedTokenSwitch, phoneNumberEditText, phoneNumberTextView, titleTextView, 1);
                            // Control states are restored before any listener is attached, so
                            // these initial setChecked and setText calls neither write back to
                            // preferences nor trigger the callback.
                            mockedTokenSwitch.setChecked(getSettings().mockedTokenEnabled.getValue(getSettings(), MockSignInSettings.delegatedProperties[1]).booleanValue());
                            PhoneNumberBinding phoneNumberBinding = this.binding;
                            // Inside this check, the string stored under
                            // PREFS_MOCKED_PHONE_NUMBER_VALUE is restored into the phone number
                            // field, with empty text when nothing was saved.
                            if (phoneNumberBinding != null) {
                                ((EditText) phoneNumberBinding.iconImageView).setText((CharSequence) getSettings().preferences.getString("PREFS_MOCKED_PHONE_NUMBER_VALUE", ""));
                                PhoneNumberBinding phoneNumberBinding2 = this.binding;
                                // Inside this check, countryCodeNumberText is set from the stored
                                // failEapEnabled value.
                                if (phoneNumberBinding2 != null) {
                                    ((Switch) phoneNumberBinding2.countryCodeNumberText).setChecked(getSettings().failEapEnabled.getValue(getSettings(), MockSignInSettings.delegatedProperties[0]).booleanValue());
                                    PhoneNumberBinding phoneNumberBinding3 = this.binding;
                                    // Listener index 0 makes countryCodeNumberText write
                                    // failEapEnabled.
                                    if (phoneNumberBinding3 != null) {
                                        ((Switch) phoneNumberBinding3.countryCodeNumberText).setOnCheckedChangeListener(new DebugSwitchListener(this, 0));
                                        PhoneNumberBinding phoneNumberBinding4 = this.binding;
                                        // Listener index 1 makes regionEditText write
                                        // mockedTokenEnabled and notify the callback.
                                        if (phoneNumberBinding4 != null) {
                                            ((Switch) phoneNumberBinding4.regionEditText).setOnCheckedChangeListener(new DebugSwitchListener(this, 1));
                                            PhoneNumberBinding phoneNumberBinding5 = this.binding;
                                            // The text watcher is added only after the stored
                                            // number was set, so restoring it does not fire the
                                            // watcher.
                                            if (phoneNumberBinding5 != null) {
                                                ((EditText) phoneNumberBinding5.iconImageView).addTextChangedListener(new InputTextWatcher(this, 3));
                                                PhoneNumberBinding phoneNumberBinding6 = this.binding;
                                                if (phoneNumberBinding6 != null) {
                                                    // The root of the bound layout becomes the section's
                                                    // view in the drawer.
                                                    ConstraintLayout root = phoneNumberBinding6.asConstraintLayout();
                                                    NullChecks.checkNotNullExpressionValue(root, "getRoot(...)");
                                                    return root;
                                                }
                                            }
                                            // Each null branch throws an uninitialized-property
                                            // error naming binding.
                                            NullChecks.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    }
                                    NullChecks.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                            NullChecks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
            }
        }
        // id holds the first ID whose lookup failed, and getResourceName turns it into a readable
        // name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Unwraps the Lazy and casts to MockSignInSettings; the listeners call this on every change.
     */
    public final MockSignInSettings getSettings() {
        return (MockSignInSettings) this.settings.getValue();
    }
}
