/*
 * Supplies the app-specific parts of the shared tampered-permissions list: the title and subtitle
 * wording, whether a row is shown, and the help fragment opened for a profile.
 */
package com.att.securefamilyplus.activities.permission.tamper

import android.os.Bundle
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.att.securefamilyplus.StringResourceIds
import com.att.securefamilyplus.helpers.AppRole
import com.dallenia.safepath.family.core.activity.permission.tamper.TamperedPermissionsFragment
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType

class TamperedPermissionsListFragment :
    TamperedPermissionsFragment () {
    override fun bindProfileText(profile: Profile, isCurrentDeviceOwner: Boolean, isConnectPushEnabled: Boolean) {
        // Own-device wording uses fixed strings. Otherwise the profile name is formatted into the
        // title and subtitle, and the subtitle picks a push or no-push variant parsed as HTML.
        binding!!.let { b ->
            b.title.text = if (isCurrentDeviceOwner) getString(StringResourceIds.tampered_permissions_list_title_own) else String.format(getString(
                StringResourceIds.tampered_permissions_list_title), profile.name)

            b.subtitle.text = if (isCurrentDeviceOwner) {
                getString(StringResourceIds.tampered_permissions_list_subtitle_own)
            } else {
                HtmlCompat.fromHtml(getString(
                    if (isConnectPushEnabled) StringResourceIds.tampered_permissions_list_subtitle_with_push
                    else StringResourceIds.tampered_permissions_list_subtitle_no_push, profile.name), HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        }
    }

    override fun shouldShowRow(isCurrentDeviceOwner: Boolean): Boolean {
        // A parent app always shows the row. Otherwise the row is hidden for the device's own
        // owner; for example, a non-parent app on its own device gets false.
        return AppRole.isParent(requireContext()) || !isCurrentDeviceOwner
    }

    override fun newInstance(profileName: String, profileType: ProfileType): Fragment = TamperedPermissionsHelpFragment().apply {
        arguments = Bundle().apply {
            putString("ARG_PROFILE_NAME", profileName)
        }
    }
}
