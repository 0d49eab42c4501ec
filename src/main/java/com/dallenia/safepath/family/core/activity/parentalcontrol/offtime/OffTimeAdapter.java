/*
 * Binds each ExistingOffTime to a cell_offtime row showing its name, start and end times, weekdays
 * and on/off switch, plus up to three avatars of the other profiles that hold the same schedule.
 * onCreateViewHolder inflates a row, gathers its child views into a ParentControlDetailBinding and
 * attaches click listeners once per holder. onBindViewHolder then fills those views for one item,
 * and looks at the previous item to decide whether the group header shows. The device field is
 * read from the device service when the adapter is built and again on every list change. Binding
 * compares that device's profile with each avatar's profile to style the viewer's own one.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.offtime;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.dallenia.safepath.family.core.DimenRes;
import com.dallenia.safepath.family.core.DrawableIds;
import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.activity.parentalcontrol.WeekDaysView;
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ExistingOffTime;
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ExistingOffTimeProfile;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.databinding.ParentControlDetailBinding;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.AvatarUtils;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileOffTime;
import com.dallenia.safepath.family.shared.helpers.date.DateHelper;

import java.time.LocalTime;
import java.util.List;

/**
 * Rows whose existsIn is null or empty get a switch and no avatars. Rows with at least one profile
 * in existsIn get avatars and no switch.
 */
public final class OffTimeAdapter extends ListAdapter {
    /**
     * Must be a DeviceServiceImpl, because the constructor and onCurrentListChanged both cast it
     * to that type to read the current device.
     */
    public final DeviceService2 deviceService;

    public OffTimesActivityHolder listener;
    public final RequestManager requestManager;

    /**
     * The device whose profile marks an avatar as the viewer's own. It is replaced on each list
     * change, so a bind sees the device as it was at the last committed list.
     */
    public Device device;

    /**
     * Both arguments must be non-null. The requestManager is handed to every view holder, and
     * onBindViewHolder loads avatars through it.
     */
    public OffTimeAdapter(RequestManager requestManager, DeviceService2 deviceService) {
        super(new apptentive.com.android.ui.ListItemDiffCallback(4));
        NullChecks.checkNotNullParameter(requestManager, "requestManager");
        NullChecks.checkNotNullParameter(deviceService, "deviceService");
        this.requestManager = requestManager;
        this.deviceService = deviceService;
        // The device is read here as well, so rows bound before the first list change already have
        // a device to compare against.
        Device orCreateCurrentDevice = ((DeviceServiceImpl) deviceService).getOrCreateCurrentDevice();
        NullChecks.checkNotNullExpressionValue(orCreateCurrentDevice, "get(...)");
        this.device = orCreateCurrentDevice;
    }

