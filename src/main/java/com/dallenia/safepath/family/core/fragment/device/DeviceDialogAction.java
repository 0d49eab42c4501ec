/*
 * Fills in one of two MaterialDialog setups as a Kotlin one-argument function: the dialog comes in
 * as the argument, gets a message and an OK button (plus a title in one case), and is returned.
 * The int given at construction picks the case. The receiver and argument fields carry the
 * fragment and the data object, and each case casts them to the types it needs. Case 0 shows the
 * enter and exit geofence update periods of a tracker sub-device. Any other value shows the
 * check-in-not-enabled notice for a profile.
 */
package com.dallenia.safepath.family.core.fragment.device;

import androidx.compose.ui.node.ItemComparator;

import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.fragment.alarm.AlarmFragmentAction;
import com.dallenia.safepath.family.core.fragment.base.BaseFragment;
import com.dallenia.safepath.family.core.fragment.tab.dashboard.ChildDashboardFragment;
import com.dallenia.safepath.family.shared.data.model.TrackerSubDevice;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.util.DurationFormatter;

public final class DeviceDialogAction implements kotlin.jvm.functions.Function1 {
    public final int caseIndex;
    public final BaseFragment receiver;
    public final Object argument;

    public DeviceDialogAction(ChildDashboardFragment childDashboardFragment, Object argument, int i) {
        this.caseIndex = i;
        this.receiver = childDashboardFragment;
        this.argument = argument;
    }

    /**
     * Expects obj to be a MaterialDialog. It is configured in place, and the same instance is
     * returned rather than a new dialog.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                EditTrackerFragment editTrackerFragment = (EditTrackerFragment) this.receiver;
                TrackerSubDevice trackerSubDevice = (TrackerSubDevice) this.argument;
                com.afollestad.materialdialogs.MaterialDialog fVar = (com.afollestad.materialdialogs.MaterialDialog) obj;
                int i = EditTrackerFragment.DEFAULT_POSITION;
                // Both periods are formatted with the fragment's activity as context and false as
                // the last flag. They are then put into the popup string in order, the entering
                // period first and the leaving period second.
                fVar.message(null, editTrackerFragment.getString(StringResourceIds.edit_tracker_profile_update_periods_popup, DurationFormatter.formatPeriod(editTrackerFragment.getActivity(), trackerSubDevice.getEnterGeofenceUpdatePeriod(), false), DurationFormatter.formatPeriod(editTrackerFragment.getActivity(), trackerSubDevice.getExitGeofenceUpdatePeriod(), false)), null);
                fVar.negativeButton(com.dallenia.safepath.family.shared.StringResourceIds.ok, null, null);
                return fVar;
            default:
                ChildDashboardFragment childDashboardFragment = (ChildDashboardFragment) this.receiver;
                Profile profile = (Profile) this.argument;
                com.afollestad.materialdialogs.MaterialDialog fVar2 = (com.afollestad.materialdialogs.MaterialDialog) obj;
                ItemComparator h0Var = ChildDashboardFragment.ITEM_COMPARATOR;
                childDashboardFragment.getClass();
                fVar2.title(StringResourceIds.child_dashboard_check_in_not_enabled_dialog_title, null);
                // The description string takes two arguments in order: the profile's name, then
                // the admin app name read from resources.
                fVar2.message(null, childDashboardFragment.getString(StringResourceIds.child_dashboard_check_in_not_enabled_dialog_description, profile.getName(), childDashboardFragment.getString(StringResourceIds.app_name_admin)), null);
                // Unlike the other case, pressing OK here also runs an AlarmFragmentAction built
                // with the dashboard fragment and 2.
                fVar2.negativeButton(com.dallenia.safepath.family.shared.StringResourceIds.ok, null, new AlarmFragmentAction(childDashboardFragment, 2));
                return fVar2;
        }
    }
}
