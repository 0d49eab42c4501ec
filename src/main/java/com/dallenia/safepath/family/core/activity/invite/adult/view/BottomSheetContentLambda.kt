/*
 * Returns a bottom sheet only while showBottomSheet is true; otherwise it draws nothing and
 * returns null. When shown, it calls BottomSheetComponent.BottomSheet with a HideSheetAction built
 * on the same state and content from BottomSheetContent, which gets that state and onEvent.
 * CreateProfileScreenContent flips the same state from the avatar, so each flip decides whether
 * this call shows the sheet.
 */
package com.dallenia.safepath.family.core.activity.invite.adult.view

import androidx.compose.runtime.m
import androidx.compose.runtime.o2
import androidx.compose.runtime.w0
import com.dallenia.safepath.family.core.activity.invite.adult.CreateProfileEvent
import com.dallenia.safepath.family.designsystem.component.bottomsheet.BottomSheetComponent

class BottomSheetContentLambda(
    private val showBottomSheet: o2<Boolean>,
    private val onEvent: (CreateProfileEvent) -> Unit
): Function2<m, Int, BottomSheetComponent?> {
    override fun invoke(composer: m, changed: Int): BottomSheetComponent? {
        val composerImpl = composer as w0
        composerImpl.d0(210741268)
        val bottomSheet: BottomSheetComponent?
        if (showBottomSheet.value) {
            bottomSheet = BottomSheetComponent
            composerImpl.d0(-1245936853)
            // Remembered dismiss action, created only on the first composition
            var dismissAction = composerImpl.F()
            if (dismissAction == androidx.compose.runtime.l.a) {
                dismissAction = HideSheetAction(showBottomSheet)
                composerImpl.p0(dismissAction)
            }
            composerImpl.u(false)
            bottomSheet.BottomSheet(
                dismissAction as () -> Unit,
                false,
                androidx.compose.runtime.internal.composableLambda(
                    composerImpl,
                    -1648839638,
                    true, BottomSheetContent(showBottomSheet, onEvent)
                ),
                composerImpl,
                3078,
                6
            )
        } else {
            bottomSheet = null
        }
        // Both branches reach this call, so the d0 call at the top is matched whether or not the
        // sheet is shown.
        composerImpl.u(false)
        return bottomSheet
    }
}
