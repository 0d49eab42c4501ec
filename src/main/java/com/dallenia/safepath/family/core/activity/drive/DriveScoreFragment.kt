/*
 * Shows a profile's driving summary: a score, trip and distance totals, the top speed and a bar
 * chart of driving events per statistic. On each start it reads the profile id from the arguments
 * and subscribes to the view model's score and statistics, working on the io scheduler and
 * delivering on the ui scheduler. A result goes to showScoreAndEvents and an error goes to
 * showEmptyState. When statistics exist, the chart is drawn by updateChart, and five event views
 * redraw it for a single TripEventType. The subscription is held in a CompositeDisposable that is
 * cleared with the view and disposed with the fragment.
 */
package com.dallenia.safepath.family.core.activity.drive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.dallenia.safepath.family.core.ColorResourceIds
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.activity.drive.adapter.DriveHeaderAdapter
import com.dallenia.safepath.family.core.activity.drive.adapter.Row
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.component.OnRefreshListener
import com.dallenia.safepath.family.core.data.model.Score
import com.dallenia.safepath.family.core.databinding.DriveBinding
import com.dallenia.safepath.family.core.helpers.graph.GraphDataBuilder
import com.dallenia.safepath.family.core.util.SchedulerProvider
import com.dallenia.safepath.family.shared.data.model.core.profile.DriveStatistic
import com.dallenia.safepath.family.shared.data.model.drive.TripEventType
import com.dallenia.safepath.family.shared.utils.ProfileConstants
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class DriveScoreFragment : Hilt_DriveScoreFragment(), OnRefreshListener {

    /**
     * Set in onCreateView and nulled in onDestroyView; every use dereferences it with !!, so it
     * may only be touched while the view exists.
     */
    private var binding: DriveBinding? = null
    val viewModel: DriveViewModel by viewModels()
    val disposables = CompositeDisposable()
    /**
     * Last statistics delivered, compared by equality so the adapter list is resubmitted only on
     * change; starting empty means a first empty result submits nothing.
     */
    private var statistics: List<DriveStatistic> = listOf()
    val adapter: DriveHeaderAdapter = DriveHeaderAdapter(DriveTripToggleHandler(this))

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var analytics: AnalyticsTracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DriveBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // A disposed CompositeDisposable disposes anything added later, so this is left until the
        // fragment itself ends.
        disposables.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing, not disposing, keeps the container usable for the next onStart with a new
        // view, and it cancels emissions before binding becomes null.
        disposables.clear()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        analytics.broadcastEventWithParams("DriveTripsReportPgView", null)
    }

    override fun onStart() {
        super.onStart()
        // Bundle.getLong returns 0 for a missing key, so the constant is used only when there are
        // no arguments at all.
        val profileId = arguments?.getLong("EXTRA_PROFILE_ID") ?: ProfileConstants.UNKNOWN_PROFILE_ID
        disposables.add(
            viewModel.getScoreAndEvents(profileId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { scoreAndEvents -> showScoreAndEvents(scoreAndEvents) },
                    {
                        // Any load error shows the same empty state as a profile with no
                        // statistics.
                        showEmptyState()
                    },
                ),
        )
    }

    /**
     * Shows the profile's drive score with the totals and the events chart of its statistics; no
     * statistics show the empty state.
     */
    fun showScoreAndEvents(scoreAndEvents: Pair<Score, List<DriveStatistic>>) {
        if (statistics != scoreAndEvents.second) {
            statistics = scoreAndEvents.second
            // The trip rows of the header adapter are rebuilt from the view
            // model's list, as its section toggle does.
            adapter.submitList(viewModel.pendingEvents.filterIsInstance<Row>())
        }
        // The score is the profile's drive score; the totals are summed over the
        // daily statistics, and the high speed is the highest of their top speeds.
        val drivingScoreAverage = scoreAndEvents.first.value.toInt()
        binding!!.scoreProgressBar.progress = drivingScoreAverage
        binding!!.scoreProgressTextView.text = drivingScoreAverage.toString()
        binding!!.totalDrivesValueTextView.text =
            scoreAndEvents.second.sumOf { it.trips }.toString()
        binding!!.totalDistanceValueTextView.text =
            getString(
                com.dallenia.safepath.family.core.R.string.drive_total_distance_value,
                scoreAndEvents.second.sumOf { it.distance },
            )
        // maxOfOrNull gives null for an empty list, so no statistics shows 0.0.
        binding!!.highSpeedValueTextView.text =
            getString(
                com.dallenia.safepath.family.core.R.string.drive_high_speed_value,
                scoreAndEvents.second.maxOfOrNull { it.topSpeed } ?: 0.0,
            )
        // The image is shown only when no statistics were delivered.
        binding!!.passengerOnlyImageView.isVisible = scoreAndEvents.second.isEmpty()
        when {
            scoreAndEvents.second.isEmpty() -> showEmptyState()
            else -> {
                binding!!.summaryGroup.visibility = View.VISIBLE
                binding!!.emptyGroup.visibility = View.GONE
                updateChart(scoreAndEvents.second, null)
                // Each listener captures this delivery's list, so a tap redraws from the data
                // currently shown, and the next delivery replaces the listeners.
                binding!!.hardBrakesEvent.setOnClickListener {
                    updateChart(scoreAndEvents.second, TripEventType.HardBrake)
                }
                binding!!.hardTurnsEvent.setOnClickListener {
                    updateChart(scoreAndEvents.second, TripEventType.HardTurn)
                }
                binding!!.overSpeedEvent.setOnClickListener {
                    updateChart(scoreAndEvents.second, TripEventType.Overspeed)
                }
                binding!!.hardAccelerationEvent.setOnClickListener {
                    updateChart(scoreAndEvents.second, TripEventType.HardAcceleration)
                }
                binding!!.phoneUsageEvent.setOnClickListener {
                    updateChart(scoreAndEvents.second, TripEventType.PhoneUsage)
                }
            }
        }
    }

    fun showEmptyState() {
        binding!!.summaryGroup.visibility = View.GONE
        binding!!.emptyGroup.visibility = View.VISIBLE
        binding!!.emptyTextView.text = getString(com.dallenia.safepath.family.shared.StringResourceIds.drive_score_empty)
    }

    private fun onHeaderClick(position: Int) {}

    // This screen has nothing to refresh.
    override fun onRefresh() {}

    // The score and the chart are loaded on every start (onStart), so nothing is built here.
    override fun setUpContent() {}

    /**
     * score is the largest per-statistic event total and is passed as the chart's maximum; for
     * example, events {HardBrake: 2, HardTurn: 1} and {Overspeed: 4} give totals 3 and 4, so score
     * is 4.
     */
    private fun updateChart(items: List<DriveStatistic>, eventType: TripEventType?) {
        // Highest total of events on a single statistic; the chart is hidden when it is zero.
        val score = items.map { item -> item.events.values.sum().toLong() }.maxOrNull()
            ?: 0L
        // Without an attached context nothing is drawn or hidden.
        context?.let { context ->
            if (score > 0) {
                // Sorting by startedAt and copying into a LinkedHashMap keeps the bars in time
                // order; statistics that share a startedAt collapse to the last one, since
                // associate keeps the last value for a key.
                val data = GraphDataBuilder.buildChartData(
                    context,
                    LinkedHashMap(items.sortedBy(DriveStatistic::startedAt).associate { item ->
                        item.startedAt to item.events.values.sum().toDouble()
                    }),
                )
                eventType
                    ?.let {
                        // A statistic without the selected type counts as 0 for that bar.
                        val typeData = GraphDataBuilder.buildChartData(
                            context,
                            LinkedHashMap(items.sortedBy(DriveStatistic::startedAt).associate { item ->
                                item.startedAt to (item.events[eventType] ?: 0).toDouble()
                            }),
                        )
                        // The selected event type is drawn in the bar colour over the totals of
                        // all events, which the chart greys.
                        GraphDataBuilder.setupBarChart(
                            binding!!.eventsChart,
                            data.first,
                            typeData.second,
                            com.dallenia.safepath.family.core.R.color.drive_chart_bar,
                            data.second,
                            score.toFloat(),
                        )
                        // Returning Unit makes the let non-null, so the run branch below is
                        // skipped when a type is selected.
                        Unit
                    }
                    ?: run {
                        // With no type selected, the totals themselves are drawn in the bar
                        // colour, and no background series is passed.
                        GraphDataBuilder.setupBarChart(
                            binding!!.eventsChart,
                            data.first,
                            data.second,
                            com.dallenia.safepath.family.core.R.color.drive_chart_bar,
                            null,
                            score.toFloat(),
                        )
                    }
                binding!!.eventsChart.visibility = View.VISIBLE
            } else {
                // Reached when every statistic has zero events.
                binding!!.eventsChart.visibility = View.GONE
            }
        }
    }
}
