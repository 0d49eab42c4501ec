/*
 * Lets the user choose whether a scheduled alert repeats, storing either no recurrence or weekly
 * recurrence in form state shared with the hosting activity. The layout's views are found by id
 * into a binding that exists only between onCreateView and onDestroyView. Each onResume sets the
 * two radio buttons from the stored recurrence type and logs a page view. After that, each tap
 * flips both buttons and the stored type together.
 */
package com.dallenia.safepath.family.core.fragment.locationalerts.scheduledalerts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import com.att.securefamilyplus.databinding.TimeLimitsItemBinding
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.activity.locationalerts.scheduledalerts.ScheduledAlertFormState
import com.dallenia.safepath.family.shared.data.model.RecurrenceType

class RecurrenceFragment : ScheduledAlertDetailFragmentBase() {
    /**
     * Non-null only while the view exists; cleared in onDestroyView so the destroyed views are not
     * held.
     */
    private var _binding: TimeLimitsItemBinding? = null
    private val binding get() = _binding!!
    /**
     * Activity-scoped, so a choice made here is seen by the activity's other screens.
     */
    private val viewModel: ScheduledAlertFormState by activityViewModels()

    /**
     * Must be assigned before onResume, which uses it; reading it unset throws.
     */
    lateinit var analytics: AnalyticsTracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_recurrence, container, false) as ConstraintLayout
        // requireViewById throws if the inflated layout lacks any of these ids.
        _binding = TimeLimitsItemBinding(
            view,
            view.requireViewById<TextView>(R.id.do_not_repeat_text_view),
            view.requireViewById<ConstraintLayout>(R.id.do_not_repeat_container),
            view.requireViewById<RadioButton>(R.id.do_not_repeat_radio_button),
            view.requireViewById<View>(R.id.recurrence_divider),
            view.requireViewById<TextView>(R.id.repeat_weekly_text_view),
            view.requireViewById<ConstraintLayout>(R.id.repeat_weekly_container),
            view.requireViewById<RadioButton>(R.id.repeat_weekly_radio_button),
        )

        binding.chevron.setOnClickListener {
            setDoNotRepeatChecked(true)
        }
        binding.timePicker.setOnClickListener {
            setDoNotRepeatChecked(false)
        }

        return binding.root
    }

    override fun setUpContent() {
        val toolbarHelper = com.google.android.gms.common.wrappers.a.toolbarHelper(activity)
        toolbarHelper.setTitleRes(StringResourceIds.scheduled_alerts_recurrence)
        toolbarHelper.homeAsUpEnabled = true
        toolbarHelper.setupToolbar()
    }

    /**
     * Runs each time the screen returns, so exactly one button is checked: None checks the first,
     * any other type checks the second.
     */
    override fun onResume() {
        super.onResume()
        (binding.container as RadioButton).isChecked = viewModel.recurrenceType == RecurrenceType.None
        (binding.topDivider as RadioButton).isChecked = viewModel.recurrenceType != RecurrenceType.None
        analytics.broadcastEventWithParams("ScheduledLocationAlertsRecurrencePgView", null)
    }

    /**
     * Keeps the buttons opposite and stores the matching type: true stores None, false stores
     * Weekly.
     */
    private fun setDoNotRepeatChecked(isChecked: Boolean) {
        (binding.container as RadioButton).isChecked = isChecked
        (binding.topDivider as RadioButton).isChecked = !isChecked

        if (isChecked) {
            viewModel.alert.alarm.recurrence.type = RecurrenceType.None
        } else {
            viewModel.alert.alarm.recurrence.type = RecurrenceType.Weekly
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
