/*
 * Rx consumer that feeds call history results into a CallHistoryFragment, using one class for two
 * callbacks chosen by the mode field. In mode 0 it receives a List: it shows or hides the
 * fragment's empty-state group, stops a running swipe refresh, and hands the list to the
 * fragment's adapter. Any other mode receives a Throwable and asks the fragment to show an error
 * dialog. Every fragment view field it touches must already be set, or a NullChecks uninitialized
 * error is raised that names the missing field.
 */
package com.dallenia.safepath.family.core.fragment.callhistory;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import kotlin.reflect.f0;

public final class CallHistoryConsumer implements Consumer {
    public final int mode;
    public final CallHistoryFragment fragment;

    /**
     * The mode is fixed for the life of the consumer, so each instance only ever serves one of the
     * two paths.
     */
    public CallHistoryConsumer(CallHistoryFragment callHistoryFragment, int mode) {
        this.mode = mode;
        this.fragment = callHistoryFragment;
    }

    @Override
    public final void accept(Object obj) {
        // mode 0 handles a loaded call history list, any other mode handles a load error
        switch (this.mode) {
            case 0:
                List it = (List) obj;
                NullChecks.checkNotNullParameter(it, "it");
                // A null view field means the fragment's views are not set up yet;
                // throwUninitialized reports the field by name, and the throw null after it marks
                // the branch as ending.
                Group group = this.fragment.emptyGroup;
                if (group == null) {
                    NullChecks.throwUninitialized("emptyView");
                    throw null;
                }
                // The empty-state group is shown only when the list has no items and hidden
                // otherwise.
                group.setVisibility(it.isEmpty() ? View.VISIBLE : View.GONE);
                SwipeRefreshLayout swipeRefreshLayout = this.fragment.swipeToRefresh;
                if (swipeRefreshLayout == null) {
                    NullChecks.throwUninitialized("swipeToRefresh");
                    throw null;
                }
                // setRefreshing(false) is only called when the layout's c flag is true; otherwise
                // the layout is left as it is.
                if (swipeRefreshLayout.c) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                ListAdapter listAdapter = this.fragment.adapter;
                if (listAdapter == null) {
                    NullChecks.throwUninitialized("callHistoryAdapter");
                    throw null;
                }
                // submitList gives the new list to the adapter, then notifyDataSetChanged forces a
                // full rebind on top of it; the adapter field is read and null-checked again for
                // that second call.
                listAdapter.submitList(it);
                RecyclerView.Adapter adapter = this.fragment.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                } else {
                    NullChecks.throwUninitialized("callHistoryAdapter");
                    throw null;
                }
            default:
                // Error path: the Throwable is checked non-null and the fragment shows an error
                // dialog for it; the empty group, refresh state and list stay untouched.
                Throwable error = (Throwable) obj;
                NullChecks.checkNotNullParameter(error, "it");
                this.fragment.showErrorDialogFor(f0.errorType(error));
                return;
        }
    }
}
