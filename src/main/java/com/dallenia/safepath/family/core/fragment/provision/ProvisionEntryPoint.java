/*
 * Empty marker type that ProvisionStartFragment casts its generated component to during injection.
 */
package com.dallenia.safepath.family.core.fragment.provision;

public interface ProvisionEntryPoint {
}
