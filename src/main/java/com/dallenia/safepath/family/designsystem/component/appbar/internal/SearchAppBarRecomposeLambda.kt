/*
 * Captures the arguments of one AppBarComposer.SearchAppBar call, including its default mask, so
 * the call can be run again against a supplied Composer. The replay uses the same placeholder,
 * actions, callback, navigation item and focus requester.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.appbar.internal

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.focus.FocusRequester
import com.dallenia.safepath.family.designsystem.component.appbar.AppBarItem
import com.dallenia.safepath.family.designsystem.component.appbar.NavigationAppBarItem
import kotlin.jvm.internal.Lambda

class SearchAppBarRecomposeLambda(
    private val appBarComposer: AppBarComposer,
    private val placeholder: String,
    private val actions: List<AppBarItem>,
    private val onTextChange: (String) -> Unit,
    private val startIconAction: NavigationAppBarItem?,
    private val focusRequester: FocusRequester?,
    private val changedFlags: Int,
    private val defaultMask: Int,
) : Lambda<Unit>(2), Function2<androidx.compose.runtime.Composer, Int, Unit> {

    /**
     * The incoming int is ignored. The changed word is the stored changedFlags with bit 0 set,
     * passed through updateChangedFlags, so a stored 0 goes in as 1 before that adjustment.
     * defaultMask is forwarded exactly as stored.
     */
    override fun invoke(m: androidx.compose.runtime.Composer, changedInt: Int) {
        this.appBarComposer.SearchAppBar(
            this.placeholder,
            this.actions,
            this.onTextChange,
            this.startIconAction,
            this.focusRequester,
            m,
            updateChangedFlags(changedFlags or 1),
            defaultMask
        )
    }
}
