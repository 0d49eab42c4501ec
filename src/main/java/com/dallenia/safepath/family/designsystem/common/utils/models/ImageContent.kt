/*
 * Re-runs DSImage with its stored arguments as a callback taking a composer and flags, using
 * Modifier and ContentScale.Fit when the stored modifier or scale is null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.common.utils.models

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.Modifier
import com.dallenia.safepath.family.designsystem.common.utils.composables.invokeComposable
import kotlin.jvm.internal.Lambda

class ImageContent(
    val imageSource: ImageSource, val modifier: Modifier?, val contentDescription: String?,
    val contentScale: ContentScale?,
    val changed: Int,
    val defaultFlags: Int
) :
    Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, flags: Int) {
        // A null composer throws at the !!. The flags handed on come from the stored changed value
        // with bit 1 set, not from the flags argument.
        invokeComposable(
            { DSImage(imageSource, modifier ?: Modifier, contentDescription, contentScale ?: ContentScale.Fit) },
            composer!!,
            updateChangedFlags(changed or 1),
        )
    }

}
