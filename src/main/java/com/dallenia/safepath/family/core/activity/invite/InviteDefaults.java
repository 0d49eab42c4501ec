/*
 * Declares an empty final class; it has only the implicit no-argument constructor.
 */
package com.dallenia.safepath.family.core.activity.invite;

public final class InviteDefaults {
}
