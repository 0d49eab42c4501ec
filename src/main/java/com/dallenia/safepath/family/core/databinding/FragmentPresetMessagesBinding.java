/*
 * Holds the quick messages screen's views as final public fields, and the constructor is the only
 * way to set them. The constructor stores each argument as given, without looking anything up or
 * checking for null, so whoever creates the binding finds the views first and passes them in
 * parameter order.
 */
package com.dallenia.safepath.family.core.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_preset_messages, the device's quick messages screen: the message list with
 * its empty state, the info and title texts and the new message field. PresetMessageFragment looks
 * the views up when it creates its view.
 */
public final class FragmentPresetMessagesBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout presetMessagesContainer;
    public final TextView presetMessagesInfoTextView;
    public final ImageView presetMessagesNoMessagesImageView;
    public final TextView presetMessagesNoMessagesTextView;
    public final TextView presetMessagesQuickMessagesTextView;
    public final RecyclerView presetMessagesRecyclerView;
    public final NestedScrollView presetMessagesScrollView;
    public final EditText presetMessagesTitleEditText;

    /**
     * Three parameters share the TextView type, in the order info, no-messages, quick-messages. A
     * swapped argument among them still compiles and only shows up at runtime as the wrong field
     * pointing at the wrong view.
     */
    public FragmentPresetMessagesBinding(ConstraintLayout root, LinearLayout presetMessagesContainer,
            TextView presetMessagesInfoTextView, ImageView presetMessagesNoMessagesImageView,
            TextView presetMessagesNoMessagesTextView, TextView presetMessagesQuickMessagesTextView,
            RecyclerView presetMessagesRecyclerView, NestedScrollView presetMessagesScrollView,
            EditText presetMessagesTitleEditText) {
        this.root = root;
        this.presetMessagesContainer = presetMessagesContainer;
        this.presetMessagesInfoTextView = presetMessagesInfoTextView;
        this.presetMessagesNoMessagesImageView = presetMessagesNoMessagesImageView;
        this.presetMessagesNoMessagesTextView = presetMessagesNoMessagesTextView;
        this.presetMessagesQuickMessagesTextView = presetMessagesQuickMessagesTextView;
        this.presetMessagesRecyclerView = presetMessagesRecyclerView;
        this.presetMessagesScrollView = presetMessagesScrollView;
        this.presetMessagesTitleEditText = presetMessagesTitleEditText;
    }

    /**
     * Narrows the interface's View return type to ConstraintLayout, so callers get the layout
     * without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
