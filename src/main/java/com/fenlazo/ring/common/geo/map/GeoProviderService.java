package com.fenlazo.ring.common.geo.map;

/**
 * Which map provider draws the maps. The map screens' module (not in the tree) makes the map
 * provider from it; no caller in the tree calls a member of it.
 */
public interface GeoProviderService {
}
