/*
 * Customizes the toolbar of the bed-time details screen. Its title depends on the intent extra
 * EXTRA_BED_TIME_IS_WEEKEND, and it attaches the bed-time FAQ. Opening that FAQ sends the
 * builder's help-button analytics event when there is one, then starts the FAQ's intent.
 */
package com.att.securefamilyplus.activities.parentalcontrol

import com.att.securefamilyplus.StringResourceIds2
import com.att.securefamilyplus.StyleResourceIds
import com.dallenia.safepath.family.core.activity.faq.FaqBuilder

class OverrideSetBedTimeDetailsActivity : Hilt_OverrideSetBedTimeDetailsActivity() {

    /**
     * This is read from the intent on every access. A missing extra counts as false and gives the
     * weeknight title.
     */
    private val toolbarTitleOverride: String
        get() = if (intent.getBooleanExtra("EXTRA_BED_TIME_IS_WEEKEND", false)) {
            getString(StringResourceIds2.parental_controls_set_bed_time_weekend_details_screen_title)
        } else {
            getString(StringResourceIds2.parental_controls_set_bed_time_weeknight_details_screen_title)
        }

    override fun goToFaq(builder: FaqBuilder) {
        val event = builder.helpBtnEvent
        // Analytics fire only when the builder carries an event. The FAQ screen opens in both
        // cases.
        if (event != null) {
            analytics.broadcastEvent(event)
        }
        startActivity(builder.toIntent(this))
    }

    override fun setToolbar() {
        val toolbar = com.google.android.gms.common.wrappers.a.toolbarHelper(this)
        toolbar.themeResId = StyleResourceIds.SafePath_Toolbar_ColorH_ColorC
        toolbar.title = toolbarTitleOverride
        toolbar.setFaqBuilder(BedTimeFaq.createBedTimeFaq())
        toolbar.homeAsUpEnabled = true
        toolbar.setupToolbar()
    }

    companion object
}
