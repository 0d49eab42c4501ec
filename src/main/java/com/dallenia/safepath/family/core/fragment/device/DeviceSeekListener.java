/*
 * Seek-bar listener that EditTrackerFragment attaches to its two update-period seek bars, with
 * index 0 for the first and 1 for the second. Only the end of a drag is handled. Seeking and touch
 * start do nothing, and the index picks the branch run in onStopTrackingTouch.
 */
package com.dallenia.safepath.family.core.fragment.device;


import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

public final class DeviceSeekListener implements OnSeekChangeListener {
    public final int index;
    public final EditTrackerFragment fragment;

    public DeviceSeekListener(EditTrackerFragment editTrackerFragment, int i) {
        this.index = i;
        this.fragment = editTrackerFragment;
    }

    @Override
    public final void onSeeking(SeekParams seekParams) {
    }

    @Override
    public final void onStartTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
    }

    @Override
    public final void onStopTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
        switch (this.index) {
            case 0:
                this.fragment.getClass();
                throw null;
            default:
                this.fragment.getClass();
                throw null;
        }
    }

    public final void d() {
    }
}
