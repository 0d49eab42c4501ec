/*
 * Controller screen, built on BaseToolbarController, that lists one child's notification toggles
 * in a RecyclerView. It reads a group id, user id and user name from its argument bundle and
 * builds its presenter through a Dagger component made from the two ids. Row changes from the
 * adapter are forwarded to the presenter. Presenter callbacks become dialogs with ids 1 to 3, and
 * the show and dismiss callbacks for those ids decide whether to open the system notification
 * settings or close the screen.
 */
package com.fenlazo.locator.presentation.settings.notifications.child;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlazo.locator.R;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.dagger.GroupIdModule;
import com.fenlazo.locator.bizlogic.dagger.UserIdModule;
import com.fenlazo.locator.presentation.settings.notifications.child.viewholder.ChildNotificationSelectorViewHolder;
import com.fenlazo.locator.presentation.settings.notifications.child.viewmodel.NotificationSettingInfo;
import com.fenlazo.locator.presentation.settings.notifications.child.viewmodel.NotificationSettingTypeEnum;
import com.fenlazo.locator.presentation.settings.notifications.child.viewmodel.NotificationSettingViewModel;
import com.fenlazo.locator.util.BundleBuilder;
import com.fenlazo.ring.common.dagger.ActivityScope;
import com.fenlazo.ring.common.extensions.ContextExt;
import com.fenlazo.ring.commons.base.BaseToolbarController;

