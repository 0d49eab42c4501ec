/*
 * Inflates and binds the info-window layout, returning a new binding on each call.
 */
package com.dallenia.safepath.family.core.map

import android.content.Context
import android.view.LayoutInflater
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.databinding.MapInfoWindowBinding

internal class InfoWindowBindingFactory(private val context: Context) : () -> MapInfoWindowBinding {

    /**
     * A null parent with attachToRoot false leaves the view detached for the caller to place.
     */
    override fun invoke(): MapInfoWindowBinding = MapInfoWindowBinding.bind(
        LayoutInflater.from(context).inflate(LayoutResourceIds.view_info_window_dialog, null, false)
    )
}
