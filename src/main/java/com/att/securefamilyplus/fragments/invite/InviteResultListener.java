/*
 * Callback that InviteResponseConsumer calls with an invitation's outcome. Success carries the
 * server response and failure carries the mapped error type; both also pass the phone number and
 * the built invite message.
 */
package com.att.securefamilyplus.fragments.invite;

import com.dallenia.safepath.family.core.data.model.InvitationResponse;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;
import com.google.i18n.phonenumbers.Phonenumber;

public interface InviteResultListener {

    void onInviteError(ErrorType errorType, Phonenumber.PhoneNumber phoneNumber, String inviteMessage);

    void onInviteSuccess(InvitationResponse invitationResponse, Phonenumber.PhoneNumber phoneNumber, String inviteMessage);
}
