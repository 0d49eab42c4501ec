/*
 * Sets up the safe zones toolbar with its theme, title and FAQ, then calls setupToolbar once
 * everything is set. The FAQ entries are added in call order: a heading, two title and text pairs,
 * then two numbered lists, each given an intro string and an array of items.
 */
package com.att.securefamilyplus.activities

import com.att.securefamilyplus.ArrayResources
import com.att.securefamilyplus.StringResourceIds2
import com.att.securefamilyplus.StyleResourceIds
import com.dallenia.safepath.family.core.activity.faq.FaqBuilder
import com.dallenia.safepath.family.core.activity.safezone.SafeZonesActivity

class OverrideSafeZonesActivity : SafeZonesActivity() {
    override fun setToolbar() {
        val toolbar = com.google.android.gms.common.wrappers.a.toolbarHelper(this)
        toolbar.themeResId = StyleResourceIds.SafePath_Toolbar_ColorH_ColorC
        toolbar.setTitleRes(StringResourceIds2.safezones_toolbar_title)
        toolbar.setFaqBuilder(FaqBuilder().apply {
            addText(StringResourceIds2.safe_zones_faq_title)
            addFormattedText(null, StringResourceIds2.safe_zones_faq_title_1)
            addLinkText(null, StringResourceIds2.safe_zones_faq_text_1)
            addFormattedText(null, StringResourceIds2.safe_zones_faq_title_2)
            addLinkText(null, StringResourceIds2.safe_zones_faq_text_2)
            // addIntroSection is called through FaqBuilder, not on the builder itself, so the
            // builder is passed as its first argument.
            FaqBuilder.addIntroSection(this, StringResourceIds2.safe_zones_faq_num_list_3_intro,
                ArrayResources.safe_zones_faq_num_list_3_items)
            FaqBuilder.addIntroSection(this, StringResourceIds2.safe_zones_faq_num_list_4_intro,
                ArrayResources.safe_zones_faq_num_list_4_items)
            // Both strings are event names handed to the builder, one for the help button and one
            // for the help page view.
            setHelpBtnEvent("SafezoneHelpBtn")
            setHelpPgViewEvent("SafezoneHelpPgView")
        })
        toolbar.homeAsUpEnabled = true
        toolbar.setupToolbar()
    }

    companion object
}
