/*
 * Serves three lists from one RecyclerView.Adapter, switching on kind in both view creation and
 * binding. Reminder rows use a hand-built ContactEditableBinding in a ToggleViewHolder, preset
 * message rows a LayoutViewHolder over a ConstraintLayout, and alarm rows an AlarmViewHolder over
 * a generated binding. The items list is untyped: each kind casts its items to Reminder,
 * PresetMessage, or a Map.Entry whose value is an Alarm. Row taps go to listener objects that
 * carry a number for the view that was tapped, while removing a preset message calls the
 * Selectable callback directly.
 */
package com.dallenia.safepath.family.core.adapter;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.databinding.CellAlarmsAlarmEntryBinding;
import com.dallenia.safepath.family.core.databinding.ContactEditableBinding;
import com.dallenia.safepath.family.core.fragment.alarm.AlarmAddEditFragment;
import com.dallenia.safepath.family.shared.data.model.Alarm;
import com.dallenia.safepath.family.shared.data.model.PresetMessage;
import com.dallenia.safepath.family.shared.data.model.Reminder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One adapter for three lists of a device: its reminders (rows with a switch, opened for editing
 * on a tap), its preset messages (rows of text) and its alarms (entries of alarm key and alarm,
 * with a switch). The constructor used picks the list.
 */
