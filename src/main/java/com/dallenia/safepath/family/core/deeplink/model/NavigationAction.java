/*
 * An abstract base with no members; handlers tell the concrete actions apart with instanceof
 * checks.
 */
package com.dallenia.safepath.family.core.deeplink.model;

public abstract class NavigationAction {
}
