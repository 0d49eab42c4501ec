/*
 * Holds a screen that puts a RecyclerView, a title, a NestedScrollView, an included avatar
 * layout's binding and a WebView under a constraint layout root. The constructor only stores the
 * references, and getRoot returns the root.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.att.securefamilyplus.databinding.AvatarBinding;

public final class WebContentBinding2 implements ViewBinding {
    public final ConstraintLayout root;

    public final AvatarBinding includedBinding;

    public final RecyclerView recyclerView;

    public final NestedScrollView scrollView;

    public final TextView titleView;

    public final WebView webView;

    /**
     * The parameter order differs from the field order: the list comes first and the WebView last,
     * after the avatar binding.
     */
    public WebContentBinding2(ConstraintLayout constraintLayout, RecyclerView recyclerView, TextView textView, NestedScrollView nestedScrollView, AvatarBinding avatarBinding, WebView webView) {
        this.root = constraintLayout;
        this.recyclerView = recyclerView;
        this.titleView = textView;
        this.scrollView = nestedScrollView;
        this.includedBinding = avatarBinding;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
