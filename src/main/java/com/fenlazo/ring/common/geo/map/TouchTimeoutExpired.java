package com.fenlazo.ring.common.geo.map;

/** Posted when the wait after the user's last touch of the map has run out. */
public class TouchTimeoutExpired {
}
