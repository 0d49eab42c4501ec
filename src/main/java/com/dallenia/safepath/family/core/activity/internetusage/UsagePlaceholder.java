/*
 * An empty final class with no members, state or behaviour.
 */
package com.dallenia.safepath.family.core.activity.internetusage;

public final class UsagePlaceholder {
}
