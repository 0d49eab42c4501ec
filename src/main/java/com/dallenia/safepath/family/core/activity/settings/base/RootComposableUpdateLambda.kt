/*
 * Re-runs RootComposable with the flag value stored at construction, OR-ing in 1 and passing the
 * result through updateChangedFlags; for example, a stored 8 becomes 9 before the call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode
package com.dallenia.safepath.family.core.activity.settings.base

import androidx.compose.runtime.updateChangedFlags
class RootComposableUpdateLambda(
    private val activity: BaseSettingAccountRequestOtpActivity,
    private val changed: Int
) : (androidx.compose.runtime.m, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.m, flags: Int) {
        activity.RootComposable(composer, updateChangedFlags(changed or 1))
    }
}
