/*
 * Lazily builds and caches one pin decorator and one border decorator from the injected context.
 * Each getter creates its decorator on the first call and returns that same instance after that.
 */
package com.fenlazo.locator.presentation.ui;

import android.content.Context;

import com.fenlazo.ring.commons.ui.map.MapBorderDecorator;
import com.fenlazo.ring.commons.ui.map.MapPinDecorator;

import javax.inject.Inject;

/**
 * Provides functionality for retrieving markers
 *
 */
public class MapMarkerProvider {

    public final Context context;
    public MapPinDecorator pin;
    public MapBorderDecorator border;

    @Inject
    public MapMarkerProvider(Context context) {
        this.context = context;
    }

    public MapBorderDecorator getBorder() {
        // A null field means the decorator has not been built yet. A value assigned directly to
        // the public field is returned as it is.
        if (border == null) {
            border = new MapBorderDecorator(context);
        }
        return border;
    }

    public MapPinDecorator getPin() {
        if (pin == null) {
            pin = new MapPinDecorator(context);
        }
        return pin;
    }

}
