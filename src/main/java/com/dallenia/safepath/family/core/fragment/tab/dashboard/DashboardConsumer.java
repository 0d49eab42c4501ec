/*
 * Handles the values and errors that ChildDashboardFragment's Rx streams deliver, with actionId
 * choosing the branch so one class serves many subscriptions. The branches report errors, feed
 * refreshSubject to trigger reloads, open activities for tampered devices or check-in, or show
 * dashboard content. Branch 5 starts the dashboard fill: profiles are loaded on the io scheduler,
 * mapped to items and delivered on the main thread to a consumer with id 8. The default branch of
 * that consumer hands the lists to the adapters, while a runnable with id 2 stops the spinner.
 * Each subscription a branch starts is added to the fragment's compositeDisposable.
 */
package com.dallenia.safepath.family.core.fragment.tab.dashboard;

import android.content.Intent;
import android.os.Bundle;

import androidx.compose.ui.node.ItemComparator;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.att.securefamilyplus.workers.CompletableAction;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.adapter.slidercard.SliderCardAdapter;
import com.dallenia.safepath.family.core.activity.checkin.CheckInActivity;
import com.dallenia.safepath.family.core.activity.main.MainActivity;
import com.dallenia.safepath.family.core.data.service.DeviceService3;
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.fragment.device.DeviceDialogAction;
import com.dallenia.safepath.family.core.fragment.tab.dashboard.adapter.ChildDashboardAdapter;
import com.dallenia.safepath.family.core.fragment.tab.dashboard.adapter.LowBatteryAdapter;
import com.dallenia.safepath.family.core.fragment.tab.map.MapViewModel;
import com.dallenia.safepath.family.core.helpers.NotificationHelper;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jonathanfinerty.once.Once;

public final class DashboardConsumer implements Consumer {
    public final int actionId;
    public final ChildDashboardFragment fragment;

    public DashboardConsumer(ChildDashboardFragment childDashboardFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = childDashboardFragment;
    }

