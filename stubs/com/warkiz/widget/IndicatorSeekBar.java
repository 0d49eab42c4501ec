// Stand-in for the IndicatorSeekBar library (com.github.warkiz, refused by the registry): a plain
// platform SeekBar in a frame, with the float range, progress, right-to-left flag and change
// listener that the app's screens use. It draws no indicator bubble and no tick marks.
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

public class IndicatorSeekBar extends FrameLayout {
    /** Platform steps per unit of the float range, so a 0..100 bar moves in hundredths. */
    private static final int STEPS_PER_UNIT = 100;

    private final SeekBar seekBar;
    private float min = 0f;
    private float max = 100f;
    private OnSeekChangeListener listener;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        seekBar = new SeekBar(context);
        addView(seekBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        updateRange();
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int steps, boolean fromUser) {
                if (listener != null) {
                    listener.onSeeking(new SeekParams(getProgress()));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                if (listener != null) {
                    listener.onStartTrackingTouch(IndicatorSeekBar.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                if (listener != null) {
                    listener.onStopTrackingTouch(IndicatorSeekBar.this);
                }
            }
        });
    }

    public float getProgressFloat() {
        return min + seekBar.getProgress() / (float) STEPS_PER_UNIT;
    }

    public int getProgress() {
        return Math.round(getProgressFloat());
    }

    /** Moves the thumb; a value outside min..max is held at the nearer end. */
    public void setProgress(float progress) {
        float held = Math.max(min, Math.min(max, progress));
        seekBar.setProgress(Math.round((held - min) * STEPS_PER_UNIT));
    }

    public void setMin(float min) {
        float progress = getProgressFloat();
        this.min = min;
        updateRange();
        setProgress(progress);
    }

    public void setMax(float max) {
        float progress = getProgressFloat();
        this.max = max;
        updateRange();
        setProgress(progress);
    }

    /** Right to left: the bar's start is on the right. */
    public void setR2L(boolean rightToLeft) {
        seekBar.setLayoutDirection(rightToLeft ? LAYOUT_DIRECTION_RTL : LAYOUT_DIRECTION_LTR);
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    private void updateRange() {
        seekBar.setMax(Math.max(0, Math.round((max - min) * STEPS_PER_UNIT)));
    }
}
