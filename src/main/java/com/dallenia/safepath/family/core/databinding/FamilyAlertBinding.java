/*
 * Inflates the family alert screen and collects its five child views into final fields in one
 * step. inflate creates the view tree with no parent and looks each id up in a fixed order. It
 * returns a binding only when all five lookups succeed, and otherwise throws. getRoot returns the
 * LinearLayout root.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallenia.safepath.family.core.R;
import com.dallenia.safepath.family.core.component.SosCountdownView;

/**
 * Binding of activity_family_alert: the header, the countdown ring with its seconds text, and the
 * send now and cancel buttons.
 */
public final class FamilyAlertBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView header;
    public final SosCountdownView countdownView;
    public final TextView countdownText;
    public final Button sendNowButton;
    public final Button cancelButton;

    public FamilyAlertBinding(LinearLayout root, TextView header, SosCountdownView countdownView, TextView countdownText,
            Button sendNowButton, Button cancelButton) {
        this.root = root;
        this.header = header;
        this.countdownView = countdownView;
        this.countdownText = countdownText;
        this.sendNowButton = sendNowButton;
        this.cancelButton = cancelButton;
    }

    /** Inflates the layout without a parent; a missing view is named in the exception. */
    public static FamilyAlertBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach false, inflate returns the layout's own root, which is the
        // view the later cast to LinearLayout applies to; the caller must place that root in a
        // container itself.
        View view = inflater.inflate(R.layout.activity_family_alert, null, false);
        int id = R.id.family_alert_header;
        TextView header = ViewBindings.findChildViewById(view, id);
        if (header != null) {
            id = R.id.family_alert_countdown_view;
            // The generic lookup is typed to SosCountdownView, so a view of another class at this
            // id fails the assignment with ClassCastException rather than returning null.
            SosCountdownView countdownView = ViewBindings.findChildViewById(view, id);
            if (countdownView != null) {
                id = R.id.family_alert_countdown_text_view;
                TextView countdownText = ViewBindings.findChildViewById(view, id);
                if (countdownText != null) {
                    id = R.id.family_alert_countdown_send_now_button;
                    Button sendNowButton = ViewBindings.findChildViewById(view, id);
                    if (sendNowButton != null) {
                        id = R.id.family_alert_cancel_button;
                        Button cancelButton = ViewBindings.findChildViewById(view, id);
                        if (cancelButton != null) {
                            return new FamilyAlertBinding((LinearLayout) view, header, countdownView, countdownText,
                                    sendNowButton, cancelButton);
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; id still holds the id of that lookup, so with only
        // the cancel button absent the message ends in family_alert_cancel_button.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
