/*
 * Empty interface; the activity recognition screen's component is cast to it during injection.
 */
package com.dallenia.safepath.family.core.activity.permission;

public interface ActivityRecognitionPermissionComponent {
}
