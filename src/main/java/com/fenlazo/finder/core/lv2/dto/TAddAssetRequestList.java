/*
 * Wrapper that carries add-asset requests as one body; items starts as an empty list, and setItems
 * replaces that reference outright.
 */
package com.fenlazo.finder.core.lv2.dto;

import java.util.ArrayList;
import java.util.List;

public class TAddAssetRequestList {

    private List<TAddAssetRequest> items;

    public TAddAssetRequestList() {
        items = new ArrayList<>();
    }

    public List<TAddAssetRequest> getItems() {
        return items;
    }

    public void setItems(List<TAddAssetRequest> items) {
        this.items = items;
    }
}
