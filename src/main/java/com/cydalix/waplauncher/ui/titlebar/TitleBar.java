/*
 * A header view that draws a centred, single-line title between an optional left and an optional
 * right button, with its background and click handling delegated to a TitleBarAction. The action
 * is either passed in or resolved from an XML attribute through TitleBarActionFactory, and it
 * configures the two ButtonContainers in finalizeConstruction while the bar is still being built.
 * Each ButtonContainer only records a label, drawables and the enabled state until init() turns it
 * into a Button or an ImageView. init() runs once, from onFinishInflate for inflated bars or on
 * the first attach otherwise, and calls the action's startInit and finalizeInit hooks around
 * building the views. A button click reaches every registered TitleBarListener in insertion order
 * and then the action.
 */
package com.cydalix.waplauncher.ui.titlebar;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydalix.waplauncher.util.logging.FMLogger;

import java.util.ArrayList;

/**
 * The title bar that forms the top "header" part of a screen.
 *
 */
public class TitleBar extends RelativeLayout {

    public static final int DEFAULT_HEIGHT = 37;
    /** A flag that indicates 0 was passed into one of the attribute fields is meant to mean NONE. */
    public static final int NONE = 0;

    /**
     * Namespace under which every custom attribute in extractAction and initValues(AttributeSet)
     * is looked up.
     */
    public static final String CYDALIX_SCHEMA = "http://schemas.cydalix.com/cydalix/1.0";

    private static final String TAG = TitleBar.class.getSimpleName();
    private static final FMLogger logger = FMLogger.getLogger("com.cydalix.waplauncher");

    /**
     * TITLE_BAR_ACTION_ATTR is read by extractAction; the title and the button image, label and
     * text-colour names are read by initValues(AttributeSet).
     */
    public static final String TITLE_ATTR = "title";
    public static final String SUBTITLE_ATTR = "subtitle";
    public static final String TITLE_BAR_ACTION_ATTR = "titleBarAction";
    public static final String LEFT_BUTTON_BG_ATTR = "leftButtonBackground";
    public static final String LEFT_BUTTON_FG_ATTR = "leftButtonForeground";
    public static final String LEFT_BUTTON_LABEL_ATTR = "leftButtonLabel";
    public static final String LEFT_BUTTON_TEXT_COLOR_ATTR = "leftButtonTextColor";
    public static final String LEFT_BUTTON_IMAGE_ATTR = "leftButtonImage";
    public static final String RIGHT_BUTTON_BG_ATTR = "rightButtonBackground";
    public static final String RIGHT_BUTTON_FG_ATTR = "rightButtonForeground";
    public static final String RIGHT_BUTTON_LABEL_ATTR = "rightButtonLabel";
    public static final String RIGHT_BUTTON_TEXT_COLOR_ATTR = "rightButtonTextColor";
    public static final String RIGHT_BUTTON_IMAGE_ATTR = "rightButtonImage";

    /**
     * Null until init() runs, which is why setTitle and setTitleLabel check it before touching the
     * view.
     */
    protected TextView mTitleView;
    /**
     * Holds the title before the view exists; init() copies it into mTitleView.
     */
    protected String mTitleLabel = null;
    /**
     * Comes from the action's getBackground(); cleanup() sets it back to null.
     */
    protected Drawable mTitleBarBackgroundImage = null;
    /**
     * Set at the end of init() so that onAttachedToWindow does not build the views a second time.
     */
    protected boolean inited = false;
    /**
     * Duplicates are not filtered, so a listener added twice is notified twice per click.
     */
    protected ArrayList<TitleBarListener> mEventListeners = new ArrayList<TitleBarListener>();
    /**
     * Never null once a constructor has finished: the programmatic constructor throws on null, and
     * the attribute constructors either resolve an action or throw in extractAction.
     */
    protected final TitleBarAction mAction;

    /**
     * Only the attribute constructors set this; init() uses it to apply the attributes again once
     * the buttons exist.
     */
    private AttributeSet mAttrs;

    /**
     * The click listener forwards to onLeftButtonClicked, so subclasses and the action both see
     * clicks through that method.
     */
    private ButtonContainer mLeftButtonEventListener = new ButtonContainer(new OnClickListener() {
        public void onClick(View clickedView) {
            onLeftButtonClicked();
        }
    });

