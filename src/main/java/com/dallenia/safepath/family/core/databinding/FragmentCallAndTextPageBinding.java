package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.avast.android.ui.view.list.ActionRow;
import com.dallenia.safepath.family.core.component.callandtext.compoundgraph.CompoundGraphView;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of fragment_call_and_text_page, one day of the calls and texts tab: the usage graph, the
 * list header, the calls/texts tabs and list, and the loading and no-data states; the root is the
 * pull-to-refresh container. CallAndTextFragment looks the views up when it creates its view.
 */
public final class FragmentCallAndTextPageBinding implements ViewBinding {
    public final SwipeRefreshLayout root;
    public final CompoundGraphView graph;
    public final LinearLayout graphParent;
    public final ActionRow actionRow;
    public final FrameLayout loadingContent;
    public final LinearLayout noData;
    public final RelativeLayout rootLayout;
    public final RecyclerView recyclerView;
    public final View separatorLine;
    public final SwipeRefreshLayout swipeRefresh;
    public final TabLayout tabLayout;
    public final TextView txtMessageNoData;

    public FragmentCallAndTextPageBinding(SwipeRefreshLayout root, CompoundGraphView graph, LinearLayout graphParent,
            ActionRow actionRow, FrameLayout loadingContent, LinearLayout noData, RelativeLayout rootLayout,
            RecyclerView recyclerView, View separatorLine, SwipeRefreshLayout swipeRefresh, TabLayout tabLayout,
            TextView txtMessageNoData) {
        this.root = root;
        this.graph = graph;
        this.graphParent = graphParent;
        this.actionRow = actionRow;
        this.loadingContent = loadingContent;
        this.noData = noData;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.separatorLine = separatorLine;
        this.swipeRefresh = swipeRefresh;
        this.tabLayout = tabLayout;
        this.txtMessageNoData = txtMessageNoData;
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return root;
    }
}
