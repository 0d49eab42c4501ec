/*
 * Inflates the QR invite layout and binds its four required child views by hand into a
 * LayoutBinding, which is kept in binding for later callbacks. onCreateView looks the views up one
 * at a time and builds the binding only when every one is found. onViewCreated relies on
 * onCreateView having run first, because it dereferences binding with !! before wiring a click
 * listener onto the binding's titleView.
 */
package com.att.securefamilyplus.fragments.tab.invite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.att.securefamilyplus.Id
import com.att.securefamilyplus.Layout
import com.att.securefamilyplus.databinding.LayoutBinding
import com.dallenia.safepath.family.core.component.DrawableAlignedButton
import com.dallenia.safepath.family.core.fragment.tab.invite.JoinInviteQrFragment

class InviteQrFragment : JoinInviteQrFragment() {

    var binding: LayoutBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment framework adds the returned view
        // to the container itself.
        val view = inflater.inflate(
            Layout.fragment_override_join_invite_qr,
            container,
            false
        )
        // Holds the id of the view being looked up, reported if it is missing
        var missingId = Id.image_scan
        val imageScan = androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) as ImageView?
        if (imageScan != null) {
            missingId = Id.image_scan_background
            val imageScanBackground = androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) as ImageView?
            if (imageScanBackground != null) {
                missingId = Id.join_invite_qr_text_view
                val joinInviteQrTextView = androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) as TextView?
                if (joinInviteQrTextView != null) {
                    missingId = Id.open_camera
                    val openCamera = androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) as DrawableAlignedButton?
                    if (openCamera != null) {
                        binding = LayoutBinding(
                            view as ConstraintLayout, imageScan, imageScanBackground,
                            joinInviteQrTextView, openCamera, 0
                        )
                        // Returns the binding's root, the same ConstraintLayout that was inflated
                        // above.
                        return binding!!.rootLayout
                    }
                }
            }
        }
        // Reached when any lookup fails: missingId still holds the id that came back null, so if
        // image_scan is found but image_scan_background is not, the exception names
        // image_scan_background.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val titleButton = binding!!.titleView as DrawableAlignedButton
        titleButton.setOnClickListener(com.dallenia.safepath.family.core.fragment.provision.usernamepassword.DispatchingClickListener(this, 13))
    }
}
