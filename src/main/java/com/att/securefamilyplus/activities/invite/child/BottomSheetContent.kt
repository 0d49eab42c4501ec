/*
 * Renders the avatar bottom-sheet body. A BottomSheetOptionHandler wrapping onBottomSheetOption is
 * kept in the composer and passed with the composer to com.google.firebase.b.b. The handler is
 * rebuilt only when i() reports that the callback changed or the stored slot holds l.a.
 */
package com.att.securefamilyplus.activities.invite.child

import androidx.compose.material3.o6
import androidx.compose.runtime.m
import androidx.compose.runtime.w0
import com.dallenia.safepath.family.core.activity.invite.composable.AvatarOption

class BottomSheetContent(
    private val onBottomSheetOption: (AvatarOption) -> Unit
) : (o6, m, Int) -> Unit {

    override fun invoke(
        scope: o6,
        composer: m,
        changed: Int
    ) {
        // With changed = 0x10 the mask yields 0x10, so C() alone decides whether the body runs; a
        // value whose masked bits differ, such as 0x11, always runs the body.
        if ((changed and 0x51) != 0x10 || !(composer as w0).C()) {
            val composerImpl = composer as w0
            composerImpl.d0(911109734)
            val callbackChanged = composerImpl.i(onBottomSheetOption)
            var optionHandler = composerImpl.F()
            if (callbackChanged || optionHandler == androidx.compose.runtime.l.a) {
                optionHandler = BottomSheetOptionHandler(onBottomSheetOption)
                composerImpl.p0(optionHandler)
            }
            @Suppress("UNCHECKED_CAST")
            val onOption = optionHandler as (AvatarOption) -> Unit
            composerImpl.u(false)
            com.google.firebase.b.b(onOption, composerImpl, 0)
        } else {
            (composer as w0).X()
        }
    }
}
