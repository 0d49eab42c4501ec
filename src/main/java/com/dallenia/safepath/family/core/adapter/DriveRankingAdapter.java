/*
 * Shows a ranking of profiles in which each item is a kotlin Pair of a Profile and a numeric
 * score. A row shows the avatar, the name, a progress bar animated to the rounded score, and that
 * score formatted for the default locale. The first item gets its own text styles and progress
 * drawable. The row whose profile matches the current device's profile gets its own border and
 * avatar colors. The current device is read once in the constructor with blockingGet, so
 * construction blocks the calling thread until that value arrives, and any error from it is thrown
 * out of the constructor.
 */
package com.dallenia.safepath.family.core.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.att.securefamilyplus.databinding.LayoutBinding;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.dallenia.safepath.family.core.ColorResourceIds;
import com.dallenia.safepath.family.core.DimenRes;
import com.dallenia.safepath.family.core.DrawableIds;
import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.Style2;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.AvatarUtils;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

import java.text.NumberFormat;
import java.util.Date;
import java.util.Locale;

public final class DriveRankingAdapter extends ListAdapter {
    public final com.bumptech.glide.RequestManager requestManager;
    /**
     * Fixed for the adapter's lifetime. A different current device is only reflected by building a
     * new adapter.
     */
    public final Device ownDevice;

