/*
 * Empty marker interface: declares no methods, constants or state.
 */
package com.dallenia.safepath.family.core.services.foreground;

public interface LocateComponent {
}
