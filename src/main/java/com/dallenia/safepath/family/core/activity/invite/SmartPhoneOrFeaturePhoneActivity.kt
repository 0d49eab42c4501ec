/*
 * Screen where the user chooses between installing the app on a smartphone and using a feature
 * phone for the profile being invited. onCreate reads the launch extras into fields, inflates and
 * checks the layout, and loads the profile, finishing if there is none. initView then sets the
 * description by profile type and wires both buttons. The smartphone button routes by profile type
 * and flags to privilege choice, parental-control setup or device setup. The feature-phone button
 * shows a location dialog or an upsell flow, depending on whether a feature phone is already
 * paired. Rx subscriptions collect in one CompositeDisposable that onDestroy disposes.
 */
package com.dallenia.safepath.family.core.activity.invite

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.ViewCompat
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.data.model.PricePlanUpgradeFeature
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor
import com.dallenia.safepath.family.core.data.service.PricePlanService
import com.dallenia.safepath.family.core.data.service.DeviceService3
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl
import com.dallenia.safepath.family.core.databinding.ActivityInviteBinding
import com.dallenia.safepath.family.core.helpers.ToolbarHelper
import com.dallenia.safepath.family.core.managers.PermissionManager
import com.dallenia.safepath.family.core.navigation.filters.ContentFiltersIntroAction
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType
import com.dallenia.safepath.family.shared.data.service.ProfileService
import com.dallenia.safepath.family.shared.utils.ProfileConstants
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
open class SmartPhoneOrFeaturePhoneActivity : Hilt_SmartPhoneOrFeaturePhoneActivity() {
    private val compositeDisposable = CompositeDisposable()
    /**
     * Stays UNKNOWN_PROFILE_ID when no ID extra is passed, which makes getProfile fall back to the
     * local profile.
     */
    private var profileId: Long = ProfileConstants.UNKNOWN_PROFILE_ID
    private var fromProfileDevices = false
    private var addMoreDevicesFlow = false
    /**
     * When false, setToolbar adds no up button and back leaves the whole task through
     * finishAffinity.
     */
    private var showBackButton = false

    private lateinit var binding: ActivityInviteBinding

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var clientConfigurationService: ApptentiveSettingsProvider

    @Inject
    lateinit var runtimePermissionsManager: PermissionManager

    @Inject
    lateinit var profileService: ProfileService

    @Inject
    lateinit var pricePlanService: PricePlanService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // showBackButton defaults to true when its extra is absent; the other flags default to
        // false.
        showBackButton = intent.getBooleanExtra("EXTRA_SHOW_BACK_BUTTON", true)
        fromProfileDevices = intent.getBooleanExtra("EXTRA_INVITE_SMARTPHONE_FROM_PROFILE_DEVICES", false)
        profileId = intent.getLongExtra("EXTRA_PROFILE_ID", ProfileConstants.UNKNOWN_PROFILE_ID)
        addMoreDevicesFlow = intent.getBooleanExtra("EXTRA_ADD_MORE_DEVICES_FLOW", false)

        val rootView = layoutInflater.inflate(LayoutResourceIds.activity_smartphone_or_featurephone, null, false)
        val allFeaturesButton = rootView.requireChildView<Button>(ViewIdHolder.all_features_button)
        val allFeaturesDescriptionText =
            rootView.requireChildView<TextView>(ViewIdHolder.all_features_description_text_view)
        val basicLocationButton = rootView.requireChildView<Button>(ViewIdHolder.basic_location_button)
        // These lookups keep no reference; they only make inflation fail, with the resource name,
        // if the layout lacks the view.
        rootView.requireChildView<ConstraintLayout>(ViewIdHolder.basic_location_container)
        rootView.requireChildView<TextView>(ViewIdHolder.basic_location_description_text_view)
        rootView.requireChildView<ImageView>(ViewIdHolder.family_image)
        rootView.requireChildView<ImageView>(ViewIdHolder.featurephone_option_image_view)
        rootView.requireChildView<Guideline>(ViewIdHolder.guideline)
        val headingText = rootView.requireChildView<TextView>(ViewIdHolder.smartphone_or_feature_phone_text_view)
        rootView.requireChildView<ConstraintLayout>(ViewIdHolder.smartphone_type)
        val toolbarView = rootView.requireChildView<View>(ViewIdHolder.toolbar)
        com.skydoves.balloon.databinding.SingleViewBinding.bindToolbar(toolbarView)

