/*
 * Picks one drawing path from the runtime type of the image source and passes the caller's
 * modifier, description and scale through to the platform Image, the material Icon or Coil's
 * AsyncImage. Only the URL path reaches other classes: three listener objects are made around the
 * source and receive Coil's load states.
 */
package com.dallenia.safepath.family.designsystem.common.utils.models

import androidx.compose.foundation.Image
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage

/**
 * Draws any of the design system's image sources: a drawable resource, a tinted icon (its own
 * tint, else the current content colour), a bitmap, or an image loaded from a URL, whose
 * isLoading state follows the load.
 */
@Composable
fun DSImage(
    imageSource: ImageSource,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    contentScale: ContentScale = ContentScale.Fit,
) {
    // The icon branch takes no contentScale, since the material Icon has none; the other three
    // branches pass it on.
    when (imageSource) {
        is ResourceImage -> Image(
            painter = painterResource(imageSource.id),
            contentDescription = contentDescription,
            modifier = modifier,
            contentScale = contentScale,
        )
        is IconImage -> Icon(
            painter = painterResource(imageSource.id),
            contentDescription = contentDescription,
            modifier = modifier,
            tint = imageSource.tint?.let { Color(it.value) } ?: LocalContentColor.current,
        )
        is BitmapImage -> Image(
            bitmap = imageSource.bitmap.asImageBitmap(),
            contentDescription = contentDescription,
            modifier = modifier,
            contentScale = contentScale,
        )
        is UrlImage -> {
            // The listeners are built again on every composition, all around the same source; the
            // callbacks below only forward Coil's state to them.
            val onLoading = PainterStartListener(imageSource)
            val onSuccess = PainterSuccessListener(imageSource)
            val onError = PainterErrorListener(imageSource)
            // The URL goes in as Coil's model; a null placeholder or error id passes no painter
            // for that state.
            AsyncImage(
                model = imageSource.url,
                contentDescription = contentDescription,
                modifier = modifier,
                placeholder = imageSource.placeholder?.let { painterResource(it) },
                error = imageSource.error?.let { painterResource(it) },
                onLoading = { onLoading.invoke(it) },
                onSuccess = { onSuccess.invoke(it) },
                onError = { onError.invoke(it) },
                contentScale = contentScale,
            )
        }
    }
}
