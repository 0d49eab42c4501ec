/*
 * Callback receiving a checked profile together with its list position.
 */
package com.dallenia.safepath.family.core.adapter;

import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

public interface ProfileCheckListener {
	void onProfileChecked(Profile profile, int position);
}
