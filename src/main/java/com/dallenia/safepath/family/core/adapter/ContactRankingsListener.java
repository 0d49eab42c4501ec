package com.dallenia.safepath.family.core.adapter;

/**
 * The owner of a {@link ContactRankingsAdapter} (the contact rankings screen).
 */
public interface ContactRankingsListener {
}
