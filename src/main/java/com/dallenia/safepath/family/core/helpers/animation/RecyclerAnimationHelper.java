/*
 * Collects the RecyclerView's view holders that implement AnimationCallback, and keeps a duration
 * and a holders list that SwitchAnimatorListener iterates when its animation starts.
 */
package com.dallenia.safepath.family.core.helpers.animation;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.d1;
import androidx.recyclerview.widget.i2;

import java.util.ArrayList;

public final class RecyclerAnimationHelper {

    public final RecyclerView recyclerView;
    public long duration;
    public final ArrayList holders;

    public RecyclerAnimationHelper(RecyclerView recyclerView, int ignored, int durationPercentageResource) {
        this.recyclerView = recyclerView;
        this.duration = 0L;
        this.holders = new ArrayList<>();
        Context context = this.recyclerView.getContext();
        // The third argument goes through pxToDp, is divided by 100 and multiplied by 150, and the
        // float result is handed to L0 to become the duration.
        this.duration = com.afollestad.materialdialogs.utils.b.L0(com.bumptech.glide.DisplayHelpers.pxToDp(context, durationPercentageResource) / 100.0F * 150L);
    }

    public final ArrayList collectAnimatableHolders() {
        ArrayList animatableHolders = new ArrayList<>();
        d1 adapter = this.recyclerView.getAdapter();
        // With no adapter the count is zero, so the loop never runs and an empty list is returned.
        int itemCount = adapter != null ? adapter.getItemCount() : 0;
        for (int i = 0; i < itemCount; i++) {
            i2 holder = this.recyclerView.J(i);
            // A null result fails instanceof as well, so null and non-callback holders are dropped
            // and the list contains only AnimationCallback instances.
            if (!(holder instanceof AnimationCallback)) {
                holder = null;
            }
            AnimationCallback callback = (AnimationCallback) holder;
            if (callback != null) {
                animatableHolders.add(callback);
            }
        }
        return animatableHolders;
    }
}
