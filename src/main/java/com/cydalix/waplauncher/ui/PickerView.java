/*
 * A vertical value picker drawn directly on a canvas: the item strings are drawn one per 55-pixel
 * row, starting at the text baseline mStartY, and every gesture only changes mStartY and redraws.
 * Touches go to a GestureDetector. Its scroll callback moves mStartY directly, and its fling
 * callback starts a Handler loop that re-posts itself and steps mStartY until a travel budget runs
 * out. Crossing a boundary hands off to a spring Handler that walks mStartY back in 5-pixel steps.
 * Both paths end in a pull-in Handler that snaps the nearest row into alignment and notifies the
 * PickerListener, and getSelectedItem reads the index back from mStartY.
 */
package com.cydalix.waplauncher.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.cydalix.waplauncher.R;

public class PickerView extends View {

    private Paint mPaint;
    /**
     * Two placeholder rows are shown until setItems replaces them.
     */
    private String[] mItems = {"00", "01"};

    private GestureDetector mGestureDetector;
    private Drawable mBackground;
    private Drawable mShadowImage;

    private int mDownBoundaryCondition;
    private int mUpBoundaryCondition;
    /**
     * Signed finger travel of the last fling: positive when the swipe went up, which makes the
     * fling loop decrease mStartY.
     */
    private int mDisplacemnt;
    private int mVelocoty;
    
    /**
     * Remaining fling travel in pixels, set to four times the swipe distance and counted down by
     * each animation step.
     */
    private int mCounter;
    /**
     * Pixels moved per fling step; the fling handler lowers it to 5 and then 2 as the budget runs
     * out, so the motion slows down.
     */
    private int mPixelToScrollBy;
    private int mSpringDisplacement;
    private static final int SPRING_ANIMATON_PIXEL_DISPLACEMENT = 5;
    private static final int UPWARD_DIRECTION = 1;
    private static final int DOWNWARD_DIRECTION = 2;
    /**
     * Vertical distance between item baselines, used for drawing, for the boundaries and for index
     * and snap arithmetic.
     */
    private static final int ITEM_HEIGHT = 55;
    
    private static final int CENTER_DISPLACEMENT = 17;
    private static final int UP_THRESHOLD = 40;
    private static final int MIDDLE = 17;
    
    private int mCurrentDirection;

    /**
     * Baseline of the first item when the picker is at rest on item 0; aligned positions are this
     * value minus whole multiples of ITEM_HEIGHT.
     */
    private static final int REF_Y = 108;
    /**
     * REF_Y plus MIDDLE; the snap and index arithmetic measure rows from this point.
     */
    private static final int DRAWING_REF = 125;

    private int mStartY = REF_Y;
    private int mStartX = 25;

    private boolean isFlingEventTriggered;
    
    private int mWidth;
    private int mHeight;

    public PickerView(Context context) {
        super(context);
        init(context);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        isFlingEventTriggered = false;
        mCurrentDirection = -1;
        mDisplacemnt = -1;
        mVelocoty = -1;
        mCounter = 0;
        mPixelToScrollBy = -1;
        mDownBoundaryCondition = 0;
        mUpBoundaryCondition = 0;
        mSpringDisplacement = 0;
        mWidth = 0;
        mHeight = 0;

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.WHITE);
        setTextSize(40);
        mPaint.setTypeface(Typeface.SANS_SERIF);

        mGestureDetector = new GestureDetector(mGestureListener);

        mDownBoundaryCondition = 170;
        // The lowest mStartY that scrolling may reach. With the two default items it is 0; with 10
        // items it is -(8 * 55) = -440.
        mUpBoundaryCondition = -(mItems.length - 2) * ITEM_HEIGHT;
        
