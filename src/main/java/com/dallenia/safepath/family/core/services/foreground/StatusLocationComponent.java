/*
 * Empty marker interface with no methods, constants or state.
 */
package com.dallenia.safepath.family.core.services.foreground;

public interface StatusLocationComponent {
}
