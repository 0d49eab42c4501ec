/*
 * Calls x.l again with a stored app type, callback and changed flags, so that call can be repeated
 * as a two-argument function of composer and flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode
package com.att.securefamilyplus.activities.welcome

import com.android.billingclient.api.x
import com.dallenia.safepath.family.core.data.model.AppType
import androidx.compose.runtime.updateChangedFlags

class WelcomeScreenHost(private val appType: AppType, private val onNavButtonClicked: (ValueAction) -> Unit, private val changed: Int): kotlin.jvm.functions.Function2<androidx.compose.runtime.m, Int, Unit> {

    override fun invoke(composer: androidx.compose.runtime.m, recomposeFlags: Int) {
        // recomposeFlags is ignored. Each call instead passes changed with bit 1 set through
        // updateChangedFlags.
        x.l(appType, onNavButtonClicked, composer, updateChangedFlags(changed or 1))
    }
}
