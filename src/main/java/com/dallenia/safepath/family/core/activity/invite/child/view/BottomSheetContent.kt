/*
 * Bottom-sheet body lambda that forwards avatar choices to onBottomSheetOption. Unless it can
 * skip, it remembers a BottomSheetOptionHandler keyed on onBottomSheetOption and passes that
 * handler to b.b as its only callback.
 */
package com.dallenia.safepath.family.core.activity.invite.child.view

import androidx.compose.material3.o6
import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.core.activity.invite.composable.AvatarOption
import kotlin.jvm.internal.Lambda

class BottomSheetContent(
    private val onBottomSheetOption: (AvatarOption) -> Unit
) : Lambda<Unit>(3), Function3<o6, Composer, Int, Unit> {
    override fun invoke(sheetScope: o6, composer: Composer, changed: Int) {
        // Skips when nothing changed and the composer allows skipping
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(-1270022403)
            // changedInstance compares by identity, so a new lambda instance with the same
            // behavior still rebuilds the handler; for example changed 0x10 masks to 16 and may
            // skip, while 0x11 masks to 17 and runs this body.
            val invalid = composer.changedInstance(onBottomSheetOption)
            var onOption = composer.rememberedValue()
            if (invalid || onOption === Composer.Empty) {
                onOption = BottomSheetOptionHandler(onBottomSheetOption)
                composer.updateRememberedValue(onOption)
            }
            composer.endReplaceableGroup()
            com.google.firebase.b.b(onOption as (AvatarOption) -> Unit, composer, 0)
        }
    }
}
