package com.fenlazo.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Root layout that manages the content and menu layouts. The content layout can be dragged or
 * animated to the right to show the menu layout, which lies beneath it on the left.
 */
public class RootLayout extends ViewGroup {

    // set when transitioning between open and closed states
    private MenuState previousMenuState;

    // width of menu area; defaults to 50 dp
    @SuppressWarnings("UnusedDeclaration")
    private static int menuWidth = -1;

    // offset in pixels subtracted from the touch x position while dragging
    @SuppressWarnings("UnusedDeclaration")
    private static int touchOffset = -1;

    // how far in pixels to start menu at
    @SuppressWarnings("UnusedDeclaration")
    private static int startMenuOffset = -1;

    // how far to show the menu as a hint when the left edge is touched
    @SuppressWarnings("UnusedDeclaration")
    private static int menuHintToShow = -1;

    // width of drop shadow
    @SuppressWarnings("UnusedDeclaration")
    private static int shadowWidth = -1;

    // tracks menu open vs closed state; default initial state is closed
    @SuppressWarnings("UnusedDeclaration")
    private MenuState menuState;

    // tracks how much content area is visible
    private int currentScrollX = 0;

    // offset of menu; starting big and moving to small
    private int menuOffset = 0;

    private int contentChildIndex;
    private int menuChildIndex;
    private ViewGroup contentView;
    private ViewGroup menuView;

    private AbstractMenuLayout menuLayout;

    // used to calculate menu open/closed state behaviors; length of drag before menu responds
    private int touchSlop;

    // width of the left edge in which a touch shows the menu hint
    private int edgeWidth;

    // width of menu toggle image; also is the y-position below which drag menu starts to respond
    private int toggleImageWidth = -1;

    private float touchDownX;

    private Handler animationHandler = new ScrollHandler();
    // runs animations for opening and closing the menu
    private Scroller openCloseScroller;

    private boolean closeAfterLayout = false;

    private int closeDelay = 0;

    private int maxScrollX;

    private VelocityTracker velocityTracker;

    // provides the touch slop and minimum fling velocity
    private ViewConfiguration viewConfig;

    // draws a carat next to the selected menu item
    @SuppressWarnings("FieldCanBeLocal")
    private Drawable caratDrawable;
    // reusable rect for carat placement
    private Rect selectedChildRect = new Rect();
    // target rect of the carat animation
    private Rect anchorRect = new Rect();
    // paint used to control darkness of overlay
    private Paint overlayPaint = new Paint();

    private boolean caratAnimating = false;
    private boolean disableCarat = false;
    // drawn carat offset
    private int caratOffset = 0;

    @SuppressWarnings("UnusedDeclaration")
    private Drawable shadowDrawable;
    private boolean noShadow = false;

    // listeners for menu state changes
    private List<OnMenuStateChangeListener> menuStateListeners = new ArrayList<OnMenuStateChangeListener>();
    // separate landscape and portrait widths for screen size variations
    private int portraitMenuWidth;
    private int landscapeMenuWidth;
    // width ratios for screen size variations
    private Double portraitWidthRatio;
    private Double landscapeWidthRatio;

    // height of the menu title bar; the carat is shifted aside while it is above the title bar.
    // -1 disables this functionality
    private int titleBarHeight = -1;

    // set while the menu hint is shown after a touch at the left edge
    private boolean edgeTouchPending = false;

    enum MenuState {
        MENU_CLOSED,
        MENU_OPEN,
        MENU_MOVING,
        MENU_ANIMATING
    }

    public RootLayout(Context context) {
        super(context);

        // without attributes there is no carat or shadow drawable to draw
        disableCarat = true;
        noShadow = true;

        init(context);
    }

