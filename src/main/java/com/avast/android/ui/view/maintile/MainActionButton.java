package com.avast.android.ui.view.maintile;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.SimpleArrayMap;
import androidx.core.content.ContextCompat;

import com.toolkit.android.common.util.DisplayUtils;
import com.uilib.android.ui.R;
import com.uilib.android.ui.view.splash.ButtonTheme;
import com.uilib.android.ui.view.splash.Splash;

import common.res.fonts.compat.FontLoader;

/**
 * Circular action button of vertically stacked title and optional second text, with a gradient
 * inner-shadow ring; a click reveals a splash in the theme colors, centered on the button within
 * container.
 */
public class MainActionButton extends LinearLayout implements View.OnClickListener {

    public interface ButtonClickListener {

    }

    public TextView titleText;

    public int padding;
    public ViewGroup container;
    public final Paint strokePaint = new Paint();
    public int innerShadowStroke;

    public float secondTextSize = 13;

    public float primaryTextSize = 16;
    public final SimpleArrayMap<Integer, ButtonTheme> buttonThemes = new SimpleArrayMap<>();
    public ButtonTheme fallbackTheme;
    public ButtonTheme defaultTheme;

    public TextView secondText;
    public boolean clickEnabled;

    public ButtonClickListener clickListener;
    public Splash splash;

    public MainActionButton(Context context) {
        this(context, null);
    }

    public MainActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public MainActionButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Resources res = context.getResources();

