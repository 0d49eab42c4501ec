package com.dallenia.safepath.family.designsystem.component.button.group.internal

import androidx.compose.ui.draw.h
import androidx.compose.ui.p

import kotlin.jvm.internal.Lambda

/**
 * Adds the shadow draw callback to whatever modifier it receives. It holds no state, so one
 * instance is enough.
 */
class ConditionalShadowModifierLambda(arity: Int) : Lambda<p>(arity), Function1<p, p> {
    override operator fun invoke(modifier: p): p {
        // The modifier passed in is kept, and the shadow draw is chained onto it.
        return h.d(modifier, ButtonGroupShadowDrawLambda.INSTANCE)
    }

    companion object {
        @JvmField
        val INSTANCE: ConditionalShadowModifierLambda = ConditionalShadowModifierLambda(1)
    }
}
