/*
 * Converts location events between the app's LocationEvent entity and the V1 transfer objects, and
 * builds a device-sourced entity directly from an Android Location. Incoming DTOs go through
 * toEntity, which sends NetworkLocationEventV1 to a separate builder that produces a
 * NetworkLocationEvent and treats anything else as a LocationEventV1. Outgoing entities go through
 * toDto, which always produces a LocationEventV1 marked as Android. This class does not map
 * location sources itself but hands them to the ConverterFactory in both directions. Motion type
 * travels as a plain string on the entity and as MotionTypeV1 on the outgoing DTO.
 */
package com.fenlazo.ring.commons.entities.converter;

import android.location.Location;
import android.os.Build;
import android.text.TextUtils;

import com.fenlazo.locator.data.dto.LocationEventV1;
import com.fenlazo.locator.data.dto.LocationSourceV1;
import com.fenlazo.locator.data.dto.LocationTriggerV1;
import com.fenlazo.locator.data.dto.LocationV1;
import com.fenlazo.locator.data.dto.MobileClientOsV1;
import com.fenlazo.locator.data.dto.MotionTypeV1;
import com.fenlazo.locator.data.dto.NetworkLocationEventV1;
import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.User;
import com.fenlazo.ring.commons.entities.event.LocationEvent;
import com.fenlazo.ring.commons.entities.event.LocationSource;
import com.fenlazo.ring.commons.entities.event.NetworkLocationEvent;
import com.fenlazo.ring.commons.entities.util.DateUtil;

import core.util.bool.BooleanHelper;

import java.util.Date;
import java.util.UUID;

public class LocationEventConverter implements EntityConverter<LocationEvent>, DtoConverter<LocationEvent> {
    /**
     * Source set on every entity built by the static toEntity from an Android Location; the DTO
     * paths take the source from the DTO instead.
     */
    public static final LocationSource LOCATION_SOURCE = LocationSource.DEVICE;

    /**
     * Builds a new event for the given group and user. The id is a new random UUID and the
     * timestamp comes from DateUtil.getCurrent(), while coordinates, horizontal accuracy and
     * observed time come from the Location. None of the three arguments may be null. Vertical
     * accuracy, direction, motion type, device id and trigger flags are not set, so they stay null
     * or false.
     */
    public static LocationEvent toEntity(Group group, User user, Location location) {
        LocationEvent entity = new LocationEvent();
        entity.setId(UUID.randomUUID().toString());
        entity.setTimestamp(DateUtil.getCurrent());
        entity.setGroupId(group.getId());
        entity.setUserId(user.getId());
        entity.setLongitude(location.getLongitude());
        entity.setLatitude(location.getLatitude());
        entity.setAccuracyMeters(location.getAccuracy());
        // Location.getTime() is epoch milliseconds, so this Date holds the moment of the fix,
        // which can be earlier than the timestamp set above.
        entity.setLocationObservedTime(new Date(location.getTime()));
        entity.setSource(LOCATION_SOURCE);
        return entity;
    }

    @Override
    public LocationEvent toEntity(Object object, ConverterFactory converterFactory, Object... params) throws Exception {
        // Network events are checked first. Any other object is cast to LocationEventV1, and an
        // object of any other type fails there with ClassCastException.
        if (object instanceof NetworkLocationEventV1) {
            return networkLocationEventToEntity((NetworkLocationEventV1) object, converterFactory);
        }

        LocationEventV1 locationEventDTO = (LocationEventV1) object;
        // The DTO's location object is read for each coordinate field, so it must be non-null.
        LocationEvent locationEvent = new LocationEvent()
                .setId(locationEventDTO.getId())
                .setUserId(locationEventDTO.getUserId())
                .setGroupId(locationEventDTO.getGroupId())
                .setDeviceId(locationEventDTO.getDeviceId())
                .setRequestId(locationEventDTO.getRequestId())
                .setLatitude(locationEventDTO.getLocation().getLat())
                .setLongitude(locationEventDTO.getLocation().getLon())
                .setAccuracyMeters(locationEventDTO.getLocation().getAccuracyMeters())
                .setVerticalAccuracyMeters(locationEventDTO.getLocation().getVerticalAccuracyMeters())
                .setDirection(locationEventDTO.getLocation().getDirection())
                .setMotionType(toMotionType(locationEventDTO))
                .setTimestamp(locationEventDTO.getTimestamp())
                .setLocationObservedTime(locationEventDTO.getLocation().getObservedTimestamp())
                .setSource((LocationSource) converterFactory.toEntity(locationEventDTO.getLocation().getSource()));

        LocationTriggerV1 trigger = locationEventDTO.getTrigger();

        // An explicit trigger wins. Without one, firstAfterStreamingRequest true gives streamStart
        // true and streamContinue false, and false gives the reverse. With neither present, all
        // four flags keep their default false.
        if (trigger != null) {
            locationEvent
                    .setStreamStart(BooleanHelper.toBoolean(trigger.getStreamStart()))
                    .setStreamContinue(BooleanHelper.toBoolean(trigger.getStreamContinue()))
                    .setSignificantLocationChange(BooleanHelper.toBoolean(trigger.getSignificantLocationChange()))
                    .setPeriodic(BooleanHelper.toBoolean(trigger.getPeriodic()));
        } else if (locationEventDTO.getFirstAfterStreamingRequest() != null) {
            locationEvent.setStreamStart(locationEventDTO.getFirstAfterStreamingRequest());
            locationEvent.setStreamContinue(!locationEventDTO.getFirstAfterStreamingRequest());
        }

        return locationEvent;
    }

