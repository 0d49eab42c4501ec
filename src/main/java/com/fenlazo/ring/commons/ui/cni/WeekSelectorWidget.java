/*
 * A row of seven day checkboxes backed by a set of selected days. The set is the source of truth,
 * and the boxes are redrawn from it. Tapping a day's container flips that box and updates the set.
 * It then tells the listener whether the selection went from empty to non-empty or back, and
 * passes it a copy of the full selection. The setWeekdays overloads replace the set wholesale and
 * refresh the boxes and their accessibility text, without notifying the listener.
 */
package com.fenlazo.ring.commons.ui.cni;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.cni.models.limits.DayOfWeekEnum;
import com.fenlazo.ring.commons.ui.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class WeekSelectorWidget extends LinearLayout {
    /**
     * Order is not defined, so lists built from it, such as the one from getWeekdays, come out in
     * no fixed day order.
     */
    public Set<DayOfWeekEnum> selectedDays = new HashSet<>();
    public DaySelectedListener listener;

    public CheckBox sundayBox;
    public CheckBox mondayBox;
    public CheckBox tuesdayBox;
    public CheckBox wednesdayBox;
    public CheckBox thursdayBox;
    public CheckBox fridayBox;
    public CheckBox saturdayBox;
    public CheckBox[] dayBoxes;

    public WeekSelectorWidget(Context context) {
        super(context);
        initViews();
    }

    public WeekSelectorWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public WeekSelectorWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    public final void initViews() {
        inflate(getContext(), R.layout.usage_controls_week_list, this);

        sundayBox = findViewById(R.id.checkbox_sunday);
        mondayBox = findViewById(R.id.checkbox_monday);
        tuesdayBox = findViewById(R.id.checkbox_tuesday);
        wednesdayBox = findViewById(R.id.checkbox_wednesday);
        thursdayBox = findViewById(R.id.checkbox_thursday);
        fridayBox = findViewById(R.id.checkbox_friday);
        saturdayBox = findViewById(R.id.checkbox_saturday);

        // Sunday comes first here, while setWeekdays(boolean[]) counts from Monday.
        dayBoxes = new CheckBox[]{sundayBox, mondayBox, tuesdayBox, wednesdayBox, thursdayBox, fridayBox, saturdayBox};

        // The set is still empty at this point, so this leaves every box unchecked.
        syncBoxes();

        // Clicks are handled on each day's container view, looked up by its own id separately from
        // the checkbox.
        findViewById(R.id.sunday).setOnClickListener(view -> {
            toggleDay(sundayBox, DayOfWeekEnum.SUNDAY);
        });

        findViewById(R.id.monday).setOnClickListener(view -> {
            toggleDay(mondayBox, DayOfWeekEnum.MONDAY);
        });

        findViewById(R.id.tuesday).setOnClickListener(view -> {
            toggleDay(tuesdayBox, DayOfWeekEnum.TUESDAY);
        });

        findViewById(R.id.wednesday).setOnClickListener(view -> {
            toggleDay(wednesdayBox, DayOfWeekEnum.WEDNESDAY);
        });

        findViewById(R.id.thursday).setOnClickListener(view -> {
            toggleDay(thursdayBox, DayOfWeekEnum.THURSDAY);
        });

        findViewById(R.id.friday).setOnClickListener(view -> {
            toggleDay(fridayBox, DayOfWeekEnum.FRIDAY);
        });

        findViewById(R.id.saturday).setOnClickListener(view -> {
            toggleDay(saturdayBox, DayOfWeekEnum.SATURDAY);
        });
    }

    /**
     * The box's checked state decides whether the day is added or removed. onHasSelectionChanged
     * fires only on the transitions: removal leaving the set empty, or addition making its size
     * exactly 1. onDaysChanged then fires on every tap.
     */
    public final void toggleDay(CheckBox checkBox, DayOfWeekEnum dayOfWeek) {
        if (checkBox.isChecked()) {
            selectedDays.remove(dayOfWeek);                     // mark day as NOT ACTIVE by removing set membership
            checkBox.setChecked(false);
            if (selectedDays.size() == 0 && listener != null) {    // notify that no day is selected anymore
                listener.onHasSelectionChanged(false);
            }
        } else {                                             // mark day as active by adding it to set
            selectedDays.add(dayOfWeek);
            checkBox.setChecked(true);
            if (selectedDays.size() == 1 && listener != null) {
                listener.onHasSelectionChanged(true);
            }
        }
        // Runs after setChecked so the announced state matches the new value.
        setContentDescription(checkBox);
        if (listener != null) {
            listener.onDaysChanged(new ArrayList<>(selectedDays));
        }
    }

    /**
     * Requires the checkbox's parent to be a ViewGroup. The parent's description is the box's own
     * description followed by the checked or unchecked string, so the container announces both.
     */
    private void setContentDescription(CheckBox checkBox) {
        ViewGroup parent = (ViewGroup) checkBox.getParent();
        parent.setContentDescription(String.format("%s %s", checkBox.getContentDescription(),
            ((checkBox.isChecked()) ? getResources().getString(R.string.checked) : getResources().getString(R.string.unchecked))));
    }

    public final void syncBoxes() {
        // Clears every box, then checks the boxes for days in the set.
        for (CheckBox dayBox : dayBoxes) {
            dayBox.setChecked(false);
        }
        for (DayOfWeekEnum dayOfWeek : selectedDays) {
            setWeekdayState(dayOfWeek);
        }
    }

    private void setWeekdayState(DayOfWeekEnum dayOfWeek) {
        switch (dayOfWeek) {
        case MONDAY:
            mondayBox.setChecked(true);
            break;
        case TUESDAY:
            tuesdayBox.setChecked(true);
            break;
        case WEDNESDAY:
            wednesdayBox.setChecked(true);
            break;
        case THURSDAY:
            thursdayBox.setChecked(true);
            break;
        case FRIDAY:
            fridayBox.setChecked(true);
            break;
        case SATURDAY:
            saturdayBox.setChecked(true);
            break;
        case SUNDAY:
            sundayBox.setChecked(true);
            break;
        // Reached only by an enum constant not listed above; nothing is checked and an error is
        // logged.
        default:
            Log.e("Which day is this?");
        }
    }

    public boolean hasSelectedDays() {
        return selectedDays.isEmpty() == false;
    }

    public void setWeekdays(boolean[] days) {
        // Index 0 is Monday through index 6, which is Sunday. True values at index 7 or above only
        // log, and a shorter array leaves the missing days unselected.
        selectedDays = new HashSet<>();
        for (int day = 0; day < days.length; day++) {
            if (days[day]) {
                switch (day) {
                case 0:
                    selectedDays.add(DayOfWeekEnum.MONDAY);
                    break;
                case 1:
                    selectedDays.add(DayOfWeekEnum.TUESDAY);
                    break;
                case 2:
                    selectedDays.add(DayOfWeekEnum.WEDNESDAY);
                    break;
                case 3:
                    selectedDays.add(DayOfWeekEnum.THURSDAY);
                    break;
                case 4:
                    selectedDays.add(DayOfWeekEnum.FRIDAY);
                    break;
                case 5:
                    selectedDays.add(DayOfWeekEnum.SATURDAY);
                    break;
                case 6:
                    selectedDays.add(DayOfWeekEnum.SUNDAY);
                    break;
                default:
                    Log.a("Unknown day");
                }
            }
        }
        syncBoxes();

        for (CheckBox dayBox : dayBoxes) {
            setContentDescription(dayBox);
        }
    }

    public void setWeekdays(List<DayOfWeekEnum> daysList) {
        // Duplicate entries collapse into one.
        selectedDays = new HashSet<>(daysList);
        syncBoxes();

        for (CheckBox dayBox : dayBoxes) {
            setContentDescription(dayBox);
        }
    }

    public List<DayOfWeekEnum> getWeekdays() {
        // Returns a copy, so callers can change it without touching the widget's selection.
        return new ArrayList<>(selectedDays);
    }

    public void setDaySelectedListener(DaySelectedListener listener) {
        this.listener = listener;
    }

    /**
     * onHasSelectionChanged is called only when the selection turns empty or non-empty;
     * onDaysChanged is called after every tap with a fresh list.
     */
    public interface DaySelectedListener {
        void onHasSelectionChanged(boolean hasSelectedDays);

        void onDaysChanged(List<DayOfWeekEnum> selectedDays);
    }
}