import e.e.c.a.DialogShowHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChildNotificationSettingsView extends BaseToolbarController<ChildNotificationSettingsContract.View, ChildNotificationSettingsContract.Presenter> implements ChildNotificationSettingsContract.View, ChildNotificationSelectorViewHolder.AdapterCallbacks {
    private static final String GROUP_ID = "GROUP_ID";
    private static final String USER_ID = "USER_ID";
    /**
     * Key for the user name that getSubTitle shows under the title.
     */
    private static final String USER_NAME = "stallone.USER_NAME";
    /**
     * Created once in onViewCreated and set on the RecyclerView again on each render.
     */
    public ChildNotificationListAdapter adapter;
    @ActivityScope
    public interface Injector {
        ChildNotificationSettingsPresenter buildPresenter();
    }

    @Override
    public String getTitle() {
        return getString(R.string.notifications_title);
    }

    @Override
    public String getSubTitle() {
        // Comes straight from the argument bundle, so it is null if the bundle carried no name.
        return this.userName;
    }
    public final String groupId;

    public final GroupIdModule groupIdModule;
    public RecyclerView recyclerView;
    public final String userId;
    public final UserIdModule userIdModule;
    public final String userName;

    public ChildNotificationSettingsView(String groupId, String userId, String userName) {
        // Packs all three arguments into the bundle, so the screen can be rebuilt from its bundle
        // alone through the other constructor.
        this(new BundleBuilder().putString(GROUP_ID, groupId).putString(USER_ID, userId).putString(USER_NAME, userName).build());
    }

    public ChildNotificationSettingsView(Bundle bundle) {
        super(bundle);
        this.groupId = bundle.getString(GROUP_ID);
        this.userId = bundle.getString(USER_ID);
        this.userName = bundle.getString(USER_NAME);
        // Wraps the ids in modules so that createPresenter can hand them to the Dagger component
        // builder.
        this.groupIdModule = new GroupIdModule(this.groupId);
        this.userIdModule = new UserIdModule(this.userId);
    }

    @Override
    public View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflated with attachToRoot false; the returned view is attached by the caller.
        View view = layoutInflater.inflate(R.layout.recycler_view_with_toolbar, viewGroup, false);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        return view;
    }

    @Override
    public ChildNotificationSettingsContract.Presenter createPresenter() {
        // A new component is built on each call from the SdkProvisions instance and this screen's
        // two id modules. Its builder throws if any of the three is missing.
        Injector injector = new DaggerChildNotificationSettingsView_Injector.Builder().sdkProvisions(SdkProvisions.Companion.get()).groupIdModule(this.groupIdModule).userIdModule(this.userIdModule).build();
        return injector.buildPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The adapter gets this controller as its callbacks, so toggled rows arrive in
        // onSettingChanged and go on to the presenter.
        this.adapter = new ChildNotificationListAdapter(this);
    }

    @Override
    public void onViewDestroyed(View view) {
        super.onViewDestroyed(view);
        // renderSettings dereferences recyclerView, so it has to run only between createView and
        // this point.
        this.recyclerView = null;
    }

    @Override
    public void onSettingChanged(NotificationSettingTypeEnum notificationSettingTypeEnum, NotificationSettingInfo notificationSettingInfo, boolean skipPrompt) {
        getPresenter().updateSetting(notificationSettingTypeEnum, notificationSettingInfo, skipPrompt);
    }

    @Override
    public void showLoadError() {
        // Dialog id 3 is the load error. Its OK or dismissing it closes the screen, because
        // nothing can be shown without settings.
        DialogShowHelper.showWithPositiveButton(createDialogBuilder().setMessage(getString(R.string.error_fatal_message)).setCancelable(true), R.string.ok, 3);
    }

    @Override
    public void showUpdateError() {
        // Dialog 2 is the update error. Dismissing it closes the screen, as onDialogDismissed
        // shows.
        DialogShowHelper.showWithPositiveButton(createDialogBuilder().setMessage(getString(R.string.error_fatal_message)).setCancelable(true), R.string.ok, 2);
    }

    @Override
    public void showNoConnection() {
        onNoConnectivity();
    }

    @Override
    public void showNotificationsOffDialog() {
        // Dialog 1 has a Settings button and a Cancel button. Settings reports through
        // onDialogShown with id 1, which opens the system notification settings.
        DialogShowHelper.showWithPositiveButton(createDialogBuilder().setTitleRes(R.string.notifications_not_on_title).setMessageRes(R.string.notifications_not_on_subtitle).setNegativeButton(R.string.cancel), R.string.settings, 1);
    }

    @Override
    public void onDialogShown(int i) {
        super.onDialogShown(i);
        if (i != 1) {
            if (i == 3) {
                closeScreen();
            }
        } else if (getActivity() != null) {
            startActivity(ContextExt.notificationSettingsIntent(getActivity()));
        }
    }

    @Override
    public void onDialogDismissed(int i) {
        super.onDialogDismissed(i);
        if (i == 2) {
            closeScreen();
        } else if (i == 3) {
            closeScreen();
        }
    }

    @Override
    public void renderSettings(NotificationSettingViewModel notificationSettingViewModel) {
        // The layout manager's scroll state is saved before the adapter is set again and restored
        // after the data is loaded, so the list keeps its position. With the item animator
        // removed, a row reverting after a failed save is redrawn without animation.
        Parcelable state = this.recyclerView.getLayoutManager().onSaveInstanceState();
        this.recyclerView.setItemAnimator(null);
        this.recyclerView.setAdapter(this.adapter);
        setAdapterData(notificationSettingViewModel);
        this.recyclerView.getLayoutManager().onRestoreInstanceState(state);
    }

    private void setAdapterData(NotificationSettingViewModel notificationSettingViewModel) {
        // Builds eight entries: a header flagged true, the five daily rows, a header flagged
        // false, then the weekly report row. A type missing from its map gives its row null info.
        List items = new ArrayList<>();
        Map<NotificationSettingTypeEnum, NotificationSettingInfo> daily = notificationSettingViewModel.getDaily();
        items.add(new ChildNotificationData.Header(true));
        items.add(new ChildNotificationData.Item(NotificationSettingTypeEnum.UNKNOWN_CONTACT, daily.get(NotificationSettingTypeEnum.UNKNOWN_CONTACT), getString(R.string.unknown_contact)));
        items.add(new ChildNotificationData.Item(NotificationSettingTypeEnum.WATCHED_CONTACT, daily.get(NotificationSettingTypeEnum.WATCHED_CONTACT), getString(R.string.watched_list_contact)));
        items.add(new ChildNotificationData.Item(NotificationSettingTypeEnum.SCHOOL_HOURS, daily.get(NotificationSettingTypeEnum.SCHOOL_HOURS), getString(R.string.school_hours_text_or_call)));
        items.add(new ChildNotificationData.Item(NotificationSettingTypeEnum.NIGHT_HOURS, daily.get(NotificationSettingTypeEnum.NIGHT_HOURS), getString(R.string.late_night_hour_text_or_call)));
        items.add(new ChildNotificationData.Item(NotificationSettingTypeEnum.EMERGENCY_NUMBER, daily.get(NotificationSettingTypeEnum.EMERGENCY_NUMBER), getString(R.string.cni_contact_emergency_number)));
        Map<NotificationSettingTypeEnum, NotificationSettingInfo> weekly = notificationSettingViewModel.getWeekly();
        items.add(new ChildNotificationData.Header(false));
        items.add(new ChildNotificationData.Item(NotificationSettingTypeEnum.WEEKLY_REPORT, weekly.get(NotificationSettingTypeEnum.WEEKLY_REPORT), getString(R.string.weekly_summary_email)));
        this.adapter.setItems(items, true);
    }
}
