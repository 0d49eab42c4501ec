package lib.kit.base.res;

/**
 * The attribute sets that the UI kit's views read from XML: each array and index is the one that
 * aapt makes for the declare-styleable of that name (res/values/attrs_finder.xml).
 */
public final class Styleables {

    private Styleables() {
    }

    public static final int[] UI_ProgressView = R.styleable.UI_ProgressView;
    public static final int UI_ProgressView_uiProgressViewBackgroundContourColor = R.styleable.UI_ProgressView_uiProgressViewBackgroundContourColor;
    public static final int UI_ProgressView_uiProgressViewFixedStrokeWidth = R.styleable.UI_ProgressView_uiProgressViewFixedStrokeWidth;
    public static final int UI_ProgressView_uiProgressViewPrimaryColor = R.styleable.UI_ProgressView_uiProgressViewPrimaryColor;
    public static final int UI_ProgressView_uiProgressViewSecondaryColor = R.styleable.UI_ProgressView_uiProgressViewSecondaryColor;
    public static final int UI_ProgressView_uiProgressViewStartAngle = R.styleable.UI_ProgressView_uiProgressViewStartAngle;
}
