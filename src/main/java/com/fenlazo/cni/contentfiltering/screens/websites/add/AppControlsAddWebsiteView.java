/*
 * Shows the add-website screen as a Conductor controller with a toolbar. It builds its own
 * injector from the user id and display name in its arguments and gets its presenter from that
 * injector. When the presenter calls setData, it fills one action row per website list type.
 * Clicking a row hands that row's type back to the presenter, which may then call
 * navigateToWebsiteList or showError, and a banner is shown in the layout's banner container each
 * time the view attaches.
 */
package com.fenlazo.cni.contentfiltering.screens.websites.add;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.avast.android.ui.enums.SubtitleStatus;
import com.avast.android.ui.view.list.ActionRow;
import com.fenlazo.cni.contentfiltering.AppControlsBannerView;
import com.fenlazo.cni.contentfiltering.screens.navigation.AppControlsAddWebsiteListAction;
import com.fenlazo.cni.contentfiltering.screens.websites.list.WebsitesViewEnum;
import com.fenlazo.cni.dependencyinjection.DisplayNameModule;
import com.fenlazo.cni.dependencyinjection.UserIdModule;
import com.fenlazo.locator.R;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.ring.common.dagger.ActivityScope;
import com.fenlazo.ring.commons.base.BaseToolbarController;
import com.fenlazo.ring.commons.clientflags.ClientFlags;
import com.fenlazo.locator.util.BundleBuilder;

import com.bluelinelabs.conductor.Controller;

import java.text.MessageFormat;
import java.util.List;

/**
 * Content Filtering Website Add screen
 */
public class AppControlsAddWebsiteView extends BaseToolbarController<AppControlsAddWebsiteContract.View, AppControlsAddWebsiteContract.Presenter> implements AppControlsAddWebsiteContract.View {

    public final Injector injector;
    public final String userId;
    public final String displayName;

    public ViewGroup bannerContainer;

    /**
     * Packs both values into the argument bundle so that this path and the Bundle constructor
     * share one setup.
     */
    public AppControlsAddWebsiteView(String userId, String displayName) {
        this(new BundleBuilder()
                .putString("USER_ID", userId)
                .putString("DISPLAY_NAME", displayName)
                .build());
    }

    /**
     * Reads the ids back from args. If a key is missing, the field is null and that null is passed
     * into the modules, since the builder only rejects null modules.
     */
    public AppControlsAddWebsiteView(Bundle args) {
        super(args);
        userId = args.getString("USER_ID");
        displayName = args.getString("DISPLAY_NAME");

        // The injector is built in the constructor, so createPresenter can rely on it being ready.
        injector = new DaggerAppControlsAddWebsiteView_Injector.Builder()
                .setSdkProvisions(SdkProvisions.Companion.get())
                .setUserIdModule(new UserIdModule(userId))
                .setDisplayNameModule(new DisplayNameModule(displayName))
                .build();
        injector.inject(this);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.cf_add_website_view, container, false);
        // The view is kept across detach. bannerContainer is still cleared in onViewDestroyed, so it is
        // only valid between createView and onViewDestroyed.
        setRetainViewMode(Controller.RetainViewMode.RETAIN_DETACH);
        bannerContainer = view.findViewById(R.id.banner_container);
        return view;
    }

    @Override
    public void onViewAttached(View view) {
        super.onViewAttached(view);
        // Runs on every attach, not only after createView, because the retained view can be
        // attached again without being recreated.
        AppControlsBannerView.showBanner(getActivity(), getArgs(), bannerContainer, userId);
    }

    @Override
    public void onViewDestroyed(View view) {
        super.onViewDestroyed(view);
        // The container stays null until createView runs again.
        bannerContainer = null;
    }

    @Override
    public String getSubTitle() {
        return displayName;
    }

    @Override
    public String getTitle() {
        return getString(R.string.cf_websites_header);
    }

    @Override
    public void goBack() {
        getRouter().popCurrentController();
    }

    @Override
    public void setData(List<AddWebsiteData> websiteDatas) {

        // Only rows whose type appears in the list are updated, and a row with no entry keeps its
        // layout defaults. If a type appears twice, the later entry overwrites the earlier one.
        for (AddWebsiteData data : websiteDatas) {
            final AddWebsiteData.Type type = data.getWebsiteType();
            ActionRow row = getView().findViewById(type.getActionRowId());

            row.setTitle(getResources().getString(type.getName()));

            // When I2 is true, the subtitle is just the formatted description and the count goes
            // to the row label. Otherwise the count text replaces the description once the count
            // is above zero: with 0 entries the subtitle is the description, and with 3 it is the
            // plural text for 3.
            if (ClientFlags.get().I2) {
                row.setSubtitle(describeRestrictions(row, data));
            } else {
                String description = describeRestrictions(row, data);
                String subtitle = restrictionCountText(row, data.getNumRestrictions(), description);
                row.setSubtitle(subtitle);
            }

            if (ClientFlags.get().I2) {
                // The empty fallback leaves the label blank when there are no entries.
                row.setLabel(restrictionCountText(row, data.getNumRestrictions(), ""));
            }

            // Any count above zero marks the row as active, choosing the accent status or the
            // active text appearance depending on x1.
            final boolean active = data.getNumRestrictions() > 0;
            if (ClientFlags.get().x1) {
                row.setSubtitleStatus(active ? SubtitleStatus.ACCENT : SubtitleStatus.NORMAL);
            } else {
                row.setSubtitleTextAppearance(active ? R.style.Ring_TextAppearance_RowSubtitlesActive : R.style.Ring_TextAppearance_RowSubtitlesInactive);
            }

            // The final local captures this iteration's type, so each row reports its own type
            // when clicked.
            row.setOnClickListener(v -> getPresenter().onWebsiteTypeClicked(type));
        }
    }

    /**
     * Implemented by DaggerAppControlsAddWebsiteView_Injector; createPresenter obtains the
     * presenter through buildPresenter.
     */
    @ActivityScope
    public interface Injector {
        void inject(AppControlsAddWebsiteView view);
        AppControlsAddWebsitePresenter buildPresenter();
    }

    @Override
    public AppControlsAddWebsiteContract.Presenter createPresenter() {
        return injector.buildPresenter();
    }

    /**
     * Uses the type's description resource as a MessageFormat pattern, with the count as argument
     * {0}. A pattern like "{0} sites" with a count of 1500 gives "1,500 sites" in an English
     * locale, and single quotes in the resource act as escapes.
     */
    public final String describeRestrictions(ActionRow row, AddWebsiteData data) {
        MessageFormat messageFormat = new MessageFormat(row.getResources().getString(data.getWebsiteType().getDescription()));
        return messageFormat.format(new Object[]{data.getNumRestrictions()});
    }

    /**
     * When the count is above zero, returns the plural resource, passing the count both to choose
     * the plural form and to fill the text. A count of zero or below yields the fallback
     * unchanged.
     */
    public static String restrictionCountText(ActionRow row, int restrictionCount, String fallback) {
        return restrictionCount > 0
            ? row.getResources().getQuantityString(R.plurals.cf_website_added_plural, restrictionCount, restrictionCount)
            : fallback;
    }

    @Override
    public void navigateToWebsiteList(String userId, String description, WebsitesViewEnum websitesViewEnum){
        navigateTo(new AppControlsAddWebsiteListAction(userId, description, websitesViewEnum));
    }

    @Override
    public void showError(Throwable throwable) {
        // Every error shows the same generic message; the throwable itself is not displayed.
        showResourceMessage(R.string.generic_exception);
    }

}
