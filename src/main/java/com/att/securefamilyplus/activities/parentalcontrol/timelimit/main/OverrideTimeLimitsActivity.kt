/*
 * Supplies the time-limits screen with its help page by overriding the FAQ builder the base
 * activity asks for. The content is laid out in call order: a title, an intro with bullet items,
 * text, then two headed sections, the last ending in a numbered list.
 */
package com.att.securefamilyplus.activities.parentalcontrol.timelimit.main

import com.dallenia.safepath.family.core.activity.faq.FaqActivity.FaqBuilder
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.TimeLimitsActivity
import com.cydalix.waplauncher.R

class OverrideTimeLimitsActivity : TimeLimitsActivity() {
    companion object {}

    override fun getFaqBuilder(name: String): FaqBuilder = FaqBuilder().apply {
        title(R.string.timelimits_faq_title)
        // The intro comes from a string resource, while the bullet items come from a string-array
        // resource.
        unorderedList(
            R.string.timelimits_faq_unordered_list_1a_intro,
            R.array.timelimits_faq_unordered_list_1a_items,
        )
        text(R.string.timelimits_faq_text_1b)
        heading(R.string.timelimits_faq_title_2)
        text(R.string.timelimits_faq_text_2)
        heading(R.string.timelimits_faq_title_3)
        numberedList(
            R.string.timelimits_faq_num_list_3_intro,
            R.array.timelimits_faq_num_list_3_items,
        )
        buttonTag("TimeLimitHelpBtn")
        pageViewTag("TimeLimitHelpPgView")
    }
}
