/*
 * Base row holder for time limit lists, with an expand chevron and a NumberPicker shown while
 * expanded. updatePicker fills the picker in one of two ways. A TimeLimitItemHolder row gets
 * bedtime slots every 15 minutes between the row's start and end. Any other row gets a window of
 * the 0 to 720 minute table in 15-minute steps, bounded below by the adapter's calculateMaxLimit
 * and above by the time still available. The holder shares state with its listener: bedTimes is
 * cached across expansions, and visibleMinutes records which minute each picker index stands for.
 */
package com.dallenia.safepath.family.core.adapter.timelimit;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallenia.safepath.family.core.R;
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.TimeLimitPickerListener;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.helpers.date.DateHelper;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;

public abstract class TimeLimitPickerHolder extends RecyclerView.ViewHolder {

    public final ViewBinding binding;
    public final TimeLimitHost callback;
    /**
     * Kotlin Lazy read through getValue() as the int[] minute table; its label twin below is read
     * as String[].
     */
    public final Lazy minuteValues$delegate;
    public final Lazy minuteLabels$delegate;
    /**
     * Minute value for each picker index from the last non-bedtime updatePicker (index i means
     * visibleMinutes[i] minutes); null before that.
     */
    public int[] visibleMinutes;
    /**
     * Filled only while empty, so later expansions of this holder reuse the slots computed first.
     */
    public final ArrayList<LocalTime> bedTimes;
    /**
     * One listener instance, detached while the picker is reconfigured and attached again
     * afterwards.
     */
    public final TimeLimitPickerListener pickerListener;

    public TimeLimitPickerHolder(ViewBinding binding, TimeLimitHost callback) {
        super(binding.getRoot());
        this.binding = binding;
        this.callback = callback;
        this.minuteValues$delegate = androidx.work.impl.model.f.e0(new FirstValueLambda(this));
        this.minuteLabels$delegate = androidx.work.impl.model.f.e0(new SecondValueLambda(this));
        this.bedTimes = new ArrayList<>();
        this.pickerListener = new TimeLimitPickerListener(this, 1);
    }

    /**
     * 49 entries, 0, 15, ... 720, matching the 720-minute cap used in updatePicker.
     */
    public int[] buildMinuteValues() {
        int[] iArr = new int[49];
        for (int i = 0; i < 49; i++) {
            iArr[i] = i * 15;
        }
        return iArr;
    }

    /**
     * Parallel to buildMinuteValues: index i labels i*15 minutes, with the no-limit text passed
     * along for formatting.
     */
    public String[] buildMinuteLabels() {
        String[] strArr = new String[49];
        for (int i = 0; i < 49; i++) {
            Context context = this.binding.getRoot().getContext();
            strArr[i] = formatMinutes(i * 15, context);
        }
        return strArr;
    }

    /**
     * Default gives null after a warning; with null, setExpanded does nothing.
     */
    public View getExpandableView() {
        timber.log.Timber.w("method should be overridden");
        return null;
    }

    public String formatMinutes(int minutes, Context context) {
        String minutesToText = androidx.work.impl.model.f.T(context, minutes, context.getString(R.string.timelimits_time_no_limit));
        return minutesToText;
    }

    /**
     * Default gives null after a warning; with null, updatePicker does nothing, not even toggle
     * visibility.
     */
    public NumberPicker getPicker() {
        timber.log.Timber.w("method should be overridden");
        return null;
    }

    public abstract void bindLimit(RewardItem item);

    public abstract void bindProfile(RewardItem item, Profile profile);

    /**
     * Rotates the chevron and sets the matching "expanded" or "collapsed" content description for
     * accessibility.
     */
    public final void setExpanded(boolean isExpanded, boolean animate) {
        View expandableView = getExpandableView();
        if (expandableView != null) {
            com.bumptech.glide.DisplayHelpers.rotateChevron(expandableView, isExpanded, animate);
            expandableView.setContentDescription(expandableView.getContext().getString(isExpanded ? R.string.expanded : R.string.collapsed));
        }
    }

