/*
 * Binds one child's info card on the dashboard: avatar, profile and device names, an alert badge,
 * the content filter level, the status, the device count and the check-in and family alert
 * actions. bind sets the text or visibility of every one of these views on each call, so a reused
 * holder keeps nothing from the item it showed before. When an alert applies, bind sets
 * alertActive and calls startAlertAnimation; onAnimationEnd then flips animatingIn and starts the
 * next animation for as long as alertActive stays true. The two action buttons report taps through
 * the listeners passed to the constructor.
 */
package com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.RequestManager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.dallenia.safepath.family.core.AnimationResources;
import com.dallenia.safepath.family.core.ColorResourceIds;
import com.dallenia.safepath.family.core.DimenRes;
import com.dallenia.safepath.family.core.DrawableIds;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.data.model.dashboard.ChildDashboardItem;
import com.dallenia.safepath.family.core.data.model.dashboard.InfoCardDashboardItem;
import com.dallenia.safepath.family.core.databinding.AlertCardBinding;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.fragment.provision.usernamepassword.DispatchingClickListener;
import com.dallenia.safepath.family.core.helpers.AvatarUtils;
import com.dallenia.safepath.family.core.helpers.DeviceInfoHelper;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileData;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;
import com.dallenia.safepath.family.shared.data.model.parentalcontrol.ProfileAgeGroup;

import java.text.NumberFormat;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

/**
 * Implements Animation.AnimationListener so that it can chain its own alert animations without any
 * other object keeping the loop going.
 */
public final class InfoCardViewHolder extends DashboardItemViewHolder implements Animation.AnimationListener {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Starting value for the resource ids that bind works out below.
     */
    private static final int NO_POSITION = -1;
    public final AlertCardBinding binding;
    public final DeviceInfoHelper deviceHelper;
    public final RequestManager requestManager;

    /**
     * Chooses which animation startAlertAnimation loads next; it starts true, so the first run
     * plays profile_circle_in, and each finished run flips it.
     */
    public boolean animatingIn = true;
    /**
     * Read by onAnimationEnd to decide whether to start another run; set only by bind.
     */
    public boolean alertActive;

    public InfoCardViewHolder(AlertCardBinding binding, RequestManager requestManager, DeviceInfoHelper deviceHelper, DashboardItemListener2 dashboardItemListener2, DashboardItemCallback dashboardItemListener) {
        super(binding.rootView);
        ConstraintLayout root = binding.rootView;
        NullChecks.checkNotNullExpressionValue(root, "getRoot(...)");
        NullChecks.checkNotNullParameter(requestManager, "requestManager");
        NullChecks.checkNotNullParameter(deviceHelper, "deviceHelper");
        this.binding = binding;
        this.requestManager = requestManager;
        this.deviceHelper = deviceHelper;

        // The two buttons go to different listeners: check-in to dashboardItemListener2 with code
        // 8, family alert to dashboardItemListener with code 9.
        binding.dashboardCheckinButton.setOnClickListener(new DispatchingClickListener(dashboardItemListener2, 8));
        binding.dashboardFamilyAlertButton.setOnClickListener(new DispatchingClickListener(dashboardItemListener, 9));
    }

