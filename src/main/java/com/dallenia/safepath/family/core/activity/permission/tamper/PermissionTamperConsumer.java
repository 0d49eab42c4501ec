/*
 * Reacts to Rx events for the tampered permissions fragment, with `mode` choosing what each value
 * means. Mode 0 opens a new screen for an emitted profile. Modes 2 and 3 reload devices on a true
 * Boolean. Modes 4 and 7 show progress when a subscription starts. Mode 5 binds a profile and
 * device pair to the permission rows. Every other mode treats the value as a Throwable and shows
 * an error dialog. All effects go through the fragment's binding, helpers and its `pendingRefresh`
 * flag, so a consumer must only receive values while that fragment's view exists.
 */
package com.dallenia.safepath.family.core.activity.permission.tamper;

import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;

import com.att.securefamilyplus.activities.DialogDismissListener;
import com.att.securefamilyplus.databinding.TamperedPermissionsBinding;
import com.att.securefamilyplus.databinding.LayoutBinding;
import com.dallenia.safepath.family.core.R;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.fragment.base.BaseFragmentListener;
import com.dallenia.safepath.family.core.helpers.PermissionType;
import com.dallenia.safepath.family.core.helpers.NotificationHelper;
import com.dallenia.safepath.family.core.helpers.TransitionType;
import com.dallenia.safepath.family.core.helpers.FragmentReplacer;
import com.dallenia.safepath.family.shared.analytics.AnalyticsEvent2;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;

import java.util.LinkedHashMap;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/*
 Rx consumer shared by the tampered permissions screen; {@code mode} selects which callback it performs.
 */
public final class PermissionTamperConsumer implements Consumer {
    /**
     * Every branch reads or changes this fragment, so the consumer lives no longer usefully than
     * the fragment's view.
     */
    public final TamperedPermissionsFragment fragment;
    /**
     * Fixes the branch taken on every call. Modes other than 0, 2, 3, 4, 5 and 7 cast the value to
     * Throwable, so the stream they consume must only emit errors.
     */
    public final int mode;

