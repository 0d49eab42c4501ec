/*
 * Callback that receives a phone number to call, plus a boolean flag, when a profile is chosen.
 */
package com.dallenia.safepath.family.core.activity.collision;

public interface CollisionProfileClickListener {
    void onProfileClicked(com.google.i18n.phonenumbers.Phonenumber.PhoneNumber number, boolean z);
}
