/*
 * Routes the results of asynchronous work on the profile slider cards to the screen, picking the
 * reaction by the integer id fixed at construction. accept handles ids that carry a value and
 * casts each result to the type that id delivers. Ids 4, 6, 10 and 15 carry a Pair and go on to
 * handleResultPair. Any id not listed in accept is treated as a failure, so its result must be a
 * Throwable. Every reaction goes through the shared SliderCardsController, which supplies its
 * binding for views, its activity for strings, dialogs and navigation, and its loading methods for
 * retries.
 */
package com.dallenia.safepath.family.core.activity.profile.slidercards

import android.view.View
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.activity.base.BaseActivity
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity
import com.dallenia.safepath.family.core.activity.profile.DeviceLocationActivity
import com.dallenia.safepath.family.core.activity.profile.slidercards.data.SliderCardData
import com.dallenia.safepath.family.core.navigation.drive.DriveRankingAction
import com.dallenia.safepath.family.core.navigation.networklimits.NetworkLimitsIntroArgs
import com.dallenia.safepath.family.core.navigation.networklimits.NetworkLimitsIntroAction
import com.dallenia.safepath.family.core.navigation.networklimits.NetworkLimitsListAction
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import io.reactivex.rxjava3.functions.Consumer
import java.time.Duration
import timber.log.Timber

