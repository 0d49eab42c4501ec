package com.att.securefamilyplus.fragments.invite;

import com.dallenia.safepath.family.core.data.model.InvitationResponse;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;

/**
 * Receives the outcome of an invite; each callback also gets the number and the invite SMS text.
 */
public interface InviteResultListener {

    void onInviteError(ErrorType errorType, com.google.i18n.phonenumbers.n phoneNumber, String inviteMessage);

    void onInviteSuccess(InvitationResponse invitationResponse, com.google.i18n.phonenumbers.n phoneNumber, String inviteMessage);
}
