/*
 * Marker type that the phone-number fragment's generated component is cast to during injection.
 */
package com.dallenia.safepath.family.core.fragment.phonenumber;

public interface PhoneNumberComponent { }