    public DriveRankingAdapter(final com.bumptech.glide.RequestManager requestManager, final DeviceService2 deviceService) {
        super(new apptentive.com.android.ui.ListItemDiffCallback(12));
        NullChecks.checkNotNullParameter(requestManager, "requestManager");
        NullChecks.checkNotNullParameter(deviceService, "deviceService");
        this.requestManager = requestManager;
        // The service must be a DeviceServiceImpl, or this cast throws ClassCastException.
        final Object value = ((DeviceServiceImpl) deviceService).observeCurrentDevice().blockingGet();
        NullChecks.checkNotNullExpressionValue(value, "blockingGet(...)");
        this.ownDevice = (Device) value;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = android.view.LayoutInflater.from(parent.getContext())
                .inflate(LayoutResourceIds.cell_drive_ranking, parent, false);

        // Holds the id of the view being looked up, so a missing one can be reported.
        int id = ViewIdHolder.avatar_image_view;
        // Each lookup runs only if the one before it succeeded, and id is reassigned before each
        // one.
        final CircularImageView circularImageView = (CircularImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (circularImageView != null) {

            id = ViewIdHolder.name_text_view;
            final TextView textView = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (textView != null) {

                id = ViewIdHolder.ranking_progress_bar;
                final ProgressBar progressBar = (ProgressBar)androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (progressBar != null) {

                    id = ViewIdHolder.ranking_text_view;
                    final TextView textView1 = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (textView1 != null) {
                        // The holder maps imageView to the avatar, textView to the name,
                        // secondaryView to the progress bar and titleView to the score text.
                        final LayoutBinding layoutBinding = new LayoutBinding((ConstraintLayout)view, circularImageView, textView, progressBar, textView1, 2);
                        return new DeviceRankingViewHolder(layoutBinding, this.requestManager);
                    }
                }
            }
        }
        // Reached when any lookup fails, with id still holding the failed one. For example, a
        // missing progress bar gives a message naming ranking_progress_bar.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final DeviceRankingViewHolder deviceRankingViewHolder = (DeviceRankingViewHolder)viewHolder;
        NullChecks.checkNotNullParameter(deviceRankingViewHolder, "holder");
        Object item = getItem(position);
        NullChecks.checkNotNullExpressionValue(item, "getItem(...)");
        // Each item must be a Pair whose first value is a Profile and whose second is a Number.
        // Any other shape throws ClassCastException.
        kotlin.Pair data = (kotlin.Pair) item;
        Device device = this.ownDevice;
        NullChecks.checkNotNullParameter(device, "ownDevice");
        Object first = data.getFirst();
        Profile profile = (Profile) first;
        // Marks the row as the user's own when the current device's profile equals this profile's
        // id. This choice drives the border, on and off colors below.
        boolean currentDevice = device.getProfile() == profile.getId();
        CircularImageView imageView = deviceRankingViewHolder.avatarImage;
        Context context = imageView.getContext();
        Date date = AvatarUtils.epoch;
        // C_50 is used for the own profile and A_50 for the others.
        imageView.setBorderColor(context.getColor(currentDevice ? ColorResourceIds.C_50 : ColorResourceIds.A_50));
        Context context2 = imageView.getContext();
        NullChecks.checkNotNullExpressionValue(context2, "getContext(...)");
        // Passes the profile's name and image URL, colors chosen by currentDevice, and sizes taken
        // from the avatar_circle_ranking_size and text_title dimensions.
        AvatarUtils.loadImageInto(context2, deviceRankingViewHolder.requestManager, null, deviceRankingViewHolder.avatarImage, profile.getName(), profile.getImageUrl(), AvatarUtils.getOnColor(currentDevice), AvatarUtils.getOffColor(currentDevice), imageView.getContext().getResources().getDimension(DimenRes.avatar_circle_ranking_size), imageView.getContext().getResources().getDimension(DimenRes.text_title), null);
        String name = profile.getName();
        TextView textView = deviceRankingViewHolder.nameView;
        textView.setText(name);
        // Only position 0 gets the ColorC styles; every other row uses ColorE.
        textView.setTextAppearance((position == 0) ? Style2.SafePath_Text_Caption2_ColorC : Style2.SafePath_Text_Caption_ColorE);
        ProgressBar progressBar = deviceRankingViewHolder.progressBar;
        Context context3 = progressBar.getContext();
        // The first row's bar gets the shape_progress_bar_k drawable and the others get
        // shape_progress_bar_d. Both branches set it, so recycled bars do not keep the wrong one.
        int num = (position == 0) ? DrawableIds.shape_progress_bar_k : DrawableIds.shape_progress_bar_d;
        progressBar.setProgressDrawable(androidx.core.content.ContextCompat.getDrawable(context3, num));
        // The bar animates over 350 ms from whatever progress it shows now, which may be left over
        // from a recycled row, to the rounded score. For example, 72.6 rounds to 73. ProgressBar
        // clamps values outside its range, and roundToInt throws on NaN.
        ObjectAnimator.ofInt(progressBar, "progress", new int[]{progressBar.getProgress(), kotlin.math.MathKt.roundToInt(((Number) data.getSecond()).doubleValue())}).setDuration(350L).start();
        // Formats the same rounded value with the default locale's grouping, so 1234.4 becomes
        // 1234 and shows as "1,234" in a US English locale.
        String format = NumberFormat.getInstance(Locale.getDefault()).format(Integer.valueOf(kotlin.math.MathKt.roundToInt(((Number) data.getSecond()).doubleValue())));
        TextView textView2 = deviceRankingViewHolder.rankingView;
        textView2.setText(format);
        textView2.setTextAppearance((position == 0) ? Style2.SafePath_Text_Body2_Menu_ColorC : Style2.SafePath_Text_Body1_ColorE);
    }

    /** A ranking row: the profile's avatar and name, the score bar and the score. */
    public static final class DeviceRankingViewHolder extends RecyclerView.ViewHolder {
        public final CircularImageView avatarImage;
        public final TextView nameView;
        public final ProgressBar progressBar;
        public final TextView rankingView;
        public final com.bumptech.glide.RequestManager requestManager;

        public DeviceRankingViewHolder(LayoutBinding binding, com.bumptech.glide.RequestManager requestManager) {
            super(binding.getRoot());
            this.avatarImage = (CircularImageView) binding.imageView;
            this.nameView = (TextView) binding.textView;
            this.progressBar = (ProgressBar) binding.secondaryView;
            this.rankingView = (TextView) binding.titleView;
            this.requestManager = requestManager;
        }
    }
}
