/*
 * Shows one safe zone row's profiles as cells holding the profile's picture and name. The list is
 * supplied through ListAdapter.submitList, and each bind loads the picture with the given Glide
 * RequestManager.
 */
package com.dallenia.safepath.family.core.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile

/**
 * The profiles of one safe zone row: each cell shows the profile's picture and name.
 */
class GeofenceProfileAdapter(
    private val requestManager: RequestManager,
) : ListAdapter<Profile, GeofenceProfileAdapter.ProfileCellHolder>(
    apptentive.com.android.ui.ListItemDiffCallback(18) as androidx.recyclerview.widget.DiffUtil.ItemCallback<Profile>
) {

    class ProfileCellHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * requireViewById throws at creation if the layout lacks the view, so the binding code can
         * rely on both views.
         */
        val avatar: ImageView = androidx.core.view.ViewCompat.requireViewById(view, ViewIdHolder.avatar_image_view)
        val name: TextView = androidx.core.view.ViewCompat.requireViewById(view, ViewIdHolder.cell_safezone_profile_text_view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileCellHolder =
        ProfileCellHolder(
            LayoutInflater.from(parent.context).inflate(LayoutResourceIds.cell_safezone_profile, parent, false)
        )

    override fun onBindViewHolder(holder: ProfileCellHolder, position: Int) {
        val profile = getItem(position)
        // The picture request below starts on every bind, so a recycled cell's earlier load is
        // replaced by this one.
        holder.name.text = profile.name
        // A profile without a picture shows an empty circle.
        requestManager.load(profile.imageUrl).circleCrop().into(holder.avatar)
    }
}
