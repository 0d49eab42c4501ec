/*
 * Inflates the help center layout and collects its views in one step, so it always creates a new
 * hierarchy rather than wrapping an existing one. Each lookup nests inside the previous one, and
 * id is updated before each lookup. When any view is absent, the code falls through to the single
 * throw, which names that id.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.dallenia.safepath.family.core.R;
import com.dallenia.safepath.family.core.component.AlertView;

/**
 * Binding of activity_help_center: the help, FAQ and send-feedback entries, and the unread-message
 * badge of the send-feedback entry.
 */
public final class HelpCenterBinding implements ViewBinding {
    public final LinearLayout root;
    public final View layoutHelp;
    public final View layoutFaq;
    public final View layoutSendFeedback;
    public final AlertView sendFeedbackAlertView;

    public HelpCenterBinding(LinearLayout root, View layoutHelp, View layoutFaq, View layoutSendFeedback,
            AlertView sendFeedbackAlertView) {
        this.root = root;
        this.layoutHelp = layoutHelp;
        this.layoutFaq = layoutFaq;
        this.layoutSendFeedback = layoutSendFeedback;
        this.sendFeedbackAlertView = sendFeedbackAlertView;
    }

    /** Inflates the layout without a parent; a missing view is named in the exception. */
    public static HelpCenterBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater has nothing to build layout params from, so layout_
        // attributes on the root element are not applied.
        View view = inflater.inflate(R.layout.activity_help_center, null, false);
        int id = R.id.layout_help;
        View layoutHelp = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (layoutHelp != null) {
            id = R.id.layout_faq;
            View layoutFaq = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (layoutFaq != null) {
                id = R.id.layout_send_feedback;
                View layoutSendFeedback = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (layoutSendFeedback != null) {
                    id = R.id.send_feedback_alert_view;
                    AlertView alertView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (alertView != null) {
                        // The toolbar must be present for the binding to be built, though it is
                        // not stored in any field.
                        id = R.id.toolbar;
                        if (androidx.viewbinding.ViewBindings.findChildViewById(view, id) != null) {
                            return new HelpCenterBinding((LinearLayout) view, layoutHelp, layoutFaq, layoutSendFeedback, alertView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Declared to return View, so callers that need the LinearLayout read the root field instead.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
