/*
 * Semantics callback for a picker item: it always sets contentDescription from the captured text,
 * and it sets stateDescription to the selected description only when $isCenter is true.
 */
package com.dallenia.safepath.family.designsystem.component.dialog.internal

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.stateDescription
import kotlin.jvm.internal.Lambda

public class SemanticsApplier(
  private val `$isCenter`: Boolean,
  private val `$selectedDescription`: String,
  private val `$contentDescription`: String
) : Lambda<Unit>(1), (SemanticsPropertyReceiver) -> Unit {
  /**
   * Both values are fixed when the callback is built, so a change in centering needs a new
   * instance.
   */
  public override operator fun invoke(semanticsProperties: SemanticsPropertyReceiver) {
    // Only the centered item announces the selected description
    if (`$isCenter`) {
      val selectedDescription: String = `$selectedDescription`
      semanticsProperties.stateDescription = selectedDescription
    }
    semanticsProperties.contentDescription = `$contentDescription`
  }
}
