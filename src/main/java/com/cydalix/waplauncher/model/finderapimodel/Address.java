/*
 * Wraps a TAddress so it can be copied and shown on one line. The copy constructor reads the five
 * parts of any TAddress into a new object, and copy uses that on itself.
 */
package com.cydalix.waplauncher.model.finderapimodel;

import com.cydalix.finder.core.v1.dto.TAddress;

public class Address extends TAddress {

    private static final long serialVersionUID = -1645519798109085171L;

    public Address() {
        super();
    }

    public Address(String streetaddr, String city, String state, String zipcode, String country) {
        super(streetaddr, city, state, zipcode, country);
    }

    public Address(TAddress taddress) {
        super(
            taddress.getStreetaddr(), taddress.getCity(), taddress.getState(),
            taddress.getZipcode(), taddress.getCountry());
    }

    /** A copy of this address (the locator's models copy theirs before they change them). */
    public Address copy() {
        return new Address(this);
    }

    public String getFullAddress() {
        // Gives "street, city, state", for example "1 Main St, Springfield, IL", only when all
        // three are non-null, and null otherwise; zipcode and country are never included.
        if (getStreetaddr() != null && getCity() != null && getState() != null) {
            return getStreetaddr() + ", " + getCity() + ", " + getState();
        }
        return null;
    }
}
