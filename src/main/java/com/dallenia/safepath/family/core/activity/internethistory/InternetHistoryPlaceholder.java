/*
 * An empty final class with no members, state or behaviour.
 */
package com.dallenia.safepath.family.core.activity.internethistory;

public final class InternetHistoryPlaceholder {
}
