/*
 * Declares no members, so implementing it adds no behaviour.
 */
package com.dallenia.safepath.family.core.fragment.provision;

public interface ProvisionStep {
}
