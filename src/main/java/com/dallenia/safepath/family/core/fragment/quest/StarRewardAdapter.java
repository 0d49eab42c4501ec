/*
 * List adapter that draws count star cells and tints the first filledStars of them. Each getView
 * call inflates a fresh cell, checks that it holds the star image and attaches a click listener
 * built from the position and this adapter.
 */
package com.dallenia.safepath.family.core.fragment.quest;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.att.securefamilyplus.fragments.invite.InviteRadioClickListener;
import com.dallenia.safepath.family.core.ColorResourceIds;
import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class StarRewardAdapter extends BaseAdapter {
    public static final int NONE_SELECTED;
    public Context context;
    /**
     * Number of cells shown; getCount returns it as is.
     */
    public int count;
    /**
     * Number of leading cells that get the filled tint. A value at or above count tints every
     * cell, and zero or less tints none.
     */
    public int filledStars;

    static {
        NONE_SELECTED = 0;
    }

    @Override
    public final int getCount() {
        return this.count;
    }

    @Override
    public final Object getItem(int i) {
        // Cells carry no item object; only the position matters, and it also serves as the id.
        return null;
    }

    @Override
    public final long getItemId(int i) {
        return (long) i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        Context context = this.context;
        View inflate = LayoutInflater.from(context).inflate(LayoutResourceIds.cell_quests_reward_star, null, false);
        int i2 = ViewIdHolder.quest_award_star_image_view;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i2);
        // A cell layout without the star image fails at once with NullPointerException naming the
        // missing resource.
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
        }
        FrameLayout frameLayout = (FrameLayout) inflate;
        // Stars below the filled count are tinted.
        if (i < this.filledStars) {
            // With filledStars 3 and count 5, positions 0 to 2 take the filled_star_tint colour
            // and positions 3 and 4 keep the image's own colours.
            int i3 = com.dallenia.safepath.family.core.R.color.filled_star_tint;
            imageView.setColorFilter(androidx.core.content.ContextCompat.getColor(context, i3));
        }
        // The whole cell receives the click, not just the image, with the listener built from this
        // cell's position and the adapter.
        frameLayout.setOnClickListener(new InviteRadioClickListener(i, this));
        NullChecks.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
        return frameLayout;
    }
}
