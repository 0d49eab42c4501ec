package shared.toolkit.android.ui;

/**
 * Drawable resources of the UI toolkit's views (res/drawable).
 */
public final class Drawables {

    private Drawables() {
    }

    public static final int ui_ic_clear_edit_text = R.drawable.ui_ic_clear_edit_text;
}
