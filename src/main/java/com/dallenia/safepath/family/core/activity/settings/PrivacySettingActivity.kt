/*
 * Builds the privacy settings screen. Three rows get click listeners built from the activity and
 * an index, and the companion's static functions take the activity and a view and either navigate
 * with the lazily read username or start the privacy policy lookup. The banner is formatted from
 * two string parts, and the first part gets a clickable span that LinkMovementMethod routes taps
 * to. Opening the policy queries the view model's legal document service on the io scheduler,
 * picks the privacy policy's URL, and opens it on the ui scheduler. Each lookup goes into one
 * CompositeDisposable that onDestroy disposes.
 */
package com.dallenia.safepath.family.core.activity.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.activity.privacy.PrivacyViewModel
import com.dallenia.safepath.family.core.navigation.settings.DeactivateAccountExplanationAction
import com.dallenia.safepath.family.core.navigation.settings.DeleteLocationDataAction
import com.dallenia.safepath.family.core.navigation.settings.DeleteLocationDataArgs
import com.dallenia.safepath.family.core.navigation.settings.DownloadPersonalInformationAction
import com.dallenia.safepath.family.core.navigation.settings.DownloadPersonalInformationArgs
import com.dallenia.safepath.family.shared.data.model.LegalDocumentType
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import timber.log.Timber

/**
 * The account's privacy settings: delete the location data, download the personal information
 * (both for the account's username), read the privacy policy, and the banner's link to deactivate
 * the family account.
 */
@AndroidEntryPoint
class PrivacySettingActivity : Hilt_PrivacySettingActivity() {

    companion object {
        @JvmStatic
        fun `initViews$lambda$0`(activity: PrivacySettingActivity, view: View) {
            // The username is read from the intent on first use, so a missing extra sends an empty
            // string rather than failing.
            activity.navigate(DeleteLocationDataAction(DeleteLocationDataArgs(activity.username)))
        }

        @JvmStatic
        fun `initViews$lambda$1`(activity: PrivacySettingActivity, view: View) {
            activity.navigate(DownloadPersonalInformationAction(DownloadPersonalInformationArgs(activity.username)))
        }

        @JvmStatic
        fun `initViews$lambda$2`(activity: PrivacySettingActivity, view: View) {
            activity.openPrivacyPolicy()
        }
    }

    private val viewModel: PrivacySettingViewModel by viewModels()
    /**
     * Each tap on the policy row adds one subscription here, and nothing removes it until
     * onDestroy.
     */
    private val compositeDisposable = CompositeDisposable()

    /** The account's username, as the account settings screen hands it on. */
    val username: String by lazy { intent.getStringExtra("EXTRA_USERNAME").orEmpty() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initViews, because requireViewById throws when the view is
        // not found.
        setContentView(R.layout.activity_privacy_settings)
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing cancels a lookup still in flight, so its callback cannot start an activity
        // after the screen is gone.
        compositeDisposable.dispose()
    }

    override fun setToolbar() {
        com.google.android.gms.common.wrappers.a.toolbarHelper(this).apply {
            setTitleRes(R.string.account_settings_privacy_toolbar_title)
            homeAsUpEnabled = true
            setupToolbar()
        }
    }

    private fun initViews() {
        ActivityCompat.requireViewById<View>(this, R.id.privacy_delete_location_data_layout).setOnClickListener(PrivacySettingClickListener(this, 0))
        ActivityCompat.requireViewById<View>(this, R.id.privacy_download_information_layout).setOnClickListener(PrivacySettingClickListener(this, 1))
        ActivityCompat.requireViewById<View>(this, R.id.privacy_policy_constraint_layout).setOnClickListener(PrivacySettingClickListener(this, 2))
        // The banner's first part is the link to deactivate the family account.
        val link = getString(R.string.account_settings_privacy_banner_span1)
        val text = getString(R.string.account_settings_privacy_banner, link, getString(R.string.account_settings_privacy_banner_span2))
        // indexOf gives -1 when the formatted text does not contain the link, for example if a
        // translation rewords it. It finds only the first occurrence.
        val start = text.indexOf(link)
        val banner = SpannableStringBuilder(text)
        if (start >= 0) {
            // The span covers exactly the link's characters: a 10-character link found at index 4
            // spans 4 to 14.
            banner.setSpan(PrivacyPolicyClickableSpan(this), start, start + link.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        ActivityCompat.requireViewById<TextView>(this, R.id.privacy_banner_text_view).apply {
            this.text = banner
            // Without a link movement method, the TextView does not pass taps to the clickable
            // span.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /** The banner's link: the explanation of deactivating the family account. */
    fun onDeactivateClicked() {
        navigate(DeactivateAccountExplanationAction())
    }

    /** Opens the privacy policy that the legal documents name. */
    fun openPrivacyPolicy() {
        // The URL is found off the main thread, and the viewer is started back on the ui
        // scheduler. Errors are only logged.
        compositeDisposable.add(
            viewModel.legalDocumentService.legalDocuments()
                .map { documents -> PrivacyViewModel.findDocumentUrl(documents, LegalDocumentType.PrivacyPolicy) }
                .subscribeOn(viewModel.schedulerProvider.io())
                .observeOn(viewModel.schedulerProvider.ui())
                .subscribe({ url ->
                    if (url.isNotEmpty()) {
                        // An empty URL, meaning no privacy policy was found in the documents,
                        // opens nothing.
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    }
                }, { error -> Timber.e(error) })
        )
    }
}
