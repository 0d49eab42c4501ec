/*
 * Declares an interface with no members, so nothing in it runs.
 */
package com.dallenia.safepath.family.core.activity.homebase;

public interface HomeBaseCallback2 {
}
