/*
 * Toolbar screen that shows the network usage bar chart and the total traffic. The injector is
 * built when the controller is constructed. It injects the resource and formatting helpers before
 * any lifecycle call and also supplies the presenter. The presenter reports back through showChart
 * or showError. The error dialog carries NETWORK_RETRY_INSIGHTS, so a retry comes back through
 * onRetry and reloads.
 */
package com.fenlazo.locator.presentation.smarthomedashboard.insights.network

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.fenlazo.locator.R
import com.fenlazo.locator.bizlogic.SdkProvisions
import com.fenlazo.locator.dagger.ResourceProvider
import com.fenlazo.locator.presentation.smarthomedashboard.insights.network.view.BarChartView
import com.fenlazo.locator.util.DataFormatter
import com.fenlazo.locator.util.fromMegaUnits
import com.fenlazo.ring.common.logging.Log
import com.fenlazo.ring.commons.base.BaseToolbarController
import javax.inject.Inject

class NetworkInsightsView : BaseToolbarController<NetworkInsightsContract.View, NetworkInsightsContract.Presenter>(), NetworkInsightsContract.View {

    @Inject
    lateinit var resourceProvider: ResourceProvider
    @Inject
    lateinit var dataFormatter: DataFormatter

    /**
     * Declared above the init block, so it already exists when injection runs.
     */
    private val injector: NetworkInsightsInjector = DaggerNetworkInsightsInjector.builder()
            .sdkProvisions(SdkProvisions.get()).build()

    init {
        injector.inject(this)
    }
    override fun onRetry(requestCode: Int) {
        when (requestCode) {
            // Matches the code passed to showErrorDialog in showError, and other codes fall
            // through to the base handling.
            NETWORK_RETRY_INSIGHTS -> reload()
            else -> super.onRetry(requestCode)
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup) =
            inflater.inflate(R.layout.view_network_insights, container, false)

    override fun getTitle(): String {
        return resourceProvider.getString(R.string.traffic_title)
    }

    override fun createPresenter(): NetworkInsightsContract.Presenter {
        return injector.presenter()
    }

    override fun onViewCreated(view: View, savedViewState: Bundle?) {
        super.onViewCreated(view, savedViewState)
        view.findViewById<BarChartView>(R.id.view_network_insights_chart)!!.apply {
            // Chart values arrive in mega units from the presenter, so they are converted back
            // before size formatting.
            setYAxisFormatter { value -> dataFormatter.formatSize(value.fromMegaUnits()) }
        }
    }

    override fun showError(error: Throwable) {
        Log.e(error, "Error occurred while loading data")
        showErrorDialog(R.string.generic_exception, NETWORK_RETRY_INSIGHTS)
    }

    override fun showChart(entries: Collection<BarChartView.Entity>, total: Long) {
        viewOrThrow.apply {
            findViewById<BarChartView>(R.id.view_network_insights_chart)!!.setChartData(entries)
            findViewById<TextView>(R.id.view_network_insights_title)!!.text =
                    resourceProvider.getFormattedString(R.string.traffic_data_used_title, dataFormatter.formatSize(total))
            // The content group becomes visible only once data has been shown.
            findViewById<Group>(R.id.view_network_insights_content)!!.visibility = View.VISIBLE
        }
    }
}
