package com.att.securefamilyplus.activities.invite

import android.os.Bundle
import com.att.securefamilyplus.R
import com.att.securefamilyplus.fragments.tab.invite.InviteQrFragment
import com.att.securefamilyplus.helpers.AppTypeHelper
import com.dallenia.safepath.family.core.activity.base.ActivityValueProvider
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine
import com.dallenia.safepath.family.core.event.ErrorEvent
import com.dallenia.safepath.family.core.fragment.tab.invite.JoinInviteFragment
import com.dallenia.safepath.family.core.geofence.ComposeUpdater
import com.dallenia.safepath.family.shared.data.service.ProfileService
import javax.inject.Inject

class OverrideJoinInviteActivity : Hilt_OverrideJoinInviteActivity() {

    /**
     * The pages are returned in this order, JoinInviteFragment first and the QR code page
     * (InviteQrFragment) second, so any index the base class uses depends on it.
     */
    override fun getPages(): List<ActivityValueProvider> = listOf(
        ActivityValueProvider { JoinInviteFragment() },
        ActivityValueProvider { InviteQrFragment() }
    )

    @Inject
    lateinit var profileService: ProfileService
    @Inject
    lateinit var apptentiveRatingEngine: ApptentiveRatingEngine

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun handleValidationCodeError(message: String) {
        analytics.broadcastEvent(inviteType.fail)
        showErrorDialog(
            getString(R.string.join_invite_code_invalid_error_title),
            message
        )
    }

    override fun goToPrivacyStatement(mAtnmId: String?, inviteCode: String?) {
        val extras = Bundle()
        // Either id may be null. putString stores the null, and the receiver gets null back for
        // that key.
        extras.putString("EXTRA_ACCOUNT_ID", mAtnmId)
        extras.putString("EXTRA_OTP_CODE", inviteCode)
        extras.putSerializable("EXTRA_INVITE_TYPE", inviteType)
        // The parent app joins as a viewer and goes to the viewer terms screen; the child app goes
        // to the privacy statement. The same extras are passed either way.
        val stringResourceId = if (AppTypeHelper.isParent(this)) {
            R.string.ParentViewerTermsAndConditionsActivity
        } else {
            R.string.PrivacyStatementActivity
        }
        startActivityFromResource(stringResourceId, extras)
        // finishAffinity clears this task's stack, so Back from the next screen cannot return to
        // the invite flow.
        finishAffinity()
    }

    override fun handlerLoginError(event: ErrorEvent) {
        handleValidationCodeError(kotlin.reflect.f0.errorMessage(this, event.error))
    }

}
