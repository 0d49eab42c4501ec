package com.dallenia.safepath.family.core.activity.invite

import android.content.SharedPreferences
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.activity.base.ActivityValueProvider
import com.dallenia.safepath.family.core.activity.base.TabConfigurator
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.data.model.JoinInviteAnalyticsEvent
import com.dallenia.safepath.family.core.data.service.AuthRepository
import com.dallenia.safepath.family.core.event.ErrorEvent
import com.dallenia.safepath.family.core.fragment.tab.invite.JoinInviteFragment
import com.dallenia.safepath.family.core.fragment.tab.invite.JoinInviteQrFragment
import com.dallenia.safepath.family.core.managers.ResourcesHolder
import com.dallenia.safepath.family.core.managers.session.SessionManager
import com.dallenia.safepath.family.shared.data.model.AuthenticationResult
import com.dallenia.safepath.family.shared.retrofit.errors.errorTypeOf
import com.google.android.material.tabs.TabLayout
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Joins a family with an invite: the first tab takes the invite code as typed, the second scans
 * it from a QR code. A code that passes the check signs this phone in to the family's account it
 * was made for, then goes on to the privacy statement, which accepts the invite; the tab it came
 * from names the analytics events.
 */
open class JoinInviteActivity : Hilt_JoinInviteActivity(), OnInviteCodeReceivedListener {

    lateinit var eventBus: EventBus
    lateinit var analytics: AnalyticsTracker
    lateinit var sharedPreferences: SharedPreferences
    lateinit var sessionManager: SessionManager
    lateinit var authService: AuthRepository
    private val compositeDisposable = CompositeDisposable()

    /** The application's resources, where the messages of a refused invite code are read. */
    lateinit var inviteCodeValidationManager: ResourcesHolder

    /** How the current code was entered: typed (first tab) or scanned (second tab). */
    var inviteType: JoinInviteAnalyticsEvent = JoinInviteAnalyticsEvent.CodeInvite

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_join_invite)
    }

    override fun onStart() {
        super.onStart()
        eventBus.register(this)
    }

    override fun onStop() {
        eventBus.unregister(this)
        super.onStop()
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    override fun setToolbar() {
        val toolbarHelper = com.google.android.gms.common.wrappers.a.toolbarHelper(this)
        toolbarHelper.setTitleRes(R.string.join_invite_toolbar_title)
        toolbarHelper.homeAsUpEnabled = true
        toolbarHelper.setupToolbar()
    }

    override fun getViewPager(): ViewPager2 = requireViewById(R.id.view_pager)

    override fun getTabLayout(): TabLayout = requireViewById(R.id.tab_layout)

    override fun getTabConfigurators(): List<TabConfigurator> =
        listOf(JoinInviteTabConfigurator(0), JoinInviteTabConfigurator(1))

    override fun getPages(): List<ActivityValueProvider> =
        listOf(ActivityValueProvider { createTabOne() }, ActivityValueProvider { createTabTwo() })

    override fun tabSelectedPosition(position: Int) {
        inviteType = if (position == 0) JoinInviteAnalyticsEvent.CodeInvite else JoinInviteAnalyticsEvent.QRCodeInvite
    }

    override fun onCodeReceived(code: String) {
        val error = validateInviteCode(code)
        if (error != null) {
            handleValidationCodeError(error)
            return
        }
        analytics.broadcastEvent(inviteType.success)
        // The session that the code signs in with is the account that the terms then join.
        val inviteCode = code.trim().uppercase()
        compositeDisposable.add((authService.loginWithOtp(inviteCode) as Single<AuthenticationResult>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                sessionManager.saveAuthenticationResult(it)
                goToPrivacyStatement(it.accountId, inviteCode)
            }, { handlerLoginError(ErrorEvent("LOGGED_IN", errorTypeOf(it))) }))
    }

    /**
     * The message that refuses the code, or null when it can be sent: an invite code is letters
     * and digits only.
     */
    open fun validateInviteCode(code: String): String? {
        val trimmed = code.trim()
        return if (trimmed.isEmpty() || !trimmed.all { it.isLetterOrDigit() }) {
            inviteCodeValidationManager.resources.getString(R.string.join_invite_code_invalid_error)
        } else {
            null
        }
    }

    open fun handleValidationCodeError(message: String) {
        analytics.broadcastEvent(inviteType.fail)
        showErrorDialog(getString(R.string.join_invite_code_popup_title), message)
    }

    /** Goes on to accept the invite; the invite stack is closed so Back cannot return to it. */
    open fun goToPrivacyStatement(mAtnmId: String?, inviteCode: String?) {
        val extras = Bundle()
        extras.putString("EXTRA_ACCOUNT_ID", mAtnmId)
        extras.putString("EXTRA_OTP_CODE", inviteCode)
        extras.putSerializable("EXTRA_INVITE_TYPE", inviteType)
        startActivityFromResource(R.string.PrivacyStatementActivity, extras)
        finishAffinity()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onErrorEvent(event: ErrorEvent) {
        handlerLoginError(event)
    }

    open fun handlerLoginError(event: ErrorEvent) {
        showErrorDialog(event.error)
    }

    companion object {
        @JvmStatic
        fun createTabOne(): Fragment = JoinInviteFragment()

        @JvmStatic
        fun createTabTwo(): Fragment = JoinInviteQrFragment()

        @JvmStatic
        fun configureFirstTab(tab: TabLayout.Tab) {
            tab.setText(R.string.join_invite_code_tab)
        }

        @JvmStatic
        fun configureSecondTab(tab: TabLayout.Tab) {
            tab.setText(R.string.join_invite_qr_tab)
        }
    }
}
