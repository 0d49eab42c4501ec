/*
 * Re-enters the screen's composable entry through a function object holding its arguments.
 * Invoking it ignores the flags it receives and calls com.bumptech.glide.c.h with the captured
 * state, protection level and event callback. The flags passed on are the captured changed value
 * with bit 1 set, run through updateChangedFlags; for example, 0x6 becomes 0x7 first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode
package com.att.securefamilyplus.activities.invite.child

import androidx.compose.runtime.m
import com.att.securefamilyplus.data.model.ProtectionLevel
import com.dallenia.safepath.family.core.activity.invite.child.CreateChildProfileEvent
import com.dallenia.safepath.family.core.activity.invite.child.CreateChildProfileUiState
import androidx.compose.runtime.updateChangedFlags

class ChildProfileScreenHost(
    private val state: CreateChildProfileUiState,
    private val protectionLevelState: ProtectionLevel,
    private val onEvent: (CreateChildProfileEvent) -> Unit,
    private val changed: Int,
) : (m?, Int) -> Unit {
    override fun invoke(composer: m?, flags: Int) {
        com.bumptech.glide.c.h(state, protectionLevelState, onEvent, composer, updateChangedFlags(changed or 1))
    }
}
