package com.dallenia.safepath.family.designsystem.common.utils.models

import coil.compose.c
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1

/**
 * Clears the loading flag on error too, so a failed load never leaves the image stuck loading.
 */
class PainterErrorListener(val imageSource: ImageSource) : Lambda<Unit>(1), Function1<c, Unit> {
    override fun invoke(it: c) {
        (imageSource as UrlImage).isLoading.value = false
    }

}
