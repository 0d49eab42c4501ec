/*
 * Marker type for child-invite events; it adds nothing to CreateChildProfileEvent.
 */
package com.att.securefamilyplus.activities.invite.child;

import com.dallenia.safepath.family.core.activity.invite.child.CreateChildProfileEvent;

public interface ChildInviteEvent extends CreateChildProfileEvent {
}
