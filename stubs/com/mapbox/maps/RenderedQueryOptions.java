// Stand-in for the map SDK's RenderedQueryOptions (the map SDK can't be had): no rendering; the
// layers a feature query is limited to (null: all of them). The stand-in has no filter
// expressions: the second argument (a filter) is not used.
package com.mapbox.maps;

import java.util.List;

public final class RenderedQueryOptions {
    private final List<String> layerIds;

    public RenderedQueryOptions(List<String> layerIds, Object filter) {
        this.layerIds = layerIds;
    }

    public List<String> getLayerIds() {
        return layerIds;
    }
}
