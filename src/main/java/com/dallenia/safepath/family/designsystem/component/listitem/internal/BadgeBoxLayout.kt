package com.dallenia.safepath.family.designsystem.component.listitem.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.dallenia.safepath.family.designsystem.common.theme.Color2
import com.dallenia.safepath.family.designsystem.common.theme.TypeStyle
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource
import com.dallenia.safepath.family.designsystem.component.listitem.BadgeDimensions

/**
 * The list item's badge (BadgeLayouts.Badge calls it through androidx.work.impl.j0.d with its
 * defaults resolved): a pill in backgroundColor, as high as the badge type's height times the
 * font scale, padded by its padding, holding the optional content and the text cut to the type's
 * length in typeStyle and textColor; badgeLabel is what accessibility reads.
 */
@Composable
fun BadgeBox(
    type: BadgeDimensions,
    badgeLabel: String,
    backgroundColor: Color2,
    textColor: Color2,
    content: Function2<Composer, Int, Any?>?,
    text: TextSource,
    typeStyle: TypeStyle,
) {
    val fontScale = LocalConfiguration.current.fontScale
    val shown = text.resolve(currentComposer).take(type.maxLength)
    Row(
        modifier = Modifier
            .semantics { contentDescription = badgeLabel }
            .heightIn(min = (type.height * fontScale).dp)
            .background(Color(backgroundColor.value), CircleShape)
            .padding(horizontal = type.padding.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        content?.invoke(currentComposer, 0)
        Text(text = shown, style = TypeStyle.toTextStyle(typeStyle, textColor))
    }
}
