/*
 * Semantics callback whose invoke leaves the receiver untouched, so applying it adds no
 * properties; INSTANCE is one shared instance built with arity 1.
 */
package com.dallenia.safepath.family.designsystem.component.dialog.internal

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.jvm.internal.Lambda

public class ClearSemanticsAction(arity: Int) : Lambda<Unit>(arity), (SemanticsPropertyReceiver) -> Unit {
  public override operator fun invoke(semanticsProperties: SemanticsPropertyReceiver) {}

  public companion object {
    @JvmField
    public final val INSTANCE: ClearSemanticsAction = ClearSemanticsAction(1)
  }
}
