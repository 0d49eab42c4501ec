/*
 * Empty interface; the device list fragment casts its generated component through it.
 */
package com.dallenia.safepath.family.core.fragment.provision.usernamepassword;

public interface UsernamePasswordCallbacks {
}
