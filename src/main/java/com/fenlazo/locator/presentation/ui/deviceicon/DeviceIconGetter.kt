/*
 * Hands out device icon bitmaps as Single results and caches them in an LruCache sized to one
 * eighth of the maximum heap in kilobytes. On a hit the stored bitmap is returned at once. On a
 * miss, color resource ids are resolved and DeviceIconGenerator runs on the bitmap-drawing
 * scheduler, which then stores the result.
 */
package com.fenlazo.locator.presentation.ui.deviceicon

import android.content.Context
import android.graphics.Bitmap
import android.util.LruCache
import androidx.core.content.res.ResourcesCompat
import com.fenlazo.locator.R
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers
import com.fenlazo.ring.common.logging.Log
import com.fenlazo.ring.commons.clientflags.ClientFlags
import com.fenlazo.ring.commons.entities.device.DeviceType
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Manages Bitmap cache for [DeviceType]-based icons. Uses [DeviceIconGenerator] to generate new icons.
 *
 */
@Singleton
class DeviceIconGetter @Inject constructor(
    private val context: Context,
    private val deviceIconGenerator: DeviceIconGenerator
) {
    companion object {
        val defaultIconColor = R.color.device_class_icon_color_default
        /**
         * This is read once, when the companion is initialized, so later flag changes are not
         * seen.
         */
        val defaultBackgroundColor =
            if (ClientFlags.get().useMainColorForDeviceIconBackground) R.color.ui_main else R.color.device_class_background_color_default
    }

    fun getDeviceIcon(
        deviceType: DeviceType,
        size: Int = iconSize,
        iconColor: Int = defaultIconColor,
        backgroundColor: Int = defaultBackgroundColor
    ): Single<Bitmap> {
        val typeName = deviceType.name
        // The key combines the type name, the size and both color resource ids.
        val key = "$typeName$size$iconColor$backgroundColor"

        // The lock covers only the lookup and the building of the Single; the put inside the
        // callable runs later, on the scheduler thread.
        synchronized(cache) {
            return (cache.get(key)?.let {
                @Suppress("CheckResult")
                Single.just(it)
            } ?: Single
                .fromCallable {
                    deviceIconGenerator
                        .generate(
                            deviceType,
                            size,
                            ResourcesCompat.getColor(context.resources, iconColor, null),
                            ResourcesCompat.getColor(context.resources, backgroundColor, null)
                        ).also {
                            cache.put(key, it)
                        }
                })
                .doOnError { Log.e(it, "Error getting `$typeName` icon!") }
                .subscribeOn(Rx2Schedulers.bitmapDrawing())
        }
    }

    /**
     * Calls such as getDeviceIcon(type) or getDeviceIcon(type, size) resolve to this
     * highlight-color overload, because Kotlin prefers the candidate that leaves fewer defaults
     * unfilled.
     */
    fun getDeviceIcon(deviceType: DeviceType, size: Int = iconSize) =
        getDeviceIcon(
            deviceType,
            size,
            R.color.device_class_icon_color_highlight,
            R.color.device_class_background_color_highlight
        )

    private val iconSize = context.resources.getDimensionPixelSize(R.dimen.icon_size)

    /**
     * Heap limit in kilobytes: a 256 MB max heap gives 262144, so cacheSize becomes 32768.
     */
    private val maxCacheKb = (Runtime.getRuntime().maxMemory() / 1024).toInt()
    private val cacheSize = maxCacheKb / 8 // using 1/8 of available memory

    private val cache = object : LruCache<String, Bitmap>(cacheSize) {

        // Entries are weighed in kilobytes to match cacheSize; a 96x96 ARGB_8888 bitmap is 36864
        // bytes, which counts as 36.
        override fun sizeOf(key: String, value: Bitmap): Int = value.byteCount / 1024
    }
}
