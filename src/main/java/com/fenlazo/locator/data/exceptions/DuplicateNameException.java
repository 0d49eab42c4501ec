package com.fenlazo.locator.data.exceptions;

/**
 * A member's new name is refused: another managed member of the group already shows the name.
 */
public class DuplicateNameException extends Exception {
}
