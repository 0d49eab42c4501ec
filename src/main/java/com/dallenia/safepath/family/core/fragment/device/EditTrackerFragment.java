/*
 * Screen for editing a tracker device. It inflates its layout, checks that every required view
 * exists and wraps them in a SettingsRefreshBinding, which the other methods reach through the
 * binding field until onDestroyView clears it. Dependencies are field-injected once on attach from
 * the Hilt generated component. getContext returns a wrapper that initComponentManager creates
 * lazily. Picking a tracker profile in the horizontal list moves both update-period seek bars.
 * Event-bus messages are received only between onStart and onStop and trigger a localization check
 * that may queue a background refresh. An avatar-picking result loads the chosen avatar into the
 * avatar view.
 */
package com.dallenia.safepath.family.core.fragment.device;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.att.securefamilyplus.activities.ActivityFragmentComponent;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.att.securefamilyplus.databinding.AvatarBinding;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.dallenia.safepath.family.core.ColorResourceIds;
import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.adapter.DeviceAdapterListener;
import com.dallenia.safepath.family.core.adapter.TrackerProfileAdapter;
import com.dallenia.safepath.family.core.data.model.TrackerProfile;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.data.model.Avatar;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.LocalizationServiceImpl;
import com.dallenia.safepath.family.core.data.service.PhoneActivityServiceContract;
import com.dallenia.safepath.family.core.databinding.SettingsRefreshBinding;
import com.dallenia.safepath.family.core.debug.billing.BillingDebugUtils;
import com.dallenia.safepath.family.core.event.DeviceRegisteredEvent;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.AvatarUtils;
import com.dallenia.safepath.family.core.workers.LocalizationWorker;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.IndicatorStayLayout;

import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Passes itself to TrackerProfileAdapter as its DeviceAdapterListener, so profile taps in the list
 * arrive at onTrackerProfileSelected.
 */
public class EditTrackerFragment extends DeviceBaseFragment implements DeviceAdapterListener, CompoundButton.OnCheckedChangeListener {
    public static final int DEFAULT_POSITION = 0;

    /**
     * Cast to LocalizationServiceImpl wherever it is used, so the injected object must be that
     * implementation or those casts throw ClassCastException.
     */
    public PhoneActivityServiceContract localizationService;
    /**
     * Handed to TrackerProfileAdapter in onCreateView. Injection on attach runs before the view is
     * created, so it is already set there.
     */
    public ApptentiveSettingsProvider userService;
    /**
     * Registered in onStart and unregistered in onStop, so injection must have filled it before
     * the fragment starts.
     */
    public EventBus eventBus;
    /**
     * Guards injectFragment so the fields are filled only on the first of the attach calls. Later
     * attaches keep the objects injected the first time.
     */
    public boolean injected = false;

    /**
     * Context wrapper built once from the fragment's base context. getContext returns it in place
     * of the plain context, and onAttach(Activity) compares its activity with the new one.
     */
    public android.content.ContextWrapper componentManager;

    /**
     * Holds the views found in onCreateView. It is null before that and again after onDestroyView,
     * so every method that reads it must run only while the view exists.
     */
    public SettingsRefreshBinding binding;
    /**
     * Set together with componentManager from NullChecks.usesParentContext. getContext reads it
     * when the base context is null.
     */
    public boolean usesParentContext;

