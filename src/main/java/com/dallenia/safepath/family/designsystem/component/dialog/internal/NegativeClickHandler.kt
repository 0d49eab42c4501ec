/*
 * Zero-argument wrapper whose invoke calls the captured negative click callback once per
 * invocation.
 */
package com.dallenia.safepath.family.designsystem.component.dialog.internal

import kotlin.jvm.internal.Lambda

public class NegativeClickHandler(private val `$negativeOnClick`: () -> Unit) : Lambda<Unit>(0), () -> Unit {
  public override operator fun invoke() {
    `$negativeOnClick`.invoke()
  }
}
