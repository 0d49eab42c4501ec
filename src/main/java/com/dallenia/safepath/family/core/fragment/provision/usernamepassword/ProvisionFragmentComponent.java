/*
 * Declares an empty interface that the fragment's generated component is cast through.
 */
package com.dallenia.safepath.family.core.fragment.provision.usernamepassword;

public interface ProvisionFragmentComponent {}
