/*
 * Replaces the upgraded welcome screen's title and description, choosing between two text sets by
 * whether Helper.isPrimary reports the current account as primary.
 */
package com.att.securefamilyplus.activities.welcome

import android.os.Bundle
import androidx.core.text.HtmlCompat

import com.att.securefamilyplus.helpers.AccountHelper.Helper
import com.dallenia.safepath.family.core.activity.welcome.UpgradedWelcomeActivity
import com.cydalix.waplauncher.R

class OverrideUpgradedWelcomeActivity : UpgradedWelcomeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs first so that the texts set below replace whatever the base screen assigned.
        super.onCreate(savedInstanceState)
        // The description is parsed as HTML in legacy mode, so markup in the resource shows as
        // styled text.
        binding.textDescription.text = HtmlCompat.fromHtml(
            getString(
                if (Helper.isPrimary(this)) {
                    R.string.upgraded_welcome_description
                } else {
                    R.string.upgraded_welcome_description_child
                }
            ),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        binding.textTitle.setText(
            if (Helper.isPrimary(this)) {
                R.string.upgraded_welcome_title
            } else {
                R.string.upgraded_welcome_title_child
            }
        )
    }
}
