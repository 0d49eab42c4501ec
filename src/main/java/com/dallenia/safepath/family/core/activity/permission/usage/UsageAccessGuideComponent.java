/*
 * Empty interface that the guide activity's inject() casts the generated component to before
 * treating it as an ActivityModule.
 */
package com.dallenia.safepath.family.core.activity.permission.usage;

public interface UsageAccessGuideComponent {
}
