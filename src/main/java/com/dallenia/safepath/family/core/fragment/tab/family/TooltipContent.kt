/*
 * Composable-shaped body that reads the fragment's tooltip state once and passes it to five
 * tooltip calls in a fixed order, giving two of them actions bound to the fragment.
 */
package com.dallenia.safepath.family.core.fragment.tab.family

import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.component.tooltip.TooltipState
import kotlin.jvm.internal.Lambda

class TooltipContent(private val fragment: FamilyHubFragment) :
  Lambda<Unit>(2),
  Function2<Composer, Int, Unit> {
  override fun invoke(
    composer: Composer,
    flags: Int,
  ) {
    // Skip recomposition when nothing changed and the composer allows it.
    if (flags and 11 != 2 || !composer.skipping) {
      // The body runs when flags and 11 differs from 2: flags 3 gives 3 and always runs, while
      // flags 2 or 6 gives 2 and leaves the choice to composer.skipping.
      val tooltipState: TooltipState = fragment.viewModel.appHelper.tooltip
      kotlin.reflect.f0.parentalControlsOffTooltip(tooltipState, composer, 8)
      com.afollestad.materialdialogs.utils.a.addFamilyTooltip(tooltipState, ReloadProfilesAction(fragment), composer, 8)
      androidx.work.impl.model.f.k(tooltipState, composer, 8)
      com.afollestad.materialdialogs.utils.b.inviteFamilyTooltip(tooltipState, composer, 8)
      androidx.work.impl.j0.m(tooltipState, EditProfileClickAction(fragment), composer, 8)
    } else {
      // The previous tooltip output stays in place and none of the five calls runs.
      composer.skipToGroupEnd()
    }
  }
}
