/*
 * Declares SharedActivityComponent, an empty interface with no members.
 */
package com.dallenia.safepath.family.shared.activity;

public interface SharedActivityComponent {
}
