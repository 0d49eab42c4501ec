/*
 * Holds a constraint layout root with two buttons and a WebView. The constructor stores the
 * buttons in the order given, first then second, and getRoot returns the root.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class WebButtonsBinding implements ViewBinding {
    public final Button firstButton;

    public final ConstraintLayout root;

    public final Button secondButton;

    public final WebView webView;

    public WebButtonsBinding(ConstraintLayout constraintLayout, Button button, Button button2, WebView webView2) {
        this.root = constraintLayout;
        this.firstButton = button;
        this.secondButton = button2;
        this.webView = webView2;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
