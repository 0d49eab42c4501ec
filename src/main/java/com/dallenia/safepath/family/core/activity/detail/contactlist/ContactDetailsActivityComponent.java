package com.dallenia.safepath.family.core.activity.detail.contactlist;

/**
 * Marker type of ContactDetailsActivity's component; inject() casts generatedComponent() to it, then to ActivityModule.
 */
public interface ContactDetailsActivityComponent {
}
