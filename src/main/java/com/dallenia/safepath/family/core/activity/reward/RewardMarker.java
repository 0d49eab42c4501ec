package com.dallenia.safepath.family.core.activity.reward;

/**
 * Empty marker interface with no members.
 */
public interface RewardMarker {
}
