/*
 * Writes the captured isChecked value into the enabled flag of each QuietMode it is invoked with.
 */
package com.dallenia.safepath.family.core.fragment.quietmode

import com.dallenia.safepath.family.shared.data.model.QuietMode

class QuietModeEnabledSetter(
        private val isChecked: Boolean
) : (QuietMode) -> Unit {
    override fun invoke(mode: QuietMode) {
        mode.enabled = isChecked
    }
}
