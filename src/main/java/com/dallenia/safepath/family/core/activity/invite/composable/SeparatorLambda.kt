/*
 * Four shared composable lambdas chosen by switching. Values 0 to 2 each draw a subtle separator
 * inside their own replaceable group and return SeparatorComponent. Any other value calls
 * com.google.firebase.b.b with IGNORE_OPTION instead and returns Unit.
 */
package com.dallenia.safepath.family.core.activity.invite.composable

import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.common.utils.models.Labeled
import com.dallenia.safepath.family.designsystem.component.separator.SeparatorComponent

internal val SEPARATOR_TOP: SeparatorLambda = SeparatorLambda(0)

internal val SEPARATOR_MIDDLE: SeparatorLambda = SeparatorLambda(1)

internal val SEPARATOR_BOTTOM: SeparatorLambda = SeparatorLambda(2)

internal val SEPARATOR_DEFAULT: SeparatorLambda = SeparatorLambda(3)

internal class SeparatorLambda(
  val switching: Int,
) : (Composer, Int) -> Any {
  override operator fun invoke(composer: Composer, changed: Int): Any = when(switching) {
    0 -> {
      separator(composer)
      SeparatorComponent
    }
    1 -> {
      separator(composer)
      SeparatorComponent
    }
    2 -> {
      separator(composer)
      SeparatorComponent
    }
    else -> {
      // Drawing is skipped when changed masked with 0xb equals 2 and the composer is skipping. For
      // example, changed = 2 or 6 skips, while changed = 3 draws.
      if ((changed and 0xb) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
      } else {
        com.google.firebase.b.b(IGNORE_OPTION, composer, 6)
      }
      Unit
    }
  }

  // The return type is Labeled, so SeparatorComponent must be a Labeled. Switching 2 uses the else
  // group key, since invoke reaches this function only for values 0 to 2.
  fun separator(composer: Composer): Labeled = when (switching) {
    0 -> {
      composer.startReplaceableGroup(72053457)
      SeparatorComponent.SubtleSeparator(null, composer, 1)
      composer.endReplaceableGroup()
      SeparatorComponent
    }
    1 -> {
      composer.startReplaceableGroup(-1533908024)
      SeparatorComponent.SubtleSeparator(null, composer, 1)
      composer.endReplaceableGroup()
      SeparatorComponent
    }
    else -> {
      composer.startReplaceableGroup(-43339319)
      SeparatorComponent.SubtleSeparator(null, composer, 1)
      composer.endReplaceableGroup()
      SeparatorComponent
    }
  }
}
