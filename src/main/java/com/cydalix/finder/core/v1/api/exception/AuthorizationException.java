/*
 * Defines the failures of requests that the session does not permit, as one base class with a
 * nested subclass for each reason; catching the base handles all six kinds, and each kind has a
 * no-argument constructor and one that takes a message.
 */
package com.cydalix.finder.core.v1.api.exception;

import java.io.Serializable;

/**
 * A request of the Finder core API that the session token does not permit; the nested kinds tell why.
 */
public class AuthorizationException extends CoreApiException implements Serializable {
    public AuthorizationException() {
    }

    public AuthorizationException(String message) {
        super(message);
    }

    /**
     * Shares its simple name with AuthenticationException.AccountSuspended, yet the two classes
     * are unrelated, so a catch or import must name the outer class to get the right one.
     */
    public static class AccountSuspended extends AuthorizationException implements Serializable {
        public AccountSuspended() {
        }

        public AccountSuspended(String message) {
            super(message);
        }
    }

    public static class DemoAccount extends AuthorizationException implements Serializable {
        public DemoAccount() {
        }

        public DemoAccount(String message) {
            super(message);
        }
    }

    public static class InvalidToken extends AuthorizationException implements Serializable {
        public InvalidToken() {
        }

        public InvalidToken(String message) {
            super(message);
        }
    }

    public static class NotPermitted extends AuthorizationException implements Serializable {
        public NotPermitted() {
        }

        public NotPermitted(String message) {
            super(message);
        }
    }

    public static class TemporaryPassword extends AuthorizationException implements Serializable {
        public TemporaryPassword() {
        }

        public TemporaryPassword(String message) {
            super(message);
        }
    }

    public static class UnprovisionedAccount extends AuthorizationException implements Serializable {
        public UnprovisionedAccount() {
        }

        public UnprovisionedAccount(String message) {
            super(message);
        }
    }
}
