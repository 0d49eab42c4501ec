package com.cydalix.finder.core.v1.dto.admintool;

import java.io.Serializable;

/**
 * A billing event of a parent account, as the admin tool lists it; the app reads none of its values.
 */
public class TBillingEvent implements Serializable {
    public TBillingEvent() {
    }
}
