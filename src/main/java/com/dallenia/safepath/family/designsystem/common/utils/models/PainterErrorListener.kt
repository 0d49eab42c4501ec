/*
 * Sets a UrlImage's loading flag to false when the painter reports an error; any other ImageSource
 * makes the cast throw.
 */
package com.dallenia.safepath.family.designsystem.common.utils.models

import coil.compose.AsyncImagePainter
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1

class PainterErrorListener(val imageSource: ImageSource) : Lambda<Unit>(1), Function1<AsyncImagePainter.State.Error, Unit> {
    override fun invoke(it: AsyncImagePainter.State.Error) {
        (imageSource as UrlImage).isLoading.value = false
    }

}
