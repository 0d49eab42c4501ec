package com.fenlazo.locator.events.map;

import com.fenlazo.ring.common.geo.LatLon;
import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.Place;
import com.fenlazo.ring.commons.entities.User;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * What the screens ask the map to draw, posted on the event bus. Each request carries the map
 * session it belongs to (a screen starts a new session when it starts drawing), so requests of an
 * older session can be told apart.
 */
public final class MapRequestEvents {
    private static final AtomicLong lastSessionId = new AtomicLong();

    private MapRequestEvents() {
    }

    /** A session id that no earlier session had. */
    public static long newSessionId() {
        return lastSessionId.incrementAndGet();
    }

    /** A request of one map session. */
    public abstract static class MapRequest {
        private final long sessionId;

        MapRequest(long sessionId) {
            this.sessionId = sessionId;
        }

        public long getSessionId() {
            return sessionId;
        }
    }

    /** Removes the users and places drawn. */
    public static class ClearMap extends MapRequest {
        private final boolean keepSelection;

        public ClearMap(long sessionId, boolean keepSelection) {
            super(sessionId);
            this.keepSelection = keepSelection;
        }

        public boolean isKeepSelection() {
            return keepSelection;
        }
    }

    /** Moves the camera back to its start. */
    public static class ResetMap extends MapRequest {
        public ResetMap(long sessionId) {
            super(sessionId);
        }
    }

    /** Greys the map out (no location to show). */
    public static class GrayMap extends MapRequest {
        public GrayMap(long sessionId) {
            super(sessionId);
        }
    }

    /** Shows the map in its normal colours. */
    public static class RegularMap extends MapRequest {
        public RegularMap(long sessionId) {
            super(sessionId);
        }
    }

    /** Restarts the wait after the user's last touch before the camera follows the users again. */
    public static class ResetTouchTimeout extends MapRequest {
        public ResetTouchTimeout(long sessionId) {
            super(sessionId);
        }
    }

    /** Shows whether the location shown came from the device or from the network. */
    public static class ShowLocationTypeIndicator extends MapRequest {
        private final boolean locationFromDevice;

        public ShowLocationTypeIndicator(boolean locationFromDevice, long sessionId) {
            super(sessionId);
            this.locationFromDevice = locationFromDevice;
        }

        public boolean isLocationFromDevice() {
            return locationFromDevice;
        }
    }

    /** Hides the location type indicator. */
    public static class HideLocationTypeIndicator extends MapRequest {
        public HideLocationTypeIndicator(long sessionId) {
            super(sessionId);
        }
    }

    /** Draws a user at a location with its accuracy. */
    public static class ShowUser extends MapRequest {
        private final User user;
        private final Group group;
        private final LatLon location;
        private final Float accuracy;
        private final boolean animated;
        private final boolean centered;
        private final boolean selected;
        private final boolean indeterminate;

        public ShowUser(long sessionId, User user, Group group, LatLon location, Float accuracy,
                        boolean animated, boolean centered, boolean selected, boolean indeterminate) {
            super(sessionId);
            this.user = user;
            this.group = group;
            this.location = location;
            this.accuracy = accuracy;
            this.animated = animated;
            this.centered = centered;
            this.selected = selected;
            this.indeterminate = indeterminate;
        }

        public User getUser() {
            return user;
        }

        public Group getGroup() {
            return group;
        }

        public LatLon getLocation() {
            return location;
        }

        public Float getAccuracy() {
            return accuracy;
        }

        public boolean isAnimated() {
            return animated;
        }

        public boolean isCentered() {
            return centered;
        }

        /** The user is the one the screen shows. */
        public boolean isSelected() {
            return selected;
        }

        /** The location is not settled yet. */
        public boolean isIndeterminate() {
            return indeterminate;
        }
    }

    /** Draws the places. */
    public static class ShowPlaces extends MapRequest {
        private final List<Place> places;

        public ShowPlaces(long sessionId, List<Place> places) {
            super(sessionId);
            this.places = places;
        }

        public List<Place> getPlaces() {
            return places;
        }
    }
}
