/*
 * Empty interface; the notification permission screen's component is cast to it during injection.
 */
package com.dallenia.safepath.family.core.activity.permission;

public interface NotificationPermissionComponent {
}