    public RootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RootLayout);
        try {
            disableCarat = a.getBoolean(R.styleable.RootLayout_disableCarat, false);
            caratDrawable = a.getDrawable(R.styleable.RootLayout_caratDrawable);
            if (caratDrawable == null) {
                disableCarat = true;
            }
            shadowWidth = a.getInteger(R.styleable.RootLayout_shadowWidth, -1);
            shadowDrawable = a.getDrawable(R.styleable.RootLayout_shadow);
            if (shadowDrawable == null) {
                noShadow = true;
                shadowWidth = 0;
            }
            touchOffset = a.getInteger(R.styleable.RootLayout_touchOffset, -1);
            startMenuOffset = a.getInteger(R.styleable.RootLayout_startMenuOffset, -1);
            menuHintToShow = a.getInteger(R.styleable.RootLayout_menuHintToShow, -1);
        } finally {
            a.recycle();
        }

        init(context);
    }

    public RootLayout(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs);
    }

    private void init(Context context) {

        setChildrenDrawingOrderEnabled(true);

        // default initial state is closed
        menuState = MenuState.MENU_CLOSED;

        // initialize scroller
        openCloseScroller = new Scroller(context, new MenuScrollInterpolator());
        caratScroller = new Scroller(context, new LinearInterpolator());
        viewConfig = ViewConfiguration.get(context);
        touchSlop = viewConfig.getScaledTouchSlop();
        velocityTracker = VelocityTracker.obtain();

        // load default dimensions if missing from xml layout
        float density = getResources().getDisplayMetrics().density;
        if (menuWidth < 0) {
            menuWidth = (int) (50 * density + 0.5f);
        }
        if (touchOffset == -1) {
            touchOffset = (int) (25 * density + 0.5f);
        }
        if (startMenuOffset < 0) {
            startMenuOffset = (int) (125 * density + 0.5f);
        }
        if (menuHintToShow < 0) {
            menuHintToShow = (int) (35 * density + 0.5f);
        }
        if (shadowWidth == -1) {
            shadowWidth = (int) (2 * density + 0.5f);
        }
        edgeWidth = (int) (32 * density + 0.5f);
    }

    // Draws the menu child first and the content child on top of it.
    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        if (childCount != 2) {
            return -1;
        }

        // If these values have not been set because hasn't been initialized,
        // then there are no children to layout
        if ((menuChildIndex == 0) && (contentChildIndex == 0)) {
            return i;
        }

        switch (i) {
            case 0:
                return menuChildIndex;
            case 1:
                return contentChildIndex;
        }

        return -1;
    }

    /**
     * Set the view used to toggle the menu.
     *
     * @param toggleImage to toggle the menu
     */
    public void setMenuToggleImage(final View toggleImage) {
        toggleImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                animateToggle();
            }
        });

        toggleImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                toggleImageWidth = toggleImage.getMeasuredWidth();
                resetMenuWidths();
                menuWidth = computeMenuWidth();
                maxScrollX = getMeasuredWidth() - menuWidth;

                ViewTreeObserver observer = toggleImage.getViewTreeObserver();
                if (observer.isAlive()) {
                    observer.removeGlobalOnLayoutListener(this);
                }
            }
        });
    }

    /**
     * Set the ratio of the screen width to use for the menu width in portrait and landscape modes.
     *
     * @param portraitRatio  in portrait mode
     * @param landscapeRatio in landscape mode
     */
    public void setMenuWidthRatios(Double portraitRatio, Double landscapeRatio) {
        this.portraitWidthRatio = portraitRatio;
        this.landscapeWidthRatio = landscapeRatio;
        resetMenuWidths();
        computeMenuWidth();
    }

    /**
     * Reset the menu widths (e.g. when calculated based on a proportion of the screen width).
     */
    public void resetMenuWidths() {
        portraitMenuWidth = -1;
        landscapeMenuWidth = -1;
    }

    /**
     * Compute the menu width. If a width ratio was set for the current orientation,
     * use that ratio of the screen width, otherwise use the menu toggle image width,
     * or keep the current menu width if that is not known yet.
     *
     * @return menu width in pixels
     */
    private int computeMenuWidth() {
        int menuWidth;

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (landscapeMenuWidth < 0) {
                if (landscapeWidthRatio == null) {
                    landscapeMenuWidth = toggleImageWidth > 0 ? toggleImageWidth : -1;
                } else {
                    landscapeMenuWidth = (int) (displayMetrics.widthPixels * landscapeWidthRatio);
                }
            }
            menuWidth = landscapeMenuWidth;
        } else {
            if (portraitMenuWidth < 0) {
                if (portraitWidthRatio == null) {
                    portraitMenuWidth = toggleImageWidth > 0 ? toggleImageWidth : -1;
                } else {
                    portraitMenuWidth = (int) (displayMetrics.widthPixels * portraitWidthRatio);
                }
            }
            menuWidth = portraitMenuWidth;
        }

        return menuWidth >= 0 ? menuWidth : RootLayout.menuWidth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        menuWidth = computeMenuWidth();

        int i;
        ViewGroup child;
        int childWidthMeasureSpec;
        int childHeightMeasureSpec;
        int childLeft;
        LayoutParams lp;

        final int childCount = getChildCount();
        final int childHeight = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.AT_MOST);

        for (i = 0; i < childCount; i++) {
            child = (ViewGroup) getChildAt(i);

            if (child.getVisibility() == GONE) {
                continue;
            }

            lp = (LayoutParams) child.getLayoutParams();

            if (lp.height == LayoutParams.MATCH_PARENT) {
                childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY);
            } else {
                childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.AT_MOST);
            }

            if (lp.isMenu) {

                menuChildIndex = i;
                menuView = child;
                if (menuView.getChildCount() != 0) {
                    View menuLayoutCandidate = menuView.getChildAt(0);
                    if (menuLayoutCandidate != null && menuLayoutCandidate instanceof AbstractMenuLayout) {
                        menuLayout = (AbstractMenuLayout) menuLayoutCandidate;
                        if (!disableCarat) {
                            menuLayout.setAnimateCaratListener(caratListener);
                        }
                    } else {
                        disableCarat = true;
                    }
                }

                childLeft = menuState == MenuState.MENU_OPEN ? 0 : menuOffset;
                childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize - menuWidth, MeasureSpec.EXACTLY);

            } else {
                contentChildIndex = i;
                contentView = child;

                childLeft = menuState == MenuState.MENU_OPEN ? widthSize - menuWidth : currentScrollX;
                childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY);
            }

            lp.left = childLeft + getPaddingLeft();
            lp.top = getPaddingTop();

            child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
        }

        setMeasuredDimension(resolveSize(widthSize, widthMeasureSpec),
                resolveSize(heightSize, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        if (!noShadow) {
            shadowDrawable.setBounds(0, 0, shadowWidth, getMeasuredHeight());
        }

        maxScrollX = getMeasuredWidth() - menuWidth;

        for (int i = 0, childCount = getChildCount(); i < childCount; i++) {
            View child = getChildAt(i);

            if (child.getVisibility() == GONE) {
                continue;
            }

            LayoutParams lp = (LayoutParams) child.getLayoutParams();

            if ((menuState == MenuState.MENU_OPEN) && lp.isMenu) {
                showMenu();
            } else if ((menuState == MenuState.MENU_CLOSED) && lp.isMenu) {
                hideMenu();
            }

            child.layout(lp.left,
                    lp.top,
                    lp.left + child.getMeasuredWidth(),
                    lp.top + child.getMeasuredHeight());
        }

        if (closeAfterLayout) {
            animateClose();

            closeAfterLayout = false;
            closeDelay = 0;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        if (menuState != MenuState.MENU_CLOSED) {

            float overlayPercentage;
            float caratPercentage;

            if (!noShadow) {
                int scrollAmount = contentView.getLeft() - shadowWidth;

                canvas.save();
                canvas.translate(scrollAmount, 0);
                shadowDrawable.draw(canvas);
                canvas.restore();
            }

            overlayPercentage = (float) (maxScrollX - contentView.getLeft()) / (float) maxScrollX;
            caratPercentage = ((float) contentView.getLeft()) / (float) maxScrollX;

            if (contentView.getLeft() > 0) {

                drawOverlay(canvas, overlayPercentage);
                if (!disableCarat) {
                    drawCarat(canvas, caratPercentage);
                }
            }
        }
    }

    private void drawOverlay(Canvas canvas, float overlayPercentage) {
        if (overlayPercentage > 0) {
            final int overlayAlpha = (int) (0xAA * overlayPercentage);
            overlayPaint.setARGB(overlayAlpha, 0, 0, 0);
            canvas.drawRect(0, 0, contentView.getLeft(), getMeasuredHeight(), overlayPaint);
        }
    }

    // Scroller instance that provides the drawable carat scrolling animation
    private Scroller caratScroller;

    // Handler that animates the drawable carat scrolling animation
    private Handler caratHandler = new Handler();

    // Runnable that handles the scheduling of the carat scrolling animation
    private Runnable caratRunnable = new Runnable() {
        @Override
        public void run() {
            if (caratScroller.computeScrollOffset()) {
                caratHandler.postDelayed(this, 16L);
                invalidateContent();
            } else {
                caratAnimating = false;
                caratHandler.removeCallbacks(caratRunnable);
                requestLayout();
                menuLayout.caratAnimationFinished();
            }
        }
    };

    // lets the menu layout animate the carat to a view or offset it
    private AbstractMenuLayout.OnAnimateCaratListener caratListener = new AbstractMenuLayout.OnAnimateCaratListener() {
        @Override
        public void animateCaratToView(View view, int duration) {
            caratScroller.forceFinished(true);
            caratAnimating = true;

            view.getDrawingRect(anchorRect);
            offsetDescendantRectToMyCoords(view, anchorRect);

            int left = (int) selectedChildRect.centerY();
            int right = (int) anchorRect.centerY();

            caratScroller.startScroll(0, left, 0, right - left, duration);
            caratHandler.postDelayed(caratRunnable, 0);
        }

        @Override
        public void setCaratOffset(int offset) {
            caratOffset = offset;
            invalidate();
        }
    };

    private void drawCarat(Canvas canvas, float caratPercentage) {
        int top;
        final int width = contentView.getLeft();
        int height;

        if (!caratAnimating) {
            View selectedChild = menuLayout.getSelectedChildView();
            if (selectedChild == null) {
                return;
            }

            selectedChild.getDrawingRect(selectedChildRect);
            offsetDescendantRectToMyCoords(selectedChild, selectedChildRect);
            top = (int) selectedChildRect.exactCenterY() + caratOffset;
        } else {
            top = caratScroller.getCurrY();
        }

        canvas.save();
        canvas.clipRect(0, 0, width, getMeasuredHeight());

        height = caratDrawable.getIntrinsicHeight();

        int intrinsicWidth = caratDrawable.getIntrinsicWidth();
        int intrinsicHeight = (int) (height / 2);
        int left = (int) ((intrinsicWidth * (MenuScrollInterpolator.exponent(caratPercentage - 1, 5) + 1)));
        int cTop = top - intrinsicHeight;
        int cLeft = width - left;

        // properly orient carat while animating and the selected menu carat is above the menu title bar.
        if (titleBarHeight != -1 && cTop < titleBarHeight) {
            cLeft = cLeft + (int) ((titleBarHeight - cTop) * ((float) intrinsicWidth / (float) intrinsicHeight));
        }

        caratDrawable.setBounds(cLeft, cTop, cLeft + caratDrawable.getIntrinsicWidth(),
                cTop + caratDrawable.getIntrinsicHeight());
        caratDrawable.draw(canvas);
        canvas.restore();
    }

    /**
     * Disables the drawing of the carat that appears beside each menu item; used in implementations
     * that do not support menu selection (e.g. just open a new window on clicking an item)
     *
     * @param disable true disables carat drawing; false enables carat drawing
     */
    public void setDisableCarat(boolean disable) {
        disableCarat = disable;
    }

    /**
     * Indicates to the carat drawing function that a title bar is used to display the menu title.
     * This affects the calculation of the carat animation when the carat passes the bottom of the
     * title bar.
     *
     * @param titleBarHeight height of the menu title bar in pixels.
     */
    public void setTitleBarHeight(int titleBarHeight) {
        if (titleBarHeight >= 0) {
            this.titleBarHeight = titleBarHeight;
        }
    }

    /**
     * Set the open/closed/moving state of the menu.
     *
     * @param state new menu state
     */
    private void setMenuState(MenuState state) {

        // note that if the menu state is 'animating' the menu state is not set to the previous state
        if ((menuState == MenuState.MENU_CLOSED) || (menuState == MenuState.MENU_OPEN)) {
            previousMenuState = menuState;
        }

        menuState = state;

        if ((menuStateListeners.size() == 0) || (previousMenuState == null) || (menuState == previousMenuState)) {
            return;
        }

        if (menuState == MenuState.MENU_CLOSED) {
            for (OnMenuStateChangeListener listener : menuStateListeners) {
                listener.menuClosed();
            }
        } else if (menuState == MenuState.MENU_OPEN) {
            for (OnMenuStateChangeListener listener : menuStateListeners) {
                listener.menuOpened();
            }
        }
    }

    /**
     * Replace all menu state listeners with the given listener.
     *
     * @param onMenuStateChangeListener listener to set
     */
    public void setMenuStateChangeListener(OnMenuStateChangeListener onMenuStateChangeListener) {
        menuStateListeners.clear();
        menuStateListeners.add(onMenuStateChangeListener);
    }

    /**
     * Remove all listeners for menu state changes.
     */
    public void removeMenuStateChangeListener() {
        removeAllMenuStateChangeListeners();
    }

    /**
     * Add a listener to listen for menu open and closed events.
     *
     * @param onMenuStateChangeListener listener to add
     */
    public void addMenuStateChangeListener(OnMenuStateChangeListener onMenuStateChangeListener) {
        menuStateListeners.add(onMenuStateChangeListener);
    }

    /**
     * Remove all listeners for menu state changes.
     */
    public void removeAllMenuStateChangeListeners() {
        menuStateListeners.clear();
    }

    /**
     * Remove menu state change listener.
     */
    public boolean removeMenuStateChangeListener(OnMenuStateChangeListener onMenuStateChangeListener) {
        return menuStateListeners.remove(onMenuStateChangeListener);
    }

    // runs the animations to open and close the menu; a simple use of Runnable
    private Runnable openCloseRunnable = new Runnable() {
        public void run() {
            if (openCloseScroller.computeScrollOffset()) {
                animationHandler.postDelayed(this, 16L);
                applyScroll();
            } else {
                if (openCloseScroller.getCurrX() == 0) {
                    hideMenu();
                    setMenuState(MenuState.MENU_CLOSED);
                } else {
                    setMenuState(MenuState.MENU_OPEN);
                }

                previousMenuState = null;

                if (openCloseScroller.getCurrX() != contentView.getLeft()) {
                    applyScroll();
                }

                animationHandler.removeCallbacks(openCloseRunnable);
                requestLayout();
            }
        }
    };

    // runs the animation that temporarily shows the menu in response to a touch at the
    // position of the open edge
    private Runnable movingRunnable = new Runnable() {
        public void run() {
            if (edgeTouchPending) {
                if (openCloseScroller.computeScrollOffset()) {
                    animationHandler.postDelayed(this, 16L);
                    applyScroll();
                } else {
                    setMenuState(MenuState.MENU_MOVING);
                }
            }
        }
    };

    // applies an open or close animation
    private void applyScroll() {
        currentScrollX = openCloseScroller.getCurrX();
        int scrollDelta = currentScrollX - contentView.getLeft();
        contentView.offsetLeftAndRight(scrollDelta);

        // ratio of open to close * offset = offset
        menuOffset = (int) (((float) currentScrollX / (float) maxScrollX) * startMenuOffset) - startMenuOffset;
        int menuDelta = menuOffset - menuView.getLeft();
        menuView.offsetLeftAndRight(menuDelta);
        invalidate();
    }

    // shows the menu.
    private void showMenu() {
        if (menuView != null) {
            if (menuLayout != null) {
                menuLayout.setVisibility(VISIBLE);
            }
            menuView.setVisibility(VISIBLE);
        }
    }

    // hides the menu.
    private void hideMenu() {
        if (menuView != null) {
            if (menuLayout != null) {
                menuLayout.setVisibility(GONE);
            }
            menuView.setVisibility(GONE);
        }
    }

    // closes the menu after the given delay on the next layout pass
    public void setCloseAfterNextLayout(boolean closeAfterNextLayout, int delayBeforeClose) {
        closeAfterLayout = closeAfterNextLayout;
        closeDelay = delayBeforeClose;
    }

    public void animateClose() {

        openCloseScroller.forceFinished(true);
        animateMenu(true);
    }

    public void animateOpen() {

        openCloseScroller.forceFinished(true);
        showMenu();
        animateMenu(false);
    }

    public void animateToggle() {

        if (isMoving() || isAnimating()) {
            return;
        }

        if (isOpen()) {
            animateClose();
        } else {
            animateOpen();
        }
    }

    private void animateMenu(boolean close) {
        if (contentView == null) {
            return;
        }

        final int startX = contentView.getLeft();
        final int closeX = 0;
        final int finalX = close ? closeX : maxScrollX;
        final int distance = finalX - startX;

        if (distance == 0) {
            previousMenuState = menuState;
            if (finalX == closeX) {
                hideMenu();
                currentScrollX = 0;
                setMenuState(MenuState.MENU_CLOSED);
            } else {
                setMenuState(MenuState.MENU_OPEN);
            }
            return;
        }

        if (closeDelay == 0) {
            setMenuState(MenuState.MENU_ANIMATING);
        }

        final Message message = animationHandler.obtainMessage(-1, startX, distance);

        animationHandler.sendMessageDelayed(message, closeDelay);
    }

    public void stopAnimation() {
        if (isAnimating()) {
            openCloseScroller.abortAnimation();
        }
    }

    public void close() {
        animateClose();
        startPendingScroll(0);
        openCloseScroller.abortAnimation();
    }

    public void open() {
        animateOpen();
        showMenu();
        startPendingScroll(maxScrollX);
        openCloseScroller.abortAnimation();
    }

    // starts a pending open/close scroll now instead of waiting for the handler message
    private void startPendingScroll(int finalX) {
        if (contentView != null && animationHandler.hasMessages(-1)) {
            animationHandler.removeMessages(-1);
            int startX = contentView.getLeft();
            animationHandler.handleMessage(animationHandler.obtainMessage(-1, startX, finalX - startX));
        }
    }

    public void toggle() {

        if (isMoving() || isAnimating()) {
            return;
        }

        if (isOpen()) {
            close();
        } else {
            open();
        }
    }

    public boolean isOpen() {
        return (menuState == MenuState.MENU_OPEN);
    }

    public boolean isClosed() {
        return (menuState == MenuState.MENU_CLOSED);
    }

    public boolean isMoving() {
        return (menuState == MenuState.MENU_MOVING);
    }

    public boolean isAnimating() {
        return (menuState == MenuState.MENU_ANIMATING);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = ev.getX();
                if (isMoving() || isAnimating()) {
                    openCloseScroller.abortAnimation();
                    return true;
                } else if (menuState == MenuState.MENU_OPEN) {
                    if ((touchDownX > contentView.getLeft()) && (ev.getY() > toggleImageWidth)) {
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!(isMoving() || isAnimating())) {
                    final boolean atLeftInContent = ((ev.getX() < touchSlop * 4) && (touchDownX < touchSlop * 4) && (menuState == MenuState.MENU_CLOSED));
                    final boolean atRightEdgeInContent = (ev.getX() > contentView.getLeft()) && (menuState == MenuState.MENU_OPEN);
                    if (atLeftInContent || atRightEdgeInContent) {
                        return handleTouchMove(ev);
                    }
                } else {
                    return true;
                }
        }

        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                return handleTouchDown(ev, true);
            case MotionEvent.ACTION_MOVE:
                handleTouchMove(ev);
                velocityTracker.addMovement(ev);
                break;
            case MotionEvent.ACTION_UP:
                if (menuState == MenuState.MENU_OPEN) {
                    if ((ev.getX() > contentView.getLeft()) && (ev.getY() > toggleImageWidth)) {
                        animateClose();
                        return false;
                    }
                }

                if (edgeTouchPending) {
                    edgeTouchPending = false;
                    openCloseScroller.forceFinished(true);
                    animateClose();
                }

                if (menuState == MenuState.MENU_MOVING) {

                    velocityTracker.addMovement(ev);
                    velocityTracker.computeCurrentVelocity(1000);
                    float velocity = velocityTracker.getXVelocity();
                    float minimumVelocity = (float) viewConfig.getScaledMinimumFlingVelocity();

                    if (velocity > minimumVelocity) {
                        animateOpen();
                    } else if (velocity < -minimumVelocity) {
                        animateClose();
                    } else if (contentView.getLeft() > maxScrollX / 2) {
                        animateOpen();
                    } else {
                        animateClose();
                    }
                } else {
                    return false;
                }
        }

        return true;
    }

    private boolean handleTouchMove(MotionEvent ev) {
        final int xDiff = (int) Math.abs(touchDownX - ev.getX());
        final boolean consumed = xDiff > touchSlop * 2;

        if (consumed || (menuState == MenuState.MENU_MOVING)) {
            if (menuState != MenuState.MENU_MOVING) {
                setMenuState(MenuState.MENU_MOVING);
                showMenu();
            }

            if (edgeTouchPending) {
                int current = (int) (ev.getX()) - touchOffset;
                if (current < contentView.getLeft()) {
                    return consumed;
                }
                edgeTouchPending = false;
                openCloseScroller.forceFinished(true);
            }

            currentScrollX = Math.min(maxScrollX, (int) (ev.getX()) - touchOffset);
            int scrollDelta = currentScrollX - contentView.getLeft();

            if (contentView.getLeft() + scrollDelta < 0) {
                scrollDelta = -contentView.getLeft();
                currentScrollX = 0;
            }
            contentView.offsetLeftAndRight(scrollDelta);

            // ratio of open to close * offset = offset
            menuOffset = (int) (((float) currentScrollX / (float) maxScrollX) * startMenuOffset) - startMenuOffset;
            int menuDelta = menuOffset - menuView.getLeft();
            menuView.offsetLeftAndRight(menuDelta);
            invalidate();
        }

        return consumed;
    }

    private boolean handleTouchDown(MotionEvent ev, boolean allowDownOutsideEdgeWidth) {
        final boolean showMenu = ((ev.getX() < touchSlop * 4.0f) && (menuState == MenuState.MENU_CLOSED));
        final boolean hideMenu = (ev.getX() > contentView.getLeft()) && (menuState == MenuState.MENU_OPEN);

        if (showMenu || hideMenu) {
            if (allowDownOutsideEdgeWidth) {
                velocityTracker.clear();
                velocityTracker.addMovement(ev);

                if (showMenu && (ev.getX() < edgeWidth)) {
                    edgeTouchPending = true;
                    showMenu();
                    animationHandler.postDelayed(movingRunnable, 0);
                    openCloseScroller.startScroll(0, 0, menuHintToShow, 0, 200);
                    setMenuState(MenuState.MENU_ANIMATING);
                }
            }
        }

        return (showMenu || hideMenu);
    }

    // redraws the layout while the carat animates
    private void invalidateContent() {

        invalidate();
    }

    // starts the open/close scroll when the (possibly delayed) message arrives
    class ScrollHandler extends Handler {
        int startX;
        int distance;

        private ScrollHandler() {
        }

        @Override
        public void handleMessage(Message message) {
            startX = message.arg1;
            distance = message.arg2;
            if (!isAnimating()) {
                setMenuState(MenuState.MENU_ANIMATING);
            }
            animationHandler.postDelayed(openCloseRunnable, 0);

            openCloseScroller.startScroll(startX, 0, distance, 0, 300);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);

        // closes the menu if it was moving or animating
        if (isAnimating() || isMoving()) {
            setCloseAfterNextLayout(true, 0);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return (p instanceof RootLayout.LayoutParams);
    }

    @Override
    protected RootLayout.LayoutParams generateDefaultLayoutParams() {
        return new RootLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new RootLayout.LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return new LayoutParams(lp.width, lp.height);
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        private int left; // left position computed in onMeasure
        private int top; // top position computed in onMeasure
        public boolean isMenu; // determines if this view is a menu element, or the main content element

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context context, AttributeSet attributeSet) {
            super(context, attributeSet);

            TypedArray a = context.obtainStyledAttributes(attributeSet, R.styleable.RootLayout_LayoutParams);
            try {
                isMenu = a.getBoolean(R.styleable.RootLayout_LayoutParams_isMenu, false);
            } finally {
                a.recycle();
            }
        }
    }

    /**
     * Interface to capture menu open/closed events
     */
    public interface OnMenuStateChangeListener {
        /**
         * Called when the menu has opened.
         */
        public void menuOpened();

        /**
         * Called when the menu has closed.
         */
        public void menuClosed();
    }
}
