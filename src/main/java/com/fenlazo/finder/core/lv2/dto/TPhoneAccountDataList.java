package com.fenlazo.finder.core.lv2.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * The account's phones that are not family members yet.
 */
public class TPhoneAccountDataList {
    private List<TPhoneAccountData> items = new ArrayList<TPhoneAccountData>();

    public TPhoneAccountDataList() {
    }

    public List<TPhoneAccountData> getItems() {
        return items;
    }

    public void setItems(List<TPhoneAccountData> items) {
        this.items = items;
    }
}
