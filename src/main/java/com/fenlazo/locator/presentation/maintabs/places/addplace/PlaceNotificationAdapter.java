/*
 * Binds one row of alert switches to a single view model. The row shows the member's name and two
 * switches whose state is read from the view model. A toggle writes back into the view model and
 * passes its whole notification setting to the listener. With no view model, the list is empty.
 */
package com.fenlazo.locator.presentation.maintabs.places.addplace;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlazo.locator.R;
import com.fenlazo.locator.presentation.places.notificationsettings.PlaceNotificationViewModel;

/**
 * The alert settings of the member for the place being edited: one row with the member's name and
 * a switch each for arriving and leaving. A change goes into the member's setting and is handed
 * to the listener.
 */
public class PlaceNotificationAdapter extends RecyclerView.Adapter<PlaceNotificationAdapter.SettingViewHolder> {
    /**
     * Shared with the caller; the switches change it in place.
     */
    public final PlaceNotificationViewModel viewModel;
    public final AddPlaceContract.PlaceNotificationSettingChanged listener;

    public PlaceNotificationAdapter(PlaceNotificationViewModel viewModel, AddPlaceContract.PlaceNotificationSettingChanged listener) {
        this.viewModel = viewModel;
        this.listener = listener;
    }

    @Override
    public SettingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_place_notification_setting, parent, false);
        return new SettingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SettingViewHolder holder, int position) {
        holder.name.setText(viewModel.getUserName());
        // The listeners are cleared before setChecked, so restoring a recycled row's state does
        // not fire the old listeners and report a change the user never made.
        holder.arriving.setOnCheckedChangeListener(null);
        holder.leaving.setOnCheckedChangeListener(null);
        holder.arriving.setChecked(viewModel.isArrivingNotificationOn());
        holder.leaving.setChecked(viewModel.isLeavingNotificationOn());
        // Each toggle reports the full setting: turning arriving on while leaving is off sends a
        // setting that holds both values, not only the changed one.
        holder.arriving.setOnCheckedChangeListener((button, isChecked) -> {
            viewModel.setArrivingNotification(isChecked);
            listener.onNotificationSettingChanged(viewModel.notificationSetting);
        });
        holder.leaving.setOnCheckedChangeListener((button, isChecked) -> {
            viewModel.setLeavingNotification(isChecked);
            listener.onNotificationSettingChanged(viewModel.notificationSetting);
        });
    }

    @Override
    public int getItemCount() {
        // There is at most one row: 0 without a view model, else 1, so the position in
        // onBindViewHolder is always 0 and is not read.
        return viewModel == null ? 0 : 1;
    }

    public static class SettingViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final CompoundButton arriving;
        public final CompoundButton leaving;

        public SettingViewHolder(View itemView) {
            super(itemView);
            // The ids must exist in the item layout that onCreateViewHolder inflates.
            name = itemView.findViewById(R.id.place_notification_user_name);
            arriving = itemView.findViewById(R.id.place_notification_arriving);
            leaving = itemView.findViewById(R.id.place_notification_leaving);
        }
    }
}
