/*
 * Builds the rich dialog's body: a themed card holding an optional centred image, a title, body
 * text and up to three buttons. RichDialogSurfaceContent calls RichDialogSurface, which lays out
 * the Card. Inside the card it builds a RichDialogCardContent and invokes it at once with the
 * card's ColumnScope, which leads to RichDialogCard. Each layer forwards the same optional values,
 * so every part can be absent.
 */
package com.dallenia.safepath.family.designsystem.component.richdialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes
import com.dallenia.safepath.family.designsystem.common.theme.TypeStyle
import com.dallenia.safepath.family.designsystem.common.utils.composables.invokeComposable
import com.dallenia.safepath.family.designsystem.common.utils.models.DSImage
import com.dallenia.safepath.family.designsystem.common.utils.models.ImageSource
import com.dallenia.safepath.family.designsystem.common.utils.models.TextAction
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource
import com.dallenia.safepath.family.designsystem.component.button.ButtonComponent
import com.dallenia.safepath.family.designsystem.component.button.ButtonVariant
import kotlin.jvm.internal.Lambda

class RichDialogSurfaceContent(
    private val image: ImageSource?,
    private val title: String?,
    private val dirty: Int,
    private val body: TextSource?,
    private val firstAction: TextAction?,
    private val secondAction: TextAction?,
    private val thirdAction: TextAction?,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Runs RichDialogSurface through invokeComposable with the composer and changed flags
        // received here, passing the seven stored values in constructor order.
        invokeComposable({ RichDialogSurface(image, title, dirty, body, firstAction, secondAction, thirdAction) }, composer, changed)
    }
}

/**
 * The dialog's card on the theme background, clipped to an 8 corner radius, with the theme's
 * surface and on-surface colours as its container and content colours.
 */
@Composable
internal fun RichDialogSurface(
    image: ImageSource?,
    title: String?,
    dirty: Int,
    body: TextSource?,
    firstAction: TextAction?,
    secondAction: TextAction?,
    thirdAction: TextAction?,
) {
    // The theme's colour scheme supplies the background behind the card and the card's container
    // and content colours.
    val colors = DSThemes.getColorScheme(currentComposer)
    val horizontalPadding = 16.dp
    // The background comes before the padding in the modifier chain, so the coloured rounded area
    // spans the 16dp side and top insets and the 24dp bottom inset, and the card sits inside them.
    Card(
        modifier = Modifier
            .background(Color(colors.background.value), RoundedCornerShape(8.dp))
            .padding(horizontal = horizontalPadding)
            .padding(top = horizontalPadding, bottom = 24.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color(colors.surface.value),
            contentColor = Color(colors.onSurface.value),
        ),
    ) {
        // The Card's content block has a ColumnScope receiver. Passing it as this lets
        // RichDialogCard call align on the image. The changed flags passed here are 0.
        RichDialogCardContent(image, title, dirty, body, firstAction, secondAction, thirdAction)
            .invoke(this, currentComposer, 0)
    }
}

class RichDialogCardContent(
    private val image: ImageSource?,
    private val title: String?,
    private val dirty: Int,
    private val body: TextSource?,
    private val firstAction: TextAction?,
    private val secondAction: TextAction?,
    private val thirdAction: TextAction?,
) : Lambda<Unit>(3), (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
        // Hands the ColumnScope it receives to invokeComposable, so RichDialogCard runs as an
        // extension on that column.
        invokeComposable<ColumnScope>({ RichDialogCard(image, title, body, firstAction, secondAction, thirdAction) }, scope, composer, changed)
    }
}

@Composable
internal fun ColumnScope.RichDialogCard(
    image: ImageSource?,
    title: String?,
    body: TextSource?,
    firstAction: TextAction?,
    secondAction: TextAction?,
    thirdAction: TextAction?,
) {
    val typography = DSThemes.getTypography(currentComposer)
    val onSurface = DSThemes.getColorScheme(currentComposer).onSurface
    if (image != null) {
        DSImage(image, Modifier.align(Alignment.CenterHorizontally))
    }
    // The 16dp, 8dp and 24dp spacers are emitted even when the content around them is missing, so
    // a dialog with no image, title or body still has 48dp of space above its buttons.
    Spacer(Modifier.height(16.dp))
    // A null title and an empty one are treated alike: no Text is emitted.
    if (title != null && title.isNotEmpty()) {
        Text(title, style = TypeStyle.toTextStyle(typography.h5, onSurface))
    }
    val spacing = 8.dp
    Spacer(Modifier.height(spacing))
    if (body != null) {
        Text(body.resolve(currentComposer), style = TypeStyle.toTextStyle(typography.body1, onSurface))
    }
    Spacer(Modifier.height(24.dp))
    // Only the actions that were provided are shown.
    val actions = listOfNotNull(firstAction, secondAction, thirdAction)
    // Buttons are picked by position in the compacted list. With firstAction null and the other
    // two set, secondAction becomes the PRIMARY button and thirdAction the SECONDARY one.
    val buttons = ButtonComponent.instance
    if (actions.isNotEmpty()) {
        buttons.VariantButton(actions[0].text, ButtonVariant.PRIMARY, true, false, false, actions[0].onClick, currentComposer, 0, 0)
    }
    if (actions.size >= 2) {
        Spacer(Modifier.height(spacing))
        buttons.VariantButton(actions[1].text, ButtonVariant.SECONDARY, true, false, false, actions[1].onClick, currentComposer, 0, 0)
    }
    // The third button, SECONDARY like the second, appears only when all three actions are
    // non-null.
    if (actions.size == 3) {
        buttons.VariantButton(actions[2].text, ButtonVariant.SECONDARY, true, false, false, actions[2].onClick, currentComposer, 0, 0)
    }
}
