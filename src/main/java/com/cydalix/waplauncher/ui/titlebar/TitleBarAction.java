package com.cydalix.waplauncher.ui.titlebar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.cydalix.waplauncher.R;

/**
 * A base class that represents an action or behavior of a TitleBar.
 */
public class TitleBarAction {

    protected final Context mContext;

    protected TitleBar mTitleBar;

    public TitleBarAction(Context context) {
        super();

        mContext = context;
        // mContext is assigned before the check, though an exception still stops construction.
        if (null == context) {
            throw new RuntimeException("Null context");
        }
    }

    public void finalizeConstruction(TitleBar titleBar) {
        // Called again when the bar is rebuilt through a delegating constructor; subclasses must
        // tolerate repeat calls.
        mTitleBar = titleBar;
        if (null == titleBar) {
            throw new RuntimeException("Null TitleBar");
        }
    }

    /** The left-hand button has been clicked on the TitleBar. */
    public void onLeftButtonClicked() {
    }

    /** The right-hand button has been clicked on the TitleBar. */
    public void onRightButtonClicked() {
    }

    /**
     * Hook that receives layout attributes; runs during init as well as construction for inflated
     * bars.
     */
    public void finalizeInitValues(AttributeSet attrs) {
    }

    public void startInit() {
    }

    public void finalizeInit() {
    }

    public Drawable getBackground() {
        // Default background; subclasses override to change it, and it is fetched during TitleBar
        // construction.
        return mContext.getResources().getDrawable(R.drawable.title_bar_bg);
    }
}
