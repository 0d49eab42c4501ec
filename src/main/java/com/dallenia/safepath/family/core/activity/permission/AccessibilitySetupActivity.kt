/*
 * Guides the user through enabling an accessibility service during onboarding. onCreate injects
 * dependencies, builds the view, and wires the settings button to an explanatory dialog and the
 * skip link to a confirmation dialog. Leaving this screen always marks onboarding complete. It
 * then opens either child education or the main screen, and finishes this activity.
 */
package com.dallenia.safepath.family.core.activity.permission

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.Html
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import com.dallenia.safepath.family.core.StringResources
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.databinding.ActivityAccessibilitySetupBinding
import com.dallenia.safepath.family.core.helpers.OnboardingRouter
import com.dallenia.safepath.family.core.helpers.permissions.AccessibilityHelper
import javax.inject.Inject

class AccessibilitySetupActivity : BaseSessionActivity() {

    @Inject lateinit var accessibilityHelper: AccessibilityHelper
    @Inject lateinit var analytics: AnalyticsTracker
    @Inject lateinit var onboardingRouter: OnboardingRouter

    /**
     * Inflated lazily on first access, which happens at setContentView inside onCreate.
     */
    private val binding: ActivityAccessibilitySetupBinding by lazy {
        ActivityAccessibilitySetupBinding.inflate(layoutInflater)
    }

    //region Lifecycle
    override fun setToolbar() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before any use of the lateinit fields above, since reading them
        // earlier throws UninitializedPropertyAccessException.
        activityComponent.inject(this)
        setContentView(binding.root)
        binding.run {
            ViewCompat.setAccessibilityHeading(titleTextView, true)
            openSettingsButton.setOnClickListener { showAdminPermissionsDialog() }
            skipTextView.setOnClickListener { showOnSkipDialog() }
            titleTextView.text = getString(com.dallenia.safepath.family.shared.StringResourceIds.accessibility_setup_title)
            numberTwoDescriptionTextView.text = getString(com.dallenia.safepath.family.shared.StringResourceIds.accessibility_setup_info_two)
            numberThreeDescriptionTextView.text = getString(com.dallenia.safepath.family.shared.StringResourceIds.accessibility_setup_info_three)
        }
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreenView("DeviceAccessibilityExplanationPgView", null)
        // This check runs on every resume. When the user comes back from accessibility settings
        // with the service turned on, the screen moves forward without another tap.
        if (accessibilityHelper.isEnabled(this)) {
            goToNextView()
        }
    }
    //endregion

    //region Navigation
    private fun goToMainView() {
        onboardingRouter.markComplete()
        startMainActivity()
        finish()
    }

    internal fun goToNextView() {
        // Both branches mark onboarding complete and finish this activity, so it never stays on
        // the back stack.
        if (onboardingRouter.shouldShowChildEducation()) {
            goToView(com.dallenia.safepath.family.shared.StringResourceIds.ChildEducationActivity)
        } else {
            goToMainView()
        }
    }

    /**
     * The target screen is identified by a string resource id, as the annotation requires, and
     * startActivityFromResource resolves it.
     */
    private fun goToView(@StringRes viewId: Int) {
        onboardingRouter.markComplete()
        startActivityFromResource(viewId)
        finish()
    }
    //endregion

    //region OnClickListeners
    internal fun handlePreventionOpenSettingsButtonClick() {
        analytics.broadcastEvent("DeviceAccessibilityBtn")
        // The settings screen opens only if the service is still off. Otherwise the click just
        // logs the event.
        if (!accessibilityHelper.isEnabled(this)) {
            startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
        }
    }
    //endregion

    //region Dialogs
    private fun showAdminPermissionsDialog() {
        showDialog { dialog ->
            dialog.apply {
                title(res = StringResources.accessibility_setup_admin_permissions_dialog_title)
                // The description is formatted with the app name and then parsed as HTML, so
                // markup inside the string resource is rendered.
                message(text = Html.fromHtml(getString(StringResources.accessibility_setup_admin_permissions_dialog_description, getString(com.dallenia.safepath.family.shared.StringResourceIds.app_name))))
                // The positive slot carries the deny label and DenyClickListener, and the negative
                // slot carries the allow label and AllowClickListener. Each listener receives this
                // activity.
                positiveButton(res = StringResources.accessibility_setup_dialog_deny, click = DenyClickListener(this@AccessibilitySetupActivity))
                negativeButton(res = StringResources.accessibility_setup_dialog_allow, click = AllowClickListener(this@AccessibilitySetupActivity))
            }
        }
    }

    internal fun showOnSkipDialog() {
        analytics.broadcastEvent("SkipBtn")
        showDialog { dialog ->
            dialog.apply {
                title(res = com.dallenia.safepath.family.shared.StringResourceIds.accessibility_setup_dialog_title)
                message(text = getString(com.dallenia.safepath.family.shared.StringResourceIds.accessibility_setup_dialog_description))
                // Only the Yes listener holds this activity. No uses the shared NoClickListener
                // object.
                positiveButton(res = com.dallenia.safepath.family.shared.StringResourceIds.yes, click = YesClickListener(this@AccessibilitySetupActivity))
                negativeButton(res = StringResources.no, click = NoClickListener)
            }
        }
    }
    //endregion
}
