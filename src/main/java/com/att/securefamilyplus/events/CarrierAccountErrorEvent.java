/*
 * Wraps an ErrorResponseData payload in an error event that is always tagged "SIGN_UP" with
 * ErrorType.CLIENT_ERROR. Equality, hashing and the string form all depend on that payload alone.
 */
package com.att.securefamilyplus.events;

import com.att.securefamilyplus.data.model.ErrorResponseData;
import com.dallenia.safepath.family.core.event.ErrorEvent;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;

public final class CarrierAccountErrorEvent extends ErrorEvent {

    public final ErrorResponseData data;

    public CarrierAccountErrorEvent(ErrorResponseData data) {
        super("SIGN_UP", ErrorType.CLIENT_ERROR);
        // A null payload is rejected here, which is what lets hashCode call data.hashCode() with
        // no null check.
        NullChecks.checkNotNullParameter(data, "data");
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarrierAccountErrorEvent)) {
            return false;
        }

        CarrierAccountErrorEvent that = (CarrierAccountErrorEvent) obj;
        // Only the payload is compared, because the tag and error type passed to the superclass
        // are the same constants for every instance.
        if (!NullChecks.areEqual(this.data, that.data)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return data.hashCode();
    }

    @Override
    public final String toString() {
        return "CarrierAccountErrorEvent(data=" + data + ")";
    }
}
