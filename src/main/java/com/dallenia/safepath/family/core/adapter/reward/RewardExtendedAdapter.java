/*
 * Final RewardListAdapter subclass with no behavior of its own; it only forwards the Glide request
 * manager.
 */
package com.dallenia.safepath.family.core.adapter.reward;

import com.bumptech.glide.RequestManager;

public final class RewardExtendedAdapter extends RewardListAdapter {
    public RewardExtendedAdapter(RequestManager requestManager) {
        super(requestManager);
    }
}
