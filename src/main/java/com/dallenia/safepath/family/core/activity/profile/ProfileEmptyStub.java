/*
 * Final class with no members beyond the implicit default constructor.
 */
package com.dallenia.safepath.family.core.activity.profile;

public final class ProfileEmptyStub {
}
