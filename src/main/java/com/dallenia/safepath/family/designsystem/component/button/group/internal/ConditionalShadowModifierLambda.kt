/*
 * Wraps a modifier so that it draws the button group's shadow strip behind its content.
 */
package com.dallenia.safepath.family.designsystem.component.button.group.internal

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind

import kotlin.jvm.internal.Lambda

class ConditionalShadowModifierLambda(arity: Int) : Lambda<Modifier>(arity), Function1<Modifier, Modifier> {
    override operator fun invoke(modifier: Modifier): Modifier {
        // Every call passes the same shared draw instance, so each returned modifier draws the
        // same strip.
        return modifier.drawBehind(ButtonGroupShadowDrawLambda.INSTANCE)
    }

    companion object {
        @JvmField
        val INSTANCE: ConditionalShadowModifierLambda = ConditionalShadowModifierLambda(1)
    }
}
