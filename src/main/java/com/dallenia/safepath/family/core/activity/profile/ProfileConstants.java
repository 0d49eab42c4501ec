/*
 * Declares an empty final class with no members.
 */
package com.dallenia.safepath.family.core.activity.profile;

public final class ProfileConstants {
}