@SuppressWarnings("ComplexMethod")
class SliderCardsActionConsumer(
    private val presenter: SliderCardsController,
    private val id: Int
) : Consumer<Any> {

    /**
     * The casts below are unchecked, so a wrong result type for an id fails with a
     * ClassCastException at the cast. The element type of List<Device> is not checked at all.
     */
    @SuppressWarnings("unchecked")
    override fun accept(result: Any) {
        when (id) {
            // Screen time usage loaded.
            0 -> {
                // Duration.toMinutes truncates, so 95 seconds gives 1 minute and anything under 60
                // seconds gives 0.
                presenter.binding.screenTimeDetails.setDescription(
                    presenter.formatDuration(
                        (result as Duration).toMinutes().toInt(),
                        MinutesTextFormatter(presenter),
                        HoursTextFormatter(presenter)
                    )
                )
                // Formats the same minute count again with the period formatters for the content
                // description, reusing result, which is already smart-cast to Duration.
                presenter.binding.screenTimeDetails.contentDescription =
                    presenter.formatDuration(
                        result.toMinutes().toInt(),
                        PeriodMinutesTextFormatter(presenter),
                        PeriodHoursTextFormatter(presenter)
                    )
            }
            // Events loaded.
            2 -> {
                // An empty list is submitted as null rather than as an empty list, the same value
                // the id 3 error path submits.
                if ((result as List<Device>).isEmpty()) {
                    Timber.i("There are no devices available with events.")
                    presenter.binding.eventsCards.submitCards(null)
                } else {
                    Timber.i("Events successfully obtained.")
                    presenter.binding.eventsCards.submitCards(result)
                }
            }
            4, 6, 10, 15 -> handleResultPair(result as Pair<*, *>)
            // Drive ranking upgrade.
            8 -> {
                // True opens the ranking screen. False starts the upsell flow, but only if the
                // activity is a BaseActivity; otherwise nothing happens.
                if (result as Boolean) {
                    presenter.navigate(DriveRankingAction())
                } else {
                    (presenter.activity as? BaseActivity)?.startActivityFromResource(
                        StringResourceIds.DriveRankingUpsellingFlow
                    )
                }
            }
            // Ignores the result and only triggers a non-refreshing reload with a listener that
            // does nothing.
            9 -> presenter.loadData(refresh = false, NoOpProfileListListener)
            // Number of calls.
            13 -> {
                presenter.binding.deviceCallText.setDescription(
                    if ((result as Int) >= 0) {
                        presenter.activity.getString(
                            StringResourceIds.device_detail_call_text_number,
                            result,
                        )
                    } else {
                        ""
                    }
                )
            }
            // Screen time card data loaded.
            16 -> {
                val slider = result as SliderCardData
                presenter.binding.screenTimeCard.bindTimeControl(slider, false, false, 0)
            }
            else -> handleError(result as Throwable)
        }
    }

    /**
     * Most branches log the error or recover locally. Only id 1 and the fallback open an error
     * dialog, and both require the activity to be a BaseSessionActivity.
     */
    private fun handleError(error: Throwable) {
        when (id) {
            1 -> {
                // Falls back to the today text with 0 minutes before showing the dialog mapped
                // from the error type.
                presenter.binding.screenTimeDetails.setDescription(
                    presenter.activity.getString(
                        StringResourceIds.slider_today,
                        presenter.activity.getString(StringResourceIds.slider_minutes, 0)
                    ),
                )
                (presenter.activity as BaseSessionActivity).showErrorDialog(com.dallenia.safepath.family.shared.retrofit.errors.errorTypeOf(error))
            }
            3 -> {
                Timber.d("Failed to get the events.")
                Timber.e(error)
                presenter.binding.eventsCards.submitCards(null)
            }
            // Answers the failure by reloading the score card with both
            // shouldShowRankingScoreCardWhileLoading and dataLoaded set to false.
            5 -> presenter.loadScoreCard(false, false)
            7 -> {
                Timber.e(error)
                // Marks the controller as resumed even though the call failed.
                presenter.resumed = true
            }
            // Passes only the degraded text, with no score, position or call-to-action text.
            11 -> presenter.showRankingCard(
                textValue = presenter.activity.getString(StringResourceIds.slider_ranking_degraded_text)
            )
            12 -> {
                Timber.e(error)
                // This failure closes the whole activity rather than a single card.
                presenter.activity.finish()
            }
            14 -> {
                Timber.e(error)
                // Clears the call count text instead of showing a stale or partial value.
                presenter.binding.deviceCallText.setDescription("")
            }
            17 -> {
                Timber.e(error)
                // Hides the screen time card entirely when its data fails to load.
                presenter.binding.screenTimeCard.visibility = View.GONE
            }
            else -> {
                (presenter.activity as BaseSessionActivity).showErrorDialog(com.dallenia.safepath.family.shared.retrofit.errors.errorTypeOf(error))
            }
        }
    }

    /**
     * Receives only the Pair results of ids 4, 6, 10 and 15, so the final else here handles id 15
     * alone.
     */
    private fun handleResultPair(result: Pair<*, *>) {
        when (id) {
            4 -> {
                // first maps to shouldShowRankingScoreCardWhileLoading and second to dataLoaded;
                // both must be Booleans.
                presenter.loadScoreCard(
                    shouldShowRankingScoreCardWhileLoading = result.first as Boolean,
                    dataLoaded = result.second as Boolean
                )
            }
            // Network limits: selected device and whether the intro is shown.
            6 -> {
                val device = result.first as Device
                val context = presenter.activity
                // Order matters. An unconfirmed device shows the dialog whatever the intro flag
                // says, and only a confirmed device reaches the intro (flag true) or the limits
                // list (flag false).
                when {
                    // This branch requires the activity to be a BaseActivity, while the two
                    // navigation branches do nothing if it is not one.
                    !presenter.carrierDeviceUtils.isDeviceConfirmed(device.status) ->
                        (context as BaseActivity).showDialog(SliderCardDialogs.deviceNotConfirmed)
                    result.second as Boolean ->
                        (context as? BaseActivity)?.navigate(NetworkLimitsIntroAction(NetworkLimitsIntroArgs(presenter.profileId)))
                    else -> (context as? BaseActivity)?.navigate(NetworkLimitsListAction(presenter.profileId))
                }
            }
            // Drive ranking position and score.
            10 -> {
                if (result.second == null) {
                    // No score: show the upgrade card.
                    presenter.showRankingCard(
                        textValue = presenter.activity.getString(
                            StringResourceIds.slider_ranking_degraded_price_plan_text
                        ),
                        ctaTextValue = presenter.activity.getString(
                            StringResourceIds.slider_ranking_upgrade_text
                        )
                    )
                } else {
                    // A score is present, so second becomes the score and first fills
                    // slider_position; for example, a first of 3 is formatted into the position
                    // text.
                    presenter.showRankingCard(
                        score = result.second as Double?,
                        textValue = presenter.activity.getString(
                            StringResourceIds.slider_ranking_degraded_text
                        ),
                        positionTextValue = presenter.activity.getString(
                            StringResourceIds.slider_position,
                            result.first
                        )
                    )
                }
            }
            // Locate now: device udid and whether the feature is available.
            else -> {
                // Both success events fire before the availability check, so they are recorded
                // even when the upsell flow opens instead of the location screen.
                presenter.analytics.broadcastEvent("LocateNowSuccess")
                presenter.apptentiveEngine.engage("LocateNowSuccess")
                if (result.second as Boolean) {
                    // first is the device udid, which DeviceUdidIntentFunction puts on the launch
                    // intent.
                    presenter.startProfileActivity(
                        DeviceLocationActivity::class.java,
                        DeviceUdidIntentFunction(result.first as String),
                    )
                } else {
                    (presenter.activity as? BaseActivity)
                        ?.startActivityFromResource(StringResourceIds.CardLocationUpsellingFlow)
                }
            }
        }
    }
}
