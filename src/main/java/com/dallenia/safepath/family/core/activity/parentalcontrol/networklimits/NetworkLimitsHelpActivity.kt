/*
 * Shows a help screen that explains call, text or data limits for one profile. onCreate injects
 * dependencies and reads the usage type from the launching intent. It then loads the profile
 * asynchronously through the view model's profile service. Only after the name arrives does
 * initViews pick the matching show method, which fills the shared binding's title and question
 * texts and inserts the name into them. onResume sends a page-view analytics event chosen by the
 * same usage type, and onDestroy clears the subscription.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.networklimits

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import com.dallenia.safepath.family.core.activity.base.BaseProfileEditActivity
import com.dallenia.safepath.family.core.activity.detail.formatHelpText
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.data.model.UsageType
import com.dallenia.safepath.family.core.databinding.NetworkLimitsHelpBinding
import com.dallenia.safepath.family.core.helpers.ToolbarBuilder
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

class NetworkLimitsHelpActivity : BaseProfileEditActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var analytics: AnalyticsTracker

    private val compositeDisposable = CompositeDisposable()

    /**
     * Lazy, so viewModelFactory is first read on use, after injection in onCreate has set it.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(NetworkLimitsViewModel::class.java) }
    /**
     * Inflated on first access by setContentView; every show method then writes into this same
     * view tree.
     */
    private val binding by lazy { NetworkLimitsHelpBinding.inflate(layoutInflater) }

    /**
     * Both are set inside onCreate: usageType before the profile request starts, and profileName
     * only in its success callback, so initViews must run after that callback.
     */
    lateinit var usageType: UsageType
    lateinit var profileName: String

    /**
     * The when covers every UsageType case, so each type maps to exactly one layout setup.
     */
    private fun initViews() = when (usageType) {
        UsageType.TEXT -> showTextLimitHelpView()
        UsageType.CALL -> showCallLimitHelpView()
        UsageType.DATA -> showDataLimitHelpView()
    }

    private fun showCallLimitHelpView() = binding.run {
        titleTextView.text = getString(com.dallenia.safepath.family.core.R.string.call_limits_help_title)
        question1TextView.text = getString(com.dallenia.safepath.family.core.R.string.call_limits_help_question_1)
        // Only some descriptions go through formatHelpText (call question 1, data question 3, text
        // question 1); the others are assigned as plain formatted strings.
        question1DescriptionTextView.text = formatHelpText(
            getString(
                com.dallenia.safepath.family.core.R.string.call_limits_help_question_1_description,
                profileName
            )
        )
        question2TextView.text = getString(
            com.dallenia.safepath.family.core.R.string.limits_help_question_2,
            profileName
        )
        question2DescriptionTextView.text = getString(
            com.dallenia.safepath.family.core.R.string.call_limits_help_question_2_description,
            profileName
        )
        // The question 3 views are set visible explicitly here and in the data variant, because
        // the text variant sets them to GONE.
        question3TextView.visibility = View.VISIBLE
        question3DescriptionTextView.visibility = View.VISIBLE
        question3TextView.text = getString(
            com.dallenia.safepath.family.core.R.string.call_limits_help_question_3,
            profileName
        )
        question3DescriptionTextView.text = getString(
            com.dallenia.safepath.family.core.R.string.call_limits_help_question_3_description,
            profileName
        )
    }

    private fun showDataLimitHelpView() = binding.run {
        titleTextView.text = getString(com.dallenia.safepath.family.core.R.string.data_limits_help_title)
        question1TextView.text = getString(com.dallenia.safepath.family.core.R.string.data_limits_help_question_1)
        question1DescriptionTextView.text = getString(
            com.dallenia.safepath.family.core.R.string.data_limits_help_question_1_description,
            profileName
        )
        question2TextView.text = getString(
            com.dallenia.safepath.family.core.R.string.limits_help_question_2,
            profileName
        )
        question2DescriptionTextView.text = getString(
            com.dallenia.safepath.family.core.R.string.data_limits_help_question_2_description,
            profileName
        )
        question3TextView.visibility = View.VISIBLE
        question3DescriptionTextView.visibility = View.VISIBLE
        question3TextView.text = getString(
            com.dallenia.safepath.family.core.R.string.data_limits_help_question_3,
            profileName
        )
        question3DescriptionTextView.text = formatHelpText(
            getString(
                com.dallenia.safepath.family.core.R.string.data_limits_help_question_3_description,
                profileName
            )
        )
    }

    private fun showTextLimitHelpView() = binding.run {
        titleTextView.text = getString(com.dallenia.safepath.family.core.R.string.text_limits_help_title)
        question1TextView.text = getString(com.dallenia.safepath.family.core.R.string.text_limits_help_question_1)
        question1DescriptionTextView.text = formatHelpText(
            getString(
                com.dallenia.safepath.family.core.R.string.text_limits_help_question_1_description,
                profileName
            )
        )
        question2TextView.text = getString(
            com.dallenia.safepath.family.core.R.string.limits_help_question_2,
            profileName
        )
        question2DescriptionTextView.text = getString(
            com.dallenia.safepath.family.core.R.string.text_limits_help_question_2_description,
            profileName
        )
        // Text limits help has only two questions, so GONE also removes the space the third would
        // take.
        question3TextView.visibility = View.GONE
        question3DescriptionTextView.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory and analytics are set before
        // any base-class setup runs.
        getActivityComponent().inject(this)

        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Marks the title as a heading for accessibility services.
        ViewCompat.setAccessibilityHeading(binding.titleTextView, true)

        // The safe cast yields null when the extra is missing or holds another type; the screen
        // then closes, and return skips the profile request, so initViews never runs without a
        // usage type.
        usageType = intent?.extras?.getSerializable("EXTRA_USAGE_TYPE") as? UsageType
            ?: run {
                Timber.d("usageType is null")
                finish()
                return
            }

        // Added to the composite so onDestroy can dispose it if the activity goes away before the
        // profile arrives.
        compositeDisposable.add(
            viewModel.profileService.getAsync(profileId)
                .subscribe({
                    profileName = it.name
                    initViews()
                }, {
                    // On a load failure there is no name to show, so the error is logged and the
                    // screen closes.
                    Timber.e(it)
                    finish()
                })
        )
    }

    override fun onResume() {
        super.onResume()
        // Each usage type sends its own page-view event name with no parameters, on every resume
        // rather than just the first.
        when (usageType) {
            UsageType.CALL -> analytics.broadcastEventWithParams("CallLimitHelpPgView", null)
            UsageType.TEXT -> analytics.broadcastEventWithParams("TextLimitHelpPgView", null)
            UsageType.DATA -> analytics.broadcastEventWithParams("DataLimitHelpPgView", null)
        }
    }

    override fun onDestroy() {
        // Disposes the pending profile subscription, so a late result cannot write into the views
        // of a destroyed activity.
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun setToolbar() {
        // The toolbar title and back button are the same for all three usage types.
        val toolbarBuilder = ToolbarBuilder(this, null)
        toolbarBuilder.title(com.dallenia.safepath.family.core.R.string.profile_devices_help_toolbar_title)
        toolbarBuilder.backButton = true
        toolbarBuilder.build()
    }
}
