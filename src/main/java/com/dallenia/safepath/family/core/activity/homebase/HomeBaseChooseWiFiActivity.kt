/*
 * Lists the Wi-Fi networks returned for a local token and lets the user pick one. onCreate reads
 * the token and a permission-denied flag from the launch intent and wires the adapter. Each
 * onResume then either fetches networks or shows the permission-denied state. The fetch runs on
 * the io scheduler, delivers on the UI scheduler, shows a progress dialog while running and keeps
 * only the scan list: a non-empty list is shown, while an empty list or any error shows the
 * no-networks state. A tap forwards the launch extras plus the chosen SSID to the password screen,
 * and compositeDisposable holds every fetch until onDestroy disposes them.
 */
package com.dallenia.safepath.family.core.activity.homebase

import androidx.appcompat.widget.Toolbar
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.adapter.NetworkListAdapter
import com.dallenia.safepath.family.core.databinding.HomeBaseChooseWiFiBinding
import com.dallenia.safepath.homebase.data.model.NetworkData
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import timber.log.Timber
import kotlin.collections.emptyList

@AndroidEntryPoint
class HomeBaseChooseWiFiActivity : Hilt_HomeBaseChooseWiFiActivity() {

    private val viewModel: HomeBaseChooseWiFiViewModel by viewModels()
    /**
     * Gets one new subscription per resume that is not in the permission-denied state, so several
     * may be held at once over the activity's life.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Set once in onCreate and passed unchanged to every getWifiNetworks call; a missing extra
     * becomes an empty string through orEmpty.
     */
    private lateinit var token: String
    private lateinit var listAdapter: NetworkListAdapter

    private val binding: HomeBaseChooseWiFiBinding by lazy(HomeBaseChooseWiFiBinder(this))

    /**
     * Read only in onCreate; while true, onResume never starts a fetch.
     */
    private var isLocationPermissionDenied: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        token = intent.getStringExtra("EXTRA_LOCAL_TOKEN").orEmpty()
        isLocationPermissionDenied = intent.getBooleanExtra(
            "EXTRA_HOME_BASE_LOCATION_PERMISSION_DENIED",
            false
        )

        listAdapter = NetworkListAdapter(apptentive.com.android.ui.ListItemDiffCallback(16))
        // Taps on list rows reach this activity through the handler built from it, which is why
        // onNetworkClicked is internal rather than private.
        listAdapter.onNetworkClickListener = HomeBaseNetworkClickHandler(this)

        binding.homeBaseWifiList.apply {
            layoutManager = LinearLayoutManager(this@HomeBaseChooseWiFiActivity)
            adapter = listAdapter
        }

        // Lets accessibility services announce the title as a heading.
        ViewCompat.setAccessibilityHeading(binding.titleTextView, true)
    }

    override fun onDestroy() {
        // Disposing before super stops any pending fetch from calling back into views of a
        // destroyed activity.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back from a later screen reloads the list instead of
        // keeping stale results.
        if (!isLocationPermissionDenied) {
            fillWifiList()
        } else {
            showDegradedLocationPermissionDeniedView()
        }
    }

    override fun setToolbar() {
        // Toolbar builder for this screen
        com.google.android.gms.common.wrappers.a.toolbarHelper(this).apply {
            themeResId = R.style.SafePath_Toolbar_ColorH_ColorC
            menuResId = R.menu.menu_activity_home_base_choose_wifi
            // Returns true only for the help item, to mark the click as handled; any other item
            // returns false and is left to other handlers.
            searchMenuItem = Toolbar.OnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.menu_help -> {
                        goToHelpView()
                        true
                    }
                    else -> false
                }
            }
            homeAsUpEnabled = true
            setupToolbar()
        }
    }

    private fun goToHelpView() {
        startActivityFromResource(R.string.HomeBaseChooseWiFiHelpActivity)
    }

    private fun fillWifiList() {
        compositeDisposable.add(
            viewModel.getWifiNetworks(token)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe { showProgressDialog(true) }
                .doAfterTerminate { showProgressDialog(false) }
                .map { it.scan }
                .subscribe({ setWifiListView(it) }, { showDegradedNoWifiNetworksView() })
        )
    }

    internal fun onNetworkClicked(network: NetworkData) {
        Timber.d("selected network: $network")

        // Starts from the launch extras, which include the token and the permission flag, so the
        // password screen receives them too. It falls back to an empty Bundle when the activity
        // was started without extras.
        val intent: Bundle = intent.extras
            ?: Bundle()
        intent.putString("EXTRA_SSID", network.ssid)
        startActivityFromResource(R.string.HomeBaseEnterWiFiPasswordActivity, intent)
    }

    private fun setWifiListView(items: List<NetworkData>) {
        // An empty scan list, for example zero networks in range, goes to the degraded view rather
        // than to an empty list.
        if (items.isNotEmpty()) {
            showList(items)
        } else {
            showDegradedNoWifiNetworksView()
        }
    }

    private fun showDegradedLocationPermissionDeniedView() {
        // Invisible keeps this text's layout space, while the list below is removed from layout
        // entirely.
        binding.homeBaseChooseWifiDescription2.isInvisible = true
        // Clears old rows so a later showList starts from an empty adapter.
        listAdapter.submitList(emptyList())
        binding.homeBaseWifiList.isGone = true
        binding.homeBaseDegradedImage.isVisible = true
        binding.homeBaseDegradedDescription.apply {
            text = getString(R.string.home_base_choose_wifi_location_permission_denied_description)
            isVisible = true
        }
    }

    private fun showDegradedNoWifiNetworksView() {
        binding.homeBaseChooseWifiDescription2.isInvisible = true
        listAdapter.submitList(emptyList())
        binding.homeBaseWifiList.isGone = true
        binding.homeBaseDegradedImage.isVisible = true
        binding.homeBaseDegradedDescription.apply {
            text = getString(R.string.home_base_choose_wifi_empty_description)
            isVisible = true
        }
    }

    /**
     * Reverses both degraded views, so a successful resume after an empty or failed one shows the
     * list again.
     */
    private fun showList(networkList: List<NetworkData>) {
        binding.homeBaseChooseWifiDescription2.isVisible = true
        binding.homeBaseWifiList.isVisible = true
        binding.homeBaseDegradedImage.isGone = true
        binding.homeBaseDegradedDescription.isGone = true
        listAdapter.submitList(networkList)
    }
}
