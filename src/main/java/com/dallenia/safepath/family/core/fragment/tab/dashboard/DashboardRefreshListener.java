/*
 * Connects the dashboard's swipe-to-refresh gesture and an activity result callback to
 * ChildDashboardFragment. An activity result goes straight to the fragment's handleActivityResult.
 * A pull to refresh reloads the account and then all devices on the io scheduler. On the main
 * thread it then reloads dashboard data through DashboardActionRunnable id 0, or on error logs and
 * stops the spinner through DashboardConsumer id 0.
 */
package com.dallenia.safepath.family.core.fragment.tab.dashboard;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.compose.ui.node.ItemComparator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.att.astb.lib.services.NavigationIconButtons;
import com.dallenia.safepath.family.core.data.service.AccountRepository;
import com.dallenia.safepath.family.core.data.service.DeviceService;
import com.dallenia.safepath.family.core.util.SchedulerProvider2;


public final class DashboardRefreshListener implements ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener {
    public final ChildDashboardFragment fragment;

    public DashboardRefreshListener(ChildDashboardFragment childDashboardFragment) {
        this.fragment = childDashboardFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        ItemComparator itemComparator = ChildDashboardFragment.ITEM_COMPARATOR;
        this.fragment.handleActivityResult(result);
    }

    @Override
    public final void onRefresh() {
        ChildDashboardFragment childDashboardFragment = this.fragment;
        DashboardViewModel viewModel = childDashboardFragment.dashboardViewModel;
        // andThen subscribes to the device refresh only after the account refresh completes.
        io.reactivex.rxjava3.core.Completable reload = ((AccountRepository) viewModel.accountRepository).refreshAccount()
                .andThen(viewModel.deviceService.refreshAll());
        // An error of the reload completes it, so the success path below still runs.
        io.reactivex.rxjava3.core.Completable guarded = reload.onErrorComplete();
        io.reactivex.rxjava3.core.Completable subscribed = guarded.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
        // observeOnMainThread takes the fragment's scheduler provider to choose the thread that
        // completion and errors arrive on.
        io.reactivex.rxjava3.core.Completable observed = NavigationIconButtons.observeOnMainThread((SchedulerProvider2) childDashboardFragment.schedulerProvider, subscribed);
        DashboardActionRunnable onComplete = new DashboardActionRunnable(childDashboardFragment, 0);
        DashboardConsumer onError = new DashboardConsumer(childDashboardFragment, 0);
        io.reactivex.rxjava3.disposables.Disposable observer = observed.subscribe(onComplete, onError);
        // The subscription is held in compositeDisposable so the reload is disposed with the
        // fragment's other subscriptions.
        childDashboardFragment.compositeDisposable.add(observer);
    }
}
