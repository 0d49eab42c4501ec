/*
 * Abstract list row built on FrameLayout. The constructor inflates the subclass's layout, lets the
 * subclass bind views in initViews, looks up any views still null by id, styles the focus overlay,
 * and then sends the UI_List_Row styled attributes through the public setters. Icon views and
 * secondary-action views come from two ViewStubs that are inflated on first need; inflateIcon and
 * inflateSecondaryAction point the fields at the inflated views. The icon, thumbnail and
 * status-icon setters inflate the icon stub before touching those views. onMeasure, setEnabled and
 * onFocusChanged keep the row's height, child alpha and focus frame in step with its state.
 */
package com.avast.android.ui.view.list;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.avast.android.ui.AttributeIds;
import com.avast.android.ui.ColorResources;
import com.avast.android.ui.UiDimen;
import com.avast.android.ui.StyleResources;
import com.avast.android.ui.StyleableAttrs;
import com.avast.android.ui.UiResourceIds;
import com.avast.android.ui.enums.SubtitleStatus;
import com.avast.android.ui.enums.TitleStyle;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;

@SuppressWarnings({"unused", "WeakerAccess"})
public abstract class ActionRow2 extends FrameLayout {

    // Pixel height at or above which a measured icon counts as large; onMeasure compares
    // iconView's measured height against it.
    public final int largeIconSize;

    // Minimum row height that onMeasure applies once a large icon is detected; read once from
    // resources in the constructor.
    public final int minHeightLargeIcon;

    @Nullable
    public TextView secondaryActionText;

    @Nullable
    public TextView secondaryActionCriticalText;

    @Nullable
    public TextView secondaryActionSecondaryText;

    // Read on each click of the secondary action container rather than captured when the stub
    // inflates, so it can be set or replaced at any time; null makes the click do nothing.
    @Nullable
    public View.OnClickListener clickListener;

    // Shown only while the row has focus; its background is a stroke-only rectangle in the theme's
    // accent colour when that attribute resolves.
    public View focusedOverlay;

    public Space endMarginSpace;

    @Nullable
    public ImageView secondaryActionIcon;

    @Nullable
    public ImageView iconView;

    @Nullable
    public ImageView statusIconView;

    public ImageView smallIconView;

    public TextView titleView;

    public TextView subtitleView;

    // Raw id read from uiListRowSubtitleStatus, -1 when the attribute is absent; converted with
    // SubtitleStatus.forId at the end of applyAttributes.
    public int subtitleStatus;

    // Stays null until inflateIcon inflates the icon stub, and inflateIcon uses its being null as
    // the guard against inflating a second time.
    public ViewGroup iconContainer;

    // Null until inflateSecondaryAction runs; like iconContainer, it doubles as that method's
    // guard against inflating twice.
    public ViewGroup secondaryActionContainer;

    public ImageView smallThumbnailView;

    public ImageView largeThumbnailView;

    public View separatorView;

    public ViewGroup endContainer;

    public ViewStub iconStub;

    public ViewStub secondaryActionStub;

    // Kept so that applyAttributes can pass the same default style to obtainStyledAttributes.
    final int defaultStyleRes;