    public PermissionTamperConsumer(TamperedPermissionsFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    /**
     * Turns the throwable into an ErrorType with `errorTypeOf`. Mode 6 shows it through the
     * fragment's listener together with a dismiss listener. Mode 1 and every other mode show it
     * through the fragment's own `showErrorDialogFor`.
     */
    public final void handleError(Throwable throwable) {
        int i = this.mode;
        TamperedPermissionsFragment tamperedPermissionsFragment = this.fragment;
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(throwable, "it");
                tamperedPermissionsFragment.showErrorDialogFor(com.dallenia.safepath.family.shared.retrofit.errors.ErrorTypesKt.errorTypeOf(throwable));
                return;
            case 6:
                Intrinsics.checkNotNullParameter(throwable, "p0");
                tamperedPermissionsFragment.getClass();
                ErrorType error = com.dallenia.safepath.family.shared.retrofit.errors.ErrorTypesKt.errorTypeOf(throwable);
                DialogDismissListener dialogDismissListener = new DialogDismissListener(tamperedPermissionsFragment, 14);
                BaseFragmentListener baseFragmentListener = tamperedPermissionsFragment.listener;
                // With no listener attached, a mode 6 error is dropped: no dialog appears and
                // nothing else handles it.
                if (baseFragmentListener != null) {
                    baseFragmentListener.showErrorDialog(error, dialogDismissListener);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(throwable, "it");
                tamperedPermissionsFragment.showErrorDialogFor(com.dallenia.safepath.family.shared.retrofit.errors.ErrorTypesKt.errorTypeOf(throwable));
                return;
        }
    }

    /**
     * The runtime type of `obj` depends on `mode`. It is a Profile for 0, a Boolean for 2 and 3, a
     * Disposable for 4 and 7, a Pair for 5, and a Throwable otherwise.
     */
    @Override
    public final void accept(Object obj) {
        int i = this.mode;
        TamperedPermissionsFragment tamperedPermissionsFragment = this.fragment;
        switch (i) {
            case 0:
                Profile profile = (Profile) obj;
                Intrinsics.checkNotNullParameter(profile, "it");
                // The new screen is built from the emitted profile's name and type. It then
                // replaces whatever is in `fragment_container` with a horizontal slide.
                Fragment newInstance = tamperedPermissionsFragment.newInstance(profile.getName(), profile.getType());
                Intrinsics.checkNotNullParameter(newInstance, "fragment");
                FragmentActivity requireActivity = tamperedPermissionsFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                new FragmentReplacer(requireActivity, R.id.fragment_container).commitFragment(newInstance, TransitionType.SLIDE_HORIZONTAL, true);
                return;
            case 1:
                handleError((Throwable) obj);
                return;
            case 2:
            case 3:
                // Unboxing needs a non-null Boolean. A false value leaves the screen as it is, and
                // only true triggers `loadDevices`.
                if (((Boolean) obj).booleanValue()) {
                    tamperedPermissionsFragment.loadDevices();
                    return;
                }
                return;
            case 4:
            case 7:
                // The value is the subscription's Disposable, so progress shows as soon as the
                // request starts, before any result arrives.
                Intrinsics.checkNotNullParameter((io.reactivex.rxjava3.disposables.Disposable) obj, "it");
                tamperedPermissionsFragment.setProgressVisible(true);
                return;
            case 5:
                kotlin.Pair pair = (kotlin.Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "it");
                Profile profile2 = (Profile) pair.getFirst();
                Device device = (Device) pair.getSecond();
                tamperedPermissionsFragment.getClass();
                Intrinsics.checkNotNullParameter(profile2, "profile");
                Intrinsics.checkNotNullParameter(device, "device");
                // True when the shown device is the one this app runs on, matched by udid against
                // the view model's `ownUdid`.
                boolean areEqual = Intrinsics.areEqual(device.getUdid(), tamperedPermissionsFragment.getViewModel().ownUdid);
                NotificationHelper notificationHelper = tamperedPermissionsFragment.notificationHelper;
                if (notificationHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("notificationHelper");
                    throw null;
                }
                // The permission map is copied into a LinkedHashMap, which keeps the helper's
                // iteration order. The same map feeds the analytics string and all eight rows.
                LinkedHashMap permissionStates = new LinkedHashMap(notificationHelper.allPermissions(device));
                PermissionType permissionType = PermissionType.PUSH_NOTIFICATION;
                Boolean bool = (Boolean) permissionStates.get(permissionType);
                // A permission missing from the map counts as false, the same as one reported off.
                boolean booleanValue = bool != null ? bool.booleanValue() : false;
                tamperedPermissionsFragment.bindProfileText(profile2, areEqual, booleanValue);
                TamperedPermissionsBinding binding = tamperedPermissionsFragment.binding;
                Intrinsics.checkNotNull(binding);
                Button button = binding.sendInstructionsButton;
                Intrinsics.checkNotNullExpressionValue(button, "sendInstructionsButton");
                // The button shows only for another device whose push notifications are on. Own
                // device gives GONE; another device with push true gives VISIBLE; another device
                // with push false or missing gives GONE.
                button.setVisibility((areEqual || !booleanValue) ? View.GONE : View.VISIBLE);
                // `pendingRefresh` makes the analytics event fire only on the first bind. Later
                // emissions, such as after a device reload, rebind the rows without sending it
                // again, because nothing here resets the flag.
                if (!tamperedPermissionsFragment.pendingRefresh) {
                    tamperedPermissionsFragment.pendingRefresh = true;
                    AnalyticsEvent2 analyticsEvent2 = new AnalyticsEvent2();
                    if (tamperedPermissionsFragment.notificationHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("notificationHelper");
                        throw null;
                    }
                    analyticsEvent2.put("TamperedPermissionsType", NotificationHelper.Companion.permissionsString(permissionStates));
                    AnalyticsTracker analyticsTracker = tamperedPermissionsFragment.analytics;
                    if (analyticsTracker == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("analytics");
                        throw null;
                    }
                    analyticsTracker.broadcastEventWithParams(tamperedPermissionsFragment.eventName, analyticsEvent2);
                }
                // The binding is read again and must still be non-null. `checkNotNull` throws if
                // the view was destroyed before this value arrived.
                binding = tamperedPermissionsFragment.binding;
                Intrinsics.checkNotNull(binding);
                LayoutBinding pushNotificationRow = binding.pushNotificationView;
                Intrinsics.checkNotNullExpressionValue(pushNotificationRow, "pushNotificationView");
                // Each row is bound from the same map with its own label string and the own-device
                // flag. `bindPermissionRow` leaves each row's root visibility set, and the
                // dividers below read that visibility.
                tamperedPermissionsFragment.bindPermissionRow(pushNotificationRow, permissionStates, permissionType, R.string.tampered_permissions_list_push_notification, areEqual);
                LayoutBinding physicalActivityRow = binding.physicalActivityView;
                Intrinsics.checkNotNullExpressionValue(physicalActivityRow, "physicalActivityView");
                tamperedPermissionsFragment.bindPermissionRow(physicalActivityRow, permissionStates, PermissionType.PHYSICAL_ACTIVITY, R.string.tampered_permissions_list_physical_activity, areEqual);
                LayoutBinding backgroundRefreshRow = binding.backgroundRefreshView;
                Intrinsics.checkNotNullExpressionValue(backgroundRefreshRow, "backgroundRefreshView");
                tamperedPermissionsFragment.bindPermissionRow(backgroundRefreshRow, permissionStates, PermissionType.BACKGROUND_REFRESH, R.string.tampered_permissions_list_background_refresh, areEqual);
                LayoutBinding locationServicesRow = binding.locationServicesView;
                Intrinsics.checkNotNullExpressionValue(locationServicesRow, "locationServicesView");
                tamperedPermissionsFragment.bindPermissionRow(locationServicesRow, permissionStates, PermissionType.LOCATION_SERVICES, R.string.tampered_permissions_list_location_services, areEqual);
                LayoutBinding preciseLocationRow = binding.preciseLocationView;
                Intrinsics.checkNotNullExpressionValue(preciseLocationRow, "preciseLocationView");
                tamperedPermissionsFragment.bindPermissionRow(preciseLocationRow, permissionStates, PermissionType.PRECISE_LOCATION, R.string.tampered_permissions_list_precise_location, areEqual);
                LayoutBinding locationAccessRow = binding.locationAccessView;
                Intrinsics.checkNotNullExpressionValue(locationAccessRow, "locationAccessView");
                tamperedPermissionsFragment.bindPermissionRow(locationAccessRow, permissionStates, PermissionType.LOCATION_ACCESS, R.string.tampered_permissions_list_location_access, areEqual);
                LayoutBinding batteryOptimizationOffRow = binding.batteryOptimizationOffView;
                Intrinsics.checkNotNullExpressionValue(batteryOptimizationOffRow, "batteryOptimizationOffView");
                tamperedPermissionsFragment.bindPermissionRow(batteryOptimizationOffRow, permissionStates, PermissionType.BATTERY_OPTIMIZATION_OFF, R.string.tampered_permissions_list_battery_optimization_off, areEqual);
                LayoutBinding powerSavingRow = binding.powerSavingView;
                Intrinsics.checkNotNullExpressionValue(powerSavingRow, "powerSavingView");
                tamperedPermissionsFragment.bindPermissionRow(powerSavingRow, permissionStates, PermissionType.POWER_SAVING_MODE, R.string.tampered_permission_list_power_saving, areEqual);
                // Dividers must be set after all rows are bound, because each one copies the
                // visibility of one row. First follows push notification, second location access,
                // third background refresh, fourth precise location, fifth physical activity,
                // sixth battery optimization and seventh power saving. A row that is INVISIBLE or
                // GONE leaves its divider GONE.
                View firstLine = binding.firstLine;
                Intrinsics.checkNotNullExpressionValue(firstLine, "firstLine");
                View pushNotificationRoot = binding.pushNotificationView.getRoot();
                Intrinsics.checkNotNullExpressionValue(pushNotificationRoot, "getRoot(...)");
                firstLine.setVisibility(pushNotificationRoot.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
                View secondLine = binding.secondLine;
                Intrinsics.checkNotNullExpressionValue(secondLine, "secondLine");
                View locationAccessRoot = binding.locationAccessView.getRoot();
                Intrinsics.checkNotNullExpressionValue(locationAccessRoot, "getRoot(...)");
                secondLine.setVisibility(locationAccessRoot.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
                View thirdLine = binding.thirdLine;
                Intrinsics.checkNotNullExpressionValue(thirdLine, "thirdLine");
                View backgroundRefreshRoot = binding.backgroundRefreshView.getRoot();
                Intrinsics.checkNotNullExpressionValue(backgroundRefreshRoot, "getRoot(...)");
                thirdLine.setVisibility(backgroundRefreshRoot.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
                View fourthLine = binding.fourthLine;
                Intrinsics.checkNotNullExpressionValue(fourthLine, "fourthLine");
                View preciseLocationRoot = binding.preciseLocationView.getRoot();
                Intrinsics.checkNotNullExpressionValue(preciseLocationRoot, "getRoot(...)");
                fourthLine.setVisibility(preciseLocationRoot.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
                View fifthLine = binding.fifthLine;
                Intrinsics.checkNotNullExpressionValue(fifthLine, "fifthLine");
                View physicalActivityRoot = binding.physicalActivityView.getRoot();
                Intrinsics.checkNotNullExpressionValue(physicalActivityRoot, "getRoot(...)");
                fifthLine.setVisibility(physicalActivityRoot.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
                View sixthLine = binding.sixthLine;
                Intrinsics.checkNotNullExpressionValue(sixthLine, "sixthLine");
                View batteryOptimizationOffRoot = binding.batteryOptimizationOffView.getRoot();
                Intrinsics.checkNotNullExpressionValue(batteryOptimizationOffRoot, "getRoot(...)");
                sixthLine.setVisibility(batteryOptimizationOffRoot.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
                View seventhLine = binding.seventhLine;
                Intrinsics.checkNotNullExpressionValue(seventhLine, "seventhLine");
                View powerSavingRoot = binding.powerSavingView.getRoot();
                Intrinsics.checkNotNullExpressionValue(powerSavingRoot, "getRoot(...)");
                seventhLine.setVisibility(powerSavingRoot.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
                return;
            // Mode 6 and any mode outside 0 to 7 end here, so `handleError` picks the dialog path
            // by mode.
            default:
                handleError((Throwable) obj);
                return;
        }
    }
}
