/*
 * Setup event carrying the selected Country. Equality and the hash follow the country value, so
 * two events with equal countries are interchangeable.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice;

import com.dallenia.safepath.family.core.data.model.Country;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class OnCountrySelected extends SetUpDeviceEvent {
    public final Country country;

    public OnCountrySelected(Country country) {
        super();
        // Rejecting null here lets hashCode call country.hashCode() directly.
        NullChecks.checkNotNullParameter(country, "country");
        this.country = country;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnCountrySelected)) {
            return false;
        }
        return NullChecks.areEqual(this.country, ((OnCountrySelected) obj).country);
    }

    public int hashCode() {
        return this.country.hashCode();
    }

    public String toString() {
        return "OnCountrySelected(country=" + this.country + ")";
    }
}
