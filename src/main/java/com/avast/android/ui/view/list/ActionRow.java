/*
 * Builds a list row view on top of ActionRow2 that adds a label, a text badge, an icon badge, a
 * subtitle image and a middle action area. initViews binds the child views by id, and
 * applyAttributes, after the superclass pass, reads the UI_List_Row styleable set to fill text,
 * badges, icons and subtitle line limits using those bound views. The text badge and the icon
 * badge share one slot, so showing either hides the other. Row type 1 reserves icon space, which
 * switches the row to the taller minimum height and the multi-line margins.
 */
package com.avast.android.ui.view.list;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.avast.android.ui.AttributeIds;
import com.avast.android.ui.ColorResources;
import com.avast.android.ui.LayoutRes;
import com.avast.android.ui.StyleableAttrs;
import com.avast.android.ui.UiDimen;
import com.avast.android.ui.UiResourceIds;
import com.avast.android.ui.enums.ColorStatus;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;

import java.util.Locale;

public class ActionRow extends ActionRow2 {
    public TextView labelText;
    public TextView badgeText;
    public ImageView iconBadge;
    public ViewGroup middleActionContainer;
    public ViewGroup subtitleLayout;
    public ImageView subtitleImage;
    /**
     * Read from uiListRowType in applyAttributes with a default of 0; only the value 1 counts as
     * having icon space.
     */
    public int rowType;

    /**
     * The int overloads resolve a resource through the context and delegate to the object
     * overloads, so they follow the same visibility rules.
     */
    public void setBadge(int label) {
        setBadge(getContext().getString(label));
    }

    public void setLabel(int label) {
        setLabel(getContext().getString(label));
    }

    public void setSubtitle(int subtitle) {
        setSubtitle(getContext().getString(subtitle));
    }

    public void setSubtitleImage(int image) {
        setSubtitleImage(RxSchedulers.getDrawable(getContext(), image));
    }

    /**
     * Null or empty text hides the badge; non-empty text shows it, and through setBadgeVisible
     * that also hides the icon badge.
     */
    public void setBadge(@Nullable CharSequence label) {
        this.badgeText.setText(label);
        setBadgeVisible(!TextUtils.isEmpty(label));
    }

    /**
     * Zero or negative counts and a missing subtitle view are ignored; setLines fixes the subtitle
     * to exactly that many lines.
     */
    public final void setSubtitleExactNumberOfLines(int numberOfLines) {
        if (this.subtitleView == null || numberOfLines <= 0) {
            return;
        }
        this.subtitleView.setLines(numberOfLines);
    }

    /**
     * A null or non-positive value removes the limit by setting Integer.MAX_VALUE, so 0 means
     * unlimited while 3 caps the subtitle at three lines.
     */
    public final void setSubtitleMaxLines(@Nullable Integer maxLines) {
        if (this.subtitleView == null) {
            return;
        }
        if (maxLines == null || maxLines <= 0) {
            this.subtitleView.setMaxLines(Integer.MAX_VALUE);
        } else {
            this.subtitleView.setMaxLines(maxLines);
        }
    }

    public void setLabel(@Nullable CharSequence label) {
        this.labelText.setText(label);
        // GONE rather than INVISIBLE, so an empty label gives its space back to the layout.
        this.labelText.setVisibility(TextUtils.isEmpty(label) ? View.GONE : View.VISIBLE);
        this.labelText.requestLayout();
        // Any earlier content description is cleared on every label change.
        this.labelText.setContentDescription(null);
    }

    /**
     * Formatting uses the default locale, so digits follow that locale; 5 becomes "5", and 0 still
     * shows the badge because "0" is not empty.
     */
    public void setBadgeCount(int numberOfItems) {
        setBadge(String.format(Locale.getDefault(), "%d", numberOfItems));
    }

    @Override
    public void setSubtitle(@Nullable CharSequence subtitle) {
        // Null and empty text both hide the subtitle; without a bound subtitle view the call does
        // nothing.
        boolean hasSubtitle = !TextUtils.isEmpty(subtitle);
        if (this.subtitleView != null) {
            int visibility = hasSubtitle ? View.VISIBLE : View.GONE;
            this.subtitleView.setText(subtitle);
            this.subtitleView.setVisibility(visibility);
        }
    }

