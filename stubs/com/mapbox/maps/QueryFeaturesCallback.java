// Stand-in for the map SDK's QueryFeaturesCallback (the map SDK can't be had): told the features a
// query found, or why it failed.
package com.mapbox.maps;

import com.mapbox.bindgen.Expected;

import java.util.List;

public interface QueryFeaturesCallback {
    void run(Expected<String, List<QueriedFeature>> features);
}
