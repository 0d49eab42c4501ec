/*
 * Shows the dashboard card listing a user's recent activity rows, with loading, error, no-activity
 * and upsell states. The presenter comes from the injector builder. createView inflates the
 * layout, binds the view references and wires the view-activity buttons. onViewCreated then sets
 * up the RecyclerView and its adapter. The presenter drives the card through the show methods and
 * setActivityItems, which switch the list, message text, title and button between states.
 * ClientFlags.useHeaderRow decides whether titles go to the HeaderRow or to the plain title
 * TextView and lock image.
 */
package com.fenlazo.locator.presentation.dashboard.useractivity.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.avast.android.ui.view.list.HeaderRow;
import com.fenlazo.locator.R;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.presentation.dashboard.SwappableUserId;
import com.fenlazo.locator.presentation.dashboard.useractivity.web.adapter.RecentUsageDnsActivityListAdapter;
import com.fenlazo.ring.common.dagger.ActivityScope;
import com.fenlazo.ring.commons.base.BaseViewController;
import com.fenlazo.ring.commons.clientflags.ClientFlags;
import com.fenlazo.ring.commons.ui.epoxy.UsageActivityRow;
import com.fenlazo.util.ui.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Also implements SwappableUserId, so a parent can point the card at a different user without
 * recreating it.
 */
public class UserActivityCardWebView extends BaseViewController<UserActivityCardWebContract.View, UserActivityCardWebContract.Presenter> implements UserActivityCardWebContract.View, SwappableUserId {

    // Xml View References
    public ProgressBar progressBar;
    public RecyclerView recentUsageList;
    public TextView noRecentUsageText;
    public TextView recentUsageTitle;
    public ImageView titleLockImage;
    public HeaderRow headerRowTitle;
    /**
     * Shared by every state. Its label and click handler are reassigned on each state change
     * because the upsell state repoints it to onUpsellClicked.
     */
    public Button viewActivityButton;

    // Active Data State View Items
    public View activeContainer;

    // Null Data State View Items
    public View nullContainer;

    // Helpers
    public RecentUsageDnsActivityListAdapter adapter;


    /**
     * Default Constructor
     */
    public UserActivityCardWebView() {
        // Empty Constructor on Purpose
    }

    /**
     * Resolves SdkProvisions through its Companion accessor, builds a new injector each time and
     * takes the presenter from it.
     */
    @NonNull
    @Override
    public UserActivityCardWebContract.Presenter createPresenter() {
        /**
         * build the dagger presenter
         */
        return new DaggerUserActivityCardWebView_Injector.Builder()
                .setSdkProvisions(SdkProvisions.Companion.get())
                .build()
                .createPresenter();
    }

    @Override
    public android.view.View createView(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // inflate the views
        android.view.View view = layoutInflater.inflate(R.layout.dashboard_user_activity, viewGroup, false);

        // setup the xml view references
        progressBar = view.findViewById(R.id.recent_usage_progress);
        activeContainer = view.findViewById(R.id.dashboard_user_activity_active);
        recentUsageList = view.findViewById(R.id.recent_usage_list);
        nullContainer = view.findViewById(R.id.dashboard_user_activity_null);
        ImageView noActivityImg = view.findViewById(R.id.no_activity_img);
        TextView noActivityFoundMessage = view.findViewById(R.id.no_activity_found_message);
        viewActivityButton = view.findViewById(R.id.btn_view_activity);
        noRecentUsageText = view.findViewById(R.id.no_recent_usage_text);
        recentUsageTitle = view.findViewById(R.id.recent_usage_title);
        titleLockImage = view.findViewById(R.id.recent_usage_title_lock_image);
        headerRowTitle = view.findViewById(R.id.recent_usage_header_row_title);

        // Both view-activity buttons route to the same presenter callback.
        viewActivityButton.setOnClickListener((event -> {
            getPresenter().onViewActivityClicked();
        }));

        // Wired only when the inflated layout contains this button, since findViewById returns
        // null otherwise.
        android.view.View viewActivityNullButton = view.findViewById(R.id.btn_view_activity_null);
        if (viewActivityNullButton != null) {
            viewActivityNullButton.setOnClickListener((event -> {
                getPresenter().onViewActivityClicked();
            }));
        }

        return view;
    }