    @Override
    public final void bind(ChildDashboardItem item) {
        // The caller must pass an InfoCardDashboardItem; any other ChildDashboardItem makes this
        // cast throw ClassCastException.
        InfoCardDashboardItem itemModel = (InfoCardDashboardItem) item;

        Profile profile = itemModel.getProfile();
        boolean isProfileUnManaged = profile.getType() == ProfileType.Unmanaged;
        boolean isProfileHome = profile.getType() == ProfileType.Home;

        // Unmanaged profiles pass no image URL to the avatar loader, so the avatar is built only
        // from the name, colours and icon passed beside it.
        String imageUrl = isProfileUnManaged ? null : profile.getImageUrl();
        float circleSize = binding.avatarImageView.getContext().getResources().getDimension(DimenRes.avatar_circle_letter_image_size);
        float circleLetterTextSize = binding.avatarImageView.getContext().getResources().getDimension(DimenRes.text_headline_large);

        // Home profiles take the home background and text colour pair; every other type takes the
        // default pair.
        int defaultProfileBackgroundColorRes = profile.getType().isHome() ? com.dallenia.safepath.family.core.R.color.home_profile_background : com.dallenia.safepath.family.core.R.color.profile_background;
        int defaultProfileTextColorRes = profile.getType().isHome() ? com.dallenia.safepath.family.core.R.color.home_profile_text : com.dallenia.safepath.family.core.R.color.profile_text;

        Context context = binding.avatarImageView.getContext();
        NullChecks.checkNotNullExpressionValue(context, "getContext(...)");
        RequestManager requestManager = this.requestManager;
        CircularImageView circularImageView = binding.avatarImageView;
        NullChecks.checkNotNullExpressionValue(circularImageView, "avatarImageView");
        CircularImageView avatarImageView = circularImageView;
        AvatarUtils.loadImageInto(context, requestManager, null, circularImageView, profile.getName(), imageUrl, defaultProfileBackgroundColorRes, defaultProfileTextColorRes, circleSize, circleLetterTextSize, AvatarUtils.getProfileIconResWithDefaults(profile.getType(), null, 6));

        boolean sosSent = itemModel.isSosSent();
        ImageView imageView = binding.alertImageView;
        CharSequence contentDescription = imageView.getContentDescription();
        Context context2 = imageView.getContext();
        NullChecks.checkNotNullExpressionValue(context2, "getContext(...)");
        this.deviceHelper.getClass();
        // The alert image and the avatar both get a content description built from the description
        // they already have and the current SOS flag.
        imageView.setContentDescription(DeviceInfoHelper.withAlertSentMessage(sosSent, contentDescription, context2));
        boolean sosSent2 = itemModel.isSosSent();
        CharSequence contentDescription2 = avatarImageView.getContentDescription();
        Context context3 = avatarImageView.getContext();
        NullChecks.checkNotNullExpressionValue(context3, "getContext(...)");
        avatarImageView.setContentDescription(DeviceInfoHelper.withAlertSentMessage(sosSent2, contentDescription2, context3));
        binding.profileNameTextView.setText(profile.getName());
        binding.deviceNameTextView.setText(itemModel.getDeviceName());

        // The badge appears only when at least one of the three alert flags is set and the profile
        // is neither unmanaged nor home; in any other case the badge is hidden and the pulse
        // stops.
        if ((itemModel.isEmergencyCallSent() || itemModel.isSosSent() || itemModel.isCollisionAlertActive()) && (!isProfileUnManaged && !isProfileHome)) {
            int drawable;
            ImageView alertImageView = binding.alertImageView;
            View root = binding.rootView;
            // Crash detection wins over an emergency call, which wins over SOS: an item with both
            // isEmergencyCallSent and isSosSent true shows the 911 icon.
            if (itemModel.isCollisionAlertActive()) drawable = DrawableIds.ic_alert_crash_detection;
            else if (itemModel.isEmergencyCallSent()) drawable = DrawableIds.ic_alert_911_call;
            else drawable = DrawableIds.ic_alert_sos;

            alertImageView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(root.getContext(), drawable));
            NullChecks.checkNotNullExpressionValue(alertImageView, "alertImageView");
            alertImageView.setVisibility(View.VISIBLE);
            binding.alertCircleImageView.setImageResource(DrawableIds.shape_circle_solid_l);
            // Must be set before startAlertAnimation, because onAnimationEnd reads it to decide
            // whether to keep the loop running.
            alertActive = true;
            startAlertAnimation();
        } else {
            ImageView alertImageView = binding.alertImageView;
            NullChecks.checkNotNullExpressionValue(alertImageView, "alertImageView");
            alertImageView.setVisibility(View.GONE);
            // Clearing alertActive does not cancel a run already playing; the loop stops when that
            // run ends, as onAnimationEnd then sees false.
            binding.alertCircleImageView.setImageResource(DrawableIds.shape_circle_solid_h);
            alertActive = false;
        }

