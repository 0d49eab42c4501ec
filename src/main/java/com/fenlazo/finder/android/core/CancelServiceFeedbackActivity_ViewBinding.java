/*
 * Binds CancelServiceFeedbackActivity's feedback field and sends clicks from the cancel button and
 * the two feedback-info views to requestCancellation. The clicked view is passed along so the
 * activity can tell the three apart by id. Each clickable view is held in its own field so that
 * unbind can remove its listener. unbind then nulls the field and clears the target, and throws if
 * called again.
 */
package com.fenlazo.finder.android.core;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlazo.finder.android.core.ui.TrackedEditText;

public class CancelServiceFeedbackActivity_ViewBinding<T extends CancelServiceFeedbackActivity> implements Unbinder {
    protected T target;

    private View cancelButtonView;

    private View parentFeedbackInfoView;

    private View textFeedbackInfoView;

    @UiThread
    public CancelServiceFeedbackActivity_ViewBinding(final T activity, View source) {
        this.target = activity;

        View view;
        // Looked up and cast to TrackedEditText; requestCancellation reads its text, so binding
        // must finish before any click.
        activity.editFeedback = Utils.findRequiredViewAsType(source, R.id.edit_optional_feedback, "field 'editFeedback'", TrackedEditText.class);
        view = Utils.findRequiredView(source, R.id.button_cancel_service, "method 'requestCancellation'");
        cancelButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the view that was clicked, and its id is what requestCancellation checks.
                activity.requestCancellation(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.parent_feedback_info, "method 'requestCancellation'");
        parentFeedbackInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.requestCancellation(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_feedback_info, "method 'requestCancellation'");
        textFeedbackInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.requestCancellation(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.editFeedback = null;

        // Listeners are removed before the references are dropped, so none of the three views
        // calls into the activity after unbind.
        cancelButtonView.setOnClickListener(null);
        cancelButtonView = null;
        parentFeedbackInfoView.setOnClickListener(null);
        parentFeedbackInfoView = null;
        textFeedbackInfoView.setOnClickListener(null);
        textFeedbackInfoView = null;

        this.target = null;
    }
}
