package com.dallenia.safepath.family.core.data.model;

/**
 * Which identifier an account signs in with, as the client configuration names it: an email
 * address, a phone number, or either of the two.
 */
public enum UsernameType {
    EMAIL, PHONE_NUMBER, BOTH
}
