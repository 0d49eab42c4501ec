package com.dallenia.safepath.family.designsystem.common.utils.composables

import androidx.compose.runtime.m
import androidx.compose.ui.p
import com.dallenia.safepath.family.designsystem.common.theme.Color2
import kotlin.reflect.f0

class IconButtonLambda(private val modifier: p?, private val iconResId: Int, private val tint: Color2?, private val contentDescription: String, private val onClick: () -> Unit, private val content: Function2<m, Int, Unit>?, private val changed : Int, private val default: Int) : Function2<m, Int, Unit> {
    override operator fun invoke(composer : m, force : Int) {
        // Recomposes the icon button with its captured arguments, forcing the lowest changed bit
        // on and keeping the defaults mask.
        com.afollestad.materialdialogs.utils.a.k(modifier, iconResId, tint, contentDescription, onClick, content, composer, f0.L0(changed or 0b1), default)
    }
}
