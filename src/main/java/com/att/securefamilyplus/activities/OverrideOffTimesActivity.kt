/*
 * Sets up the off-times list toolbar with its theme, title, FAQ and up arrow. The companion
 * exposes the FAQ through OffTimeFaqFactory, so the details screen builds the same content.
 */
package com.att.securefamilyplus.activities

import com.att.securefamilyplus.StringResourceIds2
import com.att.securefamilyplus.StyleResourceIds
import com.dallenia.safepath.family.core.activity.faq.FaqBuilder
import com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.OffTimesActivity

class OverrideOffTimesActivity : OffTimesActivity() {
    override fun setToolbar() {
        val toolbar = com.google.android.gms.common.wrappers.a.toolbarHelper(this)
        toolbar.themeResId = StyleResourceIds.SafePath_Toolbar_ColorH_ColorC
        toolbar.setTitleRes(StringResourceIds2.offtimes_toolbar_title)
        // Unlike on the details screen, the options menu is not enabled here.
        toolbar.setFaqBuilder(buildOffTimeFaq())
        toolbar.homeAsUpEnabled = true
        toolbar.setupToolbar()
    }

    companion object {
        /**
         * Returns the off-time FAQ, shared with the off-time details screen.
         */
        fun buildOffTimeFaq(): FaqBuilder = OffTimeFaqFactory.buildOffTimeFaq()
    }
}
