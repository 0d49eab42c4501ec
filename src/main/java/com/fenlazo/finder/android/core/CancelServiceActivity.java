/*
 * Shows the first cancel-service screen: it adds its layout to the base activity, binds its views,
 * sets the bar title and underlines the continue-cancel text. One button opens a call-support
 * dialog, and the other starts the feedback screen where cancellation goes on.
 */
package com.fenlazo.finder.android.core;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlazo.finder.android.core.common.base.BaseActivity;
import com.fenlazo.finder.android.core.fragment.CallSupportDialogFragment;
import com.fenlazo.finder.android.core.ui.TrackedTextView;

public class CancelServiceActivity extends BaseActivity {
    /**
     * Fragment tag under which the call-support dialog is shown.
     */
    public static String CALL_SUPPORT_DIALOG = "callSupportDialog";

    @BindView(R.id.button_continue_cancel)
    TrackedTextView textContinueCancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addChildView(R.layout.activity_cancel_service);
        // Must come after addChildView, because the bound views live in the layout added there;
        // applyUnderlineStyle then needs textContinueCancel to be set.
        ButterKnife.bind(this);

        getFamilyBar().setScreenTitle(getString(R.string.cancel_service_title));
        applyUnderlineStyle();
    }

    private void applyUnderlineStyle() {
        SpannableString spanString = new SpannableString(getString(R.string.cancel_service_continue_cancel));
        // The span covers the whole string, from index 0 to its length, so all of the text is
        // underlined.
        spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
        textContinueCancel.setText(spanString);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.button_call_support)
    public void requestCallSupportDialog() {
        CallSupportDialogFragment.newInstance().show(getFragmentManager(), CALL_SUPPORT_DIALOG);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.button_continue_cancel)
    public void requestCancelServiceFeedbackView() {
        CancelServiceFeedbackActivity.newInstance(this);
    }
}
