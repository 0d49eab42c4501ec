/*
 * Holds the arguments of one composable call and replays them through x.c whenever invoked.
 * composerChanged is ignored; the stored changed value is passed with its lowest bit set.
 */
package com.dallenia.safepath.family.core.activity.invite.privilagechooser.view

import com.google.firebase.crashlytics.internal.common.x
import kotlin.reflect.f0

class PrivilegeChooserContentWrapper(
    private val allowsParentalControls: Boolean,
    private val onEvent: (Any) -> Unit,
    private val changed: Int,
    private val defaultBits: Int,
) :
    (androidx.compose.runtime.m, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.m, composerChanged: Int) {
        x.c(allowsParentalControls, onEvent, composer, f0.L0(changed or 1), defaultBits)
    }
}
