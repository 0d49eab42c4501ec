package com.avast.android.ui.view.card;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;

import shared.toolkit.android.ui.Attrs;
import shared.toolkit.android.ui.Ids;
import shared.toolkit.android.ui.Layouts;
import shared.toolkit.android.ui.Styleables;

/**
 * Universal card with optional image, title and subtitle.
 */
public class GenericCard extends CardView {

    public ImageView imageView;
    public TextView titleView;
    public ImageButton closeButton;
    public TextView subtitleView;
    public ImageView iconView;
    /**
     * Vertical is the default, and in vertical mode updateButtonsVisibility changes nothing.
     */
    public int buttonsOrientation = GenericCard.BUTTONS_ORIENTATION_VERTICAL;
    public Button primaryButton;
    public Button secondaryButton;
    public ImageButton menuButton;
    public PopupMenu menuHelper;
    public final StringBuilder descriptionBuilder = new StringBuilder();
    /**
     * This maps menu item ids back to their MenuAction for the listener. With duplicate ids, the
     * later action wins here while the menu still lists both.
     */
    public final SparseArray<MenuAction> actionsById = new SparseArray<>();

    public GenericCard(Context context) {
        this(context, null);
    }

    public GenericCard(Context context, AttributeSet attrs) {
        this(context, attrs, Attrs.uiMaterialCardStyle);
    }

    public GenericCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        int layoutRes = Layouts.ui_view_generic_card;
        // All attribute reads must happen before a.recycle() at the end of the constructor.
        TypedArray a = context.obtainStyledAttributes(attrs, Styleables.UI_Card, defStyleAttr, 0);
        int uiCardLayoutMode = a.getInt(Styleables.UI_Card_uiCardLayoutMode, GenericCard.LAYOUT_MODE_LIGHT_THEME);
        // Any mode other than light selects the dark layout.
        layoutRes = uiCardLayoutMode == GenericCard.LAYOUT_MODE_LIGHT_THEME ? layoutRes : Layouts.ui_view_generic_card_dark;

        // Inflation must come first, because the lookups and setters below need these views.
        FrameLayout.inflate(getContext(), layoutRes, this);
        imageView = (ImageView) findViewById(Ids.generic_card_image);
        titleView = (TextView) findViewById(Ids.generic_card_title);
        closeButton = (ImageButton) findViewById(Ids.generic_card_close);
        subtitleView = (TextView) findViewById(Ids.generic_card_subtitle);
        iconView = (ImageView) findViewById(Ids.generic_card_icon);

        // A resource id takes precedence. Otherwise the literal string is used, and a null string
        // is treated as empty.
        int titleResId = a.getResourceId(Styleables.UI_Card_uiCardTitle, 0);
        if (titleResId != 0) {
            setTitle(titleResId);
        } else {
            setTitle(a.getString(Styleables.UI_Card_uiCardTitle));
        }

        int subtitleResId = a.getResourceId(Styleables.UI_Card_uiCardSubtitle, 0);
        if (subtitleResId != 0) {
            setSubtitle(subtitleResId);
        } else {
            setSubtitle(a.getString(Styleables.UI_Card_uiCardSubtitle));
        }

        int imageResId = a.getResourceId(Styleables.UI_Card_uiCardImage, 0);
        // Without an image attribute the image view is hidden.
        if (imageResId != 0) {
            setImageResource(imageResId);
        } else {
            setImageDrawable(null);
        }

        int iconResId = a.getResourceId(Styleables.UI_Card_uiCardIcon, 0);
        if (iconResId != 0) {
            setIconResource(iconResId);
        } else {
            setIconDrawable(null);
        }

        // This must run before the button text setters, since inflating the stub is what creates
        // primaryButton and secondaryButton. It can run only once, because a ViewStub is replaced
        // by its layout when inflated.
        setButtonsOrientation(a.getInt(Styleables.UI_Card_uiCardButtonsOrientation, BUTTONS_ORIENTATION_VERTICAL));

        int primaryButtonTextId = a.getResourceId(Styleables.UI_Card_uiCardPrimaryButtonText, 0);
        if (primaryButtonTextId != 0) {
            setPrimaryButtonText(context.getString(primaryButtonTextId));
        } else {
            setPrimaryButtonText(a.getString(Styleables.UI_Card_uiCardPrimaryButtonText));
        }

        int secondaryButtonTextId = a.getResourceId(Styleables.UI_Card_uiCardSecondaryButtonText, 0);
        if (secondaryButtonTextId != 0) {
            setSecondaryButtonText(context.getString(secondaryButtonTextId));
        } else {
            setSecondaryButtonText(a.getString(Styleables.UI_Card_uiCardSecondaryButtonText));
        }

