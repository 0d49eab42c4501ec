// Stand-in for MPAndroidChart (not served by the registry): maps chart values to pixels inside the content rectangle.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    private float xMin;
    private float yMin;
    private float scaleX = 1.0f;
    private float scaleY = 1.0f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        RectF content = mViewPortHandler.getContentRect();
        xMin = xChartMin;
        yMin = yChartMin;
        scaleX = deltaX == 0.0f ? 1.0f : content.width() / deltaX;
        scaleY = deltaY == 0.0f ? 1.0f : content.height() / deltaY;
    }

    private float toPixelX(float x) {
        return mViewPortHandler.getContentRect().left + (x - xMin) * scaleX;
    }

    private float toPixelY(float y) {
        return mViewPortHandler.getContentRect().bottom - (y - yMin) * scaleY;
    }

    /**
     * Values map linearly into the content rectangle with no zoom or drag matrix. The library also
     * applies the view port's touch and offset matrices.
     */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = toPixelX(pts[i]);
            pts[i + 1] = toPixelY(pts[i + 1]);
        }
    }

    public void rectValueToPixel(RectF r) {
        float left = toPixelX(r.left);
        float right = toPixelX(r.right);
        float top = toPixelY(r.top);
        float bottom = toPixelY(r.bottom);
        r.set(Math.min(left, right), Math.min(top, bottom), Math.max(left, right), Math.max(top, bottom));
    }

    public MPPointD getPixelForValues(float x, float y) {
        return new MPPointD(toPixelX(x), toPixelY(y));
    }
}
