/*
 * Holds location events in order; the list starts empty, the getter returns the live list, and
 * setItems may replace it with null.
 */
package com.fenlazo.finder.core.lv2.dto.location;

import java.util.ArrayList;
import java.util.List;

public class TLocationEventList {

    private List<TLocationEvent> items = new ArrayList<TLocationEvent>();

    public List<TLocationEvent> getItems() {
        return items;
    }

    public void setItems(List<TLocationEvent> items) {
        this.items = items;
    }

}
