package com.dallenia.safepath.family.designsystem.common.utils.composables

import androidx.compose.material3.m2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.w0
import androidx.compose.ui.graphics.r
import androidx.compose.ui.graphics.y
import androidx.work.impl.j0
import com.dallenia.safepath.family.designsystem.common.theme.Color2

class IconContent(private val iconResId: Int, private val dirty : Int, private val tint: Color2?, private val contentDescription: String, private val content: Function2<Composer, Int, Any?>?): Function2<Composer, Int, Unit> {
    override operator fun invoke(x0 : Composer, x1 : Int) {
        // Draws unless nothing changed and the composer allows skipping.
        if (x1 and 0b1011 != 0b0010 || !(x0 as w0).C()) {
            val painter = j0.o0(iconResId, x0)
            // A null tint falls back to the constant color r.g.
            val tintColor = if (tint != null) y.c(tint.value) else r.g
            m2.b(
                painter,
                contentDescription,
                null,
                tintColor,
                x0,
                0b1000 or (dirty shr 0x6 and 0b01110000),
                0x4
            )
            // Optional extra content runs after the icon with its own slice of the dirty bits,
            // shifted right by 15.
            content?.invoke(x0, (dirty shr 0xF) and 0x0E)
        } else (x0 as w0).X()
    }
}
