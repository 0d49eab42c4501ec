/*
 * Shows and edits a wearable device's settings screen. onCreateView inflates the layout, checks
 * every required child view, and assembles a ListRefreshBinding, naming the first missing view if
 * any is absent. logActivityResult takes results from screens this fragment opened: one result
 * code carries geofence update periods and inside/outside flags, which refreshUpdateLabels draws
 * through buildUpdatePeriodText, and RESULT_OK carries an avatar for the avatar view. The attach
 * callbacks build a Hilt component context once and then inject the device service, image loader
 * and analytics once. The binding exists only between onCreateView and onDestroyView, so anything
 * touching it must run inside that window.
 */
package com.dallenia.safepath.family.core.fragment.device;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.att.securefamilyplus.activities.ActivityFragmentComponent;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.att.securefamilyplus.databinding.AvatarBinding;
import com.att.securefamilyplus.databinding.PhoneNumberBinding;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.Style2;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.data.model.Avatar;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.databinding.ListRefreshBinding;
import com.dallenia.safepath.family.core.debug.billing.BillingDebugUtils;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.AvatarUtils;
import com.dallenia.safepath.family.shared.util.DurationFormatter;

/**
 * Receives check changes from compound buttons; the handler body is empty.
 */
public class EditWearableDeviceFragment extends DeviceBaseFragment implements CompoundButton.OnCheckedChangeListener {

    public static final int REQUEST_NONE = 0;

    /**
     * Key of the Avatar parcelable read from a RESULT_OK result.
     */
    private static final String EXTRA_AVATAR = "EXTRA_AVATAR";
    /**
     * Keys of the result extras read when the result code is 5; an absent key yields the default
     * passed to getLongExtra or getBooleanExtra.
     */
    private static final String EXTRA_ENTER_GEOFENCE_UPDATE_PERIOD = "EXTRA_ENTER_GEOFENCE_UPDATE_PERIOD";
    private static final String EXTRA_EXIT_GEOFENCE_UPDATE_PERIOD = "EXTRA_EXIT_GEOFENCE_UPDATE_PERIOD";
    private static final String EXTRA_RECEIVE_LOCATION_UPDATES_INSIDE_SAFEZONE_TRANSITION = "EXTRA_RECEIVE_LOCATION_UPDATES_INSIDE_SAFEZONE_TRANSITION";
    private static final String EXTRA_RECEIVE_LOCATION_UPDATES_OUTSIDE_SAFEZONE_TRANSITION = "EXTRA_RECEIVE_LOCATION_UPDATES_OUTSIDE_SAFEZONE_TRANSITION";

    private static final String EXTRA_IS_ENTER_GEOFANCE_UPDATE_CHANGED = "EXTRA_IS_ENTER_GEOFANCE_UPDATE_CHANGED";
    private static final String EXTRA_IS_EXIT_GEOFANCE_UPDATE_CHANGED = "EXTRA_IS_EXIT_GEOFANCE_UPDATE_CHANGED";

    private static final String EXTRA_IS_ENTER_NUMBER_PICKER_VALUE_CHANGED = "EXTRA_IS_ENTER_NUMBER_PICKER_VALUE_CHANGED";
    private static final String EXTRA_IS_ENTER_TIME_PICKER_VALUE_CHANGED = "EXTRA_IS_ENTER_TIME_PICKER_VALUE_CHANGED";

    private static final String EXTRA_IS_EXIT_NUMBER_PICKER_VALUE_CHANGED = "EXTRA_IS_EXIT_NUMBER_PICKER_VALUE_CHANGED";
    private static final String EXTRA_IS_EXIT_TIME_PICKER_VALUE_CHANGED = "EXTRA_IS_EXIT_TIME_PICKER_VALUE_CHANGED";
    /**
     * Update state for outside and inside safety areas, filled from a code 5 result and drawn by
     * refreshUpdateLabels. Until such a result arrives it keeps Java defaults: false and 0.
     */
    public boolean outsideSafeZoneUpdates;
    public boolean insideSafeZoneUpdates;
    /**
     * Null before onCreateView is reached and again after onDestroyView.
     */
    public ListRefreshBinding binding;
    public long enterGeofenceUpdatePeriod, exitGeofenceUpdatePeriod;

    @Override
    public final void submitForm() {
        // getText is called without a null check, so this needs a live binding and a non-null
        // Editable.
        Editable aliasEditable = binding.inputField.getText();
        // Trimming means an alias of only spaces is validated as the empty string.
        String alias = aliasEditable.toString().trim();
        Context context = this.getContext();
        // The activity check below is reached only when a context exists and the trimmed alias
        // passes isValidName; otherwise the method simply returns.
        if (context != null && BillingDebugUtils.isValidName(context, alias)) {
            if (getActivity() != null) {
                throw null;
            }
            return;
        }
    }

