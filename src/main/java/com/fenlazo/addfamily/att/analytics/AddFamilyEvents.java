package com.fenlazo.addfamily.att.analytics;

import javax.inject.Inject;

/**
 * The add-family screens' analytics events (no event of it is tracked yet).
 */
public class AddFamilyEvents {
    @Inject
    public AddFamilyEvents() {
    }
}
