/*
 * Root content lambda that calls RootComposable with flag value 8 unless changed & 0xb equals 2
 * and C() is true.
 */
package com.dallenia.safepath.family.core.activity.settings.base

class RootComposableLambda(private val activity: BaseSettingAccountRequestOtpActivity) :
    (androidx.compose.runtime.m, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.m, changed: Int) {
        // For example, changed = 2 can skip, but changed = 3 gives 3 & 0xb = 3 and always renders.
        if ((changed and 0xb) == 2 && (composer as androidx.compose.runtime.w0).C()) {
            (composer as androidx.compose.runtime.w0).X()
        } else {
            activity.RootComposable(composer, 8)
        }
    }
}
