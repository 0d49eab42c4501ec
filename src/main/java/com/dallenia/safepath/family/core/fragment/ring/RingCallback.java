/*
 * Empty interface with no members, so implementers take on no methods.
 */
package com.dallenia.safepath.family.core.fragment.ring;

public interface RingCallback {
}
