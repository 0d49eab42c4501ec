/*
 * Static help screen. onCreate loads its layout, sets the question and answer texts from string
 * resources and marks the question as an accessibility heading. setToolbar gives the toolbar the
 * help title and an up arrow. The class extends BaseSessionActivity directly instead of a
 * generated Hilt base, and it injects nothing.
 */
package com.dallenia.safepath.family.core.activity.homebase

import android.os.Bundle
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity

/**
 * Help for the Wi-Fi backup of a cabled home base: why it helps, under its question heading.
 */
class HomeBasePairWiFiBackupHelpActivity : BaseSessionActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResourceIds.activity_home_base_pair_wifi_backup_help)
        val question = requireViewById<TextView>(ViewIdHolder.question_text_view)
        question.setText(StringResourceIds.home_base_pair_wifi_backup_help_title)
        // Lets screen readers announce the question as a heading and jump to it.
        ViewCompat.setAccessibilityHeading(question, true)
        requireViewById<TextView>(ViewIdHolder.description_text_view).setText(StringResourceIds.home_base_pair_wifi_backup_help_description)
    }

    override fun setToolbar() {
        val toolbarBuilder = com.google.android.gms.common.wrappers.a.toolbarHelper(this)
        toolbarBuilder.setTitleRes(StringResourceIds.home_base_help_toolbar_title)
        toolbarBuilder.homeAsUpEnabled = true
        toolbarBuilder.setupToolbar()
    }
}
