/*
 * Common base type for add-member screen events, extended by OnProfileTypeSelected and
 * OnTryAgainClicked.
 */
package com.dallenia.safepath.family.core.activity.invite.addmember;

public abstract class AddMemberProfileUiEvent {
}
