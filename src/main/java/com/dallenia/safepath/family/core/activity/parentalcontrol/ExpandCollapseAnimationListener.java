/*
 * Animation listener that sets the accessibility content description of the picker's image view
 * around an expand or collapse animation, choosing its behaviour by an integer mode.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol;

import android.view.animation.Animation;
import android.widget.ImageView;

import com.dallenia.safepath.family.core.StringResourceIds;

public final class ExpandCollapseAnimationListener implements Animation.AnimationListener {
    /**
     * Mode 0 sets the collapsed description when the animation starts; any other value sets the
     * expanded description when it ends.
     */
    public final int animationMode;

    public final TimePickerView pickerView;

    public ExpandCollapseAnimationListener(TimePickerView pickerView, int mode) {
        this.animationMode = mode;
        this.pickerView = pickerView;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        switch (animationMode) {
            case 0:
                ImageView imageView = (ImageView) this.pickerView.binding.imageView;
                imageView.setContentDescription(this.pickerView.getContext().getString(StringResourceIds.collapsed));
                break;
            default:
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (animationMode) {
            // Nothing happens at the end in mode 0, since its description was already set when the
            // animation started.
            case 0:

                break;
            default:
                ImageView imageView = (ImageView) this.pickerView.binding.imageView;
                imageView.setContentDescription(this.pickerView.getContext().getString(StringResourceIds.expanded));
                break;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }


}