    @Override
    public void onViewDestroyed(@NonNull android.view.View view) {
        super.onViewDestroyed(view);
        activeContainer = null;
        recentUsageList = null;
        nullContainer = null;
        viewActivityButton = null;
        noRecentUsageText = null;
        recentUsageTitle = null;
        titleLockImage = null;
        headerRowTitle = null;

    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedViewState) {
        super.onViewCreated(view, savedViewState);
        // Dividers are added only in the non-header-row style.
        if (!ClientFlags.get().useHeaderRow) {
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recentUsageList.getContext(), LinearLayoutManager.VERTICAL);
            dividerItemDecoration.setDrawable(AppCompatResources.getDrawable(getActivity(), R.drawable.horizontal_divider));
            recentUsageList.addItemDecoration(dividerItemDecoration);
        }
        // Keeps the list from consuming nested scrolls, so it moves with whatever scrolling parent
        // contains the card.
        recentUsageList.setNestedScrollingEnabled(false);

        //set up adapter
        adapter = new RecentUsageDnsActivityListAdapter();
        recentUsageList.setAdapter(adapter);
    }

    @Override
    public void showError(String userId) {
        // Passing true makes updateActivityState show the unable-to-get-activity title and message
        // and hide the list.
        updateActivityState(true);
        titleLockImage.setVisibility(android.view.View.GONE);
        nullContainer.setVisibility(android.view.View.GONE);
        viewActivityButton.setText(R.string.view_activity_button);
        // Restores the view-activity click target in case a previous upsell state replaced it.
        viewActivityButton.setOnClickListener((event -> getPresenter().onViewActivityClicked()));
    }

    @Override
    public void showNoActivity(String userId) {
        // Passing false sets the no-activity message and then shows an empty list, which makes
        // that message visible.
        updateActivityState(false);
        titleLockImage.setVisibility(android.view.View.GONE);
        nullContainer.setVisibility(android.view.View.GONE);
        viewActivityButton.setText(R.string.view_activity_button);
        viewActivityButton.setOnClickListener((event -> getPresenter().onViewActivityClicked()));
    }

    @Override
    public void showLoading(String userId) {
        // Three empty rows act as placeholders. Because loading is true, the list shows them and
        // the no-activity text stays hidden.
        List<UsageActivityRow> loadingItems = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            loadingItems.add(new UsageActivityRow());
        }
        setActivityItems(loadingItems, true);
        titleLockImage.setVisibility(android.view.View.GONE);
        nullContainer.setVisibility(android.view.View.GONE);
        viewActivityButton.setText(R.string.view_activity_button);
        viewActivityButton.setOnClickListener((event -> getPresenter().onViewActivityClicked()));
    }

    @Override
    public void showUpsell(String userId) {
        // The upsell title must be set after setActivityItems, because that call overwrites the
        // title with the recent-usage title. In header-row mode the header keeps the recent-usage
        // title while the plain title TextView gets the upsell title.
        setActivityItems(getUpsellActivityItems(), false);
        setRecentUsageTitle(R.string.usage_upsell_title);
        if (!ClientFlags.get().useHeaderRow) {
            titleLockImage.setVisibility(android.view.View.VISIBLE);
        }
        nullContainer.setVisibility(android.view.View.GONE);
        viewActivityButton.setText(R.string.usage_upsell_button);
        // In the upsell state the same button triggers the upsell flow instead of view activity.
        viewActivityButton.setOnClickListener((event -> presenter.onUpsellClicked()));
    }

    @Override
    public void setActivityItems(List<UsageActivityRow> items, boolean loading) {
        // update the list
        adapter.setItems(items);
        // The whole list is redrawn, since the adapter is not told which rows changed.
        adapter.notifyDataSetChanged();

        // get the appropriate title
        @StringRes int titleContent;
        if (loading) {
            titleContent = R.string.recent_usage_loading_title;
        } else {
            titleContent = R.string.recent_usage_title;
        }
        // Header-row mode hides the progress bar and titles the HeaderRow. The other mode titles
        // the TextView and hides the null-state container.
        if (ClientFlags.get().useHeaderRow) {
            progressBar.setVisibility(android.view.View.GONE);
            headerRowTitle.setTitle(titleContent);
        } else {
            setRecentUsageTitle(titleContent);
            nullContainer.setVisibility(android.view.View.GONE);
        }

        // figure out which view should be visible
        boolean isNotEmpty = items.size() > 0;
        ViewUtils.setVisible(isNotEmpty, recentUsageList);
        ViewUtils.setVisible(!isNotEmpty && !loading, noRecentUsageText);
        viewActivityButton.setVisibility(View.VISIBLE);
        activeContainer.setVisibility(View.VISIBLE);
    }

    // Helpers
    public final void updateActivityState(boolean isError) {
        // The error branch does not touch the adapter, so earlier rows stay in it while the list
        // is hidden.
        if (isError) {
            @StringRes int titleContent = R.string.usage_unable_to_get_activity_title;
            if (ClientFlags.get().useHeaderRow) {
                headerRowTitle.setTitle(titleContent);
            } else {
                setRecentUsageTitle(titleContent);
            }
            noRecentUsageText.setText(R.string.usage_unable_to_get_activity);
            ViewUtils.setVisible(false, recentUsageList);
            ViewUtils.setVisible(true, noRecentUsageText);
            viewActivityButton.setVisibility(View.VISIBLE);
            activeContainer.setVisibility(View.VISIBLE);
            nullContainer.setVisibility(android.view.View.GONE);
        } else {
            // The message text must be set before setActivityItems, because that call only toggles
            // its visibility and with an empty list makes it shown.
            noRecentUsageText.setText(R.string.usage_no_activity_yet);
            setActivityItems(new ArrayList<>(), false);
        }
    }


    @Override
    public void setNewUserId(String guid) {
        // Ignored while no presenter exists. Otherwise the adapter is cleared first so rows of the
        // previous user are not shown while the new user's data is requested.
        if (getPresenter() != null) {
            adapter.clearItems();
            getPresenter().setNewUserId(guid);
        }
    }

    /**
     * Three fixed sample rows, with titles, timestamps and icons from resources, displayed behind
     * the upsell lock.
     */
    private List<UsageActivityRow> getUpsellActivityItems() {
        List<UsageActivityRow> mocks = new ArrayList<UsageActivityRow>() {{
            add(new UsageActivityRow(getString(R.string.usage_upsell_mock_title1), getString(R.string.usage_upsell_mock_timestamp1), R.drawable.after_school));
            add(new UsageActivityRow(getString(R.string.usage_upsell_mock_title2), getString(R.string.usage_upsell_mock_timestamp2), R.drawable.snapchat));
            add(new UsageActivityRow(getString(R.string.usage_upsell_mock_title3), getString(R.string.usage_upsell_mock_timestamp3), R.drawable.ic_facebook_32));
        }};
        return mocks;
    }

    /**
     * Also sets an accessibility description that wraps the title text in the level-one heading
     * format string.
     */
    private void setRecentUsageTitle(@StringRes int titleContent) {
        recentUsageTitle.setText(titleContent);

        String contentDescription = getFormattedString(R.string.content_desc_heading_level_one, getString(titleContent));
        recentUsageTitle.setContentDescription(contentDescription);
    }

    /**
     * Injector for Dagger
     */
    @ActivityScope
    public interface Injector {

        /**
         * Returns a fully wired presenter, which createPresenter uses as the card's presenter.
         */
        UserActivityCardWebPresenter createPresenter();
    }
}
