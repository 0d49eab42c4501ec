/*
 * Bundles four RxJava functions that each need up to three captured values, held untyped as first,
 * second and third and cast for each kind. Kind 0 turns a failed screen-time load into card data
 * built from the profile's own limits. Kind 1 renames a device and, for wearables, gives it
 * single-device data with one contact. Kind 2 builds and sends a JSON patch for a device, and
 * every other kind picks the profile's off times that match a date. The caller must pass the
 * captured values in the order and types each kind casts them to.
 */
package com.dallenia.safepath.family.core.activity.profile.slidercards;

import com.dallenia.safepath.family.core.activity.profile.slidercards.data.SliderCardData;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.data.service.OffTimeFilter;
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.Contact;
import com.dallenia.safepath.family.shared.data.model.WearableSubDevice;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;
import com.dallenia.safepath.family.shared.data.model.core.device.data.DeviceData;
import com.dallenia.safepath.family.shared.data.model.core.device.data.SingleDeviceData;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileTimeLimit;

import io.reactivex.rxjava3.functions.Function;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

public final class SliderCardsMapper implements Function {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The argument order depends on kind: kind 0 takes profile, view model and device; kind 1
     * takes device type, contact and name; kind 2 takes device service, id and patch function; the
     * rest take profile service, date and zone.
     */
    public SliderCardsMapper(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object apply(Object value) throws Throwable {
        ProfileTimeLimit profileTimeLimit;
        Collection offTimes;
        List list;
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                Profile profile = (Profile) first;
                SliderCardsViewModel sliderCardsViewModel = (SliderCardsViewModel) second;
                Device device = (Device) third;
                Throwable error = (Throwable) value;
                NullChecks.checkNotNullParameter(profile, "$profile");
                NullChecks.checkNotNullParameter(sliderCardsViewModel, "this$0");
                NullChecks.checkNotNullParameter(device, "$device");
                NullChecks.checkNotNullParameter(error, "error");
                // The error is only logged; the step then returns card data instead of passing the
                // error on.
                timber.log.Timber.e(error);
                LocalDate now = LocalDate.now();
                // Takes the first time limit whose blockable is "all" and whose days include
                // today's weekday. With none, the limit duration is null; for example, limits set
                // only for weekend days give null on a weekday.
                Iterator iterator = profile.getData().getTimeLimits().iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        profileTimeLimit = null;
                        break;
                    }
                    profileTimeLimit = (ProfileTimeLimit) iterator.next();
                    if (NullChecks.areEqual(profileTimeLimit.getBlockable(), "all") && profileTimeLimit.getDays().contains(now.getDayOfWeek())) {
                        break;
                    }
                }
                ProfileTimeLimit matchingLimit = profileTimeLimit;
                Duration limitDuration = matchingLimit != null ? matchingLimit.getDuration() : null;
                NullChecks.checkNotNull(now);
                // Used time is computed by SliderCardsViewModel.screenTimeFor from the device and
                // today's date.
                Duration usedDuration = SliderCardsViewModel.screenTimeFor(device, now);
                return new SliderCardData(limitDuration, usedDuration, true, false);
            case 1:
                DeviceType deviceType = (DeviceType) first;
                Contact contact = (Contact) second;
                String name = (String) third;
                Device device2 = (Device) value;
                DeviceData data = device2.getData();
                // Only a wearable's data is replaced, by a new SingleDeviceData that wraps a
                // WearableSubDevice. That sub-device's contacts map holds just the given contact
                // under its id. Any other device type keeps its existing data.
                if (deviceType == DeviceType.Wearable) {
                    WearableSubDevice wearableSubDevice = new WearableSubDevice();
                    wearableSubDevice.setType(DeviceType.Wearable);
                    wearableSubDevice.setContacts(Collections.singletonMap(contact.getId(), contact));
                    SingleDeviceData singleDeviceData = new SingleDeviceData();
                    singleDeviceData.setDevice(wearableSubDevice);
                    data = singleDeviceData;
                }
                // Returns a copy in which only the name and, for wearables, the data differ; every
                // other field comes from the incoming device.
                return device2.copy(name, device2.getUdid(), device2.getType(), data, device2.getStatus(), device2.getImageUrl(), device2.getRegistrationDate(), device2.getLastAccessDate(), device2.getDeviceState(), device2.getProfile(), device2.isDefault(), device2.isCircleGoDevice(), device2.getExtras());
            case 2:
                DeviceServiceImpl deviceServiceImpl = (DeviceServiceImpl) first;
                String id = (String) second;
                Function patch = (Function) third;
                Device device3 = (Device) value;
                deviceServiceImpl.getClass();
                // Applies the patch function to the current device and sends the combined result
                // as the patch for the given id. The device is written before the function runs:
                // some change its data in place (a preset message added or removed).
                com.fasterxml.jackson.databind.JsonNode stored = com.android.billingclient.api.x.toJson(device3);
                // JsonDiff.asJson gives the operations that turn the stored form into the patched
                // one, so only changed fields are sent, and an unchanged device yields an empty
                // patch.
                return deviceServiceImpl.patchDevice(id, com.flipkart.zjsonpatch.JsonDiff.asJson(stored, com.android.billingclient.api.x.toJson(patch.apply(device3))));
            default:
                ProfileServiceImpl profileServiceImpl = (ProfileServiceImpl) first;
                LocalDate localDate = (LocalDate) second;
                ZoneId zoneId = (ZoneId) third;
                Profile profile2 = (Profile) value;
                profileServiceImpl.getClass();
                // Off times count only when the profile, its data and a non-empty off-time
                // collection exist and the feature is enabled; every other case returns an empty
                // list.
                if (profile2 != null && profile2.getData() != null && profile2.getData().isOffTimesEnabled() && profile2.getData().getOffTimes() != null && !profile2.getData().getOffTimes().isEmpty()) {
                    try {
                        if (profile2.getData() == null || profile2.getData().getOffTimes() == null) {
                            offTimes = new ArrayList();
                        } else {
                            offTimes = profile2.getData().getOffTimes();
                        }
                        // OffTimeFilter receives the date, the zone and the day before the date,
                        // and each off time it accepts is kept in the result list.
                        list = (List) offTimes.stream().filter(new OffTimeFilter(profileServiceImpl, localDate, zoneId, localDate.minusDays(1L))).collect(Collectors.toList());
                    } catch (RuntimeException e) {
                        list = Collections.emptyList();
                    }
                } else {
                    list = Collections.emptyList();
                }
                return list;
        }
    }
}
