/*
 * A list row that shows an icon with an optional status icon, a title, a subtitle, a primary text
 * button, a secondary button that opens a popup menu of actions, and a separator. The constructor
 * inflates the layout, looks up the child views and anchors the popup menu to the secondary
 * button. It then applies the styled XML attributes through the same public setters that callers
 * use. Each text setter rebuilds the row's content description from the title and subtitle.
 * Secondary actions are kept in a SparseArray keyed by menu item id, which the menu click listener
 * uses to hand the chosen action back to the caller.
 */
package com.avast.android.ui.view.list;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import lib.ui.kit.core.Attrs;
import lib.ui.kit.core.Dimens;
import lib.ui.kit.core.Ids;
import lib.ui.kit.core.Layouts;
import lib.ui.kit.core.Styleables;
import lib.ui.kit.core.view.list.SecondaryButtonClickListener;

/**
 * Row with icon, title and subtitle, primary action button and secondary popup menu with actions.
 * <p/>
 * Sub-views:
 * - {@code buttons_row_icon}: Main icon
 * - {@code buttons_row_icon_status}: Status icon
 * - {@code buttons_row_title}: Title
 * - {@code buttons_row_subtitle}: Optional secondary text, hidden when empty
 * - {@code buttons_row_primary_button}: Primary button, hidden when it has no text
 * - {@code buttons_row_secondary_button}: Button opening the menu with secondary actions
 * - {@code buttons_row_separator}: Separator
 */
public class ButtonsRow extends ConstraintLayout {

    /**
     * Reused by updateContentDescription, which empties it with setLength(0) before each rebuild
     * instead of allocating a new builder.
     */
    public final StringBuilder mContentDescriptionBuilder = new StringBuilder();
    public ImageView mIconView;
    /**
     * Shown and hidden together with mIconView, so a missing icon takes no space in the row.
     */
    public ViewGroup mIconContainer;
    public ImageView mStatusIconView;
    public TextView mTitleView;
    public TextView mSubtitleView;
    public Button mPrimaryButton;
    public ImageButton mSecondaryButton;
    public View mSeparatorView;
    /**
     * Anchored to mSecondaryButton at construction; its menu is rebuilt by each call to
     * setSecondaryButtonActions.
     */
    public PopupMenu mSecondaryMenu;
    /**
     * Maps each menu item id to the action that created it, so a clicked MenuItem can be turned
     * back into its SecondaryButtonAction. If two actions share an id, the later one replaces the
     * earlier here.
     */
    public final SparseArray<SecondaryButtonAction> mSecondaryActionsById = new SparseArray<>();

    public ButtonsRow(Context context) {
        this(context, null);
    }

    public ButtonsRow(Context context, AttributeSet attrs) {
        // Without an explicit style attribute, the row takes its defaults from the theme's
        // uiListRowStyle.
        this(context, attrs, Attrs.uiListRowStyle);
    }

    public ButtonsRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The layout must be inflated into this view before any findViewById below can find the
        // child views.
        inflate(context, Layouts.ui_view_buttons_row, this);

        mIconView = findViewById(Ids.buttons_row_icon);
        mIconContainer = findViewById(Ids.buttons_row_icon_container);
        mStatusIconView = findViewById(Ids.buttons_row_icon_status);
        mTitleView = findViewById(Ids.buttons_row_title);
        mSubtitleView = findViewById(Ids.buttons_row_subtitle);
        mPrimaryButton = findViewById(Ids.buttons_row_primary_button);

        mSecondaryButton = findViewById(Ids.buttons_row_secondary_button);
        mSeparatorView = findViewById(Ids.buttons_row_separator);

        mSecondaryMenu = new PopupMenu(getContext(), mSecondaryButton);
        // The listener is given the row itself rather than the button.
        mSecondaryButton.setOnClickListener(new SecondaryButtonClickListener(this));

        // Every value below is read from this TypedArray, which must stay open until the recycle
        // call at the end.
        TypedArray ta = context.obtainStyledAttributes(attrs, Styleables.UI_List_ButtonsRow, defStyleAttr, 0);

        // Each text attribute is first tried as a resource reference and resolved with getString.
        // Otherwise it is read as a literal, which is null when absent. A null subtitle or button
        // text hides that view through its setter.
        int textResId = ta.getResourceId(Styleables.UI_List_ButtonsRow_uiListRowTitle, 0);
        if (textResId != 0) {
            setTitle(context.getString(textResId));
        } else {
            setTitle(ta.getString(Styleables.UI_List_ButtonsRow_uiListRowTitle));
        }

        textResId = ta.getResourceId(Styleables.UI_List_ButtonsRow_uiListRowSubtitle, 0);
        if (textResId != 0) {
            setSubtitle(context.getString(textResId));
        } else {
            setSubtitle(ta.getString(Styleables.UI_List_ButtonsRow_uiListRowSubtitle));
        }

