/*
 * Bundles the group, the member, the member's enrollment states and the isMember flag into one
 * value whose final fields are set once in the constructor. The code that picks the usage-limits
 * row's next screen gets them together this way.
 */
package com.fenlazo.locator.presentation.dashboard.controls.limits;

import com.fenlazo.ring.commons.entities.EnrollmentState;
import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.User;

import java.util.List;

/** What the usage-limits row needs to choose and open the next screen. */
public class NavigationDataHolder {
    public final Group group;
    public final User user;
    public final List<EnrollmentState> enrollmentStates;
    public final boolean isMember;

    public NavigationDataHolder(Group group, User user, List<EnrollmentState> enrollmentStates, boolean isMember) {
        this.group = group;
        this.user = user;
        this.enrollmentStates = enrollmentStates;
        this.isMember = isMember;
    }
}
