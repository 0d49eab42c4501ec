/*
 * Empty interface; it declares no methods, so implementing it adds no behavior.
 */
package com.dallenia.safepath.family.core.fragment.tab.family;

public interface FamilyTabDelegate {
}