    public void setSubtitleImage(@Nullable Drawable drawable) {
        if (this.subtitleImage != null) {
            this.subtitleImage.setImageDrawable(drawable);
            this.subtitleImage.setVisibility(drawable != null ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Enabled state is passed to each optional text child, and any child that is not bound is
        // skipped.
        super.setEnabled(enabled);
        if (this.subtitleView != null) {
            this.subtitleView.setEnabled(enabled);
        }
        if (this.labelText != null) {
            this.labelText.setEnabled(enabled);
        }
        if (this.badgeText != null) {
            this.badgeText.setEnabled(enabled);
        }
    }

    public ActionRow(Context context, AttributeSet attrs) {
        // This constructor uses the uiListRowStyle theme attribute as its default style.
        super(context, attrs, AttributeIds.uiListRowStyle);
    }

    public ActionRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ActionRow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void applyAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        super.applyAttributes(context, attrs, defStyleAttr);
        // A second TypedArray is read here, using the defaultStyleRes held by the superclass.
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.UI_List_Row, defStyleAttr, defaultStyleRes);
        this.rowType = a.getInt(StyleableAttrs.UI_List_Row_uiListRowType, 0);
        // rowType must be read before this check, because hasIconSpace depends on it.
        if (hasIconSpace()) {
            setMinimumHeight(getResources().getDimensionPixelSize(UiDimen.ui_list_row_min_height_multi_line));
            onIconViewInflated();
        } else {
            setMinimumHeight(getResources().getDimensionPixelSize(UiDimen.ui_list_row_min_height));
        }
        // The resource id is tried first so that string references resolve through the context;
        // otherwise the literal string is used, and a null hides the subtitle.
        int subtitleRes = a.getResourceId(StyleableAttrs.UI_List_Row_uiListRowSubtitle, 0);
        if (subtitleRes != 0) {
            setSubtitle(context.getString(subtitleRes));
        } else {
            setSubtitle(a.getString(StyleableAttrs.UI_List_Row_uiListRowSubtitle));
        }
        // If the attribute is absent, the subtitle image is left untouched.
        Drawable subtitleImage = a.getDrawable(StyleableAttrs.UI_List_Row_uiListRowSubtitleImage);
        if (subtitleImage != null) {
            setSubtitleImage(subtitleImage);
        }
        int labelRes = a.getResourceId(StyleableAttrs.UI_List_Row_uiListRowLabel, 0);
        if (labelRes != 0) {
            setLabel(context.getString(labelRes));
        } else {
            setLabel(a.getString(StyleableAttrs.UI_List_Row_uiListRowLabel));
        }
        // Read here but applied only at the end through setLabelStatus; when the attribute is
        // absent, -1 is what ColorStatus.forId receives.
        int labelTextStatus = a.getInt(StyleableAttrs.UI_List_Row_uiListRowLabelStatus, -1);
        int badgeRes = a.getResourceId(StyleableAttrs.UI_List_Row_uiListRowBadge, 0);
        if (badgeRes != 0) {
            setBadge(context.getString(badgeRes));
        } else {
            setBadge(a.getString(StyleableAttrs.UI_List_Row_uiListRowBadge));
        }
        // Checked only when present, and because it runs after setBadge it overrides the
        // visibility implied by the badge text.
        if (a.hasValue(StyleableAttrs.UI_List_Row_uiListRowBadgeVisible)) {
            setBadgeVisible(a.getBoolean(StyleableAttrs.UI_List_Row_uiListRowBadgeVisible, false));
        }
        Drawable iconBadge = a.getDrawable(StyleableAttrs.UI_List_Row_uiListRowIconBadge);
        if (iconBadge != null) {
            setIconBadgeDrawable(iconBadge);
        }
        // Runs after setIconBadgeDrawable, so when present it overrides the visibility that the
        // drawable implied.
        if (a.hasValue(StyleableAttrs.UI_List_Row_uiListRowIconBadgeVisible)) {
            setIconBadgeVisible(a.getBoolean(StyleableAttrs.UI_List_Row_uiListRowIconBadgeVisible, false));
        }
        // Set after the drawable because setIconBadgeDrawable clears the description.
        int iconBadgeContentDescriptionRes = a.getResourceId(StyleableAttrs.UI_List_Row_uiListRowIconBadgeContentDescription, 0);
        if (iconBadgeContentDescriptionRes != 0) {
            setIconBadgeContentDescription(context.getString(iconBadgeContentDescriptionRes));
        } else {
            setIconBadgeContentDescription(a.getString(StyleableAttrs.UI_List_Row_uiListRowIconBadgeContentDescription));
        }
        int iconBackgroundRes = a.getResourceId(StyleableAttrs.UI_List_Row_uiListRowIconBackground, 0);
        if (iconBackgroundRes != 0) {
            setIconBackground(iconBackgroundRes);
        }
        // With no status icon resource, the status icon drawable is explicitly cleared.
        int statusIconRes = a.getResourceId(StyleableAttrs.UI_List_Row_uiListRowStatusIcon, 0);
        if (statusIconRes != 0) {
            setStatusIconResource(statusIconRes);
        } else {
            setStatusIconDrawable(null);
        }
        int subtitleTextAppearanceId = a.getResourceId(StyleableAttrs.UI_List_Row_uiListRowSubtitleTextAppearance, -1);
        // Applied only for a positive id while the inherited subtitleStatus is still -1.
        if (subtitleTextAppearanceId > 0 && this.subtitleStatus == -1) {
            setSubtitleTextAppearance(subtitleTextAppearanceId);
        }
        // Only positive values are applied.
        int subtitleMaxLine = a.getInt(StyleableAttrs.UI_List_Row_uiListRowSubtitleMaxLines, -1);
        if (subtitleMaxLine > 0) {
            this.subtitleView.setMaxLines(subtitleMaxLine);
        }
        // Exact lines are applied after max lines, so when both are present the exact count wins.
        int subtitleExactLines = a.getInt(StyleableAttrs.UI_List_Row_uiListRowSubtitleExactNumberOfLines, -1);
        if (subtitleExactLines > 0) {
            this.subtitleView.setLines(subtitleExactLines);
        }
        setLabelStatus(ColorStatus.forId(labelTextStatus));
        // Nothing reads the TypedArray after it is recycled.
        a.recycle();
    }