    @Override
    public final void accept(Object obj) {
        int id = this.actionId;
        ChildDashboardFragment childDashboardFragment = this.fragment;
        // The cast of obj in each branch must match what the subscribing stream emits for that id;
        // a mismatch throws ClassCastException.
        switch (id) {
            case 0: {
                // Id 0 is an error handler: it logs the error and turns the spinner off, so a
                // failed reload does not leave it spinning.
                Throwable throwable = (Throwable) obj;
                ItemComparator itemComparator = ChildDashboardFragment.ITEM_COMPARATOR;
                timber.log.Timber.e(throwable);
                ((SwipeRefreshLayout) childDashboardFragment.binding.totalUsageLabel).setRefreshing(false);
                return;
            }
            case 1: {
                Device device = (Device) obj;
                DashboardViewModel viewModel = childDashboardFragment.dashboardViewModel;
                // checkNotNull throws if the device or its udid is null, before any state is
                // changed.
                NullChecks.checkNotNull(device, "device");
                String udid = device.getUdid();
                NotificationHelper notificationHelper = viewModel.notificationHelper;
                NullChecks.checkNotNull(udid, "udid");
                // The tamper notification is marked done in Once under TAMPER_NOTIFICATIONS_ plus
                // the udid (udid abc gives TAMPER_NOTIFICATIONS_abc), unless the helper reports it
                // as already shown.
                if (!notificationHelper.wasTamperNotificationShown(udid)) {
                    Once.markDone("TAMPER_NOTIFICATIONS_".concat(udid));
                }
                // Pushes the negation of isRefreshing: an idle layout sends TRUE, a spinning one
                // sends FALSE.
                Boolean shouldRefresh = !((SwipeRefreshLayout) childDashboardFragment.binding.totalUsageLabel).isRefreshing();
                childDashboardFragment.refreshSubject.onNext(shouldRefresh);
                return;
            }
            case 2: {
                Boolean bool = (Boolean) obj;
                ItemComparator itemComparator = ChildDashboardFragment.ITEM_COMPARATOR;
                // Id 2 forwards only TRUE. A FALSE value emits nothing.
                if (bool) {
                    childDashboardFragment.refreshSubject.onNext(Boolean.TRUE);
                }
                return;
            }
            case 3: {
                Device device = (Device) obj;
                ItemComparator itemComparator = ChildDashboardFragment.ITEM_COMPARATOR;
                Bundle bundle = new Bundle();
                // Id 3 opens the tampered permissions screen with the device's udid and profile id
                // as extras.
                bundle.putString("EXTRA_DEVICE_UDID", device.getUdid());
                bundle.putLong("EXTRA_PROFILE_ID", device.getProfile());
                childDashboardFragment.launchActivityById(StringResourceIds.TamperedPermissionsActivity, bundle);
                return;
            }
            case 4: {
                Profile profile = (Profile) obj;
                DashboardViewModel viewModel = childDashboardFragment.dashboardViewModel;
                // Id 4 goes to check-in only when a device is selected, its type supports check-in
                // and the host is MainActivity. Every other case, including no selected device,
                // falls through to the check-in upselling flow.
                Device device = viewModel.getSelectedDevice();
                if (device != null) {
                    DeviceType type = device.getType();
                    // blockingGet waits on the calling thread until isCheckInAvailable emits, so
                    // this branch does not return before that answer arrives.
                    Object available = ((DeviceService3) viewModel.deviceFeatureService).isCheckInAvailable(type).blockingGet();
                    NullChecks.checkNotNullExpressionValue(available, "blockingGet(...)");
                    if ((Boolean) available && childDashboardFragment.getActivity() instanceof MainActivity) {
                        // With location sharing on, check-in starts at once. With it off, a
                        // share-location dialog is shown instead, built with the fragment and the
                        // profile.
                        if (profile.getData().isShareLocationEnabled()) {
                            Intent intent = new Intent(childDashboardFragment.getContext(), CheckInActivity.class);
                            FragmentActivity activity = childDashboardFragment.getActivity();
                            // getActivity is read again here. If it is no longer MainActivity,
                            // nothing is launched and the branch still returns without the upsell.
                            if (activity instanceof MainActivity) {
                                ((MainActivity) activity).launchCheckInActivity(intent);
                            }
                            return;
                        }
                        childDashboardFragment.showShareLocationDialog(new DeviceDialogAction(childDashboardFragment, profile, 1));
                        return;
                    }
                }
                childDashboardFragment.launchActivityById(StringResourceIds.CheckInUpsellingFlow, null);
                return;
            }
            case 5: {
                ItemComparator itemComparator = ChildDashboardFragment.ITEM_COMPARATOR;
                timber.log.Timber.i("fillDashboard", new Object[0]);
                io.reactivex.rxjava3.core.Single profilesSingle = ((ProfileServiceImpl) childDashboardFragment.dashboardViewModel.profileService).getProfiles();
                androidx.room.rxjava3.a itemMapper = new androidx.room.rxjava3.a(childDashboardFragment, 26);
                // A failed profile load or mapping becomes an empty list instead of an error, so
                // those failures never reach the error consumer.
                Single itemsSingle = profilesSingle.flatMap(itemMapper).onErrorReturnItem(Collections.emptyList());
                io.reactivex.rxjava3.core.Single subscribedSingle = itemsSingle.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
                io.reactivex.rxjava3.core.Scheduler mainScheduler = io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread();
                // Work runs on the io scheduler and results arrive on the main thread, where the
                // adapters are updated.
                io.reactivex.rxjava3.core.Single observedSingle = subscribedSingle.observeOn(mainScheduler);
                DashboardActionRunnable stopRefreshing = new DashboardActionRunnable(childDashboardFragment, 2);
                // doFinally runs the id 2 runnable on success, error or dispose, so the spinner is
                // turned off in each of these cases.
                Single finalSingle = observedSingle.doFinally(stopRefreshing);
                DashboardConsumer onItems = new DashboardConsumer(childDashboardFragment, 8);
                CompletableAction onError = new CompletableAction(17);
                io.reactivex.rxjava3.disposables.Disposable observer = finalSingle.subscribe(onItems, onError);
                // Adding the subscription to compositeDisposable lets it be disposed together with
                // the fragment's other subscriptions.
                childDashboardFragment.compositeDisposable.add(observer);
                return;
            }
            case 6: {
                kotlin.Pair result = (kotlin.Pair) obj;
                ItemComparator itemComparator = ChildDashboardFragment.ITEM_COMPARATOR;
                // Id 6 takes a pair of items and a flag. Only when the flag is TRUE is a location
                // fetched from the map view model before the slider cards are updated.
                if ((Boolean) result.getSecond()) {
                    List items = (List) result.getFirst();
                    timber.log.Timber.d("addLocationAnnotation", new Object[0]);
                    MapViewModel mapViewModel = childDashboardFragment.mapViewModel;
                    androidx.work.impl.utils.h locationCallable = new androidx.work.impl.utils.h(mapViewModel, 18);
                    io.reactivex.rxjava3.core.Maybe locationMaybe = io.reactivex.rxjava3.core.Maybe.fromCallable(locationCallable);
                    io.reactivex.rxjava3.core.Maybe subscribedMaybe = locationMaybe.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
                    // The location lookup runs on io and its result is delivered on the main
                    // thread.
                    io.reactivex.rxjava3.core.Maybe observedMaybe = subscribedMaybe.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
                    androidx.privacysandbox.ads.adservices.java.internal.OwnerValueCallback onLocation = new androidx.privacysandbox.ads.adservices.java.internal.OwnerValueCallback(4,
                            childDashboardFragment, items);
                    CompletableAction onError = new CompletableAction(16);
                    // An empty Maybe completes without calling onLocation, so in that case the
                    // items are shown without a location.
                    io.reactivex.rxjava3.functions.Action onComplete = () -> childDashboardFragment.updateSliderCards(items, null);
                    io.reactivex.rxjava3.disposables.Disposable observer = observedMaybe.subscribe(onLocation, onError, onComplete);
                    childDashboardFragment.compositeDisposable.add(observer);
                } else {
                    // Without the flag, the cards are updated at once with no location.
                    childDashboardFragment.updateSliderCards((List) result.getFirst(), null);
                }
                return;
            }
            case 7: {
                Throwable throwable = (Throwable) obj;
                ItemComparator itemComparator = ChildDashboardFragment.ITEM_COMPARATOR;
                timber.log.Timber.e(throwable);
                // Id 7 logs the error and requests a refresh by pushing TRUE, instead of stopping
                // the spinner as id 0 does.
                childDashboardFragment.refreshSubject.onNext(Boolean.TRUE);
                return;
            }
            default: {
                List list = (List) obj;
                // The default branch, used as id 8, gives the main list to the dashboard adapter.
                // Each nested adapter then gets its list from the fragment or from the slider
                // cards view model.
                childDashboardFragment.dashboardAdapter.submitList(list);
                ChildDashboardAdapter adapter = childDashboardFragment.dashboardAdapter;
                // The history entries are the slider cards' recent events (SliderCardsViewModel.items).
                List historyItemEntryList = childDashboardFragment.sliderCardsViewModel.getItems();
                NullChecks.checkNotNull(historyItemEntryList, "historyItemEntryList");
                SliderCardAdapter historyAdapter = adapter.getSliderCardAdapter();
                // The slider card adapter may not exist yet; in that case the history list is
                // skipped rather than failing.
                if (historyAdapter != null) {
                    historyAdapter.submitList(historyItemEntryList);
                }
                adapter = childDashboardFragment.dashboardAdapter;
                List internetUsageItems = childDashboardFragment.internetUsageItems;
                NullChecks.checkNotNull(internetUsageItems, "internetUsageItems");
                adapter.usageListener.submitList(internetUsageItems);
                adapter = childDashboardFragment.dashboardAdapter;
                List rewardItems = childDashboardFragment.rewardItems;
                NullChecks.checkNotNull(rewardItems, "rewardItems");
                adapter.rewardAdapter.submitList(rewardItems);
                adapter = childDashboardFragment.dashboardAdapter;
                ArrayList devices = childDashboardFragment.lowBatteryDevices;
                NullChecks.checkNotNull(devices, "devices");
                LowBatteryAdapter lowBatteryAdapter = adapter.lowBatteryAdapter;
                // A missing low-battery adapter is an error: the helper throws, and throw null
                // raises NullPointerException should the helper return.
                if (lowBatteryAdapter == null) {
                    NullChecks.throwUninitializedProperty("lowBatteryAdapter");
                    throw null;
                }
                lowBatteryAdapter.setDevices(devices);
                return;
            }
        }
    }
}
