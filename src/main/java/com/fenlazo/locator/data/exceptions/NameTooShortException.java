package com.fenlazo.locator.data.exceptions;

/**
 * A member's new name is refused: the name is empty while the member's finder services are being turned on.
 */
public class NameTooShortException extends Exception {
}
