/*
 * Routes clicks from many list rows, dialogs and fragments through one View.OnClickListener,
 * picking the behaviour from an integer kind fixed at construction. Each branch casts host and
 * extra to the pair of types that kind expects, so a listener built with a mismatched pair throws
 * ClassCastException on the first click. Most row branches read the holder's current adapter
 * position, do nothing on NO_POSITION, and then look the item up in the adapter's list before
 * calling the adapter's listener. Branches 6, 15, 21 and the default branch start RxJava work on
 * the io scheduler, receive results on the main thread, and in 6, 21 and the default branch add
 * the subscription to the owning fragment's disposable container.
 */
package com.dallenia.safepath.family.core.adapter

import android.app.Activity
import android.app.TimePickerDialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.att.securefamilyplus.databinding.PhoneNumberBinding
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.activity.invite.setupdevice.SetupDeviceFunction
import com.dallenia.safepath.family.core.activity.profile.ProfileDetailsActivity
import com.dallenia.safepath.family.core.adapter.groupedmarker.GroupedMarkerDeviceAdapter
import com.dallenia.safepath.family.core.adapter.groupedmarker.GroupedMarkerDeviceViewHolder
import com.dallenia.safepath.family.core.adapter.groupedmarker.GroupedMarkerProfileAdapter
import com.dallenia.safepath.family.core.adapter.groupedmarker.GroupedMarkerProfileViewHolder
import com.dallenia.safepath.family.core.adapter.internethistory.InternetHistoryAdapter
import com.dallenia.safepath.family.core.adapter.internethistory.InternetHistoryItem
import com.dallenia.safepath.family.core.adapter.internethistory.InternetHistoryViewHolder
import com.dallenia.safepath.family.core.adapter.navigationview.NavigationViewAdapter
import com.dallenia.safepath.family.core.adapter.navigationview.viewholder.NavigationViewHolder
import com.dallenia.safepath.family.core.adapter.slidercard.viewholder.HistorySliderCardViewHolder
import com.dallenia.safepath.family.core.adapter.timelimit.BaseLimitPickerHolder
import com.dallenia.safepath.family.core.adapter.timelimit.BaseTimeLimitAdapter
import com.dallenia.safepath.family.core.adapter.timelimit.OffTimeCheckHolder
import com.dallenia.safepath.family.core.adapter.timelimit.OffTimeDashboardHolder
import com.dallenia.safepath.family.core.adapter.timelimit.TimeLimitHost
import com.dallenia.safepath.family.core.adapter.timelimit.TimeLimitItemHolder
import com.dallenia.safepath.family.core.component.familyhubprofile.ProfileCellView
import com.dallenia.safepath.family.core.data.model.FamilyEvent
import com.dallenia.safepath.family.core.data.model.HistoryItemEntry
import com.dallenia.safepath.family.core.data.model.TrackerProfile
import com.dallenia.safepath.family.core.data.model.navigationview.NavigationViewData
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl
import com.dallenia.safepath.family.core.debug.billing.ProductAdapter
import com.dallenia.safepath.family.core.debug.billing.ProductViewHolder
import com.dallenia.safepath.family.core.dialog.ChangeProfileNameDialog
import com.dallenia.safepath.family.core.dialog.TextInputDialog
import com.dallenia.safepath.family.core.fragment.alarm.AlarmAddEditFragment
import com.dallenia.safepath.family.core.fragment.alarm.AlarmTimeSetListener
import com.dallenia.safepath.family.core.fragment.device.DeviceFragmentCallback
import com.dallenia.safepath.family.core.fragment.groupedmarker.DeviceGroupedMarkerFragment
import com.dallenia.safepath.family.core.fragment.groupedmarker.ProfileGroupedMarkerFragment
import com.dallenia.safepath.family.core.fragment.provision.usernamepassword.UsernamePasswordDeviceListFragment
import com.dallenia.safepath.family.core.fragment.quest.QuestViewModel
import com.dallenia.safepath.family.core.fragment.quest.RewardQuestErrorConsumer
import com.dallenia.safepath.family.core.fragment.quest.RewardQuestFragment
import com.dallenia.safepath.family.core.fragment.quest.StarRewardAdapter
import com.dallenia.safepath.family.core.fragment.quietmode.QuietModeDetailsFragment
import com.dallenia.safepath.family.core.fragment.reminder.ReminderAddEditFragment
import com.dallenia.safepath.family.core.fragment.tab.dashboard.ChildDashboardFragment
import com.dallenia.safepath.family.core.fragment.tab.dashboard.DashboardZipper
import com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder.DriveCollisionViewHolder
import com.dallenia.safepath.family.core.fragment.tab.family.FamilyProfilesFragment
import com.dallenia.safepath.family.core.fragment.tab.history.HistoryFragment
import com.dallenia.safepath.family.core.fragment.tab.map.MapFragment
import com.dallenia.safepath.family.core.fragment.tab.map.NullCheckMapper
import com.dallenia.safepath.family.core.fragment.tab.map.ProfileOpenHandler
import com.dallenia.safepath.family.shared.analytics.AnalyticsEvent2
import com.dallenia.safepath.family.shared.data.model.Alarm
import com.dallenia.safepath.family.shared.data.model.Importance
import com.dallenia.safepath.family.shared.data.model.InternetMode
import com.dallenia.safepath.family.shared.data.model.SubDevice
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileWithDevices
import com.dallenia.safepath.family.shared.data.model.drive.TripEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.TreeMap
import kotlin.jvm.internal.Ref

