/*
 * Calls v.b on each receiver, passing the FloatZeroEquality object as its second argument.
 */
package com.dallenia.safepath.family.designsystem.component.dialog.internal

import kotlin.jvm.internal.Lambda

object SemanticsLambda : Lambda<Unit>(1), Function1<androidx.compose.ui.semantics.x, Unit> {
    override fun invoke(receiver: androidx.compose.ui.semantics.x) {
        androidx.compose.ui.semantics.v.b(receiver, FloatZeroEquality)
    }
}
