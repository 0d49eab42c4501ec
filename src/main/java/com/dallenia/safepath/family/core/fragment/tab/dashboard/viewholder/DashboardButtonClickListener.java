/*
 * Handles clicks on the two dashboard buttons by reaching ChildDashboardFragment through the
 * owning ButtonsViewHolder's callback. Action 0 logs an analytics event and loads the current
 * device. Any other action loads the current profile, maps it, recovers from errors and hands the
 * result, with a Context, to a fragment-side callback. Both chains run their source on the io
 * scheduler and deliver on the Android main thread. Both log failures through Timber and add their
 * subscription to the fragment's compositeDisposable.
 */
package com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder;

import android.content.Context;
import android.view.View;

import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.fragment.tab.dashboard.ChildDashboardFragment;
import com.dallenia.safepath.family.core.fragment.tab.dashboard.DashboardChain;
import com.dallenia.safepath.family.core.fragment.tab.dashboard.DashboardConsumer;
import com.dallenia.safepath.family.core.fragment.tab.dashboard.DashboardViewModel;

public final class DashboardButtonClickListener implements View.OnClickListener {

    /**
     * Value 0 takes the device branch; every other value, including 1, takes the profile branch.
     */
    public final int action;
    public final ButtonsViewHolder parent;

    public DashboardButtonClickListener(ButtonsViewHolder adapter, int action) {
        this.action = action;
        this.parent = adapter;
    }

    @Override
    public final void onClick(View view) {
        // One error consumer serves both branches, so failures are logged with Timber rather than
        // reaching RxJava's global error handler as an unhandled error.
        io.reactivex.rxjava3.functions.Consumer onError = throwable -> timber.log.Timber.e((Throwable) throwable);
        switch (this.action) {
            case 0:
                NullChecks.checkNotNullParameter(parent, "this$0");
                DashboardFragmentCallback callback = parent.callback;
                // A null callback makes the click a no-op. A non-null callback that is not a
                // ChildDashboardFragment throws ClassCastException on the cast below.
                if (callback != null) {
                    ChildDashboardFragment fragment = (ChildDashboardFragment) callback;
                    fragment.analyticsTracker.broadcastEvent("TamperedPermissionsFixLaterBtn");
                    io.reactivex.rxjava3.core.Single loadDevice =
                            ((DeviceServiceImpl) fragment.dashboardViewModel.deviceService).getCurrentDevice();
                    // subscribeOn moves the device query off the main thread, and observeOn then
                    // hands the result to DashboardConsumer on the main thread.
                    io.reactivex.rxjava3.core.Single subscribedOn =
                            loadDevice.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
                    io.reactivex.rxjava3.core.Single observedOn =
                            subscribedOn.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
                    io.reactivex.rxjava3.disposables.Disposable observer = observedOn.subscribe(new DashboardConsumer(fragment, 1), onError);
                    // Keeping the subscription in the fragment's composite lets the fragment
                    // dispose it along with its other subscriptions.
                    fragment.compositeDisposable.add(observer);
                }
                break;
            default:
                NullChecks.checkNotNullParameter(parent, "this$0");
                DashboardFragmentCallback callback1 = parent.callback;
                if (callback1 != null) {
                    ChildDashboardFragment childDashboardFragment = (ChildDashboardFragment) callback1;
                    Context requireContext = childDashboardFragment.getContext();
                    // getContext returns null while the fragment is detached; in that case nothing
                    // is loaded, since the final callback needs a Context.
                    if (requireContext != null) {
                        DashboardViewModel dashboardViewModel = childDashboardFragment.dashboardViewModel;
                        io.reactivex.rxjava3.core.Single orAbsent =
                                ((ProfileServiceImpl) dashboardViewModel.profileService).observeCurrentProfile();
                        DashboardChain dashboardChain =
                                new DashboardChain(dashboardViewModel, 3);
                        final io.reactivex.rxjava3.core.Single mapResult =
                                orAbsent.map(dashboardChain);
                        final androidx.room.rxjava3.a completeSaveSettings =
                                new androidx.room.rxjava3.a(dashboardViewModel, 27);
                        final io.reactivex.rxjava3.core.Single loadProfileInfo =
                                mapResult.onErrorReturn(completeSaveSettings);
                        io.reactivex.rxjava3.core.Single subscribedOn =
                                loadProfileInfo.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
                        io.reactivex.rxjava3.core.Single updateProfileInfoSubs1 =
                                subscribedOn.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
                        // The result is delivered together with the fragment and the Context
                        // captured at click time.
                        io.reactivex.rxjava3.disposables.Disposable observer = updateProfileInfoSubs1.subscribe(new androidx.privacysandbox.ads.adservices.java.internal.OwnerValueCallback(2,
                                                childDashboardFragment, requireContext), onError);
                        childDashboardFragment.compositeDisposable.add(observer);
                    }
                }
                break;
        }
    }
}
