/*
 * Custom LinearLayout that shows a localized locating line naming the asset being located, or
 * blank text when there is none. Its text view is bound once inflation finishes. The activity
 * reference used to fetch the string must be set through setFinderMapActivity before update is
 * called with a non-null asset.
 */
package com.fenlazo.finder.android.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlazo.finder.android.core.model.Asset;
import com.fenlazo.finder.android.core.ui.TrackedTextView;

/**
 * View that shows which child is currently being located
 */
public class PreviousLocationLocatingView extends LinearLayout {

    @BindView(R.id.locating_text_view)
    protected TrackedTextView locatingTextView;

    private FinderMapActivity finderMapActivity;

    public PreviousLocationLocatingView(Context context) {
        super(context);
    }

    public PreviousLocationLocatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Binding here, after the children are inflated, is what makes locatingTextView non-null,
        // so update needs this to have run first.
        ButterKnife.bind(this);
    }

    /**
     * Set the reference to mapframe activity
     */
    public void setFinderMapActivity(FinderMapActivity finderMapActivity) {
        this.finderMapActivity = finderMapActivity;
    }


    /**
     * Update the children name currently being selected
     */
    public void update(final Asset asset) {
        if(asset != null) {
            final String locatingName = asset.getConsistentName();
            // The asset's consistent name fills the argument of the locating_child string
            // resource.
            locatingTextView.setText(finderMapActivity.getString(R.string.locating_child, locatingName));
            // Capture event after view is displayed
            locatingTextView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself on its first layout pass, so each update call
                    // sets the text again only once.
                    locatingTextView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    if (asset.getName().equalsIgnoreCase(asset.getPhoneNumber())) {
                        locatingTextView.setText(finderMapActivity.getString(R.string.locating_child, locatingName));
                    } else {
                        locatingTextView.setText(finderMapActivity.getString(R.string.locating_child, locatingName));
                    }
                }
            });
        } else
            locatingTextView.setText("");
    }
}