    /**
     * Requires the host to be a BaseTimeLimitAdapter, and for non-bedtime rows a
     * CategoryTimeLimitAdapter; the row is read at getBindingAdapterPosition, which must be a
     * valid list index.
     */
    public final void updatePicker(boolean isExpanded) {
        View picker = getPicker();
        if (picker != null) {
            if (isExpanded) {
                BaseTimeLimitAdapter baseTimeLimitAdapter = (BaseTimeLimitAdapter) this.callback;
                TimeLimitPickerHolder timeLimitPickerHolder = this;
                TimeLimitPickerListener timeLimitPickerListener = this.pickerListener;
                Context context = baseTimeLimitAdapter.getActivity();
                if (timeLimitPickerHolder instanceof TimeLimitItemHolder) {
                    RewardItem rewardItem = baseTimeLimitAdapter.getCurrentList().get(getBindingAdapterPosition());
                    String noRewardLabel = context.getString(R.string.profile_reward_bed_time_no_reward);
                    String noBedtimeLabel = context.getString(R.string.profile_reward_bed_time_no_bedtime);
                    LocalTime start = rewardItem.start;
                    // With no start or end, the picker keeps its old configuration but is still
                    // made visible below.
                    if (start != null) {
                        LocalTime end = rewardItem.end;
                        if (end != null) {
                            ArrayList<LocalTime> times = this.bedTimes;
                            if (times.isEmpty()) {
                                // Slots run from start+15 up to before end, with end first placed
                                // on the next day. Start 21:00 and end 07:00 give 21:15 to 06:45,
                                // which is 39 slots. For start 20:00 and end 22:00, the gap is 25
                                // whole hours, so end moves back to today and the slots are 20:15
                                // to 21:45.
                                LocalDateTime startDateTime = start.atDate(LocalDate.now());
                                LocalDateTime firstSlot = startDateTime.plusMinutes((long) 15);
                                LocalDateTime nextDayEnd = end.atDate(LocalDate.now().plusDays(1));
                                LocalDateTime endDateTime = nextDayEnd;
                                // An end a full day or more away falls on today's date
                                if (ChronoUnit.HOURS.between(firstSlot, endDateTime) >= 24) {
                                    endDateTime = end.atDate(LocalDate.now());
                                }
                                LocalDateTime slot = firstSlot;
                                while (slot.isBefore(endDateTime)) {
                                    LocalTime slotTime = slot.toLocalTime();
                                    times.add(slotTime);
                                    slot = slot.plusMinutes((long) 15);
                                }
                            }
                            // n slots give n+2 labels: index 0 is no reward, 1..n are the times,
                            // and n+1 is no bedtime, so the picker's max is n+1.
                            String[] labels = new String[(times.size() + 2)];
                            labels[0] = noRewardLabel;
                            int i = 0;
                            for (LocalTime time : times) {
                                i++;
                                labels[i] = DateHelper.formatTime(this.binding.getRoot().getContext(), time.getHour(), time.getMinute());
                            }
                            labels[times.size() + 1] = noBedtimeLabel;
                            LocalTime selected = rewardItem.currentlySelectedValue;
                            // Picker positions are shifted by one for the leading label
                            int indexOf = times.indexOf(selected);
                            if (indexOf == -1 || indexOf == 0) {
                                indexOf = 1;
                            } else {
                                indexOf++;
                            }
                            NumberPicker timeLimitPicker = getPicker();
                            if (timeLimitPicker != null) {
                                // Old labels and listener are cleared before the range changes, so
                                // the new bounds are not checked against the previous, possibly
                                // shorter, labels; the listener comes back after the value is set.
                                timeLimitPicker.setDisplayedValues(null);
                                timeLimitPicker.setOnValueChangedListener(null);
                                timeLimitPicker.setMinValue(0);
                                timeLimitPicker.setMaxValue(times.size() + 1);
                                timeLimitPicker.setWrapSelectorWheel(false);
                                timeLimitPicker.setDisplayedValues(labels);
                                timeLimitPicker.setValue(indexOf);
                                timeLimitPicker.setOnValueChangedListener(timeLimitPickerListener);
                                // Blocking descendant focus keeps the picker's inner edit field
                                // from taking focus, so values change by scrolling.
                                timeLimitPicker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                            }
                        }
                    }
                } else {
                    RewardItem rewardItem = baseTimeLimitAdapter.getCurrentList().get(getBindingAdapterPosition());
                    List currentList = baseTimeLimitAdapter.getCurrentList();
                    // Every row but this one, compared with equals.
                    ArrayList otherItems = new ArrayList();
                    for (Object element : currentList) {
                        if (!Objects.equals((RewardItem) element, rewardItem)) {
                            otherItems.add(element);
                        }
                    }
                    // Lowest option of the picker; e.g. 45 makes the list start at 45 minutes.
                    int minLimit = baseTimeLimitAdapter.calculateMaxLimit(otherItems, rewardItem);
                    // viewType 5 rows label the zero entry as no rewards, others as no limit.
                    String emptyLabel = rewardItem.viewType == 5 ? context.getString(R.string.timelimits_time_no_rewards) : context.getString(R.string.timelimits_time_no_limit);
                    String limitLabel = "";
                    // Text for the top entry: the parent category's title when there is one; for a
                    // viewType 5 row without a parent, the total limit text if an "all" row
                    // exists; the "all" row itself gets none.
                    if (!Objects.equals(rewardItem.blockableId, "all")) {
                        if (rewardItem.viewType == 5) {
                            RewardItem categoryItem = baseTimeLimitAdapter.findCategoryItem(rewardItem);
                            if (categoryItem != null) {
                                limitLabel = context.getString(R.string.timelimits_parent_category_limit, String.valueOf(categoryItem.title));
                            } else {
                                List allItems = baseTimeLimitAdapter.getCurrentList();
                                for (Object candidate : allItems) {
                                    if (Objects.equals(((RewardItem) candidate).blockableId, "all")) {
                                        limitLabel = context.getString(R.string.timelimits_total_time_limit);
                                        break;
                                    }
                                }
                            }
                        } else {
                            RewardItem categoryItem = baseTimeLimitAdapter.findCategoryItem(rewardItem);
                            if (categoryItem != null) {
                                limitLabel = context.getString(R.string.timelimits_parent_category_limit, String.valueOf(categoryItem.title));
                            }
                        }
                    }
                    CategoryTimeLimitAdapter categoryTimeLimitAdapter = (CategoryTimeLimitAdapter) baseTimeLimitAdapter;
                    int available;
                    // Minutes the picker may offer on top of the row's own setTimeLimit. A row
                    // without a category and with set 120 gets 600. A row under a parent with set
                    // 60 and reward 30 gets 90 minus its own set, and never less than 0.
                    if (rewardItem.category == null) {
                        available = 720 - rewardItem.setTimeLimit;
                    } else {
                        RewardItem categoryItem = categoryTimeLimitAdapter.findCategoryItem(rewardItem);
                        if (categoryItem != null) {
                            available = (categoryItem.setTimeLimit + categoryItem.rewardTimeLimit) - rewardItem.setTimeLimit;
                            if (available < 0) {
                                available = 0;
                            }
                        } else if (rewardItem.viewType == 1 || rewardItem.viewType == 2) {
                            available = 720 - rewardItem.setTimeLimit;
                        } else {
                            // Falls back to the total row's end when it has a set limit; unlike
                            // the parent case this is not clamped at 0.
                            RewardItem totalItem = categoryTimeLimitAdapter.getItemsByCategory().get("all");
                            if (totalItem != null && totalItem.setTimeLimit != 0) {
                                available = (totalItem.setTimeLimit + totalItem.rewardTimeLimit) - rewardItem.setTimeLimit;
                            } else {
                                available = 720 - rewardItem.setTimeLimit;
                            }
                        }
                    }
                    // Raising both to minLimit keeps the window non-empty and the saved value
                    // inside it; e.g. minLimit 45 with reward 30 gives 45.
                    int max = java.lang.Integer.max(minLimit, available);
                    int curValue = java.lang.Integer.max(minLimit, rewardItem.rewardTimeLimit);
                    // Writes back to the row and the adapter only when the value actually changed.
                    if (baseTimeLimitAdapter.getCurrentList().get(getBindingAdapterPosition()).rewardTimeLimit != curValue) {
                        baseTimeLimitAdapter.getCurrentList().get(getBindingAdapterPosition()).rewardTimeLimit = curValue;
                        baseTimeLimitAdapter.applyValue(timeLimitPickerHolder, curValue);
                    }
                    // minLimit and max must be multiples of 15 from 0 to 720 for indexOf to find
                    // them. Example: 45 and 90 give indexes 3 to 7 and visible [45, 60, 75, 90].
                    int fromIndex = kotlin.collections.ArraysKt.indexOf((int[]) this.minuteValues$delegate.getValue(), minLimit);
                    int toIndex = kotlin.collections.ArraysKt.indexOf((int[]) this.minuteValues$delegate.getValue(), max) + 1;
                    int[] visible = Arrays.copyOfRange((int[]) this.minuteValues$delegate.getValue(), fromIndex, toIndex);
                    String[] visibleLabels = Arrays.copyOfRange(
                            (String[]) this.minuteLabels$delegate.getValue(), fromIndex, toIndex);
                    // maxVisibleIndex is the last index of visible, which becomes the picker's
                    // max.
                    int selectedIndex = kotlin.collections.ArraysKt.indexOf(visible, curValue);
                    int maxVisibleIndex = kotlin.collections.ArraysKt.indexOf(visible, max);
                    this.visibleMinutes = visible;
                    // The empty label replaces the first entry only when the window starts at 0
                    // minutes.
                    if (emptyLabel.length() > 0 && minLimit <= 0) {
                        visibleLabels[0] = emptyLabel;
                    }
                    if (limitLabel.length() > 0) {
                        // The cap's entry shows the parent or total limit text instead of its
                        // duration.
                        visibleLabels[maxVisibleIndex] = limitLabel;
                    }
                    NumberPicker timeLimitPicker = getPicker();
                    if (timeLimitPicker != null) {
                        timeLimitPicker.setDisplayedValues(null);
                        timeLimitPicker.setOnValueChangedListener(null);
                        timeLimitPicker.setMinValue(0);
                        timeLimitPicker.setMaxValue(maxVisibleIndex);
                        timeLimitPicker.setWrapSelectorWheel(false);
                        timeLimitPicker.setDisplayedValues(visibleLabels);
                        timeLimitPicker.setValue(selectedIndex);
                        timeLimitPicker.setOnValueChangedListener(timeLimitPickerListener);
                        timeLimitPicker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                    }
                }
                // Shown whenever expanded, even if configuration was skipped; when collapsed it is
                // hidden without changing its values.
                picker.setVisibility(View.VISIBLE);
                return;
            }
            picker.setVisibility(View.GONE);
        }
    }
}
