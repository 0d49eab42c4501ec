/*
 * RxJava Function whose action number selects one step of the dashboard view model's loading
 * pipelines. The default action is the entry point: given true, it loads the current profile,
 * chains action 0 to fetch carrier usages, and chains action 1 to store the result in the view
 * model's items. The other actions index categories by id, work out the disabled permissions for a
 * child's device, filter pending collisions, or sync internet usage for a profile. Each action
 * casts its input to the type its stage expects, so an instance has to be wired only to its
 * matching stream.
 */
package com.dallenia.safepath.family.core.fragment.tab.dashboard;

import com.dallenia.safepath.family.core.data.model.Collision;
import com.dallenia.safepath.family.core.data.model.CollisionStatus;
import com.dallenia.safepath.family.core.data.model.FamilyEvent;
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory;
import com.dallenia.safepath.family.core.data.service.CarrierUsageRepository;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.data.service.InternetUsageService;
import com.dallenia.safepath.family.core.data.service.InternetUsageCache;
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl;
import com.dallenia.safepath.family.core.helpers.CollisionWindowChecker;
import com.dallenia.safepath.family.core.helpers.NotificationHelper;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.device.data.SmartPhoneData;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

public final class DashboardChain implements Function {
    /**
     * Picks the branch in apply, so a given instance always runs the same stage.
     */
    public final int action;
    public final DashboardViewModel viewModel;

    public DashboardChain(DashboardViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) {
        // The default action returns this unchanged on false, so a false trigger completes without
        // loading anything.
        Completable completable = Completable.complete();
        int action = this.action;
        DashboardViewModel dashboardViewModel = this.viewModel;
        switch (action) {
            case 0: {
                Profile profile = (Profile) obj;
                Single carrierUsage = dashboardViewModel.circleAccountService.getCarrierUsages(profile);
                // Failures are logged by the mapper and replaced with an empty list, so the store
                // step downstream still runs.
                return carrierUsage.onErrorResumeNext(DashboardMapper.PROFILE_DEVICE_PAIR);
            }
            case 1: {
                List list = (List) obj;
                // A copy is stored, so later changes to the emitted list do not affect items.
                dashboardViewModel.items = kotlin.collections.CollectionsKt.toList((Iterable) list);
                // The work is done synchronously above, so the Completable returned here is
                // already complete.
                return completable;
            }
            case 2: {
                List list2 = (List) obj;
                Single categories;
                if (list2.isEmpty()) {
                    // Nothing cached yet: refresh, then read the stored categories
                    Completable refresh = dashboardViewModel.parentalControlCategoryService.repository.refresh();
                    Flowable all = dashboardViewModel.parentalControlCategoryService.repository.getAll();
                    EmptyList emptyList = EmptyList.INSTANCE;
                    Single stored = refresh.andThen(all.first(emptyList));
                    categories = stored.map(DashboardMapper.CATEGORY_MAP);
                } else {
                    Iterable iterable = (Iterable) list2;
                    // For example, two categories give a capacity below 16, so 16 is used; a
                    // repeated id keeps the later category at the earlier one's position.
                    int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Map map = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                    for (Object next : iterable) {
                        map.put(((ParentalControlCategory) next).getId(), next);
                    }
                    categories = Single.just(map);
                }
                return categories;
            }
            case 3: {
                Profile profile2 = (Profile) obj;
                ProfileType type = profile2.getType();
                Map map2 = MapsKt.emptyMap();
                if (type == ProfileType.Child) {
                    // blockingGet holds the calling thread until the device, and below the
                    // blocked-type check, are available.
                    Device device = ((DeviceServiceImpl) dashboardViewModel.deviceService).observeCurrentDevice().blockingGet();
                    NotificationHelper notificationHelper = dashboardViewModel.notificationHelper;
                    boolean booleanValue = (Boolean) ((com.dallenia.safepath.family.core.data.service.DeviceService3) notificationHelper.getPricePlanService()).isDeviceTypeBlocked(device.getType()).blockingGet();
                    // Permissions are gathered only for a smartphone whose device type is blocked
                    // and whose tamper notice has not been both shown and dismissed.
                    if ((!notificationHelper.wasTamperNotificationShown(device.getUdid()) || !notificationHelper.wasTamperDismissed(device.getUdid()))
                            && booleanValue && device.getData() instanceof SmartPhoneData) {
                        // The filter below casts each value of this map to Boolean.
                        map2 = notificationHelper.allPermissions(device);
                    }
                }
                // The full map, granted entries included, is kept on the view model; a profile
                // that is not a child stores an empty map.
                dashboardViewModel.itemsById = map2;
                // Keep only the disabled entries
                Map map = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) map2.entrySet()) {
                    // Example: {a=true, b=false} returns {b=false}.
                    if (!(Boolean) entry.getValue()) {
                        map.put(entry.getKey(), entry.getValue());
                    }
                }
                return map;
            }
            case 4: {
                List list3 = (List) obj;
                Iterable iterable2 = (Iterable) list3;
                ArrayList arrayList = new ArrayList();
                for (Object next : iterable2) {
                    Object data = ((FamilyEvent) next).getData();
                    if (data instanceof Collision) {
                        Collision collision = (Collision) data;
                        // Only pending collisions inside the configured window pass; events whose
                        // data is not a Collision are dropped.
                        if (collision.getStatus() == CollisionStatus.Pending
                                && new CollisionWindowChecker(dashboardViewModel.clientConfigurationService).isCollisionWithinWindow(collision)) {
                            arrayList.add(next);
                        }
                    }
                }
                return arrayList;
            }
            case 5: {
                Profile profile3 = (Profile) obj;
                InternetUsageService internetUsageService = dashboardViewModel.internetUsageService;
                long id = profile3.getId();
                // Whatever syncUsage returns is passed on as this stage's result.
                return ((InternetUsageCache) internetUsageService).syncUsage(id);
            }
            default:
                // The input must be a non-null Boolean, because unboxing null throws.
                if ((Boolean) obj) {
                    io.reactivex.rxjava3.core.Single currentProfile = ((ProfileServiceImpl) dashboardViewModel.profileService).observeCurrentProfile();
                    io.reactivex.rxjava3.core.Single kVar = currentProfile.flatMap(new DashboardChain(dashboardViewModel, 0));
                    completable = kVar.flatMapCompletable(new DashboardChain(dashboardViewModel, 1));
                }
                return completable;
        }
    }
}
