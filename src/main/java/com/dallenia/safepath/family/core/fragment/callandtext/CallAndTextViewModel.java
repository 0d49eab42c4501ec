/*
 * Builds the call-and-text model for one profile and one day. getUsageData looks up the profile's
 * carrier device on subscription. loadUsageData then requests contacts, the day's activity events
 * and its aggregates, and zips them through UsageDataCombiner into a usage holder. toModel turns
 * that holder into the graph model or the empty model. A carrier that is not supported is mapped
 * by CarrierErrorMapper to an empty holder, and any other failure reaches the subscriber as an
 * error.
 */
package com.dallenia.safepath.family.core.fragment.callandtext;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.data.model.core.profile.ProfileCarrierDeviceInfo;
import com.dallenia.safepath.family.core.data.model.callandtext.CallAndTextModel;
import com.dallenia.safepath.family.core.data.model.callandtext.CarrierActivityEvent;
import com.dallenia.safepath.family.core.data.model.callandtext.ContactSyncState;
import com.dallenia.safepath.family.core.data.model.callandtext.EmptyUsageDataHolder;
import com.dallenia.safepath.family.core.data.model.callandtext.FullUsageDataHolder;
import com.dallenia.safepath.family.core.data.model.callandtext.PhoneActivityAggregatesEntity;
import com.dallenia.safepath.family.core.data.model.callandtext.PhoneActivityEventsEntity;
import com.dallenia.safepath.family.core.data.model.callandtext.UsageDataHolder;
import com.dallenia.safepath.family.core.data.remote.CarrierActivityApi;
import com.dallenia.safepath.family.core.data.service.ContactService;
import com.dallenia.safepath.family.core.data.service.PhoneActivityAggregatesService;
import com.att.securefamilyplus.workers.CompletableAction;