        setOrientation(VERTICAL);
        setLayoutTransition(new LayoutTransition());

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.ui_view_main_action_button, this);

        titleText = findViewById(R.id.main_action_button_text);
        secondText = findViewById(R.id.main_action_button_second_text);

        padding = res.getDimensionPixelSize(R.dimen.ui_main_button_padding);

        innerShadowStroke = res.getDimensionPixelSize(R.dimen.ui_main_button_inner_shadow_stroke);
        strokePaint.setStrokeWidth(innerShadowStroke);
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);

        TypedValue tv = new TypedValue();
        // The same TypedValue is reused; each color is read right after its own resolve.
        context.getTheme().resolveAttribute(R.attr.uiMainActionButtonStartColor, tv, true);
        int startColor = tv.data;
        context.getTheme().resolveAttribute(R.attr.uiMainActionButtonCenterColor, tv, true);
        int centerColor = tv.data;
        context.getTheme().resolveAttribute(R.attr.uiMainActionButtonEndColor, tv, true);
        int endColor = tv.data;

        fallbackTheme = new ButtonTheme(startColor, centerColor, endColor);

        // The size stays 16 unless the theme defines the attribute; tv.data is used as a raw
        // integer.
        if (context.getTheme().resolveAttribute(R.attr.uiMainActionButtonTextSize, tv, true)) {
            primaryTextSize = tv.data;
        }

        // The button always starts with the theme-derived fallback so defaultTheme and the
        // background are never unset.
        setButtonTheme(fallbackTheme);

        setOnClickListener(this);
    }

    /**
     * Returns the text on the button.
     *
     * @return the text on the button.
     */
    public CharSequence getText() {
        return titleText.getText();
    }

    /**
     * Returns the text size on the top text view.
     *
     * @return the text size on the top text view.
     */
    public float getTextSize() {
        return titleText.getTextSize();
    }

    /**
     * Sets the text on the button.
     *
     * @param resId the string resource id of the text
     */
    public void setText(int resId) {
        titleText.setText(resId);
    }

    /**
     * Sets the text on the button.
     *
     * @param text to be set
     */
    public void setText(CharSequence text) {
        titleText.setText(text);
    }

    /**
     * Sets the text size of the button's top text view.
     *
     * @param sizeSp text size
     */
    public void setTextSize(float sizeSp) {
        titleText.setTextSize(sizeSp);
    }

    /**
     * Sets a second text under the button text. This method automatically
     * updates the gravity and takes care that we don't show
     * any empty space where the second text would sit.
     *
     * @param text text to display below the button text
     */
    public void setSecondText(CharSequence text) {
        // Null or empty hides the second text and centers the title, leaving no gap below it.
        if (TextUtils.isEmpty(text)) {
            titleText.setGravity(Gravity.CENTER);
            secondText.setVisibility(GONE);
        } else {
            titleText.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
            secondText.setVisibility(VISIBLE);
        }

        secondText.setText(text);
    }

    /**
     * Sets a second text under the button text.
     *
     * @param resId id of the string resource of the second text
     */
    public void setSecondText(int resId) {
        // Delegates to the CharSequence overload so visibility and gravity are updated too.
        setSecondText(getContext().getText(resId));
    }

    /**
     * Returns the second text.
     *
     * @return second text, can be empty.
     */
    public CharSequence getSecondText() {
        return secondText.getText();
    }

    /**
     * Returns the second text size.
     *
     * @return the second text size in pixels.
     */
    public float getSecondTextSize() {
        return secondText.getTextSize();
    }

    /**
     * Sets the second text size.
     *
     * @param size in sp.
     */
    public void setSecondTextSize(float size) {
        secondText.setTextSize(size);
    }

    public static void checkListener(MainActionButton button) {
        ButtonClickListener listener = button.clickListener;
    }

    @Override
    public void onClick(View v) {
        // Clicks only open a splash when enabled and a theme is set; any other click removes an
        // existing splash.
        if (clickEnabled && defaultTheme != null) {
            // A splash that is still showing is left alone, so repeated taps do not restart the
            // reveal.
            if (splash == null || !splash.isShowing()) {
                // Removes a previous, no longer showing splash before a new one replaces the
                // reference.
                dismissSplash();
                splash = new Splash(getContext());
                splash.initColors(defaultTheme.startColor,
                        defaultTheme.centerColor, defaultTheme.endColor);

                // If we can, apply the colors to the background colors
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    GradientDrawable gd = new GradientDrawable();
                    gd.setOrientation(GradientDrawable.Orientation.BL_TR);
                    gd.setColors(new int[]{
                            defaultTheme.startColor,
                            defaultTheme.centerColor,
                            defaultTheme.endColor,
                    });
                    splash.setContentViewBackground(gd);
                }

                boolean rippleExpansion = false;
                // RippleDrawable only exists from Lollipop; the ripple may also be wrapped in an
                // InsetDrawable.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Drawable background = getBackground();
                    if (background != null) {
                        if (background instanceof RippleDrawable) {
                            rippleExpansion = true;
                        } else if (background instanceof InsetDrawable) {
                            Drawable drawable = ((InsetDrawable) background).getDrawable();
                            if (drawable instanceof RippleDrawable) {
                                rippleExpansion = true;
                            }
                        }
                    }
                }

                // Requires container to be set before a click, or this throws.
                int[] centerCircleCenter = getButtonCenterOnScreen();

                // A ripple background delays the splash reveal longer
                splash.showSplash(container, centerCircleCenter[0], centerCircleCenter[1], rippleExpansion,
                        new Splash.AnimationListener() {

                        });
            }
        } else {
            dismissSplash();
        }

    }

    /**
     * @return an array containing the x and y location of the button center, relative to the container
     */
    private int[] getButtonCenterOnScreen() {
        // get the center point of the clicked view
        int[] containerLoc = new int[2];
        container.getLocationOnScreen(containerLoc);

        int[] centerLoc = new int[2];
        getLocationOnScreen(centerLoc);
        // Screen position of the button center minus that of the container, giving coordinates
        // local to container.
        centerLoc[0] += getWidth() / 2 - containerLoc[0];
        centerLoc[1] += getHeight() / 2 - containerLoc[1];
        return centerLoc;
    }

    public final void dismissSplash() {
        if (splash != null) {
            splash.destroyView();
            // The splash view is detached from whatever parent holds it so it cannot stay on
            // screen after the reference is cleared.
            ViewParent parent = splash.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(splash);
            }
            splash = null;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Measurement keeps the view square, so half the width serves as center x, center y and
        // outer radius.
        float radius = getWidth() / 2f;
        // Inset by half the stroke so the whole ring stays inside the bounds, since a stroke is
        // centered on its path.
        canvas.drawCircle(radius, radius, radius - innerShadowStroke / 2f, strokePaint);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Weights are only adjusted while a second text exists; otherwise the title keeps its
        // centered layout.
        if (!TextUtils.isEmpty(getSecondText())) {
            // Height of the button tile
            int tileHeight = getHeight();

            // If there are two lines of text, approx where the break is
            int breakPoint = (tileHeight + titleText.getLineHeight()) / 2;

            // Set the weights of the text views so that the break happens at breakpoint
            // The bigger the weight is, the bigger is the height (see {@link #setTextWeight(TextView, int) }),
            // but the total height is fixed (= the tile height). Therefore:
            //     (1) primaryText height = breakPoint
            //     (2) secondaryText height = totalHeight - breakPoint
            setTextWeight(titleText, breakPoint);
            setTextWeight(secondText, tileHeight - breakPoint);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        Context context = getContext();
        titleText.setTypeface(FontLoader.getFont(context, R.font.font_family_regular));
        titleText.setTextColor(ContextCompat.getColor(context, R.color.ui_text_main_button));
        // Applies sizes resolved in the constructor; setTextSize and setSecondTextSize calls made
        // later override them.
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, primaryTextSize);
        secondText.setTypeface(FontLoader.getFont(context, R.font.font_family_regular));
        secondText.setTextColor(ContextCompat.getColor(context, R.color.ui_text_main_button_second_text));
        secondText.setTextSize(TypedValue.COMPLEX_UNIT_SP, secondTextSize);

        setSupportAllCaps(true);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The square side is never below 136dp; when both sizes exceed it, the smaller wins, e.g.
        // specs of 300x200 px give a 200x200 button. Spec modes are ignored and both dimensions
        // are forced EXACTLY.
        int minSide = DisplayUtils.dpToPx(getContext(), 136);
        int w = Math.max(minSide, MeasureSpec.getSize(widthMeasureSpec));
        int h = Math.max(minSide, MeasureSpec.getSize(heightMeasureSpec));
        int dim = (h < w ? h : w);

        dim = MeasureSpec.makeMeasureSpec(dim, MeasureSpec.EXACTLY);
        super.onMeasure(dim, dim);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The gradient spans the current height, so it is rebuilt on each size change; MIRROR only
        // matters beyond 0..h.
        Shader shader = new LinearGradient(0, 0, 0, h, DisplayUtils.getColor(getResources(), R.color.ui_white_12),
                DisplayUtils.getColor(getResources(), R.color.ui_black_12), Shader.TileMode.MIRROR);
        strokePaint.setShader(shader);
    }

    /**
     * Sets the colors and the background of the button
     */
    public void setButtonTheme(ButtonTheme theme) {
        defaultTheme = theme;

        setBackground(theme.background);
        // Padding is reapplied because setting a background can replace it with the drawable's own
        // padding.
        setPadding(padding, padding, padding, padding);
    }

    /**
     * Sets the color and background theme(s) of the button. The theme of the first
     * entry becomes active. In case none, a default one will be chosen.
     *
     * @param buttonThemes a map containing key-value pairs where the key identifies a
     *                     button state, and the value the theme chosen for that state
     */
    public void setButtonThemes(SimpleArrayMap<Integer, ButtonTheme> buttonThemes) {
        // Previous themes are always dropped, even when the new map is null or empty.
        this.buttonThemes.clear();
        if (buttonThemes != null && buttonThemes.size() > 0) {
            this.buttonThemes.putAll(buttonThemes);
            // The active theme is the one at index 0 of the copied map.
            setButtonTheme(this.buttonThemes.get(this.buttonThemes.keyAt(0)));
        } else {
            // With no themes given, the fallback is stored under key 0 so the map is never empty.
            this.buttonThemes.put(0, fallbackTheme);
            setButtonTheme(fallbackTheme);
        }
    }

    public void setButtonOnClickListener(ButtonClickListener listener) {
    }

    /**
     * Sets whether all caps should be supported for the
     * text on the button
     *
     * @param support true or false
     */
    public void setSupportAllCaps(boolean support) {
        titleText.setAllCaps(support);
        secondText.setAllCaps(support);
    }

    /**
     * Sets the layout weight of the given text view, if it differs from the current one.
     *
     * @param view   the text view to update
     * @param weight the new layout weight
     */
    public final void setTextWeight(TextView view, int weight) {
        // Assumes the view's params are LinearLayout.LayoutParams, as for any direct child of this
        // layout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        // Skipping equal weights avoids requesting a new layout from inside onLayout on every
        // pass.
        if (params.weight != weight) {
            params.weight = weight;
            view.setLayoutParams(params);
        }
    }
}
