/*
 * Empty marker interface; HiltInviteFragment casts its generated component to it before treating
 * it as an ActivityFragmentComponent.
 */
package com.att.securefamilyplus.fragments.invite;

public interface InviteComponent {

}
