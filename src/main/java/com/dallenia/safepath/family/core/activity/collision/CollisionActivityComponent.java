/*
 * Marker type that the injection code casts its component to before reading dependencies.
 */
package com.dallenia.safepath.family.core.activity.collision;

public interface CollisionActivityComponent {
}
