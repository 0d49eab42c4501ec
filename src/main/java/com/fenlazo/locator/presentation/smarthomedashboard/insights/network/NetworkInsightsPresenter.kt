/*
 * Turns router traffic insights into 25 hourly bar chart entries plus a byte total for the view.
 * When the view shows, the insights are loaded on a lifecycle-bound stream, passed through
 * buildChartData and handed to showChart. Errors that handleCommonError does not claim go to
 * showError. buildChartData matches insights to hour slots through toHourKey, which overwrites the
 * time of the Calendar it is called on.
 */
package com.fenlazo.locator.presentation.smarthomedashboard.insights.network

import android.util.SparseArray
import android.util.SparseLongArray
import com.fenlazo.locator.bizlogic.router.RouterService
import com.fenlazo.locator.presentation.smarthomedashboard.insights.network.view.BarChartView
import com.fenlazo.locator.util.toMegaUnits
import com.fenlazo.ring.common.logging.Log
import com.fenlazo.ring.commons.base.BasePresenter
import com.fenlazo.ring.commons.entities.router.Insights
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.text.DateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class NetworkInsightsPresenter @Inject constructor(private val routerService: RouterService) : BasePresenter<NetworkInsightsContract.View>(), NetworkInsightsContract.Presenter {

    override fun onViewShowing() {
        super.onViewShowing()
        routerService.insights
                .compose(applySchedulers(true))
                .compose(bindToLifecycle())
                .map { buildChartData(it) }
                .subscribeBy(
                        onError = {
                            Log.e("Error loading chart data")
                            if (!handleCommonError(it)) {
                                handleError(it)
                            }
                        },
                        onSuccess = {
                            view.showChart(it.first, it.second)
                        }
                )
                .addTo(disposables)
    }

    override fun handleError(error: Throwable) {
        view.showError(error)
    }

    /**
     * Returns entries ordered oldest first, from 24 hours ago to the current hour, with the summed
     * bytesIn plus bytesOut.
     */
    fun buildChartData(insights: Insights): Pair<Collection<BarChartView.Entity>, Long> {
        val now = System.currentTimeMillis()
        val hourDuration = TimeUnit.HOURS.toMillis(1)
        val calendar = Calendar.getInstance()
        val hourLabels = SparseArray<Pair<String, BarChartView.LabelAlign>>()
        val hourKeys = arrayListOf<Int>()
        // Counting down from CHART_HOURS gives 25 slots, oldest first, and only slots 24, 12 and 0
        // get axis labels.
        for (hours in CHART_HOURS downTo 0) {
            val time = now - (hours * hourDuration)
            // toHourKey rewrites the calendar's time, so the label steps below set it again before
            // use.
            val hourKey = calendar.toHourKey(time)
            hourKeys.add(hourKey)
            if (hours == CHART_HOURS || hours == 0 || hours == CHART_HOURS / 2) {
                // Labels show the next full hour, e.g. a slot at 14:37 is labelled 15:00.
                calendar.timeInMillis = time
                calendar.add(Calendar.HOUR_OF_DAY, 1)
                calendar[Calendar.MINUTE] = 0

                val label = DateFormat.getTimeInstance(DateFormat.SHORT).format(calendar.timeInMillis)
                hourLabels.put(hourKey, label to (when (hours) {
                    CHART_HOURS -> BarChartView.LabelAlign.START
                    CHART_HOURS / 2 -> BarChartView.LabelAlign.CENTER
                    0 -> BarChartView.LabelAlign.END
                    else -> UnsupportedOperationException("Should never happen")
                } as BarChartView.LabelAlign))
            }
        }
        var total = 0L
        val entries = SparseLongArray()
        // Only the newest 25 insights count, and fewer simply leaves hours at zero.
        val hourInsights = insights.takeLast(CHART_HOURS + 1)
        for (hourInsight in hourInsights) {
            // Insights without a since time are skipped and add nothing to total.
            val hourKey = calendar.toHourKey(hourInsight.since?.time ?: continue)
            // total counts every kept insight, but an hour key seen twice keeps only its last
            // value in entries.
            hourInsight.bytesIn.plus(hourInsight.bytesOut).let {
                total += it
                entries.put(hourKey, it.toMegaUnits())
            }
        }

        val chartEntries = arrayListOf<BarChartView.Entity>()
        for (key in hourKeys) {
            // SparseLongArray.get returns 0 for hours with no insight, so gaps draw as empty bars.
            val value = entries.get(key)
            val (label, labelAlign) = hourLabels[key] ?: (null to BarChartView.LabelAlign.START)
            chartEntries.add(BarChartView.Entity(value, label, labelAlign))
        }
        return chartEntries to total
    }

    /**
     * Key unique per hour, built from year, day of year and hour of day
     */
    fun Calendar.toHourKey(time: Long): Int {
        val calendar = this
        calendar.timeInMillis = time

        // Day of year stays at or below 366 and hour at or below 23, so keys are unique, e.g. day
        // 45 hour 7 adds 4507 to year times 100000.
        return calendar.get(Calendar.YEAR) * (100000) +
                calendar.get(Calendar.DAY_OF_YEAR) * (100) +
                calendar.get(Calendar.HOUR_OF_DAY);
    }
}
