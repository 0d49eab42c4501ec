@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.button.internal

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.foundation.layout.d2
import androidx.compose.runtime.Composer
import androidx.work.impl.model.f

import kotlin.jvm.internal.Lambda

/**
 * Restart lambda for button text. The defaults mask is passed through unchanged, so omitted
 * parameters keep their default values.
 */
class BaseButtonTextLambda(
    private val scope: d2?,
    private val textPadding: Float,
    private val text: String?,
    private val changed: Int,
    private val defaults: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, flags: Int) {
        // Only the changed word is altered here, with bit 0 set. Defaults is forwarded exactly as
        // captured.
        f.b(this.scope, this.textPadding, this.text, composer, updateChangedFlags(changed or 1), defaults)
    }
}