        textResId = ta.getResourceId(Styleables.UI_List_ButtonsRow_uiListRowPrimaryButtonTitle, 0);
        if (textResId != 0) {
            setPrimaryButton(context.getString(textResId), null);
        } else {
            setPrimaryButton(ta.getString(Styleables.UI_List_ButtonsRow_uiListRowPrimaryButtonTitle), null);
        }

        // The separator flag may also point to a boolean resource. When the attribute is missing,
        // the separator defaults to visible.
        int intResId = ta.getResourceId(Styleables.UI_List_ButtonsRow_uiListRowSeparatorVisible, 0);
        if (intResId != 0) {
            setSeparatorVisible(context.getResources().getBoolean(intResId));
        } else {
            setSeparatorVisible(ta.getBoolean(Styleables.UI_List_ButtonsRow_uiListRowSeparatorVisible, true));
        }

        // When no height is given, it falls back to the ui_separator_height_2019 dimension.
        intResId = ta.getResourceId(Styleables.UI_List_ButtonsRow_uiListRowSeparatorHeight, 0);
        if (intResId != 0) {
            setSeparatorHeightInPixels(context.getResources().getDimensionPixelSize(intResId));
        } else {
            setSeparatorHeightInPixels(ta.getDimensionPixelSize(Styleables.UI_List_ButtonsRow_uiListRowSeparatorHeight,
                    context.getResources().getDimensionPixelSize(Dimens.ui_separator_height_2019)));
        }

        intResId = ta.getResourceId(Styleables.UI_List_ButtonsRow_uiListRowStatusIcon, 0);
        if (intResId != 0) {
            setStatusIconResource(intResId);
        } else {
            // Routed through the setter so that a row without a status icon attribute has the
            // status view hidden.
            setStatusIconDrawable(null);
        }

        intResId = ta.getResourceId(Styleables.UI_List_ButtonsRow_uiListRowIcon, 0);
        if (intResId != 0) {
            setIconResource(intResId);
        } else {
            // Without an icon attribute, both the icon and its container are hidden directly, so
            // the row lays out without the icon slot.
            mIconView.setVisibility(GONE);
            mIconContainer.setVisibility(GONE);
        }

        // This must run after the icon is set, because setIconTintColor tints only the drawable
        // that is already in mIconView. Without an icon, the color is ignored.
        intResId = ta.getResourceId(Styleables.UI_List_ButtonsRow_uiListRowIconColor, 0);
        if (intResId != 0) {
            setIconTintColor(ContextCompat.getColor(context, intResId));
        }