    private ButtonContainer mRightButtonEventListener = new ButtonContainer(new OnClickListener() {
        public void onClick(View clickedView) {
            onRightButtonClicked();
        }
    });

    /**
     * mAttrs stays null on this path, so init() never reads XML attributes for bars built here.
     */
    public TitleBar(Context context, TitleBarAction action) {
        super(context);

        if (null == action) {
            throw new RuntimeException("TitleBar action cannot be null");
        }
        mAction = action;

        initTitleBarBackgroundResource();
        action.finalizeConstruction(this);
    }

    /**
     * initValues(attrs) runs before finalizeConstruction, so the action's finalizeInitValues is
     * called while the action's mTitleBar is still unset, and drawables set in
     * finalizeConstruction replace labels taken from XML.
     */
    public TitleBar(Context context, TitleBarAction action, AttributeSet attrs) {
        super(context, attrs);

        mAttrs = attrs;

        TitleBarAction a = action;
        if (null == action) {
            a = extractAction(getContext(), attrs);
        }
        mAction = a;

        initValues(attrs);
        a.finalizeConstruction(this);
    }

    /**
     * Same sequence as the three-argument attribute constructor, with defStyle passed on to
     * RelativeLayout.
     */
    public TitleBar(Context context, TitleBarAction action, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        mAttrs = attrs;

        TitleBarAction a = action;
        if (null == action) {
            a = extractAction(getContext(), attrs);
        }
        mAction = a;

        initValues(attrs);
        a.finalizeConstruction(this);
    }

    /**
     * Inflation path: the action always comes from the titleBarAction attribute.
     */
    public TitleBar(Context context, AttributeSet attrs) {
        this(context, null, attrs);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyle) {
        this(context, null, attrs, defStyle);
    }

    /**
     * this(context, action) has already called finalizeConstruction once; it runs again here after
     * the title is stored, and the stored title appears when init() builds the view.
     */
    public TitleBar(Context context, TitleBarAction action, String titleLabel) {
        this(context, action);
        mTitleLabel = titleLabel;
        action.finalizeConstruction(this);
    }

    /**
     * Because setForegroundDrawable clears the label, an action whose second finalizeConstruction
     * sets a drawable on a side replaces the label set just above.
     */
    public TitleBar(Context context, TitleBarAction action, String leftButtonLabel, String rightButtonLabel) {
        this(context, action);
        getLeftButtonContainer().setLabel(leftButtonLabel);
        getRightButtonContainer().setLabel(rightButtonLabel);
        action.finalizeConstruction(this);
    }

    /**
     * The listener gets the bar's context at registration.
     */
    public void addListener(TitleBarListener listener) {
        mEventListeners.add(listener);
        listener.setContext(getContext());
    }

    /**
     * Listeners run before the action, in the order they were added.
     */
    protected void onLeftButtonClicked() {
        for (TitleBarListener listener : mEventListeners) {
            listener.onLeftButtonClicked();
        }
        mAction.onLeftButtonClicked();
    }

    protected void onRightButtonClicked() {
        for (TitleBarListener listener : mEventListeners) {
            listener.onRightButtonClicked();
        }
        mAction.onRightButtonClicked();
    }

    /**
     * Since the action has to be instantiated before the TitleBar has finished construction,
     * values in the action aren't set when the action is instantiated.
     *
     * @see TitleBarAction#finalizeInitValues(AttributeSet)
     */
    protected final static TitleBarAction extractAction(Context context, AttributeSet attrs) {
        // A resource reference takes precedence: titleBarAction="@string/x" yields a non-zero id
        // that is resolved with getString, while a plain literal yields NONE and its raw text is
        // used instead. The value is a simple class name that the factory prefixes with each
        // registered package.
        String actionClassName = null;
        final int actionResource = attrs.getAttributeResourceValue(CYDALIX_SCHEMA, TITLE_BAR_ACTION_ATTR, TitleBar.NONE);
        if (TitleBar.NONE != actionResource) {
            Resources res = context.getResources();
            actionClassName = res.getString(actionResource);
        } else {
            actionClassName = attrs.getAttributeValue(CYDALIX_SCHEMA, TITLE_BAR_ACTION_ATTR);
        }
        // A missing or empty value stops construction with a RuntimeException, since the bar
        // cannot exist without an action.
        if (null == actionClassName || actionClassName.length() < 1) {
            final String errorMsg = "actionClassName must be specified";
            logger.error(TAG, "extractAction", errorMsg);
            throw new RuntimeException(errorMsg);
        }

        // create tries every registered package and throws if none of them yields an instance.
        final TitleBarAction action = TitleBarActionFactory.create(context, actionClassName);
        if (null == action) {
            final String errorMsg = "Failed to generate action object";
            logger.error(TAG, "extractAction", errorMsg);
            throw new RuntimeException(errorMsg);
        }

        return action;
    }

