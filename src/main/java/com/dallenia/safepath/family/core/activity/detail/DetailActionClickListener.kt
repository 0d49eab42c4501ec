/*
 * Routes clicks from several lists, dialogs and detail screens through one View.OnClickListener.
 * The constructor captures three untyped objects and an action id, and onClick casts those objects
 * to the types that id expects before it acts. Ids 0 and 1 hand off to static handlers on
 * activities. The other ids act inline: they open a remove-contact dialog, push a quiet-mode
 * toggle to the device, expand a profile row, sync profile checkboxes, forward a website link, or
 * route a tampered-permission tap. If an id is paired with the wrong objects, the casts throw
 * ClassCastException.
 */
package com.dallenia.safepath.family.core.activity.detail

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import com.att.securefamilyplus.activities.ProfileDetailsCallback
import com.att.securefamilyplus.databinding.LayoutBinding
import com.att.securefamilyplus.databinding.TimeLimitsItemBinding
import com.att.securefamilyplus.workers.CompletableAction
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dallenia.safepath.family.core.activity.homebase.HomeBaseRxCallback
import com.dallenia.safepath.family.core.activity.parentalcontrol.TimePickerView
import com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.detail.OffTimeDetailsActivity
import com.dallenia.safepath.family.core.activity.quietmode.QuietModeUpdater
import com.dallenia.safepath.family.core.activity.quietmode.QuietModeViewModel
import com.dallenia.safepath.family.shared.data.model.QuietMode
import com.dallenia.safepath.family.core.adapter.ContactListAdapter
import com.dallenia.safepath.family.core.adapter.ContactViewHolder
import com.dallenia.safepath.family.core.adapter.GeofenceProfilesAdapter
import com.dallenia.safepath.family.core.adapter.ImageViewHolder
import com.dallenia.safepath.family.core.adapter.ProfileSelectionAdapter
import com.dallenia.safepath.family.core.adapter.QuietModeAdapter
import com.dallenia.safepath.family.core.adapter.QuietModeItemData
import com.dallenia.safepath.family.core.adapter.QuietModeViewHolder
import com.dallenia.safepath.family.core.adapter.SafeZoneProfilesViewHolder
import com.dallenia.safepath.family.core.data.model.callandtext.UsageControlsContact
import com.dallenia.safepath.family.core.data.model.dashboard.TamperedPermissionsItem
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl
import com.dallenia.safepath.family.core.databinding.SwitchSettingsBinding
import com.dallenia.safepath.family.core.dialog.WebsiteDialog
import com.dallenia.safepath.family.core.fragment.callandtext.contact.list.ContactsListFragment
import com.dallenia.safepath.family.core.fragment.callandtext.contact.list.RemoveContactDialog
import com.dallenia.safepath.family.core.fragment.quietmode.QuietModeEnabledSetter
import com.dallenia.safepath.family.core.fragment.quietmode.QuietModeStateAction
import com.dallenia.safepath.family.core.fragment.quietmode.QuietModesFragment
import com.dallenia.safepath.family.core.fragment.tab.dashboard.ChildDashboardFragment
import com.dallenia.safepath.family.core.fragment.tab.dashboard.DashboardConsumer
import com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder.TamperedPermissionsViewHolder
import com.dallenia.safepath.family.core.geofence.RxSchedulers
import com.dallenia.safepath.family.core.helpers.PermissionType
import timber.log.Timber

/**
 * Shared click listener; [actionId] selects which handler runs with the captured objects.
 */
