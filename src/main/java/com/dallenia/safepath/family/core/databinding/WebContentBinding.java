/*
 * Holds a WebView, a scroll container, a message text, an action button and a nested single-view
 * binding from the balloon library, all under a ConstraintLayout root passed in by the caller;
 * getRoot returns the root.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class WebContentBinding implements ViewBinding {
    /**
     * A nested binding from another library, stored whole; its own root and views are reached
     * through it.
     */
    public final com.skydoves.balloon.databinding.SingleViewBinding balloonBinding;
    public final Button actionButton;
    public final TextView messageText;
    public final ScrollView scrollContainer;
    public final ConstraintLayout rootView;
    public final WebView webView;

    /**
     * The parameter named headerBinding becomes balloonBinding; all arguments are stored as given,
     * with no lookups.
     */
    public WebContentBinding(ConstraintLayout constraintLayout, Button button, TextView textView, ScrollView scrollView, com.skydoves.balloon.databinding.SingleViewBinding headerBinding, WebView webView2) {
        this.rootView = constraintLayout;
        this.actionButton = button;
        this.messageText = textView;
        this.scrollContainer = scrollView;
        this.balloonBinding = headerBinding;
        this.webView = webView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
