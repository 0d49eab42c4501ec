package com.dallenia.safepath.family.designsystem.component.snackbar.internal

import androidx.compose.material3.e7
import androidx.compose.material3.ha
import androidx.compose.material3.q6
import androidx.compose.runtime.Composer

/**
 * Draws the snackbar message text taken from the data's a.a field, with default styling.
 */
internal class SnackbarMessage(private val snackbarData: q6) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flag: Int) {
        if ((flag and 0xb) == 2 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            // Here 131070 is paired with a null style argument, unlike the action label's 65534.
            // Keep it in step with the arguments.
            ha.b(
                (snackbarData as e7).a.a, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 0, 0, 131070
            )
        }
    }
}
