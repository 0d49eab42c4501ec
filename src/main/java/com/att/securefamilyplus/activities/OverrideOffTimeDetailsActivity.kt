/*
 * Sets up the off-time details toolbar with the shared theme, an edit or create title, the
 * off-times list's FAQ, the options menu and an up arrow. setupToolbar runs last, after every
 * setting is in place.
 */
package com.att.securefamilyplus.activities

import com.att.securefamilyplus.StringResourceIds2
import com.att.securefamilyplus.StyleResourceIds
import com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.detail.OffTimeDetailsActivity

class OverrideOffTimeDetailsActivity : OffTimeDetailsActivity() {
    override fun setToolbar() {
        val toolbar = com.google.android.gms.common.wrappers.a.toolbarHelper(this)
        toolbar.themeResId = StyleResourceIds.SafePath_Toolbar_ColorH_ColorC
        toolbar.title = getToolbarTitleOverride()
        toolbar.setFaqBuilder(OverrideOffTimesActivity.buildOffTimeFaq())
        toolbar.optionsMenuEnabled = true
        toolbar.homeAsUpEnabled = true
        toolbar.setupToolbar()
    }

    /**
     * Any non-null off-time ID extra, even an empty one, selects the edit title; without the
     * extra, the create title is used.
     */
    private fun getToolbarTitleOverride() = if (intent.getStringExtra("EXTRA_OFF_TIME_ID") != null) {
            getString(StringResourceIds2.edit_off_time_title)
        } else {
            getString(StringResourceIds2.create_off_time_title)
        }

    companion object
}
