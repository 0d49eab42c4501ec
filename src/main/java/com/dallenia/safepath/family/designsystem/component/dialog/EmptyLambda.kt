/*
 * Zero-argument callback whose invoke does nothing; EMPTY and Empty are two separate shared
 * instances, each built with arity 0.
 */
package com.dallenia.safepath.family.designsystem.component.dialog

import kotlin.jvm.internal.Lambda

public class EmptyLambda(arity: Int) : Lambda<Unit>(arity), () -> Unit {
  public override operator fun invoke() {}

  public companion object {
    @JvmField
    public val EMPTY: EmptyLambda = EmptyLambda(0)

    @JvmField
    val Empty = EmptyLambda(0)
  }
}
