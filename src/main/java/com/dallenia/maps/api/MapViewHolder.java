/*
 * Wraps a non-null map view. The host forwards its lifecycle events, from onCreate through
 * onDestroy, to the abstract callbacks so that the provider's map follows that lifecycle.
 */
package com.dallenia.maps.api;

import android.os.Bundle;
import android.view.View;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public abstract class MapViewHolder {
    private final View view;

    public MapViewHolder(View view) {
        NullChecks.requireNonNullParameter(view, "view");
        this.view = view;
    }

    public final View getView() {
        return this.view;
    }

    public abstract void onCreate(Bundle bundle);

    public abstract void onDestroy();

    public abstract void onLowMemory();

    public abstract void onPause();

    public abstract void onResume();

    public abstract void onSaveInstanceState(Bundle bundle);

    public abstract void onStart();

    public abstract void onStop();

}
