/*
 * Shows a static screen whose only action, the OK button, finishes the activity. The button's font
 * comes from FinderUtils and is made bold when the IS_BUTTON_TEXT_BOLD configuration flag is set.
 */
package com.fenlazo.finder.android.core;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlazo.finder.android.core.common.base.BaseActivity;
import com.fenlazo.finder.android.core.ui.TrackedButton;
import com.fenlazo.finder.android.core.util.FinderUtils;
import com.fenlazo.util.java.Conf;

/**
 * Displays the corporate liable screen
 */
public class CorporateLiableActivity extends BaseActivity {

    @BindView(R.id.okay_btn)
    protected TrackedButton mOkBtn;
    @BindView(R.id.corporate_parent)
    protected RelativeLayout mCorporateParentLayout;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.corporate_liable);
        ButterKnife.bind(this);
        // Must run after ButterKnife.bind, which assigns mOkBtn.
        applyOkButtonTypeface();
        mOkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No result is set before finishing.
                finish();
            }
        });
    }

    /**
     * Applies the Typeface for the OK button
     */
    private void applyOkButtonTypeface() {

        // Both branches use the same default font name; only the bold style differs.
        if (Conf.getBool("IS_BUTTON_TEXT_BOLD")) {
            mOkBtn.setTypeface(FinderUtils.getFont(getString(R.string.font_name_default)), Typeface.BOLD);
        } else {
            mOkBtn.setTypeface(FinderUtils.getFont(getString(R.string.font_name_default)));
        }
    }
}
