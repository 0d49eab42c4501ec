/*
 * Declares SharedApplicationComponent, an empty interface that adds no methods to implementers.
 */
package com.dallenia.safepath.family.shared;

public interface SharedApplicationComponent {
}
