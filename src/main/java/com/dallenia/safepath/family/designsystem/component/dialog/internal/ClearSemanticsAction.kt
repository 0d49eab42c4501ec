package com.dallenia.safepath.family.designsystem.component.dialog.internal

import androidx.compose.ui.semantics.x
import kotlin.jvm.internal.Lambda

/**
 * Semantics block that sets nothing, for places that need an empty semantics lambda.
 */
public class ClearSemanticsAction(arity: Int) : Lambda<Unit>(arity), (x) -> Unit {
  public override operator fun invoke(semanticsProperties: x) {}

  public companion object {
    /**
     * Shared arity-1 instance.
     */
    @JvmField
    public final val INSTANCE: ClearSemanticsAction = ClearSemanticsAction(1)
  }
}
