package com.dallenia.safepath.family.core.activity.profile.slidercards;

import com.dallenia.safepath.family.core.activity.privacy.DispatchFunction;
import com.dallenia.safepath.family.core.data.model.core.profile.ProfileCarrierDeviceInfo;
import com.dallenia.safepath.family.core.data.service.AccountDataService;
import com.dallenia.safepath.family.core.data.service.CarrierService;
import com.dallenia.safepath.family.core.data.service.CarrierServiceImpl;
import com.dallenia.safepath.family.core.data.service.CircleAccountService;
import com.dallenia.safepath.family.core.data.service.DeviceEventService;
import com.dallenia.safepath.family.core.data.service.InternetUsageService;
import com.dallenia.safepath.family.core.data.service.ListResponseMapper;
import com.dallenia.safepath.family.core.data.service.InternetUsageCache;
import com.dallenia.safepath.family.core.data.service.ServiceFunctions;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.util.ClockUtil;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Shared RxJava function and consumer for the view model. The kind picks the step, and the same
 * kind value means different things in accept and apply.
 */
public final class SliderCardsLoader implements Function, Consumer {
    public final int kind;
    public final SliderCardsViewModel viewModel;

    public SliderCardsLoader(SliderCardsViewModel sliderCardsViewModel, int kind) {
        this.kind = kind;
        this.viewModel = sliderCardsViewModel;
    }

    /**
     * Kind 0 stores devices and every other kind stores history. Both are wrapped read-only so
     * callers cannot change the view model's list.
     */
    public void storeList(List list) {
        int kind = this.kind;
        SliderCardsViewModel sliderCardsViewModel = this.viewModel;
        switch (kind) {
            case 0:
                NullChecks.checkNotNullParameter(list, "devices");
                List unmodifiableList = Collections.unmodifiableList(list);
                NullChecks.checkNotNullExpressionValue(unmodifiableList, "unmodifiableList(...)");
                sliderCardsViewModel.getClass();
                sliderCardsViewModel.setDevices(unmodifiableList);
                return;
            default:
                NullChecks.checkNotNullParameter(list, "history");
                List unmodifiableList2 = Collections.unmodifiableList(list);
                NullChecks.checkNotNullExpressionValue(unmodifiableList2, "unmodifiableList(...)");
                sliderCardsViewModel.getClass();
                sliderCardsViewModel.setItems(unmodifiableList2);
                return;
        }
    }

    @Override
    public void accept(Object value) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                storeList((List) value);
                return;
            case 1:
                Profile profile = (Profile) value;
                NullChecks.checkNotNullParameter(profile, "it");
                // The circle account is refreshed only for non-adult profiles. Adult profiles are
                // ignored.
                if (!profile.getType().isAdult()) {
                    SliderCardsViewModel sliderCardsViewModel = this.viewModel;
                    ((CircleAccountService) sliderCardsViewModel.circleService).refreshAccount();
                    return;
                }
                return;
            default:
                storeList((List) value);
                return;
        }
    }

    @Override
    public Object apply(Object value) {
        int kind = this.kind;
        SliderCardsViewModel sliderCardsViewModel = this.viewModel;
        switch (kind) {
            case 0:
                List list = (List) value;
                NullChecks.checkNotNullParameter(list, "deviceList");
                sliderCardsViewModel.clockUtil.getClass();
                Device device = ClockUtil.findConfirmedDefaultDevice(list);
                // No device list or no matching device gives -1 instead of querying events.
                if (list.size() == 0 || device == null) {
                    return Single.just(-1);
                }
                // The window covers today in the system zone, from midnight to 23:59:59. For
                // example, it runs from 00:00:00 up to the second before the next midnight.
                Instant instant = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant();
                Instant instant2 = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).plusDays(1L).minusSeconds(1L).toInstant();
                String udid = device.getUdid();
                DeviceEventService eventService = (DeviceEventService) sliderCardsViewModel.eventService;
                eventService.getClass();
                NullChecks.checkNotNullParameter(udid, "udid");
                Observable events = eventService.getEvents(udid, instant, instant2, false);
                Observable mappedEvents = events.map(ServiceFunctions.eventsMapper);
                return mappedEvents.firstOrError();
            case 1:
                ProfileCarrierDeviceInfo profileCarrierDeviceInfo = (ProfileCarrierDeviceInfo) value;
                NullChecks.checkNotNullParameter(profileCarrierDeviceInfo, "it");
                // Info without a device is passed through unchanged, and no carrier call is made.
                if (profileCarrierDeviceInfo.getDevice() == null) {
                    return Single.just(profileCarrierDeviceInfo);
                }
                CarrierService carrierService = sliderCardsViewModel.carrierService;
                String carrierUdid = profileCarrierDeviceInfo.getDevice().getUdid();
                CarrierServiceImpl carrierServiceImpl = (CarrierServiceImpl) carrierService;
                carrierServiceImpl.getClass();
                NullChecks.checkNotNullParameter(carrierUdid, "udid");
                Observable carrierDevice = carrierServiceImpl.api.getDevice(carrierUdid);
                Single singleDevice = carrierDevice.singleOrError();
                Single mappedDevice = singleDevice.map(ServiceFunctions.deviceMapper);
                Single handledDevice = mappedDevice.onErrorResumeNext(ServiceFunctions.errorMapper);
                // The fetched carrier device is merged back into the original info by the dispatch
                // function.
                return handledDevice.map(new DispatchFunction(profileCarrierDeviceInfo, 6));
            case 2:
                List list2 = (List) value;
                NullChecks.checkNotNullParameter(list2, "it");
                sliderCardsViewModel.clockUtil.getClass();
                return ClockUtil.getCarrierDeviceInfo(list2);
            case 3:
                Profile profile = (Profile) value;
                NullChecks.checkNotNullParameter(profile, "it");
                // The profile's state for the cards is its recent events, kept as the history.
                return sliderCardsViewModel.loadFamilyEvents(profile);
            case 4:
                Device device2 = (Device) value;
                NullChecks.checkNotNullParameter(device2, "it");
                // This blocks the calling thread until the monitoring check finishes. When
                // monitoring is off, an empty map is returned instead of the items.
                Object enabled = sliderCardsViewModel.monitoringService.isMonitoringEnabled(device2).blockingGet();
                NullChecks.checkNotNullExpressionValue(enabled, "blockingGet(...)");
                return ((Boolean) enabled).booleanValue() ? sliderCardsViewModel.monitoringService.getMonitoredItems(device2) : java.util.Collections.emptyMap();
            case 5:
                if (!((Boolean) value).booleanValue()) {
                    // A false flag throws NoSuchElementException so that the downstream stream
                    // ends without account data.
                    throw new NoSuchElementException();
                }
                Single accountData = ((AccountDataService) sliderCardsViewModel.accountDataService).fetch(null);
                return accountData.map(SliderCardMappers.multipleTriples);
            default:
                Profile profile3 = (Profile) value;
                NullChecks.checkNotNullParameter(profile3, "profile");
                InternetUsageService internetUsageService = sliderCardsViewModel.internetUsageService;
                long id = profile3.getId();
                InternetUsageCache internetUsageCache = (InternetUsageCache) internetUsageService;
                // The usage call passes null for both extra arguments. Its result is then mapped
                // into a list response for this profile id.
                Single usage = internetUsageCache.fetchUsage(id, null, null).toSingle();
                ListResponseMapper mapper = new ListResponseMapper(internetUsageCache, id, 0);
                return usage.flatMapCompletable(mapper);
        }
    }
}
