package com.dallenia.safepath.family.core.adapter;

import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.dallenia.safepath.family.core.R;
import com.dallenia.safepath.family.core.data.model.callandtext.UsageActivityRow;

/**
 * The calls or texts of a day on the call and text tab (CallAndTextFragment): each row shows who
 * (the contact's name, else the number), the direction, the time and, for a call, its length.
 */
public final class UsageActivityAdapter extends ListAdapter<UsageActivityRow, UsageActivityAdapter.UsageActivityViewHolder> {
    /** The tab the list belongs to. */
    public CallHistoryMarker fragment;
    /** Whether the profile has the contacts feature (the rows then name the contacts they know). */
    public boolean isContactFeatureAvailable;

    public UsageActivityAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public UsageActivityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_usage_activity, parent, false);
        return new UsageActivityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UsageActivityViewHolder holder, int position) {
        UsageActivityRow row = getItem(position);
        String number = PhoneNumberUtil.getInstance().format(row.getPhoneNumber(), PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
        String name = row.getName();
        holder.name.setText(isContactFeatureAvailable && name != null && !name.isEmpty() ? name : number);
        holder.direction.setText(row.getDirectionString());
        holder.time.setText(DateUtils.formatDateTime(holder.itemView.getContext(), row.getTimeStamp(), DateUtils.FORMAT_SHOW_TIME));
        holder.duration.setText(row.getDuration());
        holder.duration.setVisibility(row.getDuration().isEmpty() ? View.GONE : View.VISIBLE);
    }

    public static final class UsageActivityViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView direction;
        final TextView time;
        final TextView duration;

        UsageActivityViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.usage_activity_name);
            direction = itemView.findViewById(R.id.usage_activity_direction);
            time = itemView.findViewById(R.id.usage_activity_time);
            duration = itemView.findViewById(R.id.usage_activity_duration);
        }
    }
}
