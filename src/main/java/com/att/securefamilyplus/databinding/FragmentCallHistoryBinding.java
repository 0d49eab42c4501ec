/*
 * Inflates or binds the call history layout and gathers its refresh root, its empty-state group
 * and its list into one holder. inflate only builds the view tree and hands it to bind. Only bind
 * does the lookups, so it can also wrap a tree that was inflated elsewhere.
 */
package com.att.securefamilyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.att.securefamilyplus.R;

/**
 * The call history screen: the pull-to-refresh root, the list of calls and the group shown when
 * there are none.
 */
public final class FragmentCallHistoryBinding implements androidx.viewbinding.ViewBinding {
    public final SwipeRefreshLayout root;
    /**
     * Refers to the same object as root, because both fields are set from one constructor
     * argument.
     */
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final Group callHistoryEmptyGroup;
    public final RecyclerView callHistoryRecycler;

    public FragmentCallHistoryBinding(SwipeRefreshLayout root, Group callHistoryEmptyGroup, RecyclerView callHistoryRecycler) {
        this.root = root;
        this.swipeRefreshLayout = root;
        this.callHistoryEmptyGroup = callHistoryEmptyGroup;
        this.callHistoryRecycler = callHistoryRecycler;
    }

    public static FragmentCallHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_call_history, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Binding runs after any attach, so when a view is missing the exception is thrown with
        // the view already added to the parent.
        return bind(view);
    }

    public static FragmentCallHistoryBinding bind(View rootView) {
        // The empty group is looked up before the list, and id holds whichever lookup failed first
        // when the exception is built.
        int id = R.id.call_history_empty_group;
        Group emptyGroup = (Group) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (emptyGroup != null) {
            id = R.id.call_history_recycler;
            RecyclerView recycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (recycler != null) {
                // The root must itself be a SwipeRefreshLayout, or this cast throws.
                return new FragmentCallHistoryBinding((SwipeRefreshLayout) rootView, emptyGroup, recycler);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
