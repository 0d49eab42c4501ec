/*
 * Positive-button callback for a dialog: it sets dialogVisibility to false, then runs
 * positiveOnClick.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.o2
import kotlin.jvm.internal.Lambda

class DialogPositiveLambda(private val dialogVisibility: o2<Boolean>, private val positiveOnClick: () -> Unit) : Lambda<Unit>(0), () -> Unit {
    override operator fun invoke() {
        this.dialogVisibility.value = false
        this.positiveOnClick.invoke()
    }
}
