package com.dallenia.safepath.family.designsystem.component.snackbar

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.common.utils.composables.invokeComposable
import com.dallenia.safepath.family.designsystem.component.snackbar.internal.DSSnackbar

/**
 * Composable lambda that shows one snackbar. The low bits of changed carry the state of the data
 * argument, and the result is passed on to DSSnackbar.
 */
internal val SnackbarHostContent: Function3<SnackbarData, Composer, Int, Unit> = { data, composer, changed ->
    var flags = changed
    // Records whether the snackbar data changed since the last composition
    if ((flags and 0xe) == 0) {
        // Sets bit 4 when composer.g reports data as changed and bit 2 otherwise, so later checks
        // can read the data state from these bits.
        flags = flags or if ((composer as Composer).changed(data)) 4 else 2
    }
    if ((flags and 0x5b) == 18 && (composer as Composer).skipping) {
        composer.skipToGroupEnd()
    } else {
        // Only the data bits (mask 0xe) are passed on, so no other flag bits reach DSSnackbar.
        invokeComposable({ DSSnackbar(data) }, composer, flags and 0xe)
    }
}
