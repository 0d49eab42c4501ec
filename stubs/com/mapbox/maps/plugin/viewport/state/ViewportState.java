// Stand-in for the map SDK's ViewportState (the map SDK can't be had): a camera state the
// viewport can move to.
package com.mapbox.maps.plugin.viewport.state;

public interface ViewportState {
}
