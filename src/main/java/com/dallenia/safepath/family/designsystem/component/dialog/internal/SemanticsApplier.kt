package com.dallenia.safepath.family.designsystem.component.dialog.internal

import androidx.compose.ui.semantics.t
import androidx.compose.ui.semantics.v
import androidx.compose.ui.semantics.x
import kotlin.jvm.internal.Lambda

/**
 * Sets the accessibility text for one picker item.
 */
public class SemanticsApplier(
  private val `$isCenter`: Boolean,
  private val `$selectedDescription`: String,
  private val `$contentDescription`: String
) : Lambda<Unit>(1), (x) -> Unit {
  public override operator fun invoke(semanticsProperties: x) {
    // Only the centered item announces the selected description
    if (`$isCenter`) {
      val selectedDescription: String = `$selectedDescription`
      // Only the centered item gets the selected description, so a screen reader announces the
      // current choice.
      t.b.a(semanticsProperties, v.a[0], selectedDescription)
    }
    // Every item gets its content description, centered or not.
    v.c(semanticsProperties, `$contentDescription`)
  }
}
