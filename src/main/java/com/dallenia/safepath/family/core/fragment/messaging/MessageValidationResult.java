/*
 * Three validation outcomes: success, a missing contact, or an over-long message.
 */
package com.dallenia.safepath.family.core.fragment.messaging;

public enum MessageValidationResult {
    VALIDATION_OK,
    CONTACT_NOT_ADDED_ERROR,
    MESSAGE_TOO_LONG
}
