/*
 * Marker interface with no members that the injecting activity casts its generated component to.
 */
package com.dallenia.safepath.family.core.activity.provision.usernamepassword;

public interface ActivityComponent {
}
