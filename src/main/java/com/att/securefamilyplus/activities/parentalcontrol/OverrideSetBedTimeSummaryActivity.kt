/*
 * Replaces only the toolbar of the inherited bed-time summary screen. It uses the same theme,
 * bed-time FAQ and up navigation as the details screen, with a fixed summary title.
 */
package com.att.securefamilyplus.activities.parentalcontrol

import com.att.securefamilyplus.StringResourceIds2
import com.att.securefamilyplus.StyleResourceIds
import com.dallenia.safepath.family.core.activity.parentalcontrol.bedtime.SetBedTimeSummaryActivity

class OverrideSetBedTimeSummaryActivity : SetBedTimeSummaryActivity() {

    override fun setToolbar() {
        val toolbar = com.google.android.gms.common.wrappers.a.toolbarHelper(this)
        toolbar.themeResId = StyleResourceIds.SafePath_Toolbar_ColorH_ColorC
        // The title is passed as a resource id because it never varies, unlike the details screen.
        toolbar.setTitleRes(StringResourceIds2.parental_controls_set_bed_time_summary_title)
        toolbar.setFaqBuilder(BedTimeFaq.createBedTimeFaq())
        toolbar.homeAsUpEnabled = true
        toolbar.setupToolbar()
    }

    companion object
}