public final class ReminderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These kind values belong to this adapter and differ from ListDiffCallback's kinds, where 2
     * means preset messages and anything else means reminders.
     */
    public static final int KIND_REMINDERS = 0;
    public static final int KIND_PRESET_MESSAGES = 1;
    public static final int KIND_ALARMS = 2;

    public final int kind;
    public final Context context;
    // The reminders list's fragment, which toggles and opens a reminder.
    public final ReminderListener reminderListener;
    // The alarms list's fragment (EmptyAdapterMarker) or the preset messages' one (Selectable).
    public final Object callback;
    /**
     * Not final, because setAlarms replaces it; ListDiffCallback reads it as the old list of a
     * diff.
     */
    public List items;

    /** The preset messages list; a device that is not found gives no items. */
    public ReminderAdapter(List presetMessages, Selectable callback) {
        this.kind = KIND_PRESET_MESSAGES;
        this.context = null;
        this.reminderListener = null;
        this.callback = callback;
        // A null list becomes an empty one, so getItemCount has a list to measure for this kind.
        this.items = presetMessages != null ? presetMessages : new ArrayList();
    }

    /** The reminders list; the items come later through a diff. */
    public ReminderAdapter(ReminderListener reminderListener) {
        this.kind = KIND_REMINDERS;
        this.context = null;
        this.reminderListener = reminderListener;
        this.callback = null;
        this.items = new ArrayList();
    }

    /** The alarms list; the items come later through setAlarms. */
    public ReminderAdapter(Context context, EmptyAdapterMarker callback) {
        this.kind = KIND_ALARMS;
        this.context = context;
        this.reminderListener = null;
        this.callback = callback;
        this.items = new ArrayList();
    }

    /** Shows the given alarm entries (alarm key to alarm), in their order. */
    public final void setAlarms(List sortedAlarms) {
        // The given list is kept as it is, not copied. notifyDataSetChanged redraws every row
        // because no diff is computed.
        this.items = sortedAlarms;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Every row of one adapter has the same kind, so viewType is never consulted.
        switch (kind) {
            case KIND_REMINDERS:
                // bindReminderRow throws if the inflated reminder layout lacks any of its seven
                // views.
                return new ToggleViewHolder(this, bindReminderRow(inflater.inflate(LayoutResourceIds.cell_reminders_reminder_entry, parent, false)));
            case KIND_PRESET_MESSAGES:
                return new LayoutViewHolder(this, (ConstraintLayout) inflater.inflate(LayoutResourceIds.cell_preset_messages_entry, parent, false));
            default:
                return new AlarmViewHolder(this, CellAlarmsAlarmEntryBinding.inflate(inflater, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        switch (kind) {
            case KIND_REMINDERS: {
                ToggleViewHolder row = (ToggleViewHolder) holder;
                Reminder reminder = (Reminder) item;
                row.titleView.setText(reminder.getTitle());
                row.subtitleView.setText(reminder.getDescription());
                // A reminder with no date shows an empty time; otherwise the time follows the
                // device's 12- or 24-hour setting through DateFormat.getTimeFormat.
                row.valueView.setText(reminder.getDate() != null
                        ? DateFormat.getTimeFormat(row.itemView.getContext()).format(reminder.getDate()) : "");
                // The repeat text is the name of the recurrence type's enum constant, and it is
                // empty when the recurrence or its type is null.
                row.detailView.setText(reminder.getRecurrence() != null && reminder.getRecurrence().getType() != null
                        ? reminder.getRecurrence().getType().name() : "");
                row.toggle.setChecked(Boolean.TRUE.equals(reminder.getEnabled()));
                // The third argument tells ReminderClickListener which view was tapped: 0 the
                // switch, 1 frameLayout, 2 the row's root. New listeners are set on every bind, so
                // each one holds this position's reminder, and a null enabled flag shows the
                // switch off.
                row.toggle.setOnClickListener(new ReminderClickListener(row, reminder, 0));
                row.frameLayout.setOnClickListener(new ReminderClickListener(row, reminder, 1));
                row.rootView.setOnClickListener(new ReminderClickListener(row, reminder, 2));
                return;
            }
            case KIND_PRESET_MESSAGES: {
                TextView messageText = holder.itemView.findViewById(ViewIdHolder.preset_messages_message_text_view);
                messageText.setText(((PresetMessage) item).getText());
                holder.itemView.findViewById(ViewIdHolder.preset_messages_remove_message_image_view)
                        .setOnClickListener(view -> ((Selectable) callback).removePresetMessage((PresetMessage) item));
                return;
            }
            default: {
                AlarmViewHolder row = (AlarmViewHolder) holder;
                Map.Entry entry = (Map.Entry) item;
                Alarm alarm = (Alarm) entry.getValue();
                // An alarm without a time shows empty text; otherwise the formatter is chosen by
                // the device's 24-hour setting.
                row.binding.alarmTimeText.setText(alarm.getTime() != null ? alarm.getTime().format(DateFormat.is24HourFormat(row.itemView.getContext())
                        ? AlarmAddEditFragment.twentyFourHourFormatter : AlarmAddEditFragment.twelveHourFormatter) : "");
                row.binding.alarmTitleText.setText(alarm.getTitle());
                row.binding.alarmSwitch.setChecked(Boolean.TRUE.equals(alarm.getEnabled()));
                // The alarm listener's kinds are 1 for the switch and 0 for the row, and it
                // receives the whole entry, key included.
                row.binding.alarmSwitch.setOnClickListener(new AlarmItemClickListener(row, entry, 1));
                row.binding.root.setOnClickListener(new AlarmItemClickListener(row, entry, 0));
            }
        }
    }

    /** Binds a reminder row's views (cell_reminders_reminder_entry) under the row roles of ToggleViewHolder. */
    static ContactEditableBinding bindReminderRow(View rootView) {
        // The order of these ids sets each view's slot in the binding built below, so the two must
        // change together: area, repeat, time, note, title, switch, switch area.
        int[] ids = {ViewIdHolder.cell_reminders_editable_area, ViewIdHolder.cell_reminders_reminder_repeat_text_view,
                ViewIdHolder.cell_reminders_reminder_time_text_view, ViewIdHolder.cell_reminders_reminder_note_text_view,
                ViewIdHolder.cell_reminders_reminder_title_text_view, ViewIdHolder.cell_reminders_reminder_toggle_switch,
                ViewIdHolder.cell_reminders_reminder_toggle_switch_area};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = androidx.viewbinding.ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // The editable area, views[0], fills two slots of the binding.
        return new ContactEditableBinding((ConstraintLayout) rootView, views[0], (TextView) views[1], (TextView) views[2],
                (TextView) views[3], (TextView) views[4], (SwitchCompat) views[5], (FrameLayout) views[6], views[0], 9);
    }
}
