package com.dallenia.safepath.family.designsystem.common.utils.models

import coil.compose.e
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1

/**
 * Clears the loading flag of a URL image once the painter succeeds; non-URL sources fail the cast.
 */
class PainterSuccessListener(val imageSource: ImageSource) : Lambda<Unit>(1), Function1<e, Unit> {
    override fun invoke(it: e) {
        (imageSource as UrlImage).isLoading.value = false
    }

}
