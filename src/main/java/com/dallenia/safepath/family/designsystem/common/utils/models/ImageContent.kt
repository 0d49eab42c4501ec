@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.common.utils.models

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.l
import androidx.compose.ui.p
import com.android.billingclient.api.x
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function2

/**
 * Restart lambda that re-invokes the image composable with the same arguments when its scope
 * recomposes.
 */
class ImageContent(
    val imageSource: ImageSource, val modifier: p, val contentDescription: String?,
    val contentScale: l,
    val changed: Int,
    val defaultFlags: Int
) :
    Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, flags: Int) {
        // The low bit forced into changed marks this call as a recomposition of an already running
        // group.
        x.g(
            imageSource, modifier, contentDescription,
            contentScale,
            composer,
            updateChangedFlags(changed or 1), defaultFlags
        )
    }

}
