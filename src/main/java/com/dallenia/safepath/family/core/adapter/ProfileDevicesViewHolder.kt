package com.dallenia.safepath.family.core.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dallenia.safepath.family.core.R

/** One device row of a profile's device lists: its shape, its type icon and its name. */
class ProfileDevicesViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val borderImageView: ImageView = view.requireViewById(R.id.device_border_image_view)
    val iconImageView: ImageView = view.requireViewById(R.id.device_icon_image_view)
    val deviceNameTextView: TextView = view.requireViewById(R.id.device_name_text_view)
}