        a.recycle();
    }

    /**
     * Sets the orientation of the footer buttons.
     *
     * @param buttonsOrientation one of {@link #BUTTONS_ORIENTATION_HORIZONTAL}, {@link #BUTTONS_ORIENTATION_VERTICAL}
     */
    private void setButtonsOrientation(int buttonsOrientation) {
        this.buttonsOrientation = buttonsOrientation;

        int buttonsStubId = buttonsOrientation == GenericCard.BUTTONS_ORIENTATION_HORIZONTAL
                ? Ids.generic_card_buttons_horizontal
                : Ids.generic_card_buttons_vertical;

        ViewStub stub = (ViewStub) findViewById(buttonsStubId);
        LinearLayout buttonsContainer = (LinearLayout) stub.inflate();
        secondaryButton = (Button) buttonsContainer.findViewById(Ids.generic_card_button_secondary);
        primaryButton = (Button) buttonsContainer.findViewById(Ids.generic_card_button_primary);
        menuButton = (ImageButton) buttonsContainer.findViewById(Ids.generic_card_button_menu);
        // The popup is anchored to the menu button.
        menuHelper = new PopupMenu(getContext(), menuButton);
        menuButton.setOnClickListener(v -> {
            menuHelper.show();
        });

        updateButtonsVisibility();
    }

    /**
     * Sets the text and the listener of the primary button.
     */
    public void setPrimaryButton(CharSequence text, OnClickListener actionListener) {
        setPrimaryButtonText(text);
        setPrimaryButtonAction(actionListener);
    }

    /**
     * In horizontal mode a single visible button wraps its content, and otherwise both share the
     * row. For example, when both are visible each gets width 0 and weight 1, which gives half the
     * row each.
     */
    public final void updateButtonsVisibility() {
        if (buttonsOrientation == BUTTONS_ORIENTATION_VERTICAL) {
            return;
        }

        boolean primaryButtonVisible = primaryButton.getVisibility() == VISIBLE;
        boolean secondaryButtonVisible = secondaryButton.getVisibility() == VISIBLE;
        setButtonExpanded(primaryButton, primaryButtonVisible && !secondaryButtonVisible);
        setButtonExpanded(secondaryButton, !primaryButtonVisible && secondaryButtonVisible);
    }

    /**
     * true gives WRAP_CONTENT with weight 0. false gives width 0 with weight 1, so the button
     * takes a share of the free space.
     */
    public final void setButtonExpanded(View button, boolean expanded) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) button.getLayoutParams();
        if (expanded) {
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.weight = 0;
        } else {
            params.width = 0;
            params.weight = 1;
        }
        button.setLayoutParams(params);
        button.requestLayout();
    }

    /**
     * Sets the title of the card from resource id.
     */
    public void setTitle(int textResId) {
        // An unknown id makes getString throw Resources.NotFoundException.
        setTitle(getContext().getString(textResId));
    }

    /**
     * Sets the title of the card.
     */
    public void setTitle(CharSequence text) {
        titleView.setText(text);
        updateContentDescription();
    }

    /**
     * Sets the subtitle of the card from resource id.
     */
    public void setSubtitle(int textResId) {
        setSubtitle(getContext().getString(textResId));
    }

    /**
     * Sets the subtitle of the card.
     */
    public void setSubtitle(CharSequence secondaryText) {
        subtitleView.setText(secondaryText);
        // A null or empty subtitle hides its view, while the title view is never hidden.
        subtitleView.setVisibility(!TextUtils.isEmpty(secondaryText) ? VISIBLE : GONE);
        updateContentDescription();
    }

    public final void updateContentDescription() {
        // The builder is cleared first so the description reflects only the current texts. For
        // example, title "Scan" with subtitle "Done" gives "Scan. Done. ", and two empty texts
        // give "".
        descriptionBuilder.setLength(0);

        if (!TextUtils.isEmpty(titleView.getText())) {
            descriptionBuilder.append(titleView.getText()).append(". ");
        }

        if (!TextUtils.isEmpty(subtitleView.getText())) {
            descriptionBuilder.append(subtitleView.getText()).append(". ");
        }

        setContentDescription(descriptionBuilder.toString());
    }

    /**
     * Sets custom image for this card from drawable resource id.
     */
    public void setImageResource(int drawableResId) {
        setImageDrawable(AppCompatResources.getDrawable(getContext(), drawableResId));
    }

    /**
     * Sets custom image for this card.
     */
    public void setImageDrawable(Drawable drawable) {
        if (drawable != null) {
            imageView.setImageDrawable(drawable);
            imageView.setVisibility(VISIBLE);
        } else {
            // A null drawable only hides the view and keeps the previous drawable set on it.
            imageView.setVisibility(GONE);
        }
    }

    /**
     * Sets custom icon for this card from drawable resource id.
     */
    public void setIconResource(int drawableResId) {
        setIconDrawable(AppCompatResources.getDrawable(getContext(), drawableResId));
    }

    /**
     * Sets custom icon for this card.
     */
    public void setIconDrawable(Drawable drawable) {
        if (drawable != null) {
            iconView.setImageDrawable(drawable);
            iconView.setVisibility(VISIBLE);
        } else {
            iconView.setVisibility(GONE);
        }
    }

    /**
     * Sets the listener for the close icon of the card. Pass null to hide the icon.
     */
    public void setCloseIconListener(OnClickListener closeListener) {
        closeButton.setOnClickListener(closeListener);
        // A null listener also hides the close button.
        setCloseIconVisibility(closeListener != null);
    }

    /**
     * Sets the visibility of the close icon of the card.
     */
    public void setCloseIconVisibility(boolean visible) {
        closeButton.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        // This enables every child, including a primary or secondary button that has no action
        // set.
        titleView.setEnabled(enabled);
        subtitleView.setEnabled(enabled);
        imageView.setEnabled(enabled);
        closeButton.setEnabled(enabled);
        iconView.setEnabled(enabled);
        primaryButton.setEnabled(enabled);
        secondaryButton.setEnabled(enabled);
        menuButton.setEnabled(enabled);
    }

    /**
     * Sets the listener for the primary button. Pass null to disable it.
     */
    public void setPrimaryButtonAction(OnClickListener listener) {
        primaryButton.setOnClickListener(listener);
        // The enabled state follows whether a listener is set, and visibility still depends only
        // on the text.
        setPrimaryButtonEnabled(listener != null);

        updateButtonsVisibility();
    }

    /**
     * Sets the enabled state of the primary button.
     */
    public void setPrimaryButtonEnabled(boolean enabled) {
        primaryButton.setEnabled(enabled);
    }

    /**
     * Sets the title text of the primary button. Button with null or empty text will be hidden.
     */
    public void setPrimaryButtonText(CharSequence text) {
        primaryButton.setText(text);
        // Visibility follows the text, and the horizontal layout is then recomputed.
        primaryButton.setVisibility(!TextUtils.isEmpty(text) ? VISIBLE : GONE);

        updateButtonsVisibility();
    }

    /**
     * Sets the listener for the secondary button. Pass null to disable it.
     */
    public void setSecondaryButtonAction(OnClickListener listener) {
        secondaryButton.setOnClickListener(listener);
        // The enabled state follows whether a listener is set, and visibility still depends only
        // on the text.
        setSecondaryButtonEnabled(listener != null);

        updateButtonsVisibility();
    }

    /**
     * Sets the enabled state of the secondary button.
     */
    public void setSecondaryButtonEnabled(boolean enabled) {
        secondaryButton.setEnabled(enabled);
    }

    /**
     * Sets the title text of the secondary button. Button with null or empty text will be hidden.
     */
    public void setSecondaryButtonText(CharSequence text) {
        secondaryButton.setText(text);
        // Visibility follows the text, and the horizontal layout is then recomputed.
        secondaryButton.setVisibility(!TextUtils.isEmpty(text) ? VISIBLE : GONE);

        updateButtonsVisibility();
    }

    /**
     * Sets the menu entries of this {@code GenericCard}. If the passed array is null or has 0 items, no menu appears at all.
     */
    public void setMenuActionItems(MenuAction... actions){
        Menu menu = menuHelper.getMenu();
        // The map and the menu are both cleared, so each call replaces the previous items.
        actionsById.clear();
        menu.clear();
        if (actions != null && actions.length > 0) {
            for (MenuAction action : actions) {
                menu.add(Menu.NONE, action.id, Menu.NONE, action.title);
                actionsById.put(action.id, action);
            }
            menuButton.setVisibility(VISIBLE);
        } else {
            menuButton.setVisibility(GONE);
        }

        updateButtonsVisibility();
    }

    /**
     * Sets the listener for all the actions of Menu buttons. Pass null to disable it.
     */
    public void setMenuActionListener(MenuActionListener menuActionListener){
        // Without a listener the menu button is disabled, but its visibility still follows the
        // menu items.
        menuButton.setEnabled(menuActionListener != null);
        if (menuActionListener != null) {
            // The callback returns true, which marks the click as handled.
            menuHelper.setOnMenuItemClickListener(item -> dispatchMenuItem(menuActionListener, item));
        } else {
            menuHelper.setOnMenuItemClickListener(null);
        }
    }

    /**
     * @hide
     */
    public boolean dispatchMenuItem(MenuActionListener listener, MenuItem menuItem) {
        // An id that is not in actionsById passes null to the listener.
        listener.onAction(actionsById.get(menuItem.getItemId()));
        return true;
    }

    /**
     * Interface definition for a callback to be invoked when an action in the Menu dropdown is clicked.
     */
    public interface MenuActionListener {
        /**
         * Called when an action in the menu has been clicked.
         */
        void onAction(MenuAction action);
    }

    /**
     * Card uses the light layout.
     */
    public static final int LAYOUT_MODE_LIGHT_THEME = 0;

    /**
     * Buttons are laid out vertically.
     */
    public static final int BUTTONS_ORIENTATION_VERTICAL = 0;

    /**
     * Buttons are laid out horizontally.
     */
    public static final int BUTTONS_ORIENTATION_HORIZONTAL = 1;

    /**
     * Data object for storing info about a menu item
     */
    public static class MenuAction{

        /**
         * This id is used both as the menu item id and as the map key, so it should be unique
         * within a card.
         */
        public int id;
        public String title;

    }

}
