/*
 * Copies the view ids of the generic card layouts from the generated R class into constants, so
 * other code can find each child view of an inflated card through one class.
 */
package shared.toolkit.android.ui;

/**
 * View ids of the UI toolkit's views (res/layout/ui_view_generic_card*.xml).
 */
public final class Ids {

    /**
     * Never instantiated; the class only carries constants.
     */
    private Ids() {
    }

    /**
     * Each value is the id that findViewById takes on the inflated card.
     */
    public static final int generic_card_image = R.id.generic_card_image;
    public static final int generic_card_title = R.id.generic_card_title;
    public static final int generic_card_close = R.id.generic_card_close;
    public static final int generic_card_subtitle = R.id.generic_card_subtitle;
    public static final int generic_card_icon = R.id.generic_card_icon;
    public static final int generic_card_buttons_horizontal = R.id.generic_card_buttons_horizontal;
    public static final int generic_card_buttons_vertical = R.id.generic_card_buttons_vertical;
    public static final int generic_card_button_secondary = R.id.generic_card_button_secondary;
    public static final int generic_card_button_primary = R.id.generic_card_button_primary;
    public static final int generic_card_button_menu = R.id.generic_card_button_menu;
}
