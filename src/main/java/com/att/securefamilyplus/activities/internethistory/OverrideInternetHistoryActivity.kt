/*
 * Subclasses the shared internet history activity only to supply its own FAQ page content, built
 * from this app's string resources; everything else comes from the parent class.
 */
package com.att.securefamilyplus.activities.internethistory

import com.dallenia.safepath.family.core.activity.faq.FaqActivity
import com.dallenia.safepath.family.core.activity.internethistory.InternetHistoryActivity
import com.cydalix.waplauncher.R

class OverrideInternetHistoryActivity : InternetHistoryActivity() {

    companion object

    /**
     * Sections appear in call order, a title then four paragraphs, and the page carries fixed
     * button and page-view ids.
     */
    override fun getFaqBuilder(userName: String) = FaqActivity.FaqBuilder().apply {
        setTitle(R.string.internet_history_faq_title)
        addText(R.string.internet_history_faq_text_1a)
        addText(R.string.internet_history_faq_text_1b)
        addText(R.string.internet_history_faq_text_1c)
        addText(R.string.internet_history_faq_text_1d)
        setButtonId("UsageHelpBtn")
        setPageViewId("UsageHelpPgView")
    }
}
