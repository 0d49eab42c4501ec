package com.dallenia.safepath.family.designsystem.component.bottomsheet;

import android.graphics.Bitmap;

import androidx.dynamicanimation.animation.NamedConstant;

/**
 * icon class.
 *
 * @property bitmap The bitmap to be drawn.
 */
public final class IconAction extends NamedConstant {
    /**
     * @property bitmap The bitmap to be drawn.
     */
    public final Bitmap bitmap;

    /**
     * The superclass is given null; only the bitmap is held here.
     */
    public IconAction(Bitmap bitmap) {
        super(null);
        this.bitmap = bitmap;
    }
}
