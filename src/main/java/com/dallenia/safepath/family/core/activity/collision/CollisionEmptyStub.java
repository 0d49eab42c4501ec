/*
 * Declares an empty final class with no members or behaviour.
 */
package com.dallenia.safepath.family.core.activity.collision;

public final class CollisionEmptyStub {
}
