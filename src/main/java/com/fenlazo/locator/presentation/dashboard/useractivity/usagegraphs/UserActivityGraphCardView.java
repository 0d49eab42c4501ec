/*
 * Shows one compound usage graph on the dashboard, of the type named in its Bundle arguments. The
 * presenter, obtained through DaggerUserActivityGraphCardContract_Injector with a module holding
 * that type, drives the view by calling showLoading, showEmptyState or showAggregates, and each
 * call replaces the graph data. The show-more button reports to the presenter. showHeader posts a
 * RequestUsageActivityViewEvent with the user's names and graph type on the shared event bus. User
 * ids forwarded from the parent card go on to the presenter once it exists.
 */
package com.fenlazo.locator.presentation.dashboard.useractivity.usagegraphs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenlazo.locator.R;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.events.RequestUsageActivityViewEvent;
import com.fenlazo.locator.presentation.dashboard.SwappableUserId;
import com.fenlazo.ring.common.EventBus;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.base.BaseViewController;
import com.dallenia.safepath.family.core.data.model.callandtext.PhoneActivityAggregatesEntity;
import com.dallenia.safepath.family.core.component.callandtext.compoundgraph.CompoundGraphType;
import com.dallenia.safepath.family.core.component.callandtext.compoundgraph.CompoundGraphView;
import com.dallenia.safepath.family.core.component.callandtext.compoundgraph.DetailedCompoundGraphModel;
import com.dallenia.safepath.family.core.data.model.callandtext.UsageViewModel;
import com.dallenia.safepath.family.core.data.model.callandtext.UsageViewModelHelper;

/**
 * Dashboard widget view for user activity graph
 *
 */

public class UserActivityGraphCardView extends BaseViewController<UserActivityGraphCardContract.View, UserActivityGraphCardContract.Presenter> implements UserActivityGraphCardContract.View, SwappableUserId {

    /**
     * Set in createView and cleared in onViewDestroyed. The show methods dereference it without a
     * check, so they assume a view is present.
     */
    public CompoundGraphView graph;
    public final CompoundGraphType graphType;

    /**
     * Constructor.
     * @param bundle arguments holding the graph type name
     */
    public UserActivityGraphCardView(Bundle bundle) {
        super(bundle);
        // valueOf throws when the "graphType" string is null or does not exactly match a constant
        // name. UserActivityCardView writes CALLS or TEXTS here.
        graphType = CompoundGraphType.valueOf(bundle.getString("graphType"));
    }

    @Override
    public UserActivityGraphCardContract.Presenter createPresenter() {
        // The module is built with this view's graphType, so the presenter's graph type matches
        // the type that showEmptyState and showAggregates draw.
        return new DaggerUserActivityGraphCardContract_Injector.Builder()
                .setSdkProvisions(SdkProvisions.Companion.get())
                .setModule(new UserActivityGraphCardContract.Module(graphType)).build().providePresenter();
    }

    @Override
    public void showEmptyState() {
        // The empty state uses an empty UsageViewModel with the card's own graph type, while
        // showLoading substitutes the LOADING type. The trailing 0 and false are the same in all
        // three show methods.
        graph.setData(new DetailedCompoundGraphModel(new UsageViewModel(), graphType, 0, false));
    }

    @Override
    public void showLoading() {
        graph.setData(new DetailedCompoundGraphModel(new UsageViewModel(), CompoundGraphType.LOADING, 0, false));
    }

    @Override
    public void showAggregates(PhoneActivityAggregatesEntity aggregates) {
        // Both the raw aggregates and the model converted from them are logged at debug level, so
        // a mismatch between the two can be spotted.
        Log.d("load dashboard graph with %s", aggregates);
        UsageViewModel vm = UsageViewModelHelper.Companion.toUsageViewModel(aggregates);
        Log.d("which converts to: %s", vm);
        graph.setData(new DetailedCompoundGraphModel(vm, graphType, 0, false));
    }

    @Override
    public View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View v = layoutInflater.inflate(R.layout.dashboard_user_activity_text, viewGroup, false);
        graph = (CompoundGraphView) v.findViewById(R.id.usage_graph);

        View button = v.findViewById(R.id.usage_show_more_button);
        // The listener calls getPresenter() at click time, so it uses whichever presenter is
        // attached at that moment.
        button.setOnClickListener(vv -> getPresenter().reportGraphShown());

        return v;
    }

    @Override
    public void onViewDestroyed(View view) {
        super.onViewDestroyed(view);
        graph = null;
    }

    @Override
    public void showHeader(String userId, String firstName, String lastName) {
        // The event constructor takes firstName, userId, lastName, which is a different order from
        // this method's parameters.
        EventBus.getDefault().post(new RequestUsageActivityViewEvent(firstName, userId, lastName, graphType));
    }

    @Override
    public void setNewUserId(String userId) {
        // A parent may forward an id before the presenter exists. In that case the id is dropped.
        if (getPresenter() != null) {
            getPresenter().setNewUserId(userId);
        }

    }

}
