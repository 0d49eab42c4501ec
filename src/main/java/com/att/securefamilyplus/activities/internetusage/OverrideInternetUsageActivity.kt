/*
 * Subclasses the shared internet usage activity only to supply its own FAQ page, built from this
 * app's string resources; all other behaviour is inherited.
 */
package com.att.securefamilyplus.activities.internetusage

import com.dallenia.safepath.family.core.activity.faq.FaqActivity
import com.dallenia.safepath.family.core.activity.internetusage.InternetUsageActivity
import com.cydalix.waplauncher.R

class OverrideInternetUsageActivity : InternetUsageActivity() {

    companion object

    /**
     * Content follows call order: a title with three paragraphs, a subtitle with three more, then
     * two subtitles with one paragraph each, plus fixed button and page-view ids.
     */
    override fun getFaqBuilder(userName: String) = FaqActivity.FaqBuilder().apply {
        setTitle(R.string.usage_faq_title)
        addText(R.string.usage_faq_text_1a)
        addText(R.string.usage_faq_text_1b)
        addText(R.string.usage_faq_text_1c)
        addSubtitle(R.string.usage_faq_title_2)
        addText(R.string.usage_faq_text_2a)
        addText(R.string.usage_faq_text_2b)
        addText(R.string.usage_faq_text_2c)
        addSubtitle(R.string.usage_faq_title_3)
        addText(R.string.usage_faq_text_3)
        addSubtitle(R.string.usage_faq_title_4)
        addText(R.string.usage_faq_text_4)
        setButtonId("InternetUsageHelpBtn")
        setPageViewId("InternetUsageHelpPgView")
    }
}
