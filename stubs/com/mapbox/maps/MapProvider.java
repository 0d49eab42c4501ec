// Stand-in for the map SDK's MapProvider (com.mapbox.maps:android is refused by the registry): in
// the SDK it sets up the native map engine on first use. This build has no native map engine, so
// there is nothing to set up.
package com.mapbox.maps;

public final class MapProvider {
    private MapProvider() {
    }

    /** The SDK's deferred engine set-up task; without a native engine it has nothing to do. */
    public static void b() {
    }
}
