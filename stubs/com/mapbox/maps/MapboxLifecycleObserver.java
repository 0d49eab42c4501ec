// Stand-in for the map SDK's MapboxLifecycleObserver (the map SDK can't be had): told of the map
// view's start, stop, low memory and destruction.
package com.mapbox.maps;

public interface MapboxLifecycleObserver {
    void onStart();

    void onStop();

    void onLowMemory();

    void onDestroy();
}
