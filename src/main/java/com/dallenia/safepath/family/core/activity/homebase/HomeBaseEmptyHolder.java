package com.dallenia.safepath.family.core.activity.homebase;

/**
 * A final class with no members, only its implicit public no-argument constructor.
 */
public final class HomeBaseEmptyHolder {
}
