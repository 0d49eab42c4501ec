package com.dallenia.safepath.family.designsystem.component.dialog.internal

import androidx.compose.foundation.lazy.k0
import kotlin.jvm.internal.Lambda

/**
 * Supplies the current layout info of the list to a snapshot flow, so each scroll or layout pass
 * can emit a new value.
 */
class ListLayoutInfoLambda(
    private val listState: k0,
) : Lambda<Any?>(0),
    Function0<Any?> {
    override fun invoke(): Any? = listState.a_3.g()
}
