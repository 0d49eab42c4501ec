/*
 * Sets a UrlImage's loading flag to false once the painter succeeds, ending, like the error
 * listener, the state the start listener sets.
 */
package com.dallenia.safepath.family.designsystem.common.utils.models

import coil.compose.AsyncImagePainter
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1

class PainterSuccessListener(val imageSource: ImageSource) : Lambda<Unit>(1), Function1<AsyncImagePainter.State.Success, Unit> {
    override fun invoke(it: AsyncImagePainter.State.Success) {
        (imageSource as UrlImage).isLoading.value = false
    }

}
