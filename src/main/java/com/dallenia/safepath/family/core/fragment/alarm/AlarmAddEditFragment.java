/*
 * Creates or edits one alarm of a device. When the arguments carry an item id, it loads that alarm
 * from the view model and pre-fills the seven day toggles, the time and the title; otherwise it
 * starts at the current time with no days selected. Each day view keeps its state in
 * View.isSelected, which toggleDaySelection flips together with the text colour. buildRecurrence
 * and applyToAlarm later read that state, the time field and the trimmed title back into an Alarm.
 * The binding exists only between onCreateView and onDestroyView, so those readers need a live
 * view, and failed patch requests are reported through handlePatchError.
 */
package com.dallenia.safepath.family.core.fragment.alarm;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.InputTextWatcher;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dallenia.safepath.family.core.R;
import com.dallenia.safepath.family.core.adapter.ViewClickDispatcher;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.databinding.MultiLayoutBinding;
import com.dallenia.safepath.family.core.helpers.TimeOfDayHelper;
import com.dallenia.safepath.family.core.helpers.ToolbarHelper;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.model.Alarm;
import com.dallenia.safepath.family.shared.data.model.Recurrence;
import com.dallenia.safepath.family.shared.exception.RequestErrorException;
import com.dallenia.safepath.family.shared.retrofit.errors.ConsentErrorCode;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.time.DayOfWeek;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.reflect.f0;

public class AlarmAddEditFragment extends InjectableFragment {

    /**
     * utils, helper and analytics are filled by InjectableFragment.injectIfNeeded when the
     * fragment attaches, while viewModel is set in onCreate.
     */
    public SchedulerProvider utils;
    public TimeOfDayHelper helper;
    public AlarmViewModel viewModel;
    public AnalyticsTracker analytics;

    /**
     * hh:mm a gives zero-padded 12-hour times with a marker, e.g. 14:05 becomes 02:05 PM (the
     * marker text follows the default locale), while HH:mm keeps 14:05.
     */
    public final static DateTimeFormatter twelveHourFormatter = DateTimeFormatter.ofPattern("hh:mm a");
    public final static DateTimeFormatter twentyFourHourFormatter = DateTimeFormatter.ofPattern("HH:mm");

    public String itemId;
    public String deviceUdid;
    /**
     * Becomes true once onCreateView sees an item id and drives both the toolbar variant and the
     * save button's initial enabled state.
     */
    public boolean editing;

    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * This time of day is what applyToAlarm writes into the alarm; it stays null when an item id
     * names no stored alarm.
     */
    public LocalTime time;

    public MultiLayoutBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model comes through the factory from getDefaultViewModelProviderFactory, so its
        // device service is supplied by the injected graph.
        viewModel = new androidx.lifecycle.ViewModelProvider(this).get(AlarmViewModel.class);

        // Without arguments both ids stay null and the screen opens in add mode.
        if (getArguments() != null) {
            deviceUdid = getArguments().getString("EXTRA_DEVICE_UDID");
            itemId = getArguments().getString("EXTRA_ITEM_ID_KEY");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_alarm_add_edit, container, false);
        ImageView recurrenceBadgeImageView = (ImageView) requireView(view, R.id.alarm_recurrence_badge_image_view);
        TextView fridayItem = (TextView) requireView(view, R.id.alarm_recurrence_friday_item);
        TextView mondayItem = (TextView) requireView(view, R.id.alarm_recurrence_monday_item);
        TextView saturdayItem = (TextView) requireView(view, R.id.alarm_recurrence_saturday_item);
        TextView sundayItem = (TextView) requireView(view, R.id.alarm_recurrence_sunday_item);
        TextView thursdayItem = (TextView) requireView(view, R.id.alarm_recurrence_thursday_item);
        TextView recurrenceTitleTextView = (TextView) requireView(view, R.id.alarm_recurrence_title_text_view);
        TextView tuesdayItem = (TextView) requireView(view, R.id.alarm_recurrence_tuesday_item);
        TextView wednesdayItem = (TextView) requireView(view, R.id.alarm_recurrence_wednesday_item);
        Button saveButton = (Button) requireView(view, R.id.alarm_save_button);
        ImageView timeBadgeImageView = (ImageView) requireView(view, R.id.alarm_time_badge_image_view);
        LinearLayout timeContainer = (LinearLayout) requireView(view, R.id.alarm_time_container);
        TextView timeTextView = (TextView) requireView(view, R.id.alarm_time_text_view);
        TextView timeValueTextView = (TextView) requireView(view, R.id.alarm_time_value_text_view);
        EditText titleEditText = (EditText) requireView(view, R.id.alarm_title_edit_text);
        // Every required view is looked up first, so a missing id fails with its resource name
        // before the binding is built.
        binding = new MultiLayoutBinding((ConstraintLayout) view, recurrenceBadgeImageView, fridayItem, mondayItem,
                saturdayItem, sundayItem, thursdayItem, recurrenceTitleTextView, tuesdayItem, wednesdayItem,
                saveButton, timeBadgeImageView, timeContainer, timeTextView, timeValueTextView, titleEditText);

