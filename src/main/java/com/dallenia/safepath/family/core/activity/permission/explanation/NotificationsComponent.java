/*
 * Empty marker type that the notifications activity's inject() casts its component to.
 */
package com.dallenia.safepath.family.core.activity.permission.explanation;

public interface NotificationsComponent {
}
