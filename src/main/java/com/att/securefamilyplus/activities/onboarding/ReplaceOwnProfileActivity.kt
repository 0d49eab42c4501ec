/*
 * Runs the step where the signed-in adult names their own profile and may pick an avatar. On
 * create it fetches the account's phone number and shows a ReplaceProfileFragment seeded with it.
 * It then reacts to that fragment's callbacks: create uploads the avatar if there is one, patches
 * the loaded profile, refreshes the account and moves on, while skip moves on at once. All Rx
 * subscriptions share one CompositeDisposable cleared in onDestroy, and EXTRA_FROM_MAIN decides
 * both where the flow ends and whether back press is honoured.
 */
package com.att.securefamilyplus.activities.onboarding

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.att.securefamilyplus.di.component.OverrideActivityComponent
import com.bumptech.glide.RequestManager
import com.google.android.gms.internal.measurement.n5
import com.google.i18n.phonenumbers.g
import com.dallenia.safepath.family.core.activity.base.BaseActivity
import com.dallenia.safepath.family.core.activity.profile.ProfileViewModel
import com.dallenia.safepath.family.core.analytics.AnalyticsEvent2
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.component.MessageToast
import com.dallenia.safepath.family.core.data.model.Avatar
import com.dallenia.safepath.family.core.data.service.AccountService
import com.dallenia.safepath.family.core.databinding.ProfileActivityBinding
import com.dallenia.safepath.family.core.fragment.explanation.ExplanationFragment
import com.dallenia.safepath.family.core.helpers.FragmentHelper
import com.dallenia.safepath.family.core.retrofit.errors.ApiErrorMapper
import com.dallenia.safepath.family.core.util.SchedulerProvider
import com.cydalix.waplauncher.R

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable

import timber.log.Timber

import javax.inject.Inject

