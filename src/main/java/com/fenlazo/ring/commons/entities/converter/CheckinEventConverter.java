/*
 * Converts check-in events both ways between the entity and CheckinEventV1. On the DTO side user,
 * group, device, note and location all sit in a nested details object, while the entity keeps
 * user, group and device on itself and only note and location in its details. Outgoing DTOs also
 * receive the current correlation id and a location source that is always DEVICE, converted
 * through the factory passed in. Coordinates are widened to double going out and narrowed to float
 * coming in, and a missing observed timestamp is replaced by the current time in both directions.
 */
package com.fenlazo.ring.commons.entities.converter;

import com.fenlazo.locator.data.dto.CheckInEventDetailsV1;
import com.fenlazo.locator.data.dto.CheckinEventV1;
import com.fenlazo.locator.data.dto.LocationSourceV1;
import com.fenlazo.locator.data.dto.LocationV1;
import com.fenlazo.ring.commons.entities.Location;
import com.fenlazo.ring.commons.entities.event.CheckinEvent;
import com.fenlazo.ring.commons.entities.event.CheckinEventDetails;
import com.fenlazo.ring.commons.entities.event.LocationSource;
import com.fenlazo.ring.commons.entities.network.CorrelationId;
import com.fenlazo.ring.commons.entities.util.DateUtil;

import java.util.Date;

public class CheckinEventConverter implements EntityConverter<CheckinEvent>, DtoConverter<CheckinEvent> {

    @Override
    public Object toDto(CheckinEvent checkinEvent, ConverterFactory converterFactory, Object... params) throws Exception {
        CheckinEventV1 dto = new CheckinEventV1();
        dto.setId(checkinEvent.getId());
        // The correlation id comes from whatever CorrelationId.get() returns at call time, not
        // from the entity.
        dto.setLlCorrelationId(CorrelationId.get());

        CheckInEventDetailsV1 detailsDTO = new CheckInEventDetailsV1();
        detailsDTO.setUserId(checkinEvent.getUserId());
        detailsDTO.setGroupId(checkinEvent.getGroupId());
        detailsDTO.setDeviceId(checkinEvent.getDeviceId());
        // The entity's details and their location must be non-null; each chained getter below
        // throws NullPointerException otherwise.
        detailsDTO.setNote(checkinEvent.getCheckinEventDetails().getNote());

        LocationV1 locationV1DTO = new LocationV1();
        locationV1DTO.setAccuracyMeters(checkinEvent.getCheckinEventDetails().getLocation().getAccuracyMeters());
        // doubleValue also throws NullPointerException when lat or lon is null.
        locationV1DTO.setLat(checkinEvent.getCheckinEventDetails().getLocation().getLat().doubleValue());
        locationV1DTO.setLon(checkinEvent.getCheckinEventDetails().getLocation().getLon().doubleValue());
        Date observedTimestamp = checkinEvent.getCheckinEventDetails().getLocation().getObservedTimestamp();
        locationV1DTO.setObservedTimestamp(observedTimestamp == null ? DateUtil.getCurrent(): observedTimestamp);
        // The source ignores the entity and is fixed to DEVICE, turned into its DTO form by the
        // factory's LocationSource entry.
        locationV1DTO.setSource((LocationSourceV1) converterFactory.toDto(LocationSource.DEVICE));

        dto.setCheckinEventDetails(detailsDTO);
        // The location goes onto the details object set just above.
        dto.getCheckinEventDetails().setLocation(locationV1DTO);

        return dto;
    }

    @Override
    public CheckinEvent toEntity(Object dto, ConverterFactory converterFactory, Object... params) {
        CheckinEventV1 checkinEventDTO = (CheckinEventV1) dto;
        Location location = new Location();
        location.setAccuracyMeters(checkinEventDTO.getCheckinEventDetails().getLocation().getAccuracyMeters());
        // floatValue keeps about seven significant digits, so a latitude of 51.1234567 comes back
        // as roughly 51.12346 and a round trip loses precision.
        location.setLat(checkinEventDTO.getCheckinEventDetails().getLocation().getLat().floatValue());
        location.setLon(checkinEventDTO.getCheckinEventDetails().getLocation().getLon().floatValue());
        Date observedTimestamp = checkinEventDTO.getCheckinEventDetails().getLocation().getObservedTimestamp();
        // The location's observed time falls back to now when the DTO has none.
        location.setObservedTimestamp(observedTimestamp == null ? DateUtil.getCurrent() : observedTimestamp);

        CheckinEvent entity = new CheckinEvent();
        entity.setId(checkinEventDTO.getId());
        CheckinEventDetails checkinEventDetails = new CheckinEventDetails();
        checkinEventDetails.setNote(checkinEventDTO.getCheckinEventDetails().getNote());
        checkinEventDetails.setLocation(location);
        entity.setCheckinEventDetails(checkinEventDetails);
        entity.setUserId(checkinEventDTO.getCheckinEventDetails().getUserId());
        entity.setGroupId(checkinEventDTO.getCheckinEventDetails().getGroupId());
        entity.setDeviceId(checkinEventDTO.getCheckinEventDetails().getDeviceId());
        // The entity timestamp takes the raw DTO value without that fallback, so it can be null
        // while the location's observed time holds the current time.
        entity.setTimestamp(checkinEventDTO.getCheckinEventDetails().getLocation().getObservedTimestamp());

        return entity;
    }
}
