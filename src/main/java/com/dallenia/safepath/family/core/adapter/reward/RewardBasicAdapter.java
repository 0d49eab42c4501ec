/*
 * Final RewardListAdapter subclass that adds no behavior and only forwards the Glide request
 * manager.
 */
package com.dallenia.safepath.family.core.adapter.reward;

import com.bumptech.glide.RequestManager;

public final class RewardBasicAdapter extends RewardListAdapter {
    public RewardBasicAdapter(RequestManager requestManager) {
        super(requestManager);
    }
}
