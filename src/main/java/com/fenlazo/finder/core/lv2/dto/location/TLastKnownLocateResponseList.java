/*
 * Holds last-known-location entries in the order they are added or supplied.
 */
package com.fenlazo.finder.core.lv2.dto.location;

import java.util.ArrayList;
import java.util.List;

public class TLastKnownLocateResponseList {

    /**
     * Starts empty, so a reply with no entries yields an empty list rather than null; setItems can
     * still replace it with null.
     */
    private List<TLastKnownLocateResponse> items = new ArrayList<TLastKnownLocateResponse>();

    public List<TLastKnownLocateResponse> getItems() {
        return items;
    }

    public void setItems(List<TLastKnownLocateResponse> items) {
        this.items = items;
    }

}
