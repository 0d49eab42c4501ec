/*
 * A Conductor controller that keeps the user id and name in its argument bundle, so it can be
 * recreated from that bundle alone. The first constructor only packs the two strings and delegates
 * to the bundle constructor, which builds the Dagger component from the user id, injects itself
 * and later draws its presenter from that component. createView wires the recycler list and
 * adapter, and onViewDestroyed drops those view references. showScheduleChecks fills the list and
 * toggles the empty text whenever the presenter delivers checks.
 */
package com.fenlazo.locator.presentation.schedulecheck;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlazo.locator.R;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.dagger.UserIdModule;
import com.fenlazo.locator.util.BundleBuilder;
import com.fenlazo.ring.commons.base.BaseToolbarController;
import com.fenlazo.ring.commons.entities.ScheduleCheck;
import com.fenlazo.ring.commons.ui.recyclerview.adapter.CommonListAdapter;

import java.util.List;

/**
 * The list of a member's scheduled location checks, opened from the alert landing page.
 */
public class ScheduleCheckListView extends BaseToolbarController<ScheduleCheckListContract.View, ScheduleCheckListContract.Presenter>
        implements ScheduleCheckListContract.View {

    /**
     * Keys of the argument bundle: the first constructor writes them and the bundle constructor
     * reads them, so both constructors must use the same pair.
     */
    private static final String USER_ID = "stallone.USER_ID";
    private static final String USER_NAME = "stallone.USER_NAME";

    public final ScheduleCheckListContract.Injector injector;
    public final String userName;
    public RecyclerView recyclerView;
    public TextView emptyText;
    public CommonListAdapter<ScheduleCheck> listAdapter;

    public ScheduleCheckListView(String userId, String userName) {
        this(new BundleBuilder()
                .putString(USER_ID, userId)
                .putString(USER_NAME, userName)
                .build());
    }

    public ScheduleCheckListView(Bundle bundle) {
        super(bundle);
        // Read from the bundle rather than kept from the first constructor, so a controller
        // recreated only from its arguments still has its subtitle and empty text.
        userName = bundle.getString(USER_NAME);
        // The component is built once per controller instance and kept in the injector field, so
        // createPresenter and inject both draw on the same component and its scoped objects.
        injector = new DaggerScheduleCheckListContract_Injector.Builder()
                .userIdModule(new UserIdModule(bundle.getString(USER_ID)))
                .sdkProvisions(SdkProvisions.Companion.get())
                .build();
        injector.inject(this);
    }

    @Override
    public ScheduleCheckListContract.Presenter createPresenter() {
        return injector.getPresenter();
    }

    @Override
    public String getTitle() {
        return getString(R.string.schedule_check_list_title);
    }

    @Override
    public String getSubTitle() {
        return userName;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.view_schedule_check_list, container, false);
        recyclerView = view.findViewById(R.id.recycler_view);
        emptyText = view.findViewById(R.id.empty_text);
        listAdapter = new CommonListAdapter<>(new ScheduleCheckViewHolder.Builder());
        recyclerView.setAdapter(listAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        return view;
    }

    @Override
    public void onViewDestroyed(View view) {
        super.onViewDestroyed(view);
        // The controller can outlive its view, so the references are cleared here; a result
        // arriving afterwards finds listAdapter null and is dropped by the guard in
        // showScheduleChecks.
        recyclerView = null;
        emptyText = null;
        listAdapter = null;
    }

    @Override
    public void showScheduleChecks(List<ScheduleCheck> scheduleChecks) {
        // Guards the time before createView and after onViewDestroyed, when there are no views to
        // fill.
        if (listAdapter == null) {
            return;
        }
        listAdapter.setItems(scheduleChecks, true);
        // The text is set on every call but shown only for an empty list. For example, zero checks
        // make it VISIBLE, while three checks make it GONE and leave only the rows.
        emptyText.setText(getFormattedString(R.string.schedule_check_list_empty, userName));
        emptyText.setVisibility(scheduleChecks.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