        loadDrawables(context);
    }

    /**
     * Loads the background and shadow drawables of the picker.
     * @param context
     */
    private void loadDrawables(final Context context) {
        final Resources res = context.getResources();

        mBackground = res.getDrawable(R.drawable.picker_view_bg);
        mBackground.setBounds(0, 0, mBackground.getIntrinsicWidth(), mBackground.getIntrinsicHeight());

        mShadowImage = res.getDrawable(R.drawable.transparent);
        mShadowImage.setBounds(0, 0, mShadowImage.getIntrinsicWidth(), mShadowImage.getIntrinsicHeight());
    }

    public void setItems(final String[] items) {

        if (items != null) {
            mItems = items;
            // Recomputed because the lowest reachable mStartY depends on the item count.
            mUpBoundaryCondition = -(mItems.length - 2) * ITEM_HEIGHT;
        }
    }

    public void setTextSize(final int size) {
        mPaint.setTextSize(size);
    }

    public void setLeftPadding(final int lPadding) {
        mStartX = lPadding;
    }

    public void setPosition(final int position) {

        if (position != 0) {
            // The shift is relative to the current mStartY, so from rest position 3 moves it from
            // 108 to -2, and position 1 leaves it unchanged.
            mStartY -= (position - 1) * ITEM_HEIGHT;
            invalidate();
        }
    }

    /**
     * Returns the row index at the reference line, clamped to the last item.
     */
    public int getSelectedItem() {

        int totalDisplacement = 0;

        // Both branches below amount to DRAWING_REF - mStartY whenever mStartY is below REF_Y. For
        // example, mStartY 53 gives 72 and index 1, and mStartY -2 gives 127 and index 2.
        if (mStartY > 0) {
            if (mStartY >= REF_Y) {
                totalDisplacement = 0;
            } else {
                totalDisplacement = 108 - mStartY + MIDDLE;
            }
        } else {
            totalDisplacement = 0 + Math.abs(mStartY) + REF_Y + MIDDLE;
        }
        
        int value = totalDisplacement / ITEM_HEIGHT;

        if (value >= mItems.length) {
            value = mItems.length - 1;
        }
        
        return value;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        int dy = mStartY;

        // mWidth and mHeight come from onMeasure, so rows scrolled past the view's edges are not
        // drawn.
        canvas.clipRect(0, 0, mWidth, mHeight);

        mBackground.draw(canvas);
        
        for (int i = 0; i < mItems.length; i++) {
            canvas.drawText(mItems[i], mStartX, dy, mPaint);
            dy += ITEM_HEIGHT;
        }

        // The shadow is drawn last so that it lies over the text.
        mShadowImage.draw(canvas);
    }

    /**
     * Called after a spring-back or a snap has settled the picker on a row.
     */
    public interface PickerListener {
        public void onValueSelected();
    }
    
    private PickerListener mPickerListener;

    private GestureDetector.SimpleOnGestureListener mGestureListener = new GestureDetector.SimpleOnGestureListener() {
      
        @Override
        public boolean onDown(final MotionEvent e) {
            
            // A new touch cancels any queued fling step and clears the fling flag, so the pull-in
            // handler may run again.
            mFlingAnimationHandler.removeMessages(1);
            isFlingEventTriggered = false;
            return true;
        }

        @Override
        public boolean onScroll(final MotionEvent e1, final MotionEvent e2, final float distanceX, final float distanceY) {

            // Scrolling only moves the list while mStartY is strictly inside the bounds. Once it
            // is past one, drags are ignored until ACTION_UP triggers the spring-back.
            if ((mStartY < mDownBoundaryCondition) && (mStartY > mUpBoundaryCondition)) {
                mStartY = (int) (mStartY - distanceY);
                invalidate();
            }

            return true;
        }

        @Override
        public boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX, final float velocityY) {
            //Mark that the fling animation is running
            isFlingEventTriggered = true;
            mDisplacemnt = (int) (e1.getY() - e2.getY());
            mVelocoty = (int) velocityY;
            // A 30-pixel swipe, for example, gives 120 pixels of animated travel.
            mCounter = (Math.abs(mDisplacemnt)) * 4;
            // The message is handled only after onFling returns, so mPixelToScrollBy is already
            // set when the first step runs.
            mFlingAnimationHandler.sendEmptyMessage(1);
            // The step is the last decimal digit of the speed times two, so 0 to 18 pixels: a
            // velocity of -1234 gives 8.
            mPixelToScrollBy = Math.abs(mVelocoty) % 10 * 2;
            
            // For example, a speed of 1230 gives 0 here, and the fallback uses 1231, giving a
            // 2-pixel step.
            if (mPixelToScrollBy == 0) // Incase the pixels to scroll by is 0, then we need to move by atleast a pixel so that we have a fling effect
            {
                mPixelToScrollBy = Math.abs(mVelocoty + 1) % 10 * 2;
            }
            return true;
        }
    };

    private Handler mFlingAnimationHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
                       
            if (mCounter > 0) {
                invalidate();
                
                // Below 100 pixels of budget the step drops to 5, and below 40 to 2, so the fling
                // slows down before it stops.
                if (mCounter < 100) {
                    mPixelToScrollBy = 5;
                }

                if (mCounter < (ITEM_HEIGHT - (ITEM_HEIGHT - UP_THRESHOLD))) {
                    mPixelToScrollBy = 2;
                }

                // The fling always continues in the direction of the swipe: an upward swipe lowers
                // mStartY and moves the rows up.
                if (mDisplacemnt >= 0) {
                    mStartY = mStartY - mPixelToScrollBy;
                } else {
                    mStartY = mStartY + mPixelToScrollBy;
                }

                mCounter = mCounter - mPixelToScrollBy;
                mFlingAnimationHandler.sendEmptyMessage(1);
    
                // A positive velocity is a downward fling, so only the top limit can be crossed;
                // otherwise only the bottom limit can.
                if (mVelocoty > 0) {
                    checkDownBoundaryCondition();
                } else {
                    checkUpBoundaryCondition();
                }
            } else {
                mFlingAnimationHandler.removeMessages(1);
                isFlingEventTriggered = false;
                // When the budget is spent, the snap runs after 200 ms; a spring-back that is
                // already queued has removed this loop's message first.
                mPullInCenter.sendEmptyMessageDelayed(1, 200);
            }
        }
    };
    
    /**
     * If mStartY has passed the top limit, the fling is stopped and a spring-back toward REF_Y is
     * queued after 500 ms. For example, 173 gives 65 pixels, which is 13 steps back to 108.
     */
    private void checkDownBoundaryCondition() {
        if (mStartY >= mDownBoundaryCondition) {
            mFlingAnimationHandler.removeMessages(1);
            mSpringDisplacement = (mStartY - REF_Y);
            mCurrentDirection = UPWARD_DIRECTION;
            mSpringAnimation.sendEmptyMessageDelayed(1, 500);
        }
    }

    private void checkUpBoundaryCondition() {
        if (mStartY <= mUpBoundaryCondition) {
            mFlingAnimationHandler.removeMessages(1);
            // Springs back to ITEM_HEIGHT above the bottom limit. With 4 items the limit is -110,
            // so a position of -120 gives 120 - 110 + 55 = 65 and settles at -55.
            mSpringDisplacement = Math.abs(mStartY) - (Math.abs(mUpBoundaryCondition)) + ITEM_HEIGHT;
            mCurrentDirection = DOWNWARD_DIRECTION;
            mSpringAnimation.sendEmptyMessageDelayed(1, 500);
        }
    }

    private Handler mSpringAnimation = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            // The remaining distance may end below zero when it is not a multiple of 5, leaving up
            // to 4 pixels of overshoot that the following snap absorbs.
            if (mSpringDisplacement > 0) {
                invalidate();

                if (mCurrentDirection == UPWARD_DIRECTION) {
                    mStartY = mStartY - SPRING_ANIMATON_PIXEL_DISPLACEMENT;
                } else {
                    mStartY = mStartY + SPRING_ANIMATON_PIXEL_DISPLACEMENT;
                }
                mSpringDisplacement = mSpringDisplacement - SPRING_ANIMATON_PIXEL_DISPLACEMENT;
                mSpringAnimation.sendEmptyMessage(1);
            } else {
                isFlingEventTriggered = false;
                mPullInCenter.sendEmptyMessage(1);
                
                if (mPickerListener != null) {
                    mPickerListener.onValueSelected();
                }
            }
        }
    };

    private Handler mPullInCenter = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // The snap is skipped while a fling is running; this is what makes the delayed snap
            // posted on ACTION_UP harmless when a fling follows it.
            if (isFlingEventTriggered == false) {
                // Java's remainder keeps the sign of the dividend, so for mStartY above
                // DRAWING_REF the distance is negative and the first branch pulls the list up. An
                // aligned row always gives exactly MIDDLE: 108 gives 17.
                int distance = (DRAWING_REF - mStartY) % ITEM_HEIGHT;
    
                // A distance up to 40 snaps to the row below: 100 gives 25, so the result is 100 +
                // 25 - 17 = 108. A larger distance snaps one row further up: 80 gives 45, so the
                // result is 80 - 10 - 17 = 53.
                if (distance <= UP_THRESHOLD) {
                    if (distance != MIDDLE) {
                        mStartY = mStartY + distance - MIDDLE;
                    }
                } else {
                    mStartY = (mStartY + (distance - ITEM_HEIGHT) - MIDDLE);
                }
    
                invalidate();
                
                if (mPickerListener != null) {
                    mPickerListener.onValueSelected();
                }
            }
        }
    };

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // The size always comes from dimension resources, whatever the parent's measure specs ask
        // for.
        mWidth = this.getResources().getDimensionPixelSize(R.dimen.picker_view_width);
        mHeight = this.getResources().getDimensionPixelSize(R.dimen.picker_view_height);

        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        
        if (MotionEvent.ACTION_UP == event.getAction()) {
            
            // On release past the top limit it springs back down; otherwise it springs up only if
            // the bottom limit was crossed.
            if (mStartY >= mDownBoundaryCondition) {
                checkDownBoundaryCondition();
            } else {
                checkUpBoundaryCondition();
            }
            
            // This snap is posted before the detector below can report a fling; onFling then sets
            // the flag that makes the snap do nothing.
            mPullInCenter.sendEmptyMessageDelayed(1, 200);
        }
        
        return mGestureDetector.onTouchEvent(event);
    }
    
    /**
     * Releases the drawables, handlers and listeners held by this view.
     */
    public void cleanup() {
        if (mBackground != null) {
            mBackground.setCallback(null);
            mBackground = null;
        }

        if (mShadowImage != null) {
            mShadowImage.setCallback(null);
            mShadowImage = null;
        }

        mGestureDetector = null;
        mGestureListener = null;
        mPaint = null;
        mPickerListener = null;

        // Pending messages are removed before each handler is dropped, so no queued animation step
        // runs after cleanup.
        if (mPullInCenter != null) {
            mPullInCenter.removeMessages(1);
        }
        
        mPullInCenter = null;

        if (mSpringAnimation != null) {
            mSpringAnimation.removeMessages(1);
        }
        
        mSpringAnimation = null;

        if (mFlingAnimationHandler != null) {
            mFlingAnimationHandler.removeMessages(1);
        }
        
        mFlingAnimationHandler = null;
    }
    
    public void setPickerListener(final PickerListener pickerListener) {
        mPickerListener = pickerListener;
    }
}
