/*
 * Shows a screen for inviting the profile whose id comes in the fragment arguments, with a list of
 * invite entries, a header, and skip, send and don't-see-number buttons. onCreate reads the
 * arguments. onCreateView then loads the target profile, fills the texts and starts an Rx chain:
 * it takes the device list once, passes it through InviteDispatcher with the OTP code, and hands
 * the result to InviteListConsumer. buildInviteSms reads targetProfile, so it only works after
 * onCreateView has run. Subscriptions are cleared when the view is destroyed and disposed when the
 * fragment is destroyed.
 */
package com.att.securefamilyplus.fragments.invite

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.att.securefamilyplus.StringResourceIds2
import com.att.securefamilyplus.activities.invite.InviteDependencies
import com.att.securefamilyplus.activities.invite.InviteDispatcher
import com.att.securefamilyplus.databinding.FragmentApproximateLocationDevicesListBinding
import com.dallenia.safepath.family.core.activity.invite.InviteSetupViewModel
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.data.service.LocalizationServiceImpl
import com.dallenia.safepath.family.core.data.service.PhoneActivityServiceContract
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl
import com.dallenia.safepath.family.core.fragment.tab.invite.InviteViewModel
import com.dallenia.safepath.family.core.geofence.RxSchedulers
import com.dallenia.safepath.family.core.helpers.InviteMessageBuilder
import com.dallenia.safepath.family.core.util.SchedulerProvider
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.service.ProfileService
import com.dallenia.safepath.family.shared.utils.ProfileConstants
import io.reactivex.rxjava3.disposables.CompositeDisposable
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

class InviteSmartphoneFragment : HiltInviteFragment(), InviteFragmentListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var inviteSmartphoneHelper: InviteDependencies

    @Inject
    internal lateinit var schedulerProvider: SchedulerProvider

    @Inject
    internal lateinit var localizationService: PhoneActivityServiceContract

    @Inject
    lateinit var inviteSmsBuilder: InviteMessageBuilder

    @Inject
    lateinit var profileService: ProfileService

    @Inject
    internal lateinit var analytics: AnalyticsTracker

    @JvmField
    var binding: FragmentApproximateLocationDevicesListBinding? = null

    private val inviteViewModel: InviteSetupViewModel by viewModels()
    val tabInviteViewModel: InviteViewModel by viewModels()

    @JvmField
    val disposables = CompositeDisposable()

    val adapter: InviteListAdapter by lazy {
        InviteListAdapter(this)
    }

    /**
     * This keeps UNKNOWN_PROFILE_ID until onCreate reads the arguments.
     */
    private var profileId: Long = ProfileConstants.UNKNOWN_PROFILE_ID.toLong()
    private var hideSkipButton = false
    @JvmField
    var listener: InviteResultListener? = null
    @JvmField
    var pendingInviteCode: String? = null
    /**
     * Set only in onCreateView, and read by buildInviteSms, which fails if it runs before the view
     * exists.
     */
    private lateinit var targetProfile: Profile

    /**
     * The sender is the current profile, fetched by blocking on the calling thread. The template
     * key depends on the target: an adult profile uses "sms_invite" and any other profile uses
     * "sms_invite_child". The !! throws if the current profile resolves to null.
     */
    override fun buildInviteSms(inviteCode: String): String {
        val builder = inviteSmsBuilder
        val profile = (inviteViewModel.profileService as ProfileServiceImpl).observeCurrentProfile().blockingGet()!!
        val localization = (localizationService as LocalizationServiceImpl).getLocalization()
        val key = if (targetProfile.type.isAdult()) "sms_invite" else "sms_invite_child"
        return builder.buildInviteMessage(profile, inviteCode, localization.getValue(key))
    }

    override fun onAttach(context: Context) {
        // With the safe cast, listener stays null when the host context does not implement
        // InviteResultListener.
        listener = context as? InviteResultListener
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fallback applies only when arguments is null. A bundle without the key gives 0 from
        // getLong, and false from getBoolean below.
        profileId = arguments
            ?.getLong("EXTRA_PROFILE_ID")
            ?: ProfileConstants.UNKNOWN_PROFILE_ID.toLong()
        hideSkipButton = arguments
            ?.getBoolean("EXTRA_HIDE_SKIP_BUTTON")
            ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragmentApproximateLocationDevicesListBinding.inflate(inflater, container, false)
        binding = b

        val helper = inviteSmartphoneHelper
        val inviteCode = otpCode
        // firstOrError uses only the first list emitted and signals an error if the stream
        // completes without emitting one.
        val devices = (helper.deviceService.getAll() as io.reactivex.rxjava3.core.Flowable<List<Any?>>).firstOrError().flatMap(
            InviteDispatcher(0, helper, inviteCode) as io.reactivex.rxjava3.functions.Function<List<Any?>, io.reactivex.rxjava3.core.SingleSource<List<String>>>
        )
        // This is cleared in onDestroyView, so it does not outlive the view. Each onCreateView
        // adds a fresh subscription.
        disposables.add(
            RxSchedulers.applySchedulers(devices, schedulerProvider)
                .subscribe(InviteListConsumer(this, 1), ApproximateDeviceErrorLogger.INSTANCE)
        )

        // This blocks until the profile arrives. It must finish before profile.name fills the
        // header and button texts and before targetProfile is set.
        val profile = (profileService as ProfileServiceImpl).getProfileFlow(profileId).blockingGet() as Profile
        targetProfile = profile
        b.headerTextView.text = getString(StringResourceIds2.add_approximate_location_device_fragment_header, profile.name)
        b.recyclerView.adapter = adapter
        b.dontSeeNumberButton.text = getString(StringResourceIds2.add_approximate_location_device_fragment_dont_see_number, profile.name)
        // All three buttons share one listener class, and the index passed in tells them apart.
        b.dontSeeNumberButton.setOnClickListener(InviteButtonClickListener(this, 0))
        b.sendInviteButton.setOnClickListener(InviteButtonClickListener(this, 1))
        b.skipButton.setOnClickListener(InviteButtonClickListener(this, 2))
        // GONE removes the skip button from the layout, not just from view.
        b.skipButton.visibility = if (hideSkipButton) View.GONE else View.VISIBLE
        return b.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // After dispose, the composite disposes anything added later. That is why onDestroyView
        // only clears it, so a recreated view can still add subscriptions.
        disposables.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
        // Dropping the binding here stops the fragment from holding the destroyed view hierarchy.
        binding = null
    }

    override fun setUpContent() {
        val toolbarHelper = com.google.android.gms.common.wrappers.a.toolbarHelper(activity)
        toolbarHelper.homeAsUpEnabled = true
        toolbarHelper.setTitleRes(StringResourceIds2.invite_smartphone_activity_toolbar_title)
        toolbarHelper.setupToolbar()
    }

    companion object {
        public const val UNSET_VALUE = 0
    }
}
