package com.att.securefamilyplus.fragments.invite;

/**
 * The invite list's host (the adapter's callback target): it builds the invite SMS.
 */
public interface InviteFragmentListener {
    /** The SMS text that carries the invite code to the invited phone. */
    String buildInviteSms(String inviteCode);
}
