/*
 * Renders a square bitmap for a DeviceType in two layers. A tinted background drawable fills the
 * whole canvas. The type's icon drawable, chosen by LogicalDeviceUiHelper.getIconRes, is then
 * tinted and drawn on top, inset by a fixed padding.
 */
package com.fenlazo.locator.presentation.ui.deviceicon

import android.content.Context
import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.fenlazo.locator.R
import com.fenlazo.locator.presentation.ui.deviceicon.util.LogicalDeviceUiHelper
import com.fenlazo.ring.commons.entities.device.DeviceType
import com.fenlazo.ring.commons.ui.BitmapCanvas
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Generates device icon based on [DeviceType].
 *
 */
@Singleton
class DeviceIconGenerator @Inject constructor(
        private val context: Context,
        private val logicalDeviceUiHelper: LogicalDeviceUiHelper) {

    /**
     * size is both width and height in pixels, and both colors must already be resolved ARGB ints
     * because they go straight to setTint.
     */
    fun generate(deviceType: DeviceType, size: Int, iconColor: Int, backgroundColor: Int): Bitmap {
        val canvas = BitmapCanvas(size, size)

        // Draw background
        val bg = DrawableCompat.wrap(ContextCompat.getDrawable(context, R.drawable.bg_widget_device_icon)!!)
        DrawableCompat.setTint(bg, backgroundColor)
        bg.bounds = canvas.clipBounds
        bg.draw(canvas)

        // Draw icon
        val deviceIcon = DrawableCompat.wrap(ContextCompat.getDrawable(context, logicalDeviceUiHelper.getIconRes(deviceType))!!)
        DrawableCompat.setTint(deviceIcon, iconColor)
        // Padding is taken off every side, so a size of 96 with padding 12 leaves a 72-pixel icon
        // area from 12 to 84 on both axes.
        deviceIcon.bounds = canvas.clipBounds.apply { inset(iconPadding, iconPadding) }
        deviceIcon.draw(canvas)

        return canvas.bitmap
    }

    private val iconPadding = context.resources.getDimensionPixelSize(R.dimen.icon_padding)
}
