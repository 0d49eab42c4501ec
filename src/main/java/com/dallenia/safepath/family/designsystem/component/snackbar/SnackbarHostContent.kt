package com.dallenia.safepath.family.designsystem.component.snackbar

import androidx.compose.material3.q6
import androidx.compose.runtime.Composer
import com.att.halox.common.utils.g

/**
 * Composable lambda that shows one snackbar. The low bits of changed carry the state of the data
 * argument, and the result is passed on to g.b.
 */
internal val SnackbarHostContent: Function3<q6, Composer, Int, Unit> = { data, composer, changed ->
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
        // Only the data bits (mask 0xe) are passed on, so no other flag bits reach g.b.
        g.b(data, composer, flags and 0xe)
    }
}
