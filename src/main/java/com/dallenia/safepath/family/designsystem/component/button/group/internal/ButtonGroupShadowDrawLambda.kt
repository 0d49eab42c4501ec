package com.dallenia.safepath.family.designsystem.component.button.group.internal

import androidx.compose.ui.graphics.drawscope.g
import androidx.compose.ui.graphics.r

import com.google.crypto.tink.internal.w

import kotlin.jvm.internal.Lambda

/**
 * Draw callback that paints a gradient strip above the button group. It is shared through INSTANCE
 * because it captures nothing.
 */
class ButtonGroupShadowDrawLambda(arity: Int) : Lambda<Unit>(arity), Function1<g, Unit> {
    override operator fun invoke(drawScope: g) {
        // The strip height is the group spacing converted through the draw scope, so it scales
        // with density.
        val shadowHeight = drawScope.a0(ButtonGroupLayout.SizeButtonGroupSpacing)
        val colors = arrayOf(r(r.f_2), r(r.b(r.b, 0.03f)))
        val colorList = com.afollestad.materialdialogs.utils.b.t0(*colors)
        // the gradient strip sits just above the top edge, shadowHeight tall
        val shadowTop = -shadowHeight
        // The rectangle starts at (0, shadowTop), spans the full draw width and is shadowHeight
        // tall. It ends at y = 0, the top edge of the content.
        g.i0(
            drawScope,
            com.google.android.gms.iid.b.G(colorList, shadowTop),
            com.bumptech.glide.c.p(0.0f, shadowTop),
            w.c(androidx.compose.ui.geometry.f.d(drawScope.k()), shadowHeight),
            0.0f,
            null,
            0,
            120
        )
    }

    companion object {
        @JvmField
        val INSTANCE: ButtonGroupShadowDrawLambda = ButtonGroupShadowDrawLambda(1)
    }
}
