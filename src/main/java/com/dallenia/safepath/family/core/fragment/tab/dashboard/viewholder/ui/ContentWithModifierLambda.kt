/*
 * Stores one SharingNoticeLabelContent, a Modifier and two Int values, and every invoke repeats
 * the same f.m call with them and the Composer it receives.
 */
package com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class ContentWithModifierLambda(
  private val content: SharingNoticeLabelContent,
  private val modifier: Modifier,
  private val changed: Int,
  private val defaultBits: Int,
) :
  Lambda<Unit>(2),
  Function2<Composer, Int, Unit> {
  override fun invoke(
    composer: Composer,
    flags: Int,
  ) {
    // changed or 1 forces the lowest bit on before L0 sees it, so 6 becomes 7 while 7 stays 7.
    androidx.work.impl.model.f.m(content, modifier, composer, kotlin.reflect.f0.L0(changed or 1), defaultBits)
  }
}
