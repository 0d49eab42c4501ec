/*
 * Carries a parent account's admin details in nineteen fields: identity, contact and postal
 * address, language and time zone, notes, subscription expiry, two message delivery settings,
 * billing events, a review flag, a password field and the user agent. Values enter through the
 * full constructor, and the copy constructor builds a new object from another by passing each of
 * its fields to that constructor.
 */
package com.cydalix.finder.core.v1.dto.admintool;

import com.cydalix.finder.core.v1.dto.TMessageDeliveryType;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * A parent account as the admin tool shows it: contact, address, locale, subscription, message
 * preferences and billing events. TParent adds the group and password.
 */
public class TParentDetail implements Serializable {
    private long id;
    private String generatedId;
    private String name;
    private String phone;
    private String address;
    private String city;
    private String state;
    private String zip;
    private String country;
    private String language;
    private String timeZone;
    private String notes;
    /**
     * Date is mutable and kept by reference, so whoever built this object can still change the
     * expiry in place.
     */
    private Date subscriptionExpirationDate;
    private TMessageDeliveryType messageDeliveryPreference;
    private TMessageDeliveryType weeklyReportConfiguration;
    private List<TBillingEvent> billingEventList;
    private boolean reviewLocationsEnabled;
    private String passwordWithoutExtension;
    private String userAgent;

    public TParentDetail() {
    }

    /**
     * Takes the fields in declaration order; many are Strings in a row, so swapped arguments such
     * as city and state still compile.
     */
    public TParentDetail(long id, String generatedId, String name, String phone, String address, String city, String state, String zip, String country, String language, String timeZone, String notes, Date subscriptionExpirationDate, TMessageDeliveryType messageDeliveryPreference, TMessageDeliveryType weeklyReportConfiguration, List<TBillingEvent> billingEventList, boolean reviewLocationsEnabled, String passwordWithoutExtension, String userAgent) {
        this.id = id;
        this.generatedId = generatedId;
        this.name = name;
        this.phone = phone;
        this.address = address;
        this.city = city;
        this.state = state;
        this.zip = zip;
        this.country = country;
        this.language = language;
        this.timeZone = timeZone;
        this.notes = notes;
        this.subscriptionExpirationDate = subscriptionExpirationDate;
        this.messageDeliveryPreference = messageDeliveryPreference;
        this.weeklyReportConfiguration = weeklyReportConfiguration;
        this.billingEventList = billingEventList;
        this.reviewLocationsEnabled = reviewLocationsEnabled;
        this.passwordWithoutExtension = passwordWithoutExtension;
        this.userAgent = userAgent;
    }

    /**
     * A shallow copy: the new object shares the Date and the billing event list with other, so
     * changing either in place shows in both, while Strings and enums cannot change and so sharing
     * them has no such effect.
     */
    public TParentDetail(TParentDetail other) {
        this(other.id, other.generatedId, other.name, other.phone, other.address, other.city, other.state, other.zip,
                other.country, other.language, other.timeZone, other.notes, other.subscriptionExpirationDate,
                other.messageDeliveryPreference, other.weeklyReportConfiguration, other.billingEventList,
                other.reviewLocationsEnabled, other.passwordWithoutExtension, other.userAgent);
    }
}