        // Returns the TypedArray to the system; it must not be read after this.
        ta.recycle();
    }

    /**
     * Sets icon drawable, hides the icon when it is null.
     *
     * @param icon icon to set
     */
    public void setIconDrawable(Drawable icon) {
        // A null icon hides both the image and its container instead of leaving an empty image in
        // place.
        if (icon != null) {
            mIconView.setImageDrawable(icon);
            mIconView.setVisibility(VISIBLE);
            mIconContainer.setVisibility(VISIBLE);
        } else {
            mIconView.setVisibility(GONE);
            mIconContainer.setVisibility(GONE);
        }
    }

    /**
     * Sets icon from drawable resource
     *
     * @param iconResId icon id
     */
    public void setIconResource(int iconResId) {
        setIconDrawable(AppCompatResources.getDrawable(getContext(), iconResId));
    }

    /**
     * Sets status icon drawable, hides the status icon when it is null.
     *
     * @param icon icon to set
     */
    public void setStatusIconDrawable(Drawable icon) {
        // When the layout has no status icon view, this call does nothing.
        if (mStatusIconView != null) {
            if (icon != null) {
                mStatusIconView.setImageDrawable(icon);
                mStatusIconView.setVisibility(VISIBLE);
            } else {
                mStatusIconView.setVisibility(GONE);
            }
        }
    }

    /**
     * Sets status icon from drawable resource
     *
     * @param iconResId icon id
     */
    public void setStatusIconResource(int iconResId) {
        setStatusIconDrawable(AppCompatResources.getDrawable(getContext(), iconResId));
    }

    /**
     * Sets title
     *
     * @param title title
     */
    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
        // Refreshed after every title change so accessibility services read the current text.
        updateContentDescription();
    }

    /**
     * Sets title
     *
     * @param resId title resource
     */
    public void setTitle(int resId) {
        mTitleView.setText(resId);
        updateContentDescription();
    }

    /**
     * Sets subtitle
     *
     * @param subtitle subtitle
     */
    public void setSubtitle(CharSequence subtitle) {
        mSubtitleView.setText(subtitle);
        // Null or empty text hides the subtitle with GONE, so the title takes its space.
        mSubtitleView.setVisibility(TextUtils.isEmpty(subtitle) ? GONE : VISIBLE);
        updateContentDescription();
    }

    /**
     * Sets subtitle
     *
     * @param resId subtitle resource
     */
    public void setSubtitle(int resId) {
        // The resource is resolved and passed through the CharSequence setter, so visibility and
        // the content description are updated the same way.
        setSubtitle(getContext().getString(resId));
    }

    /**
     * Sets primary button text and click listener
     */
    public void setPrimaryButton(@Nullable CharSequence text, @Nullable OnClickListener listener) {
        mPrimaryButton.setText(text);
        // The button is shown only when it has text. Passing null or "" hides it while still
        // storing the listener.
        mPrimaryButton.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        mPrimaryButton.setOnClickListener(listener);
    }

    /**
     * Sets primary button click listener
     */
    public void setPrimaryButtonAction(@Nullable OnClickListener listener) {
        // Keeps the current text and replaces only the listener; visibility is recomputed from
        // that same text.
        setPrimaryButton(mPrimaryButton.getText(), listener);
    }

    /**
     * Sets listener that handles clicks to secondary buttons actions
     */
    public void setSecondaryActionListener(final SecondaryActionListener listener) {
        if (listener != null) {
            mSecondaryMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // The clicked item's id is looked up in mSecondaryActionsById. An id with no
                    // stored action passes null to the listener.
                    listener.onActionSelected(mSecondaryActionsById.get(item.getItemId()));
                    // Returning true marks the menu click as handled.
                    return true;
                }
            });
        } else {
            // With no listener, menu item clicks are no longer forwarded.
            mSecondaryMenu.setOnMenuItemClickListener(null);
        }
    }

    /**
     * Sets actions to be displayed in the secondary button menu
     *
     * @param actions actions to show; without any the secondary button is hidden
     */
    public void setSecondaryButtonActions(SecondaryButtonAction... actions) {
        Menu menu = mSecondaryMenu.getMenu();
        // Both the map and the menu are cleared first, so each call replaces the previous actions
        // instead of adding to them.
        mSecondaryActionsById.clear();
        menu.clear();

        // For example, actions with ids 1 and 2 give two menu items and a visible button. A later
        // call with no actions, or with null, empties the menu and hides the button.
        if (actions != null && actions.length > 0) {
            for (SecondaryButtonAction action : actions) {
                menu.add(Menu.NONE, action.id, Menu.NONE, action.label);
                mSecondaryActionsById.put(action.id, action);
            }
            mSecondaryButton.setVisibility(VISIBLE);
        } else {
            mSecondaryButton.setVisibility(GONE);
        }
    }

    /**
     * Sets visibility of the separator
     */
    public void setSeparatorVisible(boolean isVisible) {
        // INVISIBLE rather than GONE keeps the separator's height in the layout when it is hidden.
        mSeparatorView.setVisibility(isVisible ? VISIBLE : INVISIBLE);
    }

    public void setSeparatorHeightInPixels(int height) {
        // Changes the existing layout params in place; requestLayout is needed for the new height
        // to be measured.
        mSeparatorView.getLayoutParams().height = height;
        mSeparatorView.requestLayout();
    }

    /**
     * Sets main icon tint color
     */
    public void setIconTintColor(@ColorInt int color) {
        // setTint exists only from API 21, so on older versions the color is ignored. The tint
        // applies to the drawable currently shown; an icon set later arrives untinted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && mIconView.getDrawable() != null) {
            mIconView.getDrawable().setTint(color);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Besides the row itself, only the icon, title, subtitle and both buttons are enabled or
        // disabled; the status icon and separator are left unchanged.
        super.setEnabled(enabled);
        mIconView.setEnabled(enabled);
        mTitleView.setEnabled(enabled);
        mSubtitleView.setEnabled(enabled);
        mPrimaryButton.setEnabled(enabled);
        mSecondaryButton.setEnabled(enabled);
    }

    @Override
    public String toString() {
        return "ButtonsRow{"
                + "mTitle=" + mTitleView.getText()
                + ", mSubtitle=" + mSubtitleView.getText()
                + '}';
    }

    /**
     * Title and subtitle are each followed by ". ", and empty texts are skipped. For example,
     * title "Wi-Fi" and subtitle "Connected" give "Wi-Fi. Connected. ", and both empty give "".
     */
    public final void updateContentDescription() {
        final StringBuilder sb = mContentDescriptionBuilder;
        sb.setLength(0);

        if (!TextUtils.isEmpty(mTitleView.getText())) {
            sb.append(mTitleView.getText());
            sb.append(". ");
        }

        if (!TextUtils.isEmpty(mSubtitleView.getText())) {
            sb.append(mSubtitleView.getText());
            sb.append(". ");
        }

        setContentDescription(sb.toString());
    }

    /**
     * Its id is used both as the popup menu item id and as the key in mSecondaryActionsById; its
     * label is the menu item text.
     */
    public static class SecondaryButtonAction {
        public final int id;
        public final String label;

        public SecondaryButtonAction(int id, String label) {
            this.id = id;
            this.label = label;
        }
    }

    /**
     * Receives the action whose menu item was clicked, or null when no action matches the clicked
     * item's id.
     */
    public interface SecondaryActionListener {
        void onActionSelected(SecondaryButtonAction action);
    }

}
