/*
 * Empty interface that the permission activity's inject() casts the generated component to before
 * treating it as an ActivityModule.
 */
package com.dallenia.safepath.family.core.activity.permission.usage;

public interface UsagePermissionComponent {
}
