/*
 * Sends clicks to one of three static handlers on OccupantTypeActivity, picked by the type given
 * at construction.
 */
package com.dallenia.safepath.family.core.activity.profile;

import android.view.View;

public final class OccupantTypeClickListener implements View.OnClickListener {
    public final int type;
    public final OccupantTypeActivity activity;

    public OccupantTypeClickListener(OccupantTypeActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        OccupantTypeActivity occupantTypeActivity = this.activity;
        // The type and the handler suffix don't match: type 0 calls the $1 handler, type 1 calls
        // $2, and every other type calls $0.
        switch (i) {
            case 0:
                OccupantTypeActivity.lambda$setupViews$1(occupantTypeActivity, view);
                return;
            case 1:
                OccupantTypeActivity.lambda$setupViews$2(occupantTypeActivity, view);
                return;
            default:
                OccupantTypeActivity.lambda$setupViews$0(occupantTypeActivity, view);
                return;
        }
    }
}
