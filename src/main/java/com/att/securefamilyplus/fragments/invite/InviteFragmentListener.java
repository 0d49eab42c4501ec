package com.att.securefamilyplus.fragments.invite;

/**
 * Marker type for the adapter's callback target.
 */
public interface InviteFragmentListener {

}
