/*
 * Empty marker interface; the fragment casts its generated component through it.
 */
package com.dallenia.safepath.family.core.fragment.provision.usernamepassword;

public interface ComponentHolder {
}
