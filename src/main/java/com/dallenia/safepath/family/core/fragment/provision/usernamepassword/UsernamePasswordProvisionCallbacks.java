/*
 * Declares an empty interface with no methods, so implementing it adds no behavior.
 */
package com.dallenia.safepath.family.core.fragment.provision.usernamepassword;

public interface UsernamePasswordProvisionCallbacks {
}
