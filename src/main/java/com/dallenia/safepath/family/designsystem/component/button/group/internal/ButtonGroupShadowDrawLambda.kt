package com.dallenia.safepath.family.designsystem.component.button.group.internal

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

import kotlin.jvm.internal.Lambda

/**
 * Draw callback that paints a gradient strip above the button group. It is shared through INSTANCE
 * because it captures nothing.
 */
class ButtonGroupShadowDrawLambda(arity: Int) : Lambda<Unit>(arity), Function1<DrawScope, Unit> {
    override operator fun invoke(drawScope: DrawScope) {
        // The strip is as high as the group's spacing and sits just above the group's top edge,
        // fading from transparent to a faint black where it meets the group.
        val shadowHeight = drawScope.run { ButtonGroupLayout.ButtonGroupSpacing.dp.toPx() }
        val colorList = listOf(Color.Transparent, Color.Black.copy(alpha = 0.03f))
        val shadowTop = -shadowHeight
        drawScope.drawRect(
            brush = Brush.verticalGradient(colorList, startY = shadowTop, endY = 0f),
            topLeft = Offset(0.0f, shadowTop),
            size = Size(drawScope.size.width, shadowHeight),
        )
    }

    companion object {
        @JvmField
        val INSTANCE: ButtonGroupShadowDrawLambda = ButtonGroupShadowDrawLambda(1)
    }
}
