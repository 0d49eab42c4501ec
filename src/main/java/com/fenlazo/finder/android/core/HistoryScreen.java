/*
 * Shows the location history of whichever family member is chosen in the family bar. On resume the
 * bar is told to select the last chosen child, or the first member if none was saved. This screen
 * is the bar's registered listener, and onAssetPhotoClicked asks HistoryManager for records from
 * yesterday's midnight until now. If the callback's answer still belongs to the selected member,
 * it is sorted, split into today and yesterday, and given to the adapter. A tap on a location row
 * opens that location's detail screen with the member's id.
 */
package com.fenlazo.finder.android.core;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.fenlazo.finder.android.core.adapter.HistoryScreenAdapter;
import com.fenlazo.finder.android.core.common.base.BaseActivity;
import com.fenlazo.finder.android.core.injection.module.HistoryModule;
import com.fenlazo.finder.android.core.manager.HistoryHolder;
import com.fenlazo.finder.android.core.manager.HistoryManager;
import com.fenlazo.finder.android.core.model.Asset;
import com.fenlazo.finder.android.core.model.HistoryEndOfDay;
import com.fenlazo.finder.android.core.model.HistoryHeader;
import com.fenlazo.finder.android.core.model.HistoryObjectTypeIdentifier;
import com.fenlazo.finder.android.core.model.LocationHistory;
import com.fenlazo.finder.android.core.routing.routers.LocationHistoryScreenRouter;
import com.fenlazo.finder.android.core.ui.FamilyBar;
import com.fenlazo.finder.android.core.util.DataStore;
import com.fenlazo.finder.android.core.util.LocatorCallback;
import com.fenlazo.finder.android.core.util.OptimizelyWrapper;
import com.fenlazo.finder.android.finderapi.common.api.FinderCommonApis;
import com.fenlazo.finder.android.core.injection.module.FinderCommonApiModule;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * The location history of the family member selected in the family bar: today's and yesterday's
 * locations, newest first, under a header for each day. A location opens its detail screen.
 */
public class HistoryScreen extends BaseActivity implements FamilyBar.AssetClickListener {

    /**
     * Both injected fields are package-private, so HistoryScreen_MembersInjector, which is in the
     * same package, can write them directly.
     */
    @Inject
    OptimizelyWrapper optimizelyWrapper;

    @Inject
    FinderCommonApis finderCommonApis;

    private ListView historyList;
    private View loadingView;
    private HistoryScreenAdapter adapter;
    /**
     * The member whose history is shown. It is written on every selection, including null, and the
     * callback reads it to drop answers for a member who is no longer selected.
     */
    private Asset selectedAsset;