    /**
     * getAttributeResourceValue returns NONE when an attribute is absent or is not a resource
     * reference, so only @-references are applied; the action then receives the raw set to read
     * its own attributes.
     */
    protected void initValues(AttributeSet attrs) {
        final int leftButtonImageResource = attrs.getAttributeResourceValue(CYDALIX_SCHEMA, LEFT_BUTTON_IMAGE_ATTR, TitleBar.NONE);
        final int leftButtonLabelResource = attrs.getAttributeResourceValue(CYDALIX_SCHEMA, LEFT_BUTTON_LABEL_ATTR, TitleBar.NONE);
        final int leftButtonTxtColorResource = attrs.getAttributeResourceValue(CYDALIX_SCHEMA, LEFT_BUTTON_TEXT_COLOR_ATTR, TitleBar.NONE);
        final int rightButtonImageResource = attrs.getAttributeResourceValue(CYDALIX_SCHEMA, RIGHT_BUTTON_IMAGE_ATTR, TitleBar.NONE);
        final int rightButtonLabelResource = attrs.getAttributeResourceValue(CYDALIX_SCHEMA, RIGHT_BUTTON_LABEL_ATTR, TitleBar.NONE);
        final int rightButtonTxtColorResource = attrs.getAttributeResourceValue(CYDALIX_SCHEMA, RIGHT_BUTTON_TEXT_COLOR_ATTR, TitleBar.NONE);
        final int titleLabelResource = attrs.getAttributeResourceValue(CYDALIX_SCHEMA, TITLE_ATTR, TitleBar.NONE);

        initValues(titleLabelResource, leftButtonImageResource, leftButtonLabelResource, leftButtonTxtColorResource, rightButtonImageResource, rightButtonLabelResource,
                        rightButtonTxtColorResource);

        mAction.finalizeInitValues(attrs);
    }

    /**
     * Each id equal to NONE (0) leaves its setting unchanged. An image resource goes to the button
     * background, not the foreground. Text colour only reaches a view that already exists as a
     * Button, so during construction it is dropped and only the second pass in init() applies it.
     */
    public void initValues(int titleLabelResource, int leftButtonImageResource, int leftButtonLabelResource, int leftButtonTxtColorResource, int rightButtonImageResource,
                        int rightButtonLabelResource, int rightButtonTxtColorResource) {
        initTitleBarBackgroundResource();

        Resources res = getContext().getResources();

        if (TitleBar.NONE != leftButtonImageResource) {
            mLeftButtonEventListener.setBackgroundDrawable(res.getDrawable(leftButtonImageResource));
        }
        if (TitleBar.NONE != leftButtonLabelResource) {
            mLeftButtonEventListener.setLabel(res.getString(leftButtonLabelResource));
        }
        if (TitleBar.NONE != leftButtonTxtColorResource) {
            mLeftButtonEventListener.setTextColor(res.getInteger(leftButtonTxtColorResource));
        }

        if (TitleBar.NONE != rightButtonImageResource) {
            mRightButtonEventListener.setBackgroundDrawable(res.getDrawable(rightButtonImageResource));
        }
        if (TitleBar.NONE != rightButtonLabelResource) {
            mRightButtonEventListener.setLabel(res.getString(rightButtonLabelResource));
        }
        if (TitleBar.NONE != rightButtonTxtColorResource) {
            mRightButtonEventListener.setTextColor(res.getInteger(rightButtonTxtColorResource));
        }
        if (TitleBar.NONE != titleLabelResource) {
            mTitleLabel = res.getString(titleLabelResource);
        }
    }

    /**
     * Asks the action again on each call; the base action returns the title_bar_bg drawable.
     */
    protected void initTitleBarBackgroundResource() {
        mTitleBarBackgroundImage = mAction.getBackground();
    }

