package com.dallenia.safepath.family.core.fragment.tab.family

import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.common.theme.DSTheme
import kotlin.jvm.internal.Lambda

/**
 * Wraps the tooltip content in DSTheme.
 */
class ThemedContent(private val fragment: FamilyHubFragment) :
  Lambda<Unit>(2),
  Function2<Composer, Int, Unit> {
  override fun invoke(
    composer: Composer,
    flags: Int,
  ) {
    // Skip recomposition when nothing changed and the composer allows it.
    if (flags and 11 != 2 || !composer.skipping) {
      // 1482555858 is passed through unchanged as the key argument. The value 6 is the changed
      // flags given to DSTheme.
      DSTheme(
        androidx.compose.runtime.internal.composableLambda(composer, 1482555858, true, TooltipContent(fragment)),
        composer,
        6,
      )
    } else {
      composer.skipToGroupEnd()
    }
  }
}
