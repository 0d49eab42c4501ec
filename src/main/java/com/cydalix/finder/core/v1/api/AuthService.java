/*
 * Declares the sign-in calls of a remote interface. auth and requestCredential take no TAuthToken,
 * so they can be called before a session exists, while changePassword needs one.
 */
package com.cydalix.finder.core.v1.api;

import com.cydalix.finder.core.v1.api.exception.AuthenticationException;
import com.cydalix.finder.core.v1.api.exception.CoreApiException;
import com.cydalix.finder.core.v1.api.result.AuthResult;
import com.cydalix.finder.core.v1.api.result.DeliveryResult;
import com.cydalix.finder.core.v1.dto.TAuthToken;
import com.cydalix.finder.core.v1.dto.TCredential;
import com.cydalix.finder.core.v1.dto.TCredentialRequestDeliveryType;
import com.cydalix.finder.core.v1.dto.TCredentialRequestDestination;
import com.cydalix.finder.core.v1.dto.TCredentialRequestPurpose;
import com.cydalix.finder.core.v1.dto.TCredentialRequestType;
import com.cydalix.finder.core.v1.dto.TDescriptor;

/**
 * The finder core service's calls for signing in and sessions, reached over Hessian at
 * finder_core_api/v1 (see CoreServiceLocator).
 */
public interface AuthService {

    /**
     * Answers with an AuthResult rather than a bare token, and may throw CoreApiException.
     */
    AuthResult auth(TCredential credential) throws CoreApiException;

    void changePassword(TAuthToken authToken, String oldPassword, String newPassword) throws CoreApiException;

    /**
     * The four TCredentialRequest enums choose the purpose, destination, delivery and type of the
     * request; locale is a plain String.
     */
    DeliveryResult requestCredential(TDescriptor descriptor, String locale, TCredentialRequestPurpose purpose, TCredentialRequestDestination destination, TCredentialRequestDeliveryType deliveryType, TCredentialRequestType type) throws CoreApiException;

    /**
     * Declares only the five RejectedPassword subtypes, not CoreApiException, so a caller can
     * catch each rejection reason on its own; it takes no token.
     */
    void validatePassword(String password) throws AuthenticationException.RejectedPassword.TooShort,
            AuthenticationException.RejectedPassword.TooLong, AuthenticationException.RejectedPassword.InsecurePassword,
            AuthenticationException.RejectedPassword.IllegalCharactersInPassword,
            AuthenticationException.RejectedPassword.MissingRequiredCharacterType;
}