        int filterSettingValueId = NO_POSITION;
        ProfileData profileData = profile.getData();
        if (profileData.isFiltersEnabled()) {
            ProfileAgeGroup group = profileData.getAgeGroup();
            // A null age group gives -1; the mapped values 1, 2 and 3 choose the low, medium and
            // high labels, and any other value falls through to the off label, just as disabled
            // filters do.
            int ordinal = group == null ? -1 : WhenMappings.$SwitchMap$com$dallenia$safepath$family$shared$data$model$parentalcontrol$ProfileAgeGroup[group.ordinal()];
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        filterSettingValueId = StringResourceIds.content_filters_level_off;
                    } else {
                        filterSettingValueId = StringResourceIds.child_dashboard_filters_level_high;
                    }
                } else {
                    filterSettingValueId = StringResourceIds.child_dashboard_filters_level_medium;
                }
            } else {
                filterSettingValueId = StringResourceIds.child_dashboard_filters_level_low;
            }
        } else {
            filterSettingValueId = StringResourceIds.content_filters_level_off;
        }

        // The filter row is shown again here, since an earlier bind may have hidden it.
        if (itemModel.getCanShowFilterLevel() && filterSettingValueId != NO_POSITION) {
            binding.filterDashboardImageView.setVisibility(View.VISIBLE);
            binding.filterDashboardTextView.setVisibility(View.VISIBLE);
            binding.filterDashboardValueTextView.setVisibility(View.VISIBLE);
            // Unmanaged profiles show the dash placeholder instead of the filter level.
            if (!isProfileUnManaged) binding.filterDashboardValueTextView.setText(filterSettingValueId);
            else binding.filterDashboardValueTextView.setText(StringResourceIds.child_dashboard_unmanaged_dash_value);
        } else {
            View filterDashboardImageView = binding.filterDashboardImageView;
            NullChecks.checkNotNullExpressionValue(filterDashboardImageView, "filterDashboardImageView");
            filterDashboardImageView.setVisibility(View.GONE);
            View filterDashboardTextView = binding.filterDashboardTextView;
            NullChecks.checkNotNullExpressionValue(filterDashboardTextView, "filterDashboardTextView");
            filterDashboardTextView.setVisibility(View.GONE);
            TextView filterDashboardValueTextView = binding.filterDashboardValueTextView;
            NullChecks.checkNotNullExpressionValue(filterDashboardValueTextView, "filterDashboardValueTextView");
            filterDashboardValueTextView.setVisibility(View.GONE);
        }

        int statusTextId = NO_POSITION;
        if (itemModel.getCanShowFilterStatus()) {
            binding.statusDashboardImageView.setVisibility(View.VISIBLE);
            binding.statusDashboardTextView.setVisibility(View.VISIBLE);
            binding.statusDashboardValueTextView.setVisibility(View.VISIBLE);
            if (!isProfileUnManaged) {
                // A null status throws NullPointerException in this switch, and a value with no
                // case here reaches the default and throws NoWhenBranchMatchedException, so
                // callers must pass one of the five listed values.
                switch (itemModel.getStatus()) {
                    case NORMAL:
                        statusTextId = StringResourceIds.child_dashboard_status_normal;
                        break;
                    case BEDTIME:
                        statusTextId = StringResourceIds.child_dashboard_status_bedtime;
                        break;
                    case OFFTIME:
                        statusTextId = StringResourceIds.child_dashboard_status_off_time;
                        break;
                    case PAUSE:
                        statusTextId = StringResourceIds.child_dashboard_internet_off;
                        break;
                    case TIMELIMIT:
                        statusTextId = StringResourceIds.child_dashboard_status_time_limit;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                binding.statusDashboardValueTextView.setText(statusTextId);
            } else {
                binding.statusDashboardValueTextView.setText(StringResourceIds.child_dashboard_unmanaged_dash_value);
            }
        } else {
            // As with the filter row, these views are hidden here and shown again by a bind that
            // can show the status.
            View statusDashboardImageView = binding.statusDashboardImageView;
            NullChecks.checkNotNullExpressionValue(statusDashboardImageView, "statusDashboardImageView");
            statusDashboardImageView.setVisibility(View.GONE);
            View statusDashboardTextView = binding.statusDashboardTextView;
            NullChecks.checkNotNullExpressionValue(statusDashboardTextView, "statusDashboardTextView");
            statusDashboardTextView.setVisibility(View.GONE);
            TextView statusDashboardValueTextView = binding.statusDashboardValueTextView;
            NullChecks.checkNotNullExpressionValue(statusDashboardValueTextView, "statusDashboardValueTextView");
            statusDashboardValueTextView.setVisibility(View.GONE);
        }

        TextView textView = binding.devicesCountTextView;
        if (!isProfileUnManaged) {
            // The count is formatted for the device's locale, so in a US English locale a count of
            // 1234 reads "1,234".
            textView.setText(NumberFormat.getInstance(Locale.getDefault()).format(itemModel.getDevicesInProfile()));
        } else {
            textView.setText(StringResourceIds.child_dashboard_unmanaged_dash_value);
        }

        View infoCardActionView = binding.infoCardActionView;
        NullChecks.checkNotNullExpressionValue(infoCardActionView, "infoCardActionView");
        // The action area is hidden only when both actions are hidden; with either one allowed it
        // stays visible, and the lines below show or hide each button and its label on its own.
        infoCardActionView.setVisibility(!itemModel.getCanShowCheckIn() && !itemModel.getCanShowFamilyAlert() ? View.GONE : View.VISIBLE);
        FloatingActionButton dashboardCheckinButton = binding.dashboardCheckinButton;
        NullChecks.checkNotNullExpressionValue(dashboardCheckinButton, "dashboardCheckinButton");
        dashboardCheckinButton.setVisibility(itemModel.getCanShowCheckIn() ? View.VISIBLE : View.GONE);
        View dashboardCheckinTextView = binding.dashboardCheckinTextView;
        NullChecks.checkNotNullExpressionValue(dashboardCheckinTextView, "dashboardCheckinTextView");
        dashboardCheckinTextView.setVisibility(itemModel.getCanShowCheckIn() ? View.VISIBLE : View.GONE);
        View dashboardFamilyAlertButton = binding.dashboardFamilyAlertButton;
        NullChecks.checkNotNullExpressionValue(dashboardFamilyAlertButton, "dashboardFamilyAlertButton");
        dashboardFamilyAlertButton.setVisibility(itemModel.getCanShowFamilyAlert() ? View.VISIBLE : View.GONE);
        View dashboardFamilyAlertTextView = binding.dashboardFamilyAlertTextView;
        NullChecks.checkNotNullExpressionValue(dashboardFamilyAlertTextView, "dashboardFamilyAlertTextView");
        dashboardFamilyAlertTextView.setVisibility(!itemModel.getCanShowFamilyAlert() ? View.GONE : View.VISIBLE);
    }

    /**
     * Plays one run of the in or out animation on the alert circle, picked by animatingIn, with
     * this holder as listener so that onAnimationEnd can start the next run.
     */
    public final void startAlertAnimation() {
        View root = binding.rootView;
        Animation animation = AnimationUtils.loadAnimation(root.getContext(), animatingIn ? AnimationResources.profile_circle_in : AnimationResources.profile_circle_out);
        NullChecks.checkNotNullExpressionValue(animation, "loadAnimation(...)");
        animation.setAnimationListener(this);
        // Flags the item view as having transient state so that RecyclerView does not reuse it
        // while the animation runs; onAnimationEnd clears the flag.
        itemView.setHasTransientState(true);
        binding.alertCircleImageView.startAnimation(animation);
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    /**
     * Clears the transient state and, while alertActive is still true, flips the direction and
     * starts the next run, so in and out alternate until a bind turns the alert off.
     */
    @Override
    public final void onAnimationEnd(Animation animation) {
        itemView.setHasTransientState(false);
        if (alertActive) {
            animatingIn = !animatingIn;
            startAlertAnimation();
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
