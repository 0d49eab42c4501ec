/*
 * Repository exception fixed to the CLIENT_ERROR type that carries the parsed error payload of a
 * rejected sign-up. SignUpCallback creates it for a 400 response whose error body parses, and
 * later posts its data in a CarrierAccountErrorEvent.
 */
package com.att.securefamilyplus.workers;

import com.att.securefamilyplus.data.model.ErrorResponseData;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.exception.RepositoryException;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;

public final class ClientErrorException extends RepositoryException {
    private final ErrorResponseData data;

    public ClientErrorException(ErrorResponseData errorResponseData) {
        super(ErrorType.CLIENT_ERROR);
        NullChecks.checkNotNullParameter(errorResponseData, "data");
        this.data = errorResponseData;
    }

    public final ErrorResponseData getData() {
        return this.data;
    }
}
