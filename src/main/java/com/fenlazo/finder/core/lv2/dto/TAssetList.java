package com.fenlazo.finder.core.lv2.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * Server list of assets. Items start empty but can be replaced with null by setItems or by
 * deserialization, and tAssetListToAssetList would then throw.
 */
public class TAssetList {

    private List<TAsset> items;

    public TAssetList() {
        items = new ArrayList<>();
    }

    /**
     * Gets the value of the items property.
     *
     * This accessor method returns a reference to the live list,
     * not a snapshot.
     */
    public List<TAsset> getItems() {
        return items;
    }

    public void setItems(List<TAsset> items) {
        this.items = items;
    }
}
