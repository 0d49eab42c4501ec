/*
 * Hosts the tampered-permissions screen. On creation it inflates a layout that must hold a
 * fragment container and a toolbar, checks the launching intent for a profile id and a device
 * UDID, and either finishes or shows a TamperedPermissionsFragment in the container. The arguments
 * handed to that fragment carry the profile id, the UDID and an event label, which falls back to a
 * default when the intent has none. Subclasses can override showTamperedPermissionsList to change
 * what is shown.
 */
package com.dallenia.safepath.family.core.activity.permission.tamper

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity
import com.dallenia.safepath.family.core.databinding.EmptyLayoutBinding
import com.dallenia.safepath.family.core.helpers.FragmentReplacer
import com.dallenia.safepath.family.shared.utils.ProfileConstants

open class TamperedPermissionsActivity : BaseSessionActivity() {

    // Inflates the layout and makes sure the fragment container and the toolbar are present
    private val binding: EmptyLayoutBinding by lazy {
        val view = layoutInflater.inflate(LayoutResourceIds.activity_tampered_permissions, null, false)
        var viewId = ViewIdHolder.fragment_container
        if (androidx.viewbinding.ViewBindings.findChildViewById(view, viewId) as FrameLayout? != null) {
            viewId = ViewIdHolder.toolbar
            val toolbarView = androidx.viewbinding.ViewBindings.findChildViewById(view, viewId) as View?
            if (toolbarView != null) {
                com.skydoves.balloon.databinding.SingleViewBinding.bindToolbar(toolbarView)
                return@lazy EmptyLayoutBinding(view as ConstraintLayout)
            }
        }
        // viewId holds the id of the first view found missing, so the message names that view.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lazy, so the layout is inflated here; a missing view throws before any extras
        // are checked.
        setContentView(binding.root)

        if (!intent.hasExtra("EXTRA_PROFILE_ID") || !intent.hasExtra("EXTRA_DEVICE_UDID")) {
            timber.log.Timber.d("Invalid extras")
            finish()
            return
        }

        val profileId = intent.getLongExtra("EXTRA_PROFILE_ID", ProfileConstants.UNKNOWN_PROFILE_ID)
        val deviceUdid = intent.getStringExtra("EXTRA_DEVICE_UDID") ?: ""
        val event = intent.getStringExtra("EXTRA_EVENT") ?: "TamperedPermissionsFixBtn"

        // Extras can be present yet unusable: a profile id equal to UNKNOWN_PROFILE_ID, or a null
        // UDID turned empty above, also closes the screen.
        if (profileId == ProfileConstants.UNKNOWN_PROFILE_ID || deviceUdid.isEmpty()) {
            finish()
        } else {
            showTamperedPermissionsList(profileId, deviceUdid, event)
        }
    }

    override fun setToolbar() {
        // No-op; the hosted fragments configure the toolbar themselves.
    }

    open fun showTamperedPermissionsList(profileId: Long, deviceUdid: String, event: String) {
        with(FragmentReplacer(this, ViewIdHolder.fragment_container)) {
            replaceFragment(TamperedPermissionsFragment().also {
                it.arguments = Bundle().also { args ->
                    com.google.android.gms.dynamite.TamperedPermissionsArgs.put(profileId, args, deviceUdid, event)
                }
            })
        }
    }
}
