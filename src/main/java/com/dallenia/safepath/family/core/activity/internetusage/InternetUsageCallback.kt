/*
 * Routes one RxJava Consumer result to one of several screens. target, primaryArg and secondaryArg
 * are cast to whatever the chosen branch expects, so a mismatched index or argument type fails at
 * runtime with ClassCastException. Branch 0 adds a site to a profile and patches it, 1 sets an
 * avatar tab's icon and description, and 2 creates a feature-phone invite. Any other index fills
 * in network-limit usage.
 */
package com.dallenia.safepath.family.core.activity.internetusage

import android.graphics.drawable.Drawable
import com.google.android.material.tabs.TabLayout
import com.dallenia.safepath.family.core.activity.invite.ChooseAvatarActivity
import com.dallenia.safepath.family.core.activity.invite.FeaturePhoneInviteActivity
import com.dallenia.safepath.family.core.activity.parentalcontrol.networklimits.NetworkLimitsListActivity
import com.dallenia.safepath.family.core.data.model.Avatar
import com.dallenia.safepath.family.core.data.model.CarrierUsage
import com.dallenia.safepath.family.core.helpers.AvatarUtils
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockableState

// Consumer shared by several screens; index selects which callback runs.
class InternetUsageCallback(
    private val target: Any,
    private val primaryArg: Any,
    private val secondaryArg: Any,
    private val index: Int,
) : io.reactivex.rxjava3.functions.Consumer<Any> {
    override fun accept(response: Any) {
        when (index) {
            0 -> {
                val activity = target as InternetUsageActivity
                val host = primaryArg as String
                val state = secondaryArg as ProfileBlockableState
                // If addSite returns null, no patch is made. Otherwise the profile is copied with
                // the new site data and patched, and the dialog action picked by state runs as the
                // patch callback.
                activity.addSite(response as Profile, host, state)?.let { newSites ->
                    when (state) {
                        // Off is paired with the not-allowed dialog and On with the allowed one.
                        // Any other state leaves the profile unpatched, even though addSite has
                        // already run.
                        ProfileBlockableState.Off -> activity.patchProfile(
                            profile = (response as Profile).copy(data = newSites),
                            callback = WebsiteNotAllowedDialogAction(activity),
                        )
                        ProfileBlockableState.On -> activity.patchProfile(
                            profile = (response as Profile).copy(data = newSites),
                            callback = WebsiteAllowedDialogAction(activity),
                        )
                        ProfileBlockableState.Unmanaged -> activity.patchProfile(
                            profile = (response as Profile).copy(data = newSites),
                            callback = WebsiteUnmanagedDialogAction(activity),
                        )
                        else -> Unit
                    }
                }
                return
            }
            1 -> {
                (target as TabLayout.Tab).apply {
                    setIcon(response as Drawable)
                    // The description is looked up by avatar name in the activity's localization
                    // map; if the map is null, the description is set to null.
                    setContentDescription((primaryArg as ChooseAvatarActivity).localizationMap?.get(AvatarUtils.getAvatarName(secondaryArg as Avatar)))
                }
                return
            }
            2 -> {
                (target as FeaturePhoneInviteActivity).createInvite(
                    profileId = (response as Profile).id,
                    firstName = primaryArg as String,
                    phoneNumber = secondaryArg as com.google.i18n.phonenumbers.Phonenumber.PhoneNumber,
                )
                return
            }
            else -> run {
                // The response is expected to be a Pair of a CarrierUsage list and a numeric
                // response code.
                val response = response as Pair<*, *>
                val carrierUsages = response.first as List<CarrierUsage>
                val responseCode = (response.second as Number).toInt()
                // An empty list shows the no-data dialog with primaryArg and sets no progress
                // bars.
                if (carrierUsages.isEmpty()) {
                    (target as NetworkLimitsListActivity).showNoDataDialog(primaryArg as String)
                } else {
                    (target as NetworkLimitsListActivity).apply {
                        carrierUsages.forEach {
                            setProgressBarValues(it)
                        }
                        // The default-device dialog appears only when its flag is set and the code
                        // is above 1. For example, code 2 shows it but code 1 does not.
                        if (defaultDeviceOnlyDialog && responseCode> 1) {
                            showDefaultDeviceOnlyDialog(secondaryArg as String)
                        }
                    }
                }
                return
            }
        }
    }
}
