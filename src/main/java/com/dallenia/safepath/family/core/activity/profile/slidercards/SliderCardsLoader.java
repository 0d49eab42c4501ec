/*
 * Supplies the slider-cards view model with its RxJava steps, one instance per step chosen by
 * kind, and the same kind number means different things in apply and in accept. As a Function it
 * turns a value into the next stream or result: today's events for the default device, a refreshed
 * carrier device, carrier info from a device list, the profile's history, monitored contacts,
 * today's driver ranking, or an internet-usage fetch passed through ListResponseMapper. As a
 * Consumer it stores device or history lists on the view model, or refreshes the account for a
 * non-adult profile. apply returns Singles, a Completable, a List or whatever the called service
 * gives, so each caller must treat the result as its kind produces it.
 */
package com.dallenia.safepath.family.core.activity.profile.slidercards;

import com.dallenia.safepath.family.core.activity.privacy.DispatchFunction;
import com.dallenia.safepath.family.core.data.model.core.profile.ProfileCarrierDeviceInfo;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.data.service.AccountRepository;
import com.dallenia.safepath.family.core.data.service.ContactService;
import com.dallenia.safepath.family.core.data.service.DeviceService3;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.data.service.FamilyEventServiceImpl;
import com.dallenia.safepath.family.core.data.service.ProfileTimeService;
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
 * Holds no state beyond the kind and the view model, so one instance can serve many emissions.
 */
public final class SliderCardsLoader implements Function, Consumer {
    public final int kind;
    public final SliderCardsViewModel viewModel;

    public SliderCardsLoader(SliderCardsViewModel sliderCardsViewModel, int kind) {
        this.kind = kind;
        this.viewModel = sliderCardsViewModel;
    }

    /**
     * Used by accept's kind 0 and default branches: kind 0 stores the list as the view model's
     * devices, and every other kind stores it as its items. Collections.unmodifiableList gives a
     * read-only view, so code holding the stored list cannot add or remove entries. Changes made
     * later to the original list still show through.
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
                if (!profile.getType().isAdult()) {
                    // The account service of the app's graph reloads the account with its profiles
                    // and devices; a failure is only logged.
                    AccountRepository circleService = (AccountRepository) ((ApplicationComponent) com.google.internal.firebase.inappmessaging.v1.sdkserving.q.K0()).accountRepository();
                    circleService.refreshAccount().subscribe(
                            io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, timber.log.Timber::w);
                    return;
                }
                // An adult profile ends here, and no refresh happens.
                return;
            default:
                storeList((List) value);
                return;
        }
    }

    /**
     * Each kind casts value to the type it expects; feeding a kind the wrong type throws
     * ClassCastException.
     */
    @Override
    public Object apply(Object value) {
        int kind = this.kind;
        SliderCardsViewModel sliderCardsViewModel = this.viewModel;
        switch (kind) {
            case 0:
                List list = (List) value;
                NullChecks.checkNotNullParameter(list, "deviceList");
                sliderCardsViewModel.getClockUtil().getClass();
                Device device = ClockUtil.findConfirmedDefaultDevice(list);
                // An empty list, or one with no confirmed default device, gives -1 and no event
                // request is made.
                if (list.size() == 0 || device == null) {
                    return Single.just(-1);
                }
                // The window is today in the system time zone, from local midnight up to one
                // second before the next midnight.
                Instant instant = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant();
                Instant instant2 = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).plusDays(1L).minusSeconds(1L).toInstant();
                String udid = device.getUdid();
                FamilyEventServiceImpl eventService = (FamilyEventServiceImpl) sliderCardsViewModel.getFamilyEventService();
                NullChecks.checkNotNullParameter(udid, "udid");
                io.reactivex.rxjava3.core.Flowable events = eventService.getDeviceEvents(udid, null, java.util.Date.from(instant), java.util.Date.from(instant2));
                io.reactivex.rxjava3.core.Flowable mappedEvents = events.map(ServiceFunctions.eventsMapper);
                // Only the first mapped emission is kept; if the Flowable ends without emitting,
                // the Single fails with NoSuchElementException.
                return mappedEvents.firstOrError();
            case 1:
                ProfileCarrierDeviceInfo profileCarrierDeviceInfo = (ProfileCarrierDeviceInfo) value;
                NullChecks.checkNotNullParameter(profileCarrierDeviceInfo, "it");
                // Without a device there is nothing to refresh, so the info passes on unchanged.
                if (profileCarrierDeviceInfo.getDevice() == null) {
                    return Single.just(profileCarrierDeviceInfo);
                }
                String carrierUdid = profileCarrierDeviceInfo.getDevice().getUdid();
                DeviceServiceImpl carrierServiceImpl = (DeviceServiceImpl) sliderCardsViewModel.getDeviceService();
                NullChecks.checkNotNullParameter(carrierUdid, "udid");
                // The device is loaded again from the server and stored, then read back.
                Single mappedDevice = carrierServiceImpl.refresh(carrierUdid).andThen(carrierServiceImpl.observeDevice(carrierUdid));
                // A failed refresh or read goes through ServiceFunctions.errorMapper before
                // DispatchFunction combines the device with the original info.
                Single handledDevice = mappedDevice.onErrorResumeNext(ServiceFunctions.errorMapper);
                return handledDevice.map(new DispatchFunction(profileCarrierDeviceInfo, 6));
            case 2:
                List list2 = (List) value;
                NullChecks.checkNotNullParameter(list2, "it");
                sliderCardsViewModel.getClockUtil().getClass();
                // ClockUtil.getCarrierDeviceInfo picks the carrier info from the whole list; no
                // server call is made here.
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
                // monitoring is off, an empty list is returned instead of the items.
                // Monitoring is what the price plan gives the device's type; the monitored items are
                // the device's contacts.
                Object enabled = ((DeviceService3) sliderCardsViewModel.getPricePlanService()).isDeviceTypeMonitored(device2.getType()).blockingGet();
                NullChecks.checkNotNullExpressionValue(enabled, "blockingGet(...)");
                return ((Boolean) enabled).booleanValue()
                        ? ((ContactService) sliderCardsViewModel.getCarrierContactsService()).observeContacts(device2.getUdid()).blockingFirst(Collections.emptyList())
                        : Collections.emptyList();
            case 5:
                // A false flag ends the step with NoSuchElementException, so no drive data is
                // requested; true goes on to the ranking.
                if (!((Boolean) value).booleanValue()) {
                    throw new NoSuchElementException();
                }
                // The family's drivers ranked for today (profile, statistic, score triples).
                Single accountData = ((ProfileTimeService) sliderCardsViewModel.getDriveService()).getAllForDate(LocalDate.now());
                return accountData.map(SliderCardMappers.multipleTriples);
            default:
                Profile profile3 = (Profile) value;
                NullChecks.checkNotNullParameter(profile3, "profile");
                InternetUsageService internetUsageService = sliderCardsViewModel.getInternetUsageService();
                long id = profile3.getId();
                InternetUsageCache internetUsageCache = (InternetUsageCache) internetUsageService;
                // Usage is fetched for the profile id with both other arguments null. The result
                // goes, with the same cache and id, to ListResponseMapper, so this step only
                // completes or fails and carries no value.
                Single usage = internetUsageCache.fetchUsage(id, null, null).toSingle();
                ListResponseMapper mapper = new ListResponseMapper(internetUsageCache, id, 0);
                return usage.flatMapCompletable(mapper);
        }
    }
}