import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.data.service.DeviceServiceContract;
import com.dallenia.safepath.family.core.data.service.ServiceMarker;
import com.dallenia.safepath.family.core.util.ClockUtil;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public final class CallAndTextViewModel extends ViewModel {
    /**
     * Must be a PhoneActivityAggregatesService at run time, because loadUsageData casts it and
     * reads its API from it.
     */
    public final ServiceMarker carrierActivityService;
    public final ClockUtil helper;
    public final ProfileService profileService;
    public final DeviceService2 deviceService;
    /**
     * Cast to ContactService only when the contact feature is available, so any other
     * implementation works only with the feature off.
     */
    public final DeviceServiceContract carrierContactsService;

    public CallAndTextViewModel(ServiceMarker carrierActivityService,
                                DeviceServiceContract carrierContactsService,
                                DeviceService2 deviceService,
                                ClockUtil helper,
                                ProfileService profileService) {
        super();
        NullChecks.checkNotNullParameter(carrierActivityService, "carrierActivityService");
        NullChecks.checkNotNullParameter(carrierContactsService, "carrierContactsService");
        NullChecks.checkNotNullParameter(profileService, "profileService");
        NullChecks.checkNotNullParameter(deviceService, "deviceService");

        this.carrierActivityService = carrierActivityService;
        this.carrierContactsService = carrierContactsService;
        this.profileService = profileService;
        this.deviceService = deviceService;
        this.helper = helper;
    }

    /**
     * One day of the profile's phone activity for the tab: the day dayOffset days before today
     * (local time), read from the profile's default carrier device. Contacts are read only when
     * the contact feature is available; forceRefresh skips the one-minute aggregates cache.
     * A profile with no usable carrier device (or a carrier that is not supported) gives the
     * empty model; otherwise the tab's rows and the day's aggregates.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Observable<CallAndTextModel> getUsageData(int dayOffset, long profileId, CallAndTextTab tab,
                                                           boolean isContactFeatureAvailable, boolean forceRefresh) {
        NullChecks.checkNotNullParameter(tab, "tab");
        // fromCallable defers the device lookup until subscription and turns an exception from it
        // into an error event. onErrorReturn sits after flatMap, so it covers that lookup and
        // every inner request; after a mapped error the stream ends with the single empty model.
        return Observable.fromCallable(() -> ClockUtil.getCarrierDeviceInfo(this.deviceService.getDevicesByProfile(profileId)))
                .flatMap(info -> loadUsageData(info, dayOffset, tab, isContactFeatureAvailable, forceRefresh))
                .onErrorReturn((io.reactivex.rxjava3.functions.Function) CarrierErrorMapper.instance)
                .map(holder -> toModel((UsageDataHolder) holder, tab, dayOffset));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Observable<UsageDataHolder> loadUsageData(ProfileCarrierDeviceInfo info, int dayOffset, CallAndTextTab tab,
                                                      boolean isContactFeatureAvailable, boolean forceRefresh) {
        Device device = info.getDevice();
        if (device == null) {
            return Observable.just(new EmptyUsageDataHolder(info.getStatus()));
        }
        String udid = device.getUdid();
        // dayOffset 0 spans today's local midnight to tomorrow's, and 1 spans yesterday. plusDays
        // on the zoned time keeps a daylight-saving day at 23 or 25 hours instead of a fixed 24.
        ZonedDateTime dayStart = LocalDate.now().minusDays(dayOffset).atStartOfDay(ZoneId.systemDefault());
        Instant from = PhoneActivityAggregatesService.toUtc(dayStart.toInstant());
        Instant to = PhoneActivityAggregatesService.toUtc(dayStart.plusDays(1).toInstant());
        PhoneActivityAggregatesService aggregatesService = (PhoneActivityAggregatesService) this.carrierActivityService;
        // take(1) limits contacts to one list so that zip pairs it with the single events item and
        // the single aggregates item; with the feature off, an empty list is used instead.
        Observable contacts = isContactFeatureAvailable
                ? ((ContactService) this.carrierContactsService).observeContacts(udid).take(1)
                : Observable.just(new ArrayList());
        // No contact id: the day's activity with every number.
        CarrierActivityApi api = aggregatesService.carrierActivityApi;
        Single<Response<List<CarrierActivityEvent>>> request = api.getCarrierActivity(udid, from, to, null);
        // A failed response or a missing body becomes an HttpException, which goes to the
        // CompletableAction(18) error fallback; whatever the stream then yields is wrapped in
        // PhoneActivityEventsEntity.
        Observable events = request.flatMap(response -> response.isSuccessful() && response.body() != null
                        ? Single.just(response.body())
                        : Single.<List<CarrierActivityEvent>>error(new retrofit2.HttpException(response)))
                .onErrorResumeNext((io.reactivex.rxjava3.functions.Function) new CompletableAction(18))
                .map(body -> new PhoneActivityEventsEntity((List<CarrierActivityEvent>) body))
                .toObservable();
        Observable aggregates = aggregatesService.getAggregates(udid, from, to, forceRefresh).take(1);
        // Each source gives at most one item, so zip emits at most one holder; if any source
        // completes without an item, zip completes without emitting.
        return Observable.zip(contacts, events, aggregates, Observable.just(ContactSyncState.HIDE),
                new UsageDataCombiner(this, tab, info.getStatus()));
    }

    /**
     * Only a full holder gives a graph model, built with the tab's graph type and the day offset.
     * An empty holder, whatever its status, becomes the shared empty model, so its status is not
     * carried into the model.
     */
    private static CallAndTextModel toModel(UsageDataHolder holder, CallAndTextTab tab, int dayOffset) {
        if (holder instanceof FullUsageDataHolder) {
            FullUsageDataHolder full = (FullUsageDataHolder) holder;
            return new CallAndTextModel.GraphAndActivityModel(full.getUsageActivityRows(), full.getAggregate(),
                    tab.getGraphType(), dayOffset);
        }
        return CallAndTextModel.EmptyModel.INSTANCE;
    }
}
