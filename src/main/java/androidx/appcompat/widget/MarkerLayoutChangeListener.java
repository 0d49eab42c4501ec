package androidx.appcompat.widget;

import android.view.View;

import com.dallenia.safepath.family.core.map.DeviceMarker;

/**
 * The app's layout listeners that the shrinker gathered under this name; kind 10 draws a device
 * marker's view into the marker's icon each time the view is laid out again (its size or content
 * changed).
 */
public final class MarkerLayoutChangeListener implements View.OnLayoutChangeListener {
    public final Object owner;
    public final int kind;

    public MarkerLayoutChangeListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (kind == 10) {
            ((DeviceMarker) owner).renderMarker(view);
        } else {
            throw new IllegalStateException("No layout listener of kind " + kind);
        }
    }
}
