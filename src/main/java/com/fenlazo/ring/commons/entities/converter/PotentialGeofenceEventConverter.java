/*
 * Builds the outgoing GeofenceEventV1 for a GeofenceEvent by copying each field through the DTO's
 * fluent setters. It nests a PlaceV1 when the event has a place and stamps a missing timestamp at
 * conversion time.
 */
package com.fenlazo.ring.commons.entities.converter;

import com.fenlazo.locator.data.dto.GeofenceDirectionV1;
import com.fenlazo.locator.data.dto.GeofenceEventV1;
import com.fenlazo.locator.data.dto.PlaceV1;
import com.fenlazo.ring.commons.entities.Place;
import com.fenlazo.ring.commons.entities.event.GeofenceEvent;
import com.fenlazo.ring.commons.entities.util.DateUtil;

import java.util.Date;

/**
 * Writes a geofence crossing that this device saw (enter or exit of a place) into the event that
 * goes out on the channels. The servers decide whether it counts, hence "potential".
 */
public class PotentialGeofenceEventConverter implements EntityConverter<GeofenceEvent> {

    @Override
    public Object toDto(GeofenceEvent entity, ConverterFactory converterFactory, Object... params) {
        // The direction string must exactly match a GeofenceDirectionV1 constant name, because
        // valueOf throws IllegalArgumentException otherwise; a null direction stays null.
        GeofenceEventV1 dto = new GeofenceEventV1()
                .id(entity.getId())
                .userId(entity.getUserId())
                .groupId(entity.getGroupId())
                .observedTimestamp(entity.getObservedTimestamp())
                .direction(entity.getDirection() == null ? null : GeofenceDirectionV1.valueOf(entity.getDirection()));
        Place place = entity.getPlace();
        // Without a place, the DTO's place is left unset.
        if (place != null) {
            // The place's address goes into addressString.
            dto.place(new PlaceV1()
                    .id(place.getId())
                    .groupId(place.getGroupId())
                    .name(place.getName())
                    .suggestionId(place.getSuggestionId())
                    .latitude(place.getLatitude())
                    .longitude(place.getLongitude())
                    .radiusMeters(place.getRadiusMeters())
                    .addressString(place.getAddress()));
        }
        Date timestamp = entity.getTimestamp();
        // A null timestamp is replaced by DateUtil.getCurrent(), so the DTO carries the conversion
        // time instead of none.
        dto.setTimestamp(timestamp == null ? DateUtil.getCurrent() : timestamp);
        return dto;
    }
}