    /**
     * Order matters: startInit, then the background, the title and the buttons, then finalizeInit
     * once the buttons are attached, then the attributes are applied again so that they reach the
     * real views, and finally inited is set.
     */
    protected void init() {
        mAction.startInit();

        // Null after cleanup(), in which case no background is drawn.
        setBackgroundDrawable(mTitleBarBackgroundImage);

        mTitleView = new TextView(getContext());
        mTitleView.setEllipsize(TextUtils.TruncateAt.END);
        mTitleView.setText(mTitleLabel);
        mTitleView.setMaxLines(1);
        mTitleView.setGravity(Gravity.CENTER);
        mTitleView.setTextColor(Color.WHITE);
        mTitleView.setTextSize(18.0f);
        mTitleView.setTypeface(Typeface.DEFAULT_BOLD);
        mTitleView.setShadowLayer(1.0f, -1.0f, -1.0f, Color.DKGRAY);

        // The title is centred horizontally, with 50-pixel side margins that keep it clear of the
        // buttons; long text is cut with an ellipsis on one line.
        RelativeLayout.LayoutParams titleTextLP = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleTextLP.addRule(CENTER_HORIZONTAL, RelativeLayout.TRUE);
        titleTextLP.setMargins(50, 10, 50, 0);
        addView(mTitleView, titleTextLP);

        // createButton returns null when the container has no label, foreground or background, so
        // that side stays empty.
        if (null != mLeftButtonEventListener.createButton(getContext())) {
            RelativeLayout.LayoutParams leftButtonLP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            leftButtonLP.addRule(ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
            leftButtonLP.setMargins(5, 4, 0, 6);
            final View button = mLeftButtonEventListener.getButton();
            // createButton returns the same view on later calls, and that view may still belong to
            // a parent; addView rejects a child that has a parent, so it is detached first.
            final ViewGroup buttonParent = (ViewGroup) button.getParent();
            if (null != buttonParent) {
            	buttonParent.removeView(button);
            }
            addView(button, leftButtonLP);
        }
        if (null != mRightButtonEventListener.createButton(getContext())) {
            RelativeLayout.LayoutParams rightButtonLP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            rightButtonLP.addRule(ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            rightButtonLP.setMargins(0, 4, 6, 6);
            final View button = mRightButtonEventListener.getButton();
            final ViewGroup buttonParent = (ViewGroup) button.getParent();
            if (null != buttonParent) {
            	buttonParent.removeView(button);
            }
            addView(button, rightButtonLP);
        }

        // Runs after both buttons are added, so the action can pad or restyle them through
        // getButton().
        mAction.finalizeInit();

        // Labels from XML are applied to the built views here; a label attribute on a side whose
        // button is an ImageView makes setLabel throw IllegalStateException.
        if (null != mAttrs) {
            initValues(mAttrs);
        }

        inited = true;
    }

    /**
     * Before init() this only stores the text; afterwards it also updates the view and requests a
     * redraw.
     */
    public void setTitle(String newTitle) {
        mTitleLabel = newTitle;

        if (null != mTitleView) {
            mTitleView.setText(newTitle);
            invalidate();
        }
    }

    public String getTitle() {
        return mTitleLabel;
    }

    public TextView getTitleTextView() {
        return mTitleView;
    }

    /**
     * Inflated bars build their views here, before they are attached; inited then makes
     * onAttachedToWindow skip a second build.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        init();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!inited) {
            init();
        }
    }

    /**
     * Like setTitle, but without the invalidate() call.
     */
    public void setTitleLabel(String titleLabel) {
        mTitleLabel = titleLabel;
        if (null != mTitleView) {
            mTitleView.setText(titleLabel);
        }
    }

    /**
     * The container exists from field initialisation, so actions can configure it in
     * finalizeConstruction before any view is built.
     */
    public ButtonContainer getLeftButtonContainer() {
        return mLeftButtonEventListener;
    }

    public ButtonContainer getRightButtonContainer() {
        return mRightButtonEventListener;
    }

    protected void initTextButtons() {
    }

    /**
     * Any setCallback() of any drawable item should be set to null, so
     * that they can be GC'ed
     */
    public void cleanup() {
        if (mTitleBarBackgroundImage != null) {
            mTitleBarBackgroundImage.setCallback(null) ;
            mTitleBarBackgroundImage = null ;
        }
        ButtonContainer bc = getLeftButtonContainer() ;
        Drawable dw = null ;
        if (bc != null )
        {
            if ( bc.getButton() instanceof ImageView )
            {
                dw = ((ImageView)bc.getButton()).getDrawable();
                if ( dw != null )
                    dw.setCallback(null);
            }
        }
        bc = getRightButtonContainer() ;
        if (bc != null )
        {
            if ( bc.getButton() instanceof ImageView )
            {
                dw = ((ImageView)bc.getButton()).getDrawable();
                if ( dw != null )
                    dw.setCallback(null);

            }
        }
    }


    /**
     * Simple mapping for left/right buttons.
     */
    public static class ButtonContainer {

        /**
         * The container stores button state until createButton runs, and each setter also updates
         * the view once it exists.
         */
        private OnClickListener clickListener;
        private String label;
        private Drawable foregroundDrawable;
        private View button = null;
        private Drawable backgroundDrawable = null;
        /**
         * Applied to the view when it is created, so setEnabled works before init().
         */
        private boolean enabled = true;

        public ButtonContainer(OnClickListener clickListener) {
            this.clickListener = clickListener;
        }

        public View getButton() {
            return button;
        }

        /**
         * Works only once: later calls return the cached view. If a foreground drawable is set, it
         * builds an ImageView; otherwise it builds a Button, which also covers the case where only
         * a background is set (for example, a background with no label gives an empty Button with
         * that background).
         */
        public View createButton(Context context) {
            if (null != button) {
                return button;
            }

            if (label == null && foregroundDrawable == null && backgroundDrawable == null) {
                return button;
            }

            if (null != label && null != foregroundDrawable) {
                throw new IllegalStateException("Can't create button with both a label and a foreground image.");
            }
            button = (null != foregroundDrawable) ? createImageButton(context) : createTextButton(context);
            button.setEnabled(enabled);
            button.setOnClickListener(clickListener);
            if (null != backgroundDrawable) {
                button.setBackgroundDrawable(backgroundDrawable);
            }

            return button;
        }

        /**
         * Kept for createButton and also applied to the view at once if it already exists.
         */
        public void setBackgroundDrawable(Drawable backgroundDrawable) {
            this.backgroundDrawable = backgroundDrawable;
            if (null != button) {
                button.setBackgroundDrawable(backgroundDrawable);
            }
        }

        /**
         * Not stored: it has no effect before the button exists or when the button is an
         * ImageView.
         */
        public void setTextColor(int color) {
            final boolean buttonIsTextButton = button instanceof Button;
            if (buttonIsTextButton) {
                ((Button) button).setTextColor(color);
            }
        }

        public String getLabel() {
            return label;
        }

        /**
         * A non-null label clears the foreground drawable, so a later createButton builds a text
         * button. On an existing Button, a null label shows empty text.
         */
        public void setLabel(String label) {
            final boolean buttonIsTextButton = button instanceof Button;
            if (null != label && null != button && !buttonIsTextButton) {
                throw new IllegalStateException("Can't set the label on an ImageButton.");
            }

            this.label = label;

            if (null != label) {
                foregroundDrawable = null;
            }

            if (buttonIsTextButton) {
                ((Button) button).setText((label == null) ? "" : label);
            }
        }

        /**
         * It mirrors setLabel: a non-null drawable clears the label, and it throws if a text
         * Button already exists.
         */
        public void setForegroundDrawable(Drawable foregroundDrawable) {
            // createImageButton builds an ImageView, so the check matches any image-based button.
            final boolean buttonIsImageButton = button instanceof ImageView;
            if (null != foregroundDrawable && null != button && !buttonIsImageButton) {
                throw new IllegalStateException("Can't set the foreground drawable on a text-based Button.");
            }

            this.foregroundDrawable = foregroundDrawable;

            if (null != foregroundDrawable) {
                label = null;
            }

            if (buttonIsImageButton) {
                ((ImageView) button).setImageDrawable(foregroundDrawable);
            }
        }

        /**
         * Kept for createButton and also applied at once to an existing view.
         */
        public void setEnabled(boolean enabled) {
            this.enabled = enabled;

            if (null != button) {
                button.setEnabled(enabled);
            }
        }

        private View createTextButton(Context context) {
            Button button = new Button(context);
            if (null != label) {
                button.setText(label);
            }

            return button;
        }

        private View createImageButton(Context context) {
            ImageView button = new ImageView(context);
            if (null != foregroundDrawable) {
                button.setImageDrawable(foregroundDrawable);
            }

            return button;
        }
    }
}
