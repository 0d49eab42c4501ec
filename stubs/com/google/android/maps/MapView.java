// Stand-in for Google Maps v1 (the com.google.android.maps add-on library, which no registry serves): the map view.
// It draws no map tiles (nor satellite images): a plain background with its overlays on top, placed by the Web
// Mercator projection of its centre and zoom; touches go to the overlays (last added first) and a tap to their onTap.
package com.google.android.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class MapView extends ViewGroup {
    private static final double EARTH_CIRCUMFERENCE_METERS = 40075016.686;
    private static final int TILE_SIZE = 256;

    GeoPoint center = new GeoPoint(0, 0);
    int zoom = 1;
    private final List<Overlay> overlays = new ArrayList<>();
    private final MapController controller = new MapController(this);
    private float downX;
    private float downY;

    /**
     * The key goes unused in this stub, which fetches no tiles.
     */
    public MapView(Context context, String apiKey) {
        super(context);
        init();
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(0xE5, 0xE3, 0xDF));
    }

    public MapController getController() {
        return controller;
    }

    public final List<Overlay> getOverlays() {
        return overlays;
    }

    public GeoPoint getMapCenter() {
        return center;
    }

    public int getMaxZoomLevel() {
        return 21;
    }

    /**
     * This call and setSatellite are ignored in this stub: no zoom buttons appear and the plain
     * background stays, unlike the library.
     */
    public void setBuiltInZoomControls(boolean on) {
    }

    public void setSatellite(boolean on) {
    }

    private double worldSize() {
        return TILE_SIZE * Math.pow(2, zoom);
    }

    private double worldX(double longitude) {
        return (longitude + 180) / 360 * worldSize();
    }

    private double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05, Math.min(85.05, latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize();
    }

    public Projection getProjection() {
        return new Projection() {
            @Override
            public Point toPixels(GeoPoint in, Point out) {
                Point p = out != null ? out : new Point();
                p.x = (int) Math.round(worldX(in.getLongitudeE6() / 1E6) - worldX(center.getLongitudeE6() / 1E6)
                        + getWidth() / 2.0);
                p.y = (int) Math.round(worldY(in.getLatitudeE6() / 1E6) - worldY(center.getLatitudeE6() / 1E6)
                        + getHeight() / 2.0);
                return p;
            }

            @Override
            public GeoPoint fromPixels(int x, int y) {
                double wx = worldX(center.getLongitudeE6() / 1E6) + x - getWidth() / 2.0;
                double wy = worldY(center.getLatitudeE6() / 1E6) + y - getHeight() / 2.0;
                double longitude = wx / worldSize() * 360 - 180;
                double n = Math.PI - 2 * Math.PI * wy / worldSize();
                double latitude = Math.toDegrees(Math.atan(Math.sinh(n)));
                return new GeoPoint((int) (latitude * 1E6), (int) (longitude * 1E6));
            }

            @Override
            public float metersToEquatorPixels(float meters) {
                return (float) (meters / EARTH_CIRCUMFERENCE_METERS * worldSize());
            }
        };
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, getChildAt(i).getMeasuredWidth(), getChildAt(i).getMeasuredHeight());
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        for (Overlay overlay : new ArrayList<>(overlays)) {
            overlay.draw(canvas, this, true, getDrawingTime());
        }
        for (Overlay overlay : new ArrayList<>(overlays)) {
            overlay.draw(canvas, this, false, getDrawingTime());
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        List<Overlay> current = new ArrayList<>(overlays);
        for (int i = current.size() - 1; i >= 0; i--) {
            if (current.get(i).onTouchEvent(event, this)) {
                return true;
            }
        }
        // Only a press and release within the touch slop count, as a tap. Unlike the library, a
        // drag or pinch neither pans nor zooms the map, since center and zoom change only through
        // the controller.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            if (Math.abs(event.getX() - downX) <= slop && Math.abs(event.getY() - downY) <= slop) {
                GeoPoint tapped = getProjection().fromPixels((int) event.getX(), (int) event.getY());
                for (int i = current.size() - 1; i >= 0; i--) {
                    if (current.get(i).onTap(tapped, this)) {
                        break;
                    }
                }
            }
        }
        invalidate();
        return true;
    }
}
