/*
 * Binds CancelServiceActivity's continue text view and routes clicks on the continue and
 * call-support buttons to the activity's two request methods. Both clickable views are kept in
 * fields so that unbind can detach their listeners. unbind then nulls the target's field and drops
 * the target; a second unbind throws.
 */
package com.fenlazo.finder.android.core;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlazo.finder.android.core.ui.TrackedTextView;

public class CancelServiceActivity_ViewBinding<T extends CancelServiceActivity> implements Unbinder {
    protected T target;

    private View continueButtonView;

    private View callSupportButtonView;

    @UiThread
    public CancelServiceActivity_ViewBinding(final T activity, View source) {
        this.target = activity;

        View view;
        // One lookup serves both the field and the click handler on this id, and castView then
        // checks that the view is a TrackedTextView.
        view = Utils.findRequiredView(source, R.id.button_continue_cancel, "field 'textContinueCancel' and method 'requestCancelServiceFeedbackView'");
        activity.textContinueCancel = Utils.castView(view, R.id.button_continue_cancel, "field 'textContinueCancel'", TrackedTextView.class);
        continueButtonView = view;
        // DebouncingOnClickListener forwards a click to doClick but drops further clicks until it
        // re-enables itself. A quick double tap therefore starts the feedback screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.requestCancelServiceFeedbackView();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_call_support, "method 'requestCallSupportDialog'");
        callSupportButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.requestCallSupportDialog();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.textContinueCancel = null;

        // Listeners are detached before the fields are nulled, so a later click cannot call into
        // an unbound activity.
        continueButtonView.setOnClickListener(null);
        continueButtonView = null;
        callSupportButtonView.setOnClickListener(null);
        callSupportButtonView = null;

        this.target = null;
    }
}
