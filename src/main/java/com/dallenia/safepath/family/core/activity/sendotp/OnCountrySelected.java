/*
 * Event carrying the Country the user picked; two events are equal when their countries are equal,
 * and the hash code is the country's own.
 */
package com.dallenia.safepath.family.core.activity.sendotp;

import com.dallenia.safepath.family.core.data.model.Country;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class OnCountrySelected extends SendOtpEvent {
    public final Country country;

    public OnCountrySelected(Country country) {
        // A null country is rejected here, so hashCode and toString never see null.
        NullChecks.checkNotNullParameter(country, "country");
        this.country = country;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnCountrySelected)) {
            return false;
        }
        if (!NullChecks.areEqual(this.country, ((OnCountrySelected) obj).country)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.country.hashCode();
    }

    @Override
    public final String toString() {
        return "OnCountrySelected(country=" + this.country + ")";
    }
}
