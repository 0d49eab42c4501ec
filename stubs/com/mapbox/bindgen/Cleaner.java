// Stand-in for the map SDK's Cleaner (com.mapbox.maps:android is refused by the registry): in the
// SDK it frees the native peers of map objects that are gone. This build has no native map
// library and so no native peers: a cleaning pass has nothing to free.
package com.mapbox.bindgen;

public final class Cleaner {
    private Cleaner() {
    }

    /** One cleaning pass over the native peers; there are none here. */
    public static void a() {
    }
}
