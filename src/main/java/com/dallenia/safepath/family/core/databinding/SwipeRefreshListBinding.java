/*
 * Holds a ConstraintLayout screen made of an included app bar binding, an empty-state binding, a
 * content layout, a RecyclerView and a SwipeRefreshLayout, all stored by the constructor as given.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.att.securefamilyplus.databinding.AppBarBinding;

public final class SwipeRefreshListBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    /**
     * Nested bindings are kept as binding objects, so their views are reached through them, not
     * through this class.
     */
    public final AlternateRootBinding emptyState;
    public final AppBarBinding toolbarInclude;
    public final ConstraintLayout contentLayout;
    public final RecyclerView list;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * The parameter order differs from the field order, so callers must follow the constructor.
     */
    public SwipeRefreshListBinding(ConstraintLayout rootView, AppBarBinding toolbarInclude,
            AlternateRootBinding emptyState, RecyclerView list,
            ConstraintLayout contentLayout, SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.toolbarInclude = toolbarInclude;
        this.emptyState = emptyState;
        this.list = list;
        this.contentLayout = contentLayout;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
