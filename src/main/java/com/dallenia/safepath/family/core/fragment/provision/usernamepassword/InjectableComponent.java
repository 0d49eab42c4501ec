/*
 * Empty marker interface; the accounts fragment casts its generated Hilt component to it once,
 * while attaching.
 */
package com.dallenia.safepath.family.core.fragment.provision.usernamepassword;

public interface InjectableComponent {
}
