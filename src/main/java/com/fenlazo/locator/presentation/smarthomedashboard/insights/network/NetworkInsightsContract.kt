package com.fenlazo.locator.presentation.smarthomedashboard.insights.network

import com.fenlazo.locator.presentation.smarthomedashboard.insights.network.view.BarChartView
import com.fenlazo.ring.commons.base.ConductorContract

/**
 * Contract class demonstrating an MVP pattern implementation
 */
interface NetworkInsightsContract {

    /**
     * Abstract view from which to inherit
     */
    interface View : ConductorContract.View {

        /**
         * Indicate an error occurred
         */
        fun showError(error: Throwable)

        /**
         * Show network usage chart
         */
        fun showChart(entries: Collection<BarChartView.Entity>, total: Long)
    }

    /**
     * Abstract presenter from which to inherit
     */
    interface Presenter : ConductorContract.Presenter<View>
}
