/*
 * Shows the content filter introduction screen for a profile, then moves the user on to the next
 * setup screen. onCreate reads the flow flags, provision id, token and device id from intent
 * extras. It then starts loading the profile name into profileName and sets Compose content
 * through IntroContentLambda, which reads profileName, homeBaseFlow and onboardingFlow. Continuing
 * carries every stored extra into ContentFiltersAction. Skipping first queries the filter state
 * and then opens either the home base device list or the profile filter screen. All subscriptions
 * go into compositeDisposable, and onDestroy disposes it.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.navigation.filters.ContentFiltersAction
import com.dallenia.safepath.family.core.navigation.filters.HomeBaseDeviceAction
import com.dallenia.safepath.family.core.navigation.filters.ProfileFilterAction
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

class ContentFiltersIntroActivity : Hilt_ContentFiltersIntroActivity() {

    /**
     * Public JVM field that IntroContentLambda reads. When it is true, skipping goes to the home
     * base device list instead of the profile filter screen.
     */
    @JvmField
    var homeBaseFlow: Boolean = false

    /**
     * IntroContentLambda also reads this value. It is forwarded unchanged to both
     * ContentFiltersAction and ProfileFilterAction.
     */
    var onboardingFlow: Boolean = false
    private var fromMainFlow: Boolean = false
    private var avatarSelected: Boolean = false
    private var provisionIdentifier: String? = null
    /**
     * Both fields fall back to an empty string when the extra is missing, so the navigation
     * actions always receive a non-null value.
     */
    private var localToken: String = ""
    private var deviceUdid: String = ""

    @Inject
    lateinit var analytics: AnalyticsTracker

    private val viewModel: ContentFiltersSharedViewModel by viewModels()

    private val compositeDisposable = CompositeDisposable()
    /**
     * Compose state that the intro screen observes. Setting value after the profile loads makes
     * the screen show the name.
     */
    var profileName = mutableStateOf("")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        provisionIdentifier = intent.getStringExtra("EXTRA_PROVISION_IDENTIFIER")
        onboardingFlow = intent.getBooleanExtra("EXTRA_ONBOARDING_FLOW", false)
        homeBaseFlow = intent.getBooleanExtra("EXTRA_HOME_BASE_FLOW", false)
        fromMainFlow = intent.getBooleanExtra("EXTRA_FROM_MAIN", false)
        localToken = intent.getStringExtra("EXTRA_LOCAL_TOKEN") ?: ""
        deviceUdid = intent.getStringExtra("EXTRA_DEVICE_UDID") ?: ""
        avatarSelected = intent.getBooleanExtra("EXTRA_PROFILE_AVATAR_SELECTED", false)

        // The error callback does nothing, so profileName keeps its initial value if loading
        // fails.
        compositeDisposable.add(
            viewModel
                .getProfileData(profileId)
                .subscribe({ this.profileName.value = it.name }, { })
        )

        // The content is set after the extras are read, because IntroContentLambda reads
        // homeBaseFlow and onboardingFlow when the screen is composed.
        setContent { IntroContentLambda(this@ContentFiltersIntroActivity).invoke(currentComposer, 0) }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops the pending profile and filter subscriptions, so their callbacks cannot
        // navigate or update state after destruction.
        compositeDisposable.dispose()
    }

    override fun setToolbar() {
        // No-op
    }

    fun goToContentFiltersActivity() {
        analytics.broadcastEvent("ContentFilterExplanationBtn")
        // provisionIdentifier is nullable, so orEmpty turns a null into an empty string for this
        // action only.
        navigate(
            ContentFiltersAction(
                profileId, provisionIdentifier.orEmpty(), localToken, deviceUdid,
                onboardingFlow, fromMainFlow, homeBaseFlow, avatarSelected
            )
        )
    }

    private fun goToHomeBaseDeviceListActivity() {
        navigate(
            HomeBaseDeviceAction(
                profileId,
                localToken,
                deviceUdid
            )
        )
    }

    /**
     * Unlike the content filters action, this passes provisionIdentifier as it is, including null.
     */
    private fun goToTimeLimitsIntroActivity() {
        navigate(
            ProfileFilterAction(
                profileId, provisionIdentifier, onboardingFlow,
                fromMainFlow
            )
        )
    }

    fun skipButtonOnClick() {
        // The progress dialog appears on subscribe, and doFinally hides it after success, error or
        // disposal. The emitted value is never checked, so any successful result navigates, while
        // an error only hides the dialog.
        compositeDisposable.add(
            viewModel
                .isFilterSet(profileId)
                .doOnSubscribe { showProgressDialog(true) }
                .doFinally { showProgressDialog(false) }
                .subscribe({
                    analytics.broadcastEvent("SkipBtn")
                    if (homeBaseFlow) {
                        goToHomeBaseDeviceListActivity()
                    } else {
                        goToTimeLimitsIntroActivity()
                    }
                }, { })
        )
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreenView("ContentFilterExplanationPgView", null)
    }

    companion object {

    }

}
