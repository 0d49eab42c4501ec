/*
 * Shows a Conductor screen with two rows, location alerts and schedule checks, for a single user,
 * and forwards row clicks to the presenter. The user id and name travel in the controller's
 * Bundle, so a restored controller rebuilds the same state; the Bundle constructor also builds the
 * injector that createPresenter relies on. The presenter calls back through the contract methods
 * to update subtitle counts or to navigate. View references exist only between createView and
 * onViewDestroyed.
 */
package com.fenlazo.locator.presentation.alertlanding;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.avast.android.ui.enums.SubtitleStatus;
import com.avast.android.ui.view.list.ActionRow;
import com.bluelinelabs.conductor.Controller;
import com.fenlazo.cni.contentfiltering.AppControlsActivity;
import com.fenlazo.locator.R;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.dagger.UserIdModule;
import com.fenlazo.locator.events.Source;
import com.fenlazo.locator.presentation.dashboard.navigation.AdaptivePairingChildStatusAction;
import com.fenlazo.locator.presentation.maintabs.places.navigation.PlacesAction;
import com.fenlazo.locator.presentation.schedulecheck.ScheduleCheckListView;
import com.fenlazo.locator.util.BundleBuilder;
import com.fenlazo.ring.commons.base.BaseToolbarController;
import com.fenlazo.ring.commons.clientflags.ClientFlags;
import com.fenlazo.ring.commons.ui.ScreenHeaderView;

import java.util.Objects;

/**
 * Alert landing screen.
 */
public class AlertLandingView extends BaseToolbarController<AlertLandingContract.View, AlertLandingContract.Presenter> implements AlertLandingContract.View {

    /**
     * Bundle keys shared by both constructors, so a controller recreated from its Bundle reads
     * back the same user id and name.
     */
    private static final String USER_ID = "stallone.USER_ID";
    private static final String USER_NAME = "stallone.USER_NAME";

    /**
     * Assigned in the Bundle constructor; createPresenter fails if this is null.
     */
    public AlertLandingContract.Injector injector;

    /**
     * Bound in createView and cleared in onViewDestroyed, so these are null whenever no view
     * exists.
     */
    public ScreenHeaderView headerView;
    public ActionRow locationAlertItem;
    public ActionRow scheduleCheckItem;

    public String userId;
    public String userName;

    /**
     * Packs the arguments into the bundle and delegates to the Bundle constructor, which alone
     * assigns userId, userName and injector.
     */
    public AlertLandingView(String userId, String userName) {
        this(new BundleBuilder()
                .putString(USER_ID, userId)
                .putString(USER_NAME, userName)
                .build());
    }

    @Override
    public void showPlacesScreen() {
        navigate(new PlacesAction(userId, userName));
    }

    @Override
    public void navigateToAppControls(Source source) {
        // Opens app controls for this user and then finishes the host activity, so back navigation
        // does not return to this screen.
        startActivity(AppControlsActivity.newIntent(getActivity(), userId, userName, null, source));
        withActivity(Activity::finish);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.view_alert_landing, container, false);

        headerView = view.findViewById(R.id.header_view);
        locationAlertItem = view.findViewById(R.id.location_alert_item);
        scheduleCheckItem = view.findViewById(R.id.schedule_check_item);

        // Clicks carry no data; the presenter decides what to show next.
        locationAlertItem.setOnClickListener(v -> getPresenter().onLocationAlertClicked());
        scheduleCheckItem.setOnClickListener(v -> getPresenter().onScheduleCheckClicked());

