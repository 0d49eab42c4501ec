/*
 * Calls e on com.google.firebase.b with the stored profileName, onBackClick and composer. The
 * stored changed value with bit 1 set goes through f0.L0; for example, 4 becomes 5.
 */
package com.dallenia.safepath.family.core.activity.screentime.screens

import androidx.compose.runtime.Composer
import kotlin.reflect.f0

class AboutScreenWrapper(
    private val changed: Int,
    private val profileName: String,
    private val onBackClick: () -> Unit,
) : Function2<Composer, Int, Any> {
    override fun invoke(composer: Composer, changedFlags: Int): Any {
        com.google.firebase.b.e(profileName, onBackClick, composer, f0.L0(changed or 1))
        return Unit
    }
}