        // Only five views go into the binding, and the cast requires the layout root to be a
        // ConstraintLayout.
        binding = ActivityInviteBinding(
            rootView as ConstraintLayout,
            allFeaturesButton,
            allFeaturesDescriptionText,
            basicLocationButton,
            headingText
        )

        // The content is set before the profile lookup, so a missing profile finishes an activity
        // whose layout is already attached.
        setContentView(binding.root)

        val profile = getProfile()
        if (profile == null) {
            Timber.d("Profile not found")
            finish()
            return
        }

        initView(profile)
    }

    // Looks up a child view the layout must contain, failing the same way generated view binding code does.
    private fun <T : View> View.requireChildView(id: Int): T {
        val view: View? = androidx.viewbinding.ViewBindings.findChildViewById(this, id)
        @Suppress("UNCHECKED_CAST")
        return view as T?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    }

    /**
     * The unchecked cast assumes the request emits Boolean items; any other item type would fail
     * only when it reaches the subscriber's if check.
     */
    @Suppress("UNCHECKED_CAST")
    private fun ensureContactsPermissionGranted(): Observable<Boolean> =
        PermissionManager.requestContactsPermission(this) as Observable<Boolean>

    /**
     * Only a true emission continues to the granted flow; false is ignored and errors are logged.
     * The subscription is kept so onDestroy can dispose it.
     */
    internal fun goToContactsListView() {
        val disposable =
            ensureContactsPermissionGranted().subscribe(
                { granted -> if (granted) onContactsPermissionGranted() },
                { error -> Timber.e(error, "Contacts permission request failed") },
            )
        compositeDisposable.add(disposable)
    }

    override fun onDestroy() {
        super.onDestroy()
        // After disposal, the CompositeDisposable disposes anything added later at once, so a late
        // permission request cannot deliver to the destroyed screen.
        compositeDisposable.dispose()
    }

    override fun onResume() {
        super.onResume()
        // Runs in onResume, so the screen view is reported each time the screen comes back to the
        // foreground.
        analytics.trackScreenView("SelectPhoneTypePgView", null)
    }

    /**
     * A known profile ID loads that profile; otherwise getLocalProfile is used. Both paths require
     * the injected ProfileService to be a ProfileServiceImpl.
     */
    private fun getProfile(): Profile? {
        val profileType = ProfileConstants.UNKNOWN_PROFILE_ID
        if (profileId != profileType) {
            return (profileService as ProfileServiceImpl).getProfile(profileId)
        }

        return (profileService as ProfileServiceImpl).getLocalProfile()
    }

    private fun initView(profile: Profile) {
        ViewCompat.setAccessibilityHeading(binding.headingText, true)
        // Admin and Viewer share the adult text and Child has its own; any other type is logged
        // and leaves the description empty.
        val descriptionText =
            when (profile.type) {
                ProfileType.Admin, ProfileType.Viewer -> getString(StringResourceIds.invite_install_description_adult)

                ProfileType.Child -> getString(StringResourceIds.invite_install_description_child)

                else -> {
                    Timber.d("Profile type not supported %s", profile.type)
                    ""
                }
            }

        binding.descriptionText.text = descriptionText

        binding.smartPhoneButton.setOnClickListener { onSmartPhoneViewClicked() }

        binding.featurePhoneButton.setOnClickListener { onClickFeaturePhoneView() }
    }

    private fun showBasicLocationDialog() {
        showDialog(LocationPermissionDialogConfigurer(this))
    }

    /**
     * Called from onSmartPhoneViewClicked when getProfile returns null.
     */
    private fun showErrorDialog() {
        kotlin.reflect.f0.F0(
            this,
            StringResourceIds.upgrade_price_plan_popup_device_group_title,
            StringResourceIds.upgrade_price_plan_popup_device_group,
            PricePlanUpgradeFeature.ADD_MEMBER,
            null,
        )
    }

    open fun goToInviteSmartphoneView() {
        // Passes this screen's launch extras along, so the next screen receives the same profile
        // ID and flags.
        startActivityFromResource(StringResourceIds.SetUpDeviceActivity, intent.extras)
    }

    /**
     * The onboarding, main, home-base and avatar-selected flags come from the launch extras, each
     * false when absent, and a missing provision identifier becomes an empty string.
     */
    open fun goToParentalControlCategoryListView() {
        navigate(
            // Flags 0x60: the local token and the device udid take their defaults.
            ContentFiltersIntroAction(
                0x60,
                profileId,
                intent.getStringExtra("EXTRA_PROVISION_IDENTIFIER") ?: "",
                "",
                "",
                intent.getBooleanExtra("EXTRA_ONBOARDING_FLOW", false),
                intent.getBooleanExtra("EXTRA_FROM_MAIN", false),
                intent.getBooleanExtra("EXTRA_HOME_BASE_FLOW", false),
                intent.getBooleanExtra("EXTRA_PROFILE_AVATAR_SELECTED", false),
            ),
        )
    }

    open fun goToPrivilegeChooserView() {
        startActivityFromResource(StringResourceIds.PrivilegeChooserActivity, intent.extras)
    }

    override fun onBackPressed() {
        if (showBackButton) {
            super.onBackPressed()
        } else {
            finishAffinity()
        }
    }

    /**
     * A toolbar with up navigation is set up only when the back button is shown; otherwise nothing
     * is configured here.
     */
    override fun setToolbar() {
        if (showBackButton) {
            val toolbarHelper: ToolbarHelper = com.google.android.gms.common.wrappers.a.toolbarHelper(this)
            toolbarHelper.homeAsUpEnabled = true
            toolbarHelper.setupToolbar()
        }
    }

    open fun onSmartPhoneViewClicked() {
        analytics.broadcastEvent("InstallAppBtn")

        // The profile is fetched again on each click instead of reusing the one loaded in
        // onCreate.
        val profile = getProfile()
        if (profile == null) {
            showErrorDialog()
            return
        }

        when (profile.type) {
            ProfileType.Admin, ProfileType.Viewer -> {
                // An Admin or Viewer profile that is not yet created chooses its privileges first;
                // an existing one goes straight to device setup.
                if (!profile.isCreated) {
                    goToPrivilegeChooserView()
                } else {
                    goToInviteSmartphoneView()
                }
            }

            ProfileType.Child -> {
                // Example: for a Child profile with fromProfileDevices and addMoreDevicesFlow both
                // false and parental-control setup enabled in the client configuration, the click
                // opens the category list. If either flag is true, it goes to device setup
                // instead.
                if (!fromProfileDevices &&
                    !addMoreDevicesFlow &&
                    (clientConfigurationService as ClientConfigAccessor).getClientConfiguration()
                        .general.isSetupParentalControlsEnabled
                ) {
                    goToParentalControlCategoryListView()
                } else {
                    goToInviteSmartphoneView()
                }
            }

            else -> {
                Timber.d("Profile type not handled")
            }
        }
    }

    open fun onContactsPermissionGranted() {
        this.startActivityFromResource(StringResourceIds.ContactsPermissionGrantedFlow, intent.extras)
    }

    open fun onClickFeaturePhoneView() {
        analytics.broadcastEvent("NonInstallAppBtn")

        // blockingGet waits on the calling thread for the paired check, and an error counts as not
        // paired. This requires pricePlanService to be a DeviceService3.
        val justShown =
            (pricePlanService as DeviceService3).isDeviceTypePaired(DeviceType.FeaturePhone)
                .onErrorReturnItem(false)
                .blockingGet() as Boolean
        // A paired feature phone leads to the basic location dialog; otherwise the upsell flow
        // starts without the launch extras.
        if (justShown) {
            showBasicLocationDialog()
        } else {
            startActivityFromResource(StringResourceIds.FeaturePhonesUpsellingFlow)
        }
    }
}
