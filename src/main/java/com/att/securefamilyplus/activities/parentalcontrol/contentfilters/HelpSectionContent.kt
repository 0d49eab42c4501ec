/*
 * Draws one content filter help section, chosen by the index given at construction: a title and
 * body through ContentLayout, followed by b.d with a 16f size. invoke only forwards to
 * renderSection. Indexes 0 to 3 select sections one to four. Every other value, including
 * negatives, falls back to section five. The companion holds one prebuilt instance per section.
 */
package com.att.securefamilyplus.activities.parentalcontrol.contentfilters

import androidx.compose.foundation.layout.b
import androidx.compose.foundation.layout.f2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import com.att.securefamilyplus.StringResourceIds2
import com.dallenia.safepath.family.designsystem.common.utils.models.UITextResource
import com.dallenia.safepath.family.designsystem.component.content.ContentLayout
import com.dallenia.safepath.family.designsystem.component.content.ContentSize

/** List item showing one of the content filter help sections, selected by [index]. */
class HelpSectionContent(
  val index: Int
) : Function3<LazyItemScope, Composer, Int, kotlin.Unit> {

  override fun invoke(
    scope: LazyItemScope,
    composer: Composer,
    changed: Int
  ) {
    renderSection(scope, composer, changed)
  }

  fun renderSection(
    scope: LazyItemScope,
    composer: Composer,
    changed: Int
  ) {
    val modifier = Modifier

    // Every branch repeats the same check on changed and C(), so whether X() runs never depends on
    // index.
    when (index) {
      0 -> {
        if ((changed and 0x51) != 0x10 || !(composer as ComposerImpl).C()) {

          // Unlike the others, section one passes null in the size slot used by the other sections
          // and puts ContentSize.LARGE in a later slot, with its own flag values.
          ContentLayout.render(
            null, null, UITextResource(StringResourceIds2.content_filters_help_1_title), null, null, null,
            UITextResource(StringResourceIds2.content_filters_help_1_body), null, ContentSize.LARGE, null, null,
            composer, 100663296, 0, 1723
          )

          b.d(f2.g(modifier, 16f), composer, 6)

        } else {
          (composer as ComposerImpl).X()
        }
      }

      1 -> {
        if ((changed and 0x51) != 0x10 || !(composer as ComposerImpl).C()) {

          // Sections two, three and five use body resources named _body_list. Section four uses a
          // plain body.
          ContentLayout.render(
            null, null, UITextResource(StringResourceIds2.content_filters_help_2_title), ContentSize.SMALL, null,
            null, UITextResource(StringResourceIds2.content_filters_help_2_body_list), null, null, null, null,
            composer, 3072, 0, 1971
          )

          b.d(f2.g(modifier, 16f), composer, 6)

        } else {
          (composer as ComposerImpl).X()
        }
      }

      2 -> {
        if ((changed and 0x51) != 0x10 || !(composer as ComposerImpl).C()) {

          ContentLayout.render(
            null, null, UITextResource(StringResourceIds2.content_filters_help_3_title), ContentSize.SMALL, null,
            null, UITextResource(StringResourceIds2.content_filters_help_3_body_list), null, null, null, null,
            composer, 3072, 0, 1971
          )

          b.d(f2.g(modifier, 16f), composer, 6)

        } else {
          (composer as ComposerImpl).X()
        }
      }

      3 -> {
        if ((changed and 0x51) != 0x10 || !(composer as ComposerImpl).C()) {

          ContentLayout.render(
            null, null, UITextResource(StringResourceIds2.content_filters_help_4_title), ContentSize.SMALL, null,
            null, UITextResource(StringResourceIds2.content_filters_help_4_body), null, null, null, null,
            composer, 3072, 0, 1971
          )

          b.d(f2.g(modifier, 16f), composer, 6)

        } else {
          (composer as ComposerImpl).X()
        }
      }

      else -> {
        // This branch is reached for 4 and for any index outside 0 to 3. For example,
        // HelpSectionContent(9) draws section five.
        if ((changed and 0x51) != 0x10 || !(composer as ComposerImpl).C()) {

          ContentLayout.render(
            null, null, UITextResource(StringResourceIds2.content_filters_help_5_title), ContentSize.SMALL, null,
            null, UITextResource(StringResourceIds2.content_filters_help_5_body_list), null, null, null, null,
            composer, 3072, 0, 1971
          )

          b.d(f2.g(modifier, 16f), composer, 6)

        } else {
          (composer as ComposerImpl).X()
        }
      }
    }
  }

  companion object {
    /**
     * These are five shared instances for indexes 0 to 4. Index 4 reaches the else branch.
     */
    val helpSection1 = HelpSectionContent(0)
    val helpSection2 = HelpSectionContent(1)
    val helpSection3 = HelpSectionContent(2)
    val helpSection4 = HelpSectionContent(3)
    val helpSection5 = HelpSectionContent(4)
  }
}
