@file:JvmName("CardLayouts")

package com.dallenia.safepath.family.designsystem.component.card.internal

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * The design system's card: a full-width elevated card (clickable when onClick is given) whose
 * body is content. CardComponent calls it; CardLambda is its restart lambda.
 */
@Composable
fun Card(onClick: (() -> Unit)?, content: Function2<Composer, Int, Unit>) {
    val modifier = Modifier.fillMaxWidth()
    if (onClick != null) {
        ElevatedCard(onClick = onClick, modifier = modifier) {
            ElevatedCardContent(0, Modifier.fillMaxWidth(), content).invoke(this, currentComposer, 0)
        }
    } else {
        ElevatedCard(modifier = modifier) {
            ElevatedCardContent(0, Modifier.fillMaxWidth(), content).invoke(this, currentComposer, 0)
        }
    }
}

/** The card's body: content on a surface in the card's colours. */
@Composable
internal fun CardSurface(modifier: Modifier, content: Function2<Composer, Int, Unit>) {
    Surface(modifier = modifier) {
        content.invoke(currentComposer, 0)
    }
}
