/*
 * Groups the failures an API operation can report as nested checked subclasses, so a caller can
 * catch one specific case or catch OperationException for all of them. Each nested class only
 * forwards a message or cause to this class, and from there to CoreApiException; none adds logic.
 * Only NoAssetsAdded carries extra data, a collection of failure descriptions. The four Duplicate*
 * classes extend Duplicate rather than this class directly, which adds one level so that a single
 * catch of Duplicate covers them all.
 */
package com.cydalix.finder.core.v1.api.exception;

import com.cydalix.finder.core.v1.dto.TOperationFailureDescription;

import java.io.Serializable;
import java.util.Collection;

public class OperationException extends CoreApiException implements Serializable {
    /**
     * The constructors are protected, so outside this package only subclasses can create
     * instances, and callers receive a concrete case rather than the bare type.
     */
    protected OperationException() {
    }

    protected OperationException(String message) {
        super(message);
    }

    protected OperationException(Throwable cause) {
        super(cause);
    }

    public static class UnsupportedImageFormat extends OperationException implements Serializable {
        public UnsupportedImageFormat(String message) {
            super(message);
        }

        public UnsupportedImageFormat(Throwable cause) {
            super(cause);
        }
    }

    public static class AlreadyAtMaximum extends OperationException implements Serializable {
        public AlreadyAtMaximum(String message) {
            super(message);
        }
    }

    public static class InvalidState extends OperationException implements Serializable {
        public InvalidState(String message) {
            super(message);
        }

        public InvalidState(Throwable cause) {
            super(cause);
        }
    }

    public static class UnsupportedParameterValue extends OperationException implements Serializable {
        public UnsupportedParameterValue(String message) {
            super(message);
        }
    }

    public static class InvalidParameter extends OperationException implements Serializable {
        public InvalidParameter(String message) {
            super(message);
        }
    }

    public static class InvalidClass extends OperationException implements Serializable {
        public InvalidClass(String message) {
            super(message);
        }
    }

    public static class NoDataFound extends OperationException implements Serializable {
        public NoDataFound(String message) {
            super(message);
        }
    }

    public static class NoAssetsAdded extends OperationException implements Serializable {
        /**
         * Stays null unless the collection constructor is used, and that constructor stores the
         * caller's collection as given, without copying it.
         */
        Collection<TOperationFailureDescription> errorDescriptions;
        
        public NoAssetsAdded() {}
        
        public NoAssetsAdded(String msg) {
            super(msg);
        }
        public NoAssetsAdded(Throwable cause) {
            super(cause);
        }
        /**
         * Sets no message, so getMessage yields null; the errors are reachable only through
         * getErrorDescriptions.
         */
        public NoAssetsAdded(Collection<TOperationFailureDescription> errors) {
            errorDescriptions = errors;
        }
        /**
         * Returns the stored collection itself, so changes made through it alter the exception's
         * data.
         */
        public Collection<TOperationFailureDescription> getErrorDescriptions() {
            return errorDescriptions;
        }
    }

    /**
     * Has only the implicit no-argument constructor, so it carries neither a message nor a cause;
     * the same holds for the other empty cases below.
     */
    public static class RequestAlreadyApproved extends OperationException implements Serializable {
    }

    public static class RequestExists extends OperationException implements Serializable {
    }

    public static class NotFound extends OperationException implements Serializable {
        public NotFound() {
        }

        public NotFound(String message) {
            super(message);
        }

        public NotFound(Throwable cause) {
            super(cause);
        }
    }

    public static class InvalidPassword extends OperationException implements Serializable {
    }

    public static class DuplicatePhoneNumber extends OperationException.Duplicate implements Serializable {
    }

    public static class DuplicateEmail extends OperationException.Duplicate implements Serializable {
    }

    public static class DuplicateName extends OperationException.Duplicate implements Serializable {
    }

    public static class DuplicateAccount extends OperationException.Duplicate implements Serializable {
    }

    /**
     * Declared after its subclasses, which Java allows; catching it also catches the phone, email,
     * name and account duplicates above.
     */
    public static class Duplicate extends OperationException implements Serializable {
    }

    public static class ChildAlreadyExists extends OperationException implements Serializable {
    }

    public static class ParentAlreadyExists extends OperationException implements Serializable {
    }
}
