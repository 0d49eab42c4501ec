package com.att.securefamilyplus.activities.reward

import coil.j
import com.google.android.gms.common.wrappers.a
import com.dallenia.safepath.family.core.activity.reward.RewardsActivity

class OverrideRewardsActivity : RewardsActivity() {

    override fun setToolbar() {
        a.toolbarHelper(this).apply {
            // Setting faqBuilder gives the toolbar its FAQ entry before setupToolbar is called.
            setFaqBuilder(j.rewardsFaq())
            homeAsUpEnabled = true
        }.setupToolbar()
    }

}
