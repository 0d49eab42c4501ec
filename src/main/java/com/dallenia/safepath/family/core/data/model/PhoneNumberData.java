package com.dallenia.safepath.family.core.data.model;

import com.google.i18n.phonenumbers.Phonenumber;

/**
 * Interface to represent data sources that contain phone number
 */
public interface PhoneNumberData
{
    Phonenumber.PhoneNumber getPhoneNumber();
}