    /**
     * Every view is set on every bind, in both branches of each choice, because a recycled row may
     * still show a previously bound item.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The "create from existing" header shows only for the first item with a
        // non-empty existsIn, either at position 0 or right after an item whose existsIn is null
        // or empty.
        boolean showHeader;
        OffTimeViewHolder offTimeViewHolder = (OffTimeViewHolder) holder;
        NullChecks.checkNotNullParameter(offTimeViewHolder, "holder");
        // The cast assumes every item in the submitted list is an ExistingOffTime.
        ExistingOffTime item = (ExistingOffTime) getItem(position);
        // The header is shown on the first item of the "existing" group
        if (((List) item.getExistsIn()) != null && !((List) item.getExistsIn()).isEmpty()) {
            // Example: if items 0 to 3 have existsIn null, null, [B], [C], only position 2 shows
            // the header. Item 1 before it has a null existsIn, while item 2 before position 3
            // does not.
            if (position != 0) {
                List previousExistsIn = (List) ((ExistingOffTime) getItem(position - 1)).getExistsIn();
                showHeader = previousExistsIn == null || previousExistsIn.isEmpty();
            } else {
                showHeader = true;
            }
        } else {
            showHeader = false;
        }
        List currentExistsIn = (List) item.getExistsIn();
        // groupStartsList is true only when the existing group starts the list, so the header sits 8dp from the
        // top instead of the 38dp used to separate it from the items above.
        boolean groupStartsList = !(currentExistsIn == null || currentExistsIn.isEmpty()) && position == 0;
        Device device = this.device;
        NullChecks.checkNotNullParameter(device, "ownDevice");
        ProfileOffTime profileOffTime = item.getProfileOffTime();
        List<ExistingOffTimeProfile> existsIn = item.getExistsIn();
        ParentControlDetailBinding parentControlDetailBinding = offTimeViewHolder.binding;
        View contentLayout = parentControlDetailBinding.contentLayout;
        // An enabled off time is always clickable. A disabled one is clickable only when existsIn
        // names other profiles, so a disabled own off time is inert and is drawn at half alpha
        // further down.
        boolean clickable = true;
        if (!profileOffTime.getEnabled()) {
            clickable = existsIn != null && !existsIn.isEmpty();
        }
        contentLayout.setClickable(clickable);
        View titleText = parentControlDetailBinding.titleText;
        NullChecks.checkNotNull(titleText);
        // GONE rather than INVISIBLE, so rows without the header take up no space for it.
        titleText.setVisibility(showHeader ? View.VISIBLE : View.GONE);
        ViewGroup.LayoutParams layoutParams = titleText.getLayoutParams();
        // The top margin is changed only when the layout params support margins; otherwise the
        // header keeps the margin from the layout.
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        if (marginLayoutParams != null) {
            float f;
            if (groupStartsList) {
                Context context = titleText.getContext();
                NullChecks.checkNotNullExpressionValue(context, "getContext(...)");
                f = com.bumptech.glide.DisplayHelpers.dpToPx(context, 8.0f);
            } else {
                Context context2 = titleText.getContext();
                NullChecks.checkNotNullExpressionValue(context2, "getContext(...)");
                f = com.bumptech.glide.DisplayHelpers.dpToPx(context2, 38.0f);
            }
            // The pixel value from dpToPx is truncated to an int for the margin.
            marginLayoutParams.topMargin = (int) f;
        }
        ((TextView) parentControlDetailBinding.endGuide).setText(profileOffTime.getName());
        SwitchCompat switchCompat = (SwitchCompat) parentControlDetailBinding.switchControl;
        NullChecks.checkNotNullExpressionValue(switchCompat, "offtimeSwitch");
        // Only rows without other profiles show the switch. setChecked still runs for hidden
        // switches, so a reused row never keeps the previous item's checked state.
        switchCompat.setVisibility((existsIn == null || existsIn.isEmpty()) ? View.VISIBLE : View.GONE);
        switchCompat.setChecked(profileOffTime.getEnabled());
        WeekDaysView weekDaysView = (WeekDaysView) parentControlDetailBinding.weekDaysView;
        weekDaysView.setDays(profileOffTime.getDays());
        LocalTime start = profileOffTime.getStart();
        ((TextView) parentControlDetailBinding.bottomGuide).setText(DateHelper.formatTime(((TextView) parentControlDetailBinding.bottomGuide).getContext(), start.getHour(), start.getMinute()));
        LocalTime end = profileOffTime.getEnd();
        ((TextView) parentControlDetailBinding.startGuide).setText(DateHelper.formatTime(((TextView) parentControlDetailBinding.startGuide).getContext(), end.getHour(), end.getMinute()));
        // Alpha follows the clickable flag set above, read back from contentLayout: 1.0 for
        // clickable rows and 0.5 for a disabled own off time.
        float alpha = parentControlDetailBinding.contentLayout.isClickable() ? 1.0f : 0.5f;
        weekDaysView.setAlpha(alpha);
        parentControlDetailBinding.middleGuide.setAlpha(alpha);
        ((TextView) parentControlDetailBinding.topGuide).setAlpha(alpha);
        ((TextView) parentControlDetailBinding.bottomGuide).setAlpha(alpha);
        ((TextView) parentControlDetailBinding.detailView).setAlpha(alpha);
        ((TextView) parentControlDetailBinding.startGuide).setAlpha(alpha);
        // A null existsIn counts as zero profiles. A count of 1 shows the first border/avatar
        // pair, 2 shows two pairs and 3 shows all three; 4 or more also shows subtitleText. For
        // example, 5 profiles give three avatars plus subtitleText.
        int size = existsIn != null ? existsIn.size() : 0;
        ImageView border1ImageView = parentControlDetailBinding.primaryIcon;
        NullChecks.checkNotNullExpressionValue(border1ImageView, "border1ImageView");
        border1ImageView.setVisibility(size >= 1 ? View.VISIBLE : View.GONE);
        CircularImageView avatar1ImageView = parentControlDetailBinding.profileImage;
        NullChecks.checkNotNullExpressionValue(avatar1ImageView, "avatar1ImageView");
        avatar1ImageView.setVisibility(size >= 1 ? View.VISIBLE : View.GONE);
        ImageView border2ImageView = parentControlDetailBinding.secondaryIcon;
        NullChecks.checkNotNullExpressionValue(border2ImageView, "border2ImageView");
        border2ImageView.setVisibility(size >= 2 ? View.VISIBLE : View.GONE);
        CircularImageView avatar2ImageView = (CircularImageView) parentControlDetailBinding.firstGuide;
        NullChecks.checkNotNullExpressionValue(avatar2ImageView, "avatar2ImageView");
        avatar2ImageView.setVisibility(size >= 2 ? View.VISIBLE : View.GONE);
        ImageView border3ImageView = (ImageView) parentControlDetailBinding.thirdGuide;
        NullChecks.checkNotNullExpressionValue(border3ImageView, "border3ImageView");
        border3ImageView.setVisibility(size >= 3 ? View.VISIBLE : View.GONE);
        CircularImageView avatar3ImageView = (CircularImageView) parentControlDetailBinding.secondGuide;
        NullChecks.checkNotNullExpressionValue(avatar3ImageView, "avatar3ImageView");
        avatar3ImageView.setVisibility(size >= 3 ? View.VISIBLE : View.GONE);
        View ellipsizeTextView = parentControlDetailBinding.subtitleText;
        NullChecks.checkNotNullExpressionValue(ellipsizeTextView, "ellipsizeTextView");
        ellipsizeTextView.setVisibility(size >= 4 ? View.VISIBLE : View.GONE);
        if (existsIn != null) {
            int index = 0;
            // Only the first three profiles are iterated, one per avatar slot.
            for (Object obj : existsIn) {
                // The loop stops once index reaches 3, so profiles after the third get no avatar.
                // They are reflected only in subtitleText's visibility.
                if (index > 2) {
                    break;
                }
                int nextIndex = index + 1;
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ExistingOffTimeProfile existingOffTimeProfile = (ExistingOffTimeProfile) obj;
                // Index 0 maps to the first border/avatar pair, 1 to the second, and anything else
                // reaching here (only 2) to the third.
                ImageView borderImageView = index != 0 ? index != 1 ? border3ImageView : border2ImageView : border1ImageView;
                CircularImageView avatarImageView = index != 0 ? index != 1 ? avatar3ImageView : avatar2ImageView : avatar1ImageView;
                long profile = device.getProfile();
                Long profileId = existingOffTimeProfile.getProfileId();
                // A profile counts as the viewer's own when its id equals the device's profile; a
                // null profileId never matches. This choice picks the avatar colours and the
                // shape_circle_solid_c border rather than shape_circle_solid_a.
                boolean isOwnProfile = profileId != null && profile == profileId.longValue();
                int onColor = AvatarUtils.getOnColor(isOwnProfile);
                int offColor = AvatarUtils.getOffColor(isOwnProfile);
                if (isOwnProfile) {
                    borderImageView.setImageResource(DrawableIds.shape_circle_solid_c);
                } else {
                    borderImageView.setImageResource(DrawableIds.shape_circle_solid_a);
                }
                View rootView = parentControlDetailBinding.rootView;
                Context context3 = rootView.getContext();
                NullChecks.checkNotNullExpressionValue(context3, "getContext(...)");
                // Loads the avatar through the holder's Glide RequestManager. It passes the
                // profile's name and image URL, the two colours, the border view's layout height
                // and the text_body1 dimension from the root view's resources.
                AvatarUtils.loadAvatar(context3, offTimeViewHolder.requestManager, null, avatarImageView, existingOffTimeProfile.getName(), existingOffTimeProfile.getImageUrl(), onColor, offColor, borderImageView.getLayoutParams().height, rootView.getContext().getResources().getDimension(DimenRes.text_body1), null);
                index = nextIndex;
            }
        }
    }

    /**
     * RecyclerView calls this only when it has no recycled row to reuse, so the work here runs
     * once per holder, not once per item.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // The view type is ignored, so every row uses the cell_offtime layout. It is inflated
        // without attaching, because RecyclerView adds the row itself.
        View inflate = androidx.core.provider.MoreSharedSnippets.parentInflater(parent, "parent").inflate(LayoutResourceIds.cell_offtime, parent, false);
        // i2 always holds the id of the view being looked up. When a lookup returns null, the
        // exception at the end therefore names that missing view.
        int i2 = ViewIdHolder.avatar1_image_view;
        CircularImageView circularImageView = (CircularImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i2);
        if (circularImageView != null) {
            i2 = ViewIdHolder.avatar2_image_view;
            CircularImageView circularImageView2 = (CircularImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i2);
            if (circularImageView2 != null) {
                i2 = ViewIdHolder.avatar3_image_view;
                CircularImageView circularImageView3 = (CircularImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i2);
                if (circularImageView3 != null) {
                    i2 = ViewIdHolder.border1_image_view;
                    ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i2);
                    if (imageView != null) {
                        i2 = ViewIdHolder.border2_image_view;
                        ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i2);
                        if (imageView2 != null) {
                            i2 = ViewIdHolder.border3_image_view;
                            ImageView imageView3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i2);
                            if (imageView3 != null) {
                                i2 = ViewIdHolder.create_from_existing_text_view;
                                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i2);
                                if (textView != null) {
                                    i2 = ViewIdHolder.ellipsize_text_view;
                                    TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i2);
                                    if (textView2 != null) {
                                        i2 = ViewIdHolder.end_text_view;
                                        TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i2);
                                        if (textView3 != null) {
                                            i2 = ViewIdHolder.end_time_text_view;
                                            TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i2);
                                            if (textView4 != null) {
                                                i2 = ViewIdHolder.line;
                                                View H = androidx.viewbinding.ViewBindings.findChildViewById(inflate, i2);
                                                if (H != null) {
                                                    i2 = ViewIdHolder.name_text_view;
                                                    TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i2);
                                                    if (textView5 != null) {
                                                        i2 = ViewIdHolder.off_time_view;
                                                        ConstraintLayout constraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i2);
                                                        if (constraintLayout != null) {
                                                            i2 = ViewIdHolder.offtime_switch;
                                                            SwitchCompat switchCompat = (SwitchCompat) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i2);
                                                            if (switchCompat != null) {
                                                                i2 = ViewIdHolder.start_text_view;
                                                                TextView textView6 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i2);
                                                                if (textView6 != null) {
                                                                    i2 = ViewIdHolder.start_time_text_view;
                                                                    TextView textView7 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i2);
                                                                    if (textView7 != null) {
                                                                        i2 = ViewIdHolder.week_days_view;
                                                                        WeekDaysView weekDaysView = (WeekDaysView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i2);
                                                                        if (weekDaysView != null) {
                                                                            // All child views were found. The constructor order,
                                                                            // after the root, is what maps each view to the
                                                                            // binding field that onBindViewHolder reads.
                                                                            ParentControlDetailBinding parentControlDetailBinding = new ParentControlDetailBinding((ConstraintLayout) inflate, circularImageView, circularImageView2, circularImageView3, imageView, imageView2, imageView3, textView, textView2, textView3, textView4, H, textView5, constraintLayout, switchCompat, textView6, textView7, weekDaysView);
                                                                            final OffTimeViewHolder offTimeViewHolder = new OffTimeViewHolder(parentControlDetailBinding, this.requestManager);
                                                                            // Listeners get the holder and this adapter rather
                                                                            // than an item, since the same listener serves every
                                                                            // item the holder is later bound to. The switch and
                                                                            // the name view share OffTimeClickListener and are
                                                                            // told apart by the last argument, 0 or 1.
                                                                            constraintLayout.setOnClickListener(new com.att.securefamilyplus.activities.account.MultiClickListener(14, offTimeViewHolder, this));
                                                                            switchCompat.setOnClickListener(new OffTimeClickListener(offTimeViewHolder, this, parentControlDetailBinding, 0));
                                                                            textView5.setOnClickListener(new OffTimeClickListener(offTimeViewHolder, this, parentControlDetailBinding, 1));
                                                                            return offTimeViewHolder;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the stored id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public void onCurrentListChanged(List previousList, List currentList) {
        NullChecks.checkNotNullParameter(previousList, "previousList");
        NullChecks.checkNotNullParameter(currentList, "currentList");
        // Re-reads the current device before passing the call on, so rows bound for the new list
        // compare against the latest device profile.
        Device orCreateCurrentDevice = ((DeviceServiceImpl) this.deviceService).getOrCreateCurrentDevice();
        NullChecks.checkNotNullExpressionValue(orCreateCurrentDevice, "get(...)");
        this.device = orCreateCurrentDevice;
        super.onCurrentListChanged(previousList, currentList);
    }
}