        if (itemId != null) {
            // editing is set even when no alarm has this id, and in that case the days, time,
            // title and time-container listener all stay unset.
            editing = true;
            Alarm alarm = viewModel.getAlarmsForDevice(deviceUdid).get(itemId);
            if (alarm != null) {
                // recurrence days
                for (DayOfWeek day : alarm.getRecurrence().getDays()) {
                    // This day-to-view mapping must match buildRecurrence and the days array
                    // below: Sunday is thirdTextView, Monday firstTextView, Tuesday fifthTextView,
                    // Wednesday sixthTextView, Thursday fourthTextView, Friday titleView and
                    // Saturday secondTextView.
                    switch (day) {
                        case SUNDAY:
                            toggleDaySelection((TextView) binding.thirdTextView);
                            break;

                        case MONDAY:
                            toggleDaySelection((TextView) binding.firstTextView);
                            break;

                        case TUESDAY:
                            toggleDaySelection((TextView) binding.fifthTextView);
                            break;

                        case WEDNESDAY:
                            toggleDaySelection((TextView) binding.sixthTextView);
                            break;

                        case THURSDAY:
                            toggleDaySelection((TextView) binding.fourthTextView);
                            break;

                        case FRIDAY:
                            toggleDaySelection(binding.titleView);
                            break;

                        case SATURDAY:
                            toggleDaySelection((TextView) binding.secondTextView);
                            break;
                    }
                }

                ((View) binding.lastInputView).setOnClickListener(new ViewClickDispatcher(20, this, alarm));

                // time of day
                time = alarm.getTime();
                ((TextView) binding.eighthTextView).setText(time.format(DateFormat.is24HourFormat(getActivity()) ? twentyFourHourFormatter : twelveHourFormatter));

                // title
                ((EditText) binding.inputView).setText(alarm.getTitle());
            }
        } else {
            // New alarms start at the current time; the display drops seconds, but the stored
            // value keeps seconds and nanoseconds.
            time = LocalTime.now();
            ((TextView) binding.eighthTextView).setText(time.format(DateFormat.is24HourFormat(getActivity()) ? twentyFourHourFormatter : twelveHourFormatter));

            ((View) binding.lastInputView).setOnClickListener(new AlarmClickListener(this, 1));
        }

        // set up day selectors
        TextView[] days = new TextView[]{
                (TextView) binding.thirdTextView,
                (TextView) binding.firstTextView,
                (TextView) binding.fifthTextView,
                (TextView) binding.sixthTextView,
                (TextView) binding.fourthTextView,
                binding.titleView,
                (TextView) binding.secondTextView
        };
        // All seven day views get a dispatcher with the same code and themselves as target, in
        // both add and edit mode.
        for (TextView day : Arrays.asList(days)) {
            day.setOnClickListener(new ViewClickDispatcher(19, this, day));
        }

        ((Button) binding.actionButton).setOnClickListener(new AlarmClickListener(this, 0));
        ((Button) binding.actionButton).setEnabled(editing);

        ((EditText) binding.inputView).addTextChangedListener(new InputTextWatcher(this, 10));

