/*
 * Shows a RecyclerView list of alert banners for a profile's devices, one cell per AlertItem, with
 * each cell filled in only from the item's banner type and its device, profile and collision data.
 * The adapter inflates a single cell layout, and onBindViewHolder first clears the cell, then sets
 * the page index, device name and call button, then picks the title, body and action buttons in
 * one large when over the banner type. Each button gets a listener object that holds the adapter
 * and the item, so clicks reach alertButtonListener, locationPermissionTamperUtils and analytics
 * through the adapter. Some banner types also cast the item to a narrower subtype and send an
 * analytics event each time they are bound.
 */
package com.dallenia.safepath.family.core.adapter

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import apptentive.com.android.ui.ListItemDiffCallback
import com.google.firebase.sessions.k0
import com.dallenia.safepath.family.core.ColorResourceIds
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.shared.StringResourceIds
import com.dallenia.safepath.family.core.Style2
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.data.model.CollisionStatus
import com.dallenia.safepath.family.core.data.model.core.profile.ProfileDetailsBannerType
import com.dallenia.safepath.family.core.databinding.AlertCellBinding
import com.dallenia.safepath.family.core.geofence.ComposeUpdater
import com.dallenia.safepath.family.core.helpers.TamperedPermissionType
import com.dallenia.safepath.family.core.util.LocationPermissionTamperUtils
import com.dallenia.safepath.family.shared.data.model.BatteryData
import com.dallenia.safepath.family.shared.data.model.TrackerSubDevice
import com.dallenia.safepath.family.shared.data.model.WearableSubDevice
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType
import com.dallenia.safepath.family.shared.data.model.core.device.data.SingleDeviceData
import com.dallenia.safepath.family.shared.data.model.core.device.data.SmartPhoneData
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType
import com.dallenia.safepath.family.shared.helpers.date.DateHelper
import com.dallenia.safepath.family.shared.helpers.date.DateStyle
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A ListAdapter over AlertItem whose constructor dependencies are public vals, so the click
 * listener classes and view holders can reach the button listener, the tamper utilities and the
 * analytics tracker through the adapter reference they are given. DiffUtil comparisons go through
 * the ListItemDiffCallback passed to the ListAdapter constructor, so currentList is the list that
 * submitList last published.
 */
