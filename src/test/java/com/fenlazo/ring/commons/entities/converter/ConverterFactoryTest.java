/*
 * Checks ConverterFactory in both directions for location events and for one type with no
 * converter of its own. The event helper fills any LocationEventV1 subtype with id "e1" and a
 * network location at 32.7, -96.8. The tests cover how the stream flags map to and from the DTO's
 * trigger, the fallback when there is no trigger, choosing the entity subclass from the DTO type,
 * and looking up a converter through the DTO's superclass.
 */
package com.fenlazo.ring.commons.entities.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.fenlazo.locator.data.dto.LocationEventV1;
import com.fenlazo.locator.data.dto.LocationSourceV1;
import com.fenlazo.locator.data.dto.LocationV1;
import com.fenlazo.locator.data.dto.NetworkLocationEventV1;
import com.fenlazo.ring.commons.entities.Coordinate;
import com.fenlazo.ring.commons.entities.event.LocationEvent;
import com.fenlazo.ring.commons.entities.event.LocationSource;
import com.fenlazo.ring.commons.entities.event.NetworkLocationEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Ring's converter factory: entities to the server's DTOs and back, by the converter registered for each type. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConverterFactoryTest {

    private final ConverterFactory factory = new ConverterFactory();

    /** A DTO of a type that extends a registered one. */
    public static class LaterLocationEventV1 extends LocationEventV1 {
    }

    /**
     * Generic, so the caller gets its own subclass back with the shared fields filled in.
     */
    private static <T extends LocationEventV1> T event(T dto) {
        LocationV1 location = new LocationV1();
        location.setLat(32.7);
        location.setLon(-96.8);
        location.setSource(LocationSourceV1.NETWORK);
        dto.setId("e1");
        dto.setLocation(location);
        return dto;
    }

    @Test
    public void aLocationEventGoesOutAndComesBackAsItWas() throws Exception {
        LocationEvent event = new LocationEvent().setId("e1").setLatitude(32.7).setSource(LocationSource.NETWORK)
                .setMotionType("WALKING").setStreamStart(true);
        LocationEventV1 dto = (LocationEventV1) factory.toDto(event);
        // A true streamStart goes out as Boolean.TRUE on the trigger, while the unset
        // streamContinue stays null rather than false.
        assertEquals(Boolean.TRUE, dto.getTrigger().getStreamStart());
        assertNull(dto.getTrigger().getStreamContinue());
        LocationEvent back = (LocationEvent) factory.toEntity(dto);
        assertEquals(32.7, back.getLatitude(), 0);
        assertEquals(LocationSource.NETWORK, back.getSource());
        assertEquals("WALKING", back.getMotionType());
        assertTrue(back.isStreamStart());
        // The null streamContinue on the DTO comes back as false on the entity.
        assertFalse(back.isStreamContinue());
    }

    @Test
    public void anEventWithoutATriggerTakesStreamingFromItsFirstAfterStreamingFlag() throws Exception {
        LocationEventV1 dto = event(new LocationEventV1());
        // With no trigger set, a false firstAfterStreamingRequest gives streamStart false and
        // streamContinue true.
        dto.setFirstAfterStreamingRequest(false);
        LocationEvent entity = (LocationEvent) factory.toEntity(dto);
        assertFalse(entity.isStreamStart());
        assertTrue(entity.isStreamContinue());
    }

    @Test
    public void aNetworkLocationBecomesANetworkLocationEvent() throws Exception {
        NetworkLocationEventV1 dto = new NetworkLocationEventV1();
        LocationV1 location = new LocationV1();
        location.setLat(1.5);
        location.setLon(2.5);
        location.setSource(LocationSourceV1.NETWORK);
        dto.setLocation(location);
        LocationEvent entity = (LocationEvent) factory.toEntity(dto);
        // The DTO's type picks the entity subclass; the longitude 2.5 is carried across.
        assertTrue(entity instanceof NetworkLocationEvent);
        assertEquals(2.5, entity.getLongitude(), 0);
    }

    @Test
    public void aSubclassOfARegisteredDtoTakesItsConverterAndAnUnregisteredTypeTheGenericOne() throws Exception {
        // LaterLocationEventV1 has no converter of its own, but its superclass's converter handles
        // it and keeps the id "e1".
        assertEquals("e1", ((LocationEvent) factory.toEntity(event(new LaterLocationEventV1()))).getId());
        Object dto = factory.toDto(new Coordinate().setId("c1"));
        // Coordinate has no registered converter, so the generic one produces the gateway model's
        // Coordinate with its id copied. That class is fully qualified because the entity
        // Coordinate is imported under the same simple name.
        assertEquals("c1", ((com.fenlazo.ring.gateway.model.Coordinate) dto).getId());
    }
}