        // The root is the inflated ConstraintLayout that was passed to the binding above.
        return (ConstraintLayout) binding.getRoot();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Unlike clear in onDestroyView, dispose also makes the container dispose of anything
        // added later; it runs once the fragment itself is finished.
        disposables.dispose();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // clear disposes current subscriptions but leaves the container usable for the next view,
        // and the binding is dropped so the destroyed view is no longer held.
        disposables.clear();
        binding = null;
    }

    @Override
    public final void setUpContent() {
        // This reads editing, which only onCreateView sets, so a call before the view exists shows
        // the add-mode toolbar.
        if (editing) {
            ToolbarHelper toolbar = com.google.android.gms.common.wrappers.a.toolbarHelper(getActivity());
            toolbar.setTitleRes(R.string.alarms_edit_alarm);
            toolbar.homeAsUpEnabled = true;
            // Only edit mode adds the delete menu.
            toolbar.menuResId = R.menu.menu_fragment_delete_alarm;
            toolbar.searchMenuItem = new androidx.room.rxjava3.a(this, 14);
            toolbar.setupToolbar();
        } else {
            ToolbarHelper toolbar = com.google.android.gms.common.wrappers.a.toolbarHelper(getActivity());
            toolbar.setTitleRes(R.string.alarms_add_alarm);
            toolbar.homeAsUpEnabled = true;
            toolbar.setupToolbar();
        }
    }

    /**
     * Days are collected Sunday first using the same view mapping as onCreateView, e.g. Monday and
     * Friday selected gives [MONDAY, FRIDAY]; with none selected the list is empty.
     */
    public final Recurrence buildRecurrence() {
        List<DayOfWeek> days = new ArrayList<>();
        if (binding.thirdTextView.isSelected()) {
            days.add(DayOfWeek.SUNDAY);
        }
        if (binding.firstTextView.isSelected()) {
            days.add(DayOfWeek.MONDAY);
        }
        if (binding.fifthTextView.isSelected()) {
            days.add(DayOfWeek.TUESDAY);
        }
        if (((View) binding.sixthTextView).isSelected()) {
            days.add(DayOfWeek.WEDNESDAY);
        }
        if (((View) binding.fourthTextView).isSelected()) {
            days.add(DayOfWeek.THURSDAY);
        }
        if (binding.titleView.isSelected()) {
            days.add(DayOfWeek.FRIDAY);
        }
        if (((View) binding.secondTextView).isSelected()) {
            days.add(DayOfWeek.SATURDAY);
        }

        Recurrence recurrence = new Recurrence();
        recurrence.setDays(days);
        return recurrence;
    }

    /**
     * Days, time and title are written into the given alarm in place, with its recurrence replaced
     * by a new object; the title is trimmed, so "  Walk  " is stored as "Walk".
     */
    public final void applyToAlarm(Alarm alarm) {
        Recurrence recurrence = buildRecurrence();
        alarm.setRecurrence(recurrence);

        LocalTime timeOfDay = time;
        alarm.setTime(timeOfDay);

        String title = ((EditText) binding.inputView).getText().toString().trim();
        alarm.setTitle(title);
    }

    /**
     * Selection and colour are flipped together so the colour always matches isSelected, which
     * buildRecurrence reads.
     */
    public static void toggleDaySelection(TextView day) {
        if (!day.isSelected()) {
            day.setSelected(true);
            day.setTextColor(androidx.core.content.ContextCompat.getColor(day.getContext(), R.color.week_day_selected_text));
        } else {
            day.setSelected(false);
            day.setTextColor(androidx.core.content.ContextCompat.getColor(day.getContext(), R.color.week_day_unselected_text));
        }
    }

    /**
     * Non-request errors go to the generic error dialog, while a request error for the maximum
     * element count shows the too-many-alarms message only while a context is attached; any other
     * request error shows nothing.
     */
    public static void handlePatchError(AlarmAddEditFragment fragment, Throwable t) {
        timber.log.Timber.d("Error patching alarms", new Object[0]);
        if (!(t instanceof RequestErrorException)) {
            fragment.showErrorDialogFor(f0.errorType(t));
        } else if (((RequestErrorException) t).getRequestError() == ConsentErrorCode.MAXIMUM_NUMBER_OF_ELEMENTS && fragment.getContext() != null) {
            fragment.showErrorMessageDialog(fragment.getContext().getString(R.string.alarms_too_many_alarms_message));
        }
    }

    // Looks up a required child view and fails with its resource name when it is absent
    private static View requireView(View root, int id) {
        View child = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (child == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }
}
