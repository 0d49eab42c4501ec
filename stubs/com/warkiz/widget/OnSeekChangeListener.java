// Stand-in for the IndicatorSeekBar library (refused by the registry): the listener that an
// IndicatorSeekBar tells of progress changes and of the start and end of a touch.
package com.warkiz.widget;

public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
