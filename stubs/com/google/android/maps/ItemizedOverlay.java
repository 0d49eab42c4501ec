// Stand-in for Google Maps v1 (the com.google.android.maps add-on library, which no registry serves): an overlay of
// marker items; it draws each item's marker (else the default one) at its point and hands a tap on a marker to
// onTap(index).
package com.google.android.maps;

import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemizedOverlay<Item extends OverlayItem> extends Overlay {
    private final Drawable defaultMarker;
    private final List<Item> items = new ArrayList<>();

    public ItemizedOverlay(Drawable defaultMarker) {
        this.defaultMarker = defaultMarker;
    }

    protected abstract Item createItem(int i);

    public abstract int size();

    protected final void populate() {
        items.clear();
        for (int i = 0; i < size(); i++) {
            items.add(createItem(i));
        }
    }

    protected static Drawable boundCenterBottom(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        drawable.setBounds(-width / 2, -height, width - width / 2, 0);
        return drawable;
    }

    protected static Drawable boundCenter(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        drawable.setBounds(-width / 2, -height / 2, width - width / 2, height - height / 2);
        return drawable;
    }

    private Drawable markerOf(Item item) {
        Drawable marker = item.getMarker(0);
        return marker != null ? marker : defaultMarker;
    }

    @Override
    public void draw(Canvas canvas, MapView mapView, boolean shadow) {
        Point point = new Point();
        for (int i = items.size() - 1; i >= 0; i--) {
            Item item = items.get(i);
            Drawable marker = markerOf(item);
            if (marker != null) {
                mapView.getProjection().toPixels(item.getPoint(), point);
                drawAt(canvas, marker, point.x, point.y, shadow);
            }
        }
    }

    protected boolean hitTest(Item item, Drawable marker, int hitX, int hitY) {
        Rect bounds = marker.getBounds();
        return bounds.contains(hitX, hitY);
    }

    @Override
    public boolean onTap(GeoPoint p, MapView mapView) {
        Point tap = mapView.getProjection().toPixels(p, null);
        Point point = new Point();
        for (int i = 0; i < items.size(); i++) {
            Item item = items.get(i);
            Drawable marker = markerOf(item);
            if (marker == null) {
                continue;
            }
            mapView.getProjection().toPixels(item.getPoint(), point);
            if (hitTest(item, marker, tap.x - point.x, tap.y - point.y)) {
                return onTap(i);
            }
        }
        return false;
    }

    protected boolean onTap(int index) {
        return false;
    }
}
