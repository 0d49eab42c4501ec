/*
 * Checks a place matcher over two places: a 500 m home, and a 200 m school about 190 m west of it.
 * Each check makes a new matcher whose place service answers every call with both places, and
 * blocks on the result.
 */
package com.fenlazo.locator.bizlogic.place.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.fenlazo.locator.bizlogic.place.PlaceService;
import com.fenlazo.ring.common.geo.GeospatialMeasurer;
import com.fenlazo.ring.commons.entities.Place;
import com.fenlazo.ring.commons.entities.event.LocationEvent;

import io.reactivex.Observable;

import java.lang.reflect.Proxy;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The locator's place matching: which of the group's places a location lies in, and which place a new one overlaps. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlaceMatcherServiceImplTest {

    private static final Place HOME = new Place().setId("home").setLatitude(32.7767).setLongitude(-96.7970).setRadiusMeters(500.0);
    /** About 190 m west of home, inside its circle. */
    private static final Place SCHOOL = new Place().setId("school").setLatitude(32.7767).setLongitude(-96.7990).setRadiusMeters(200.0);

    /** The matcher over the group's places, as the place service hands them on. */
    private static PlaceMatcherServiceImpl matcher() {
        PlaceService places = (PlaceService) Proxy.newProxyInstance(PlaceService.class.getClassLoader(), new Class<?>[] {PlaceService.class},
                (proxy, method, args) -> Observable.just(List.of(HOME, SCHOOL)));
        return new PlaceMatcherServiceImpl(places, new GeospatialMeasurer());
    }

    private static Place at(double lat, double lon) {
        return matcher().matchPlace(new LocationEvent().setLatitude(lat).setLongitude(lon)).blockingGet();
    }

    @Test
    public void aLocationIsMatchedToTheNearestPlaceWhoseCircleHoldsIt() {
        // At -96.7985 the point is about 47 m from the school and 140 m from home, inside both
        // circles, and the school is expected.
        assertEquals(SCHOOL, at(32.7767, -96.7985));
        // At -96.7940 the point is about 281 m east of home, so only home's 500 m circle holds it;
        // the school lies about 468 m away.
        assertEquals(HOME, at(32.7767, -96.7940));
        assertNull(at(32.80, -96.70));
    }

    @Test
    public void aPlaceOverlapsAnotherWhoseCircleItMeetsButNotItself() {
        // Home is in the list too but is not matched against itself; its 500 m circle and the
        // school's 200 m one meet, with centres 190 m apart.
        assertEquals(SCHOOL, matcher().findOverlappingPlace(HOME).blockingGet());
        Place far = new Place().setLatitude(32.7767).setLongitude(-96.8080).setRadiusMeters(300.0);
        // The far place lies about 1030 m from home and 840 m from the school, beyond 800 m and
        // 500 m, the sums of the radii.
        assertNull(matcher().findOverlappingPlace(far).blockingGet());
    }
}
