/*
 * Copies the card view's attribute array and the index of each of its attributes from the
 * generated R class into constants.
 */
package shared.toolkit.android.ui;

/**
 * The declare-styleables of the UI toolkit's views (res/values/attrs_finder.xml).
 */
public final class Styleables {

    private Styleables() {
    }

    /**
     * The array given to obtainStyledAttributes; each index below reads one value from the
     * TypedArray it returns, and holds only for this array.
     */
    public static final int[] UI_Card = R.styleable.UI_Card;
    public static final int UI_Card_uiCardLayoutMode = R.styleable.UI_Card_uiCardLayoutMode;
    public static final int UI_Card_uiCardTitle = R.styleable.UI_Card_uiCardTitle;
    public static final int UI_Card_uiCardSubtitle = R.styleable.UI_Card_uiCardSubtitle;
    public static final int UI_Card_uiCardImage = R.styleable.UI_Card_uiCardImage;
    public static final int UI_Card_uiCardIcon = R.styleable.UI_Card_uiCardIcon;
    public static final int UI_Card_uiCardButtonsOrientation = R.styleable.UI_Card_uiCardButtonsOrientation;
    public static final int UI_Card_uiCardPrimaryButtonText = R.styleable.UI_Card_uiCardPrimaryButtonText;
    public static final int UI_Card_uiCardSecondaryButtonText = R.styleable.UI_Card_uiCardSecondaryButtonText;
}