class DetailActionClickListener(
    val host: Any,
    val payload: Any,
    val extra: Any,
    val actionId: Int
) : View.OnClickListener {
    /**
     * The clicked view is passed on only to the handlers for ids 0 and 1. The inline branches read
     * state from the captured objects instead.
     */
    override fun onClick(view: View?) {
        when (actionId) {
            // The handler receives the sheet, the activity and the captured holder unchanged,
            // along with the clicked view.
            0 -> TripDetailsActivity.confirmOccupantRoleChange(
                host as BottomSheetDialog,
                payload as TripDetailsActivity,
                extra as kotlin.jvm.internal.Ref.ObjectRef<*>,
                view
            )
            // Both pickers are handed over, so the handler can work with the start and end of the
            // range together.
            1 -> OffTimeDetailsActivity.onTimeRangeClicked(
                host as OffTimeDetailsActivity,
                payload as TimePickerView,
                extra as TimePickerView,
                view
            )
            2 -> {
                val adapter = host as ContactListAdapter
                val contact = payload as UsageControlsContact
                val viewHolder = extra as ContactViewHolder

                // The position is read at click time and passed to the dialog as it is, with no
                // check against -1 here.
                val bindingAdapterPosition = viewHolder.bindingAdapterPosition
                val fragment = adapter.callbacks as ContactsListFragment

                fragment.showFragmentDialog(RemoveContactDialog(fragment, contact, bindingAdapterPosition))
            }
            3 -> {
                val adapter = host as QuietModeAdapter
                val viewHolder = payload as QuietModeViewHolder
                val binding = extra as SwitchSettingsBinding
                // A view holder that is no longer bound reports -1. In that case entry stays null
                // and the whole click is ignored.
                val entry = if (viewHolder.bindingAdapterPosition != -1) {
                    @Suppress("UNCHECKED_CAST")
                    adapter.currentList[viewHolder.bindingAdapterPosition] as MutableMap.MutableEntry<String, QuietMode>
                } else null
                if (entry != null) {
                    val checked = binding.toggleSwitch.isChecked
                    val quietMode = entry.value
                    val quietModeId = entry.key
                    val itemData = QuietModeItemData(quietMode, checked, entry, binding)
                    val fragment = adapter.fragment as QuietModesFragment
                    // A null key only logs. The local state below is still updated.
                    if (quietModeId == null) {
                        Timber.d("SelectedQuitModeId is null")
                    } else {
                        val viewModel = fragment.viewModel
                        val udid = fragment.deviceUdid
                        val enabledSetter = QuietModeEnabledSetter(checked)
                        // The updater carries the quiet-mode id and the switch state. The device
                        // is then watched through the device service with this updater.
                        val updater = QuietModeUpdater(quietModeId, enabledSetter, 0)
                        val update = (viewModel.deviceService as DeviceServiceImpl).watchDevice(udid, updater)
                        // Only completion or failure is kept; the device value the update emits is
                        // ignored.
                        val updateCompletable = update.ignoreElement()

                        val schedulerProvider = fragment.settingsManager

                        val scheduled = RxSchedulers.applySchedulers(updateCompletable, schedulerProvider)
                        val onSubscribe = HomeBaseRxCallback(fragment, 3)
                        // Work done when the chain subscribes and when it finishes is attached to
                        // the fragment, so both run whether the update succeeds or fails.
                        val completable = scheduled.doOnSubscribe(onSubscribe)
                            .doFinally(QuietModeStateAction(fragment, 0))
                        val stateAction = QuietModeStateAction(fragment, 1)
                        // The error callback gets itemData, which includes the binding and entry,
                        // so a failure can act on the same row.
                        val callback = ProfileDetailsCallback(20, itemData, fragment)
                        val observer = completable.subscribe(stateAction, callback)
                        // The subscription is added to the fragment's disposables, so it is
                        // disposed along with the fragment.
                        fragment.disposables.add(observer)
                    }
                    // The local model takes the switch value at once, without waiting for the
                    // device update, and the entry is written back so the list item holds it.
                    quietMode.enabled = checked
                    entry.setValue(quietMode)
                }
            }
            4 -> {
                val binding = host as TimeLimitsItemBinding

                val adapter = payload as GeofenceProfilesAdapter

                val viewHolder = extra as SafeZoneProfilesViewHolder

                // The expand icon is the binding's chevron (GeofenceProfilesAdapter binds it there).
                val expandProfiles = binding.chevron as ImageView
                // Taps toggle expansion only while the expand icon is shown.
                if (expandProfiles.visibility == View.VISIBLE) {

                    // A null position means the holder is not bound, and the tap is dropped.
                    val position =
                        with(GeofenceProfilesAdapter) { viewHolder.bindingPositionOrNull() }
                    if (position != null) {
                        adapter.toggleExpanded(
                            position.toInt()
                        )
                    }
                }
            }
            5 -> {
                val viewHolder = host as ImageViewHolder
                val adapter = payload as ProfileSelectionAdapter
                val binding = extra as LayoutBinding

                val bindingAdapterPosition = viewHolder.bindingAdapterPosition
                // The list item's checked flag is copied from the checkbox only while the holder
                // is bound.
                if (bindingAdapterPosition != -1) {
                    (adapter.currentList[bindingAdapterPosition]).checked =
                        (binding.titleView as CheckBox).isChecked

                    val scheduledAlertsHost = adapter.host

                    // With no host attached, only the item flag changes.
                    if (scheduledAlertsHost != null) {

                        val fragment = scheduledAlertsHost.host
                        // Selections are updated before the header checkbox is recomputed, so the
                        // header reflects this tap.
                        fragment.updateSelectedProfiles()

                        // The fragment's view binding must still exist; if it is null, this line
                        // throws.
                        val fragmentBinding = fragment.binding!!

                        (fragmentBinding.countryCodeNumberText as CheckBox).isChecked =
                            fragment.listAdapter.areAllProfilesChecked()
                    }
                }
            }
            6 -> {
                val dialog = host as BottomSheetDialog
                val websiteDialog = payload as WebsiteDialog
                val url = extra as String

                // The sheet is dismissed before the listener is called. With no listener, the tap
                // only closes the sheet.
                dialog.dismiss()
                val listener = websiteDialog.listener
                if (listener != null) {

                    listener.onVisitWebsiteActionClicked(url)
                }
            }
            else -> {
                // This branch handles every id other than 0 to 6.
                val item = host as TamperedPermissionsItem
                val viewHolder = payload as TamperedPermissionsViewHolder
                val map = extra as Map<*, *>

                val tamperedPermissionsMap = item.tamperedPermissionsMap
                val alarmsAndReminders = PermissionType.ALARMS_AND_REMINDERS
                // The test is for exactly false. A missing key or a true value does not count as
                // revoked.
                val alarmsAndRemindersRevoked = tamperedPermissionsMap[alarmsAndReminders] == false
                val listener = viewHolder.listener
                // A revoked alarms-and-reminders permission takes priority over whatever extra
                // holds.
                if (alarmsAndRemindersRevoked) {
                    if (listener != null) {
                        (listener as ChildDashboardFragment)
                            .onTamperedPermissionClicked(item.tamperedPermissionsMap, alarmsAndReminders)
                    }
                } else if (map.size == 1) {
                    if (listener != null) {
                        // The single key in extra must be a PermissionType, or the cast throws.
                        val onlyPermission = map.keys.first() as PermissionType
                        (listener as ChildDashboardFragment)
                            .onTamperedPermissionClicked(item.tamperedPermissionsMap, onlyPermission)
                    }
                } else if (listener != null) {
                    val dashboard = listener as ChildDashboardFragment
                    // With two or more entries, or none, in extra, the current device is fetched
                    // and passed to the dashboard consumer. For example, a map of size 2 takes
                    // this path.
                    val deviceSingle = (dashboard.dashboardViewModel.deviceService as DeviceServiceImpl)
                        .getCurrentDevice()
                    val onSuccess = DashboardConsumer(dashboard, 3)
                    val onError = CompletableAction(13)
                    val observer = deviceSingle.subscribe(onSuccess, onError)
                    // The subscription is tracked in the dashboard's composite disposable, so it
                    // ends with the fragment.
                    dashboard.compositeDisposable.add(observer)
                }
            }
        }
    }
}
