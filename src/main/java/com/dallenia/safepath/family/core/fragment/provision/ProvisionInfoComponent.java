/*
 * Empty marker type, used as an intermediate cast when fetching the Hilt component.
 */
package com.dallenia.safepath.family.core.fragment.provision;

public interface ProvisionInfoComponent {
}
