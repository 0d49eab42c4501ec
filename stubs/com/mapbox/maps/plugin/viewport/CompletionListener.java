// Stand-in for the map SDK's viewport CompletionListener (the map SDK can't be had): told when a
// viewport transition ends, and whether it finished.
package com.mapbox.maps.plugin.viewport;

public interface CompletionListener {
    void onComplete(boolean isFinished);
}
