/*
 * Lists quiet modes, where each item is a Map.Entry whose value is a QuietMode, and shows its
 * title, its start–end time range and an enabled switch. Tapping a row's editable area opens the
 * details editor for that entry's key. Clicks on the switch go to a DetailActionClickListener that
 * is given the adapter, the holder and the binding. openQuietMode casts the listener handed in to
 * QuietModesFragment, so it must be one by the time a row is tapped.
 */
package com.dallenia.safepath.family.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dallenia.safepath.family.core.activity.detail.DetailActionClickListener;
import com.dallenia.safepath.family.core.databinding.SwitchSettingsBinding;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.shared.data.model.QuietMode;
import com.dallenia.safepath.family.shared.helpers.date.DateHelper;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import java.util.Map;

public final class QuietModeAdapter extends ListAdapter {

    /**
     * Used by DateHelper.formatLocalTime when binding the time range.
     */
    public final Context context;
    /**
     * Required to be non-null. openQuietMode reads the activity and device UDID from it after
     * casting it to QuietModesFragment.
     */
    public final EmptyAdapterTag quietModeClickListener;

    public QuietModeAdapter(final android.content.ContextWrapper context, final EmptyAdapterTag quietModeClickListener) {
        super(new apptentive.com.android.ui.ListItemDiffCallback(22));
        NullChecks.checkNotNullParameter(quietModeClickListener, "quietModeClickListener");
        this.context = context;
        this.quietModeClickListener = quietModeClickListener;
    }

    /** The quiet modes screen the list was made for (the click listener handed in). */
    public final EmptyAdapterTag getFragment() {
        return quietModeClickListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        LayoutInflater inflater = android.view.LayoutInflater.from(parent.getContext());

        View view = inflater.inflate(LayoutResourceIds.cell_quiet_mode_entry, parent, false);

        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        final ConstraintLayout constraintLayout = (ConstraintLayout)view;
        // Holds the id of the view being looked up, so a missing one can be reported.
        int id = ViewIdHolder.divider_header;
        // divider_header is only checked for presence and is not kept in the binding.
        if (androidx.viewbinding.ViewBindings.findChildViewById(view, id) != null) {

            id = ViewIdHolder.quiet_mode_editable_area;
            final ConstraintLayout constraintLayout1 = (ConstraintLayout)androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (constraintLayout1 != null) {

                id = ViewIdHolder.quiet_mode_time_text_view;
                final TextView textView = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (textView != null) {

                    id = ViewIdHolder.quiet_mode_title_text_view;
                    final TextView textView1 = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (textView1 != null) {

                        id = ViewIdHolder.quiet_mode_toggle_switch;
                        final SwitchCompat switchCompat = (SwitchCompat)androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (switchCompat != null) {
                            final SwitchSettingsBinding switchSettingsBinding = new SwitchSettingsBinding(constraintLayout, constraintLayout, constraintLayout1, textView, textView1, switchCompat);
                            final QuietModeViewHolder quietModeViewHolder = new QuietModeViewHolder(this, switchSettingsBinding);
                            // The listener captures the holder, so the entry is looked up by the
                            // position the row has at tap time.
                            constraintLayout1.setOnClickListener(clicked -> openQuietMode(quietModeViewHolder));
                            // The switch has its own click listener, so a tap on the switch is
                            // handled there and does not open the editor.
                            switchCompat.setOnClickListener(new DetailActionClickListener(this, quietModeViewHolder, switchSettingsBinding, 3));
                            return quietModeViewHolder;
                        }
                    }
                }
            }
        }
        // After a failed lookup, id holds the view that was missing, so the message names it.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Opens the tapped quiet mode in QuietModeDetailsFragment on the screen's device, the way the
     * add button and the reminder rows open their editors (EXTRA_DEVICE_UDID and the entry's key as
     * EXTRA_ITEM_ID_KEY, replacing the fragment_container without animation). A row that is no
     * longer bound (NO_POSITION) is ignored.
     * GUESS: the click listener's body (IndexedClickListener kind 29) is not in the sources.
     */
    public final void openQuietMode(RecyclerView.ViewHolder holder) {
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Reads from the current list at tap time, so the entry matches what the row shows now.
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) getCurrentList().get(position);
        com.dallenia.safepath.family.core.fragment.quietmode.QuietModesFragment fragment =
                (com.dallenia.safepath.family.core.fragment.quietmode.QuietModesFragment) this.quietModeClickListener;
        androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
        // A fragment that is no longer attached has no activity, and the tap then does nothing.
        if (activity == null) {
            return;
        }
        android.os.Bundle args = new android.os.Bundle();
        args.putString("EXTRA_DEVICE_UDID", fragment.getDeviceUdid());
        // String.valueOf turns a non-string key into text, so a Long key 42 is passed as "42".
        args.putString("EXTRA_ITEM_ID_KEY", String.valueOf(entry.getKey()));
        androidx.fragment.app.Fragment editor = new com.dallenia.safepath.family.core.fragment.quietmode.QuietModeDetailsFragment();
        editor.setArguments(args);
        // Replaces whatever fills fragment_container with the editor, using no transition.
        new com.dallenia.safepath.family.core.helpers.FragmentReplacer(activity, ViewIdHolder.fragment_container)
                .replaceFragmentAnimated(editor, com.dallenia.safepath.family.core.helpers.TransitionType.NONE);
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final QuietModeViewHolder holder = (QuietModeViewHolder) viewHolder;
        NullChecks.checkNotNullParameter(holder, "holder");
        final Object item = getCurrentList().get(position);
        NullChecks.checkNotNullExpressionValue(item, "get(...)");
        final Map.Entry<?, QuietMode> entry = (Map.Entry<?, QuietMode>) item;
        final SwitchSettingsBinding binding = holder.binding;
        binding.descriptionView.setText(entry.getValue().getTitle());
        final QuietModeAdapter adapter = holder.adapter;
        // Both ends are formatted with the adapter's context and joined as "start - end".
        String timeRange = DateHelper.formatLocalTime(entry.getValue().getStart(), adapter.context) + " - " +
                DateHelper.formatLocalTime(entry.getValue().getEnd(), adapter.context);
        binding.titleView.setText(timeRange);
        // setChecked does not fire the switch's OnClickListener, so binding a row does not trigger
        // the switch's click handling.
        binding.toggleSwitch.setChecked(entry.getValue().getEnabled());
    }
}
