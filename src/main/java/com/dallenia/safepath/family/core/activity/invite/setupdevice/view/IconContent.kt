/*
 * Composable icon and preview content for the set-up device screen. Variants 0 and 1 draw a
 * CombinedIcon whose image is tinted with the theme's onMain colour and whose background takes the
 * accent colour. Variant 2 renders a sample of the screen with a no-op event handler. invoke
 * dispatches on variant and sends variants 0 and 1 to createIcon, and ListItemContent hands the
 * companion instances to its leading icon slot.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice.view

import androidx.compose.runtime.m
import androidx.compose.runtime.w0
import com.dallenia.safepath.family.core.DrawableIds
import com.dallenia.safepath.family.core.activity.invite.setupdevice.SetUpDeviceUiState
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes
import com.dallenia.safepath.family.designsystem.common.utils.models.Expandable
import com.dallenia.safepath.family.designsystem.common.utils.models.IconImage
import com.dallenia.safepath.family.designsystem.component.combinedicons.CombinedIcon
import kotlin.jvm.internal.Lambda

/**
 * Variant 0 draws the send icon, variant 1 the QR code icon, variant 2 the set-up device preview.
 */
class IconContent(@JvmField val variant: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Returns the CombinedIcon object after drawing. Variant 0 draws ic_send; every other variant
     * draws ic_qr_code.
     */
    fun createIcon(composer: m): Expandable {
        val combinedIcon = CombinedIcon
        when (variant) {
            0 -> {
                val w0 = composer as w0
                // The number passed to d0 is paired with the u(false) after the draw call, and
                // each branch keeps its own number.
                w0.d0(1848668735)
                combinedIcon.drawCombinedIcon(
                    IconImage(DrawableIds.ic_send, DSThemes.getColorScheme(w0).onMain),
                    DSThemes.getColorScheme(w0).accent,
                    null,
                    false,
                    w0,
                    24576,
                    12,
                )
                w0.u(false)
                return combinedIcon
            }
            else -> {
                val w0 = composer as w0
                w0.d0(1746607926)
                combinedIcon.drawCombinedIcon(
                    IconImage(DrawableIds.ic_qr_code, DSThemes.getColorScheme(w0).onMain),
                    DSThemes.getColorScheme(w0).accent,
                    null,
                    false,
                    w0,
                    24576,
                    12,
                )
                w0.u(false)
                return combinedIcon
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val combinedIcon = CombinedIcon
        when (variant) {
            0 -> {
                val composer = p1 as m
                (p2 as Number).toInt()
                // Variants 0 and 1 never look at the change mask, so they draw on every call.
                createIcon(composer)
                return combinedIcon
            }
            1 -> {
                val composer = p1 as m
                (p2 as Number).toInt()
                createIcon(composer)
                return combinedIcon
            }
            else -> {
                val composer = p1 as m
                // Only the preview checks for skipping: 0xb bits equal to 2 with a skipping
                // composer means nothing changed.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The preview state is built from literal values, and NO_OP_EVENT drops every
                    // event the preview sends.
                    androidx.work.impl.model.f.l(SetUpDeviceUiState("Peter", 6), EventHandler.NO_OP_EVENT, composer, 48)
                }
                return Unit
            }
        }
    }

    companion object {
        @JvmField
        val SEND_ICON = IconContent(0)

        @JvmField
        val QR_CODE_ICON = IconContent(1)

        @JvmField
        val PREVIEW = IconContent(2)
    }
}
