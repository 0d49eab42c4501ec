/*
 * Calls AppBarComposer's SearchAppBar with the stored placeholder, actions, text callback, start
 * icon and focus requester when invoked as composable content.
 */
package com.dallenia.safepath.family.designsystem.component.appbar

import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusRequester
import com.dallenia.safepath.family.designsystem.component.appbar.internal.AppBarComposer
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function3

class SearchAppBarContent(
    val placeholder: String?,
    val actions: List<AppBarItem>?,
    val onTextChange: ((String) -> Unit)?,
    val startIconAction: NavigationAppBarItem?,
    val focusRequester: FocusRequester?,
    val changed: Int
) :
    Lambda<Unit>(3), Function3<Any?, Composer?, Int, Unit> {

    override fun invoke(scope: Any?, composer: Composer?, flags: Int) {
        // When flags masked with 0x51 equal 16 and the composer is skipping, the group ends here
        // without drawing.
        if ((flags and 0x51) == 16 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Only the bits of changed under 14, 896, 7168 and 57344 pass through, joined with 262208,
        // so changed 0 gives 262208; the call ends with a literal 0.
        AppBarComposer.instance.SearchAppBar(
            placeholder,
            actions,
            onTextChange,
            startIconAction,
            focusRequester,
            composer,
            (changed and 14) or 262208 or (changed and 896) or (changed and 7168) or (changed and 57344),
            0
        )
    }

}
