package com.dallenia.safepath.family.core.activity.permission.accessibility

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource
import com.dallenia.safepath.family.designsystem.component.listitem.BadgeDimensions
import com.dallenia.safepath.family.designsystem.component.listitem.BadgeLayouts

/**
 * The texts as a numbered list: one badge of the given size per text, numbered from 1, as the
 * usage access guide lists its steps.
 */
@Composable
fun BulletList(
    texts: List<TextSource>,
    type: BadgeDimensions,
) {
    texts.forEachIndexed { index, text ->
        // The badge's compiled form, with its type style, colours and content left to their
        // defaults (120).
        BadgeLayouts.INSTANCE.Badge(type, (index + 1).toString(), text, null, null, null, null, currentComposer, 0, 120)
    }
}
