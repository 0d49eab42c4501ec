package com.dallenia.safepath.family.core.fragment.tab.dashboard;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.compose.ui.node.h0;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.att.astb.lib.services.NavigationIconButtons;
import com.dallenia.safepath.family.core.data.service.AccountRepository;
import com.dallenia.safepath.family.core.data.service.DeviceService;
import com.dallenia.safepath.family.core.util.SchedulerProvider2;


/**
 * Handles both swipe-to-refresh and activity results for the child dashboard.
 */
public final class DashboardRefreshListener implements ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener {
    public final ChildDashboardFragment fragment;

    public DashboardRefreshListener(ChildDashboardFragment childDashboardFragment) {
        this.fragment = childDashboardFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        h0 itemComparator = ChildDashboardFragment.ITEM_COMPARATOR;
        this.fragment.handleActivityResult(result);
    }

    @Override
    public final void onRefresh() {
        ChildDashboardFragment childDashboardFragment = this.fragment;
        DashboardViewModel viewModel = childDashboardFragment.deviceViewModel;
        // The account is refreshed first, and the devices reload only once that completes.
        io.reactivex.rxjava3.internal.operators.completable.b reload = ((AccountRepository) viewModel.accountRepository).refreshAccount()
                .d(((DeviceService) viewModel.deviceService).reloadDevices());
        com.google.android.material.shape.e errorFilter = io.reactivex.rxjava3.internal.functions.Functions.alwaysTrue();
        // The reload is wrapped with a shared predicate from the functions helper before it is
        // subscribed.
        io.reactivex.rxjava3.core.Completable guarded = new io.reactivex.rxjava3.internal.operators.completable.b(reload, errorFilter, 2);
        io.reactivex.rxjava3.core.Completable subscribed = guarded.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
        io.reactivex.rxjava3.core.Completable observed = NavigationIconButtons.observeOnMainThread((SchedulerProvider2) childDashboardFragment.schedulerProvider, subscribed);
        // On success the dashboard data is reloaded, while on error id 0 logs the failure and
        // stops the spinner.
        DashboardActionRunnable onComplete = new DashboardActionRunnable(childDashboardFragment, 0);
        DashboardConsumer onError = new DashboardConsumer(childDashboardFragment, 0);
        io.reactivex.rxjava3.disposables.Disposable observer = observed.subscribe(onComplete, onError);
        // Tracked so that the reload is disposed together with the fragment's other subscriptions.
        childDashboardFragment.compositeDisposable.b(observer);
    }
}
