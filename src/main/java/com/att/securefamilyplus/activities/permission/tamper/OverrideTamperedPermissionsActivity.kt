/*
 * Shows the tampered-permission list for a profile by building this app's list fragment, packing
 * the profile id, device UDID and event into its arguments, and swapping it into the activity's
 * fragment container.
 */
package com.att.securefamilyplus.activities.permission.tamper

import android.os.Bundle
import com.google.android.gms.dynamite.TamperedPermissionsArgs
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.activity.permission.tamper.TamperedPermissionsActivity
import com.dallenia.safepath.family.core.helpers.FragmentReplacer

class OverrideTamperedPermissionsActivity : TamperedPermissionsActivity() {
    override fun showTamperedPermissionsList(
        profileId: Long,
        deviceUdid: String,
        event: String
    ) {
        val fragment = TamperedPermissionsListFragment().apply {
            arguments = Bundle().also {
                // The arguments are set before the fragment is attached, so it can read them when
                // it is created.
                TamperedPermissionsArgs.put(profileId, it, deviceUdid, event)
            }
        }
        FragmentReplacer(this, ViewIdHolder.fragment_container).replaceFragment(fragment)
    }
}