    @Override
    public final void setUpContent() {
    }

    @Override
    public final void logActivityResult(androidx.activity.result.ActivityResult result) {
        final Intent data = result.getData();
        // A result with no Intent is ignored whatever its result code.
        if (data != null) {
            // Arrow cases do not fall through, so each result code runs just its own block and any
            // other code does nothing.
            switch (result.getResultCode()) {
                case 5 -> {
                    // Missing periods read as 0L and missing flags as false, so a bare code 5
                    // result turns both labels to their off text.
                    enterGeofenceUpdatePeriod = data.getLongExtra(EXTRA_ENTER_GEOFENCE_UPDATE_PERIOD, 0L);
                    exitGeofenceUpdatePeriod = data.getLongExtra(EXTRA_EXIT_GEOFENCE_UPDATE_PERIOD, 0L);

                    insideSafeZoneUpdates = data.getBooleanExtra(EXTRA_RECEIVE_LOCATION_UPDATES_INSIDE_SAFEZONE_TRANSITION, false);
                    outsideSafeZoneUpdates = data.getBooleanExtra(EXTRA_RECEIVE_LOCATION_UPDATES_OUTSIDE_SAFEZONE_TRANSITION, false);

                    boolean isEnterUpdateChanged = data.getBooleanExtra(EXTRA_IS_ENTER_GEOFANCE_UPDATE_CHANGED, false);
                    boolean isExitUpdateChanged = data.getBooleanExtra(EXTRA_IS_EXIT_GEOFANCE_UPDATE_CHANGED, false);

                    boolean isEnterNumericPickerValueChanged = data.getBooleanExtra(EXTRA_IS_ENTER_NUMBER_PICKER_VALUE_CHANGED, false);
                    boolean isEnterTimePickerValueChanged = data.getBooleanExtra(EXTRA_IS_ENTER_TIME_PICKER_VALUE_CHANGED, false);

                    boolean isExitNumericPickerValueChanged = data.getBooleanExtra(EXTRA_IS_EXIT_NUMBER_PICKER_VALUE_CHANGED, false);
                    boolean isExitTimePickerValueChanged = data.getBooleanExtra(EXTRA_IS_EXIT_TIME_PICKER_VALUE_CHANGED, false);

                    // Redraws both rows from the fields just set; this dereferences binding, so it
                    // needs the view to exist.
                    refreshUpdateLabels();
                }
                // RESULT_OK is the platform's -1, distinct from the code 5 case above.
                case Activity.RESULT_OK -> {
                    // getParcelableExtra returns null when the extra is absent, and that null is
                    // passed on to loadAvatarInto.
                    Avatar avatar = (Avatar) data.getParcelableExtra(EXTRA_AVATAR);
                    // The avatar's secondary view is cast to CircularImageView, so the avatar
                    // layout must use that type there.
                    AvatarUtils.loadAvatarInto(imageLoader, (CircularImageView) binding.includedBinding.secondaryView, avatar);
                }
            }
        }
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentContext();
        this.injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper currentContext = this.componentContext;
        // When a component context already exists, its activity must be the one now attaching;
        // otherwise checkState fails with this message.
        dagger.hilt.internal.Preconditions.checkState(currentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(currentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        this.injectFragment();
    }

    @Override
    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            // The generated component is cast through EditWearableDeviceFragmentComponent to
            // ActivityFragmentComponent to reach the application component and its providers.
            ApplicationComponent applicationComponent = ((ActivityFragmentComponent) (EditWearableDeviceFragmentComponent) this.generatedComponent()).appComponent;
            this.deviceService = (ApptentiveSettingsProvider) applicationComponent.deviceServiceProvider.get();
            this.imageLoader = (com.bumptech.glide.RequestManager) applicationComponent.imageLoaderProvider.get();
            this.analytics = (AnalyticsTracker) applicationComponent.analyticsTrackerProvider.get();
            applicationComponent.deviceServiceProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !hasComponentContext) {
            return null;
        }
        this.initComponentContext();
        return componentContext;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the fragment machinery attaches the returned view itself.
        View contentView = inflater.inflate(LayoutResourceIds.fragment_edit_wearable_device, container, false);
        // id always holds the view currently being looked up, so after a break it names the view
        // that was missing.
        int id = ViewIdHolder.alias_edit_text;
        // Every required view is looked up in turn; the first one that is missing ends the block
        missingId:
        {
            EditText aliasEditText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(contentView, id);
            if (aliasEditText == null) {
                break missingId;
            }
            id = ViewIdHolder.avatar_container;
            View avatarContainer = androidx.viewbinding.ViewBindings.findChildViewById(contentView, id);
            if (avatarContainer == null) {
                break missingId;
            }
            // The avatar and phone number containers are bound as nested bindings once found.
            AvatarBinding avatarBinding = AvatarBinding.bindAvatar(avatarContainer);
            id = ViewIdHolder.bottom_line_days_container;
            // Several views are only checked for presence and not kept. Removing one from the
            // layout still fails here, even though the binding never uses it.
            if (androidx.viewbinding.ViewBindings.findChildViewById(contentView, id) == null) {
                break missingId;
            }
            id = ViewIdHolder.days_container;
            if ((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(contentView, id) == null) {
                break missingId;
            }
            id = ViewIdHolder.days_inside_safety_areas_text_view;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(contentView, id) == null) {
                break missingId;
            }
            id = ViewIdHolder.days_outside_safety_areas_text_view;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(contentView, id) == null) {
                break missingId;
            }
            id = ViewIdHolder.days_text_view;
            TextView daysTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(contentView, id);
            if (daysTextView == null) {
                break missingId;
            }
            id = ViewIdHolder.daytime_only_text_view;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(contentView, id) == null) {
                break missingId;
            }
            id = ViewIdHolder.edit_location_updates_text_view;
            TextView editLocationUpdatesTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(contentView, id);
            if (editLocationUpdatesTextView == null) {
                break missingId;
            }
            id = ViewIdHolder.firmware_text_view;
            TextView firmwareTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(contentView, id);
            if (firmwareTextView == null) {
                break missingId;
            }
            id = ViewIdHolder.guideline;
            if ((Guideline) androidx.viewbinding.ViewBindings.findChildViewById(contentView, id) == null) {
                break missingId;
            }
            id = ViewIdHolder.hours_text_view;
            TextView hoursTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(contentView, id);
            if (hoursTextView == null) {
                break missingId;
            }
            id = ViewIdHolder.imei_text_view;
            TextView imeiTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(contentView, id);
            if (imeiTextView == null) {
                break missingId;
            }
            id = ViewIdHolder.location_updates_header_text_view;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(contentView, id) == null) {
                break missingId;
            }
            id = ViewIdHolder.location_updates_inside_safety_areas_image_view;
            ImageView insideImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(contentView, id);
            if (insideImageView == null) {
                break missingId;
            }
            id = ViewIdHolder.location_updates_outside_safety_areas_image_view;
            ImageView outsideImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(contentView, id);
            if (outsideImageView == null) {
                break missingId;
            }
            id = ViewIdHolder.location_updates_switch;
            SwitchCompat locationUpdatesSwitch = (SwitchCompat) androidx.viewbinding.ViewBindings.findChildViewById(contentView, id);
            if (locationUpdatesSwitch == null) {
                break missingId;
            }
            id = ViewIdHolder.location_updates_switch_title;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(contentView, id) == null) {
                break missingId;
            }
            id = ViewIdHolder.phone_number_container;
            View phoneNumberContainer = androidx.viewbinding.ViewBindings.findChildViewById(contentView, id);
            if (phoneNumberContainer == null) {
                break missingId;
            }
            PhoneNumberBinding phoneNumberBinding = PhoneNumberBinding.bindPhoneNumber(phoneNumberContainer);
            id = ViewIdHolder.quiet_mode_container;
            ConstraintLayout quietModeContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(contentView, id);
            if (quietModeContainer == null) {
                break missingId;
            }
            id = ViewIdHolder.quiet_mode_text_view;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(contentView, id) == null) {
                break missingId;
            }
            id = ViewIdHolder.quite_mode_description;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(contentView, id) == null) {
                break missingId;
            }
            id = ViewIdHolder.ringer_switch;
            SwitchCompat ringerSwitch = (SwitchCompat) androidx.viewbinding.ViewBindings.findChildViewById(contentView, id);
            if (ringerSwitch == null) {
                break missingId;
            }
            id = ViewIdHolder.ringer_switch_description;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(contentView, id) == null) {
                break missingId;
            }
            id = ViewIdHolder.ringer_text_view;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(contentView, id) == null) {
                break missingId;
            }
            id = ViewIdHolder.settings_header_text_view;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(contentView, id) == null) {
                break missingId;
            }
            // The inflated root must be a SwipeRefreshLayout or this cast throws
            // ClassCastException.
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) contentView;
            id = ViewIdHolder.switch_container;
            if ((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(contentView, id) == null) {
                break missingId;
            }
            id = ViewIdHolder.top_line;
            if (androidx.viewbinding.ViewBindings.findChildViewById(contentView, id) == null) {
                break missingId;
            }
            id = ViewIdHolder.top_line_days_container;
            if (androidx.viewbinding.ViewBindings.findChildViewById(contentView, id) == null) {
                break missingId;
            }
            id = ViewIdHolder.top_line_daytime;
            if (androidx.viewbinding.ViewBindings.findChildViewById(contentView, id) == null) {
                break missingId;
            }
            id = ViewIdHolder.top_line_firmware_text_view;
            if (androidx.viewbinding.ViewBindings.findChildViewById(contentView, id) == null) {
                break missingId;
            }
            id = ViewIdHolder.top_line_quiet_mode_text_view;
            if (androidx.viewbinding.ViewBindings.findChildViewById(contentView, id) == null) {
                break missingId;
            }
            id = ViewIdHolder.top_line_ringer_switch;
            if (androidx.viewbinding.ViewBindings.findChildViewById(contentView, id) == null) {
                break missingId;
            }
            id = ViewIdHolder.watch_ringer_container;
            ConstraintLayout watchRingerContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(contentView, id);
            if (watchRingerContainer == null) {
                break missingId;
            }
            // refreshLayout is passed twice, as the binding's root and again in a later slot.
            binding = new ListRefreshBinding(refreshLayout, aliasEditText, avatarBinding, daysTextView,
                    editLocationUpdatesTextView, firmwareTextView, hoursTextView, imeiTextView, insideImageView,
                    outsideImageView, locationUpdatesSwitch, phoneNumberBinding, quietModeContainer, ringerSwitch,
                    refreshLayout, watchRingerContainer);
            // The view model is scoped to this fragment as ViewModelStoreOwner and must be
            // non-null.
            NullChecks.checkNotNull(new androidx.lifecycle.ViewModelProvider((ViewModelStoreOwner) this).get(DeviceViewModelBase.class));
            throw null;
        }
        // Example: if days_text_view is absent, id still holds ViewIdHolder.days_text_view, and
        // the message becomes "Missing required view with ID: " followed by that view's full
        // resource name.
        String resourceName = contentView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the view tree. Calling refreshUpdateLabels after this
        // throws NullPointerException.
        binding = null;
    }

    /**
     * Each row is drawn at full opacity when its updates are on and at 0.4 when off. The inside
     * flag and enter period drive leftIcon and headerText; the outside flag and exit period drive
     * rightIcon and footerText.
     */
    public final void refreshUpdateLabels() {
        binding.leftIcon.setAlpha(insideSafeZoneUpdates ? 1f : 0.4f);
        binding.headerText.setText(buildUpdatePeriodText(insideSafeZoneUpdates, enterGeofenceUpdatePeriod));

        binding.rightIcon.setAlpha(outsideSafeZoneUpdates ? 1f : 0.4f);
        binding.footerText.setText(buildUpdatePeriodText(outsideSafeZoneUpdates, exitGeofenceUpdatePeriod));
    }

    /**
     * When status is true, the text is the extended_settings_every template filled with the
     * formatted period. Otherwise it is the plain off string. In both cases the last
     * label.length() characters get the bold subheader appearance.
     */
    public final SpannableStringBuilder buildUpdatePeriodText(boolean status, long geofencePeriod) {
        // getActivity() supplies the context for the style and the formatter, so a detached
        // fragment passes null here.
        TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan(getActivity(), Style2.SafePath_Text_Subheader_Bold_ColorC);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String label;
        if (status) {
            label = DurationFormatter.formatPeriod(getActivity(), geofencePeriod, true);
            spannableStringBuilder.append(getString(StringResourceIds.extended_settings_every, label));
        } else {
            label = getString(StringResourceIds.extended_settings_off);
            spannableStringBuilder.append(label);
        }
        // The span starts label.length() characters before the end, so it covers the label only
        // when the template puts it last. Example: if the full text has 11 characters and the
        // label has 5, the span covers 6 to 11. For the off string the start is 0, so the whole
        // text is styled. EXCLUSIVE_EXCLUSIVE keeps text added at either edge unstyled.
        spannableStringBuilder.setSpan(textAppearanceSpan, spannableStringBuilder.length() - label.length(), spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    /**
     * Set from NullChecks.isContextFixDisabled when the wrapper is built. getContext then uses it
     * to decide whether to return the wrapper even without a host context.
     */
    public boolean hasComponentContext;

    /**
     * Builds the Hilt context wrapper around the host context only on the first call. Later calls
     * keep the first wrapper and the first hasComponentContext value.
     */
    public final void initComponentContext() {
        if (this.componentContext == null) {
            Context parentContext = super.getContext();
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(parentContext, this);
            this.hasComponentContext = NullChecks.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Clones the inflater into a Hilt wrapper around it, so views inflated through it see this
        // fragment's component context.
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public final void onResume() {
        // Shows the progress indicator as soon as the fragment resumes.
        super.onResume();
        setProgressVisible(true);
        throw null;
    }

    /**
     * Created lazily by initComponentContext; null until the first attach or getContext call.
     */
    public android.content.ContextWrapper componentContext;

    /**
     * Guards injectFragment so fields are injected only once.
     */
    public boolean injected = false;
}