    /**
     * Maps the same location fields as the main path into a NetworkLocationEvent. It copies no
     * device id, request id or trigger, so those stay null and the flags stay false.
     */
    private LocationEvent networkLocationEventToEntity(NetworkLocationEventV1 networkLocationEventDTO,
                                                       ConverterFactory converterFactory)
            throws Exception {
        LocationEvent entity = new NetworkLocationEvent()
                .setId(networkLocationEventDTO.getId())
                .setGroupId(networkLocationEventDTO.getGroupId())
                .setUserId(networkLocationEventDTO.getUserId())
                .setLatitude(networkLocationEventDTO.getLocation().getLat())
                .setLongitude(networkLocationEventDTO.getLocation().getLon())
                .setAccuracyMeters(networkLocationEventDTO.getLocation().getAccuracyMeters())
                .setVerticalAccuracyMeters(networkLocationEventDTO.getLocation().getVerticalAccuracyMeters())
                .setDirection(networkLocationEventDTO.getLocation().getDirection())
                .setMotionType(toMotionType(networkLocationEventDTO))
                .setTimestamp(networkLocationEventDTO.getTimestamp())
                .setLocationObservedTime(networkLocationEventDTO.getLocation().getObservedTimestamp())
                .setSource((LocationSource) converterFactory.toEntity(networkLocationEventDTO.getLocation().getSource()));
        return entity;
    }

    /**
     * A null timestamp or observed time on the entity is filled with DateUtil.getCurrent() rather
     * than sent as null. The OS fields always describe the running Android build, with the version
     * taken from Build.VERSION.RELEASE.
     */
    @Override
    public Object toDto(LocationEvent locationEvent, ConverterFactory converterFactory, Object... params) throws Exception {
        LocationEventV1 locationEventDto = new LocationEventV1();
        locationEventDto.setId(locationEvent.getId());
        locationEventDto.setUserId(locationEvent.getUserId());
        locationEventDto.setGroupId(locationEvent.getGroupId());
        locationEventDto.setDeviceId(locationEvent.getDeviceId());
        locationEventDto.setRequestId(locationEvent.getRequestId());
        locationEventDto.setMobileClientOs(MobileClientOsV1.ANDROID);
        locationEventDto.setMobileClientOsVersion(Build.VERSION.RELEASE);

        LocationV1 locationLocationDto = new LocationV1();
        locationLocationDto.setAccuracyMeters(locationEvent.getAccuracyMeters());
        locationLocationDto.setVerticalAccuracyMeters(locationEvent.getVerticalAccuracyMeters());
        locationLocationDto.setDirection(locationEvent.getDirection());
        // The string is parsed back to the enum, and an empty or unrecognised value is sent as
        // UNKNOWN.
        locationLocationDto.setMotionType(toMotionType(locationEvent));
        locationLocationDto.setLat(locationEvent.getLatitude());
        locationLocationDto.setLon(locationEvent.getLongitude());
        locationLocationDto.setSharedWithGroup(locationEvent.getSharedWithGroup());
        Date locationObservedTime = locationEvent.getLocationObservedTime();
        locationLocationDto.setObservedTimestamp(locationObservedTime == null ? DateUtil.getCurrent() : locationObservedTime);
        locationLocationDto.setSource((LocationSourceV1) converterFactory.toDto(locationEvent.getSource()));

        locationEventDto.setLocation(locationLocationDto);

        Date timestamp = locationEvent.getTimestamp();
        locationEventDto.setTimestamp(timestamp == null ? DateUtil.getCurrent() : timestamp);

        // Each flag passes through trueOrNull, so a false flag is sent as null and a set flag is
        // sent as true.
        LocationTriggerV1 eventTriggerDto = new LocationTriggerV1();
        eventTriggerDto.setStreamStart(trueOrNull(locationEvent.isStreamStart()));
        eventTriggerDto.setStreamContinue(trueOrNull(locationEvent.isStreamContinue()));
        eventTriggerDto.setSignificantLocationChange(trueOrNull(locationEvent.isSignificantLocationChange()));
        eventTriggerDto.setPeriodic(trueOrNull(locationEvent.isPeriodic()));
        locationEventDto.setTrigger(eventTriggerDto);

        return locationEventDto;
    }

    /**
     * Passes the enum's toString() through and keeps null as null; toDto later parses the stored
     * string with MotionTypeV1.valueOf.
     */
    private String toMotionType(LocationEventV1 locationEventDTO) {
        return locationEventDTO.getLocation().getMotionType() == null
                ? null
                : locationEventDTO.getLocation().getMotionType().toString();
    }

    private String toMotionType(NetworkLocationEventV1 locationEventDTO) {
        return locationEventDTO.getLocation().getMotionType() == null
                ? null
                : locationEventDTO.getLocation().getMotionType().toString();
    }


    /**
     * A null or empty string becomes UNKNOWN, and so does any string that valueOf rejects, because
     * the exception is caught. For example, a lowercase or misspelled constant name yields UNKNOWN
     * instead of an error.
     */
    private MotionTypeV1 toMotionType(LocationEvent locationEvent) {
        try {
            return TextUtils.isEmpty(locationEvent.getMotionType())
                    ? MotionTypeV1.UNKNOWN
                    : MotionTypeV1.valueOf(locationEvent.getMotionType());
        } catch (Throwable e) {
            return MotionTypeV1.UNKNOWN;
        }

    }

    /**
     * Maps true to Boolean.TRUE and false to null.
     */
    private Boolean trueOrNull(boolean flag) {
        return flag ? true : null;
    }
}
