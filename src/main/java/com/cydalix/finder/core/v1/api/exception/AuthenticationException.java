/*
 * Defines the failures of signing in and of password checks as one base class with a nested
 * subclass for each reason, so a caller can catch the base to handle them all or catch one kind
 * alone. Password rejections form a second level under RejectedPassword, which groups illegal
 * characters, insecurity, a missing character type and both length limits. Each class has a
 * no-argument constructor and one that takes a message and passes it up to CoreApiException.
 */
package com.cydalix.finder.core.v1.api.exception;

import com.cydalix.finder.core.v1.dto.TRequiredCharacterType;

import java.io.Serializable;

/**
 * A failed sign-in or password check of the Finder core API; the nested kinds tell why.
 */
public class AuthenticationException extends CoreApiException implements Serializable {
    /**
     * Leaves the message unset; every nested kind offers the same pair of constructors.
     */
    public AuthenticationException() {
    }

    public AuthenticationException(String message) {
        super(message);
    }

    /**
     * Order of catch clauses matters: a handler for AuthenticationException placed first takes
     * this kind too, and Java refuses to compile a catch for a nested kind written after a catch
     * for its superclass in the same try.
     */
    public static class AccountBlocked extends AuthenticationException implements Serializable {
        public AccountBlocked() {
        }

        public AccountBlocked(String message) {
            super(message);
        }
    }

    public static class AccountSuspended extends AuthenticationException implements Serializable {
        public AccountSuspended() {
        }

        public AccountSuspended(String message) {
            super(message);
        }
    }

    public static class BadCredentials extends AuthenticationException implements Serializable {
        public BadCredentials() {
        }

        public BadCredentials(String message) {
            super(message);
        }
    }

    public static class CannotChangeOwnPassword extends AuthenticationException implements Serializable {
        public CannotChangeOwnPassword() {
        }

        public CannotChangeOwnPassword(String message) {
            super(message);
        }
    }

    public static class NoSuchAccount extends AuthenticationException implements Serializable {
        public NoSuchAccount() {
        }

        public NoSuchAccount(String message) {
            super(message);
        }
    }

    public static class PasswordExpired extends AuthenticationException implements Serializable {
        public PasswordExpired() {
        }

        public PasswordExpired(String message) {
            super(message);
        }
    }

    public static class PendingAccount extends AuthenticationException implements Serializable {
        public PendingAccount() {
        }

        public PendingAccount(String message) {
            super(message);
        }
    }

    public static class ServiceNotAvailable extends AuthenticationException implements Serializable {
        public ServiceNotAvailable() {
        }

        public ServiceNotAvailable(String message) {
            super(message);
        }
    }

    /**
     * All five password kinds below extend this class, so one handler for RejectedPassword sees
     * each of them, and a handler for AuthenticationException sees them as well.
     */
    public static class RejectedPassword extends AuthenticationException implements Serializable {
        public RejectedPassword() {
        }

        public RejectedPassword(String message) {
            super(message);
        }

        public static class IllegalCharactersInPassword extends RejectedPassword implements Serializable {
            public IllegalCharactersInPassword() {
            }

            public IllegalCharactersInPassword(String message) {
                super(message);
            }
        }

        public static class InsecurePassword extends RejectedPassword implements Serializable {
            public InsecurePassword() {
            }

            public InsecurePassword(String message) {
                super(message);
            }
        }

        /**
         * Unlike its sibling kinds, this one carries data: the missing character kind in type,
         * read through getType.
         */
        public static class MissingRequiredCharacterType extends RejectedPassword implements Serializable {
            private TRequiredCharacterType type;

            public MissingRequiredCharacterType() {
            }

            public MissingRequiredCharacterType(String message) {
                super(message);
            }

            /** The kind of character that the password lacks. */
            public TRequiredCharacterType getType() {
                return type;
            }
        }

        /**
         * Neither TooLong nor TooShort carries the length limit as a field; only the message can
         * state it.
         */
        public static class TooLong extends RejectedPassword implements Serializable {
            public TooLong() {
            }

            public TooLong(String message) {
                super(message);
            }
        }

        public static class TooShort extends RejectedPassword implements Serializable {
            public TooShort() {
            }

            public TooShort(String message) {
                super(message);
            }
        }
    }
}
