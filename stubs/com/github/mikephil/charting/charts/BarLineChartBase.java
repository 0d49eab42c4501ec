// Stand-in for MPAndroidChart (not served by the registry): a View that keeps its data, axes and renderers and draws them in onDraw.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class BarLineChartBase extends View {
    protected BarData mData;
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected ChartAnimator mAnimator;
    protected XAxis mXAxis;
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;
    protected XAxisRenderer mXAxisRenderer;
    protected YAxisRenderer mAxisRendererLeft;
    protected YAxisRenderer mAxisRendererRight;
    protected DataRenderer mRenderer;
    protected Description mDescription;
    protected Legend mLegend;
    protected String mNoDataText = "No chart data available.";
    protected float mExtraBottomOffset = 0.0f;
    protected boolean mTouchEnabled = true;
    protected boolean mDrawGridBackground = false;
    protected boolean mFitBars = false;
    protected boolean mCustomViewPortEnabled = false;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context) {
        super(context);
        init();
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    protected void init() {
        Utils.init(getContext());
        mAnimator = new ChartAnimator(animation -> postInvalidate());
        mXAxis = new XAxis();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
        mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
        mAxisRendererRight = new YAxisRenderer(mViewPortHandler, mAxisRight, mRightAxisTransformer);
        mDescription = new Description();
        // The legend is only handed out by getLegend; this view never draws it or leaves room for
        // it, unlike the library.
        mLegend = new Legend();
        mTextPaint.setColor(Color.rgb(247, 189, 51));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(Utils.convertDpToPixel(12.0f));
    }

    public BarData getData() {
        return mData;
    }

    public void setData(BarData data) {
        mData = data;
        if (mRenderer != null && data != null) {
            mRenderer.initBuffers();
        }
        invalidate();
    }

    public void clear() {
        mData = null;
        invalidate();
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    /** Axes are never drawn upside down here. */
    public boolean isInverted(YAxis.AxisDependency which) {
        // The library answers the axis's own isInverted(), so YAxis.setInverted changes nothing
        // drawn here.
        return false;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public void animateY(int durationMillis) {
        mAnimator.animateY(durationMillis);
    }

    public DataRenderer getRenderer() {
        return mRenderer;
    }

    public void setRenderer(DataRenderer renderer) {
        mRenderer = renderer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
    }

    public void setRendererLeftYAxis(YAxisRenderer renderer) {
        mAxisRendererLeft = renderer;
    }

    public void setRendererRightYAxis(YAxisRenderer renderer) {
        mAxisRendererRight = renderer;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = Utils.convertDpToPixel(offset);
    }

    /** Fixes the content rectangle's offsets from the view's edges, in pixels. */
    public void setViewPortOffsets(final float left, final float top, final float right, final float bottom) {
        mCustomViewPortEnabled = true;
        post(() -> {
            mViewPortHandler.setChartDimens(getWidth(), getHeight());
            mViewPortHandler.restrainViewPort(left, top, right, bottom);
            invalidate();
        });
    }

    public void setTouchEnabled(boolean enabled) {
        // Only stored: this view reacts to no touch, drag or pinch.
        mTouchEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    private float labelWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()
                || axis.getLabelPosition() != YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            return 0.0f;
        }
        mTextPaint.setTextSize(axis.getTextSize());
        float widest = 0.0f;
        for (int i = 0; i < axis.mEntryCount; i++) {
            widest = Math.max(widest, mTextPaint.measureText(axis.getFormattedLabel(i)));
        }
        return widest + axis.getXOffset() * 2.0f;
    }

    /** Works out the axes' ranges and labels, the content rectangle and the value to pixel mapping. */
    protected void prepare() {
        float half = mFitBars ? mData.getBarWidth() / 2.0f : 0.5f;
        mXAxis.calculate(mData.getXMin() - half, mData.getXMax() + half);
        mXAxis.computeEntries(true);
        for (AxisBase axis : new AxisBase[]{mAxisLeft, mAxisRight}) {
            // Both y axes take all sets' range; the library gives each axis only the sets bound to
            // it.
            axis.calculate(mData.getYMin(), mData.getYMax());
            axis.computeEntries(false);
        }
        if (mCustomViewPortEnabled) {
            RectF content = mViewPortHandler.getContentRect();
            float right = mViewPortHandler.getChartWidth() - content.right;
            float bottom = mViewPortHandler.getChartHeight() - content.bottom;
            mViewPortHandler.setChartDimens(getWidth(), getHeight());
            mViewPortHandler.restrainViewPort(content.left, content.top, right, bottom);
        } else {
            layoutViewPort();
        }
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.getAxisMinimum(), mXAxis.mAxisRange, mAxisLeft.mAxisRange, mAxisLeft.getAxisMinimum());
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.getAxisMinimum(), mXAxis.mAxisRange, mAxisRight.mAxisRange, mAxisRight.getAxisMinimum());
    }

    /** Leaves room around the content for the axis labels and the extra bottom offset. */
    private void layoutViewPort() {
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        // The library's default minimum offset is 15 dp, settable through setMinOffset.
        float min = Utils.convertDpToPixel(10.0f);
        float xLabels = 0.0f;
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            mTextPaint.setTextSize(mXAxis.getTextSize());
            xLabels = Utils.calcTextHeight(mTextPaint, "Q") + mXAxis.getYOffset();
        }
        // TOP, BOTH_SIDED and the inside positions all get label room on top only; the library
        // adds it on both sides for BOTH_SIDED and none for inside positions.
        boolean top = mXAxis.getPosition() != XAxis.XAxisPosition.BOTTOM;
        mViewPortHandler.restrainViewPort(min + labelWidth(mAxisLeft), min + (top ? xLabels : 0.0f),
                min + labelWidth(mAxisRight), min + mExtraBottomOffset + (top ? 0.0f : xLabels));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            if (mNoDataText != null && !mNoDataText.isEmpty()) {
                canvas.drawText(mNoDataText, getWidth() / 2.0f, getHeight() / 2.0f, mTextPaint);
            }
            return;
        }
        // Recomputed on every draw here; the library does this in notifyDataSetChanged and on size
        // changes.
        prepare();
        RectF content = mViewPortHandler.getContentRect();
        if (mDrawGridBackground) {
            Paint background = new Paint();
            background.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, background);
        }
        mXAxisRenderer.renderAxisLine(canvas);
        mAxisRendererLeft.renderAxisLine(canvas);
        mAxisRendererRight.renderAxisLine(canvas);
        mXAxisRenderer.renderGridLines(canvas);
        mAxisRendererLeft.renderGridLines(canvas);
        mAxisRendererRight.renderGridLines(canvas);
        if (mRenderer != null) {
            mRenderer.drawData(canvas);
        }
        mAxisRendererLeft.renderLimitLines(canvas);
        mAxisRendererRight.renderLimitLines(canvas);
        mXAxisRenderer.renderAxisLabels(canvas);
        mAxisRendererLeft.renderAxisLabels(canvas);
        mAxisRendererRight.renderAxisLabels(canvas);
        if (mDescription.isEnabled() && mDescription.getText() != null) {
            mTextPaint.setTextSize(mDescription.getTextSize());
            mTextPaint.setColor(mDescription.getTextColor());
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            // The library also subtracts the content's right and bottom offsets and honours a
            // position set on the Description.
            canvas.drawText(mDescription.getText(), getWidth() - mDescription.getXOffset(), getHeight() - mDescription.getYOffset(), mTextPaint);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
        }
    }
}
