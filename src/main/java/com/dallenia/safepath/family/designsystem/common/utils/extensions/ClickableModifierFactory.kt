package com.dallenia.safepath.family.designsystem.common.utils.extensions

import android.support.v4.media.c
import androidx.compose.foundation.j3
import androidx.compose.foundation.r
import androidx.compose.material.ripple.v
import androidx.compose.runtime.l
import androidx.compose.runtime.Composer
import androidx.compose.runtime.w0
import androidx.compose.ui.p
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function3

/**
 * Builds a clickable modifier with a remembered interaction source and a ripple indication,
 * invoking onClick on each click.
 */
class ClickableModifierFactory(val onClick: () -> Unit) :
    Lambda<p>(3), Function3<p, Composer, Int, p> {

    override fun invoke(modifier: p, composer: Composer, changed: Int): p {
        val composerImpl = composer as w0
        // The interaction source is remembered and only created on first composition
        val interactionSource = j3.h(composerImpl, -237192826, -492369756)
        // A fresh interaction source is made only when the slot still holds the empty marker, so
        // later recompositions reuse the stored one.
        val rememberedInteractionSource =
            if (interactionSource === l.a) c.h(composerImpl) else interactionSource
        // Closes the group opened for remembering the interaction source; opens and closes must
        // stay balanced.
        composerImpl.u(false)
        val clickableModifier = r.g(
            modifier,
            rememberedInteractionSource as androidx.compose.foundation.interaction.m,
            v.a(false, 0.0f, composerImpl, 0, 7),
            false,
            null,
            onClick,
            28,
        )
        composerImpl.u(false)
        return clickableModifier
    }
}
