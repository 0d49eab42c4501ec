// Stand-in for the IndicatorSeekBar library (refused by the registry): what a progress change
// hands to OnSeekChangeListener.onSeeking, the bar's progress rounded to a whole unit.
package com.warkiz.widget;

public class SeekParams {
    public final int progress;

    public SeekParams(int progress) {
        this.progress = progress;
    }
}
