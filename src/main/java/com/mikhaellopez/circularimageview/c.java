/*
 * Builds, once at class initialization, three ordinal-indexed tables that give case numbers for
 * CircularImageView's GradientDirection and ShadowGravity constants and for ImageView.ScaleType.
 * Any constant not assigned keeps 0, matching no case.
 */
package com.mikhaellopez.circularimageview;

import android.widget.ImageView;

public abstract class c {
    /**
     * Filled from CircularImageView.GradientDirection; the table after it comes from
     * CircularImageView.ShadowGravity.
     */
    public static final int[] $SwitchMap$com$mikhaellopez$circularimageview$a;
    public static final int[] $SwitchMap$com$mikhaellopez$circularimageview$b;
    public static final int[] $SwitchMap$android$widget$ImageView$ScaleType;

    static {
        // These assignments have no try around them, so a constant missing at runtime makes class
        // initialization fail.
        int[] directionMap = new int[CircularImageView.GradientDirection.values().length];
        directionMap[CircularImageView.GradientDirection.LEFT_TO_RIGHT.ordinal()] = 1;
        directionMap[CircularImageView.GradientDirection.RIGHT_TO_LEFT.ordinal()] = 2;
        directionMap[CircularImageView.GradientDirection.TOP_TO_BOTTOM.ordinal()] = 3;
        directionMap[CircularImageView.GradientDirection.BOTTOM_TO_TOP.ordinal()] = 4;
        $SwitchMap$com$mikhaellopez$circularimageview$a = directionMap;
        int[] gravityMap = new int[CircularImageView.ShadowGravity.values().length];
        gravityMap[CircularImageView.ShadowGravity.CENTER.ordinal()] = 1;
        gravityMap[CircularImageView.ShadowGravity.TOP.ordinal()] = 2;
        gravityMap[CircularImageView.ShadowGravity.BOTTOM.ordinal()] = 3;
        gravityMap[CircularImageView.ShadowGravity.START.ordinal()] = 4;
        gravityMap[CircularImageView.ShadowGravity.END.ordinal()] = 5;
        $SwitchMap$com$mikhaellopez$circularimageview$b = gravityMap;
        // Only three of ImageView.ScaleType's eight constants get numbers; the other five, such as
        // FIT_XY and MATRIX, read as 0.
        int[] scaleTypeMap = new int[ImageView.ScaleType.values().length];
        scaleTypeMap[ImageView.ScaleType.CENTER_CROP.ordinal()] = 1;
        scaleTypeMap[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 2;
        scaleTypeMap[ImageView.ScaleType.FIT_CENTER.ordinal()] = 3;
        $SwitchMap$android$widget$ImageView$ScaleType = scaleTypeMap;
    }
}
