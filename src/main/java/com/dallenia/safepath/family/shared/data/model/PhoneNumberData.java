package com.dallenia.safepath.family.shared.data.model;

import com.google.i18n.phonenumbers.Phonenumber;

/**
 * Contract for objects exposing a libphonenumber PhoneNumber.
 */
public interface PhoneNumberData {
    Phonenumber.PhoneNumber getPhoneNumber();
}
