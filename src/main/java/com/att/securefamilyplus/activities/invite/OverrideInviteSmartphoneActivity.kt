/*
 * Replaces the invite screen's pages with two fragments from this app's invite package, both given
 * the inherited otp value and the same skip-button flag, and shows an empty options menu.
 */
package com.att.securefamilyplus.activities.invite

import android.view.Menu
import com.att.securefamilyplus.fragments.tab.invite.InviteCodeFragment
import com.att.securefamilyplus.fragments.tab.invite.InviteProfileCodeFragment
import com.dallenia.safepath.family.core.activity.base.BasePagerActivity
import com.dallenia.safepath.family.core.activity.invite.InviteSmartphoneActivity

class OverrideInviteSmartphoneActivity : InviteSmartphoneActivity() {

    companion object

    override fun getPages(): List<BasePagerActivity.PageFactory> {
        // Read on each getPages call; an intent without this extra leaves the skip button shown,
        // since the default is false.
        val extra = intent.getBooleanExtra("EXTRA_HIDE_SKIP_BUTTON", false)
        return listOf(
            BasePagerActivity.PageFactory {
                InviteCodeFragment.newInstance(
                    otpCode = otp,
                    hideSkipButton = extra
                )
            },
            BasePagerActivity.PageFactory {
                InviteProfileCodeFragment.newInstance(
                    otpCode = otp,
                    profileId = profileId,
                    hideSkipButton = extra
                )
            }
        )
    }

    /**
     * Returning true without inflating items shows an empty menu, and not calling super skips the
     * parent's menu setup.
     */
    override fun onCreateOptionsMenu(menu: Menu) = true
}
