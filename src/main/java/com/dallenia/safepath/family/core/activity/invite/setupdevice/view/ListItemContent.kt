/*
 * Composable slot content for the list items on the set-up device screen. invoke casts its three
 * arguments by variant. Even variants pass the composer and mask to drawLeadingIcon, and odd
 * variants pass the scope, composer and mask to drawContent. The leading icon itself comes from
 * IconContent's shared instances, so these lambdas only choose which one to place. Each helper can
 * stop without drawing when the mask shows no change.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice.view

import androidx.compose.foundation.layout.d2
import androidx.compose.runtime.m
import androidx.compose.runtime.w0
import com.dallenia.safepath.family.core.DrawableIds
import com.dallenia.safepath.family.designsystem.component.listitem.ListItemComposables
import com.dallenia.safepath.family.designsystem.component.listitem.ListItemLabels
import kotlin.jvm.internal.Lambda

/**
 * Even variants draw a leading icon (0 send, 2 QR code), odd variants draw the trailing chevron.
 */
class ListItemContent(@JvmField val variant: Int) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Both branches draw the same right chevron, so the choice of odd variant does not change the
     * output.
     */
    fun drawContent(
        d1: d2,
        m1: m,
        changed: Int,
    ) {
        val labels = ListItemLabels
        when (variant) {
            1 -> {
                // Masking with 0x51 and getting 16 means no input changed. Only then is w.C()
                // asked, and if it is true, X() is called and nothing is drawn.
                if ((changed and 0x51) == 16) {
                    val w = m1 as w0
                    if (w.C()) {
                        w.X()
                        return
                    }
                }
                labels.ListItemIconLabel(DrawableIds.ic_24_controls_chevron_right, null, 0L, m1, 0, 6)
                return
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val w = m1 as w0
                    if (w.C()) {
                        w.X()
                        return
                    }
                }
                labels.ListItemIconLabel(DrawableIds.ic_24_controls_chevron_right, null, 0L, m1, 0, 6)
                return
            }
        }
    }

    fun drawLeadingIcon(
        m1: m,
        changed: Int,
    ) {
        val composables = ListItemComposables
        when (variant) {
            // Variant 0 places SEND_ICON; every other variant, including 2, places QR_CODE_ICON.
            0 -> {
                if ((changed and 0x51) == 16) {
                    val w = m1 as w0
                    if (w.C()) {
                        w.X()
                        return
                    }
                }
                composables.LeadingIcon(null, IconContent.SEND_ICON, m1, 0, 1)
                return
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val w = m1 as w0
                    if (w.C()) {
                        w.X()
                        return
                    }
                }
                composables.LeadingIcon(null, IconContent.QR_CODE_ICON, m1, 0, 1)
                return
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = Unit
        when (variant) {
            0 -> {
                // The Boolean argument is only cast; the icon does not depend on it.
                p1 as Boolean
                drawLeadingIcon(p2 as m, (p3 as Number).toInt())
                return unit
            }
            // Odd variants receive the d2 scope first, unlike even variants, which receive a
            // Boolean.
            1 -> {
                drawContent(p1 as d2, p2 as m, (p3 as Number).toInt())
                return unit
            }
            2 -> {
                p1 as Boolean
                drawLeadingIcon(p2 as m, (p3 as Number).toInt())
                return unit
            }
            else -> {
                drawContent(p1 as d2, p2 as m, (p3 as Number).toInt())
                return unit
            }
        }
    }

    companion object {
        @JvmField
        val SEND_LEADING_ICON = ListItemContent(0)

        /**
         * Draws the same chevron as QR_CODE_TRAILING_ICON; only the leading instances differ.
         */
        @JvmField
        val SEND_TRAILING_ICON = ListItemContent(1)

        @JvmField
        val QR_CODE_LEADING_ICON = ListItemContent(2)

        @JvmField
        val QR_CODE_TRAILING_ICON = ListItemContent(3)
    }
}
