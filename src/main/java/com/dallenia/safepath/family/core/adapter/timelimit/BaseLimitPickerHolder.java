/*
 * Binds an app or website row that shows a name, an optional category icon and the total allowed
 * minutes, and sends the row's taps and long presses back to the host. Construction tags the
 * picker, chevron, value text and container with this holder and installs the click handlers. Each
 * time the row is reused, bindProfile sets the delete highlight, the name, the limit text and the
 * icon. The limit text is the set limit plus the reward minutes, and a total of zero shows a
 * reward-only label. LimitPickerHolder extends this class and changes that display.
 */
package com.dallenia.safepath.family.core.adapter.timelimit;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import com.att.securefamilyplus.databinding.TimeLimitsItemBinding;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.dallenia.safepath.family.core.ColorResourceIds;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.adapter.ViewClickDispatcher;
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategoryUtils;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

public class BaseLimitPickerHolder extends TimeLimitPickerHolder {
    public static final int VIEW_TYPE = 0;

    public final TimeLimitsItemBinding binding6;
    public final RequestManager requestManager;
    /**
     * The key and pixel size are passed to the category icon request builder. An icon is requested
     * only for website items in a platform category.
     */
    public final String iconKey;
    public final int iconSize;

    public BaseLimitPickerHolder(TimeLimitsItemBinding binding, RequestManager requestManager, String iconKey, int iconSize, TimeLimitHost callback) {
        super(binding, callback);
        this.binding6 = binding;
        this.requestManager = requestManager;
        this.iconKey = iconKey;
        this.iconSize = iconSize;

        // Each child view is tagged with the holder, so a shared listener can find the row a view
        // belongs to from the view alone.
        binding.timePicker.setTag(this);
        binding.chevron.setTag(this);
        binding.limitValue.setTag(this);

        ConstraintLayout constraintLayout = (ConstraintLayout) binding.container;
        constraintLayout.setTag(this);
        constraintLayout.setOnClickListener(new ViewClickDispatcher(13, callback, this));
        constraintLayout.setOnLongClickListener(new ItemLongClickListener(callback, this, 2));

        // STAND-IN: the original also gave the container a delegate built from this holder
        // (ViewCompat.m with the short-named androidx.drawerlayout.widget.b and an InsetsListener
        // that no source declares); the row keeps the default one.
    }

    @Override
    public final void bindProfile(RewardItem profileReward, Profile profile) {
        // Rows are reused, so both branches set the background. A row marked for deletion gets the
        // highlight color and its picker is updated with false. Any other row is reset to
        // transparent.
        if (profileReward.markForDelete) {
            binding6.getRootLayout().setBackgroundColor(binding6.getRootLayout().getResources().getColor(ColorResourceIds.D_30, null));
            updatePicker(false);
        } else {
            binding6.getRootLayout().setBackgroundColor(binding6.getRootLayout().getResources().getColor(android.R.color.transparent, null));
        }

        TextView itemName = binding6.itemName;
        itemName.setText(profileReward.title);
        bindLimit(profileReward);

        // An icon is built only for website items whose category is a platform category. A null
        // category, or any item that is not a website, leaves the builder null.
        RequestBuilder<?> drawableRequestBuilder = null;
        if (profileReward.isWebsite) {
            if (profileReward.category != null && ParentalControlCategoryUtils.isCategoryPlatform(profileReward.category.getId())) {
                drawableRequestBuilder = ParentalControlCategoryUtils.getIconRequestBuilder(requestManager, iconKey, String.valueOf(profileReward.category.getId()), iconSize);
            }
        }
        CircularImageView timeLimitsItemIcon = (CircularImageView) binding6.itemIcon;
        timeLimitsItemIcon.setVisibility(drawableRequestBuilder == null ? View.GONE : View.VISIBLE);
        if (drawableRequestBuilder != null) {
            drawableRequestBuilder.into(timeLimitsItemIcon);
        } else {
            // Without a builder, the pending image request is cleared and the drawable removed.
            // This keeps a reused row from holding the previous item's icon while hidden.
            requestManager.clear(timeLimitsItemIcon);
            timeLimitsItemIcon.setImageDrawable(null);
        }
    }

    @Override
    public final View getExpandableView() {
        return binding6.chevron;
    }

    @Override
    public String formatMinutes(int totalMinutes, Context context) {
        // Zero minutes shows the reward-only label instead of a duration. Other values use the
        // parent's formatting.
        if (totalMinutes == 0) {
            return context.getString(StringResourceIds.timelimits_time_by_reward_only);
        }
        return super.formatMinutes(totalMinutes, context);
    }

    @Override
    public final NumberPicker getPicker() {
        return (NumberPicker) binding6.timePicker;
    }

    @Override
    public void bindLimit(@NonNull RewardItem itemData) {
        TextView timelimitsLimitValue = (TextView) binding6.limitValue;
        Context context = binding6.getRootLayout().getContext();
        // The shown value is the set minutes plus the reward minutes. For example, 60 set and 30
        // reward formats 90, and both at 0 gives the reward-only label.
        timelimitsLimitValue.setText(formatMinutes(itemData.setTimeLimit + itemData.rewardTimeLimit, context));
    }
}
