package com.fenlazo.ring.common.geo.impl;

import android.location.Address;
import android.text.TextUtils;

/** The parts of a geocoded address that the place names are built from. */
public final class AddressUtil {

    private AddressUtil() {
    }

    /**
     * The street part of the address: house number and street, else the feature's name, else
     * the first address line; empty when the address has none of them.
     */
    public static String getStreetAddress(Address address) {
        String street = address.getThoroughfare();
        if (!TextUtils.isEmpty(street)) {
            String number = address.getSubThoroughfare();
            return TextUtils.isEmpty(number) ? street : number + " " + street;
        }
        if (!TextUtils.isEmpty(address.getFeatureName())) {
            return address.getFeatureName();
        }
        if (address.getMaxAddressLineIndex() >= 0 && address.getAddressLine(0) != null) {
            return address.getAddressLine(0);
        }
        return "";
    }

    /** The US states (with the District of Columbia and Puerto Rico) by name, shown by their postal abbreviation. */
    public enum State {
        ALABAMA("Alabama", "AL"),
        ALASKA("Alaska", "AK"),
        ARIZONA("Arizona", "AZ"),
        ARKANSAS("Arkansas", "AR"),
        CALIFORNIA("California", "CA"),
        COLORADO("Colorado", "CO"),
        CONNECTICUT("Connecticut", "CT"),
        DELAWARE("Delaware", "DE"),
        DISTRICT_OF_COLUMBIA("District of Columbia", "DC"),
        FLORIDA("Florida", "FL"),
        GEORGIA("Georgia", "GA"),
        HAWAII("Hawaii", "HI"),
        IDAHO("Idaho", "ID"),
        ILLINOIS("Illinois", "IL"),
        INDIANA("Indiana", "IN"),
        IOWA("Iowa", "IA"),
        KANSAS("Kansas", "KS"),
        KENTUCKY("Kentucky", "KY"),
        LOUISIANA("Louisiana", "LA"),
        MAINE("Maine", "ME"),
        MARYLAND("Maryland", "MD"),
        MASSACHUSETTS("Massachusetts", "MA"),
        MICHIGAN("Michigan", "MI"),
        MINNESOTA("Minnesota", "MN"),
        MISSISSIPPI("Mississippi", "MS"),
        MISSOURI("Missouri", "MO"),
        MONTANA("Montana", "MT"),
        NEBRASKA("Nebraska", "NE"),
        NEVADA("Nevada", "NV"),
        NEW_HAMPSHIRE("New Hampshire", "NH"),
        NEW_JERSEY("New Jersey", "NJ"),
        NEW_MEXICO("New Mexico", "NM"),
        NEW_YORK("New York", "NY"),
        NORTH_CAROLINA("North Carolina", "NC"),
        NORTH_DAKOTA("North Dakota", "ND"),
        OHIO("Ohio", "OH"),
        OKLAHOMA("Oklahoma", "OK"),
        OREGON("Oregon", "OR"),
        PENNSYLVANIA("Pennsylvania", "PA"),
        PUERTO_RICO("Puerto Rico", "PR"),
        RHODE_ISLAND("Rhode Island", "RI"),
        SOUTH_CAROLINA("South Carolina", "SC"),
        SOUTH_DAKOTA("South Dakota", "SD"),
        TENNESSEE("Tennessee", "TN"),
        TEXAS("Texas", "TX"),
        UTAH("Utah", "UT"),
        VERMONT("Vermont", "VT"),
        VIRGINIA("Virginia", "VA"),
        WASHINGTON("Washington", "WA"),
        WEST_VIRGINIA("West Virginia", "WV"),
        WISCONSIN("Wisconsin", "WI"),
        WYOMING("Wyoming", "WY"),
        UNKNOWN("", "");

        public final String stateName;
        public final String displayName;

        State(String stateName, String displayName) {
            this.stateName = stateName;
            this.displayName = displayName;
        }

        /** The state of this name (case ignored), or UNKNOWN. */
        public static State fromName(String name) {
            if (name != null) {
                for (State state : values()) {
                    if (state != UNKNOWN && state.stateName.equalsIgnoreCase(name.trim())) {
                        return state;
                    }
                }
            }
            return UNKNOWN;
        }
    }
}
