/*
 * Base for profile editing screens. It reads a profile id and a finish-after-save flag from the
 * intent, then streams that profile into currentProfile until onDestroy disposes the subscription.
 * While started, it listens on the event bus for a legal-documents denial, which closes the app's
 * activities, and for deletion of the profile being edited, which opens a dialog.
 */
package com.dallenia.safepath.family.core.activity.base

import android.os.Bundle
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl
import com.dallenia.safepath.family.core.event.ProfileEvent
import com.dallenia.safepath.family.core.geofence.RxSchedulers
import com.dallenia.safepath.family.core.util.SchedulerProvider
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.service.ProfileService
import com.dallenia.safepath.family.shared.utils.ProfileConstants
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import javax.inject.Inject

/**
 * Base activity for handling profile editing.
 */
abstract class BaseProfileEditActivity : Hilt_BaseProfileEditActivity() {

    @Inject
    lateinit var schedulerProvider: SchedulerProvider
    @Inject
    lateinit var profileService: ProfileService
    @Inject
    lateinit var apptentiveRatingEngine: ApptentiveRatingEngine
    @Inject
    lateinit var eventBus: EventBus

    /**
     * Open, so subclasses can supply the id another way; the default reads mProfileId, which
     * setProfileId writes.
     */
    open val profileId: Long
        get() = mProfileId
    var currentProfile: Profile? = null
    var finishAfterSave = false
    private var mProfileId: Long = ProfileConstants.UNKNOWN_PROFILE_ID
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finishAfterSave = intent.getBooleanExtra("EXTRA_FINISH_AFTER_SAVE", false)
        // A missing extra yields UNKNOWN_PROFILE_ID, and the check below then skips loading.
        setProfileId(intent.getLongExtra("EXTRA_PROFILE_ID", ProfileConstants.UNKNOWN_PROFILE_ID))

        if (profileId != ProfileConstants.UNKNOWN_PROFILE_ID) {
            // The cast requires the bound ProfileService to be a ProfileServiceImpl. Each emission
            // replaces currentProfile through onProfileLoaded, and errors are only logged.
            compositeDisposable.add(
                RxSchedulers.applySchedulers((profileService as ProfileServiceImpl).getProfileFlow(profileId), schedulerProvider)
                    .subscribe({ profile -> onProfileLoaded(profile) }, { throwable -> Timber.e(throwable) })
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops further onProfileLoaded calls once the activity is gone.
        compositeDisposable.dispose()
    }

    open fun setProfileId(profileId: Long) {
        mProfileId = profileId
    }

    override fun onStart() {
        super.onStart()
        eventBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        // The isRegistered check keeps unregister from running for a subscriber that is not
        // registered.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    // Leaves the app when the legal documents were denied
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(type: String) {
        // The sticky string is removed so it is not delivered again, and finishAffinity closes
        // this activity and those below it in the task with the same affinity.
        if (type == "LEGAL_DOCUMENTS_DENIAL") {
            eventBus.removeStickyEvent(type)
            finishAffinity()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ProfileEvent) {
        if ("PROFILE_DELETED" == event.tag) {
            val unknownProfileId: Long? = ProfileConstants.UNKNOWN_PROFILE_ID
            // The dialog needs a known id matching the deleted one and an already loaded
            // currentProfile; before the first load nothing is shown.
            if ((unknownProfileId == null || profileId != unknownProfileId) &&
                profileId == event.profileId
            ) {
                currentProfile?.let { showProfileDeletedDialog(it.name) }
            }
        }
    }

    open fun onProfileLoaded(profile: Profile) {
        this.currentProfile = profile
    }

    private fun sendSurveyAnalytics() {
        analytics.broadcastEvent("ContentFilterSurveySubmitBtn")
    }

    private fun showProfileDeletedDialog(profileName: String?) {
        showDialog(ProfileDeletedDialogBuilder(this, profileName))
    }
}
