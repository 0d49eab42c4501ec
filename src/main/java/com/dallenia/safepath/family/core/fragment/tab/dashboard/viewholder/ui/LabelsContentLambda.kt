/*
 * Keeps a list of SharingNoticeLabelContent and a changed value; each invoke passes that list and
 * the given Composer to f.g, with changed or 1 as the flag value.
 */
package com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder.ui

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class LabelsContentLambda(
  private val changed: Int,
  private val labelsContent: List<SharingNoticeLabelContent>,
) :
  Lambda<Unit>(2),
  Function2<Composer, Int, Unit> {
  override fun invoke(
    composer: Composer,
    flags: Int,
  ) {
    androidx.work.impl.model.f.g(labelsContent, composer, kotlin.reflect.f0.L0(changed or 1))
  }
}