        return view;
    }

    @Override
    public void updateSubtitleCounts(int locationAlertCount, int scheduleCheckCount) {
        // A count of 0 keeps the default text with the user name and normal emphasis; a count of 3
        // shows the plural alert_added text for 3 and emphasises it.
        updateSubtitle(locationAlertItem, getFormattedString(R.string.location_alerts_item_subtitle, new Object[]{userName}), locationAlertCount);
        setSubtitleEmphasis(locationAlertItem, locationAlertCount != 0);

        updateSubtitle(scheduleCheckItem, getFormattedString(R.string.schedule_check_item_subtitle, new Object[]{userName}), scheduleCheckCount);
        setSubtitleEmphasis(scheduleCheckItem, scheduleCheckCount != 0);
    }

    @Override
    public void dismiss() {
        closeScreen();
    }

    @Override
    public String getSubTitle() {
        return userName;
    }

    @Override
    public String getTitle() {
        return getString(R.string.location_alerts_title);
    }

    @Override
    public void showScheduleCheckList() {
        withActivity(activity -> pushController(new ScheduleCheckListView(userId, userName)));
    }

    public final void updateSubtitle(ActionRow row, String defaultString, int alertCounts) {
        Resources resources = Objects.requireNonNull(getResources());
        // getResources can be null while detached, in which case requireNonNull throws
        // NullPointerException; the count is passed twice, once to choose the plural form and once
        // as the format argument.
        row.setSubtitle(alertCounts != 0 ? resources.getQuantityString(R.plurals.alert_added, alertCounts, alertCounts) : defaultString);
    }

    public AlertLandingView(Bundle bundle) {
        super(bundle);
        userId = bundle.getString(USER_ID);
        userName = bundle.getString(USER_NAME);
        // The injector is tied to this user's id through UserIdModule and draws services from the
        // SdkProvisions instance returned by the companion get.
        injector = new DaggerAlertLandingContract_Injector.Builder()
                .setUserIdModule(new UserIdModule(userId))
                .setSdkProvisions(SdkProvisions.Companion.get())
                .build();
        injector.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedViewState) {
        super.onViewCreated(view, savedViewState);
        String headerTitle = getFormattedString(R.string.location_alerts_navigation_title, new Object[]{userName});
        headerView.setTitle(headerTitle);
        headerView.setContentDescription(getFormattedString(R.string.content_desc_heading_level_one, new Object[]{headerTitle}));
        headerView.announceForAccessibility(headerTitle);
        headerView.setSubtitleVisibility(false);
        headerView.setUnderlinedSubTitleVisibility(false);
        // Default subtitles shown until the presenter supplies counts through
        // updateSubtitleCounts.
        locationAlertItem.setSubtitle(getFormattedString(R.string.location_alerts_item_subtitle, new Object[]{userName}));
        scheduleCheckItem.setSubtitle(getFormattedString(R.string.schedule_check_item_subtitle, new Object[]{userName}));
    }

    @Override
    public AlertLandingContract.Presenter createPresenter() {
        return injector.createPresenter();
    }

    public final void setSubtitleEmphasis(ActionRow actionRow, boolean counted) {
        // When the x1 client flag is set, emphasis uses the row's subtitle status; otherwise it
        // switches between active and inactive text appearance styles.
        if (ClientFlags.get().x1) {
            actionRow.setSubtitleStatus(counted ? SubtitleStatus.ACCENT : SubtitleStatus.NORMAL);
        } else {
            actionRow.setSubtitleTextAppearance(counted ? R.style.Ring_TextAppearance_RowSubtitlesActive : R.style.Ring_TextAppearance_RowSubtitlesInactive);
        }
    }

    @Override
    public void onViewDestroyed(View view) {
        super.onViewDestroyed(view);

        // Dropping these references keeps the controller from holding on to a destroyed view
        // hierarchy.
        this.headerView = null;
        this.locationAlertItem = null;
        this.scheduleCheckItem = null;
    }

    @Override
    public void navigateToAdaptivePairing(Source source) {
        // Like navigateToAppControls, this finishes the host activity after starting the
        // destination.
        navigate(new AdaptivePairingChildStatusAction(userId, userName, source));
        withActivity(Activity::finish);
    }

    @Override
    public void onViewAttached(View view) {
        super.onViewAttached(view);

        // RETAIN_DETACH keeps the view when the controller detaches, so createView is not rerun on
        // reattach.
        setRetainViewMode(Controller.RetainViewMode.RETAIN_DETACH);
    }
}
