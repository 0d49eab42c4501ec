/*
 * Long-press listener for time limit rows that passes the pressed row to its host adapter.
 */
package com.dallenia.safepath.family.core.adapter.timelimit;

import android.view.View;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final TimeLimitHost callback;
    public final TimeLimitPickerHolder holder;
    public ItemLongClickListener(TimeLimitHost callback, TimeLimitPickerHolder holder, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        // kind selects the holder cast: 0 TimeLimitItemHolder, 1 OffTimeDashboardHolder, any other
        // BaseLimitPickerHolder. A mismatched holder, or a host that is not a
        // BaseTimeLimitAdapter, throws ClassCastException. The adapter's result is returned, and
        // true consumes the long press.
        switch (this.kind) {
            case 0:
                TimeLimitHost it = this.callback;
                TimeLimitItemHolder itemHolder = (TimeLimitItemHolder) this.holder;
                return ((BaseTimeLimitAdapter) it).onItemLongClicked(view, itemHolder);
            case 1:
                TimeLimitHost it2 = this.callback;
                OffTimeDashboardHolder dashboardHolder = (OffTimeDashboardHolder) this.holder;
                return ((BaseTimeLimitAdapter) it2).onItemLongClicked(view, dashboardHolder);
            default:
                TimeLimitHost it3 = this.callback;
                BaseLimitPickerHolder limitHolder = (BaseLimitPickerHolder) this.holder;
                return ((BaseTimeLimitAdapter) it3).onItemLongClicked(view, limitHolder);
        }
    }
}
