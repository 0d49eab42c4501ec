/*
 * Shows one user's blocked or trusted websites and lets entries be added or removed. The user id,
 * display name and list type live in the argument Bundle, and createPresenter passes them into a
 * Dagger component to build the presenter. showWebsites, showError, openEnterWebsite and close
 * implement the contract's View side. Tapping a row notifies the presenter, stores the row in
 * pendingRestriction and opens a dialog; when onDialogShown later receives REMOVE_BUTTON, that
 * stored row goes to removeWebsite. View references are cleared when the view is destroyed, and an
 * open dialog is dismissed on detach.
 */
package com.fenlazo.cni.contentfiltering.screens.websites.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlazo.cni.contentfiltering.AppControlsBannerView;
import com.fenlazo.cni.contentfiltering.screens.websites.enter.AppControlsEnterWebsiteView;
import com.fenlazo.cni.contentfiltering.screens.websites.list.viewholder.WebsiteViewHolder;
import com.fenlazo.cni.contentfiltering.screens.websites.list.viewholder.WebsitesHeaderViewHolder;
import com.fenlazo.cni.dependencyinjection.DisplayNameModule;
import com.fenlazo.cni.dependencyinjection.UserIdModule;
import com.fenlazo.cni.dependencyinjection.WebsiteTypeModule;
import com.fenlazo.locator.R;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.ring.common.dagger.ActivityScope;
import com.fenlazo.ring.commons.base.BaseToolbarController;
import com.fenlazo.ring.commons.cni.models.BlockType;
import com.fenlazo.ring.commons.cni.models.CustomRestriction;
import com.fenlazo.ring.commons.ui.recyclerview.adapter.CommonListAdapter;

import d.k.a.DialogFragment;

import e.i.a.Controller;

import java.util.ArrayList;
import java.util.List;

public class AppControlsListWebsitesView extends BaseToolbarController<AppControlsListWebsitesContract.View, AppControlsListWebsitesContract.Presenter> implements AppControlsListWebsitesContract.View, AppControlsListWebsitesContract.WebsiteItemListener {

    /**
     * Bundle keys shared by both constructors: the three-argument constructor writes them and the
     * Bundle constructor reads them back.
     */
    private static final String USER_ID = "USER_ID";
    private static final String DISPLAY_NAME = "DISPLAY_NAME";
    private static final String WEBSITES_VIEW_ENUM = "WEBSITES_VIEW_ENUM";
    /**
     * Dialog type id passed into the remove dialog's builder chain and matched again in
     * onDialogShown.
     */
    private static final int REMOVE_BUTTON = 1;

    // user identifier
    public final String userId;
    // display name for the user
    public final String displayName;
    // ordinal of the WebsitesViewEnum value
    public final int websitesViewType;

    // the recycler view that shows the blocked or trusted websites
    public RecyclerView recyclerView;
    // the add button
    public Button addButton;
    // the banner container
    public ViewGroup bannerContainer;
    // the selected restriction, for remove
    public CustomRestriction pendingRestriction;
    // the dialog appearing when the user tries to remove a website
    public DialogFragment removeDialog;

    /**
     * Implemented by DaggerAppControlsListWebsitesView_Injector, which createPresenter builds.
     */
    @ActivityScope
    public interface Injector {
        AppControlsListWebsitesPresenter buildPresenter();
    }

    /**
     * Constructor
     *
     * @param userId          - the selected user identifier
     * @param displayName     - the display name
     * @param websitesViewEnum - the websites view enum value
     */
    public AppControlsListWebsitesView(String userId, String displayName, WebsitesViewEnum websitesViewEnum) {
        // The enum is stored as its ordinal, so the Bundle only carries an int; getTitle turns it
        // back with values().
        this(e.e.c.a.a.a(USER_ID, userId, DISPLAY_NAME, displayName).a(WEBSITES_VIEW_ENUM, websitesViewEnum.ordinal()).a());
    }

    // Bundle constructor
    public AppControlsListWebsitesView(Bundle args) {
        super(args);
        userId = args.getString(USER_ID);
        displayName = args.getString(DISPLAY_NAME);
        // Bundle.getInt returns 0 for a missing key, so an absent list type reads as the enum's
        // first constant.
        websitesViewType = args.getInt(WEBSITES_VIEW_ENUM);
    }

    @Override
    public AppControlsListWebsitesContract.Presenter createPresenter() {
        // Each call builds a new component whose modules wrap this controller's own fields; the
        // Builder throws if any module is null, and build() throws if one was never set.
        return new DaggerAppControlsListWebsitesView_Injector.Builder()
                .setSdkProvisions(SdkProvisions.Companion.get())
                .setUserIdModule(new UserIdModule(userId))
                .setDisplayNameModule(new DisplayNameModule(displayName))
                .setWebsiteTypeModule(new WebsiteTypeModule(websitesViewType))
                .build()
                .buildPresenter();
    }

    @Override
    public View createView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        View view = inflater.inflate(R.layout.cf_list_website_view, container, false);
        // The view is kept when detached rather than released, so the fields set below stay valid
        // until onViewDestroyed clears them.
        setRetainViewMode(Controller.RetainViewMode.RETAIN_DETACH);

