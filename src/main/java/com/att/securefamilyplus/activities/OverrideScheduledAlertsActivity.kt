/*
 * Sets up the scheduled alerts toolbar in the same order as the safe zones screen, with its own
 * title, FAQ strings and event names, and ends with setupToolbar.
 */
package com.att.securefamilyplus.activities

import com.att.securefamilyplus.ArrayResources
import com.att.securefamilyplus.StringResourceIds2
import com.att.securefamilyplus.StyleResourceIds
import com.dallenia.safepath.family.core.activity.faq.FaqBuilder
import com.dallenia.safepath.family.core.activity.locationalerts.scheduledalerts.ScheduledAlertsActivity

class OverrideScheduledAlertsActivity : ScheduledAlertsActivity() {
    override fun setToolbar() {
        val toolbar = com.google.android.gms.common.wrappers.a.toolbarHelper(this)
        toolbar.themeResId = StyleResourceIds.SafePath_Toolbar_ColorH_ColorC
        toolbar.setTitleRes(StringResourceIds2.scheduled_alerts_toolbar_title)
        toolbar.setFaqBuilder(FaqBuilder().apply {
            addText(StringResourceIds2.scheduled_alerts_faq_title)
            addFormattedText(null, StringResourceIds2.scheduled_alerts_faq_title_1)
            addLinkText(null, StringResourceIds2.scheduled_alerts_faq_text_1)
            // This second title has no matching text entry after it.
            addFormattedText(null, StringResourceIds2.scheduled_alerts_faq_title_2)
            // The intro argument is null, so only the item array is supplied for this numbered
            // list.
            FaqBuilder.addIntroSection(this, null, ArrayResources.scheduled_alerts_faq_num_list_3_items)
            setHelpBtnEvent("ScheduledLocationAlertsHelpBtn")
            setHelpPgViewEvent("ScheduledLocationAlertsHelpPgView")
        })
        toolbar.homeAsUpEnabled = true
        toolbar.setupToolbar()
    }

    companion object
}
