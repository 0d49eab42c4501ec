/*
 * Lets Compose restart MasterSwitchWithState on tmp0Rcvr. invoke repeats the call with every
 * captured argument and the composer it is given.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.masterswitch

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda that re-invokes MasterSwitchWithState on recomposition.
 */
class MasterSwitchStateLambda(
    private val tmp0Rcvr: MasterSwitchComponent,
    private val state: MutableState<Boolean>,
    private val enabled: Boolean,
    private val text: String,
    private val textPosition: LabelPosition,
    private val contentDescription: String,
    private val childrenStates: List<MutableState<Boolean>>,
    private val onCheckChange: (Boolean) -> Unit,
    private val changedBits: Int,
    private val defaultBits: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Bit 0 of changedBits is set as the force flag before updateChangedFlags, and defaultBits
     * goes through as captured.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // state is the same MutableState object, not a copy of its value. The restarted call
        // therefore receives whatever value has been written to it since capture.
        tmp0Rcvr.MasterSwitchWithState(
            state,
            enabled,
            text,
            textPosition,
            contentDescription,
            childrenStates,
            onCheckChange,
            composer,
            updateChangedFlags(changedBits or 1),
            defaultBits,
        )
    }
}
