package shared.toolkit.android.ui;

/**
 * Theme attributes that the UI toolkit's views take their default style from.
 */
public final class Attrs {

    private Attrs() {
    }

    public static final int editTextStyle = R.attr.editTextStyle;
    public static final int uiMaterialCardStyle = R.attr.uiMaterialCardStyle;
}
