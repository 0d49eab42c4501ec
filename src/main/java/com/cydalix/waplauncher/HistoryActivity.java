/*
 * Shows one day of the past week's location history at a time; mDayCounter picks the day, from 0
 * for today up to 6, and the title bar arrows step it. Each load is a new HistoryDataLoading:
 * onPreExecute sets the day's bounds in the parent time zone and shows the loading layout,
 * doInBackground calls loadDataForTheDay, and onPostExecute opens sign-in, shows an error, or
 * passes the list to screenUpdateAfterLoading. Day lists live in a HistoryDataHandler that is read
 * from the cache at creation and saved in onDestroy. Past days use it first, while today always
 * refetches. Tapping a valid row opens HistoryDetailsActivity.
 */
package com.cydalix.waplauncher;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;
import com.cydalix.waplauncher.adapter.HistoryListAdapter;
import com.cydalix.waplauncher.exception.FinderAPIException;
import com.cydalix.waplauncher.exception.FinderAuthorizationException;
import com.cydalix.waplauncher.model.AssetInfo;
import com.cydalix.waplauncher.model.LocationDetail;
import com.cydalix.waplauncher.ui.titlebar.TitleBar;
import com.cydalix.waplauncher.ui.titlebar.TitleBarListener;
import com.cydalix.waplauncher.util.AssetUtils;
import com.cydalix.waplauncher.util.DateUtil;
import com.cydalix.waplauncher.util.FinderAPIUtil;
import com.cydalix.waplauncher.util.FinderUtils;
import com.cydalix.waplauncher.util.HistoryDataHandler;
import com.cydalix.waplauncher.util.WMAsyncTask;
import com.cydalix.waplauncher.util.WMCache;
import com.cydalix.waplauncher.util.logging.FMLogger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * This class creates the History screen of the application.
 * It downloads the history data of the last seven days.
 * It shows a list. A menu is also created on click of the Menu button.
 */
public class HistoryActivity extends Activity {

    /**
     * Created in onCreate on the UI thread before the first load starts, so loadDataForTheDay can
     * post today's cached list from its background thread back to the UI thread through it.
     */
    private Handler mHandler;
    /**
     * The list that contains all the location details to be displayed.
     */
    private ArrayList<LocationDetail> mLocationDetailList;
    /**
     * The Date for the History being displayed.
     */
    private Date mStartDate, mEndDate;
    /**
     * The History Data Loading Async Task.
     */
    private HistoryDataLoading mTaskHistoryDataLoading;
    /**
     * Title bar for the activity.
     */
    private TitleBar mTitleBar;
    /**
     * The List Adapter for the History list view.
     */
    private HistoryListAdapter mHistoryAdapter;
    /**
     * Tab date used for navigation among the history tabs.
     */
    private String mTabDate;
    /**
     * The string to display in the info dialog.
     */
    private static String m_cInfoMessage = null;
    /**
     * The Info dialog id.
     */
    private final int INFO_DIALOG = 0;
    /**
     * The Logger object.
     */
    private FMLogger logger =
            FMLogger.getLogger("com.cydalix.waplauncher");

    /**
     * Tag used for logging.
     */
    private static final String TAG = HistoryActivity.class.getSimpleName();

    /**
     * The View used for the progress bar.
     */
    private View mProgressBarView;

    /**
     * Value for today. This determines which day's history is being displayed.
     */
    private final int TODAY_VALUE = 0;
    /**
     * Counter value that is used to determine history value
     * to download and show.
     */
    private int mDayCounter = 0;

    /**
     * Holds the per-day lists keyed by the formatted date. It is filled from the cache in
     * initHistoryScreen, updated by loadDataForTheDay, and written back to the cache in onDestroy
     * before the reference is dropped.
     */
    private HistoryDataHandler mHstryDataHandler;

    /**
     * Minimum number of rows the list shows, because screenUpdateAfterLoading pads shorter lists
     * with null entries up to this count. initHistoryScreen sets it to 10 on screens taller than
     * 480 pixels and to 9 otherwise.
     */
    private int ITEMS_PER_PAGE = 9;

