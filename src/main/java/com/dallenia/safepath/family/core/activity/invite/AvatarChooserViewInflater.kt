/*
 * Builds the choose-avatar screen's binding by hand. Each call inflates a fresh
 * activity_choose_avatar tree and finds the avatar image, tab layout, view pager, degraded avatar
 * image, title text and toolbar by ID. It then wraps the root and the first five of these in an
 * ActivityChooseAvatarBinding. Because it is a () -> ActivityChooseAvatarBinding, it can be passed
 * wherever a binding factory is expected. A view missing from the layout stops the build with a
 * NullPointerException naming the resource.
 */
package com.dallenia.safepath.family.core.activity.invite

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.mikhaellopez.circularimageview.CircularImageView
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.databinding.ActivityChooseAvatarBinding

class AvatarChooserViewInflater(
    private val activity: ChooseAvatarActivity,
) : () -> ActivityChooseAvatarBinding {
    override fun invoke(): ActivityChooseAvatarBinding {
        // The tree is inflated with a null parent and not attached, so the caller has to set it as
        // content.
        val rootView =
            activity.layoutInflater.inflate(
                LayoutResourceIds.activity_choose_avatar,
                null,
                false,
            )

        val avatarImageView = rootView.requireChildView<CircularImageView>(ViewIdHolder.avatar_image_view)
        val avatarsTabLayout = rootView.requireChildView<TabLayout>(ViewIdHolder.avatars_tab_layout)
        val avatarsViewPager = rootView.requireChildView<ViewPager>(ViewIdHolder.avatars_view_pager)
        val degradedAvatarImageView = rootView.requireChildView<ImageView>(ViewIdHolder.degraded_avatar_image_view)
        val titleTextView = rootView.requireChildView<TextView>(ViewIdHolder.title_text_view)
        // The toolbar is looked up and passed to bindToolbar but is not kept in the binding.
        val toolbarView = rootView.requireChildView<View>(ViewIdHolder.toolbar)
        com.skydoves.balloon.databinding.SingleViewBinding.bindToolbar(toolbarView)

        // The cast requires the layout's root element to be a ConstraintLayout.
        return ActivityChooseAvatarBinding(
            rootView as ConstraintLayout,
            avatarImageView,
            avatarsTabLayout,
            avatarsViewPager,
            degradedAvatarImageView,
            titleTextView,
        )
    }

    // Looks up a child view the layout must contain, failing the same way generated view binding code does.
    private fun <T : View> View.requireChildView(id: Int): T {
        val view: View? = androidx.viewbinding.ViewBindings.findChildViewById(this, id)
        @Suppress("UNCHECKED_CAST")
        return view as T?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    }
}
