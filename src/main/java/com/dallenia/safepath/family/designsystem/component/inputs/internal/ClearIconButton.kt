package com.dallenia.safepath.family.designsystem.component.inputs.internal

import androidx.compose.material3.m2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.w0
import com.dallenia.safepath.family.core.debug.billing.BillingDebugUtils
import com.dallenia.safepath.family.core.geofence.RxSchedulers
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Draws the clear icon and empties the query when it is tapped.
 */
class ClearIconButton(
    private val dirty: Int,
    private val query: MutableState<String>,
    private val onQueryChange: (String) -> Unit,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, value: Int) {
        // When the flags report no change and the composer allows skipping, the earlier output is
        // kept and nothing is rebuilt.
        if ((value and 11) == 2 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val clearIcon = BillingDebugUtils.clearIcon()
            val composerImpl = composer as w0
            // Keeps the click handler while the query state and callback stay the same.
            composerImpl.d0(511388516)
            val inputsChanged = composerImpl.g(query) or composerImpl.g(onQueryChange)
            var onClick = composerImpl.F()
            // A new action is built only when the query state or callback changed, or nothing is
            // remembered yet; otherwise the remembered one is reused.
            if (inputsChanged || onClick == androidx.compose.runtime.l.a) {
                onClick = ClearQueryAction(query, onQueryChange)
                composerImpl.p0(onClick)
            }
            // Closes the group opened by d0; the two must stay paired.
            composerImpl.u(false)
            @Suppress("UNCHECKED_CAST")
            m2.c(
                clearIcon,
                "",
                RxSchedulers.clickableModifier(onClick as Function0<Unit>, composerImpl),
                0L,
                composerImpl,
                48,
                8,
            )
        }
    }
}
