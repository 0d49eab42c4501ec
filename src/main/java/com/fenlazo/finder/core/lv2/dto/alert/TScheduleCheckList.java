/*
 * Wraps a list of TScheduleCheck items that the constructor starts empty. getItems returns that
 * same list, so callers can add items to it directly.
 */
package com.fenlazo.finder.core.lv2.dto.alert;

import java.util.ArrayList;
import java.util.List;

public class TScheduleCheckList {
	
    private List<TScheduleCheck> items;

    public TScheduleCheckList() {
        items = new ArrayList<TScheduleCheck>();
    }

    public List<TScheduleCheck> getItems() {
        return items;
    }

    public void setItems(List<TScheduleCheck> value) {
        this.items = value;
    }

}
