/*
 * Holds the subscription layout's root and nine child views, so the screen reaches them without
 * repeated lookups. inflate inflates the layout with no parent and hands it to bind. bind looks up
 * each view in a fixed order and builds the binding only once all nine are found. A binding from
 * bind is therefore complete, with every field non-null, or it is never created.
 */
package com.att.securefamilyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.att.securefamilyplus.R;

/**
 * The subscription screen's views (layout activity_subscription): the trial and price texts, the
 * billing channel's texts, the terms check box and text, and the subscribe and cancel buttons.
 */
public final class ActivitySubscriptionBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The inflated layout's root; bind requires it to be a LinearLayout.
     */
    public final LinearLayout rootView;
    public final TextView newSubscribersTextView;
    public final TextView trialPeriodTextView;
    public final TextView priceTextView;
    public final TextView subscriptionDescriptionTextView;
    public final TextView autoBilledTextView;
    public final CheckBox termsPolicyCheckBox;
    public final TextView termsPolicyTextView;
    public final Button subscribeButton;
    public final Button cancelButton;

    /**
     * Takes views that were already found and does not check them; bind is the path that
     * guarantees none is null.
     */
    public ActivitySubscriptionBinding(LinearLayout rootView, TextView newSubscribersTextView, TextView trialPeriodTextView,
            TextView priceTextView, TextView subscriptionDescriptionTextView, TextView autoBilledTextView,
            CheckBox termsPolicyCheckBox, TextView termsPolicyTextView, Button subscribeButton, Button cancelButton) {
        this.rootView = rootView;
        this.newSubscribersTextView = newSubscribersTextView;
        this.trialPeriodTextView = trialPeriodTextView;
        this.priceTextView = priceTextView;
        this.subscriptionDescriptionTextView = subscriptionDescriptionTextView;
        this.autoBilledTextView = autoBilledTextView;
        this.termsPolicyCheckBox = termsPolicyCheckBox;
        this.termsPolicyTextView = termsPolicyTextView;
        this.subscribeButton = subscribeButton;
        this.cancelButton = cancelButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Inflates with no parent; the screen sets the root as its content. */
    public static ActivitySubscriptionBinding inflate(LayoutInflater inflater) {
        // Passes null as the parent and false for attaching, so the view is added nowhere; the
        // caller adds the root.
        View view = inflater.inflate(R.layout.activity_subscription, null, false);
        return bind(view);
    }

    /** Binds the inflated layout; a missing view fails with the name of its id. */
    public static ActivitySubscriptionBinding bind(View view) {
        // id is reassigned before each lookup. When the chain stops, id still holds the id of the
        // first view that was not found, and the exception below names that view.
        int id = R.id.new_subscribers_text_view;
        TextView newSubscribers = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (newSubscribers != null) {
            id = R.id.trial_period_text_view;
            TextView trialPeriod = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (trialPeriod != null) {
                id = R.id.price_text_view;
                TextView price = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (price != null) {
                    id = R.id.subscription_description_text_view;
                    TextView description = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (description != null) {
                        id = R.id.auto_billed_text_view;
                        TextView autoBilled = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (autoBilled != null) {
                            id = R.id.terms_policy_check_box;
                            // findChildViewById is generic, so assigning its result to CheckBox
                            // casts the found view; a view of another type under this id throws
                            // ClassCastException.
                            CheckBox checkBox = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (checkBox != null) {
                                id = R.id.terms_policy_text_view;
                                TextView terms = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (terms != null) {
                                    id = R.id.subscribe_button;
                                    Button subscribe = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                    if (subscribe != null) {
                                        id = R.id.cancel_button;
                                        Button cancel = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                        if (cancel != null) {
                                            // Reached only when all nine lookups succeed; the root
                                            // cast throws ClassCastException if the layout's root
                                            // is not a LinearLayout.
                                            return new ActivitySubscriptionBinding((LinearLayout) view, newSubscribers, trialPeriod,
                                                    price, description, autoBilled, checkBox, terms, subscribe, cancel);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the price text is missing, the trial lookup has succeeded and id is
        // price_text_view. The message then names price_text_view, and the later views are never
        // looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