    /**
     * Builds the context wrapper first and then injects. Both steps do nothing after their first
     * run, so the Activity overload repeating them changes nothing.
     */
    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectFragment();
    }

    /**
     * Activity attach overload. It checks the new activity against the existing wrapper, then
     * repeats the wrapper and injection steps, which are no-ops once done.
     */
    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper lVar = this.componentManager;
        // Passes on a first attach, when the wrapper is still null. It fails only if a wrapper
        // already exists and its activity differs from the one now attaching.
        dagger.hilt.internal.Preconditions.checkState(lVar == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(lVar) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectFragment();
    }

    // Field injection through the generated component, done only once.
    @Override // com.dallenia.safepath.family.core.fragment.device.DeviceBaseFragment
    public void injectFragment() {
        if (!this.injected) {
            // The flag is set before any provider is read, so if a provider call throws, the
            // fragment stays marked as injected with only some fields filled.
            this.injected = true;
            // The generated component is narrowed through DeviceCallbacks to
            // ActivityFragmentComponent. Its appComponent supplies every provider read below.
            ActivityFragmentComponent activityFragmentComponent = (ActivityFragmentComponent) ((DeviceCallbacks) generatedComponent());
            ApplicationComponent applicationComponent = activityFragmentComponent.appComponent;
            // deviceService and userService both come from the same data service provider (the client
            // configuration, a ClientConfigAccessor).
            this.deviceService = (ApptentiveSettingsProvider) applicationComponent.dataServiceProvider.get();
            // Glide request manager that onCreateView gives to the profile adapter and
            // logActivityResult uses to load the avatar.
            this.imageLoader = (com.bumptech.glide.RequestManager) applicationComponent.imageLoaderProvider.get();
            this.analytics = (AnalyticsTracker) applicationComponent.switchingProvider.get();
            this.userService = (ApptentiveSettingsProvider) applicationComponent.dataServiceProvider.get();
            this.localizationService = (PhoneActivityServiceContract) applicationComponent.localizationServiceProvider.get();
            // (The decompiled injector also touched an activity-module member here whose result
            // it dropped; ActivityModule has no such member, so nothing is built.)
            this.eventBus = (EventBus) applicationComponent.eventBusProvider.get();
            ApptentiveRatingEngine apptentiveRatingEngine = (ApptentiveRatingEngine) applicationComponent.apptentiveProvider.get();
        }
    }

    @Override // com.dallenia.safepath.family.core.fragment.device.DeviceBaseFragment
    public void submitForm() {
        Context context = getContext();
        // Reads binding, so this must run only while the view exists. Surrounding spaces are
        // removed before the check, so "  abc " is tested as "abc".
        String trim = this.binding.inputField.getText().toString().trim();
        // A detached fragment has a null context, and then the debug-command check is skipped
        // entirely and the method just returns.
        if (context != null && BillingDebugUtils.isDebugCommand(context, trim)) {
            if (getActivity() != null) {
                throw null;
            }
            return;
        }
    }

    /**
     * Returns the localization map as loaded. As a side effect it queues LocalizationWorker when a
     * refresh is due. The map is read before any refresh is queued, so the caller may still get
     * the outdated or empty one.
     */
    public Map updateLocalizationIfNeeded() {
        Map loadLocalization = ((LocalizationServiceImpl) this.localizationService).getLocalization();
        // A refresh is due when the device language differs from the language stored under
        // "safepath-language", or when the loaded map is empty. For example, device language "fr"
        // with stored "en" queues it even if the map has entries. With matching languages, only an
        // empty map does.
        if (!Objects.equals(Locale.getDefault().getLanguage(), ((LocalizationServiceImpl) this.localizationService).prefs.getString("safepath-language", "")) || loadLocalization.isEmpty()) {
            Object[] objArr = new Object[0];
            timber.log.Timber.Forest.i("Localization needs to be updated", objArr);
            // requireContext throws IllegalStateException when the fragment has no context, so
            // this method must run while the fragment is attached.
            Context requireContext = requireContext();
            LocalizationWorker.Companion.enqueue(requireContext);
        }
        return loadLocalization;
    }

    /**
     * Creates the wrapper only on the first call. Later calls keep the existing one, which lets
     * onAttach(Activity) check it against a new activity.
     */
    public void initComponentManager() {
        if (this.componentManager == null) {
            // Uses super.getContext to get the base context directly. This class's own getContext
            // calls back into this method, so using it here would recurse.
            Context superContext = super.getContext();
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(superContext, this);
            // Computed only with the wrapper and never recomputed, so it reflects the base context
            // present on the first call.
            this.usesParentContext = NullChecks.usesParentContext(superContext);
        }
    }

    /**
     * Returns null only when the base context is null and usesParentContext is false. In every
     * other case it makes sure the wrapper exists and returns the wrapper instead of the base
     * context.
     */
    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        if (super.getContext() == null && !this.usesParentContext) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    /**
     * Shows the picked tracker profile's location update periods on the two seek bars (entering
     * and leaving a geofence).
     */
    @Override // com.dallenia.safepath.family.core.adapter.DeviceAdapterListener
    public void onTrackerProfileSelected(TrackerProfile profile) {
        // Both bars are reached through binding, so the view must exist when a profile is picked.
        // Each period is cast to float, so a period of 300 sets progress 300.0.
        this.binding.firstSeekBar.setProgress((float) profile.getEnterGeofenceUpdatePeriod());
        this.binding.secondSeekBar.setProgress((float) profile.getExitGeofenceUpdatePeriod());
    }

    /**
     * Tells the switches apart by identity. The first switch takes the first branch, and any other
     * button, the second switch included, falls through to the second branch.
     */
    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        if (compoundButton == this.binding.firstSwitch) {
            this.binding.firstSwitch.isChecked();
            throw null;
        }
        this.binding.secondSwitch.isChecked();
        throw null;
    }

    /**
     * Inflates the layout without attaching it to the container, then binds each required view by
     * id in a fixed order. The first id that is not found stops the chain and is reported by the
     * exception at the end.
     */
    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(LayoutResourceIds.fragment_edit_tracker, viewGroup, false);
        // Looks up every required view; i holds the id of the first one that is missing.
        int i = ViewIdHolder.alias_edit_text;
        EditText editText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
        if (editText != null) {
            i = ViewIdHolder.avatar_container;
            View avatarView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
            if (avatarView != null) {
                // The avatar container is bound as a nested AvatarBinding. The other methods reach
                // it later as includedBinding.
                AvatarBinding bindAvatar = AvatarBinding.bindAvatar(avatarView);
                i = ViewIdHolder.divider_header;
                // Some views are only checked for presence and not kept, such as this divider, the
                // section containers, the guideline and several titles. The layout must still
                // contain them, or this method throws.
                if (androidx.viewbinding.ViewBindings.findChildViewById(inflate, i) != null) {
                    i = ViewIdHolder.edit_tracker_location_updates_first_section_container;
                    if (((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i)) != null) {
                        i = ViewIdHolder.edit_tracker_location_updates_second_section_container;
                        if (((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i)) != null) {
                            i = ViewIdHolder.firmware_text_view;
                            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                            if (textView != null) {
                                i = ViewIdHolder.guideline;
                                if (((Guideline) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i)) != null) {
                                    i = ViewIdHolder.header_container;
                                    if (((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i)) != null) {
                                        i = ViewIdHolder.imei_text_view;
                                        TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                                        if (textView2 != null) {
                                            i = ViewIdHolder.light_sensor_switch;
                                            SwitchCompat switchCompat = (SwitchCompat) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                                            if (switchCompat != null) {
                                                i = ViewIdHolder.light_sensor_title_text_view;
                                                TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                                                if (textView3 != null) {
                                                    i = ViewIdHolder.live_tracking_switch;
                                                    SwitchCompat switchCompat2 = (SwitchCompat) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                                                    if (switchCompat2 != null) {
                                                        i = ViewIdHolder.live_tracking_text_view;
                                                        TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                                                        if (textView4 != null) {
                                                            i = ViewIdHolder.location_updates_first_section_max_value_text_view;
                                                            TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                                                            if (textView5 != null) {
                                                                i = ViewIdHolder.location_updates_first_section_min_value_text_view;
                                                                TextView textView6 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                                                                if (textView6 != null) {
                                                                    i = ViewIdHolder.location_updates_first_section_seekbar;
                                                                    IndicatorSeekBar indicatorSeekBar = (IndicatorSeekBar) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                                                                    if (indicatorSeekBar != null) {
                                                                        i = ViewIdHolder.location_updates_first_section_seekbar_container;
                                                                        if (((IndicatorStayLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i)) != null) {
                                                                            i = ViewIdHolder.location_updates_first_section_title_text_view;
                                                                            TextView textView7 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                                                                            if (textView7 != null) {
                                                                                i = ViewIdHolder.location_updates_second_section_max_value_text_view;
                                                                                TextView textView8 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                                                                                if (textView8 != null) {
                                                                                    i = ViewIdHolder.location_updates_second_section_min_value_text_view;
                                                                                    TextView textView9 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                                                                                    if (textView9 != null) {
                                                                                        i = ViewIdHolder.location_updates_second_section_seekbar;
                                                                                        IndicatorSeekBar indicatorSeekBar2 = (IndicatorSeekBar) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                                                                                        if (indicatorSeekBar2 != null) {
                                                                                            i = ViewIdHolder.location_updates_second_section_seekbar_container;
                                                                                            if (((IndicatorStayLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i)) != null) {
                                                                                                i = ViewIdHolder.location_updates_second_section_title_text_view;
                                                                                                TextView textView10 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                                                                                                if (textView10 != null) {
                                                                                                    i = ViewIdHolder.location_updates_title_text_view;
                                                                                                    if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i)) != null) {
                                                                                                        i = ViewIdHolder.profile_battery_usage_description_text_view;
                                                                                                        TextView textView11 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                                                                                                        if (textView11 != null) {
                                                                                                            i = ViewIdHolder.profile_types_recycler_view;
                                                                                                            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                                                                                                            if (recyclerView != null) {
                                                                                                                i = ViewIdHolder.profile_usage_apply_default_text_view;
                                                                                                                TextView textView12 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                                                                                                                if (textView12 != null) {
                                                                                                                    i = ViewIdHolder.profile_usage_description_text_view;
                                                                                                                    if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i)) != null) {
                                                                                                                        i = ViewIdHolder.profile_usage_title_text_view;
                                                                                                                        if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i)) != null) {
                                                                                                                            // The root view itself is cast to
                                                                                                                            // SwipeRefreshLayout, so the layout's root must be
                                                                                                                            // that class. It is passed to the binding as both
                                                                                                                            // the first and the last argument.
                                                                                                                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) inflate;
                                                                                                                            i = ViewIdHolder.view_invite_fields_container;
                                                                                                                            if (((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i)) != null) {
                                                                                                                                // Built only when every lookup above succeeded. From
                                                                                                                                // here on, the other methods reach the views through
                                                                                                                                // this field.
                                                                                                                                this.binding = new SettingsRefreshBinding(swipeRefreshLayout, editText, bindAvatar, textView, textView2, switchCompat, textView3, switchCompat2, textView4, textView5, textView6, indicatorSeekBar, textView7, textView8, textView9, indicatorSeekBar2, textView10, textView11, recyclerView, textView12, swipeRefreshLayout);
                                                                                                                                swipeRefreshLayout.setColorSchemeResources(ColorResourceIds.A);
                                                                                                                                this.binding.contentRefresh.setOnRefreshListener(new androidx.room.rxjava3.a(this, 22));
                                                                                                                                androidx.recyclerview.widget.LinearLayoutManager linearLayoutManager = new androidx.recyclerview.widget.LinearLayoutManager(
                                                                                                                                        this.binding.itemList.getContext());
                                                                                                                                // Orientation 0 is horizontal, so the profile types
                                                                                                                                // scroll sideways.
                                                                                                                                linearLayoutManager.setOrientation(0);
                                                                                                                                this.binding.itemList.setLayoutManager(linearLayoutManager);
                                                                                                                                // The adapter receives the injected image loader,
                                                                                                                                // user service and analytics, with this fragment as
                                                                                                                                // listener, so injection must already have run.
                                                                                                                                this.binding.itemList.setAdapter(new TrackerProfileAdapter(this.imageLoader, this.userService, this.analytics, this));
                                                                                                                                // Applies setHalfOpacity to the drawable of the
                                                                                                                                // avatar binding's footer image.
                                                                                                                                com.bumptech.glide.DisplayHelpers.setHalfOpacity(((ImageView) this.binding.includedBinding.footerView).getDrawable());
                                                                                                                                // Both section titles are parsed as HTML with flag 0
                                                                                                                                // (legacy mode), so markup in the string resources
                                                                                                                                // is rendered rather than shown as text.
                                                                                                                                this.binding.firstLabel.setText(androidx.core.text.HtmlCompat.fromHtml(getString(StringResourceIds.edit_tracker_location_updates_first_section_title), 0));
                                                                                                                                this.binding.secondLabel.setText(androidx.core.text.HtmlCompat.fromHtml(getString(StringResourceIds.edit_tracker_location_updates_second_section_title), 0));
                                                                                                                                // Each bar gets its own listener instance, and the
                                                                                                                                // index passed in chooses the branch
                                                                                                                                // DeviceSeekListener runs when a drag ends.
                                                                                                                                this.binding.firstSeekBar.setOnSeekChangeListener(new DeviceSeekListener(this, 0));
                                                                                                                                this.binding.secondSeekBar.setOnSeekChangeListener(new DeviceSeekListener(this, 1));
                                                                                                                                // Checks on each view creation whether the stored
                                                                                                                                // localization is outdated or empty, and queues a
                                                                                                                                // refresh if so.
                                                                                                                                updateLocalizationIfNeeded();
                                                                                                                                throw null;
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
        // Reached only when a lookup failed. getResourceName turns the id still held in i into its
        // resource name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    /**
     * Drops the binding so the fragment keeps no references to destroyed views. Anything that
     * reads binding after this finds null.
     */
    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceRegisteredEvent deviceRegisteredEvent) {
        // Only events tagged "LOCALIZATION_REFRESHED" are handled, and every other tag is ignored.
        // The subscription mode delivers them on the main thread.
        if ("LOCALIZATION_REFRESHED".equals(deviceRegisteredEvent.tag)) {
            updateLocalizationIfNeeded();
            throw null;
        }
    }

    /**
     * Clones the inflater with a Hilt context wrapper, so views inflated by this fragment see the
     * wrapped context instead of the plain one.
     */
    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
        // Registration lasts only from onStart to onStop, so events posted while the fragment is
        // stopped are not delivered to it. onStart needs eventBus already injected.
        this.eventBus.register(this);
    }

    @Override // androidx.fragment.app.Fragment
    public void onStop() {
        super.onStop();
        this.eventBus.unregister(this);
    }

    /**
     * Handles the avatar picker result. Only RESULT_OK with a non-null data intent loads the
     * Avatar parcel stored under "EXTRA_AVATAR"; a null intent also leaves the avatar unchanged.
     */
    @Override
    public void logActivityResult(androidx.activity.result.ActivityResult result) {
        // Canceled or failed results leave the avatar unchanged.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = result.getData();
            if (intent != null) {
                // getParcelableExtra returns null when the extra is missing, and that null avatar
                // is passed on to AvatarUtils as is.
                Avatar avatar = (Avatar) intent.getParcelableExtra("EXTRA_AVATAR");
                // Reads binding, so the result must arrive while the view exists. The avatar goes
                // into the secondary view of the nested avatar binding.
                AvatarUtils.loadAvatarInto(this.imageLoader, (CircularImageView) this.binding.includedBinding.secondaryView, avatar);
            }
        }
    }

    /**
     * Does nothing here; the views are wired up in onCreateView instead.
     */
    @Override
    public void setUpContent() {
    }
}
