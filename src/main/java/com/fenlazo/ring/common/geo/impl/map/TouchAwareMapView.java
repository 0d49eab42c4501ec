package com.fenlazo.ring.common.geo.impl.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.gms.maps.MapView;
import com.fenlazo.ring.common.EventBus;
import com.fenlazo.ring.common.events.ClickedOutOfFabEvent;
import com.fenlazo.ring.common.geo.impl.BetterTouchListener;

import java.util.HashSet;
import java.util.Set;

/**
 * MapView that can intercept user touches so the
 * system still knows "usage" occurred when user touches the map.
 */
public class TouchAwareMapView extends MapView {

    /**
     * A HashSet ignores duplicate registrations and notifies listeners in no fixed order.
     */
    public final Set<BetterTouchListener> touchListeners = new HashSet<>();

    public TouchAwareMapView(Context context) {
        super(context);
    }

    public TouchAwareMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchAwareMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addTouchListener(BetterTouchListener touchListener) {
        touchListeners.add(touchListener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Tells listeners that the user clicked out of the FAB.
        EventBus.getDefault().post(new ClickedOutOfFabEvent());
        // Runs before super dispatch for every event, including moves and ups. Each event also
        // posts a ClickedOutOfFabEvent.
        for (BetterTouchListener touchListener : touchListeners) {
            touchListener.onUserTouch(event);
        }
        return super.dispatchTouchEvent(event);
    }

}
