/*
 * Shows a paged dialog of the devices whose udids arrive in the "EXTRA_OVERLAP_MARKERS" argument
 * list. onCreate keeps those udids and installs a slide adapter whose factory builds a
 * GroupedMarkerDeviceAdapter with this fragment as its listener; if the argument is missing, it
 * logs and dismisses instead. onCreateView then loads the stored devices, keeps only the selected
 * ones and sorts them by name. It hands them to the inherited updateMarkers before returning the
 * inherited binding's root.
 */
package com.dallenia.safepath.family.core.fragment.groupedmarker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dallenia.safepath.family.core.adapter.groupedmarker.GroupedMarkerDeviceAdapter
import com.dallenia.safepath.family.core.adapter.groupedmarker.DeviceMarkersListener
import com.dallenia.safepath.family.core.data.service.DeviceService2
import com.dallenia.safepath.family.core.helpers.DeviceInfoHelper
import com.dallenia.safepath.family.core.helpers.DeviceStateResolver
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import timber.log.Timber

class DeviceGroupedMarkerFragment :
    HiltGroupedMarkerFragment<Device>(),
    DeviceMarkersListener {

    /**
     * Read in onCreateView, so it must be assigned by then; reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var deviceService: DeviceService2
    lateinit var deviceViewHelper: DeviceStateResolver
    lateinit var deviceHelper: DeviceInfoHelper

    var requestManager: DeviceSelectionListener? = null

    private var udids = listOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getStringArrayList("EXTRA_OVERLAP_MARKERS")?.let {
            udids = it.toList()
            adapter = GroupedMarkersSlideAdapter {
                GroupedMarkerDeviceAdapter(
                    deviceViewHelper,
                    this,
                    deviceHelper
                )
            }
        } ?: run {
            Timber.d("Device udids are not provided")
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // A set turns each membership test into a hash lookup, and duplicate udids collapse; udids
        // with no stored device simply match nothing.
        val selectedUdids = udids.toSet()
        // Names are compared ignoring case, so devices named "bob", "Alice" and "carl" are shown
        // as Alice, bob, carl.
        val comparator = String.CASE_INSENSITIVE_ORDER
        // The stored devices as they are now (the first list the store gives).
        val devices = (deviceService.getAll().blockingFirst() as List<Device>)
            .filterTo(mutableListOf()) { it.udid in selectedUdids }
            .sortedWith(compareBy(comparator) { it.name })
        updateMarkers(devices)
        return binding!!.root
    }
}
