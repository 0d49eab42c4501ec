/*
 * Sets a UrlImage's loading flag to true when the painter starts loading; any other ImageSource
 * makes the cast throw.
 */
package com.dallenia.safepath.family.designsystem.common.utils.models

import coil.compose.AsyncImagePainter
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1

class PainterStartListener(val imageSource: ImageSource) : Lambda<Unit>(1), Function1<AsyncImagePainter.State.Loading, Unit> {
    override fun invoke(it: AsyncImagePainter.State.Loading) {
        (imageSource as UrlImage).isLoading.value = true
    }

}
