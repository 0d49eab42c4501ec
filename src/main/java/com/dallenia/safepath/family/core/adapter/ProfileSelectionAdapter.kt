/*
 * Lists selectable profiles with a ListAdapter, building each row's LayoutBinding by hand over
 * cell_profile_select. A new holder gets its check box listener once, a DetailActionClickListener
 * of kind 5 given the holder, this adapter and the binding. Binding then fills the name, tick,
 * current-profile badge and picture for the row's position. Pictures load through the given Glide
 * RequestManager with a circle crop. The diff treats rows with the same profile id as one row and
 * redraws it when the profile or its tick changes.
 */
package com.dallenia.safepath.family.core.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.att.securefamilyplus.databinding.LayoutBinding
import com.bumptech.glide.RequestManager
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.activity.detail.DetailActionClickListener
import com.dallenia.safepath.family.core.fragment.locationalerts.scheduledalerts.ScheduledAlertsHost
import com.mikhaellopez.circularimageview.CircularImageView

/**
 * The profiles a scheduled alert can be for, each with its picture, name and check box; a tick
 * goes into the row's item and the host screen takes the ticked profiles.
 */
class ProfileSelectionAdapter(
    private val requestManager: RequestManager,
    private val resources: Resources,
    private val currentProfileId: Long?,
) : ListAdapter<SelectableProfile, ImageViewHolder>(DIFF_CALLBACK) {

    /** The screen that takes the ticked profiles (SelectProfilesFragment). */
    var host: ScheduledAlertsHost? = null

    /** Whether every profile of the list is ticked (an empty list counts as all ticked). */
    fun areAllProfilesChecked(): Boolean = currentList.all { it.checked }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutResourceIds.cell_profile_select, parent, false)
        // Finds a child view by id and casts it; a missing view throws with its resource name, so
        // a layout lacking any of the four views fails when the first row is created.
        fun <T> required(id: Int): T =
            androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as T?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // onBindViewHolder uses the slots by role: textView for the name, titleView for the check
        // box, imageView for the badge and secondaryView for the picture.
        val binding = LayoutBinding(
            view as ConstraintLayout,
            required<CircularImageView>(ViewIdHolder.profile_avatar),
            required<ImageView>(ViewIdHolder.image),
            required<TextView>(ViewIdHolder.profile_name),
            required<CheckBox>(ViewIdHolder.select_profile_check_box),
        )
        val holder = ImageViewHolder(binding, requestManager, resources)
        (binding.titleView as CheckBox).setOnClickListener(DetailActionClickListener(holder, this, binding, 5))
        return holder
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        (binding.textView as TextView).text = item.profile.name
        (binding.titleView as CheckBox).isChecked = item.checked
        // The viewer's own profile is marked with the current-profile badge.
        (binding.imageView as ImageView).visibility =
            if (item.profile.id == currentProfileId) android.view.View.VISIBLE else android.view.View.GONE
        // Every bind starts a new load into the same view, so a recycled row's old picture is
        // replaced by this profile's.
        requestManager.load(item.profile.imageUrl).circleCrop().into(binding.secondaryView as ImageView)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SelectableProfile>() {
            override fun areItemsTheSame(oldItem: SelectableProfile, newItem: SelectableProfile) =
                oldItem.profile.id == newItem.profile.id

            override fun areContentsTheSame(oldItem: SelectableProfile, newItem: SelectableProfile) =
                oldItem.profile == newItem.profile && oldItem.checked == newItem.checked
        }
    }
}
