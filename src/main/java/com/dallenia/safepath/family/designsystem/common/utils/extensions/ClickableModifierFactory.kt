/*
 * Turns a click callback into a modifier step that adds clickable with a ripple, taking the
 * modifier, a composer and an int. The interaction source is kept in the composer's remembered
 * slot, so every recomposition reuses one instance.
 */
package com.dallenia.safepath.family.designsystem.common.utils.extensions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class ClickableModifierFactory(val onClick: () -> Unit) :
    Lambda<Modifier>(3), Function3<Modifier, Composer, Int, Modifier> {

    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        // The interaction source is remembered and only created on first composition
        composer.startReplaceableGroup(-237192826)
        // The inner group holds only the slot read and write and is ended before clickable is
        // applied.
        composer.startReplaceableGroup(-492369756)
        val interactionSource = composer.rememberedValue()
        val rememberedInteractionSource =
            if (interactionSource === Composer.Empty) {
                MutableInteractionSource().also { composer.updateRememberedValue(it) }
            } else {
                interactionSource
            }
        composer.endReplaceableGroup()
        val clickableModifier = modifier.clickable(
            interactionSource = rememberedInteractionSource as MutableInteractionSource,
            indication = ripple(),
            onClick = onClick,
        )
        composer.endReplaceableGroup()
        return clickableModifier
    }
}
