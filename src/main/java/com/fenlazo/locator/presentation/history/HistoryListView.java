/*
 * Conductor controller that lists a user's location history as sections in a RecyclerView. It gets
 * its presenter from DaggerHistoryListView_Injector, using the user id from its argument Bundle. A
 * loading flag stops a second paging request while one is still running. The flag is cleared once
 * sections, an empty day or hidden progress arrive. Progress is shown as an extra adapter section
 * under a fixed key. Day taps and load completion are passed to the target controller.
 */
package com.fenlazo.locator.presentation.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bluelinelabs.conductor.Controller;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.dagger.UserIdModule;
import com.fenlazo.locator.util.BundleBuilder;
import com.fenlazo.ring.common.dagger.ActivityScope;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.base.BaseViewController;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;

public class HistoryListView extends BaseViewController<HistoryContract.View, HistoryContract.Presenter> implements HistoryContract.View {
    public SectionedRecyclerViewAdapter adapter;
    public HistoryLoadedListener historyLoadedListener;
    /**
     * Starts as true, so requestMoreHistory does nothing until the first showSections,
     * showEmptyDay or hideProgress clears it.
     */
    public boolean loading = true;
    public boolean isActive;
    /**
     * One section instance is reused every time progress is shown, and it is added and removed
     * under the "LOADING_SECTION" key.
     */
    public Section loadingSection = new LoadingSection();
    public RecyclerView recyclerView;
    public final String userName;
    public final UserIdModule userIdModule;

    @ActivityScope
    public interface Injector {
        HistoryPresenter createPresenter();
    }

    public interface HistoryLoadedListener {
        void onHistoryLoaded();
    }

    public interface NavigationDelegate {
        void onDaySelected(String str, Date date);
    }

    public HistoryListView(String userId, String userName2) {
        // Both values go into the Bundle so that Conductor can recreate the controller through the
        // Bundle constructor after a state restore.
        this(new BundleBuilder().putString("stallone.USER_ID", userId).putString("stallone.USER_NAME", userName2).build());
    }

    @Override // com.fenlazo.ring.commons.base.BaseViewController
    protected void onAttach(View view) {
        // Reload only on re-attach, not on the first attach
        if (this.isActive) {
            getPresenter().reloadHistory();
        }
        this.isActive = true;
        super.onAttach(view);
    }

    @Override
    public HistoryContract.Presenter createPresenter() {
        // A new component is built for each presenter, using the app-wide SdkProvisions and this
        // controller's UserIdModule.
        return new DaggerHistoryListView_Injector.Builder().sdkProvisions(SdkProvisions.Companion.get()).userIdModule(this.userIdModule).build().createPresenter();
    }

    /**
     * Sets loading before calling the presenter, so a second scroll trigger that arrives during
     * the request is ignored.
     */
    public void requestMoreHistory() {
        if (!this.loading) {
            Log.d("requestMoreHistory not already loading");
            this.loading = true;
            getPresenter().requestMoreHistory();
            return;
        }
        Log.d("requestMoreHistory already loading");
    }

    public void showLoadingSection() {
        showProgressWithMessage("LOADING_SECTION", null);
    }

    @Override
    public void showProgressWithMessage(@Nonnull String progressId, String message) {
        Log.d("showProgress id=%s", progressId);
        // Skipped when no view exists, because adapter and recyclerView are only set between
        // onViewCreated and onViewDestroyed.
        if (this.adapter != null && this.recyclerView != null) {
            this.adapter.addSection("LOADING_SECTION", this.loadingSection);
            SectionedRecyclerViewAdapter sectionAdapter = this.adapter;
            // Reports one item inserted at the last position. For example, if the adapter has 5
            // items after the section is added, position 4 is reported as inserted.
            sectionAdapter.notifyItemRangeInserted(sectionAdapter.getItemCount() - 1, 1);
        }
    }

    public HistoryListView(Bundle args) {
        super(args);
        // Both values are read from the arguments once and fixed for the life of the controller.
        this.userIdModule = new UserIdModule(args.getString("stallone.USER_ID"));
        this.userName = args.getString("stallone.USER_NAME");
    }

    @Override
    public void onDaySelected(String userName2, Date day) {
        Controller targetController = getTargetController();
        // The tap is forwarded only when the target controller implements NavigationDelegate;
        // otherwise it is dropped.
        if (targetController instanceof HistoryListView.NavigationDelegate) {
            ((HistoryListView.NavigationDelegate) targetController).onDaySelected(userName2, day);
        }
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup view) {
        View createdView = inflater.inflate(com.fenlazo.locator.R.layout.view_history_list, view, false);
        this.recyclerView = (RecyclerView) createdView.findViewById(com.fenlazo.locator.R.id.recycler_view);
        return createdView;
    }

    @Override
    public void onViewDestroyed(View view) {
        super.onViewDestroyed(view);
        // Dropping the view reference stops showProgressWithMessage from touching a destroyed
        // list.
        this.recyclerView = null;
    }

    @Override
    public void showError() {
        onNoConnectivity();
    }

    public boolean isLoading() {
        return this.loading;
    }

    @Override
    public void showSections(List<Section> sections) {
        Log.d("show %d sections", Integer.valueOf(sections.size()));
        this.loading = false;
        SectionedRecyclerViewAdapter sectionAdapter = this.adapter;
        // Removing all sections also removes the loading section, so the list is rebuilt from only
        // the presenter's sections.
        sectionAdapter.removeAllSections();
        for (Section section : sections) {
            // Empty-day sections are given this controller's user name before they are added to
            // the list.
            if (section instanceof EmptyDaySection) {
                ((EmptyDaySection) section).setUserName(this.userName);
                this.adapter.addSection(section);
            } else {
                this.adapter.addSection(section);
            }
        }
        this.adapter.notifyDataSetChanged();
        // 0 is View.VISIBLE.
        this.recyclerView.setVisibility(0);
        HistoryLoadedListener listener = this.historyLoadedListener;
        if (listener != null) {
            listener.onHistoryLoaded();
        } else {
            Log.e("have no BottomSheetMapView listener?");
        }
    }

    @Override
    public void showEmptyDay() {
        this.loading = false;
        SectionedRecyclerViewAdapter sectionAdapter = this.adapter;
        sectionAdapter.removeAllSections();
        // The placeholder section uses the current time as its day, in milliseconds since the
        // epoch.
        sectionAdapter.addSection(new EmptyDaySection(new Date().getTime(), this.userName));
        sectionAdapter.notifyDataSetChanged();
        this.recyclerView.setVisibility(0);
        HistoryLoadedListener listener = this.historyLoadedListener;
        if (listener != null) {
            listener.onHistoryLoaded();
        } else {
            Log.e("have no BottomSheetMapView listener?");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedViewState) {
        this.adapter = new SectionedRecyclerViewAdapter();
        this.recyclerView.setAdapter(this.adapter);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        this.recyclerView.setLayoutManager(manager);
        // A null target casts to null, and the show methods then log an error. A target that does
        // not implement HistoryLoadedListener throws ClassCastException here.
        this.historyLoadedListener = (HistoryLoadedListener) getTargetController();
    }

    @Override
    public void hideProgress(String progressId) {
        // Removes the section by its fixed key whatever progressId is passed, then clears loading
        // so paging can resume.
        this.adapter.removeSection("LOADING_SECTION");
        this.adapter.notifyDataSetChanged();
        this.loading = false;
    }
}
