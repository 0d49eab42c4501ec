/*
 * Extends TParentDetail with a group and a password, both plain strings that the getters return
 * and the setters replace without any checks. Its three constructors either build the parent
 * detail field by field or copy it from an existing TParentDetail through the matching super
 * constructor.
 */
package com.cydalix.finder.core.v1.dto.admintool;

import com.cydalix.finder.core.v1.dto.TMessageDeliveryType;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class TParent extends TParentDetail implements Serializable {
    private String group;
    private String password;

    public TParent() {
    }

    /**
     * Arguments are positional: group and password sit among the detail values here but are left
     * out of the super call, where state follows city directly; most of them are Strings, so
     * swapping two would still compile.
     */
    public TParent(long id, String generatedId, String name, String phone, String address, String city, String group, String state, String zip, String country, String password, String language, String timeZone, String notes, Date subscriptionExpirationDate, TMessageDeliveryType messageDeliveryPreference, TMessageDeliveryType weeklyReportConfiguration, List<TBillingEvent> billingEventList, boolean reviewLocationsEnabled, String passwordWithoutExtension, String userAgent) {
        super(id, generatedId, name, phone, address, city, state, zip, country, language, timeZone, notes, subscriptionExpirationDate, messageDeliveryPreference, weeklyReportConfiguration, billingEventList, reviewLocationsEnabled, passwordWithoutExtension, userAgent);
        this.group = group;
        this.password = password;
    }

    /**
     * Sets group and password to null explicitly, which matches Java's default, so only the copied
     * detail values are present.
     */
    public TParent(TParentDetail parentDetail) {
        super(parentDetail);
        this.group = null;
        this.password = null;
    }

    public TParent(TParentDetail parentDetail, String group, String password) {
        super(parentDetail);
        this.group = group;
        this.password = password;
    }

    /**
     * @return the string value comprising the password
     */
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * @return the string value comprising the group
     */
    public String getGroup() {
        return this.group;
    }

    public void setGroup(String group) {
        this.group = group;
    }
}