    /**
     * Every answer hides the loading view, whether it succeeded or failed. On failure, the
     * exception's message is shown as it is in a dialog.
     */
    private final LocatorCallback<HistoryHolder> historyCallback = new LocatorCallback<HistoryHolder>(this) {
        @Override
        public void handleOnSuccess(HistoryHolder holder) {
            loadingView.setVisibility(View.GONE);
            // An answer is only applied if it belongs to the selected member, so a slow reply for
            // an earlier choice cannot replace the current member's list. A null holder leaves the
            // list unchanged.
            if (selectedAsset != null && holder != null && holder.assetId == selectedAsset.getId()) {
                adapter.setList(buildItems(holder.history), selectedAsset.getConsistentName());
            }
        }

        @Override
        public void handleOnFailure(Exception e) {
            loadingView.setVisibility(View.GONE);
            showInfoDialog(e.getMessage());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidLocatorApplication.get().getApplicationComponent()
                .plus(new HistoryModule(this), new FinderCommonApiModule(this))
                .inject(this);
        addChildView(R.layout.history_screen);
        historyList = (ListView) findViewById(R.id.history_list);
        loadingView = findViewById(R.id.history_loading);
        // The adapter starts with no items and an empty member name, so the list stays blank until
        // the first matching answer.
        adapter = new HistoryScreenAdapter(this, new ArrayList<HistoryObjectTypeIdentifier>(), "");
        historyList.setAdapter(adapter);
        historyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter also holds header rows and day's-end rows. Only LocationHistory rows
                // open the detail screen, and a null member id is passed when no one is selected.
                Object item = adapter.getItem(position);
                if (item instanceof LocationHistory) {
                    LocationHistoryScreenRouter.getInstance().navigateToLocationHistoryDetailScreen(HistoryScreen.this,
                            (LocationHistory) item, selectedAsset != null ? selectedAsset.getId() : null);
                }
            }
        });
        getFamilyBar().registerAssetClickListener(this);
        DataStore.setHasViewedHistory(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        FamilyBar familyBar = getFamilyBar();
        // If the bar has no members, no selection is made and so no history is requested.
        if (familyBar.haveAssets()) {
            Long lastChildId = DataStore.getLastSelectedChildId();
            if (lastChildId != null) {
                familyBar.setSelection(lastChildId, true);
            } else {
                familyBar.setSelection(0, true);
            }
        }
    }

    @Override
    public void onAssetPhotoClicked(Asset asset, boolean isFromClickEvent) {
        // The member is stored before the null check, so choosing no one also makes the callback
        // drop any answer still on its way.
        selectedAsset = asset;
        if (asset == null) {
            return;
        }
        loadingView.setVisibility(View.VISIBLE);
        // The start is 00:00:00.000 local time on the day before. Called at 14:30, the range runs
        // from midnight of the previous day to 14:30 today. Calendar.add rolls over the month and
        // year, so on the first day of a year the start falls on the last day of the previous
        // year.
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_YEAR, -1);
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        HistoryManager.getHistoryRecord(asset.getId(), start.getTime(), new Date(), historyCallback);
    }

    @Override
    public void onRefreshUI() {
        if (selectedAsset != null) {
            // Reloading passes false for isFromClickEvent, and the same member's range is computed
            // again up to the current time.
            onAssetPhotoClicked(selectedAsset, false);
        }
    }

    @Override
    public void onHistoryUpdated() {
        onRefreshUI();
    }

    /** Today's locations, then yesterday's, each day under its header and ended by a day's end row. */
    private List<HistoryObjectTypeIdentifier> buildItems(List<LocationHistory> history) {
        // The records are copied so that sorting does not reorder the caller's list. A null
        // history gives an empty list, which still produces both day headers.
        List<LocationHistory> sorted = new ArrayList<>();
        if (history != null) {
            sorted.addAll(history);
        }
        Collections.sort(sorted, new Comparator<LocationHistory>() {
            @Override
            public int compare(LocationHistory a, LocationHistory b) {
                // b is compared with a, not the other way round, so the sort puts the newest
                // record first.
                return b.getRecordedDate().compareTo(a.getRecordedDate());
            }
        });
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        List<LocationHistory> todays = new ArrayList<>();
        List<LocationHistory> yesterdays = new ArrayList<>();
        // Anything recorded before today's midnight goes to yesterday. Because the request starts
        // at yesterday's midnight, this is exactly yesterday's records, and a record at
        // 00:00:00.000 today counts as today, since before is strict.
        for (LocationHistory location : sorted) {
            (location.getRecordedDate().before(today.getTime()) ? yesterdays : todays).add(location);
        }
        List<HistoryObjectTypeIdentifier> items = new ArrayList<>();
        // Today's block is always added before yesterday's, so the whole list runs newest first,
        // both across the two days and within each day.
        addDay(items, getString(R.string.history_today), todays);
        addDay(items, getString(R.string.history_yesterday), yesterdays);
        return items;
    }

    /**
     * A header is always added, even for an empty day, and setVisibility is given whether that day
     * has no locations. The day's-end row follows only a non-empty day. With two records today and
     * none yesterday, the items are: header, two locations, day's end, header.
     */
    private void addDay(List<HistoryObjectTypeIdentifier> items, String name, List<LocationHistory> locations) {
        HistoryHeader header = new HistoryHeader();
        header.setHeaderName(name);
        header.setVisibility(locations.isEmpty());
        items.add(header);
        items.addAll(locations);
        if (!locations.isEmpty()) {
            items.add(new HistoryEndOfDay());
        }
    }
}
