/*
 * Declares SharedComponent, an empty interface that adds no methods or constants to implementers.
 */
package com.dallenia.safepath.family.shared;

public interface SharedComponent {
}
