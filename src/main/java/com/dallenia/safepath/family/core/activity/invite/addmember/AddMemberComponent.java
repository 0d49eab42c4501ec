/*
 * Declares no members; Hilt_AddMemberProfileActivity casts its generated component to this type.
 */
package com.dallenia.safepath.family.core.activity.invite.addmember;

public interface AddMemberComponent {
}
