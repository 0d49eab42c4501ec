package com.dallenia.safepath.family.designsystem.common.utils.models

import androidx.compose.runtime.m
import androidx.compose.ui.layout.l
import androidx.compose.ui.p
import com.android.billingclient.api.x
import kotlin.reflect.f0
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
    Lambda<Unit>(2), Function2<m?, Int, Unit> {

    override fun invoke(composer: m?, flags: Int) {
        // The low bit forced into changed marks this call as a recomposition of an already running
        // group.
        x.g(
            imageSource, modifier, contentDescription,
            contentScale,
            composer,
            f0.L0(changed or 1), defaultFlags
        )
    }

}
