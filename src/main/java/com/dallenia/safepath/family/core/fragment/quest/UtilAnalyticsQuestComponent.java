/*
 * Empty marker type that UtilAnalyticsQuestFragment casts its generated component to before
 * injecting.
 */
package com.dallenia.safepath.family.core.fragment.quest;

public interface UtilAnalyticsQuestComponent {
}
