package com.fenlazo.locator.presentation.settings.notifications.child.viewholder;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlazo.locator.R;
import com.fenlazo.locator.presentation.settings.notifications.child.ChildNotificationData;
import com.fenlazo.locator.presentation.settings.notifications.child.viewmodel.NotificationSettingInfo;
import com.fenlazo.locator.presentation.settings.notifications.child.viewmodel.NotificationSettingTypeEnum;

/**
 * A row of one kind of alert: its title and the e-mail and phone switches (the weekly report is
 * sent by e-mail only). A switch the user flips reports the kind's new setting.
 */
public class ChildNotificationSelectorViewHolder extends RecyclerView.ViewHolder {

    public interface AdapterCallbacks {
        /**
         * skipPrompt is true when only the e-mail switch changed, so the phone's notification
         * state does not matter for it.
         */
        void onSettingChanged(NotificationSettingTypeEnum type, NotificationSettingInfo info, boolean skipPrompt);
    }

    public final AdapterCallbacks callbacks;
    public final TextView title;
    public final CompoundButton emailSwitch;
    public final CompoundButton mobileSwitch;
    public ChildNotificationData.Item item;

    public ChildNotificationSelectorViewHolder(View itemView, AdapterCallbacks callbacks) {
        super(itemView);
        this.callbacks = callbacks;
        this.title = itemView.findViewById(R.id.child_notification_title);
        this.emailSwitch = itemView.findViewById(R.id.child_notification_email);
        this.mobileSwitch = itemView.findViewById(R.id.child_notification_mobile);
    }

    public void bind(ChildNotificationData.Item item) {
        this.item = item;
        title.setText(item.title);
        // Listeners are removed while the switches are set, so binding reports nothing.
        emailSwitch.setOnCheckedChangeListener(null);
        mobileSwitch.setOnCheckedChangeListener(null);
        emailSwitch.setChecked(item.info != null && item.info.isEmailEnabled());
        mobileSwitch.setChecked(item.info != null && item.info.isMobileEnabled());
        mobileSwitch.setVisibility(item.type == NotificationSettingTypeEnum.WEEKLY_REPORT ? View.GONE : View.VISIBLE);
        emailSwitch.setOnCheckedChangeListener((button, checked) -> callbacks.onSettingChanged(item.type,
                new NotificationSettingInfo(checked, mobileSwitch.isChecked()), true));
        mobileSwitch.setOnCheckedChangeListener((button, checked) -> callbacks.onSettingChanged(item.type,
                new NotificationSettingInfo(emailSwitch.isChecked(), checked), false));
    }
}
