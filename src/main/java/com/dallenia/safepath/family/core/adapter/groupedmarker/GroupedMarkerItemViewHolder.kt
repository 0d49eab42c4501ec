/*
 * Inflates the cell shared by the device and profile pages and finds its avatar and name views.
 */
package com.dallenia.safepath.family.core.adapter.groupedmarker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dallenia.safepath.family.core.R
import com.mikhaellopez.circularimageview.CircularImageView

/** Inflates one cell of a grouped markers page: an avatar above a name. */
internal fun inflateGroupedMarkerItem(parent: ViewGroup): View =
    LayoutInflater.from(parent.context).inflate(R.layout.cell_grouped_marker_item, parent, false)

/**
 * requireViewById throws if the id is missing from the cell, so a changed layout fails as soon as
 * a holder is created.
 */
internal fun View.groupedMarkerAvatar(): CircularImageView = requireViewById(R.id.grouped_marker_avatar_image_view)

internal fun View.groupedMarkerName(): TextView = requireViewById(R.id.grouped_marker_name_text_view)
