package com.fenlazo.ring.common.geo.impl;

import android.location.Address;

/**
 * Reads the parts of a geocoded address that the app shows: its street address, and the US state
 * it lies in, shown by its postal code.
 */
public final class AddressUtil {

    private AddressUtil() {
    }

    /**
     * The house number and street ("1 Main Street"); without a street, the first line of the
     * address up to its first comma, else the feature's name, else an empty text.
     */
    public static String getStreetAddress(Address address) {
        if (address.getThoroughfare() != null) {
            return address.getSubThoroughfare() != null
                    ? address.getSubThoroughfare() + " " + address.getThoroughfare()
                    : address.getThoroughfare();
        }
        String line = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : null;
        if (line != null) {
            int comma = line.indexOf(',');
            return comma < 0 ? line : line.substring(0, comma);
        }
        return address.getFeatureName() != null ? address.getFeatureName() : "";
    }

    /**
     * The US states (and the federal district) by the name that geocoding gives as the admin area.
     */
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

        /**
         * @return the state of that name (case ignored), or UNKNOWN
         */
        public static State fromName(String name) {
            for (State state : values()) {
                if (state != UNKNOWN && state.stateName.equalsIgnoreCase(name)) {
                    return state;
                }
            }
            return UNKNOWN;
        }
    }
}
