/*
 * Splash screen that reports on create whether the device is rooted, and decides where to go when
 * the base class asks for the next screen. It either follows the onboarding route or falls back to
 * the base behaviour. The onboarding route subscribes to a Maybe from OnboardingStateProvider: a
 * value opens that activity class, an error opens the presentation activity named by a string
 * resource, and completion is passed to ActivityCallbackAction. On every resume it also logs a
 * screen view and, if the launch intent carries a "data" string, parses it as a notification and
 * opens its URL.
 */
package com.att.securefamilyplus.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.att.securefamilyplus.R
import com.att.securefamilyplus.data.model.UrlNotificationData
import com.talvario.sdk.util.RootUtil
import com.google.gson.Gson
import com.dallenia.safepath.family.core.activity.main.MainActivity
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.data.model.notification.Notification
import com.dallenia.safepath.family.core.geofence.applySchedulers
import com.dallenia.safepath.family.core.helpers.OnboardingStateProvider
import com.dallenia.safepath.family.core.util.SchedulerProvider
import com.dallenia.safepath.family.shared.analytics.AnalyticsEvent2
import com.dallenia.safepath.family.shared.managers.session.SessionStorage

import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Locale
import javax.inject.Inject
import jonathanfinerty.once.Once
import timber.log.Timber

@AndroidEntryPoint
class OverrideSplashActivity : Hilt_OverrideSplashActivity() {

    @Inject
    lateinit var sessionStorage: SessionStorage

    @Inject
    lateinit var onboardingRouter: OnboardingStateProvider

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var gson: Gson

    /**
     * Holds the onboarding subscription; cleared in onDestroy so its callbacks cannot start
     * activities from a destroyed screen.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun setToolbar() {}

    /**
     * applySchedulers sets the threads through schedulerProvider; the success and error callbacks
     * each start one activity and then finish this one.
     */
    private fun getRoute() {
        compositeDisposable.add(
            (onboardingRouter.getOnboardingObservable() as Maybe<Class<out AppCompatActivity>>)
                .applySchedulers(schedulerProvider)
                .subscribe(
                    { goToOnboardingView(it) },
                    { goToPresentationView() },
                    ActivityCallbackAction(this, 2)
                )
        )
    }

    override fun goToNextScreen() {
        // The default of false means a missing key counts as a login flow that is not yet
        // completed.
        val hasCompletedLoginFlow =
            sessionStorage.plainPreferences.getBoolean("X-phonenear-login-completed", false)

        when {
            // All three conditions must hold for the onboarding route. Example: login not
            // completed, a token present and the privacy tag not yet marked by Once lead to
            // getRoute; a null token alone sends control to super.
            !hasCompletedLoginFlow && sessionStorage.getToken() != null &&
                !Once.beenDone("ONCE_CHECK_PRIVACY_STATEMENT") -> getRoute()
            else -> {
                Timber.d("Presentation activity: ${getString(R.string.PresentationActivity)}")
                super.goToNextScreen()
            }
        }
    }

    private fun goToOnboardingView(activityClass: Class<out AppCompatActivity>) {
        startActivityFromClass(activityClass)
        // Finishing after the start takes the splash off the back stack, so back does not return
        // to it.
        finish()
    }

    private fun goToPresentationView() {
        startActivityFromResource(R.string.PresentationActivity)
        finish()
    }

    private fun goToMainView() {
        // Starts MainActivity with EXTRA_FROM_SPLASH set to true; this private method is reached
        // from outside only through goToMainViewCallback.
        startActivityFromClass(MainActivity::class.java, Bundle().apply {
            putBoolean("EXTRA_FROM_SPLASH", true)
        })
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, so a recreated activity reports the status again.
        performRootCheck()
    }

    override fun onDestroy() {
        // Disposables are cleared before the base teardown, so no pending route callback runs
        // afterwards.
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreenView("SplashPgView", null)
        // The intent survives across resumes, so the extras are checked each time the screen
        // resumes.
        intent.extras?.let { b ->
            b.getString("data", null)?.let {
                handleNotificationRouting(it)
            }
        }
    }

    private fun handleNotificationRouting(it: String) {
        try {
            // If parsing yields null, the method returns before the extra is removed.
            val notification: Notification<*> = gson.fromJson(it, com.att.securefamilyplus.fcm.urlNotificationTypeToken.type) ?: return
            // Removing the extra stops the next onResume from opening the same link again.
            intent.removeExtra("data")
            val data = notification.data as UrlNotificationData?
            val deepLinkUri = data?.url ?: ""
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deepLinkUri)))
        } catch (e: Exception) {
            // IllegalArgumentException is logged at error level and every other exception as a
            // warning; none escapes, so the splash keeps running.
            if (e is IllegalArgumentException) Timber.e(e) else Timber.w(e)
        }
    }

    private fun performRootCheck() {
        AnalyticsEvent2().apply {
            // Example: a rooted check of true becomes "true", then "True" after the first
            // character is title-cased.
            put("DeviceRootedStatus", RootUtil.isDeviceRooted().toString().replaceFirstChar { it.titlecase(Locale.ROOT) })
        }.let { analytics.broadcastEventWithParams("DeviceRootedStatus", it) }
    }

    companion object {
        /** No onboarding step is left (ActivityCallbackAction kind 2): the main screen opens. */
        @JvmStatic
        fun goToMainViewCallback(activity: OverrideSplashActivity) {
            activity.goToMainView()
        }
    }
}
