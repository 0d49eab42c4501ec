/*
 * An empty interface: implementing types gain no members from it.
 */
package com.dallenia.safepath.family.core.activity.history;

public interface HistoryMarker {
}
