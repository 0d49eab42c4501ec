package com.dallenia.safepath.family.core.dialog;

import android.content.Context;
import android.content.Intent;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.activity.profile.ProfileDetailsActivity;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.shared.data.service.ProfileService;
import com.dallenia.safepath.family.core.util.SchedulerProvider2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The device screens' dialogs about a device that is gone: the device-deleted notice leads back to
 * the profile (its details when the device was opened from the map, else its devices list).
 */
public final class ProfileDeviceDialog {
    public final Context context;
    public final DeviceService2 deviceService;
    public final SchedulerProvider2 schedulers;
    public final ProfileService profileService;
    public final AnalyticsTracker analytics;
    /** Set while a removal started from a dialog runs. */
    public boolean deleting;

    public ProfileDeviceDialog(Context context, DeviceService2 deviceService, SchedulerProvider2 schedulers,
            ProfileService profileService, AnalyticsTracker analytics) {
        this.context = context;
        this.deviceService = deviceService;
        this.schedulers = schedulers;
        this.profileService = profileService;
        this.analytics = analytics;
    }

    /**
     * The notice that the device named deviceName no longer exists; its button opens the profile's
     * screen and closes the dialog. The dialog can't be cancelled, since the screen behind it has
     * nothing left to show.
     */
    public Function1<MaterialDialog, MaterialDialog> createDialog(String deviceName, Long profileId, boolean fromMap) {
        return dialog -> {
            dialog.title(null, deviceName);
            dialog.message(StringResourceIds.item_no_longer_exist_popup_description, null, null);
            dialog.cancelable(false);
            dialog.positiveButton(com.dallenia.safepath.family.shared.StringResourceIds.ok, null, shown -> {
                openProfile(fromMap, profileId);
                shown.dismiss();
                return Unit.INSTANCE;
            });
            return dialog;
        };
    }

    /** Opens the profile's details, or its devices list, on top of an open one. */
    void openProfile(boolean openProfileDetails, Long profileId) {
        Class<?> target = openProfileDetails ? ProfileDetailsActivity.class
                : com.google.firebase.crashlytics.internal.model.k1.classNamedBy(StringResourceIds.ProfileDevicesActivity, context);
        // The devices screen class is looked up at run time; when none is found nothing is started.
        if (target != null) {
            Intent intent = new Intent(context, target);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("EXTRA_PROFILE_ID", profileId);
            context.startActivity(intent);
        }
    }
}
