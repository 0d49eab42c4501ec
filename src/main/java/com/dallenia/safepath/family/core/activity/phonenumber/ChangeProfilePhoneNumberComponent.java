/*
 * Empty interface that the phone-number activity's inject() casts the generated component to
 * before treating it as an ActivityModule.
 */
package com.dallenia.safepath.family.core.activity.phonenumber;

public interface ChangeProfilePhoneNumberComponent {
}
