package lib.kit.base.res;

/**
 * The colour resources of the UI kit's views (res/values/colors_finder.xml).
 */
public final class Colors {

    private Colors() {
    }

    public static final int ui_progress_default_primary_color = R.color.ui_progress_default_primary_color;
    public static final int ui_progress_default_secondary_color = R.color.ui_progress_default_secondary_color;
}