class ReplaceOwnProfileActivity : BaseActivity(),
    ExplanationFragment.ExplanationListener,
    ReplaceProfileFragment.Listener {

    @Inject
    lateinit var analytics: AnalyticsTracker
    @Inject
    lateinit var schedulerProvider: SchedulerProvider
    @Inject
    lateinit var requestManager: RequestManager
    @Inject
    lateinit var accountService: AccountService
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Collects every subscription started here so onDestroy can dispose them together, which stops
     * callbacks from reaching a destroyed activity.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Read once from the launching intent in onCreate. When the extra is absent it is false, and
     * finishing the step then leads on to the family profile screen.
     */
    private var fromMainFlow: Boolean = false
    private lateinit var binding: ProfileActivityBinding
    private lateinit var fragmentHelper: FragmentHelper
    private lateinit var profileViewModel: ProfileViewModel

    override fun setToolbar() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        (activityComponent as OverrideActivityComponent).inject(this)
        super.onCreate(savedInstanceState)
        binding = ProfileActivityBinding.inflate(layoutInflater).apply {
            // The provider is scoped to this activity, so a recreated activity gets the same
            // ProfileViewModel instance back.
            val viewModelProvider = ViewModelProvider(this@ReplaceOwnProfileActivity, viewModelFactory)
            profileViewModel = viewModelProvider.get(ProfileViewModel::class.java)
        }
        setContentView(binding.root)
        fragmentHelper = FragmentHelper(this)

        intent.apply {
            fromMainFlow = getBooleanExtra("EXTRA_FROM_MAIN", false)
        }

        // The same method runs again from continueClicked. Because addFragment refuses when a
        // fragment is already current, repeated calls never stack a second form.
        showCreateProfileFragment()
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    private fun showCreateProfileFragment() {
        // The progress dialog stays up for the whole phone lookup. On failure the error is logged
        // and the form is still shown with a null number, so a failed lookup never blocks the
        // step.
        val disposable =
            n5.A(accountService.get().map { account -> account.phoneNumber }, schedulerProvider)
                .doOnSubscribe { showProgressDialog(true) }
                .doAfterTerminate { showProgressDialog(false) }
                .subscribe({ number ->
                    addReplaceProfileFragment(number)
                }, { throwable ->
                    Timber.e(throwable)
                    addReplaceProfileFragment(null)
                })
        compositeDisposable.add(disposable)
    }

    /**
     * phone is null when the lookup failed, and the form is then built without a prefilled number.
     */
    private fun addReplaceProfileFragment(phone: g?) {
        addFragment(
            ReplaceProfileFragment.instance(
                getString(R.string.own_profile_create_title),
                getString(R.string.own_profile_create_description),
                getString(R.string.own_profile_create_profile_button_text),
                getString(R.string.own_profile_create_skip_button_text),
                getString(R.string.own_profile_create_name_hint),
                phone,
                fromMainFlow
            )
        )
    }

    /**
     * Sends the adult explanation event and then reruns the phone lookup. The form is only added
     * if the container is still empty.
     */
    override fun continueClicked() {
        analytics.broadcastEventWithParams(
            "ProfileExplanationBtn", AnalyticsEvent2().apply {
                put("ProfileType", "Adult")
            })
        showCreateProfileFragment()
    }

    override fun secondOptionClicked() {
    }

    /**
     * Both branches finish with accountService.refresh() before success runs. Any failure in the
     * upload, the patch or the refresh goes to onError. Unlike the phone lookup, the dialog is
     * hidden explicitly by onSuccess or onError rather than by doAfterTerminate.
     */
    override fun onProfileCreateClicked(name: String, avatar: Avatar?) {
        analytics.broadcastEvent("ProfileRegisterBtn")

        if (avatar == null) {
            compositeDisposable.add(patchProfile(null, name)
                .andThen(accountService.refresh())
                .doOnSubscribe { showProgressDialog(true) }
                .subscribe({ succeedWithoutAvatar() }) { throwable -> onError(throwable) }
            )
        } else {
            // First upload avatar then with the uploaded URL will patch the profile
            compositeDisposable.add(
                profileViewModel.uploadAvatar(requestManager, avatar)
                    .flatMapCompletable { photoUrl -> patchProfile(photoUrl, name) }
                    .andThen(accountService.refresh())
                    .doOnSubscribe { showProgressDialog(true) }
                    .subscribe({ succeedWithAvatar(avatar) }) { throwable -> onError(throwable) }
            )
        }
    }

    override fun onSkipClicked() {
        analytics.broadcastEvent("SkipBtn")

        analytics.broadcastEventWithParams(
            "ProfileCreatedSuccess",
            AnalyticsEvent2().apply {
                put("ProfileType", "NoProfile")
            })
        goToNextView()
    }

    /**
     * Edits the profile held by the view model in place. When no profile is loaded, it returns an
     * already completed Completable, so the chain still refreshes and reports success without
     * sending any update. A null imageUrl keeps the existing image, and the profile is always set
     * visible.
     */
    private fun patchProfile(imageUrl: String?, name: String): Completable {
        val profile = profileViewModel.profileData.get()
            ?: return Completable.complete()

        imageUrl?.let { photoUrl -> profile.imageUrl = photoUrl }
        profile.apply {
            this.name = name
            this.isVisible = true
        }

        return profileViewModel.updateProfile(profile.id.toLong(), profile)
    }

    private fun succeedWithoutAvatar() {
        onSuccess(null)
    }

    private fun succeedWithAvatar(avatar: Avatar?) {
        onSuccess(avatar)
    }

    private fun onSuccess(avatar: Avatar?) {
        onProfileSuccessEvents(avatar)

        showProgressDialog(false)
        // The toast is built with the application context, so it can outlive this activity when
        // goToNextView finishes it.
        MessageToast(
            application,
            getString(R.string.own_profile_create_profile_toast_message),
            null,
            null
        ).show()
        goToNextView()
    }

    private fun onError(throwable: Throwable) {
        analytics.broadcastEvent("ProfileRegistrationError")
        showProgressDialog(false)
        showErrorDialog(ApiErrorMapper.map(throwable))
    }

    /**
     * A null avatar is logged as "Default". Otherwise photoLabel receives the avatar's URI
     * together with whether it is a built-in avatar, as decided by getAvatarSelected.
     */
    private fun onProfileSuccessEvents(avatar: Avatar?) {
        analytics.broadcastEventWithParams(
            "ProfileCreatedSuccess",
            AnalyticsEvent2().apply {
                put("ProfileType", "Adult")
                put("PrivilegeType", "Admin")

                val avatarSelected = getAvatarSelected(avatar)

                put(
                    "ProfileImage",
                    if (avatar != null) {
                        analytics.photoLabel(avatar.photoUri.toString(), avatarSelected)
                    } else {
                        "Default"
                    })
            })
    }

    // Finishes when opened from the main flow, otherwise continues onboarding with the family profile.
    private fun goToNextView() {
        if (fromMainFlow) {
            finish()
        } else {
            proceedOnFamilyProfileOnboarding()
        }
    }

    private fun proceedOnFamilyProfileOnboarding() {
        // Marks the next screen as part of onboarding and turns off its explanation view.
        val extras = Bundle().apply {
            putBoolean("EXTRA_ONBOARDING_FLOW", true)
            putBoolean("EXTRA_SHOW_EXPLANATION_VIEW", false)
        }
        startActivityFromResource(R.string.FamilyProfileActivity, extras)
    }

    private fun addFragment(fragment: Fragment) {
        // This guard makes adding a fragment a no-op whenever the container already holds one.
        if (fragmentHelper.getCurrentFragment() == null) {
            fragmentHelper.add(fragment)
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result to whatever fragment sits in the container, so results for
        // requests that the fragment started still reach it.
        supportFragmentManager.findFragmentById(R.id.fragment_container)?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // The fragment may be null; the type check then fails and only the fromMainFlow branch
        // applies.
        fragmentHelper.getCurrentFragment().let { fragment ->
            // remove fragment on back press only when explanation screen is visible
            if (fragment is ExplanationFragment && fragment.canGoBack()) {
                super.onBackPressed()

                if (!fromMainFlow) {
                    applicationContext
                    val toolbar = findViewById<Toolbar>(com.dallenia.safepath.family.core.R.id.toolbar)
                    supportActionBar?.f()
                }
            } else if (fromMainFlow) {
                super.onBackPressed()
            }
        }
    }

    private fun getAvatarSelected(avatar: Avatar?) : Boolean {
        // Compares the string form of the URI against a fixed prefix: "ic_avatar_3" gives true and
        // a gallery content URI gives false. A null avatar or URI makes the chain yield null,
        // which is not true, so the result is false.
        return avatar?.photoUri?.toString()?.startsWith("ic_avatar_") == true
    }
}