/**
 * One instance is built per clicked view, and kind, host and extra never change afterwards. The
 * meaning of host and extra depends on kind: sometimes host is the adapter and extra the holder,
 * sometimes the reverse, and some branches use a fragment or dialog with a view, model or binding.
 */
class ViewClickDispatcher(
    val kind: Int,
    val host: Any,
    val extra: Any?,
) : View.OnClickListener {
    /**
     * view is used only by branches 11 to 14, which force it non-null, and by branch 23, which
     * casts it to TextView when the dialog result arrives.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // Position is read at click time rather than at bind time, so the click follows
                // the row even after items above it have moved.
                val adapter = host as ScheduledAlertsListAdapter
                val holder = extra as ScheduledAlertViewHolder
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val itemId: String = adapter.currentList[position].scheduledAlert.id
                    adapter.callbacks.onScheduledAlertClick(itemId)
                }

            }

            // The holder and adapter here are swapped compared with kind 0: host is the holder.
            1 -> {
                val holder = host as DeviceViewHolder
                val adapter = extra as DeviceListAdapter
                // layoutPosition is used here, which can differ from the adapter position while a
                // layout update is still pending.
                val position = holder.layoutPosition
                if (position != RecyclerView.NO_POSITION) {
                    // The previously selected row is refreshed before selectedPosition is
                    // overwritten, so both the old and the new row rebind. For example, moving
                    // from row 2 to row 5 redraws row 2 without the highlight and row 5 with it.
                    adapter.notifyItemChanged(adapter.selectedPosition)
                    adapter.notifyItemChanged(position)
                    adapter.selectedPosition = position
                    adapter.listener.onDeviceClicked(adapter.selectedPosition)
                }

            }

            2 -> {
                val adapter = host as TrackerProfileAdapter
                val holder = extra as DeviceViewHolder2
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    // The selection is only changed when a listener is set; with no listener the
                    // click leaves selectedProfile and the highlight untouched.
                    val profile = adapter.profiles[position] as TrackerProfile
                    adapter.listener?.also {
                        // The old row's index is looked up before selectedProfile is replaced, so
                        // the previously highlighted row is redrawn along with the newly selected
                        // one.
                        val idx = adapter.profiles.indexOf(adapter.selectedProfile)
                        adapter.selectedProfile = profile
                        adapter.notifyItemChanged(idx)
                        adapter.notifyItemChanged(position)

                        // analytics
                        val parameters = AnalyticsEvent2()
                        parameters.put("Profile", profile.id)
                        adapter.analytics.broadcastEventWithParams("SelectTrackerProfile", parameters)
                        // The analytics event is broadcast before the listener is told, and it
                        // carries the selected profile's id under the "Profile" key.
                        it.onTrackerProfileSelected(profile)
                    }
                }

            }

            3 -> {
                val adapter = host as TripDetailsAdapter
                val holder = extra as TripEventViewHolder
                // With no itemClickListener the position is not read at all.
                val itemClick = adapter.itemClickListener
                if (itemClick != null) {
                    val position = holder.bindingAdapterPosition
                    // An unbound holder reports NO_POSITION, so the click is ignored then.
                    if (position != RecyclerView.NO_POSITION) {
                        val item: TripEvent = adapter.getItem(position)
                        itemClick.onTripEventClicked(item)
                    }
                }

            }

            4 -> {
                val adapter = host as DeviceListAdapter3
                val holder = extra as LinkedAccountViewHolder
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    // The account is passed to the navigator of the fragment that owns the
                    // adapter, which opens the add-device screen for that account. The listener
                    // must be that fragment, or the cast throws.
                    val account: SubDevice = adapter.devices[position]
                    (adapter.listener as UsernamePasswordDeviceListFragment).navigator.showAddDeviceFragment(account)
                }

            }

            5 -> {
                val holder = host as GroupedMarkerDeviceViewHolder
                val adapter = extra as GroupedMarkerDeviceAdapter
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    adapter.listener?.also {
                        // The device comes from the adapter's current list at the clicked
                        // position, and is only handed on when the listener's requestManager is
                        // set.
                        val device: Device = adapter.currentList[position]
                        (it as DeviceGroupedMarkerFragment).requestManager?.onDeviceSelected(device)
                    }
                }

            }

            6 -> {
                val holder = host as GroupedMarkerProfileViewHolder
                val adapter = extra as GroupedMarkerProfileAdapter
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    adapter.listener?.also {
                        val profile: Profile = adapter.currentList[position]
                        (it as ProfileGroupedMarkerFragment).profileAdapter?.also { groupedMarkerListener ->
                            val mapFragment = groupedMarkerListener as MapFragment
                            // Nothing happens until the map reports it is ready; a click made
                            // earlier is dropped rather than queued.
                            if (mapFragment.mapPresenter.isMapReady()) {
                                val profileUpdates = (mapFragment.viewModel.profileService as ProfileServiceImpl)
                                    .getProfileFlow(profile.id)
                                // Any error from the profile stream is turned into false, so the
                                // error path reached by ProfileOpenHandler is not driven by stream
                                // failures upstream of this point.
                                val checked = profileUpdates.map(NullCheckMapper.profileCheck).onErrorReturnItem(false)
                                val subscribed = checked.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                                val observed = subscribed.observeOn(AndroidSchedulers.mainThread())
                                val single = observed.doFinally(DeviceFragmentCallback(mapFragment, 8))
                                val observer = single.subscribe(ProfileOpenHandler(mapFragment, profile, 0), ProfileOpenHandler(mapFragment, profile, 1))
                                // The subscription is stored in the map fragment's disposables, so
                                // it is owned by that fragment.
                                mapFragment.disposables.add(observer)
                            }
                        }
                    }
                }

            }

            7 -> {
                val adapter = host as InternetHistoryAdapter
                val holder = extra as InternetHistoryViewHolder
                // Ref holders let the HeaderScrollRestorer built below see the position and the
                // moveChild flag that this block settles.
                var moveChild = Ref.BooleanRef()
                var targetPosition = Ref.IntRef()
                // A holder that is not bound reports NO_POSITION, which starts the header search
                // below.
                targetPosition.element = holder.bindingAdapterPosition
                if (targetPosition.element == RecyclerView.NO_POSITION) {
                    // Fall back to the closest header above the first visible row.
                    val linearLayoutManager = adapter.recyclerView?.layoutManager as LinearLayoutManager
                    // The search walks upward from the first visible row to row 0 and stops at the
                    // first header. If nothing is visible, the first position is NO_POSITION, so
                    // the range from -1 down to 0 is empty and the click is dropped.
                    for (i in linearLayoutManager.findFirstVisibleItemPosition() downTo 0) {
                        val item = adapter.currentList[i]
                        if (item.isHeader()) {
                            // moveChild is only set when the target came from this search rather
                            // than from the clicked holder.
                            moveChild.element = true
                            targetPosition.element = i
                            break
                        }
                    }
                }

                // A header that cannot be expanded, or a failed search, ends the click without
                // submitting a new list.
                if (targetPosition.element != RecyclerView.NO_POSITION && adapter.isExpandable(targetPosition.element)) {
                    val item = adapter.currentList[targetPosition.element]

                    // The edit happens on a copy of the current list, because a list that has
                    // already been submitted must not be changed in place.
                    val newItems = ArrayList<InternetHistoryItem>(adapter.currentList)
                    val changeCallback = androidx.work.impl.HeaderScrollRestorer(
                        holder,
                        targetPosition,
                        moveChild,
                        adapter,
                        6,
                    )
                    if (adapter.isExpanded(targetPosition.element)) {
                        // Collapse: drop the rows up to the next header.
                        var next = targetPosition.element + 1
                        // The row after the header is removed first, then removal repeats until
                        // the list ends or a header slides into that slot. For example,
                        // [H1,a,b,H2,c] with the header at 0 loses a, then b, and stops when H2
                        // reaches index 1, giving [H1,H2,c].
                        while (true) {
                            newItems.removeAt(next)
                            if (next >= newItems.size || newItems[next].isHeader()) {
                                break
                            }
                        }
                    } else {
                        // Expand: re-insert this header's rows from the full list.
                        var itemPos = adapter.allItems.indexOf(item) + 1
                        var nextPos: Int = if (targetPosition.element + 1 < newItems.size) {
                            adapter.allItems.indexOf(newItems[targetPosition.element + 1])
                        } else {
                            // When the header is the last visible row, every row after it in
                            // allItems is restored.
                            adapter.allItems.size
                        }
                        newItems.addAll(targetPosition.element + 1, adapter.allItems.subList(itemPos, nextPos))
                    }
                    // The callback runs after the differ has applied the new list, so scroll
                    // handling sees the list in its final shape.
                    adapter.submitList(newItems, changeCallback)
                }

            }

            8 -> {
                val adapter = host as InternetHistoryAdapter
                val holder = extra as InternetHistoryViewHolder
                val itemClick = adapter.listener
                if (itemClick != null) {
                    val position = holder.bindingAdapterPosition
                    // Checking for a non-negative position rejects NO_POSITION, which is -1.
                    if (position >= 0) {
                        val item: InternetHistoryItem = adapter.currentList[position]
                        itemClick.onItemClicked(item)
                    }
                }

            }

            9 -> {
                val holder = host as NavigationViewHolder
                val adapter = extra as NavigationViewAdapter
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    adapter.listener?.also {
                        // Entries in currentList must be NavigationViewData, or the cast throws.
                        val item: NavigationViewData = adapter.currentList[position] as NavigationViewData
                        it.onItemClick(item)
                    }
                }

            }

            10 -> {
                val holder = host as HistorySliderCardViewHolder
                // extra is the entry this listener was created for, so no adapter position lookup
                // takes place here.
                val historyItem = extra as HistoryItemEntry
                holder.listener?.also {
                    it.openLocationHistory(historyItem)
                }

            }

            11 -> {
                // Branches 11 to 14 differ only in the holder type of extra; all of them pass the
                // clicked view and that holder to the same adapter method. view must be non-null,
                // or the !! throws.
                val callback = host as TimeLimitHost
                val item = extra as TimeLimitItemHolder
                (callback as BaseTimeLimitAdapter).onItemClicked(view!!, item)

            }

            12 -> {
                val callback = host as TimeLimitHost
                val item = extra as OffTimeDashboardHolder
                (callback as BaseTimeLimitAdapter).onItemClicked(view!!, item)

            }

            13 -> {
                val callback = host as TimeLimitHost
                val item = extra as BaseLimitPickerHolder
                (callback as BaseTimeLimitAdapter).onItemClicked(view!!, item)

            }

            14 -> {
                val callback = host as TimeLimitHost
                val item = extra as OffTimeCheckHolder
                (callback as BaseTimeLimitAdapter).onItemClicked(view!!, item)

            }

            15 -> {
                val profileWithDevices = host as ProfileWithDevices
                val profileView = extra as ProfileCellView
                profileView.profileInteractionListener?.also {
                    // The listener must be the family profiles fragment. isAdded is checked here
                    // and again when the result arrives, because the fragment may be detached
                    // while the check runs on the io thread.
                    val hub = (it as FamilyProfilesFragment)
                    if (hub.isAdded) {
                        val profile = profileWithDevices.profile

                        val profileUpdates = (hub.viewModel.profileService as ProfileServiceImpl).getProfiles()
                        // Errors are mapped to false, so a failed profile load means nothing
                        // opens.
                        val checked = profileUpdates.map(SetupDeviceFunction(profile, 3)).onErrorReturnItem(false)
                            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                        checked.subscribe { singleObservable ->
                        if (hub.isAdded && singleObservable as Boolean) {
                            // A home-type profile whose internet mode is None opens account
                            // settings instead of profile details.
                            if (profileWithDevices.profile.type.isHome() && (profileWithDevices.profile.data.mode == InternetMode.None)) {
                                hub.launchActivityById(R.string.AccountSettingsActivity, null)
                            } else {
                                val intent = Intent(hub.activity, ProfileDetailsActivity::class.java)
                                // The details screen receives the profile id and a flag saying it
                                // was opened from this hub.
                                intent.putExtra("EXTRA_PROFILE_ID", profileWithDevices.profile.id)
                                intent.putExtra("EXTRA_COMING_FROM_HUB", true)
                                hub.startActivity(intent)
                            }
                        }
                        }
                    }
                }

            }

            16 -> {
                val holder = host as ProductViewHolder
                val adapter = extra as ProductAdapter
                if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    // The list item at that position is expected to be billing ProductDetails, or
                    // the cast throws.
                    val product = adapter.currentList[holder.bindingAdapterPosition] as com.android.billingclient.api.ProductDetails
                    adapter.productClickListener.onProductClickListener(product)
                }

            }

            17 -> {
                val dialog = host as ChangeProfileNameDialog
                val binding = extra as PhoneNumberBinding
                // The name is trimmed before being sent, so leading and trailing spaces never
                // reach the target fragment.
                val profileName = (binding.regionEditText as EditText).text.toString().trim()
                // The name is handed back through the target fragment's onActivityResult with
                // RESULT_OK and the dialog's request code. Without a target fragment nothing is
                // sent, but the dialog is still dismissed.
                if (dialog.targetFragment != null) {
                    Intent().apply {
                        putExtra("EXTRA_PROFILE_NAME", profileName)
                        dialog.targetFragment?.onActivityResult(dialog.targetRequestCode, Activity.RESULT_OK, this)
                    }
                }
                dialog.dismiss()

            }

            18 -> {
                val inputDialog = host as TextInputDialog
                val editText = extra as EditText
                com.google.firebase.b.hideKeyboard(editText)
                // The keyboard is hidden before the dialog is dismissed, using the text field it
                // was bound to.
                inputDialog.alertDialog.dismiss()

            }

            19 -> {
                val fragment = host as AlarmAddEditFragment
                val textView: TextView = extra as TextView
                // Only the day view is passed; the fragment instance cast above is not used by
                // this branch.
                AlarmAddEditFragment.toggleDaySelection(textView)
            }

            20 -> {
                val fragment = host as AlarmAddEditFragment
                val alarm = extra as Alarm
                val time = alarm.time
                val hourDate = time.hour
                val minuteDate = time.minute
                // The picker follows the device's 12- or 24-hour setting and opens on the alarm's
                // current hour and minute.
                val is24HourFormat = android.text.format.DateFormat.is24HourFormat(fragment.activity)
                val timePicker = TimePickerDialog(
                    fragment.activity, AlarmTimeSetListener(fragment, 0), hourDate,
                    minuteDate, is24HourFormat
                )
                timePicker.show()
            }

            21 -> {
                val fragment = host as RewardQuestFragment
                val ref = extra as Ref.ObjectRef<*>
                // Progress is shown before the save starts.
                fragment.setProgressVisible(true)

                val stars = (ref.element as StarRewardAdapter).filledStars
                // The star count comes from the adapter held in the ref, which is read at click
                // time.
                fragment.quest.currentStars = stars

                // completed is only ever set to true here: with 5 total stars, filling 5 marks the
                // quest complete, while filling 3 leaves any earlier completed value unchanged.
                if (stars == fragment.quest.totalStars.toInt()) {
                    fragment.quest.completed = true
                }

                val completable = (fragment.viewModel as QuestViewModel).saveQuest(
                    fragment.udid,
                    fragment.quest
                ).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                // The success and error handlers are separate objects that receive the fragment,
                // and the subscription is kept in the fragment's disposables.
                val observer = completable.subscribe(DeviceFragmentCallback(fragment, 4), RewardQuestErrorConsumer(fragment))
                fragment.disposables.add(observer)
            }

            22 -> {
                val fragment = host as QuietModeDetailsFragment
                val t: TextView = extra as TextView
                // A day that is not selected is highlighted; a selected one is cleared and its
                // text goes back to the recurrence colour.
                if (!t.isSelected) {
                    QuietModeDetailsFragment.highlightDay(t)
                } else {
                    t.setSelected(false)
                    t.setTextColor(ContextCompat.getColor(t.context, R.color.quiet_mode_recurrence_text_view_color))
                }
                // The save button state is refreshed after every toggle, because the set of
                // selected days may have changed.
                fragment.updateSaveButtonState()
            }

            23 -> {
                val fragment = host as ReminderAddEditFragment
                val key = extra as String
                // TreeMap sorts the entries by the Importance order, so the dialog lists the
                // levels in that order rather than the order they were added. requireActivity()
                // requires the fragment to be attached.
                val map = TreeMap<Importance, String?>()
                val activity = fragment.requireActivity()
                val res = activity.resources
                map[Importance.Low] = res.getString(R.string.reminders_importance_low)
                map[Importance.Medium] = res.getString(R.string.reminders_importance_medium)
                map[Importance.High] = res.getString(R.string.reminders_importance_high)
                map[Importance.Urgent] = res.getString(R.string.reminders_importance_urgent)
                fragment.showRadioGroupDialog(
                    activity,
                    map,
                    fragment.reminder.importance,
                ) { result ->
                    // The picked level is stored on the reminder and shown with the importance
                    // label, key being that label's format.
                    fragment.reminder.importance = result as Importance
                    (view as TextView).text = String.format(key, map[result])
                }
            }

            else -> {
                // Any kind not matched above lands here, so host and extra must be a drive
                // collision holder and a family event.
                val holder = host as DriveCollisionViewHolder
                val event = extra as FamilyEvent<*>
                holder.callback?.also {
                    val dashboard = it as ChildDashboardFragment
                    val viewModel = dashboard.dashboardViewModel
                    // Profiles and the first device emission are fetched together and combined
                    // into one result; firstOrError fails if the device stream completes without
                    // emitting.
                    val zipped = io.reactivex.rxjava3.core.Single.zip(
                        (viewModel.profileService as ProfileServiceImpl).getProfiles(),
                        (viewModel.deviceService as DeviceServiceImpl).getAll().firstOrError(),
                        DashboardZipper.INSTANCE
                    )
                    val subscribed = zipped.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    val single = subscribed.observeOn(AndroidSchedulers.mainThread())
                    // The error consumer is empty, so a failed load leaves the dashboard
                    // unchanged, and the subscription is held by the dashboard's
                    // compositeDisposable.
                    val observer = single.subscribe(androidx.privacysandbox.ads.adservices.java.internal.OwnerValueCallback(3, dashboard, event), io.reactivex.rxjava3.functions.Consumer<Throwable> { })
                    dashboard.compositeDisposable.add(observer)
                }
            }
        }
    }
}
