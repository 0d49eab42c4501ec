/*
 * Inflates or binds the edit contact layout and holds its anchored button, its name input and its
 * two header texts. inflate creates the tree and passes it to bind. bind checks four required
 * children in a fixed order and stops at the first one that is absent, naming it in a
 * NullPointerException.
 */
package com.att.securefamilyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.att.securefamilyplus.R;
import com.avast.android.ui.view.AnchoredButton;

/**
 * The edit contact screen: its header, the contact's name field and the anchored button that
 * removes the number.
 */
public final class FragmentEditContactBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    /**
     * Bound from contact_edit_anchored_buttons; this is a view class from an imported UI library,
     * so the layout must declare that type at this ID.
     */
    public final AnchoredButton contactEditAnchoredButtons;
    public final EditText contactNameInput;
    public final TextView headerSubtitle;
    public final TextView headerTitle;

    public FragmentEditContactBinding(ConstraintLayout root, AnchoredButton contactEditAnchoredButtons, EditText contactNameInput,
            TextView headerSubtitle, TextView headerTitle) {
        this.root = root;
        this.contactEditAnchoredButtons = contactEditAnchoredButtons;
        this.contactNameInput = contactNameInput;
        this.headerSubtitle = headerSubtitle;
        this.headerTitle = headerTitle;
    }

    public static FragmentEditContactBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the layout's root, not the parent, is returned; the
        // parent only shapes the root's layout parameters.
        View view = inflater.inflate(R.layout.fragment_edit_contact, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentEditContactBinding bind(View rootView) {
        // Lookup order is buttons, name input, subtitle, title; if the name input is missing, id
        // equals contact_name_input when the throw is reached.
        int id = R.id.contact_edit_anchored_buttons;
        AnchoredButton buttons = (AnchoredButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (buttons != null) {
            id = R.id.contact_name_input;
            EditText nameInput = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (nameInput != null) {
                id = R.id.header_subtitle;
                TextView headerSubtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (headerSubtitle != null) {
                    id = R.id.header_title;
                    TextView headerTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (headerTitle != null) {
                        // The root is cast to ConstraintLayout; a root of another type throws
                        // ClassCastException here rather than the missing-view exception.
                        return new FragmentEditContactBinding((ConstraintLayout) rootView, buttons, nameInput, headerSubtitle,
                                headerTitle);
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
