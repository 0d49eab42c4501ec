package com.dallenia.safepath.family.core.activity.collision

import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.att.securefamilyplus.activities.ApplicationComponent
import com.dallenia.maps.api.MapApi
import com.dallenia.maps.api.MapProvider2
import com.dallenia.maps.api.MapViewHolder
import com.dallenia.maps.api.OnUserMoveListener
import com.google.internal.firebase.inappmessaging.v1.sdkserving.q

/**
 * The crash alert's map (CollisionActivity.setView puts it in the screen's fragment container):
 * the camera starts on the crash's location and follows the crashed device's stored location once
 * it is known. The view model and disposables are the host CollisionActivity's.
 */
class CollisionMapFragment : Fragment(), OnUserMoveListener {

    private var mapProvider: MapProvider2? = null
    private var mapView: MapViewHolder? = null
    internal var map: MapApi? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FrameLayout(inflater.context)
        val provider = (q.K0() as ApplicationComponent).mapProviderProvider.get() as MapProvider2
        mapProvider = provider
        val holder = provider.newMapView(false, false)
        root.addView(holder.view)
        holder.onCreate(savedInstanceState)
        mapView = holder
        // onMapReady runs once the provider has loaded the map into the view.
        provider.loadView(this, holder, requireActivity())
        return root
    }

    override fun onMapReady(mapAPI: MapApi) {
        map = mapAPI
        val viewModel = CollisionViewModelProvider(this)() ?: return
        val intentData = viewModel.intentData ?: return
        moveCamera(intentData.location)
        val udid = intentData.udid ?: return
        // The device's stored location, when it has one, replaces the crash's; an error (device
        // not stored) leaves the camera on the crash.
        val observer = viewModel.observeDevice(udid).subscribe(
            { pair -> pair.first?.let { moveCamera(it) } },
            { error -> timber.log.Timber.e(error) }
        )
        CompositeDisposableProvider(this)()?.add(observer) ?: observer.dispose()
    }

    // 14 is the map zoom level used for a single location.
    private fun moveCamera(location: Location) {
        val provider = mapProvider ?: return
        map?.moveCamera(provider.newLatLng(location.latitude, location.longitude), 14.0f)
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onPause() {
        mapView?.onPause()
        super.onPause()
    }

    override fun onStop() {
        mapView?.onStop()
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    override fun onDestroyView() {
        mapView?.onDestroy()
        mapView = null
        map = null
        super.onDestroyView()
    }
}