    // Uses StyleResources.UI_View_List_Row as the default style when the caller gives no style
    // resource.
    public ActionRow2(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, StyleResources.UI_View_List_Row);
    }

    public ActionRow2(@NonNull Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Assigned before applyAttributes runs at the end of the constructor, which reads it.
        defaultStyleRes = defStyleRes;

        final Resources resources = context.getResources();

        largeIconSize = resources.getDimensionPixelSize(UiDimen.ui_list_row_large_icon_size);
        minHeightLargeIcon = resources.getDimensionPixelSize(UiDimen.ui_list_row_min_height_large_icon);

        // Inflation has to come first: initViews and every findViewById below search the views
        // this call attaches to the row.
        inflate(context, getLayoutResId(), this);
        // initViews runs inside this constructor, before any subclass field initializers. Views it
        // assigns to these fields are kept, and the null checks below fill in only the fields it
        // left unset.
        initViews(context);

        // findViewById returns null when the layout lacks an id, and the setters further down test
        // these fields for null before using them.
        if (iconStub == null) {
            iconStub = (ViewStub) findViewById(UiResourceIds.ui_view_action_row_icons);
        }
        if (smallIconView == null) {
            smallIconView = (ImageView) findViewById(UiResourceIds.action_row_small_icon);
        }
        if (iconView == null) {
            iconView = (ImageView) findViewById(UiResourceIds.action_row_icon);
        }
        if (smallThumbnailView == null) {
            smallThumbnailView = (ImageView) findViewById(UiResourceIds.action_row_small_thumbnail);
        }
        if (largeThumbnailView == null) {
            largeThumbnailView = (ImageView) findViewById(UiResourceIds.action_row_large_thumbnail);
        }
        if (titleView == null) {
            titleView = (TextView) findViewById(UiResourceIds.action_row_title);
        }
        if (separatorView == null) {
            separatorView = findViewById(UiResourceIds.action_row_separator);
        }
        if (focusedOverlay == null) {
            focusedOverlay = findViewById(UiResourceIds.action_row_focused_overlay);
        }
        if (endContainer == null) {
            endContainer = (ViewGroup) findViewById(UiResourceIds.ui_view_action_row_end_container);
        }
        if (endMarginSpace == null) {
            endMarginSpace = (Space) findViewById(UiResourceIds.action_row_end_margin_space);
        }
        if (secondaryActionStub == null) {
            secondaryActionStub = (ViewStub) findViewById(UiResourceIds.action_row_secondary_action_container);
        }
        // Secondary action views found here come straight from the layout; inflateSecondaryAction
        // later overwrites these fields with the views from its stub.
        if (secondaryActionText == null) {
            secondaryActionText = (TextView) findViewById(UiResourceIds.action_row_secondary_action_text);
        }
        if (secondaryActionCriticalText == null) {
            secondaryActionCriticalText = (TextView) findViewById(UiResourceIds.action_row_secondary_action_critical_text);
        }
        if (secondaryActionSecondaryText == null) {
            secondaryActionSecondaryText = (TextView) findViewById(UiResourceIds.action_row_secondary_action_secondary_text);
        }
        if (secondaryActionIcon == null) {
            secondaryActionIcon = (ImageView) findViewById(UiResourceIds.action_row_secondary_action_icon);
        }

        // The focus frame is styled only when the theme resolves colorAccent; otherwise the
        // overlay keeps whatever background the layout gave it.
        if (focusedOverlay != null) {
            final TypedValue typedValue = new TypedValue();
            // With resolveRefs set to true, a chain of references is followed, so typedValue.data
            // holds the final colour value.
            if (context.getTheme().resolveAttribute(AttributeIds.colorAccent, typedValue, true)) {
                final ShapeDrawable shapeDrawable = new ShapeDrawable(new RectShape());
                // STROKE paints only the outline, so the overlay frames the row without covering
                // its content.
                shapeDrawable.getPaint().setStyle(Paint.Style.STROKE);
                shapeDrawable.getPaint().setStrokeWidth(getResources().getDimensionPixelSize(UiDimen.ui_list_row_focus_stroke_width));
                shapeDrawable.getPaint().setColor(typedValue.data);
                ViewCompat.setBackground(focusedOverlay, shapeDrawable);
            }
        }

        // Attributes are applied last because each setter they call needs the views bound above.
        applyAttributes(context, attrs, defStyleAttr);
    }

    // Called from this class's constructor, so an override runs before its own class's field
    // initializers and cannot rely on them.
    public abstract int getLayoutResId();

    // When true, inflateIcon calls onIconViewInflated after binding the icons. When false,
    // onMeasure may raise the minimum height for a large icon.
    public abstract boolean hasIconSpace();

    // Hook called by inflateIcon right after the icon views are bound, and only when hasIconSpace
    // returns true; empty by default.
    public void onIconViewInflated() {
    }

    /**
     * Set title without changing style
     * @param title value
     */
    public void setTitle(@Nullable CharSequence title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    // Resource variant; like the CharSequence variant, it does nothing when the layout has no
    // title view.
    public void setTitle(int resId) {
        if (titleView != null) {
            titleView.setText(resId);
        }
    }

    // Reads UI_List_Row values from XML, from the defStyleAttr theme attribute and from
    // defaultStyleRes, and pushes each one through the matching public setter so XML and code
    // share one path. For most attributes a resource reference is tried first, then a literal
    // value.
    public void applyAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.UI_List_Row, defStyleAttr, defaultStyleRes);

        // -1 means no status was given; it is still passed to SubtitleStatus.forId near the end of
        // this method.
        subtitleStatus = typedArray.getInt(StyleableAttrs.UI_List_Row_uiListRowSubtitleStatus, -1);
        int titleStyle = typedArray.getInt(StyleableAttrs.UI_List_Row_uiListRowTitleStyle, 0);

        // getResourceId is non-zero only when the attribute is a string reference. A literal title
        // falls through to getString, which returns null when the attribute is unset; setText then
        // shows empty text.
        int titleResId = typedArray.getResourceId(StyleableAttrs.UI_List_Row_uiListRowTitle, 0);
        if (titleResId != 0) {
            setTitle(context.getString(titleResId));
        } else {
            setTitle(typedArray.getString(StyleableAttrs.UI_List_Row_uiListRowTitle));
        }

        // Only a non-zero id sets the small icon, so an absent attribute leaves the small icon as
        // the layout defines it.
        int smallIconResId = typedArray.getResourceId(StyleableAttrs.UI_List_Row_uiListRowSmallIcon, 0);
        if (smallIconResId != 0) {
            setSmallIconResource(smallIconResId);
        }

        // The tint is tried as a colour resource id first. A literal colour such as #FF0000 has no
        // resource id, so hasValue sends it to getColor. Tinting acts on the drawable already set,
        // which is why this step follows the small icon step.
        int smallIconColorResId = typedArray.getResourceId(StyleableAttrs.UI_List_Row_uiListRowSmallIconColor, 0);
        if (smallIconColorResId != 0) {
            setSmallIconTintColor(ContextCompat.getColor(context, smallIconColorResId));
        } else if (typedArray.hasValue(StyleableAttrs.UI_List_Row_uiListRowSmallIconColor)) {
            setSmallIconTintColor(typedArray.getColor(StyleableAttrs.UI_List_Row_uiListRowSmallIconColor, ColorStateList.valueOf(Color.WHITE).getDefaultColor()));
        }

        // Without an icon attribute, the icon and its container are hidden directly without
        // inflating the stub. iconContainer is still null at this point unless the small-icon
        // steps above have already inflated the stub.
        int iconResId = typedArray.getResourceId(StyleableAttrs.UI_List_Row_uiListRowIcon, 0);
        if (iconResId != 0) {
            setIconResource(iconResId);
        } else {
            if (iconView != null) {
                iconView.setVisibility(View.GONE);
            }
            if (iconContainer != null) {
                iconContainer.setVisibility(View.GONE);
            }
        }

        // Uses the same resource-then-literal order as the small icon. It runs after
        // setIconResource because tinting applies to the drawable currently in iconView.
        int iconColorResId = typedArray.getResourceId(StyleableAttrs.UI_List_Row_uiListRowIconColor, 0);
        if (iconColorResId != 0) {
            setIconTintColor(ContextCompat.getColor(context, iconColorResId));
        } else if (typedArray.hasValue(StyleableAttrs.UI_List_Row_uiListRowIconColor)) {
            setIconTintColor(typedArray.getColor(StyleableAttrs.UI_List_Row_uiListRowIconColor, ColorStateList.valueOf(Color.WHITE).getDefaultColor()));
        }

        // A bool resource wins. Otherwise the default is visible for every row except HeaderRow
        // instances, which default to a hidden separator.
        int separatorVisibleResId = typedArray.getResourceId(StyleableAttrs.UI_List_Row_uiListRowSeparatorVisible, 0);
        if (separatorVisibleResId != 0) {
            setSeparatorVisible(context.getResources().getBoolean(separatorVisibleResId));
        } else {
            setSeparatorVisible(typedArray.getBoolean(StyleableAttrs.UI_List_Row_uiListRowSeparatorVisible, !(this instanceof HeaderRow)));
        }

        // 0 means unset and leaves the layout's gravity alone; 1 and 2 are mapped to a gravity in
        // setSeparatorGravity.
        int separatorGravity = typedArray.getInt(StyleableAttrs.UI_List_Row_uiListRowSeparatorGravity, 0);
        if (separatorGravity != 0) {
            setSeparatorGravity(separatorGravity);
        }

        // A dimension reference is resolved directly. Otherwise a literal dimension is read, with
        // UiDimen.ui_separator_height as the fallback.
        int separatorHeightResId = typedArray.getResourceId(StyleableAttrs.UI_List_Row_uiListRowSeparatorHeight, 0);
        if (separatorHeightResId != 0) {
            setSeparatorHeightInPixels(context.getResources().getDimensionPixelSize(separatorHeightResId));
        } else {
            setSeparatorHeightInPixels(
                    typedArray.getDimensionPixelSize(StyleableAttrs.UI_List_Row_uiListRowSeparatorHeight,
                            context.getResources().getDimensionPixelSize(UiDimen.ui_separator_height)));
        }

        // Defaults to not indented, which sets the separator's left margin to 0.
        int separatorIndentedResId = typedArray.getResourceId(StyleableAttrs.UI_List_Row_uiListRowSeparatorIndented, 0);
        if (separatorIndentedResId != 0) {
            setSeparatorIndented(context.getResources().getBoolean(separatorIndentedResId));
        } else {
            setSeparatorIndented(typedArray.getBoolean(StyleableAttrs.UI_List_Row_uiListRowSeparatorIndented, false));
        }

        // Because of the -1 default and the > 0 check, a missing or non-positive value leaves the
        // layout's max lines unchanged; setTitleMaxLines would turn such a value into unlimited
        // lines.
        int titleMaxLines = typedArray.getInt(StyleableAttrs.UI_List_Row_uiListRowTitleMaxLines, -1);
        if (titleMaxLines > 0) {
            setTitleMaxLines(titleMaxLines);
        }

        // The end view defaults to visible except for CompoundRow instances, and the attribute or
        // a bool resource can override that default either way.
        int endViewVisibleResId = typedArray.getResourceId(StyleableAttrs.UI_List_Row_uiListRowEndViewVisible, 0);
        if (endViewVisibleResId != 0) {
            setEndViewVisible(context.getResources().getBoolean(endViewVisibleResId));
        } else {
            boolean endViewVisible = !(this instanceof CompoundRow);
            setEndViewVisible(typedArray.getBoolean(StyleableAttrs.UI_List_Row_uiListRowEndViewVisible, endViewVisible));
        }

        // Both conversions use the raw ints read at the top of this method; for the subtitle
        // status this includes -1 when the attribute is absent.
        setSubtitleStatus(SubtitleStatus.forId(subtitleStatus));
        setTitleStyle(TitleStyle.forId(titleStyle));

        // Recycled only after every read above, since the TypedArray must not be used after
        // recycling.
        typedArray.recycle();
    }

    /**
     * @return false when the secondary action container exists and is not visible, otherwise
     * true when any of the secondary action views is {@link View#VISIBLE}.
     */
    public final boolean hasVisibleActions() {
        // Calling this inflates the icon stub as a side effect. If the secondary action stub was
        // never inflated, secondaryActionContainer is null, the container check below is skipped,
        // and the result depends only on whichever secondary views the constructor found.
        inflateIcon();

        if (secondaryActionContainer != null && secondaryActionContainer.getVisibility() != View.VISIBLE) {
            return false;
        }
        return (secondaryActionIcon != null && secondaryActionIcon.getVisibility() == View.VISIBLE) ||
                (secondaryActionText != null && secondaryActionText.getVisibility() == View.VISIBLE) ||
                (secondaryActionSecondaryText != null && secondaryActionSecondaryText.getVisibility() == View.VISIBLE) ||
                (secondaryActionCriticalText != null && secondaryActionCriticalText.getVisibility() == View.VISIBLE);
    }

    // GONE rather than INVISIBLE, so a hidden end container gives its width back to the rest of
    // the row.
    public final void setEndViewVisible(boolean visible) {
        if (endContainer != null) {
            endContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Nullable
    public ImageView getIconImageView() {
        // Inflating first means callers get the inflated icon rather than null when the stub has
        // not been used yet; the result is still null if the inflated views contain no icon id.
        inflateIcon();

        return iconView;
    }

    @Override
    public final void onFocusChanged(boolean gainFocus, int direction, android.graphics.Rect previouslyFocusedRect) {
        // The method is final, so subclasses cannot skip the overlay update. The overlay turns
        // VISIBLE on focus gain and GONE on focus loss.
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);

        if (focusedOverlay != null) {
            focusedOverlay.setVisibility(gainFocus ? View.VISIBLE : GONE);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This first pass gives the children their measured sizes, which the icon check below
        // needs.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // When no icon space is reserved and a visible icon measures at least largeIconSize, the
        // minimum height is raised and the row is measured again so the new floor takes effect.
        // For example, with a largeIconSize of 40 px, a 48 px icon triggers the second pass and a
        // 24 px icon does not. Nothing here lowers the minimum again afterwards.
        if (!hasIconSpace() && iconView != null && iconView.getVisibility() != View.GONE) {
            if (iconView.getMeasuredHeight() >= largeIconSize) {
                setMinimumHeight(minHeightLargeIcon);
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        if (iconView != null) {
            Drawable iconDrawable = iconView.getDrawable();
            if (iconDrawable != null) {
                // mutate gives this view its own drawable state, so the alpha change does not
                // reach other users of the same resource. An alpha of 102 out of 255 is 40 %
                // opacity.
                iconDrawable = iconDrawable.mutate();
                iconDrawable.setAlpha(enabled ? 255 : 102);
            }
            // Setting the drawable back hands the view the mutated instance; with a null drawable,
            // the view stays empty.
            iconView.setImageDrawable(iconDrawable);
            iconView.setEnabled(enabled);
        }
        if (titleView != null) {
            titleView.setEnabled(enabled);
        }
        if (subtitleView != null) {
            subtitleView.setEnabled(enabled);
        }
        // The secondary action icon is dimmed the same way as the main icon, with the same 255 and
        // 102 alpha values.
        if (secondaryActionIcon != null) {
            Drawable secondaryActionDrawable = secondaryActionIcon.getDrawable();
            if (secondaryActionDrawable != null) {
                secondaryActionDrawable = secondaryActionDrawable.mutate();
                secondaryActionDrawable.setAlpha(enabled ? 255 : 102);
            }
            secondaryActionIcon.setImageDrawable(secondaryActionDrawable);
            secondaryActionIcon.setEnabled(enabled);
        }
        if (secondaryActionText != null) {
            secondaryActionText.setEnabled(enabled);
        }
        if (secondaryActionCriticalText != null) {
            secondaryActionCriticalText.setEnabled(enabled);
        }
        if (secondaryActionSecondaryText != null) {
            secondaryActionSecondaryText.setEnabled(enabled);
        }
        // The container is disabled too, along with the individual views above it.
        if (secondaryActionContainer != null) {
            secondaryActionContainer.setEnabled(enabled);
        }
    }

    /**
     * Set icon bitmap; hides the icon when null.
     * @param icon bitmap instance.
     */
    public void setIconBitmap(@Nullable Bitmap icon) {
        // After the image is replaced, a null bitmap hides both the icon and its container through
        // setIconVisible.
        inflateIcon();
        if (iconView != null) {
            iconView.setImageBitmap(icon);
        }

        setIconVisible(icon != null);
    }

    /**
     * Set icon drawable; hides the icon when null.
     * @param icon drawable instance.
     */
    public void setIconDrawable(@Nullable Drawable icon) {
        inflateIcon();
        if (iconView != null) {
            iconView.setImageDrawable(icon);
        }

        setIconVisible(icon != null);
    }

    /**
     * Set icon.
     * @param resId drawable resource id.
     */
    public void setIconResource(@DrawableRes int resId) {
        // Resolves the resource through RxSchedulers.getDrawable and then delegates to
        // setIconDrawable, so that method's null handling and visibility rule apply.
        setIconDrawable(RxSchedulers.getDrawable(getContext(), resId));
    }

    /**
     * Set icon tint color
     * @param color tint color
     */
    public void setIconTintColor(@ColorInt int color) {
        // Has no effect when no drawable is set, so the icon must be set before the tint. mutate
        // keeps the tint from reaching other users of the drawable.
        inflateIcon();
        if (iconView != null) {
            Drawable iconDrawable = iconView.getDrawable();
            if (iconDrawable != null) {
                iconDrawable.mutate();
                DrawableCompat.setTint(iconDrawable, color);
            }
        }
    }

    /**
     * Set icon visibility
     * @param visible {@code true} to show the icon and its container
     */
    public void setIconVisible(boolean visible) {
        // Shows or hides the icon and its container together, so a hidden icon also frees the
        // container's space.
        inflateIcon();
        if (iconView != null) {
            iconView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        if (iconContainer != null) {
            iconContainer.setVisibility((visible ? View.VISIBLE : View.GONE));
        }
    }

    /**
     * Set large thumbnail; hides it when null.
     * @param drawable drawable instance.
     */
    public void setLargeThumbnailDrawable(@Nullable Drawable drawable) {
        // Only the thumbnail view's own visibility follows the drawable; the icon container is
        // left as it is.
        inflateIcon();
        if (largeThumbnailView != null) {
            largeThumbnailView.setImageDrawable(drawable);
            largeThumbnailView.setVisibility(drawable != null ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Set large thumbnail.
     * @param resId drawable resource id.
     */
    public void setLargeThumbnailResource(@DrawableRes int resId) {
        setLargeThumbnailDrawable(RxSchedulers.getDrawable(getContext(), resId));
    }

    @Deprecated
    public void setSecondaryActionTextColor(@ColorInt int textColor) {
        // Inflating first makes sure the colour reaches the text view inside the stub, not a view
        // found earlier in the layout.
        inflateSecondaryAction();
        if (secondaryActionText != null) {
            secondaryActionText.setTextColor(textColor);
        }
    }

    // Because the stub is inflated first, the first call creates the secondary action views even
    // when it is hiding them.
    public void setSecondaryActionVisible(boolean visible) {
        inflateSecondaryAction();
        if (secondaryActionContainer != null) {
            secondaryActionContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Applies the gravity of the separator.
     * @param gravity 1 for {@link Gravity#BOTTOM}, 2 for {@link Gravity#TOP}
     */
    public void setSeparatorGravity(int gravity) {
        if (separatorView == null) {
            return;
        }

        ViewGroup.LayoutParams viewLp = separatorView.getLayoutParams();

        // Gravity is changed only for FrameLayout params; any value other than 1 or 2 leaves it as
        // it was.
        if (viewLp instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) viewLp;
            switch (gravity) {
                case 1:
                    lp.gravity = Gravity.BOTTOM;
                    break;
                case 2:
                    lp.gravity = Gravity.TOP;
                    break;
            }
        }
    }

    /**
     * Sets the height of the separator in pixels.
     *
     * @param heightInPixels the height of separator in pixels.
     */
    public void setSeparatorHeightInPixels(@Px int heightInPixels) {
        if (separatorView == null) {
            return;
        }

        // requestLayout is needed because editing the params object in place does not start a new
        // layout by itself.
        separatorView.getLayoutParams().height = heightInPixels;
        separatorView.requestLayout();
    }

    /**
     * Sets the start margin of the separator.
     * @param indented {@code true} if we should indent the bottom line, {@code false} to align with
     *                             the start of the row
     */
    public void setSeparatorIndented(boolean indented) {
        if (separatorView == null) {
            return;
        }

        // For example, indented=true uses UiDimen.grid_18 as the left margin, and false resets it
        // to 0.
        int separatorStartMargin = 0;

        if (indented) {
            separatorStartMargin = getContext().getResources().getDimensionPixelSize(UiDimen.grid_18);
        }

        ViewGroup.LayoutParams viewLp = separatorView.getLayoutParams();

        if (viewLp instanceof MarginLayoutParams) {
            MarginLayoutParams lp = (MarginLayoutParams) viewLp;
            // Only the left margin is replaced; the top, right and bottom margins are passed back
            // unchanged.
            lp.setMargins(separatorStartMargin, lp.topMargin, lp.rightMargin, lp.bottomMargin);
        }
    }

    /**
     * Sets the visibility of the separator.
     * @param visible {@code true} to show separator, {@code false} to hide.
     */
    public void setSeparatorVisible(boolean visible) {
        if (separatorView == null) {
            return;
        }

        // INVISIBLE rather than GONE keeps the separator's height reserved, so showing or hiding
        // it does not change the row's height.
        separatorView.setVisibility(visible ? View.VISIBLE : INVISIBLE);
    }

    /**
     * Set small icon; hides it when null.
     * @param icon drawable instance.
     */
    public void setSmallIconDrawable(@Nullable Drawable icon) {
        // Unlike setIconDrawable, only the small icon view's own visibility changes here; the icon
        // container is not touched.
        inflateIcon();

        if (smallIconView != null) {
            smallIconView.setImageDrawable(icon);
            smallIconView.setVisibility(icon != null ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Set small icon.
     * @param resId drawable resource id.
     */
    public void setSmallIconResource(@DrawableRes int resId) {
        setSmallIconDrawable(RxSchedulers.getDrawable(getContext(), resId));
    }

    /**
     * Set small icon tint color
     * @param color tint color
     */
    public void setSmallIconTintColor(@ColorInt int color) {
        // Follows the same rule as setIconTintColor: only the drawable currently set is tinted,
        // and nothing happens when none is set.
        inflateIcon();

        if (smallIconView != null) {
            Drawable iconDrawable = smallIconView.getDrawable();
            if (iconDrawable != null) {
                iconDrawable.mutate();
                DrawableCompat.setTint(iconDrawable, color);
            }
        }
    }

    /**
     * Set small thumbnail; hides it when null.
     * @param drawable drawable instance.
     */
    public void setSmallThumbnailDrawable(@Nullable Drawable drawable) {
        inflateIcon();
        if (smallThumbnailView != null) {
            smallThumbnailView.setImageDrawable(drawable);
            smallThumbnailView.setVisibility(drawable != null ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Set small thumbnail.
     * @param resId drawable resource id.
     */
    public void setSmallThumbnailResource(@DrawableRes int resId) {
        setSmallThumbnailDrawable(RxSchedulers.getDrawable(getContext(), resId));
    }

    /**
     * Set status icon drawable; hides the status icon when null.
     * @param drawable drawable instance.
     */
    public void setStatusIconDrawable(@Nullable Drawable drawable) {
        // A null drawable only hides the view and leaves the previous image in it. Showing the
        // status icon again therefore takes a new non-null drawable.
        inflateIcon();

        if (statusIconView != null) {
            if (drawable != null) {
                statusIconView.setImageDrawable(drawable);
                statusIconView.setVisibility(View.VISIBLE);
            } else {
                statusIconView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Set status icon.
     * @param resId drawable resource id.
     */
    public void setStatusIconResource(@DrawableRes int resId) {
        setStatusIconDrawable(RxSchedulers.getDrawable(getContext(), resId));
    }

    /**
     * Set subtitle text; hides the subtitle when empty.
     * @param subtitle subtitle text
     */
    public void setSubtitle(@Nullable CharSequence subtitle) {
        // TextUtils.isEmpty treats null and zero-length text alike, so both hide the subtitle.
        if (subtitleView != null) {
            subtitleView.setText(subtitle);
            subtitleView.setVisibility(TextUtils.isEmpty(subtitle) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Set subtitle status.
     * @param status status that determines the subtitle text color
     */
    public void setSubtitleStatus(@NonNull SubtitleStatus status) {
        if (subtitleView != null) {
            // Resolves the status color attribute from the theme, with ColorResources.__ui_undef as the
            // fallback.
            final @ColorInt int textColor = com.bumptech.glide.c.themeColor(getContext(), status.getBody2Color(), ColorResources.__ui_undef);
            // ColorStateList.valueOf uses the one colour for every state, so the subtitle colour
            // no longer varies with the enabled or pressed state.
            subtitleView.setTextColor(ColorStateList.valueOf(textColor));
        }
    }

    /**
     * Set title max lines
     * @param lines Max Lines for Title
     */
    public final void setTitleMaxLines(@Nullable Integer lines) {
        if (titleView == null) {
            return;
        }

        // Null or a non-positive count means no limit. For example, 0 or -1 becomes
        // Integer.MAX_VALUE, while 2 caps the title at two lines.
        if (lines == null || lines <= 0) {
            titleView.setMaxLines(Integer.MAX_VALUE);
        } else {
            titleView.setMaxLines(lines);
        }
    }

    /**
     * Set Title style
     * @param titleStyle style whose attribute supplies the title text appearance
     */
    public void setTitleStyle(TitleStyle titleStyle) {
        if (titleView != null) {
            TypedValue typedValue = new TypedValue();
            // The theme attribute supplied by titleStyle is resolved with references followed, and
            // the data of the resolved value is passed to setTextAppearance.
            getContext().getTheme().resolveAttribute(titleStyle.getAttr(), typedValue, true);
            titleView.setTextAppearance(typedValue.data);
        }
    }

    /**
     * Perform view initialization
     * @param context Context
     */
    public abstract void initViews(Context context);

    /**
     * Inflates the icon views from their stub.
     */
    public final void inflateIcon() {
        // iconContainer being non-null blocks later calls, so once the inflated views contain the
        // icon container, the stub is never inflated again. ViewStub.inflate swaps the stub out of
        // the hierarchy for the views it inflates.
        if (iconStub != null && iconContainer == null) {
            View icons = iconStub.inflate();
            // These assignments overwrite any views the constructor found, pointing the fields at
            // the views inside the inflated stub.
            smallIconView = (ImageView) icons.findViewById(UiResourceIds.action_row_small_icon);
            iconContainer = (ViewGroup) icons.findViewById(UiResourceIds.action_row_icon_container);
            iconView = (ImageView) icons.findViewById(UiResourceIds.action_row_icon);
            // The status icon is searched in the whole row rather than only in the inflated icon
            // views, so it can sit anywhere in the layout.
            statusIconView = (ImageView) findViewById(UiResourceIds.action_row_icon_status);
            smallThumbnailView = (ImageView) icons.findViewById(UiResourceIds.action_row_small_thumbnail);
            largeThumbnailView = (ImageView) icons.findViewById(UiResourceIds.action_row_large_thumbnail);

            // The subclass hook runs only after every icon field above has been assigned.
            if (hasIconSpace()) {
                onIconViewInflated();
            }
        }
    }

    /**
     * Inflates the secondary action views from their stub.
     */
    public final void inflateSecondaryAction() {
        // Guarded the same way as inflateIcon, with secondaryActionContainer being null meaning
        // the stub has not been inflated yet.
        if (secondaryActionStub != null && secondaryActionContainer == null) {
            View secondaryAction = secondaryActionStub.inflate();
            secondaryActionContainer = (ViewGroup) secondaryAction.findViewById(UiResourceIds.action_row_secondary_action_container);
            if (secondaryActionContainer != null) {
                // The lambda reads clickListener at click time, so a listener set after inflation
                // still gets the click, and the view passed on is the container itself.
                secondaryActionContainer.setOnClickListener(view -> {
                    if (clickListener != null) {
                        clickListener.onClick(view);
                    }
                });
            }

            // Overwrites the secondary views found in the constructor with the views inside the
            // inflated stub, so later setters and hasVisibleActions act on those.
            secondaryActionText = (TextView) secondaryAction.findViewById(UiResourceIds.action_row_secondary_action_text);
            secondaryActionCriticalText = (TextView) secondaryAction.findViewById(UiResourceIds.action_row_secondary_action_critical_text);
            secondaryActionSecondaryText = (TextView) secondaryAction.findViewById(UiResourceIds.action_row_secondary_action_secondary_text);

            secondaryActionIcon = (ImageView) secondaryAction.findViewById(UiResourceIds.action_row_secondary_action_icon);
        }
    }
}