    @Override
    public void initViews(Context context) {
        // Binds views by id; ids missing from the inflated layout give null, which the null checks
        // in the setters account for.
        this.titleView = findViewById(UiResourceIds.action_row_title);
        this.subtitleView = findViewById(UiResourceIds.action_row_subtitle);
        this.subtitleImage = findViewById(UiResourceIds.action_row_subtitle_image);
        this.subtitleLayout = findViewById(UiResourceIds.action_row_subtitle_layout);
        this.separatorView = findViewById(UiResourceIds.action_row_separator);
        this.focusedOverlay = findViewById(UiResourceIds.action_row_focused_overlay);
        this.labelText = findViewById(UiResourceIds.action_row_label);
        this.badgeText = findViewById(UiResourceIds.action_row_badge);
        this.iconBadge = findViewById(UiResourceIds.action_row_icon_badge);
        this.endContainer = findViewById(UiResourceIds.ui_view_action_row_end_container);
        this.endMarginSpace = findViewById(UiResourceIds.action_row_end_margin_space);
        this.secondaryActionIcon = findViewById(UiResourceIds.action_row_secondary_action_icon);
        this.middleActionContainer = findViewById(UiResourceIds.action_row_middle_action_container);
    }

    /**
     * Showing the icon badge hides the text badge, but hiding it leaves the text badge as it is.
     */
    public void setIconBadgeVisible(boolean visible) {
        this.iconBadge.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            this.badgeText.setVisibility(View.GONE);
        }
    }

    public void setIconBackground(int iconBackgroundRes) {
        if (this.iconView != null) {
            this.iconView.setBackgroundResource(iconBackgroundRes);
            // CENTER_INSIDE only shrinks an icon that is larger than the view and centres it over
            // the new background.
            this.iconView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }
    }

    public void setBadgeVisible(boolean visible) {
        this.badgeText.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            this.iconBadge.setVisibility(View.GONE);
        }
    }

    public void setLabelStatus(@NonNull ColorStatus status) {
        if (this.labelText != null) {
            // The status supplies an id that themeColor resolves against the context, falling back
            // to __ui_undef; the result becomes a single-colour list used for every state.
            int color = status.getBody2Color();
            ColorStateList colorList = ColorStateList.valueOf(com.bumptech.glide.c.themeColor(getContext(), color,
                    ColorResources.__ui_undef));
            this.labelText.setTextColor(colorList);
        }
    }

    @Override
    public final boolean hasIconSpace() {
        // Only row type 1 counts; any other value, including the default 0, has no icon space.
        return this.rowType == 1;
    }

    public final void setSubtitleTextAppearance(int subtitleTextAppearanceId) {
        if (this.subtitleView != null) {
            this.subtitleView.setTextAppearance(subtitleTextAppearanceId);
        }
    }

    @Override
    public int getLayoutResId() {
        return LayoutRes.ui_view_action_row_multi_line;
    }

    public void setIconBadgeContentDescription(@Nullable CharSequence contentDescription) {
        if (this.iconBadge != null) {
            this.iconBadge.setContentDescription(contentDescription);
        }
    }

    public void setIconBadgeDrawable(@Nullable Drawable iconBadge) {
        this.iconBadge.setImageDrawable(iconBadge);
        setIconBadgeVisible(iconBadge != null);
        // Changing the drawable always clears the icon badge description, so any description must
        // be set after the drawable.
        setIconBadgeContentDescription(null);
    }

    @Override
    public final void onIconViewInflated() {
        Resources res = getResources();
        applyVerticalMargins(res, this.smallIconView,
                UiDimen.ui_list_row_small_icon_margin_top_multiline,
                UiDimen.ui_list_row_small_icon_margin_top_multiline);
        applyVerticalMargins(res, this.iconContainer,
                UiDimen.ui_list_row_large_icon_margin_vertical_multiline,
                UiDimen.ui_list_row_large_icon_margin_vertical_multiline);
        applyVerticalMargins(res, this.smallThumbnailView,
                UiDimen.ui_list_row_thumbnail_margin_top_multiline,
                UiDimen.ui_list_row_thumbnail_margin_top_multiline);
        applyVerticalMargins(res, this.largeThumbnailView,
                UiDimen.ui_list_row_thumbnail_margin_top_multiline,
                UiDimen.ui_list_row_thumbnail_margin_top_multiline);
        // The title gets only a top margin and the subtitle layout only a bottom margin, so the
        // gap between them stays as the layout defines it.
        applyVerticalMargins(res, this.titleView,
                UiDimen.ui_list_row_title_margin_top_multiline,
                null);
        applyVerticalMargins(res, this.subtitleLayout,
                null,
                UiDimen.ui_list_row_subtitle_margin_bottom_multiline);
    }

    /**
     * A null view is skipped and a null dimension id leaves that margin unchanged; the layout
     * params must be MarginLayoutParams or the cast throws, and they are changed in place with no
     * requestLayout issued here.
     */
    public static void applyVerticalMargins(Resources res, View view,
                                            Integer topMarginSize,
                                            Integer bottomMarginSize) {
        if (view == null) {
            return;
        }
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (topMarginSize != null) {
            lp.topMargin = res.getDimensionPixelSize(topMarginSize);
        }
        if (bottomMarginSize != null) {
            lp.bottomMargin = res.getDimensionPixelSize(bottomMarginSize);
        }
    }

    private void setBadgeColorStatus(@NonNull ColorStatus status) {
        int colorId = com.bumptech.glide.c.themeColor(getContext(), status.getColorAttr(), ColorResources.__ui_undef);
        this.badgeText.setBackgroundTintList(ColorStateList.valueOf(colorId));
        int textColor = com.bumptech.glide.c.themeColor(getContext(), status.getOnColorAttr(), ColorResources.__ui_undef);
        this.badgeText.setTextColor(ColorStateList.valueOf(textColor));
    }

    /**
     * Shows the end spacer only when the row has nothing at its end: no visible actions, no
     * visible middle-action child, and the end container either absent or not visible; in every
     * other case the spacer is hidden.
     */
    public void updateEndSpacerVisibility() {
        if (this.endMarginSpace == null) {
            return;
        }
        if (!hasVisibleActions()) {
            boolean hasVisibleMiddleAction = false;
            // The scan stops at the first visible child.
            for (int i = 0; i < this.middleActionContainer.getChildCount(); i++) {
                View v = this.middleActionContainer.getChildAt(i);
                if (v.getVisibility() == View.VISIBLE) {
                    hasVisibleMiddleAction = true;
                    break;
                }
            }
            if (!hasVisibleMiddleAction && (this.endContainer == null || this.endContainer.getVisibility() != View.VISIBLE)) {
                this.endMarginSpace.setVisibility(View.VISIBLE);
                return;
            }
        }
        this.endMarginSpace.setVisibility(View.GONE);
    }

    @Override
    public final String toString() {
        // getSimpleName names the runtime class, so a row titled "Wi-Fi" with subtitle "On" prints
        // ActionRow{mTitle='Wi-Fi', mSubtitle='On'}.
        StringBuilder sb = new StringBuilder(getClass().getSimpleName());
        sb.append("{");
        if (this.titleView != null) {
            sb.append("mTitle='");
            sb.append(this.titleView.getText());
            sb.append("'");
        }
        if (this.subtitleView != null) {
            sb.append(", mSubtitle='");
            sb.append(this.subtitleView.getText());
            sb.append("'");
        }
        sb.append("}");
        return sb.toString();
    }
}