        recyclerView = view.findViewById(R.id.recycler_view);
        addButton = view.findViewById(R.id.website_add_button);
        bannerContainer = view.findViewById(R.id.banner_container);
        // Only the presenter decides what the add button does; here it just forwards the click.
        addButton.setOnClickListener(view1 -> getPresenter().onAddWebsiteClicked());
        return view;
    }

    @Override
    public void onViewDestroyed(@NonNull View view) {
        super.onViewDestroyed(view);
        // Drops references to the destroyed view; pendingRestriction and removeDialog are not
        // reset here.
        recyclerView = null;
        addButton = null;
        bannerContainer = null;
    }

    /**
     * Dismiss dialogs on detach.
     */
    @Override
    public void onViewDetached(@NonNull View view) {
        super.onViewDetached(view);
        if (this.removeDialog != null) {
            // Uses the state-loss variant because detach can come after state is saved, where a
            // plain dismiss would throw.
            removeDialog.dismissAllowingStateLoss();
            removeDialog = null;
        }
    }

    @Nullable
    @Override
    public String getSubTitle() {
        return displayName;
    }

    @NonNull
    @Override
    public String getTitle() {
        // Any ordinal other than BLOCKED's gets the trusted title; an ordinal outside the enum's
        // range throws ArrayIndexOutOfBoundsException.
        return WebsitesViewEnum.values()[websitesViewType] == WebsitesViewEnum.BLOCKED ? getString(R.string.cf_blocked_websites_title) : getString(R.string.cf_trusted_websites_title);
    }

    @Override
    public void close() {
        getRouter().m();
    }

    @Override
    public void onDialogShown(int type) {
        super.onDialogShown(type);
        // REMOVE_BUTTON sends the row stored by onWebsiteClicked to the presenter; any other type
        // does nothing beyond the super call.
        switch (type) {
            case REMOVE_BUTTON:
                getPresenter().removeWebsite(pendingRestriction);
                break;
        }
    }

    @Override
    public void onViewAttached(@NonNull View view) {
        // Runs on every attach, and the retained view means bannerContainer is still set after an
        // earlier detach.
        super.onViewAttached(view);
        // show banner
        AppControlsBannerView.showBanner(getActivity(), getArgs(), bannerContainer, userId);
    }

    @Override
    public void showError(Throwable throwable) {
        // The throwable is ignored; every error shows the same generic message.
        showResourceMessage(R.string.generic_exception);
    }

    @Override
    public void showWebsites(List<CustomRestriction> items, WebsitesViewEnum viewEnum, boolean showTopImage) {
        // A null or empty list picks the enum's empty-state subtitle, otherwise its normal
        // subtitle; either string is formatted with the presenter's child name.
        final String headerSubtitle = getApplicationContext().getString(((items == null || items.isEmpty()) ? viewEnum.getNullSubtitle() : viewEnum.getSubtitle()), getPresenter().getChildName());
        final String headerTitle = getApplicationContext().getString(viewEnum.getTitle());

        // set the title of the add button
        setAddButtonText(viewEnum);

        // set the click listener for list items
        CommonListAdapter adapter = new CommonListAdapter(new WebsiteViewHolder.Builder(this));

        // build and register header
        WebsitesHeaderViewHolder.HeaderData headerData = new WebsitesHeaderViewHolder.HeaderData(headerTitle, headerSubtitle, items == null || items.isEmpty(), viewEnum.getNullDrawable(),
                showTopImage);
        // The header gets the same empty flag and the enum's empty-state drawable, so it can show
        // the empty state when no rows follow.
        adapter.registerHeader(new WebsitesHeaderViewHolder.Builder(), headerData);

        // attach new adapter and set its layout manager
        recyclerView.setAdapter(adapter);
        // A new adapter and layout manager replace the old ones on every call; a null list is then
        // passed to setItems as an empty list.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // add the items to the list
        adapter.setItems(items == null ? new ArrayList<>() : items, true);
    }

    @Override
    public void openEnterWebsite(String userId, String displayName, BlockType blockType) {
        // The new screen gets the ids passed in, not this controller's own fields.
        navigateTo(new AppControlsEnterWebsiteView(userId, displayName, blockType));
    }

    private void setAddButtonText(WebsitesViewEnum viewEnum) {
        // Without an activity the button text is left as it was.
        if (getActivity() == null) {
            return;
        }

        int blockedButtonTextResId = (viewEnum == WebsitesViewEnum.BLOCKED) ? R.string.cf_list_website_blocked_button_text : R.string.cf_list_website_trusted_button_text;
        addButton.setText(getActivity().getString(blockedButtonTextResId));
    }

    @Override
    public void onWebsiteClicked(CustomRestriction customRestriction) {
        // The presenter is told about the tap before, and regardless of, whether a dialog can be
        // shown.
        getPresenter().onWebsiteTapped(customRestriction.getName());

        if (getActivity() != null) {
            // Kept so that onDialogShown can find which row the dialog was for.
            pendingRestriction = customRestriction;
            final e.h.a.d.i.i.a builder = createDialogBuilder();
            builder.d(getResources().getString(R.string.cf_remove_dialog_body, customRestriction.getName()));
            // The dialog is kept in removeDialog so onViewDetached can dismiss it; REMOVE_BUTTON
            // is the type later matched in onDialogShown.
            removeDialog = builder.c(R.string.literal_remove)
                    .b(R.string.literal_cancel)
                    .d(REMOVE_BUTTON)
                    .d();
        }
    }
}
