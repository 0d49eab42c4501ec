/*
 * Declares the core service's sign-up calls: listing the child phones a signed-in parent can add,
 * looking up details for one phone number, and completing the sign-up with account data and the
 * chosen phones. Each call can throw CoreApiException.
 */
package com.cydalix.finder.core.v1.api;

import com.cydalix.finder.core.v1.api.exception.CoreApiException;
import com.cydalix.finder.core.v1.dto.TAuthToken;
import com.cydalix.finder.core.v1.dto.signup.TAssetInfo;
import com.cydalix.finder.core.v1.dto.signup.TClientType;
import com.cydalix.finder.core.v1.dto.signup.TSignUpPhoneDetails;
import com.cydalix.finder.core.v1.dto.signup.TSignUpPhoneInfo;

import java.util.List;

/**
 * The finder core service's calls for signing up, reached over Hessian at
 * finder_core_api/v1 (see CoreServiceLocator).
 */
public interface SignUpService {

    TSignUpPhoneInfo getSignupChildPhoneList(TAuthToken authToken) throws CoreApiException;

    /**
     * Unlike the other two calls, this one takes no session token, only the phone number.
     */
    TSignUpPhoneDetails getSignupPhoneDetails(String phoneNumber) throws CoreApiException;

    /**
     * Both assets and addAllChildren are passed, so the phones to add can come from the list, from
     * the flag, or from both.
     */
    void signUp(TAuthToken authToken, String accountMdn, String displayName, String email, String zipcode, String locale, String password, boolean trialRequested, List<TAssetInfo> assets, boolean addAllChildren, TClientType clientType) throws CoreApiException;
}
