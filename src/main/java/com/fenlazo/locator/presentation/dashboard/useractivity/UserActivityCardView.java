/*
 * Hosts the dashboard activity card. It inflates a holder layout with a header and two containers,
 * always attaches a web child controller, and attaches a graph child controller when client flags
 * allow it. It then shows or hides each container as its presenter, built through
 * DaggerUserActivityCardContract_Injector, decides. A new user id goes first to the presenter and
 * then to each child router's root-tagged controller that implements SwappableUserId. The view
 * references exist only between createView and onViewDestroyed.
 */
package com.fenlazo.locator.presentation.dashboard.useractivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlazo.locator.R;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.presentation.analytics.DashboardAnalytics;
import com.fenlazo.locator.presentation.dashboard.SwappableUserId;
import com.fenlazo.locator.presentation.dashboard.useractivity.usagegraphs.UserActivityGraphCardView;
import com.fenlazo.locator.presentation.dashboard.useractivity.web.UserActivityCardWebView;
import com.fenlazo.locator.presentation.dashboard.useractivity.web.revamp.DnsSummaryWidgetView;
import com.fenlazo.locator.util.BundleBuilder;
import com.fenlazo.ring.commons.base.BaseViewController;
import com.fenlazo.ring.commons.clientflags.ClientFlags;
import com.dallenia.safepath.family.core.component.callandtext.compoundgraph.CompoundGraphType;
import com.fenlazo.util.ui.ViewUtils;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;

/**
 * User Activity Card View
 *
 */
public class UserActivityCardView extends BaseViewController<UserActivityCardContract.View, UserActivityCardContract.Presenter> implements UserActivityCardContract.View, SwappableUserId {

    /**
     * Set in createView and cleared in onViewDestroyed, so this is null outside that window.
     */
    public TextView headerView;
    public ViewGroup webContainer;
    public ViewGroup graphContainer;

    /**
     * dnsSummaryWidgetEnabled selects DnsSummaryWidgetView; otherwise UserActivityCardWebView is
     * used. A new controller is created on each call.
     */
    private BaseViewController getWebCardView() {
        if (ClientFlags.get().dnsSummaryWidgetEnabled) {
            return new DnsSummaryWidgetView();
        }
        return new UserActivityCardWebView();
    }

    @Override
    public UserActivityCardContract.Presenter createPresenter() {
        // Builds a fresh injector on every call, using SdkProvisions from the shared Companion
        // instance. The module is left for build() to create by default.
        return new DaggerUserActivityCardContract_Injector.Builder()
                .setSdkProvisions(SdkProvisions.Companion.get())
                .build()
                .createPresenter();
    }

    @Override
    public View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View v = layoutInflater.inflate(R.layout.dashboard_user_activity_holder, viewGroup, false);
        headerView = (TextView) v.findViewById(R.id.list_section_header);
        webContainer = (ViewGroup) v.findViewById(R.id.user_activity_web_container);
        graphContainer = (ViewGroup) v.findViewById(R.id.user_activity_graph_container);
        return v;
    }

    /**
     * Dropping the references stops this controller from holding the destroyed view hierarchy.
     */
    @Override
    public void onViewDestroyed(View view) {
        super.onViewDestroyed(view);
        headerView = null;
        webContainer = null;
        graphContainer = null;
    }

    /**
     * Also writes web visibility into the static DashboardAnalytics.recentlyVisitedEnabled, so the
     * most recent call made by any instance decides its value.
     */
    @Override
    public void setCardVisibility(boolean webViewVisibility, boolean graphViewVisibility) {
        ViewUtils.setVisible(webViewVisibility, webContainer);
        ViewUtils.setVisible(graphViewVisibility, graphContainer);
        DashboardAnalytics.recentlyVisitedEnabled = webViewVisibility;
    }


    @Override
    public void setNewUserId(String userId) {
        UserActivityCardContract.Presenter presenter = getPresenter();
        presenter.setNewUserId(userId);
        // In each child router, only the controller tagged "ROOT_CHILD_CONTROLLER_TAG" is
        // considered. It is skipped if it is absent or does not implement SwappableUserId.
        for (Router router : getChildRouters()) {
            Controller controller = router.getControllerWithTag("ROOT_CHILD_CONTROLLER_TAG");
            if (controller instanceof SwappableUserId) {
                ((SwappableUserId) controller).setNewUserId(userId);
            }
        }
    }

    /**
     * Runs after createView, so both containers are already set. The graph router is added only
     * when usageGraphCardEnabled is on. callsGraphEnabled then selects CALLS over TEXTS, and the
     * choice is passed by name under "graphType", which UserActivityGraphCardView parses back with
     * valueOf.
     */
    @Override
    public void onViewCreated(View view, Bundle savedViewState) {
        addChildRouter(webContainer, getWebCardView());
        if (ClientFlags.get().usageGraphCardEnabled) {
            if (ClientFlags.get().callsGraphEnabled) {
                addChildRouter(graphContainer, new UserActivityGraphCardView(new BundleBuilder().putString("graphType", CompoundGraphType.CALLS.name()).build()));
            } else {
                addChildRouter(graphContainer, new UserActivityGraphCardView(new BundleBuilder().putString("graphType", CompoundGraphType.TEXTS.name()).build()));
            }
        }
        // The null check allows for a layout that lacks the list_section_header id.
        if (headerView != null) {
            headerView.setText(getResources().getString(R.string.literal_activity));
        }
    }


}