    /**
     * {@inheritDoc}.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initHistoryScreen looks up the title bar, list, loading
        // and progress views.
        setContentView(R.layout.history_screen);
        mHandler = new Handler();
        // initHistoryScreen also starts the first load, which is why mHandler has to exist before
        // this call.
        initHistoryScreen();
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Opens an analytics session for the visible period. onStop closes it, and the events sent
        // from screenUpdateAfterLoading and onPostExecute fall inside it.
        FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    protected void onStop() {
        super.onStop();
        FlurryAgent.onEndSession(this);
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    protected void onPause() {
        // A running load is cancelled and the field cleared, so onResume finds null and can start
        // a fresh load if the loading layout is still showing.
        if (mTaskHistoryDataLoading != null) {
            mTaskHistoryDataLoading.cancel(true);
            mTaskHistoryDataLoading = null;
        }
        super.onPause();
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Hides the progress view that gotoDetailScreen makes visible when it opens the details
        // screen.
        if (mProgressBarView != null) {
            mProgressBarView.setVisibility(View.GONE);
        }
        // Only the title is refreshed on resume. A load cancelled in onPause is started again.
        setDate();
        // A visible loading layout means a load was started by screenUpdateBeforeLoading but never
        // reached a result, for example because onPause cancelled it.
        LinearLayout layoutLoading = (LinearLayout) findViewById(R.id.loading_layout);
        if (mTaskHistoryDataLoading == null && layoutLoading != null
                && layoutLoading.getVisibility() == View.VISIBLE) {
            mTaskHistoryDataLoading = new HistoryDataLoading();
            mTaskHistoryDataLoading.execute();
        }
    }

    /**
     * Clean up the activity.
     */
    @Override
    protected void onDestroy() {
        
        // From here on mTitleBar is null, which setDate, screenUpdateBeforeLoading and the enable
        // button methods all check for.
        mTitleBar.cleanup();
        mTitleBar = null;
        if (mTaskHistoryDataLoading != null) {
            mTaskHistoryDataLoading.cancel(true);
            mTaskHistoryDataLoading = null;
        }
        if (mHstryDataHandler != null) {
            
            // Writes the day lists back to the cache before cleanUp is called and the reference is
            // dropped. initHistoryScreen reads them again through loadHistoryDataFromCache on the
            // next creation, so past days can be shown without a network fetch.
            mHstryDataHandler.setHistoryDataToCache(this);
            mHstryDataHandler.cleanUp();
            mHstryDataHandler = null;
        }
        mEndDate = null;
        mStartDate = null;
        mTabDate = null;
        mLocationDetailList = null;

        if (mHistoryAdapter != null) {
            mHistoryAdapter.cleanUp();
            mHistoryAdapter = null;
        }
        lstnrItemClick = null;
        super.onDestroy();
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent triggers a reload only when the no-data text is visible and shows exactly
        // the history_error string, which onPostExecute sets after a failed load. An empty day or
        // a shown list is left as it is.
        TextView txtNoData = (TextView) findViewById(R.id.txt_no_data);
        String txtDisplay = getResources().getString(
                R.string.history_error);
        if (txtNoData != null) {
            if (txtNoData.getVisibility() == View.VISIBLE) {
                if (txtDisplay.equals((String) txtNoData.getText().toString())) {
                    mTaskHistoryDataLoading = null;
                    mTaskHistoryDataLoading = new HistoryDataLoading();
                    mTaskHistoryDataLoading.execute();
                }
            }
        }
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Reapplies the orientation-specific background drawable, since landscape and portrait use
        // different images.
        setBackgroundImage();
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Initialize the history screen.
     * Download the data and renders the list view accordingly.
     */
    private void initHistoryScreen() {
        
        logger.debug(TAG, "initHistoryScreen", "Initializing");

        // The day offset can arrive through the history_date extra, with -1 marking it as absent
        // and falling back to today. gotoDetailScreen writes the same extra when it opens the
        // details screen.
        int nDate = getIntent().getIntExtra("history_date", -1);

        if (nDate != -1) {
            mDayCounter = nDate;
        } else {
            mDayCounter = TODAY_VALUE;
        }
         mHstryDataHandler = new HistoryDataHandler();
        // The list is handed to the adapter at construction. Later loads replace the field and
        // pass the new list to the adapter through setList.
        mLocationDetailList = new ArrayList<LocationDetail>();
        mTitleBar = (TitleBar) findViewById(R.id.history_title_bar);
        // Arrow clicks go to mTitleBarButtonListener, which changes mDayCounter and starts a new
        // load.
        mTitleBar.addListener(mTitleBarButtonListener);
        setBackgroundImage();
        mHistoryAdapter = new HistoryListAdapter(this, R.layout.history_item,
                mLocationDetailList);
        ListView lstView = (ListView) findViewById(R.id.hstry_list);
        lstView.setAdapter(mHistoryAdapter);
        lstView.setOnItemClickListener(lstnrItemClick);
        
        // Arrow states follow the counter's range of 0 to 6: left (older) is off at 6, and right
        // (newer) is off at 0. For example, a counter of 3 from the intent enables both arrows.
        if (mDayCounter != 6) {
            enableLeftButton(true);
        } else {
            enableLeftButton(false);
        }
        if (mDayCounter == 0) {
            enableRightButton(false);
        } else {
            enableRightButton(true);
        }
        
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Example: a display 800 pixels tall gets 10 rows per page, while one exactly 480 pixels
        // tall gets 9.
        if (dm.heightPixels > 480) {
            ITEMS_PER_PAGE = 10;
        } else {
            ITEMS_PER_PAGE = 9;
        }
        // Cached day lists are loaded before the first task starts, so loadDataForTheDay can serve
        // past days from them. A read failure is only logged, and days missing from the handler
        // are then fetched over the network.
        try {
            mHstryDataHandler.loadHistoryDataFromCache(this);
        } catch (IOException e) {
            e.printStackTrace();
            logger.error(TAG, "initHistoryScreen", "Loading the data from data handler");
        }
        // The progress view is the overlay shown while the details screen opens. Its text is set
        // once here.
        mProgressBarView = findViewById(R.id.loading_details);
        TextView txtProgressText = (TextView)
                mProgressBarView.findViewById(R.id.progress_text);
        txtProgressText.setText(R.string.loading_screen);
        // The first load. Its onPreExecute computes mStartDate, mEndDate and mTabDate before
        // doInBackground reads them.
        mTaskHistoryDataLoading = new HistoryDataLoading();
        mTaskHistoryDataLoading.execute();
    }

    /**
     * Set the screen background image.
     */
    private void setBackgroundImage() {
        LinearLayout historyListLayout = (LinearLayout)
                findViewById(R.id.main_layout);
        // Orientations other than landscape and portrait keep the current background.
        // screenUpdateAfterLoading may have turned it white for a short list, and the next call
        // here restores the drawable.
        int orient = getResources().getConfiguration().orientation;
        if (orient == Configuration.ORIENTATION_LANDSCAPE) {
            historyListLayout
                    .setBackgroundResource(R.drawable.history_bg_list_land);
        } else if (orient == Configuration.ORIENTATION_PORTRAIT) {
            historyListLayout
                    .setBackgroundResource(R.drawable.history_bg_list);
        }
    }

    /**
     * When clicked on the list item this determines whether to go to
     * the details screen or not.
     */
    AdapterView.OnItemClickListener lstnrItemClick =
        new AdapterView.OnItemClickListener() {
            /**
             * Invoked when an item in this
             * AdapterView has been clicked.
             */
            public void onItemClick(AdapterView<?> av, View view,
                    int index, long arg3) {

                logger.debug(TAG, "lstnrItemClick::onItemClick",
                            "Item Clicked");
                        LocationDetail selectedLocationDetail = null;
                // The index is checked against the list size. Padding rows added by
                // screenUpdateAfterLoading are null, so the check below stops them and tapping
                // them does nothing.
                if (index < mLocationDetailList.size()) {
                    selectedLocationDetail = mLocationDetailList.get(index);
                }
                // Only rows that carry locate data and no locate error open the details screen.
                // Failed locates stay in the list but cannot be opened.
                if (selectedLocationDetail != null
                        && selectedLocationDetail.getLocateData() != null
                        && selectedLocationDetail.getLocateError() == null) {
                    gotoDetailScreen(selectedLocationDetail);
                }
            }
        };

    /**
     * Background task to download history data.
     */
    private class HistoryDataLoading extends WMAsyncTask<Void, Void,
            List<LocationDetail>> {
        /**
         * Did exception occur during the processing.
         */
        boolean exceptionOccured = false;

        /**
         * Is timed out the log in.
         */
        boolean loginTimeOut = false;
        
        /**
         * Set to false when either the UI-thread check in onPreExecute or the check at the start
         * of doInBackground finds no connection. onPostExecute then shows the network dialog, even
         * if a cached or stored list is also displayed.
         */
        private boolean isNetworkAvailable;

        /**
         * {@inheritDoc}.
         */
        @Override
        protected void onPreExecute() {
            // Each load creates a new task instance, so the flags start clean. loginTimeOut keeps
            // its default of false.
            exceptionOccured = false;
            isNetworkAvailable = true;
            super.onPreExecute();
            // Must run before doInBackground, because it shows the loading layout and sets
            // mStartDate, mEndDate and mTabDate for the chosen day.
            screenUpdateBeforeLoading();
            // With no connection only the flag is set here. For today with a connection, a toast
            // announces the refresh.
            if (!FinderUtils.isInternetConnected(HistoryActivity.this)) {
                isNetworkAvailable = false;
            } else if (mDayCounter == 0) {
                Toast.makeText(HistoryActivity.this,
                        R.string.updating_today_history, 1500).show();
            }
        }

        /**
         * Perform the task in the background and return
         * the result for exception.
         */
        @Override
        protected List<LocationDetail> doInBackground(Void... params) {
            List<LocationDetail> lstLocationDetail = null;
            
            // A second connectivity check off the UI thread can still clear the flag that
            // onPreExecute left true.
            if (!FinderUtils.isInternetConnected(HistoryActivity.this)) {
                isNetworkAvailable = false;
            }
            // loadDataForTheDay wraps any other exception in FinderAPIException, so these two
            // catches see every failure. The returned list stays null when one occurs.
            try {
                lstLocationDetail = loadDataForTheDay();
            } catch (FinderAPIException e) {
                logger.error(TAG, "doInBackground",
                        "History error:" + e.getMessage());
                exceptionOccured = true;
            } catch (FinderAuthorizationException e) {
                logger.error(TAG, "doInBackground",
                        "FinderAuthorizationException error:" + e.getMessage());
                loginTimeOut = true;
            }
            return lstLocationDetail;

        }

        /**
         * Update the screen after getting the result.
         */
        @Override
        protected void onPostExecute(List<LocationDetail> lstLocationDetail) {
            super.onPostExecute(lstLocationDetail);

            // An authorization failure opens sign-in and skips every other update, leaving the
            // loading layout visible.
            if (loginTimeOut) {
                FinderUtils.startSignInActivity(HistoryActivity.this, null);
            } else {
                // The network dialog is independent of the error branch below. Without a
                // connection both can show, because loadDataForTheDay throws whenever it has to
                // fetch.
                if (!isNetworkAvailable) {
                    m_cInfoMessage =
                        HistoryActivity.this.getString(R.string.network_error_details);
                    showDialog(INFO_DIALOG);
                }
                // The history_error text set here is the exact string onNewIntent compares against
                // when deciding on a reload.
                if (exceptionOccured) {
                    LinearLayout layoutLoading = (LinearLayout)
                            findViewById(R.id.loading_layout);
                    layoutLoading.setVisibility(View.GONE);
                    TextView txtNoData = (TextView) findViewById(R.id.txt_no_data);
                    txtNoData.setText(R.string.history_error);
                    txtNoData.setVisibility(View.VISIBLE);
                    // For today, a cached list may already be on screen from the Runnable posted
                    // in loadDataForTheDay. In that case the error text is hidden again so the
                    // cached rows stay visible, and only the toast reports the failed refresh.
                    if (mDayCounter == TODAY_VALUE) {
                        if (mLocationDetailList != null
                                && mLocationDetailList.size() > 0) {
                            txtNoData.setVisibility(View.GONE);
                        }
                        Toast.makeText(HistoryActivity.this,
                                R.string.today_data_update_failed, 1500).show();
                    }
                    FlurryAgent.onError("History Error",
                            "Failed to load history.", TAG);
                } else {
                  
                    if (mDayCounter == TODAY_VALUE) {
                        Toast.makeText(HistoryActivity.this,
                                R.string.today_data_updated, 1500).show();
                    }
                    // A null result, for example for a past day when mHstryDataHandler is null,
                    // makes screenUpdateAfterLoading show the no-data text.
                    mLocationDetailList = (ArrayList<LocationDetail>) lstLocationDetail;
                    screenUpdateAfterLoading();
                }
            }
        }
    }

    /**
     * Calculates and returns the list of the all the
     * location details to be
     * displayed on the History screen.
     * @return Returns the list of location details for a day.
     * @throws FinderAPIException Throws API exception.
     * @throws FinderAuthorizationException Thrown when authorization fails.
     */
    private List<LocationDetail> loadDataForTheDay() throws FinderAPIException, FinderAuthorizationException {

        logger.debug(TAG, "loadDataForTheDay",
                "Loading data for the day");
        List<LocationDetail> lstLocationDetail = null;
        try {
            // listForDate is the plain formatted start date, while mTabDate carries the Today
            // prefix for today. So listForDate is the cache key for today, and for past days the
            // two strings are equal.
            String listForDate = DateUtil.formatDate(mStartDate,
                "MMMMM dd, yyyy");
            // Today is always refetched: any cached copy is posted to the screen first, then the
            // network result is stored and returned.
            if (mDayCounter == TODAY_VALUE) {
                lstLocationDetail = 
                    mHstryDataHandler.getList(listForDate);
                if (lstLocationDetail != null) {
                    // Today's cached list is shown first, posted to the UI thread through mHandler
                    // because this runs in the background. A fresh network fetch then replaces it.
                    // It is applied only while today is still selected.
                    final ArrayList<LocationDetail> cachedList =
                        (ArrayList<LocationDetail>) lstLocationDetail;
                    // The Runnable checks the counter again on the UI thread, so a cached list for
                    // today is dropped if the user has already moved to another day.
                    mHandler.post(new Runnable() {
                        public void run() {
                            if (mDayCounter == TODAY_VALUE) {
                                mLocationDetailList = cachedList;
                                screenUpdateAfterLoading();
                            }
                        }
                    });
                }
                // Without a connection the method throws after the cached copy has been posted.
                // onPostExecute then reports the failure while the cached rows remain.
                if (!FinderUtils.isInternetConnected(HistoryActivity.this)) {
                    logger.error(TAG, "loadDataForTheDay", "Network Not available. ::");
                    throw new FinderAPIException(null,
                            getResources().getString(R.string.network_error));
                }
                List<LocationDetail> lstLocDetail= 
                    FinderAPIUtil.getHistoryRecord(this, mStartDate, mEndDate, -1);
                    // The fresh list is stored under the plain date key, so the next getList for
                    // today finds it and onDestroy saves it.
                    mHstryDataHandler.setList(
                            mDayCounter, listForDate, (ArrayList<LocationDetail>)
                            lstLocDetail);
                    lstLocationDetail = lstLocDetail;
            } else {
                // Past days read the handler first and reach the network only when the day's list
                // is missing. The connectivity check comes before the fetch, so an offline miss
                // fails with the network_error message.
                if (mHstryDataHandler != null) {
                    
                    if (mHstryDataHandler.getList(mTabDate) == null) {
                        if (!FinderUtils.isInternetConnected(HistoryActivity.this)) {
                            logger.error(TAG, "loadDataForTheDay", "Network Not available. ::");
                            throw new FinderAPIException(null,
                                    getResources().getString(R.string.network_error));
                        }
                        lstLocationDetail =
                            FinderAPIUtil.getHistoryRecord(this,
                                mStartDate, mEndDate, -1);
                        // The fetched list is stored only when the tab date matches the plain date
                        // key. This holds for every past day, since only today's title carries a
                        // prefix.
                        if (listForDate.equalsIgnoreCase(mTabDate)) {
                            mHstryDataHandler.setList(mDayCounter,
                                    mTabDate, (ArrayList<LocationDetail>) lstLocationDetail);
                        }
                    } else {
                        lstLocationDetail =
                            mHstryDataHandler.getList(mTabDate);
                    }

                }

            }
        } catch (FinderAPIException fex) {
            logger.error(TAG, "loadDataForTheDay", fex.getMessage());
            throw fex;
        } catch (FinderAuthorizationException faex) {
            throw faex;
        } catch (Exception ex) {
            // Any other exception is logged and wrapped, so doInBackground only has to handle the
            // two declared types.
            logger.error(TAG, "loadDataForTheDay", ex.getMessage());
            throw new FinderAPIException(ex, ex.getMessage());
        }
        return (lstLocationDetail);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        logger.debug(TAG, "onCreateOptionsMenu",
                "Creating options menu");
        // The shared option menu helper builds the menu, and returning true lets it show.
        FinderUtils.createOptionMenu(this, menu, false);
        return (true);
    }

    /**
     * Set the date on the tab.
     */
    private void setDate() {
        // Recomputes the title the same way screenUpdateBeforeLoading does, but leaves mStartDate,
        // mEndDate and mTabDate untouched, so onResume can refresh the title without affecting a
        // load.
        long currentTime = System.currentTimeMillis();
        long historyDate = 0;
        // Example: a counter of 2 gives currentTime minus 172,800,000 ms. For counters 0 to 6 the
        // int product is at most 518,400,000, which fits in an int.
        historyDate = currentTime - (mDayCounter * 1000 * 60 * 60 * 24);
        // The parent time zone comes from WMCache, and the start of the day in that zone decides
        // which calendar date the title shows.
        String parentTimeZone = (String) WMCache.getInstance().get("parentTimeZone", this);
        if (parentTimeZone == null) {
            parentTimeZone = "US/Pacific";
        }
        Date startDate = DateUtil.getStartDateInTimeZone(new Date(historyDate), parentTimeZone);
        String tabDate = DateUtil.formatDate(startDate, "MMMMM dd, yyyy");
        if (mDayCounter == TODAY_VALUE) {
            String strToday = getResources().getString(R.string.date_today) + " ";
            tabDate = strToday + tabDate;
        }
        if (mTitleBar != null) {
            mTitleBar.setTitle(tabDate);
            mTitleBar.getTitleTextView().setTextSize(17);
        }
    }

    /**
     * Unfreezes the screen after the loading is done.
     * This method updates the UI elements after data loading
     * is done.
     */
    private Runnable updateScreen = new Runnable() {
        /**
         * Invoked when this object is being run.
         */
        public void run() {
            screenUpdateAfterLoading();
        }
    };

    /**
     * Update the screen before displaying data as a part of
     * initialization.
     */
    private void screenUpdateBeforeLoading() {

        logger.debug(TAG, "screenUpdateBforLoading",
                "Screen displaying wrk done before list loading");
        setBackgroundImage();
        String parentTimeZone = (String) WMCache.getInstance().get("parentTimeZone", this);
        // When no zone is cached, this method and setDate both fall back to US/Pacific.
        if (parentTimeZone == null) {
            parentTimeZone = "US/Pacific"; 
        }
        TextView txtNoData = (TextView) findViewById(R.id.txt_no_data);
        // Hides the no-data text and the list and shows the loading layout. onResume and
        // onNewIntent read these visibilities to decide whether to start another load.
        txtNoData.setVisibility(View.GONE);

        ListView lstHistoryData = (ListView) findViewById(R.id.hstry_list);
        lstHistoryData.setVisibility(View.GONE);

        LinearLayout layoutLoading = (LinearLayout) findViewById(R.id.loading_layout);
        layoutLoading.setVisibility(View.VISIBLE);
        long currentTime = System.currentTimeMillis();
        long historyDate = 0;
        historyDate =
            currentTime - (mDayCounter * 1000 * 60 * 60 * 24);
        // Start and end bound the day in the parent time zone and are the range passed to
        // getHistoryRecord. mTabDate is formatted from the start and becomes the cache key for
        // past days.
        mStartDate =
            DateUtil.getStartDateInTimeZone(new Date(historyDate),
                parentTimeZone);
        mEndDate =
            DateUtil.getEndDateInTimeZone(new Date(historyDate),
                parentTimeZone);
        mTabDate =
            DateUtil.formatDate(mStartDate, "MMMMM dd, yyyy");
        if (mDayCounter == TODAY_VALUE) {
            String strToday = getResources().getString(R.string.date_today)
                    + " ";
            mTabDate = strToday + mTabDate;
        }
        if (mTitleBar != null) {
            
            mTitleBar.setTitle(mTabDate);
            mTitleBar.getTitleTextView().setTextSize(17);
        }

    }

    /**
     * Update the screen after done with data loading and populating.
     */
    private void screenUpdateAfterLoading() {

        logger.debug(TAG, "screenUpdateAfterLoading",
                "Screen displaying wrk done after list loading");
        // The loading layout is hidden in both branches below, ending the loading state that
        // onResume checks.
        LinearLayout layoutLoading = (LinearLayout) findViewById(R.id.loading_layout);
        layoutLoading.setVisibility(View.GONE);
        TextView txtNoData = (TextView) findViewById(R.id.txt_no_data);
        ListView lstHistoryData = (ListView) findViewById(R.id.hstry_list);
        if (mLocationDetailList != null && mLocationDetailList.size() > 0) {
            if (mHistoryAdapter != null) {
                mHistoryAdapter.setList(mLocationDetailList);
            }
            // Short lists are padded with null entries up to ITEMS_PER_PAGE, and the background is
            // set to white. Example: 4 entries with ITEMS_PER_PAGE at 10 get 6 nulls for a list of
            // 10, while a list of 10 or more is left unchanged. The nulls go into
            // mLocationDetailList itself, after setList has been called.
            if (mLocationDetailList != null
                    && mLocationDetailList.size() < ITEMS_PER_PAGE) {
                LinearLayout layoutMain = (LinearLayout) 
                    findViewById(R.id.main_layout);
                layoutMain.setBackgroundColor(Color.WHITE);
                int count = mLocationDetailList.size();
                for (int i = 0; i < (ITEMS_PER_PAGE - count); i++) {
                    mLocationDetailList.add(null);
                }
            }
            txtNoData.setVisibility(View.GONE);
            lstHistoryData.setVisibility(View.VISIBLE);
        } else {
            // An empty or null list shows the no_data_today text, a different string from
            // history_error, so onNewIntent does not reload it.
            txtNoData.setText(R.string.no_data_today);
            lstHistoryData.setVisibility(View.GONE);
            txtNoData.setVisibility(View.VISIBLE);                                         
        }
        
        // An analytics event holding the current time is logged after every displayed result,
        // whether it is rows or the empty text.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("History Viewed ::", new Date().toString());
        FlurryAgent.onEvent("History Event", map);

    }

    /**
     * Start the details screen activity.
     * @param aLocationDetail The Location details to show.
     */
    private void gotoDetailScreen(LocationDetail aLocationDetail) {
        // The details screen receives the day offset, the location detail serialized into a Bundle
        // under LOCATION_DATA, the asset name, the asset photo when the asset is found, and the
        // map mode.
        Intent intent = new Intent(this, HistoryDetailsActivity.class);
        Bundle data = new Bundle();
        // The asset is looked up by id. When none is found, the name stored on the location detail
        // is used and no photo is sent.
        AssetInfo asset = AssetUtils.getChildInformation(
                aLocationDetail.getAssetId(), this);
        intent.putExtra("history_date", mDayCounter);
        data.putSerializable("MEMBER_LOCATION_DATA",
                aLocationDetail);
        if (asset != null) {
            data.putParcelable("asset_PHOTO", asset.getPhoto());
            intent.putExtra("ASSET_NAME", asset.getName());
        } else {
            intent.putExtra("ASSET_NAME",
                    aLocationDetail.getAssetName());
        }
        intent.putExtra("LOCATION_DATA", data);
        intent.putExtra("map_mode",
                FinderUtils.getMapMode(this));
        // The today extra is added only when today is shown.
        if (mDayCounter == TODAY_VALUE) {
            intent.putExtra("today", "Today, ");
        }
        startActivity(intent);
        // The progress view stays visible until onResume hides it when the user returns.
        if (mProgressBarView != null) {
            mProgressBarView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Listener for the title bar arrows that move between the days.
     */
    private TitleBarListener mTitleBarButtonListener = new TitleBarListener() {

        public void onLeftButtonClicked() {

            // The running load is cancelled before the counter changes. The Runnable posted in
            // loadDataForTheDay also rechecks the counter, so a cached list for today is not shown
            // on another day.
            if (mTaskHistoryDataLoading != null) {
                mTaskHistoryDataLoading.cancel(true);
            }
            logger.debug(TAG, "leftArrowClickListener::onClick",
                    "Left arrow clicked");
            // Left steps one day back and is clamped at 6, the oldest of seven days; at the clamp
            // no load starts. Example: from 5 it goes to 6, reloads and disables the left arrow.
            if (mDayCounter >= 6) {
                mDayCounter = 6;
            } else {
                mDayCounter++;
                mTaskHistoryDataLoading = null;
                mTaskHistoryDataLoading = new HistoryDataLoading();
                mTaskHistoryDataLoading.execute();
                // Leaving today re-enables the right arrow that was disabled at 0.
                ImageView imgRight = (ImageView) 
                    mTitleBar.getRightButtonContainer().getButton();
                if (!imgRight.isEnabled()) {
                    enableRightButton(true);
                }
                if (mDayCounter == 6) {
                    enableLeftButton(false);
                }

            }
        }

        public void onRightButtonClicked() {

            if (mTaskHistoryDataLoading != null) {
                mTaskHistoryDataLoading.cancel(true);
            }
            logger.debug(TAG, "rightArrowClickListener::onClick",
                    "Right arrow clicked");
            // Right steps one day toward today and is clamped at 0. Reaching 0 disables the right
            // arrow, and leaving 6 re-enables the left one.
            if (mDayCounter <= 0) {
                mDayCounter = 0;
            } else {
                mDayCounter--;
                mTaskHistoryDataLoading = null;
                mTaskHistoryDataLoading = new HistoryDataLoading();
                mTaskHistoryDataLoading.execute();
                ImageView imgLeft = 
                    (ImageView) mTitleBar.getLeftButtonContainer().getButton();
                if (!imgLeft.isEnabled()) {
                    enableLeftButton(true);
                }

                if (mDayCounter == 0) {
                    enableRightButton(false);
                }
            }
        }
        public void setContext(Context context) {
        }
    };

    /**
     * This method enables/disables the left buttons of a 
     * Titlebar based on enable parameter.
     * @param enable is used to enable/disable the left button.
     */
    private void enableLeftButton(boolean enable) {
        // Does nothing once onDestroy has cleared mTitleBar. The image and the enabled state are
        // switched together, so a disabled arrow also looks disabled.
        if (mTitleBar != null) {
            ImageView leftButton = (ImageView) mTitleBar.getLeftButtonContainer()
                    .getButton();
            if (enable) {
                leftButton.setEnabled(true);
                leftButton.setImageResource(R.drawable.history_left_arrow);
            } else {
                leftButton.setImageResource(R.drawable.left_arrow_disable);
                leftButton.setEnabled(false);
            }
        }
    }

    /**
     * This method enables/disables the Right buttons of a 
     * Titlebar based on enable parameter.
     * @param enable is used to enable/disable the Right button.
     */
    private void enableRightButton(boolean enable) {
        // Mirrors enableLeftButton for the right arrow, which moves toward today.
        if (mTitleBar != null) {
            ImageView rightButton = (ImageView) mTitleBar.getRightButtonContainer()
                    .getButton();
            if (enable) {
                rightButton.setEnabled(true);
                rightButton.setImageResource(R.drawable.history_right_arrow);
            } else {
                rightButton.setImageResource(R.drawable.right_arrow_disable);
                rightButton.setEnabled(false);
            }
        }
    }

    /**
     * Prepare dialogs before they are shown.
     */
    protected void onPrepareDialog(int id, final Dialog dialog) {
        // Managed dialogs are created once through onCreateDialog and then reused, so the static
        // message is applied again here before every show. Without this, a later show would keep
        // the first text.
        switch (id) {
        case INFO_DIALOG:
            
            TextView messageTextView =
                (TextView) dialog.findViewById(R.id.error_message_text_view);
            messageTextView.setText(m_cInfoMessage);
            break;
        default:
            break;
        }
        super.onPrepareDialog(id, dialog);
    }

    /**
     * Factory method for creating dialog elements.
     */
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;
        switch (id) {
        // INFO_DIALOG builds the custom message dialog, and any other id goes to the default
        // handling.
        case INFO_DIALOG:
            dialog = getDialog();
            break;
        default:
            dialog = super.onCreateDialog(id);
        }

        return dialog;
    }

    /**
     * Returns the error dialog.
     * @return The error dialog.
     */
    public Dialog getDialog() {
        // Uses a translucent theme without a title bar and the sign-in error layout. The message
        // is also set here for the first show.
        Dialog errorDialog = new Dialog(this,
                android.R.style.Theme_Translucent_NoTitleBar);
        errorDialog.setContentView(R.layout.dialog_sign_in_error);
        TextView messageTextView =
            (TextView) errorDialog.findViewById(R.id.error_message_text_view);
        messageTextView.setText(m_cInfoMessage);
        Button okButton = (Button) errorDialog.findViewById(R.id.ok_button);
        // The OK button closes the dialog through dismissDialog, so the activity's managed dialog
        // state knows it is closed and onPrepareDialog runs on the next showDialog.
        okButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismissDialog(INFO_DIALOG);
            }
        });
        return errorDialog;
    }

}
