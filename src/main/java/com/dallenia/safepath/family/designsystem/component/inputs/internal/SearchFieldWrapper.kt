@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.inputs.internal

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.ui.p
import com.dallenia.safepath.family.core.geofence.RxSchedulers
import kotlin.reflect.f0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Recomposes the search field with the arguments it was created with.
 */
class SearchFieldWrapper(
    private val value: String,
    private val onValueChange: (String) -> Unit,
    private val modifier: p,
    private val enabled: Boolean,
    private val placeholder: String,
    private val leadingIcon: ((Composer, Int) -> Unit)?,
    private val trailingIcon: ((Composer, Int) -> Unit)?,
    private val onSearch: (String) -> Unit,
    private val changed: Int,
    private val defaultFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Bit 1 is forced on in changed before f0.L0 adjusts it; defaultFlags is passed through so
        // the same arguments stay defaulted.
        RxSchedulers.searchFieldWrapper(
            value,
            onValueChange,
            modifier,
            enabled,
            placeholder,
            leadingIcon,
            trailingIcon,
            onSearch,
            composer,
            updateChangedFlags(changed or 1),
            defaultFlags,
        )
    }
}
