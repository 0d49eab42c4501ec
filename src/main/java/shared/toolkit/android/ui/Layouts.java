package shared.toolkit.android.ui;

/**
 * Layouts of the UI toolkit's views (res/layout).
 */
public final class Layouts {

    private Layouts() {
    }

    public static final int ui_view_generic_card = R.layout.ui_view_generic_card;
    public static final int ui_view_generic_card_dark = R.layout.ui_view_generic_card_dark;
}
