/*
 * Zero-argument callback that does nothing when invoked; INSTANCE is one shared instance with
 * arity 0.
 */
package com.dallenia.safepath.family.designsystem.component.dialog.internal

import kotlin.jvm.internal.Lambda

public class NoOpAction(arity: Int) : Lambda<Unit>(arity), () -> Unit {
  public override operator fun invoke() {}

  public companion object {
    @JvmField
    public final val INSTANCE: NoOpAction = NoOpAction(0)
  }
}
