/*
 * Memberless type that the activity injector casts its component to before using it as an
 * ActivityModule.
 */
package com.dallenia.safepath.family.core.activity.invite.child;

public interface CreateChildProfileComponent {
}
