/*
 * Shows a paged dialog of the profiles whose ids arrive as a long array in the
 * "EXTRA_OVERLAP_MARKERS" argument. onCreate stores the ids and resolves the viewer's own profile
 * id. It then installs a slide adapter whose factory builds a GroupedMarkerProfileAdapter from the
 * services, that id and this fragment as listener; without the argument it logs and dismisses.
 * onCreateView filters all profiles down to those ids, orders them with the ProfileComparator held
 * in selectionListener, and passes them to the inherited updateMarkers.
 */
package com.dallenia.safepath.family.core.fragment.groupedmarker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.RequestManager
import com.dallenia.safepath.family.core.adapter.ProfileComparator
import com.dallenia.safepath.family.core.adapter.groupedmarker.GroupedMarkerProfileAdapter
import com.dallenia.safepath.family.core.adapter.groupedmarker.ProfileMarkersListener
import com.dallenia.safepath.family.core.data.service.DeviceService2
import com.dallenia.safepath.family.core.helpers.DeviceInfoHelper
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.service.ProfileService
import com.dallenia.safepath.family.shared.utils.ProfileConstants
import timber.log.Timber

class ProfileGroupedMarkerFragment :
    HiltGroupedMarkerPresenterFragment<Profile>(),
    ProfileMarkersListener {

    /**
     * Read in onCreate right after super.onCreate, so it must be set by then, or the lateinit
     * access throws.
     */
    lateinit var profileService: ProfileService
    lateinit var deviceService: DeviceService2
    lateinit var deviceHelper: DeviceInfoHelper
    lateinit var requestManager: RequestManager

    var ownProfileId = ProfileConstants.DEFAULT_PROFILE_ID
    @JvmField
    var profileAdapter: GroupedMarkerMarker? = null
    private var profileIds: List<Long> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.getLongArray("EXTRA_OVERLAP_MARKERS")?.let {
            profileIds = it.toList()
            // Falls back to DEFAULT_PROFILE_ID when there is no current profile, so the adapter can
            // still tell the viewer's own profile apart.
            ownProfileId = profileService.getCurrentProfile()?.id ?: ProfileConstants.DEFAULT_PROFILE_ID
            adapter = GroupedMarkersSlideAdapter {
                GroupedMarkerProfileAdapter(
                    deviceService,
                    deviceHelper,
                    requestManager,
                    ownProfileId,
                    this
                )
            }
        } ?: run {
            Timber.d("Profile ids are not provided")
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Ids with no matching profile are dropped by the filter, and duplicate ids collapse in
        // the set.
        val selectedProfileIds = profileIds.toSet()
        val profiles = profileService.getAll()
            .filterTo(mutableListOf()) { it.id in selectedProfileIds }
            .sortedWith(selectionListener)
        updateMarkers(profiles)
        return binding!!.root
    }

    /**
     * As a property initializer this runs during construction, before any lifecycle callback, even
     * though it is declared after onCreateView.
     */
    private val selectionListener = ProfileComparator(this, 1)
}
