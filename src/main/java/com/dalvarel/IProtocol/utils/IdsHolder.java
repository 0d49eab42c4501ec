package com.dalvarel.IProtocol.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The ids of the rows that one page holds.
 */
public class IdsHolder {

    private List<Long> ids = new ArrayList<>();

    public List<Long> getIds() {
        return ids;
    }

    public void setIds(List<Long> ids) {
        this.ids = ids;
    }
}
