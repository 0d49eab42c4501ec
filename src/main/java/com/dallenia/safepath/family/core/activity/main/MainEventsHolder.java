/*
 * Final class with no members beyond the implicit constructor.
 */
package com.dallenia.safepath.family.core.activity.main;

public final class MainEventsHolder {
}
