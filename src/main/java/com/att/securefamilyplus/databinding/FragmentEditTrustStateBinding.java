/*
 * Inflates or binds the trust state layout and keeps its anchored button, its header title, its
 * radio group and its subtitle. inflate builds the tree and delegates to bind. bind looks up four
 * required children one after another and reports the first one absent by its resource name.
 */
package com.att.securefamilyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.att.securefamilyplus.R;
import com.avast.android.ui.view.AnchoredButton;

/**
 * The contact's trust state screen: its header, the radio group of the states (none, watchlist)
 * and the anchored save button.
 */
public final class FragmentEditTrustStateBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final AnchoredButton contactTruststateAnchoredButtons;
    public final TextView headerTitle;
    /**
     * The group holding the trust state choices; bind only checks that it exists, not which
     * buttons it contains.
     */
    public final RadioGroup radioGroup;
    public final TextView subtitle;

    public FragmentEditTrustStateBinding(ConstraintLayout root, AnchoredButton contactTruststateAnchoredButtons, TextView headerTitle,
            RadioGroup radioGroup, TextView subtitle) {
        this.root = root;
        this.contactTruststateAnchoredButtons = contactTruststateAnchoredButtons;
        this.headerTitle = headerTitle;
        this.radioGroup = radioGroup;
        this.subtitle = subtitle;
    }

    public static FragmentEditTrustStateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the returned view is the layout's root; the optional attach
        // follows explicitly.
        View view = inflater.inflate(R.layout.fragment_edit_trust_state, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentEditTrustStateBinding bind(View rootView) {
        // Order is anchored buttons, header title, radio group, subtitle; if the title and the
        // subtitle are both missing, only header_title is named, because the chain stops there.
        int id = R.id.contact_truststate_anchored_buttons;
        AnchoredButton buttons = (AnchoredButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (buttons != null) {
            id = R.id.header_title;
            TextView headerTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (headerTitle != null) {
                id = R.id.radio_group;
                RadioGroup radioGroup = (RadioGroup) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (radioGroup != null) {
                    id = R.id.subtitle;
                    TextView subtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (subtitle != null) {
                        // All four children were found; the root is cast to ConstraintLayout,
                        // which fails with ClassCastException for any other root type.
                        return new FragmentEditTrustStateBinding((ConstraintLayout) rootView, buttons, headerTitle, radioGroup, subtitle);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
