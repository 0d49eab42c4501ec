/*
 * An empty interface with no members; implementing it requires nothing at all.
 */
package com.dallenia.safepath.family.core.activity.homebase;

public interface HomeBaseCallbacks {
}