class AlertCellAdapter constructor(
    val alertButtonListener: AlertButtonListener,
    val locationPermissionTamperUtils: LocationPermissionTamperUtils,
    val analytics: AnalyticsTracker,
) : ListAdapter<AlertItem, RecyclerView.ViewHolder>(ListItemDiffCallback(5) as DiffUtil.ItemCallback<AlertItem>) {
    /**
     * The viewType argument is ignored: every row inflates the same cell_alert layout.
     * attachToRoot is false because the RecyclerView adds the view itself. The holder keeps a
     * reference to this adapter, which is what viewHolder.adapter returns later in binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = AlertViewHolder(
            this,
            AlertCellBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    LayoutResourceIds.cell_alert, parent, false
                )
            )
        )
        return holder
    }

    /**
     * Binding is stateless from the holder's view: everything a previous item may have set is
     * reset first, then rebuilt from currentList[position]. Only title, body, device name, page
     * index and the button row are touched, so any other view in the cell keeps whatever the
     * layout gives it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder is the only source of holders and it only
        // creates AlertViewHolder.
        val viewHolder = holder as AlertViewHolder
        val alertItem = currentList[position]
        with(viewHolder.binding) {
            // Holders are recycled, so all optional rows are hidden and the old buttons removed
            // before this item decides what to show. Without this, a banner type that sets
            // nothing, or a LowBattery item without BatteryData, would keep the previous item's
            // title, body or buttons.
            textViewDeviceName.visibility = View.GONE
            textViewTitle.visibility = View.GONE
            textViewBody.visibility = View.GONE
            textViewBannerNumber.visibility = View.GONE
            buttonList.removeAllViews()
            // The page index only appears when there are at least two alerts. For position 0 in a
            // list of 3, the string gets "1" and "3", which makes a first-of-three label; for a
            // single alert the row stays hidden.
            if (currentList.size > 1) {
                textViewBannerNumber.text = textViewBannerNumber.context.getString(
                    StringResourceIds.profile_devices_alert_page_index,
                    (position + 1).toString(),
                    currentList.size.toString()
                )
                textViewBannerNumber.setTextAppearance(k0.bannerTextAppearance(alertItem, this@AlertCellAdapter.locationPermissionTamperUtils))
                textViewBannerNumber.visibility = View.VISIBLE
            }
            // The device-name row is shown either on request or for any emergency call; for an
            // emergency call without showDeviceName, the name part is empty but the row still
            // carries the call time.
            if (alertItem.showDeviceName || alertItem.bannerType == ProfileDetailsBannerType.EmergencyCall) {
                if (alertItem.bannerType == ProfileDetailsBannerType.EmergencyCall) {
                    // The timestamp starts at the current time, so a device type other than
                    // SmartPhone, Tracker or Wearable (or a null device type) keeps the time of
                    // binding. The three listed types replace it with the stored last emergency
                    // call time, which can be null.
                    var timestamp: Date? = Date()
                    when (alertItem.device?.type) {
                        DeviceType.SmartPhone -> timestamp =
                            alertItem.device?.getData(SmartPhoneData::class.java)?.lastEmergencyCallAt

                        // The cast to TrackerSubDevice is a safe cast: if the data is missing
                        // or holds another sub-device type, this yields null.
                        // The same applies to the Wearable branch below.
                        DeviceType.Tracker -> timestamp =
                            (alertItem.device?.getData(SingleDeviceData::class.java)?.device as? TrackerSubDevice)?.lastEmergencyCallAt

                        // If the sub-device is not a WearableSubDevice, the safe cast gives null
                        // and the date text below becomes empty.
                        DeviceType.Wearable -> timestamp =
                            (alertItem.device?.getData(SingleDeviceData::class.java)?.device as? WearableSubDevice)?.lastEmergencyCallAt

                        else -> {}
                    }
                    // When showDeviceName is false, an empty string is passed as the name
                    // argument, so only the date part of the banner text carries content.
                    val deviceName = if (alertItem.showDeviceName) {
                        textViewDeviceName.context.getString(
                            StringResourceIds.device_detail_device_name,
                            alertItem.device?.name
                        )
                    } else {
                        ""
                    }
                    // The pattern gives an abbreviated month, the day of month, and a 12-hour time
                    // with an AM/PM marker in the device's default locale. A null timestamp
                    // becomes an empty string, so the banner text is still formatted rather than
                    // skipped.
                    val dateString =
                        timestamp?.let { SimpleDateFormat("MMM d, h:mm a", Locale.getDefault()).format(it) }
                            ?: ""
                    textViewDeviceName.text =
                        textViewDeviceName.context.getString(
                            StringResourceIds.device_detail_banner_text,
                            deviceName,
                            dateString
                        )
                } else {
                    // Outside emergency calls, the row shows just the device name; a null device
                    // leaves the text null.
                    textViewDeviceName.text = alertItem.device?.name
                }
                textViewDeviceName.setTextAppearance(k0.bannerTextAppearance(alertItem, this@AlertCellAdapter.locationPermissionTamperUtils))
                textViewDeviceName.visibility = View.VISIBLE
            }
            // The call button is added before any of the banner-specific buttons below, whatever
            // the banner type. Its listener gets this@AlertCellAdapter directly, which is the same
            // instance the other listeners reach through viewHolder.adapter.
            if (alertItem.showCallButton) {
                k0.addBannerButton(
                    this,
                    Style2.SafePath_Button2_Small_Solid_ColorH,
                    StringResourceIds.profile_devices_alert_call,
                    true,
                    AlertCallClickListener(this@AlertCellAdapter, alertItem)
                )
            }
            // Each branch sets title and body text, text color and visibility, and adds that
            // banner's buttons. Banner types not listed fall through to the empty else, so the
            // title and body stay hidden from the reset above.
            when (alertItem.bannerType) {
                ProfileDetailsBannerType.EmergencyCall -> {
                    textViewTitle.text = textViewTitle.context.getString(
                        StringResourceIds.profile_devices_emergency_call_alert_title,
                        alertItem.profile?.name
                    )
                    textViewTitle.setTextColor(root.context.getColor(ColorResourceIds.H))
                    textViewTitle.visibility = View.VISIBLE
                    textViewBody.text = textViewBody.context.getString(
                        StringResourceIds.profile_devices_emergency_call_alert_description
                    )
                    textViewBody.setTextColor(root.context.getColor(ColorResourceIds.H))
                    textViewBody.visibility = View.VISIBLE
                    // Only an Admin secondary profile gets the clear-alert button; a null
                    // secondary profile or any other type gets none.
                    if (alertItem.secondaryProfile?.type == ProfileType.Admin) {
                        k0.addBannerButton(
                            this,
                            Style2.SafePath_Button2_Small_Stroke_ColorH,
                            StringResourceIds.profile_devices_alert_clear_alert,
                            true,
                            ClearAlertClickListener(viewHolder.adapter, alertItem)
                        )
                    }
                }

                // The power-saver flag is read only when the device data is SmartPhoneData. Any
                // other data type or a null device counts as false and picks the plain low-battery
                // strings.
                ProfileDetailsBannerType.LowBattery -> {
                    val powerSaverEnabled =
                        (alertItem.device?.data as? SmartPhoneData)?.powerSaveModeEnabled
                            ?: false
                    val titleStringResource = if (powerSaverEnabled) {
                        StringResourceIds.profile_devices_low_battery_and_power_save_title
                    } else {
                        StringResourceIds.profile_devices_low_battery_title
                    }
                    // Title and description switch together on the same flag, so the power-save
                    // wording appears in both or in neither.
                    val descriptionStringResource = if (powerSaverEnabled) {
                        StringResourceIds.profile_devices_low_battery_and_power_save_description
                    } else {
                        StringResourceIds.profile_devices_low_battery_description
                    }
                    (alertItem.device?.data as? BatteryData)?.let { batteryData ->
                        textViewTitle.text =
                            root.context.getString(
                                titleStringResource,
                                batteryData.batteryLevel,
                            )
                        // The title is set only when the device data is also BatteryData, because
                        // the battery level is a format argument. Without it the title keeps the
                        // GONE state from the reset while the body is still shown.
                        textViewTitle.setTextColor(root.context.getColor(ColorResourceIds.C))
                        textViewTitle.visibility = View.VISIBLE
                    }
                    textViewBody.text =
                        textViewBody.context.getString(
                            descriptionStringResource,
                            alertItem.profile?.name
                        )
                    textViewBody.setTextColor(root.context.getColor(ColorResourceIds.C))
                    textViewBody.visibility = View.VISIBLE
                    // The learn-more button appears only in the power-save case. It is the only
                    // button in this adapter added with false as the fourth argument.
                    if (powerSaverEnabled) {
                        k0.addBannerButton(
                            this,
                            Style2.SafePath_Button2_Small_Stroke_ColorC,
                            StringResourceIds.profile_devices_learn_more_button,
                            false,
                            LearnMoreClickListener(viewHolder.adapter, alertItem)
                        )
                    }
                }

                // The SOS banner follows the emergency-call layout. It uses a fixed title, a body
                // formatted with the profile name, and a clear-SOS button that only an Admin
                // secondary profile gets.
                ProfileDetailsBannerType.Sos -> {
                    textViewTitle.text = textViewTitle.context.getString(
                        StringResourceIds.profile_devices_alert_title
                    )
                    textViewTitle.setTextColor(root.context.getColor(ColorResourceIds.H))
                    textViewTitle.visibility = View.VISIBLE
                    textViewBody.text = textViewBody.context.getString(
                        StringResourceIds.profile_devices_alert_description,
                        alertItem.profile?.name
                    )
                    textViewBody.setTextColor(root.context.getColor(ColorResourceIds.H))
                    textViewBody.visibility = View.VISIBLE
                    if (alertItem.secondaryProfile?.type == ProfileType.Admin) {
                        k0.addBannerButton(
                            this,
                            Style2.SafePath_Button2_Small_Stroke_ColorH,
                            StringResourceIds.profile_devices_alert_clear_sos,
                            true,
                            ClearSosClickListener(viewHolder.adapter, alertItem)
                        )
                    }
                }

                // The VPN banner always gets two buttons, dismiss then learn more, with no
                // condition on the profiles.
                ProfileDetailsBannerType.Vpn -> {
                    textViewTitle.text = textViewTitle.context.getString(
                        StringResourceIds.profile_devices_vpn_disabled_title
                    )
                    textViewTitle.setTextColor(root.context.getColor(ColorResourceIds.C))
                    textViewTitle.visibility = View.VISIBLE
                    textViewBody.text = textViewBody.context.getString(
                        StringResourceIds.profile_devices_vpn_disabled_description
                    )
                    textViewBody.setTextColor(root.context.getColor(ColorResourceIds.C))
                    textViewBody.visibility = View.VISIBLE
                    k0.addBannerButton(
                        this,
                        Style2.SafePath_Button2_Small_Stroke_ColorC,
                        StringResourceIds.profile_devices_dismiss_button,
                        true,
                        VpnDismissLambda(viewHolder.adapter, alertItem),
                    )
                    k0.addBannerButton(
                        this,
                        Style2.SafePath_Button2_Small_Solid_ColorH,
                        StringResourceIds.profile_devices_learn_more_button,
                        true,
                        VpnLearnMoreLambda(viewHolder.adapter, alertItem)
                    )
                }

                ProfileDetailsBannerType.AccessibilityPermission -> {
                    // This event is sent on every bind of an accessibility banner, so scrolling
                    // the cell back into view or resubmitting the list sends it again.
                    viewHolder.adapter.analytics.broadcastEvent("TamperAccessibilityPgView")
                    textViewTitle.text = textViewTitle.context.getString(
                        StringResourceIds.profile_devices_accessibility_permission_title
                    )
                    textViewTitle.setTextColor(root.context.getColor(ColorResourceIds.C))
                    textViewTitle.visibility = View.VISIBLE
                    textViewBody.text = textViewBody.context.getString(
                        StringResourceIds.profile_devices_accessibility_permission_description,
                        alertItem.profile?.name
                    )
                    textViewBody.setTextColor(root.context.getColor(ColorResourceIds.C))
                    textViewBody.visibility = View.VISIBLE
                    // Learn-more uses the stroke style and how-to-fix the solid style, each with
                    // its own listener built from the adapter and the item.
                    k0.addBannerButton(
                        this,
                        Style2.SafePath_Button2_Small_Stroke_ColorC,
                        StringResourceIds.profile_devices_learn_more_button,
                        true,
                        AccessibilityLearnMoreClickListener(viewHolder.adapter, alertItem)
                    )
                    k0.addBannerButton(
                        this,
                        Style2.SafePath_Button2_Small_Solid_ColorH,
                        StringResourceIds.profile_devices_how_to_fix_button,
                        true,
                        AccessibilityHowToFixClickListener(viewHolder.adapter, alertItem)
                    )
                }

                ProfileDetailsBannerType.TamperedPermissions -> {
                    // Any item with the TamperedPermissions banner type must be a
                    // TamperedPermissionsAlertItem; another subtype would throw ClassCastException
                    // here. The narrowed item supplies permissionType, parentalControlsEnabled and
                    // otherDevice below.
                    val item = alertItem as TamperedPermissionsAlertItem
                    // The kind of tampered permission decides which banner is shown
                    when (item.permissionType) {
                        // The title only checks for a Child profile; an adult, any other type or a
                        // null profile gets the adult title.
                        TamperedPermissionType.AlarmsAndReminders -> {
                            textViewTitle.text = textViewTitle.context.getString(
                                if (alertItem.profile?.type == ProfileType.Child) {
                                    StringResourceIds.tampered_permissions_banner_title_alarms_and_reminders_child
                                } else {
                                    StringResourceIds.tampered_permissions_banner_title_alarms_and_reminders_adult
                                }
                            )
                            textViewTitle.setTextColor(root.context.getColor(ColorResourceIds.C))
                            textViewTitle.visibility = View.VISIBLE

                            // For a child, the body also depends on parentalControlsEnabled, which
                            // gives three possible descriptions in all. Only the child wording
                            // changes with that flag.
                            textViewBody.text =
                                textViewBody.context.getString(
                                    if (alertItem.profile?.type == ProfileType.Child) {
                                        if (item.parentalControlsEnabled) {
                                            StringResourceIds.tampered_permissions_banner_desc_alarms_and_reminders_child
                                        } else {
                                            StringResourceIds.tampered_permissions_banner_desc_alarms_and_reminders_child_parental_controls_disabled
                                        }
                                    } else {
                                        StringResourceIds.tampered_permissions_banner_desc_alarms_and_reminders_adult
                                    }
                                )
                            textViewBody.setTextColor(root.context.getColor(ColorResourceIds.C))
                            textViewBody.visibility = View.VISIBLE

                            // The listener classes for this permission type take the narrowed item
                            // first and the adapter second, the reverse of the argument order used
                            // by most other listeners here.
                            k0.addBannerButton(
                                this,
                                Style2.SafePath_Button2_Small_Stroke_ColorC,
                                StringResourceIds.profile_devices_alert_maybe_later,
                                true,
                                AlarmMaybeLaterClickListener(item, viewHolder.adapter),
                            )

                            k0.addBannerButton(
                                this,
                                Style2.SafePath_Button2_Small_Solid_ColorH,
                                StringResourceIds.more_info,
                                true,
                                AlarmMoreInfoClickListener(item, viewHolder.adapter),
                            )
                        }

                        // The notification banner uses fixed strings with no profile or device
                        // arguments.
                        TamperedPermissionType.Notifications -> {
                            textViewTitle.text =
                                root.context.getString(StringResourceIds.allow_notifications_banner_title)
                            textViewTitle.setTextColor(root.context.getColor(ColorResourceIds.C))
                            textViewTitle.visibility = View.VISIBLE
                            textViewBody.text =
                                root.context.getString(StringResourceIds.allow_notifications_banner_description)
                            textViewBody.setTextColor(root.context.getColor(ColorResourceIds.C))
                            textViewBody.visibility = View.VISIBLE

                            k0.addBannerButton(
                                this,
                                Style2.SafePath_Button2_Small_Stroke_ColorC,
                                StringResourceIds.allow_notifications_banner_maybe_later,
                                true,
                                NotificationsMaybeLaterClickListener(item, viewHolder.adapter),
                            )

                            // The primary label depends on whether the item's other device is the
                            // device this banner belongs to. Matching udids give the allow-now
                            // label and different udids give more info. Both being null also
                            // counts as a match, because null equals null in the comparison.
                            k0.addBannerButton(
                                this,
                                Style2.SafePath_Button2_Small_Solid_ColorH,
                                if (item.otherDevice?.udid == alertItem.device?.udid)
                                    StringResourceIds.allow_notifications_banner_allow_now
                                else
                                    StringResourceIds.allow_notifications_banner_more_info,
                                true,
                                NotificationsAllowClickListener(item, viewHolder.adapter),
                            )
                        }

                        else -> {
                            // Every remaining permission type uses the location-settings strings.
                            // The flag is true only when the profile type is adult and the
                            // secondary profile is a different profile. For example, an adult
                            // profile with id A viewed from secondary profile B gives true; the
                            // same profile viewed from itself, or a profile with no type, gives
                            // false. The elvis binds tighter than &&, so a null type counts as
                            // false before the id test.
                            val profileTypeSecondaryProfileTypeDiffer =
                                alertItem.profile?.type?.isAdult() ?: false &&
                                        alertItem.secondaryProfile?.id != alertItem.profile?.id
                            val descriptionWithAppNameResourceId =
                                if (profileTypeSecondaryProfileTypeDiffer) {
                                    StringResourceIds.profile_devices_location_settings_description_adult
                                } else {
                                    StringResourceIds.profile_devices_location_settings_description
                                }

                            val titleResourceId = if (profileTypeSecondaryProfileTypeDiffer) {
                                StringResourceIds.profile_devices_location_settings_title_adult
                            } else {
                                StringResourceIds.profile_devices_location_settings_title
                            }

                            // With the flag set, the two buttons change role: the secondary one
                            // reads learn more and the primary one reads dismiss, instead of maybe
                            // later and fix. The same flag is passed into both listeners so their
                            // click handling can tell the variants apart.
                            val maybeLaterResourceId = if (profileTypeSecondaryProfileTypeDiffer) {
                                StringResourceIds.profile_devices_alert_learn_more
                            } else {
                                StringResourceIds.profile_devices_alert_maybe_later
                            }

                            val fixResourceId = if (profileTypeSecondaryProfileTypeDiffer) {
                                StringResourceIds.profile_devices_alert_dismiss
                            } else {
                                StringResourceIds.profile_devices_alert_fix
                            }

                            textViewTitle.text = textViewTitle.context.getString(
                                titleResourceId,
                            )
                            // This variant takes its title and body colors and both button styles
                            // from locationPermissionTamperUtils instead of the fixed color and
                            // style IDs used in the other branches.
                            textViewTitle.setTextColor(
                                root.context.getColor(viewHolder.adapter.locationPermissionTamperUtils.getTitleColor())
                            )
                            textViewTitle.visibility = View.VISIBLE

                            // Only the flagged variant formats arguments: the profile name, with
                            // null turned into an empty string, and the secondary button's label
                            // text, which is the same resource used for that button. The unflagged
                            // description is read with no arguments.
                            val descriptionWithMaybeLaterText =
                                if (profileTypeSecondaryProfileTypeDiffer) {
                                    val maybeLaterText = textViewBody.context.getString(
                                        maybeLaterResourceId,
                                    )

                                    val descriptionText = textViewBody.context.getString(
                                        descriptionWithAppNameResourceId,
                                        alertItem.profile?.name.orEmpty(),
                                        maybeLaterText
                                    )

                                    // The description is wrapped in a SpannableString so
                                    // ComposeUpdater.setBold can work on it together with the
                                    // label text that was inserted into it. The result goes to
                                    // textViewBody as a CharSequence, so any spans are kept.
                                    SpannableString(descriptionText).apply {
                                        ComposeUpdater.setBold(this, maybeLaterText)
                                    }
                                } else {
                                    textViewBody.context.getString(
                                        descriptionWithAppNameResourceId,
                                    )
                                }

                            textViewBody.text = descriptionWithMaybeLaterText
                            val tamperUtils = viewHolder.adapter.locationPermissionTamperUtils
                            textViewBody.setTextColor(root.context.getColor(tamperUtils.getBodyColor()))
                            textViewBody.visibility = View.VISIBLE
                            // The secondary button is added before the primary one. Both listeners
                            // get the flag, the adapter and the narrowed item in the same order.
                            k0.addBannerButton(
                                this,
                                tamperUtils.getSecondaryButtonStyle(),
                                maybeLaterResourceId,
                                true,
                                LocationMaybeLaterClickListener(
                                    profileTypeSecondaryProfileTypeDiffer,
                                    viewHolder.adapter,
                                    item,
                                )
                            )
                            k0.addBannerButton(
                                this,
                                tamperUtils.getPrimaryButtonStyle(),
                                fixResourceId,
                                true,
                                LocationFixClickListener(
                                    profileTypeSecondaryProfileTypeDiffer,
                                    viewHolder.adapter,
                                    item,
                                )
                            )
                        }
                    }
                }

                ProfileDetailsBannerType.UsageAccessPermission -> {
                    // Like the accessibility branch, this event is sent on every bind of a
                    // usage-access banner.
                    viewHolder.adapter.analytics.broadcastEvent("TamperUsageAccessPgView")

                    textViewTitle.text = textViewTitle.context.getString(
                        StringResourceIds.profile_devices_usage_access_permission_title
                    )
                    textViewTitle.setTextColor(root.context.getColor(ColorResourceIds.C))
                    textViewTitle.visibility = View.VISIBLE
                    textViewBody.text = textViewBody.context.getString(
                        StringResourceIds.profile_devices_usage_access_permission_description,
                        alertItem.profile?.name
                    )
                    textViewBody.setTextColor(root.context.getColor(ColorResourceIds.C))
                    textViewBody.visibility = View.VISIBLE
                    // Usage access has a single how-to-fix button and no dismiss or later option.
                    k0.addBannerButton(
                        this,
                        Style2.SafePath_Button2_Small_Solid_ColorH,
                        StringResourceIds.profile_devices_how_to_fix_button,
                        true,
                        UsageAccessFixClickListener(viewHolder.adapter, alertItem)
                    )
                }

                ProfileDetailsBannerType.CollisionDetection -> {
                    // Any CollisionDetection item must be a CollisionAlertItem or this cast
                    // throws. When its collision is null, the let block is skipped, so the title,
                    // body and see-details button stay hidden, and only the page index, device
                    // name and call button can show.
                    val collisionItem = alertItem as CollisionAlertItem
                    collisionItem.collision?.let { collision ->
                        when (collision.status) {
                            // Answered is the only status that gets the answered title with the
                            // profile name; every other status, including unknown ones, gets the
                            // pending title and a different color.
                            CollisionStatus.Answered -> {
                                textViewTitle.text =
                                    textViewTitle.context.getString(
                                        StringResourceIds.collision_detection_banner_title_answered,
                                        collisionItem.profile?.name
                                    )
                                textViewTitle.setTextColor(root.context.getColor(ColorResourceIds.C))
                            }

                            else -> {
                                textViewTitle.text = textViewTitle.context.getString(
                                    StringResourceIds.collision_detection_banner_title_pending
                                )
                                textViewTitle.setTextColor(root.context.getColor(ColorResourceIds.H))
                            }
                        }
                        textViewTitle.visibility = View.VISIBLE

                        if (collision.status == CollisionStatus.Answered) {
                            textViewBody.text = textViewBody.context.getString(
                                StringResourceIds.collision_detection_banner_subtitle_answered
                            )
                            textViewBody.setTextColor(root.context.getColor(ColorResourceIds.C))
                        } else {
                            // The collision time is formatted with DateHelper in the DETAILED
                            // style. A missing collisionAt gives null, which is passed on as the
                            // second format argument along with the profile and device names.
                            val dateTime =
                                collisionItem.collision?.collisionAt?.let {
                                    DateHelper.formatInstant(
                                        it,
                                        textViewBody.context,
                                        DateStyle.DETAILED
                                    )
                                }
                            textViewBody.text = textViewBody.context.getString(
                                StringResourceIds.collision_detection_banner_subtitle_pending,
                                collisionItem.profile?.name,
                                dateTime,
                                collisionItem.deviceName,
                            )
                            textViewBody.setTextColor(root.context.getColor(ColorResourceIds.H))
                        }
                        textViewBody.visibility = View.VISIBLE

                        // The see-details button changes only its style with the status, stroke C
                        // for Answered and stroke H otherwise. The listener is the same in both
                        // cases and gets the narrowed collision item.
                        k0.addBannerButton(
                            this,
                            if (collision.status == CollisionStatus.Answered) {
                                Style2.SafePath_Button2_Small_Stroke_ColorC
                            } else {
                                Style2.SafePath_Button2_Small_Stroke_ColorH
                            },
                            StringResourceIds.see_details,
                            true,
                            SeeDetailsClickListener(viewHolder.adapter, collisionItem),
                        )
                    }
                }

                else -> {}
            }
        }
    }
}
