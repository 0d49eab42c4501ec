// Stand-in for the older map SDK's MapboxMap (com.mapbox.mapboxsdk:mapbox-android-sdk is not
// served): only the type that its attribution dialog manager is made with; no map.
package com.mapbox.mapboxsdk.maps;

public class MapboxMap {
}
