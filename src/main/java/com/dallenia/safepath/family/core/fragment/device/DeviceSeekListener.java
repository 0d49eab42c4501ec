package com.dallenia.safepath.family.core.fragment.device;

import androidx.compose.ui.node.q1;

import com.warkiz.widget.IndicatorSeekBar;

/**
 * Seek bar listener for the two location update bars; index 0 is the first bar and 1 the second.
 */
public final class DeviceSeekListener implements com.warkiz.widget.f {
    public final int index;
    public final EditTrackerFragment fragment;

    public DeviceSeekListener(EditTrackerFragment editTrackerFragment, int i) {
        this.index = i;
        this.fragment = editTrackerFragment;
    }

    @Override // com.warkiz.widget.f
    public final void a(q1 q1Var) {
    }

    @Override // com.warkiz.widget.f
    public final void b(IndicatorSeekBar indicatorSeekBar) {
    }

    /**
     * Only this callback does work; both branches throw, so it is only harmless if the bar never
     * invokes it.
     */
    @Override // com.warkiz.widget.f
    public final void c(IndicatorSeekBar indicatorSeekBar) {
        switch (this.index) {
            case 0:
                this.fragment.getClass();
                throw null;
            default:
                this.fragment.getClass();
                throw null;
        }
    }

    @Override // com.warkiz.widget.f
    public final void d() {
    }
}
