/*
 * Controller for the notifications settings screen. It lists the current group's child members in
 * a RecyclerView, opens a child's settings when a member is tapped, and shows an error dialog if
 * loading fails. Its presenter comes from the Dagger injector built over SdkProvisions, and it
 * reports back through showMembers or showError. createView must run before showMembers, because
 * showMembers uses the recyclerView that createView assigns. onViewDestroyed clears that reference
 * but keeps the adapter.
 */
package com.fenlazo.locator.presentation.settings.notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlazo.locator.R;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.presentation.settings.notifications.child.ChildNotificationSettingsView;
import com.fenlazo.locator.presentation.settings.notifications.viewmodel.NotificationsMemberViewModel;
import com.fenlazo.ring.common.dagger.ActivityScope;
import com.fenlazo.ring.commons.base.BaseToolbarController;
import com.fenlazo.ring.commons.entities.User;

import e.e.c.a.DialogShowHelper;

import java.util.List;

/**
 * The {@link NotificationsSettingsContract.View} implementation.
 */
public class NotificationsSettingsView extends BaseToolbarController<NotificationsSettingsContract.View, NotificationsSettingsContract.Presenter> implements NotificationsSettingsContract.View, NotificationsSettingsContract.OnMemberClickedListener {


    /**
     * Assigned in createView and cleared in onViewDestroyed, so it is null whenever no view
     * exists.
     */
    public RecyclerView recyclerView;
    /**
     * Created lazily on the first showMembers call and kept when the view is recreated.
     */
    public NotificationSettingsAdapter adapter;

    /**
     * Constructor.
     */
    public NotificationsSettingsView() {

    }

    /**
     * Constructor.
     */
    public NotificationsSettingsView(Bundle args) {
        super(args);
    }

    @Override
    public NotificationsSettingsContract.Presenter createPresenter() {
        // Builds a new injector on every call; setProvisions throws if SdkProvisions.Companion.get
        // returns null.
        return new DaggerNotificationsSettingsView_Injector.Builder().setProvisions(SdkProvisions.Companion.get()).build().createPresenter();
    }

    @Override
    public void onMemberClicked(NotificationsMemberViewModel memberViewModel) {
        openChildSettings(memberViewModel);
    }

    /**
     * Method to build and route to {@link ChildNotificationSettingsView} passing the needed data.
     */
    public void openChildSettings(NotificationsMemberViewModel member) {
        // Passes the group id, user id and display name from the view model to the child screen,
        // which is pushed above this one.
        pushController(new ChildNotificationSettingsView(member.getGroup().getId(), member.getUser().getId(), member.getUser().getDisplayName()));
    }

    @Override
    public void showMembers(User currentUser, List<NotificationsMemberViewModel> items) {
        if (adapter == null) {
            // This controller is passed as the OnMemberClickedListener, so taps in the list reach
            // onMemberClicked.
            adapter = new NotificationSettingsAdapter(getActivity(), this);
        }
        // The adapter is set on every call so that a RecyclerView rebuilt after onViewDestroyed
        // gets the kept adapter again.
        recyclerView.setAdapter(adapter);
        adapter.setMembers(currentUser, items);
    }

    @Override
    public View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.recycler_view_with_toolbar, viewGroup, false);
        recyclerView = view.findViewById(R.id.recycler_view);
        return view;
    }

    @Override
    public void onViewDestroyed(View view) {
        super.onViewDestroyed(view);

        // Only the view reference is dropped; the adapter survives for the next view.
        recyclerView = null;
    }

    /**
     * Show an error to tge user.
     */
    @Override
    public void showError() {
        // The final argument 1 is the dialog id that onDialogShown and onDialogDismissed check
        // before closing the screen.
        DialogShowHelper.showWithPositiveButton(createDialogBuilder().setMessage((CharSequence) this.getString(R.string.error_fatal_message))
                .setCancelable(true), R.string.ok, 1);
    }

    @Override
    public String getTitle() {
        return getString(R.string.notifications_title);
    }

    // Id 1 is the error dialog opened by showError()
    @Override
    public void onDialogShown(int id) {
        super.onDialogShown(id);
        // Closes this screen when the error dialog's OK is pressed.
        if (id == 1) {
            this.closeScreen();
        }
    }

    @Override
    public void onDialogDismissed(int id) {
        super.onDialogDismissed(id);
        // Dismissing dialog 1 also closes the screen, so leaving the error dialog never returns
        // the user to an empty list.
        if (id == 1) {
            this.closeScreen();
        }
    }

    /**
     * Dagger Injector.
     */
    @ActivityScope
    public interface Injector {
        /**
         * DaggerNotificationsSettingsView_Injector implements this interface, and each
         * createPresenter call there returns a new presenter.
         */
        NotificationsSettingsPresenter createPresenter();
    }
}
